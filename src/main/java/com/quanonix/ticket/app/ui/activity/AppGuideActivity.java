/*
 * Runs a paged first-use guide. init builds one page per guide_page_N layout, taking N from
 * TicketConfig, and pairs each page with a dot from the llayout container. Page swipes and dot
 * taps both go through setCurPoint, which tracks the selected dot in mCurSel and, on the last
 * page, swaps the dots for the start button. Tapping start finishes the guide, first opening city
 * selection when the intent carried a skipSource.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketConfig;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.extras.request.SelectCityRequestIBuilder;
import com.quanonix.ticket.app.ui.adapter.AppGuideAdapter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

public class AppGuideActivity extends TicketBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPage;

    private ImageView[] mImageViews;

    private int mCurSel;

    private int mViewCount;

    private Button startBt;

    private AppGuideAdapter adapter;

    private int[] listId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_guide);
        init();
    }

    private String type = null;

    private void init() {
        // Non-empty only when the launcher passed "skipSource"; onClick uses it to decide whether
        // to open city selection before finishing.
        type = getIntent().getStringExtra("skipSource");

        startBt = (Button) findViewById(R.id.startNow);
        startBt.setOnClickListener(this);
        startBt.setVisibility(View.GONE);

        viewPage = (ViewPager) findViewById(R.id.ScrollLayout);
        viewPage.setOffscreenPageLimit(1);

        int num = TicketConfig.getInstance(this).guidePageCount;
        listId = new int[num];
        // Falls back to this literal if looking up the package info fails.
        String packageName = "com.quanonix.ticket";
        try {
            PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            packageName = info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        for (int i = 0; i < num; i++) {
            // With guidePageCount 3 this looks up guide_page_1, guide_page_2 and guide_page_3;
            // getIdentifier returns 0 for a name it cannot find.
            int resID = getResources().getIdentifier("guide_page_" + (i + 1), "layout", packageName);
            listId[i] = resID;
        }

        adapter = new AppGuideAdapter(listId);

        viewPage.setAdapter(adapter);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llayout);
        mViewCount = listId.length;
        mImageViews = new ImageView[mViewCount];
        // Assumes llayout holds at least guidePageCount children, each an ImageView; the tag
        // stores the dot's page index for onClick.
        for (int i = 0; i < mViewCount; i++) {
            mImageViews[i] = ((ImageView) linearLayout.getChildAt(i));
            mImageViews[i].setEnabled(true);
            mImageViews[i].setOnClickListener(this);
            mImageViews[i].setTag(i);
        }

        // 隐藏多余的指示点
        int llayoutcount = linearLayout.getChildCount();
        // Hides the surplus dots from the end: with 5 children and 3 pages, i runs 5 then 4,
        // hiding children 4 and 3.
        for (int i = llayoutcount; i > mViewCount; i--) {
            linearLayout.getChildAt(i - 1).setVisibility(View.GONE);
        }
        mCurSel = 0;
        // A disabled dot marks the current page, so page 0 starts selected; this needs at least
        // one page.
        mImageViews[mCurSel].setEnabled(false);
        viewPage.setOnPageChangeListener(this);
    }

    private void setCurPoint(int index) {

        // Ignores out-of-range indices and the already selected index, so the second call after a
        // dot tap does nothing.
        if (index < 0 || index > mViewCount - 1 || mCurSel == index) {
            return;
        }

        // On the last page, for example index 2 of 3, all dots hide and the start button shows;
        // any other page reverses that.
        if (index == mViewCount - 1) {
            for (int i = 0; i < mViewCount; i++) {
                mImageViews[i].setVisibility(View.GONE);
            }
            startBt.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < mViewCount; i++) {
                mImageViews[i].setVisibility(View.VISIBLE);
            }
            startBt.setVisibility(View.GONE);
        }
        mImageViews[mCurSel].setEnabled(true);
        mImageViews[index].setEnabled(false);
        mCurSel = index;

    }

    @Override
    public void onClick(View v) {
        if (v == startBt) {
            if (!AndroidUtil.getInstance().isEmpty(type)) {
                String target;
                // First selection level 1 forwards to the main screen after city selection, and
                // any other level forwards to cinema selection.
                if (TicketConstant.config.getFirstSelectionLevel() == 1) {
                    target = ForwardTarget.MAIN.name();
                } else {
                    target = ForwardTarget.SELECT_CINEMA.name();
                }

                SmartTargets.toSelectCityActivityATarget().params(
                        SelectCityRequestIBuilder.newBuilder().justFinish(false).type("firstUse").forwardTarget(target)).go(this);
            }
            this.finish();
        } else {
            // A dot tap updates the indicator first; setCurrentItem then fires onPageSelected,
            // whose setCurPoint call returns early because mCurSel already equals pos.
            int pos = (Integer) (v.getTag());
            setCurPoint(pos);
            viewPage.setCurrentItem(pos);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurPoint(position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
