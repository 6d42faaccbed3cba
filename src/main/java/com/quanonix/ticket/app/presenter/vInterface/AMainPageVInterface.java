package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * View of the main page presenter.
 */
public interface AMainPageVInterface extends MvpView {
}
