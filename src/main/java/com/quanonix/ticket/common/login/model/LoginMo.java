package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

/**
 * Answer of login and auto-login: session id, token id (used to get a new sid) and the account.
 */
public class LoginMo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String sid;
    public String tid;
    public AccountMo account;
}
