/*
 * Holds one order detail row: left and right texts, a tag and a divider flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class ConfirmOrderDetailVo {
    public String left;
    public String right;
    public String tag;
    public boolean dividerButtom=false;

}
