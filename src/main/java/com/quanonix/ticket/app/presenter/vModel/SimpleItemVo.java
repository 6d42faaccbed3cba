/*
 * Holds a title and content pair, both set once through the constructor.
 */
package com.quanonix.ticket.app.presenter.vModel;

/**
 * Description:
 * List item vo
 */
public class SimpleItemVo {
    public String title;
    public String content;

    public SimpleItemVo(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
