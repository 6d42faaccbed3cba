/*
 * Applies a failure or empty state to a RefreshVM in one call.
 */
package com.quanonix.ticket.app.presenter.vm;

public class VMUtil {

    /**
     * description: 加载失败的展示
     */
    public static void failLoad(RefreshVM refreshVM, String errMsg, boolean errMsgRetry, boolean refreshViewShow, int drawableId){
        refreshVM.setErrMsg(errMsg);
        refreshVM.setRefreshButtonShow(errMsgRetry);
        refreshVM.setRefreshViewShow(refreshViewShow);
        // A drawableId of 0 leaves the image flag and the image resource unchanged.
        if(drawableId != 0){
            refreshVM.setRefreshImageShow(true);
            refreshVM.setRefreshImgRes(drawableId);
        }
    }
}
