package com.quanonix.ticket.common.login;

/**
 * 登录
 * 
 */
public interface LoginViewListener {

    /**
     * 登录成功回调返回，用于登录之后，需要进行一些界面上的操作
     * 
     */
    void onSuccess();

    /**
     * 登录失败(请求过程发起失败)回调返回,用于登录之后，需要进行一些界面上的操作
     * 
     */
    void onFail(int resultCode, int bizCode, String bizMessage);
}
