/*
 * Contract for the user center presenter. A view callback and an Activity are handed in through
 * setView and setActivity. The remaining methods start login, refresh the screen or open one of
 * the user's pages, such as orders, cards, points, coupons, messages, settings and the point
 * store.
 */
package com.quanonix.ticket.app.presenter.policy;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.vm.UserCenterView;

public interface UserCenterLogic {

    /**
     * 跳转到Order页面
     */
    void goUserOrderPage();

    /**
     * 跳转到卡包页面
     */
    void goUserCardPage();

    /**
     * 跳转到会员卡页面
     */
    void goVipCardPage();

    /**
     * 跳转到评论页面
     */
    void goToBeCommentPage();

    /**
     * 跳到积分展示界面
     */
    void goUserPointPage();

    /**
     * 刷新
     */
    void refresh();

    /**
     * 设置回调
     *
     * @param callback
     */
    void setView(UserCenterView callback);

    void doLogin();

    void clickUserlayout();

    void setActivity(Activity activity);

    /**
     * 跳到个人信息页面
     *
     * @param accountVo
     */
    void gotoPersonalInfo(AccountVo accountVo);

    /**
     * 跳到设置页面
     */
    void goSetting();

    void goSurrounding();

    /**
     * 优惠券入口
     */
    void goUserCouponPage();

    /**
     * 我的消息结果
     */
    void goUserMessagePage();

    /**
     * 跳转到积分商城
     */
    void goPointStore();

}
