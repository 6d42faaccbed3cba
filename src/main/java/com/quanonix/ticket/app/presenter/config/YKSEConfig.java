/*
 * Answers every FlavorConfig question with a constant, so no method reads state or has side
 * effects. The results for this build are therefore fixed when the code is compiled. Subclasses
 * change single answers by overriding one method and inherit the rest, which is how CommonConfig
 * replaces only the tab manager class. The class-returning methods hand back YKSETabManager and
 * ArticleDetailActivity for the caller to create or start.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.presenter.mgr.YKSETabManager;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;

public class YKSEConfig implements FlavorConfig {
    @Override
    public Class<? extends TabManager> getTabMgrClass() {
        return YKSETabManager.class;
    }

    @Override
    public ForwardTarget getFirstForward() {
        // The first screen is the main screen, not a selection step.
        return ForwardTarget.MAIN;
    }

    @Override
    public String getDefaultLoginAction() {
        // The login action is a fixed string, and CommonConfig inherits it unchanged.
        return "com.quanonix.ticket.login";
    }

    @Override
    public int getFirstSelectionLevel() {
        // Cinema selection starts at the cinema level and skips the city level, which would be
        // LEVEL_CITY.
        return LEVEL_CINEMA;
    }

    @Override
    public boolean isStampFilmListItem() {
        return false;
    }

    @Override
    public int getLoadingView() {
        // Returns 0 here and in getLoadingViewBackground, so no build-specific loading view or
        // background is given at this level.
        return 0;
    }

    @Override
    public int getLoadingViewBackground() {
        return 0;
    }

    @Override
    public boolean showBannerInComingFilm() {
        return true;
    }

    @Override
    public boolean gotoSelectSchedule() {
        return false;
    }

    @Override
    public Class<? extends Activity> getArticleDetailClass(){
        return ArticleDetailActivity.class;
    }

    @Override
    public boolean memberCardAppliable() {
        return true;
    }

    @Override
    public boolean isSupportInvoice() {
        return false;
    }

    @Override
    public boolean isNeedRoundUp() {
        return false;
    }

    @Override
    public boolean showGoodsEntryInMain() {
        return false;
    }

    @Override
    public boolean showFilmDetailAnimation() {
        return false;
    }

    @Override
    public boolean openOnlineCoupon() {
        return true;
    }

    @Override
    public int privilegeListDirectionInSchedulePage() {

        // Returns 1, which the FlavorConfig contract defines as expanded (0 is folded). Any other
        // value falls outside that two-value range.
        return 1;
    }

    @Override
    public boolean messageShowFilmDetail() {
        return true;
    }

    @Override
    public boolean onlineCouponCanUseMemberCardToCompensation() {
        return true;
    }

    @Override
    public boolean showFilmVersionTag() {
        return true;
    }

    @Override
    public boolean openMemberCardLogin() {
        return true;
    }

    @Override
    public boolean openUserNameLogin() {
        return true;
    }

    @Override
    public boolean openQuickLogin() {
        // Member card, user name and quick login are all open here. A build that needs fewer login
        // modes overrides these three methods one by one.
        return true;
    }

    @Override
    public boolean useGuideAnimation() {
        return true;
    }

    /**
     * False hides the coupon purchase description on film detail.
     */
    @Override
    public boolean showOnlineCouponDescribe() {
        return false;
    }

    @Override
    public boolean openMemberCardRechange() {
        return true;
    }

    @Override
    public boolean showGoodEntryInFilmListTopRight() {
        return false;
    }

    @Override
    public boolean useWeex() {
        // Weex is off, so pages that FlavorConfig allows to be shown with Weex stay on their other
        // display path in this build.
        return false;
    }

    @Override
    public String getServiceHotLine() {
        // The hotline is returned as a bare digit string with no separators.
        return "4008011880";
    }

    @Override
    public boolean canShareToWeiBo() {
        return true;
    }

    @Override
    public boolean notShowCouponValue() {
        return false;
    }

    @Override
    public boolean canShowProtocol() {
        // Returns false, so the purchase dialog does not use the protocol style unless a subclass
        // overrides this.
        return false;
    }
}
