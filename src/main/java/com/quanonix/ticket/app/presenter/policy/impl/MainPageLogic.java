/*
 * Default main page policy named by MainPageLogicFactory; it declares no members.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IMainPageLogic;

public class MainPageLogic implements IMainPageLogic {
}
