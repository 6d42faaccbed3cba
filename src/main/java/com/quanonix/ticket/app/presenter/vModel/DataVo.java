package com.quanonix.ticket.app.presenter.vModel;

/**
 * Data of a push message that opens a web page.
 */
public class DataVo {

    private String url;

    public String getUrl() {
        return url;
    }
}
