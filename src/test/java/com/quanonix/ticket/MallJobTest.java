package com.quanonix.ticket;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.fragment.MallFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

/** The mall tab and concessions bought without a ticket, run from the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MallJobTest {

    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        main = AppHarness.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewMainActivity.class));
        AppHarness.waitUntil("the film tab", () -> main.getSupportFragmentManager().findFragmentByTag("film") != null);
    }

    /** Taps the tab at the position, as the tab bar of the main screen is tapped. */
    private void tab(int pos) {
        main.binding.layoutTabHost.getChildAt(pos).performClick();
    }

    @Test
    public void mallTabShowsTheGoodsAndCardsOfTheCinema() throws Exception {
        tab(1);
        MallFragment mall = (MallFragment) main.getSupportFragmentManager().findFragmentByTag("cinema");
        RecyclerView list = (RecyclerView) mall.getView().findViewById(R.id.mf_recycle);
        AppHarness.waitUntil("the mall", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppHarness.screenshot(main, "mall-01-tab");
        assertTrue(list.getAdapter().getItemCount() > 3);
    }
}
