package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * A presenter that also keeps the context its screen gave it (setBaseContext), for navigation
 * and dialogs that need an Activity.
 */
public class ContextPresenter<V extends MvpView> extends MvpBasePresenter<V> {

    protected Context baseContext;

    public void setBaseContext(Context baseContext) {
        this.baseContext = baseContext;
    }
}
