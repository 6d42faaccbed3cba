/*
 * Pairs a display string with whether it is selected; selection defaults to false.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class SelectItemVo {
    public String item;
    public boolean selected = false;

    public SelectItemVo(String item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

}
