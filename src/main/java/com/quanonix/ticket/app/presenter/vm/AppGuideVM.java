/*
 * Runs a first-launch guide pager and its row of indicator dots, then routes the user onward.
 * Pages are either three Lottie animations from assets or layouts found by name, depending on
 * config and an asset check. The pager, dot layout and start button must be set through the
 * setters before initViews, because that method attaches the adapter and builds dots only for the
 * views already present. Page changes and dot clicks both go through setCurPoint. On the last page
 * it hides the dots and shows the start button, which leads to city selection when no city is
 * saved and otherwise to the main screen.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConfig;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.extras.request.SelectCityRequestIBuilder;
import com.quanonix.ticket.app.ui.adapter.AppGuideAdapter;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.AssetsUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

public class AppGuideVM  extends BaseVMModel{

    private String type = "";
    /**
     * Forward target passed on to city selection; onClickStartNow gives it a default when the
     * launching intent had none.
     */
    private String target = "";
    /**
     * Layout resource ids for the non-animated pages, in page order.
     */
    private int[] listId;
    private List<ImageView> roundViews = new ArrayList<>();
    /**
     * Page count set by either init branch; the dot count and the bounds in setCurPoint depend on
     * it.
     */
    private int mViewCount;
    /**
     * Index of the selected dot. It starts at 0, matching the first dot being disabled when the
     * dots are built.
     */
    private int mCurSel;
    private LinearLayout roundViewLayout;
    private Button stratNowBtn;
    private ViewPager viewPager;
    private List<LottieAnimationView> lottieViews = new ArrayList<>();

    public AppGuideVM(Activity activity, Intent intent) {
        super(activity);

        type = intent.getStringExtra("skipSource");
        target = intent.getStringExtra("forwardTarget");
    }


    public void initViews(){

        // Animation pages are used only when config enables them and the guide_pages asset check
        // passes. The dots are built after either branch because they need mViewCount.
        if(TicketConstant.config.useGuideAnimation() &&  AssetsUtil.hasContainFileName("","guide_pages")){
            initGuideLottieViews();
        }else {
            initGuideViews();
        }
        initGuideRoundView();
    }

    public void initGuideLottieViews(){

        lottieViews.clear();
        // Loads three animations, guide_pages_1.json to guide_pages_3.json, without waiting for
        // them. Each view reads its images from the images folder and starts playing once its
        // composition arrives.
        for(int i=1;i<=3;i++){
            final LottieAnimationView lottieAnimationView = new LottieAnimationView(TicketApplication.getInstance());
            LottieComposition.Factory.fromAssetFileName(TicketApplication.getInstance(), "guide_pages_"+i+".json", new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    lottieAnimationView.setComposition(composition);
                    lottieAnimationView.setImageAssetsFolder("images");
                    lottieAnimationView.playAnimation();
                }
            });


            // Views are added straight away, so the adapter count is 3 even before any composition
            // has loaded.
            lottieViews.add(lottieAnimationView);
        }

        if(viewPager != null){
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setOnPageChangeListener(onPageChangeListener);
        }

        mViewCount = lottieViews.size();
    }

   public void initGuideViews(){
       // The config sets the page count; with a count of 3 the layouts looked up are guide_page_1,
       // guide_page_2 and guide_page_3.
       int num = TicketConfig.getInstance(TicketApplication.getInstance()).guidePageCount;
       listId = new int[num];
       // Fallback package for the name lookup, used only if reading the installed package info
       // fails.
       String packageName = "com.quanonix.ticket";
       try{
           PackageManager manager = TicketApplication.getInstance().getPackageManager();
           PackageInfo info = manager.getPackageInfo(TicketApplication.getInstance().getPackageName(), 0);
           packageName = info.packageName;
       }catch (PackageManager.NameNotFoundException e){

       }
       for(int i=0;i<num;i++){
           // getIdentifier returns 0 when no layout of that name exists in the package.
           int resID = TicketApplication.getRes().getIdentifier("guide_page_" + (i + 1), "layout", packageName);
           listId[i] = resID;
       }
       AppGuideAdapter appGuideAdapter = new AppGuideAdapter(listId);
       if(viewPager != null){
           viewPager.setAdapter(appGuideAdapter);
           viewPager.setOnPageChangeListener(onPageChangeListener);
       }


       mViewCount = listId.length;
   }

    public void initGuideRoundView(){

        // Without a layout no dots are built. roundViews then stays empty, and setCurPoint indexes
        // into it.
        if(roundViewLayout == null){
            return;
        }

        roundViews.clear();

        for(int i =0 ;i< mViewCount;i++){
            ImageView roundView = new ImageView(TicketApplication.getInstance());
            roundView.setImageResource(R.drawable.guide_round);
            roundView.setMaxHeight((int) TicketApplication.getRes().getDimension(R.dimen.common_icon_height_width));
            roundView.setMaxWidth((int) TicketApplication.getRes().getDimension(R.dimen.common_icon_height_width));
            roundView.setPadding((int) TicketApplication.getRes().getDimension(R.dimen.common_text_line_spacing), 0, (int) TicketApplication.getRes().getDimension(R.dimen.common_text_line_spacing), 0);
            roundView.setOnClickListener(onClickListener);
            roundView.setEnabled(true);
            // The tag carries the page index that the dot click listener reads back.
            roundView.setTag(i);
            roundViewLayout.addView(roundView);
            roundViews.add(roundView);
        }
        if(roundViews.size()>0){
            // A disabled dot marks the current page; all the others stay enabled.
            roundViews.get(0).setEnabled(false);
        }
    }


    private void setCurPoint(int index) {
        // Out-of-range indexes and the already-selected index are ignored. With 3 pages, index 2
        // hides every dot and shows the start button, while 0 or 1 shows the dots and hides it.
        if (index < 0 || index > mViewCount - 1 || mCurSel == index) {
            return;
        }

        if (index == (mViewCount - 1)) {
            for (int i = 0; i < mViewCount; i++) {
                roundViews.get(i).setVisibility(View.GONE);
            }
            if (stratNowBtn != null) {
                stratNowBtn.setVisibility(View.VISIBLE);
            }
        } else {
            for (int i = 0; i < mViewCount; i++) {
                roundViews.get(i).setVisibility(View.VISIBLE);
            }
            if (stratNowBtn != null) {
                stratNowBtn.setVisibility(View.GONE);
            }
        }

        // Re-enables the old dot and disables the new one, then records the new selection.
        roundViews.get(mCurSel).setEnabled(true);
        roundViews.get(index).setEnabled(false);
        mCurSel = index;
    }

    public void onClickStartNow(){

        if (activity == null) {
            return;
        }
        // With no saved city name or code the user goes to city selection first. An empty target
        // defaults to MAIN when the first selection level is 1 and to SELECT_CINEMA otherwise, and
        // that target is passed to the city screen.
        if (needSelectCity()) {
            if(StringUtil.isEmpty(target)){
                if(TicketConstant.config.getFirstSelectionLevel() == 1){
                    target = ForwardTarget.MAIN.name();
                }else{
                    target = ForwardTarget.SELECT_CINEMA.name();
                }
            }
            SmartTargets.toSelectCityActivityATarget().params(
                    SelectCityRequestIBuilder.newBuilder()
                        .justFinish(false)
                        .type("firstUse")
                        .forwardTarget(target)
            ).go(activity);
        } else {

            SmartTargets.toNewMainActivityATarget().go(activity);
        }

        // The guide is finished on both paths, so back navigation does not return to it.
        activity.finish();
    }

    /**
     * Adapter for the animation pages only. The page view is also its key object, so
     * isViewFromObject is a plain identity check.
     */
    private PagerAdapter viewPagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return lottieViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(lottieViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(lottieViews.get(position));
            return lottieViews.get(position);
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // The size check covers layout mode, where lottieViews is empty. Otherwise the newly
            // selected page replays its animation.
            if(lottieViews.size()>0 && lottieViews.size() > position){
                lottieViews.get(position).playAnimation();
            }

            setCurPoint(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int position = (Integer) v.getTag();
            if(viewPager != null){
                viewPager.setCurrentItem(position);
                // If the pager's own selection callback then fires for the same index, the mCurSel
                // check in setCurPoint turns it into a no-op.
                setCurPoint(position);
            }
        }
    };

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setRoundViewLayout(LinearLayout roundViewLayout) {
        this.roundViewLayout = roundViewLayout;
    }

    public void setStratNowBtn(Button stratNowBtn) {
        this.stratNowBtn = stratNowBtn;
    }

    private boolean needSelectCity() {

        String selectCityName = AppPrefsSPBuilder.selectCityName();
        String selectCityCode = AppPrefsSPBuilder.selectCityCode();
        // A city counts as chosen only when both its name and its code are non-empty.
        if (AndroidUtil.getInstance().isEmpty(selectCityName) || AndroidUtil.getInstance().isEmpty(selectCityCode)) {
            return true;
        } else {
            return false;
        }
    }

}
