/*
 * Serializable data holder pairing a lockOrderId string with a long expireIn value, with no logic
 * of its own.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class LockSeatsMo implements Serializable {

    public long expireIn;
    public String lockOrderId;
}
