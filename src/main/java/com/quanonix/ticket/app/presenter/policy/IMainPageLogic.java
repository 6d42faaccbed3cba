package com.quanonix.ticket.app.presenter.policy;

/**
 * Main page policy, created by MainPageLogicFactory from a class name.
 */
public interface IMainPageLogic {
}
