/*
 * Drives the user-center screen by keeping a UserCenterView in step with the login state held by
 * LoginHelper and opening the account-related pages. setView must run before any method that reads
 * the view, and setActivity before navigation, since most navigation methods do nothing when the
 * activity is null or finishing. refresh either clears the extended account data and starts a
 * login, or marks the user logged in, loads the account and requests extended data through
 * UserService. Most page openers pass through gotoNext, which re-reads the login user into the
 * view and starts a forced login instead of navigating when nobody is signed in.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardListViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MineCardLevelRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MinePointsRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.ToCommentFilmsRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.WeexRequestIBuilder;
import com.quanonix.ticket.app.presenter.policy.UserCenterLogic;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.vm.UserCenterView;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

public class UserCenterLogicImpl implements UserCenterLogic{

    private static final String TAG = UserCenterLogicImpl.class.getSimpleName();
    /**
     * Screen state; only the extended-data success callback checks it for null, so every other
     * method assumes setView has already run.
     */
    private UserCenterView view;
    private Activity activity;
    /**
     * Single login callback created in the constructor and passed to every LoginHelper.login call,
     * so silent and forced logins update isLogin and the account the same way.
     */
    private LoginResultListener listener;
    private UserService userService;

    public UserCenterLogicImpl() {
        // Creating the listener does not touch view, so it can run before setView; only its
        // callbacks dereference view.
        initListener();
        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(),
                UserServiceImpl.class.getName());
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void clickUserlayout() {
        // Uses the cached isLogin flag, but gotoPersonalInfo re-checks the real login state
        // through gotoNext anyway.
        if(view.isLogin.get()){
            gotoPersonalInfo(view.getAccountVoObj());
        }else{
            doLogin();
        }
    }

    @Override
    public void setView(UserCenterView view){
        this.view = view;
    }

    @Override
	public void refresh() {
        // checkLogin also overwrites the view's account with the current login user, or an empty
        // AccountVo, as a side effect.
        if(!checkLogin()){
            // Clears the extended data so a previous user's level or points are not left on screen
            // while logged out.
            view.accountExtendVo.set(null);
        	// Passes false where doLogin passes true; either way the outcome comes back through
        	// listener.
        	LoginHelper.getInstance().login(false, listener);
        }else{
            view.isLogin.set(true);
            getAccountExtendInfo();
            view.setAccountVo(new AccountVo(LoginHelper.getInstance().getLoginUserInfo()));
        }
	}

    /**
     * Fetches the extended account data (level, points, comment growth, buy-level limit); only a
     * fresh success updates the view, cache hits are ignored and failures are only logged.
     */
    public void getAccountExtendInfo(){
        userService.getAccountExtend(hashCode(), new MtopResultListener<AccountExtendMo>() {
            @Override
            public void onPreExecute() {}

            @Override
            public void hitCache(boolean isHitCache, AccountExtendMo accountExtendMo) {}

            @Override
            public void onSuccess(AccountExtendMo accountExtendMo) {

                // A reply can arrive before setView, which is why view is checked here.
                if(view != null && !AndroidUtil.getInstance().isEmpty(accountExtendMo)){
                    view.accountExtendVo.set(new AccountExtendVo(accountExtendMo));
                    // An empty levelNumber leaves the stored level and buy limit untouched; for
                    // "3" the level 3 is stored, while a non-numeric string makes parseInt throw
                    // NumberFormatException.
                    if (!StringUtil.isEmpty(accountExtendMo.levelNumber)) {
                        int levelNumber = Integer.parseInt(accountExtendMo.levelNumber);
                        AppPrefsSPBuilder.levelNumber(levelNumber);
                        AppPrefsSPBuilder.levelBuyLimit(accountExtendMo.buyLevelLimit);
                    }
                    // Runs even when levelNumber was empty, so maxLevel then reflects whatever
                    // level an earlier reply stored.
                    view.maxLevel.set(AppPrefsSPBuilder.levelIsMax());
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                XLog.d(TAG, "getAccountExtend-onFail-->bizMessage = " + bizMessage);
            }
        });
    }

    private void initListener(){
        listener = new LoginResultListener(){

            @Override
            public void onLoginSuccess() {
                view.isLogin.set(true);
                view.setAccountVo(new AccountVo(LoginHelper.getInstance().getLoginUserInfo()));

            }

            @Override
            public void onLoginFail() {
                // Failure and cancel are handled alike: the view shows the logged-out state with
                // an empty AccountVo.
                view.isLogin.set(false);
                view.setAccountVo(new AccountVo(null));

            }

            @Override
            public void onLoginCancel() {
                view.isLogin.set(false);
                view.setAccountVo(new AccountVo(null));

            }
        };
    }

    private boolean checkLogin(){
        view.setAccountVo(new AccountVo(LoginHelper.getInstance().getLoginUserInfo()));
        // Login is judged from the AccountVo just written by setAccountVo, not from the isLogin
        // flag.
        return !view.account.get().checkIsNull();
    }

    /**
     * Gate for pages that need a signed-in user: when there is none it starts a forced login and
     * returns false, so callers skip navigation and the user has to tap again after logging in.
     */
    public boolean gotoNext(){
        if(!checkLogin()){
            doLogin();
            return false;
        }
        return true;
    }

    @Override
    public void doLogin(){
        LoginHelper.getInstance().login(true, listener);
    }

    @Override
    public void gotoPersonalInfo(AccountVo accountVo){
        if(gotoNext()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Intent intent = new Intent(activity, PersonalInfoActivity.class);
                // Sends the AccountVo the caller passed in, not the one checkLogin just refreshed.
                intent.putExtra("accountVo", accountVo);
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void goUserCardPage(){
        if(gotoNext()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Nothing opens until extended data has loaded, because the buy-level-limit
                // parameter comes from it.
                if (view.accountExtendVo.get() != null) {
                    SmartTargets.toMineCardLevelActivityATarget().params(MineCardLevelRequestIBuilder.newBuilder().
                            buyLevelLimit(view.accountExtendVo.get().isBuyLevelLimit())).go(getActivity());
                }
            }
        }

    }

    @Override
    public void goUserPointPage(){
        if(gotoNext()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Same rule as the card page: the points value comes from the extended data, so
                // the page stays closed before getAccountExtendInfo has succeeded.
                if (view.accountExtendVo.get() != null) {
                    SmartTargets.toMinePointsActivityATarget().params(MinePointsRequestIBuilder.newBuilder().
                            point(view.accountExtendVo.get().getPoint())).go(getActivity());
                }
            }
        }
    }

    @Override
    public void goPointStore(){
        if(gotoNext()){
            SmartTargets.toPointsHomeActivityATarget().go(activity);
        }

    }

    @Override
    public void goSurrounding(){
        // No login check, so the nearby page opens for logged-out users as well.
        SmartTargets.toNearbyActivityATarget().go(activity);
    }

    @Override
    public void goVipCardPage(){
        if(gotoNext()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("giveMemberCardListLogicName", MemberCardLogicFactory.MEMBERCARD_LIST_LOGIC);
                intent.putExtras(bundle);
                // The member card list is told which row layout to use through its request
                // builder.
                SmartTargets.toMemberCardListActivityATarget().params(MemberCardListViewRequestIBuilder.newBuilder().type(R.layout.listitem_member_card)).go(getActivity());
            }
        }
    }

    @Override
    public void goUserCouponPage(){
        if(gotoNext()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                SmartTargets.toMineCouponsActivityATarget().go(getActivity());
            }
        }
    }

    @Override
    public void goUserOrderPage(){
        if(gotoNext()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyOrdersActivity.class);
                // With CLEAR_TOP, if MyOrdersActivity is already in the task, the activities above
                // it are finished instead of a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void goUserMessagePage() {
        if(gotoNext()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                SmartTargets.toMyMessageActivityATarget().go(getActivity());
            }
        }
    }

    @Override
    public void goToBeCommentPage() {
        if(gotoNext()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // growth stays null when extended data has not loaded; unlike the card and points
                // pages, this page still opens.
                String growth = null;
                if (view.accountExtendVo.get()!=null)
                    growth = view.accountExtendVo.get().getGrowthByComment();
                SmartTargets.toToCommentFilmsActivityATarget().params(ToCommentFilmsRequestIBuilder.newBuilder().
                        growthValue(growth)).go(getActivity());
            }
        }
    }

    @Override
    public void goSetting() {
        if (getActivity()!=null&&!getActivity().isFinishing()) {
            // No login is needed; the config flag chooses between a Weex page built from the
            // bundled setting asset and the native SettingActivity.
            if (TicketConstant.config.useWeex()) {
                SmartTargets.toWeexActivityATarget()
                        .params(WeexRequestIBuilder.newBuilder()
                                .asset("weex/setting.old.js")
                                .title(TicketApplication.getStr(R.string.setting)))
                        .go(activity);
            } else {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }


    public Activity getActivity() {
        return activity;
    }

}
