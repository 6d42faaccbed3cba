/*
 * Serializable description of one pay tool by its id, name and platform type strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PayToolMo implements Serializable {

    public String payToolId;
    public String payToolName;
    public String payToolPlatformType;
}
