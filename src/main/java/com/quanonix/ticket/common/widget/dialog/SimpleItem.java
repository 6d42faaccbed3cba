/*
 * Holds one text entry and a caller-set isLast flag, both public and mutable.
 */
package com.quanonix.ticket.common.widget.dialog;

public class SimpleItem {

    public String item;
    public boolean isLast = false;

    public SimpleItem(String item, boolean isLast) {
        super();
        this.item = item;
        this.isLast = isLast;
    }
}
