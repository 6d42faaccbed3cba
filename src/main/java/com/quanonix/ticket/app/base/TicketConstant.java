package com.quanonix.ticket.app.base;

import com.quanonix.ticket.app.presenter.config.FlavorConfig;
import com.quanonix.ticket.app.presenter.config.YKSEConfig;

/**
 * App-wide constants.
 */
public class TicketConstant {

    /**
     * The flavour settings of this build: the default flavour, with the Film, Mall, Discovery and
     * My tabs.
     */
    public static FlavorConfig config = new YKSEConfig();
}
