package com.quanonix.ticket.app.presenter.vModel;

/**
 * Request from an H5 page: an action and the page's data for it.
 */
public class DataBaseVo2 {

    private int action;
    private DataFromH5Vo data;

    public int getAction() {
        return action;
    }

    public DataFromH5Vo getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DataBaseVo2{action=" + action + ", data=" + data + "}";
    }
}
