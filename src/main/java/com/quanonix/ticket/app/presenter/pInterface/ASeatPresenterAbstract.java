package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.common.callbackDiscreteness.BaseHandler;

import java.util.List;

/**
 * Base presenter for the seat screen. attachView fixes the startup order, and subclasses supply
 * each step.
 */
public abstract class ASeatPresenterAbstract extends MvpBasePresenter<ASeatVInterface> {


    /**
     * 延迟加载
     */
    public static final int DELAY = 200;

    public static final int SHOWSEATLAYOUT = 2000;

    /**
     * 绑定view并初始化数据
     *
     * @param savedInstanceState 本地保存的用户缓存
     * @param intent             传递过来的参数
     * @param mH                 handler回调
     */
    public void attachView(ASeatVInterface aSeatVInterface, Bundle savedInstanceState, Intent intent,
        BaseHandler mH) {
        // The view is attached before init runs, so every step init calls can already use
        // getView().
        super.attachView(aSeatVInterface);
        // init reads the saved state and intent first, then sets up the view, then requests seats
        // and the sold-seat image. Later steps may rely on fields that earlier steps set.
        init(savedInstanceState, intent, mH);
    }

    /**
     * 获取初始化界面的数据
     *
     * @param savedInstanceState 本地保存的用户缓存
     * @param intent             传递过来的参数
     * @param mH                 handler回调
     */
    protected abstract void initSaveInstanceState(Bundle savedInstanceState, Intent intent, BaseHandler mH);

    /**
     * 初始化activity 数据.本地用户行为数据和服务器请求数据.
     *
     * @param savedInstanceState 本地保存的用户缓存
     * @param intent             传递过来的参数
     * @param mH                 handler回调
     */
    private void init(Bundle savedInstanceState, Intent intent, BaseHandler mH) {
        //获取初始化的外界数据
        initSaveInstanceState(savedInstanceState, intent, mH);
        //初始化view
        initViewData();
        // 初始化座位数据
        loadSeat();
        loadSoldSeatBitmap();
    }

    /**
     * 控制初始化数据,
     */
    public abstract void initViewData();

    /**
     * 获取缓存数据
     *
     * @param savedInstanceState 用户缓存数据
     * @return 用户缓存
     */
    public abstract Bundle getSaveInstanceState(Bundle savedInstanceState);

    /**
     * 获取座位信息
     */
    public abstract void loadSeat();

    /**
     * 加载已经出售的座位图
     */
    public abstract void loadSoldSeatBitmap();

    /**
     * 座位状态改变后执行的动作
     *
     * @param seats
     * @param restCount
     */
    public abstract void onSeatStatusChange(List<FlagSeatMo> seats, int restCount);

    /**
     * 接收座位数量情况
     */
    public abstract void refreshStatusByLevelNumber();

    /**
     * 去掉活动的提示
     */
    public abstract void notShowNoticeAgain();

    /**
     * 点击确认按钮,保证用户的选定座位
     */
    public abstract void ensureSelectSeat();

    /**
     * 取消订单
     */
    public abstract void cancelOrder();

    /**
     * 返回事件请求
     */
    public abstract void goBack();

    /**
     * 跳转到下一个界面
     */
    public abstract void getGotoNextIntent();

    /**
     * 跳到订单详情
     */
    public abstract void gotoOrderDetail();

    public abstract void clickLastSection();

    public abstract void clickSection(int index);

    /**
     * @return true 为不满足一些条件，直接退出
     */
    public abstract boolean justback();

}
