package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

/**
 * Answer of logout; carries nothing.
 */
public class LogoutMo implements Serializable {
    private static final long serialVersionUID = 1L;
}
