/*
 * Holds a list of options, a chosen position and a flag. Each @Key value, not the field name, is
 * the extra name its builder uses.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

import java.util.ArrayList;

@SmartIntent
public class SelectItemReqest {
    /*选择器的内容*/
    @Key("selectItemList")
    public ArrayList<String> listString;
    /*选择内容对应的位置索引*/
    @Key("selectItem")
    public int selectPosition;
    /*选择器的tag值，区别点击页面和功能*/
    @Key("flag")
    public String flag;
}
