/*
 * Serializable entry of three strings: name, type and description.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class UserPrivilegeMo implements Serializable {

    public String description;
    public String name;
    public String type;
}
