/*
 * Runs the launch screen. On create it registers service implementations, scales a splash image to
 * the screen, starts two background downloads and, on a first start, requests all cities and
 * cinemas. Three seconds after each resume it checks permissions, then either plays cached
 * advertisements in a pager with a seconds countdown or moves on. The next screen is chosen in
 * gotoNextActivity, which first requires acceptance of a protocol dialog. The timer, the network
 * callbacks and the navigation choice share the touched, getAllCityCinemaing and
 * needSelectCityCinema flags.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.OnTouch;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.umeng.analytics.MobclickAgent;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConfig;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.AdsListAdapter;
import com.quanonix.ticket.app.ui.util.SpannableUtil;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.BasicService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.GoodListService;
import com.quanonix.ticket.biz.service.LocationService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.RegisterService;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.BasicServiceImpl;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.biz.service.impl.GoodListServiceImpl;
import com.quanonix.ticket.biz.service.impl.LocationServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.RegisterServiceImpl;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.callbackDiscreteness.BaseHandler;
import com.quanonix.ticket.common.login.service.LoginService;
import com.quanonix.ticket.common.login.service.LoginServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.common.util.PermissionsChecker;
import com.quanonix.ticket.common.util.StorageUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends TicketBaseActivity {
    /**
     * Storage key for the boolean that records acceptance of the protocol; hasAgreeProtocol reads
     * it and the dialog's right button sets it.
     */
    private static String KEY_PROTOCOL="agreeProtocol";
    @Bind(R.id.iv_welcome_page)
    ImageView ivWelcomePage;
    @Bind(R.id.vp_ads)
    ViewPager vpAds;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.layout_skip)
    LinearLayout layoutSkip;
    @Bind(R.id.layout_dots)
    LinearLayout layoutDots;
    private ActivityService activityService;
    private CinemaService cinemaService;
    private Handler handler;
    private Point point;
    /**
     * True when no city is stored, or, at selection level 2, when no cinema is stored; computed
     * once in onCreate, it suppresses ads and picks the first-use destination.
     */
    private boolean isFirstTimeStart;
    /**
     * Set by a touch on the pager or a tap on skip; from then on the countdown freezes and the
     * timer's finish no longer navigates.
     */
    private boolean touched;
    /**
     * True while the all-cities request is in flight; processAds and the timer hold back
     * navigation until it clears.
     */
    private boolean getAllCityCinemaing=false;
    /**
     * Cleared only when the server returns exactly one city with exactly one cinema, which is then
     * stored so first use can bypass city selection.
     */
    private boolean needSelectCityCinema = true;
    private CountDownTimer adsTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        // Registration must come before initService, which looks up two of these services by the
        // same interface names.
        initShawshankService();
        point = AndroidUtil.getInstance().getScreenSize(WelcomeActivity.this);
        handler = new BaseHandler<>(this);
        initService();
        initView();
        getAdvertisement();
        setDefaultLoginAction();
        // The all-cities request is sent only on a first start, so on later starts
        // getAllCityCinemaing stays false and never blocks navigation.
        isFirstTimeStart = firstTime();
        if(isFirstTimeStart) {
            getAllCityCinemas();
        }
    }

    private void  initService(){
        activityService= (ActivityService)  ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(),ActivityServiceImpl.class.getName());
        cinemaService=  (CinemaService)  ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(),CinemaServiceImpl.class.getName());
    }




    private void initView(){
        // Scales the splash image to the screen size measured in onCreate, so point must be set
        // before this runs.
        MyPicassoManager.getInstance()
                .getPicasso()
                .load(R.mipmap.app_welcome_page)
                .resize(point.x,point.y)
                .centerInside()
                .into(ivWelcomePage);
    }

    public void getAdvertisement(){
        // setPackage keeps both intents inside this app's own package; the extra value tells the
        // receiving service which resource to fetch.
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra","APP_LAUNCH_ADVERT").setPackage(getPackageName()));
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra","DOWNLOAD_SKIN").setPackage(getPackageName()));
    }

    private void initShawshankService(){
        {
            // Each call maps an interface name to its implementation class name; the surrounding
            // braces only group the statements.
            ShawshankServiceManager.registerShawshankService(LoginService.class.getName(),LoginServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(ActivityService.class.getName(),ActivityServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(BasicService.class.getName(),BasicServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(CinemaService.class.getName(),CinemaServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(CommentService.class.getName(),CommentServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(FilmService.class.getName(),FilmServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(GoodListService.class.getName(),GoodListServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(LocationService.class.getName(),LocationServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(MemberCardService.class.getName(),MemberCardServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(OrderService.class.getName(),OrderServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(RegisterService.class.getName(),RegisterServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(ScheduleService.class.getName(),ScheduleServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(SeatService.class.getName(),SeatServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(UserService.class.getName(),UserServiceImpl.class.getName(), true);
        }

        {
            ShawshankServiceManager.registerShawshankService(VerifyCodeService.class.getName(),VerifyCodeServiceImpl.class.getName(), true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(WelcomeActivity.this);
        // A new delayed check is posted on every resume; onDestroy removes any still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With permissions granted and the activity not finishing, ads are processed;
                // otherwise the checker requests permissions and the answer arrives in
                // onRequestPermissionsResult.
                if (PermissionsChecker.getInstance().checkPermissions() && !isFinishing()) {
                    processAds();
                } else {
                    PermissionsChecker.getInstance().requestPermission(WelcomeActivity.this);
                }
            }
        }, 3000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the checker's own request code is handled; a full grant resumes the normal flow,
        // and any denial shows the missing-permission dialog.
        if (requestCode == PermissionsChecker.REQUEST_PREMISSSION_CODE) {
            if (PermissionsChecker.getInstance().hasAllPermissionsGranted(grantResults)) {
                processAds();
            } else {
                PermissionsChecker.getInstance().showMissingPermissionDialog(WelcomeActivity.this);
            }
        }
    }

    private void getAllCityCinemas() {
        if(cinemaService!=null){
            // hashCode() tags the request so onDestroy can cancel it with the same value.
            cinemaService.getAllCityCinemasEx(hashCode(),new CinemaListRequestMo(),new MtopDefaultLResultListener<CitiesMo>(){

                @Override
                public void onPreExecute() {
                    getAllCityCinemaing=true;
                }

                @Override
                public void onSuccess(CitiesMo data) {
                    getAllCityCinemaing=false;
                    // Example: one city holding one cinema stores that city's name, code and
                    // cinema and clears needSelectCityCinema; two cities, or one city with two
                    // cinemas, change nothing.
                    if (data != null && data.cities != null
                            && data.cities.size() == 1) {
                        CityMo cityMo = data.cities.get(0);
                        if(cityMo.cinemas!=null && cityMo.cinemas.size()==1){
                            AppPrefsSPBuilder.selectCityName(cityMo.cityName);
                            AppPrefsSPBuilder.selectCityCode(cityMo.cityCode);
                            AppPrefsSPBuilder.currentCinema(new CinemaVo(cityMo.cinemas.get(0)));
                            needSelectCityCinema=false;
                        }
                    }
                }

                @Override
                public void onFail(int resultCode, int bizCode, String bizMessage) {
                    super.onFail(resultCode, bizCode, bizMessage);
                    // Clearing the flag on failure lets processAds and the timer navigate again,
                    // while needSelectCityCinema stays true so first use goes to city selection.
                    getAllCityCinemaing=false;
                }
            });
        }
    }

    public void setDefaultLoginAction(){
        // Stores the configured default login action under "LoginKey" for later reads through
        // StorageHelper.
        String actionName=TicketConstant.config.getDefaultLoginAction();
        StorageHelper.save(TicketApplication.getInstance(),"LoginKey",actionName);
    }

    private void processAds() {
        List<AdvertisementMo> adsRes = AppPrefsSPBuilder.ads();
        boolean gotoNext=true;
        // Ads are shown only when the cached list is non-empty, this is not a first start, and a
        // true flag is stored under every ad's image URL; a single missing flag falls through to
        // navigation.
        if (adsRes != null && adsRes.size() > 0 && !isFirstTimeStart) {
            boolean allShowed = true;
            for (AdvertisementMo ad : adsRes) {
                if (!StorageHelper.getBool(getApplicationContext(), ad.imgUrl)) {
                    allShowed = false;
                    break;
                }
            }
            if (allShowed ){
                displayAds(adsRes);
                gotoNext=false;
            }
        }
        // When no ads are shown but the cities request is still running, only the skip button
        // appears, and navigation then waits for that tap.
        if(gotoNext && !getAllCityCinemaing) {
            gotoNextActivity();
        }else {
            layoutSkip.setVisibility(View.VISIBLE);
        }
    }

    private void displayAds(List<AdvertisementMo> adsRes) {
        // Returns early once a timer exists, so a later resume that calls processAds again neither
        // adds a second set of dots nor restarts the countdown.
        if (adsTimer != null) {
            return;
        }
        // The countdown text starts at three seconds per ad plus one; with 2 ads it shows 7.
        tvSecond.setText("" + (adsRes.size() * 3 + 1));
        initDots(adsRes.size());
        displayDots(0);
        AdsListAdapter adapter=new AdsListAdapter(toAdVos(adsRes),LayoutInflater.from(this));
        layoutSkip.setVisibility(View.VISIBLE);
        vpAds.setVisibility(View.VISIBLE);
        vpAds.setAdapter(adapter);
        // One timer per activity. onDestroy cancels it.
        adsTimer = getTimer(adsRes.size());
        adsTimer.start();
    }

    CountDownTimer getTimer(int count){
        // Runs three seconds per ad plus 200 ms and ticks every second; with 2 ads that is 6200
        // ms.
        return new CountDownTimer(count * 1000 * 3+200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // While the pager has been touched or the cities request is running, ticks do
                // nothing, so the shown number freezes even though the timer keeps running.
                if (!touched && !getAllCityCinemaing) {
                    int current = Integer.parseInt(tvSecond.getText().toString());
                    current = current - 1;
                    tvSecond.setText("" + current);
                    // Maps the remaining count to a page: with 2 dots, counts 6, 5 and 4 give
                    // 2-2=0, counts 3, 2 and 1 give 2-1=1, and 0 gives 2, which the range check
                    // skips.
                    int selection = layoutDots.getChildCount() - (current + 2) / 3;
                    if (selection >= 0 && selection < layoutDots.getChildCount()) {
                        vpAds.setCurrentItem(selection);
                    }
                    // Reaching zero finishes the activity without choosing a next screen.
                    if (current <= 0) {
                        finish();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Same guard as onTick: after a touch, or during the cities request, finishing
                // does not navigate and the skip button remains the way out.
                if (!touched && !getAllCityCinemaing) {
                    gotoNextActivity();
                }
            }
        };
    }

    /**
     * Wraps each stored advertisement, in order, in the view model the pager adapter takes.
     */
    List<AdVo> toAdVos(List<AdvertisementMo> adsRes){
        List<AdVo> list=new ArrayList<>(adsRes.size());
        for(AdvertisementMo mo:adsRes){
            list.add(new AdVo(mo));
        }
        return list;
    }

    @OnPageChange(R.id.vp_ads)
    public void onPageSelected(int position) {
        // Keeps the dot indicator in step with pages changed by a swipe or by the timer's
        // setCurrentItem.
        displayDots(position);
    }
    private void displayDots(int selection) {
        // The current dot is marked by its disabled state and all others are enabled; selection
        // must be a valid child index of layoutDots.
        layoutDots.setVisibility(View.VISIBLE);
        for (int i = 0; i < layoutDots.getChildCount(); i++) {
            layoutDots.getChildAt(i).setEnabled(true);
        }
        layoutDots.getChildAt(selection).setEnabled(false);
    }

    @OnTouch(R.id.vp_ads)
    public boolean onTouchAds(View v, MotionEvent event) {
        // Returning false leaves the event to the pager, so swiping still works; hiding the
        // seconds shows that the countdown has stopped.
        touched = true;
        tvSecond.setVisibility(View.GONE);
        return false;
    }

    @OnClick(R.id.layout_skip)
    public void skipAds(View view) {
        // Setting touched first keeps the timer callbacks from starting a second navigation.
        touched = true;
        gotoNextActivity();
    }

    private void initDots(int count) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < count; i++) {
            // Dots are appended, so a repeat call would add more on top of the existing ones; the
            // timer check in displayAds prevents that.
            layoutDots.addView(layoutInflater.inflate(R.layout.guide_round_image_view, null));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending permission check, stops the countdown and cancels requests tagged
        // with this activity's hashCode, so none of them act on a destroyed screen.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if(adsTimer!=null){
            adsTimer.cancel();
        }
        if(activityService!=null){
            activityService.cancel(hashCode());
        }
        if(cinemaService!=null){
            cinemaService.cancel(hashCode());
        }
    }

    private void gotoNextActivity() {
        // If the protocol has not been accepted and the config allows it, only the dialog is
        // shown; accepting saves the flag and calls this method again, which then takes the else
        // branch.
        if(!hasAgreeProtocol()
                && TicketConstant.config.canShowProtocol()){
            showProtocolDialog();
        }else {
            Intent intent = new Intent();
            intent.setClass(WelcomeActivity.this, NewMainActivity.class);
            // On first start the guide wins when needAppGuide is "Y", then city selection if still
            // needed, else the main screen stays; the extras are attached to whichever one is
            // chosen, e.g. level 1 with one stored cinema and no guide opens NewMainActivity with
            // forwardTarget MAIN.
            if (isFirstTimeStart) {
                if ("Y".equals(TicketConfig.getInstance(this).needAppGuide)) {
                    intent.setClass(WelcomeActivity.this, AppGuideNewActivity.class);
                } else if(needSelectCityCinema){
                    intent.setClass(WelcomeActivity.this, SelectCityActivity.class);
                }

                String target;
                if(TicketConstant.config.getFirstSelectionLevel()==1){
                    target=ForwardTarget.MAIN.name();
                }else{
                    target=ForwardTarget.SELECT_CINEMA.name();
                }
                intent.putExtra("skipSource","firstUse");
                intent.putExtra("forwardTarget",target);
            }
            startActivity(intent);
            finish();
        }
    }
    boolean firstTime(){
        boolean isFirstTimeStart=true;
        String selectCityName = AppPrefsSPBuilder.selectCityName();
        String selectCityCode=AppPrefsSPBuilder.selectCityCode();
        // Example: with name and code stored the result is false at level 1, but at level 2 it
        // turns true again when no current cinema is stored.
        if(AndroidUtil.getInstance().isEmpty(selectCityName)
                || AndroidUtil.getInstance().isEmpty(selectCityCode)
                ) {
            isFirstTimeStart=true;
        }else {
            isFirstTimeStart=false;
        }
        if(TicketConstant.config.getFirstSelectionLevel()==2){
            CinemaVo cvo=AppPrefsSPBuilder.currentCinema();
            if(isFirstTimeStart || cvo==null){
                isFirstTimeStart=true;
            }else{
                isFirstTimeStart=false;
            }
        }

        return isFirstTimeStart;
    }

    boolean hasAgreeProtocol(){
        return StorageUtil.getBoolean(WelcomeActivity.this,KEY_PROTOCOL);
    }

    /**
     * Kept so the dialog's buttons can dismiss it and showProtocolDialog can avoid opening a
     * second copy while one is showing.
     */
    public Dialog commonDialog = null;

    public void showProtocolDialog(){
        if (commonDialog != null
                && commonDialog.isShowing()){
            return;
        }
        // The clickable span covers the whole name, so a tap anywhere on it opens its page.
        SpannableString ssUsp=new SpannableString(TicketApplication.getStr(R.string.user_service_protocol));
        ssUsp.setSpan(serviceProtocolClickable,0,ssUsp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ssPp=new SpannableString("《"+TicketApplication.getStr(R.string.title_privacy_policy)+"》");
        ssPp.setSpan(privacyPolicyClickable,0,ssPp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The message is built as: the msg_protocol_2 text, the two names as plain text,
        // msg_protocol_3, the same names again as coloured clickable spans joined by "和", then
        // msg_protocol_4.
        Spanny spanny = new Spanny();
        spanny.append(TicketApplication.getStr(R.string.msg_protocol_2));
        spanny.append(TicketApplication.getStr(R.string.user_service_protocol)+"和");
        spanny.append("《"+TicketApplication.getStr(R.string.title_privacy_policy)+"》");
        spanny.append(TicketApplication.getStr(R.string.msg_protocol_3));
        spanny.append(ssUsp, SpannableUtil.getColorSpan(R.color.c6));
        spanny.append("和");
        spanny.append(ssPp, SpannableUtil.getColorSpan(R.color.c6));
        spanny.append(TicketApplication.getStr(R.string.msg_protocol_4));

        commonDialog = DialogManager.getInstance().showCommonProtocolDialog(WelcomeActivity.this,
                null, new SpannedString(spanny),new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        if (commonDialog != null
                                && commonDialog.isShowing()){
                            commonDialog.dismiss();
                        }
                        DialogManager.getInstance().cancelAll();
                        showTipsDialog();
                    }

                    @Override
                    public void onClickRight() {
                        if (commonDialog != null
                                && commonDialog.isShowing()){
                            commonDialog.dismiss();
                        }
                        DialogManager.getInstance().cancelAll();
                        StorageUtil.save(WelcomeActivity.this,KEY_PROTOCOL,true);
                        gotoNextActivity();
                    }
                });

    }

    public void showTipsDialog() {
        DialogManager.getInstance().switchPopLayout(
                WelcomeActivity.this, TicketApplication.getStr(R.string.msg_protocol_1),
                "返回", null,
                new SwitchLayoutCallBack() {

                    @Override
                    public void onClickLeft() {
                        DialogManager.getInstance().cancelAll();
                        showProtocolDialog();
                    }

                    @Override
                    public void onClickRight() {
                    }
                }).show();
    }

    /**
     * Field initializers run during construction, so both clickables exist before
     * showProtocolDialog uses them even though they are declared later.
     */
    private SpannableUtil.Clickable serviceProtocolClickable = new SpannableUtil.Clickable(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            gotoShowUserServiceProtocol();
        }
    });

    private SpannableUtil.Clickable privacyPolicyClickable = new SpannableUtil.Clickable(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            gotoShowPrivacyPolicy();
        }
    });

    /**
     * Opens the shared web view target on the service agreement page, titled with the localized
     * service protocol string.
     */
    public void gotoShowUserServiceProtocol() {
        String uspUrl= "http://h5.cinema-app.example/admin/agreement/service";
        SmartTargets.toWebViewActivityATarget().params(WebViewRequestIBuilder.newBuilder()
                .linkUrl(uspUrl)
                .title(TicketApplication.getStr(R.string.title_user_service_protocol))).go(this);
    }

    /**
     * Opens the privacy policy page in the same web view target, titled with the policy string the
     * dialog also shows.
     */
    public void gotoShowPrivacyPolicy() {
        String ppUrl="http://h5.cinema-app.example/admin/agreement/privacy";
        SmartTargets.toWebViewActivityATarget().params(WebViewRequestIBuilder.newBuilder()
                .linkUrl(ppUrl)
                .title(TicketApplication.getStr(R.string.title_privacy_policy))).go(this);
    }
}
