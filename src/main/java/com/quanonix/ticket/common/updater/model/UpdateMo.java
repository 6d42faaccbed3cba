package com.quanonix.ticket.common.updater.model;

/**
 * Answer of the update check.
 */
public class UpdateMo {
    /**
     * "true" when the installed version may no longer be used.
     */
    public String force;
}
