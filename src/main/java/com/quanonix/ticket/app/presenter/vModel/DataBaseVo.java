package com.quanonix.ticket.app.presenter.vModel;

/**
 * Message between an H5 page and the app: the page sends an action, the app answers with a code
 * (1 done, 0 not) and data.
 */
public class DataBaseVo<T> {

    private int action;
    private int code;
    private T data;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataBaseVo{action=" + action + ", code=" + code + ", data=" + data + "}";
    }
}
