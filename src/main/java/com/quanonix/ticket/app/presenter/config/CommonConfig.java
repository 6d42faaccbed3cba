/*
 * Reuses every YKSEConfig setting except the tab manager class, which becomes CommonTabManager.
 */
package com.quanonix.ticket.app.presenter.config;

import com.quanonix.ticket.app.presenter.mgr.CommonTabManager;
import com.quanonix.ticket.app.presenter.mgr.TabManager;

public class CommonConfig extends YKSEConfig {
    @Override
    public Class<? extends TabManager> getTabMgrClass() {
        return CommonTabManager.class;
    }
}
