/*
 * Base presenter for the order code screen: the overloaded attachView binds the view, then passes
 * the saved state and launch intent to init, which subclasses implement along with close and
 * showOrderCode.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;

/**
 * 展示订单时的数据
 */

public abstract class AShowOrderCodePresenterAbstract extends MvpBasePresenter<AShowOrderCodeVInterface> {
    public void attachView(AShowOrderCodeVInterface aShowOrderCodeVInterface, Bundle savedInstanceState,
        final Intent intent) {
        super.attachView(aShowOrderCodeVInterface);
        // init runs only after the view is attached, so an implementation can already use getView
        // while setting up.
        init(savedInstanceState, intent);
    }

    public abstract void init(Bundle savedInstanceState, Intent intent);

    /**
     * 关闭界面
     */
    public abstract void close(int type);

    /**
     * 展示订单
     */
    public abstract void showOrderCode();
}
