/*
 * Groups one order's data for passing between screens: cinema, schedule and locked seats, payment
 * info, goods selection with its activity id and parameter JSON, offline and online coupon lists,
 * the chosen privilege, and reload flags.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

import java.util.ArrayList;

@SmartIntent
public class OrderInfos {
    public CinemaVo cinema;
    //---显示座位名称需要 开始---
    public ScheduleVo schedules;
    public LockSeatsVo seats;
    //---显示座位名称需要 结束---

    public PayInfoVo payInfo;

    //---影店小卖部需要 开始---
    public ArrayList<String> goodIds;
    public String activityId;
    public String goodsParamsJson;
    //---影店小卖部需要 结束---

    public ArrayList<CouponVo> coupons; //	优惠券列表
    public ArrayList<OnlineCouponVo> onlineCoupons; // 线上优惠券列表
    public PrivilegeVo currentSelected; // 当前的优惠券(一次性使用)

    public boolean needReloadCoupon = false; // 没有可用的优惠券时,下一页面返回时要重新加载优惠券列表
    /**
     * Counterpart of needReloadCoupon for the onlineCoupons list; both start false.
     */
    public boolean needReloadOnlineCoupon = false;
    public int position; // payInfo 用于排序
    public boolean fromActivity; // 是否从活动来的
}
