/*
 * Collects the switches that differ between app builds: which tab manager and article detail
 * classes to use, where navigation starts, the default login action, which login modes are open,
 * and whether coupon, member card, invoice, sharing and banner features are shown. Each method
 * returns a fixed answer chosen by the implementation, so behaviour is picked by choosing the
 * implementing class. YKSEConfig gives the baseline answers, and CommonConfig extends it and
 * changes only the tab manager class.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.mgr.TabManager;

/**
 * 配置项
 * 展示逻辑不同，单独做处理
 */
public interface FlavorConfig {
    /**
     * Returns a class rather than an instance, so the caller decides when and how the tab manager
     * is created.
     */
    Class<? extends TabManager> getTabMgrClass();

    ForwardTarget getFirstForward();

    String getDefaultLoginAction();

    /****** SelectCinema ******/
    int LEVEL_CITY = 1;
    /**
     * Interface fields are implicitly public static final. These two constants are the choices for
     * getFirstSelectionLevel below, and YKSEConfig returns LEVEL_CINEMA.
     */
    int LEVEL_CINEMA = 2;

    // 初始页面，城市或者影院
    int getFirstSelectionLevel();

    // 图标
    boolean isStampFilmListItem();

    // loading
    int getLoadingView();
    /**
     * YKSEConfig returns 0 from both loading methods, so a build that wants its own loading view
     * or background has to override both.
     */
    int getLoadingViewBackground();

    // banner
    boolean showBannerInComingFilm();

    // 是否跳转到场次选择
    boolean gotoSelectSchedule();

    //article
    Class<? extends Activity> getArticleDetailClass();

    // 会员卡
    boolean memberCardAppliable();

    //是否支持发票
    boolean isSupportInvoice();
    /**
     * 订单金额是否抹零
     */
    boolean isNeedRoundUp();

    //从首页进去的商家
    boolean showGoodsEntryInMain();

    //电影详情页面是否去掉动画
    boolean showFilmDetailAnimation();

    //是否开放优惠券功能
    boolean openOnlineCoupon();

    /**
     * 场次页面的权益列表是否展开，0折叠，1展开
     */
    int privilegeListDirectionInSchedulePage();
    /**
     *消息页面的消息是否可以显示电影详情
     */
    boolean messageShowFilmDetail();

    /**
     * 优惠券能否使用会员卡付款
     */
    boolean onlineCouponCanUseMemberCardToCompensation();

    /**
     * 影片列表，电影版本时否显示
     */
    boolean showFilmVersionTag();

    /**
     * 登录页面是否开放会员卡号登录
     */
    boolean openMemberCardLogin();

    /**
     * 登录页面是否开放用户名登录
     */
    boolean openUserNameLogin();

    /**
     * 登录页面是否开放一键登录
     */
    boolean openQuickLogin();

    /**
     * 影片详情，购买优惠券描述是否开放
     */
    boolean showOnlineCouponDescribe();

    /**
     * 首页是否有引导动画
     */
    boolean useGuideAnimation();

    /**
     * 会员卡是否开启充值
     */
    boolean openMemberCardRechange();

    /**
     * 影片列表顶部右边是否显示周边
     */
    boolean showGoodEntryInFilmListTopRight();

    /**
     * 当前是否使用weex来支持一些web端显示的页面
     */
    boolean useWeex();

    /**
     * 服务热线
     */
    String getServiceHotLine();


    /**
     * 是否能够分享到微博
     */
    boolean canShareToWeiBo();

    /**
     * 是否不显示优惠券价格
     */
    boolean notShowCouponValue();

    /**
     * 购买弹窗是否使用协议方式
     */
    boolean canShowProtocol();
}
