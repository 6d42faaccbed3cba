package com.quanonix.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The discovery tab, articles, H5 pages and the places around the cinema, run from the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class DiscoveryJobTest {

    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class));
        AppHarness.waitUntil("the film tab", () -> main.getSupportFragmentManager().findFragmentByTag("film") != null);
    }

    @Test
    public void explore() throws Exception {
        main.binding.layoutTabHost.getChildAt(2).performClick();
        RecyclerView list = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("discovery").getView().findViewById(R.id.mf_recycle);
        AppHarness.waitUntil("discovery", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppHarness.screenshot(main, "discovery-01-tab");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            System.out.println("ROW " + i + " " + (h == null ? null : texts(h.itemView)));
        }
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("NEXT1 " + shadowOf(main).getNextStartedActivity());
        for (int i = 2; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null) {
                h.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent n = shadowOf(main).getNextStartedActivity();
                System.out.println("NEXT " + i + " " + n);
                if (n != null && n.getComponent().getClassName().endsWith("ArticleDetailActivity")) {
                    Activity a = AppHarness.launch(n);
                    Thread.sleep(1000);
                    shadowOf(Looper.getMainLooper()).idle();
                    AppHarness.screenshot(a, "discovery-02-article");
                    System.out.println("ARTICLE " + texts(a.getWindow().getDecorView()));
                }
                if (n != null && n.getComponent().getClassName().endsWith("ArticleListActivity")) {
                    Activity a = AppHarness.launch(n);
                    Thread.sleep(1000);
                    shadowOf(Looper.getMainLooper()).idle();
                    AppHarness.screenshot(a, "discovery-03-articles");
                    System.out.println("ARTICLES " + texts(a.getWindow().getDecorView()));
                }
            }
        }
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().length() > 0) {
            sb.append(((android.widget.TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
