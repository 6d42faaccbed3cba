package com.quanonix.ticket.common.social;

/**
 * the request object used for sharing contents by other applications.
 *
 */
public abstract class ShareRequest {

}
