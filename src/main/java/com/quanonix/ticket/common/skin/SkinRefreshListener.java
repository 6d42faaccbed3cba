package com.quanonix.ticket.common.skin;

/**
 * Told when the application's skin changes (TicketBaseApplication.refreshSkin).
 */
public interface SkinRefreshListener<SKIN> {
    void refreshSkin(SKIN skin);
}
