package com.quanonix.ticket.app.presenter.vModel;

/**
 * 批量取消订单View model
 */
public class CancelAllDialogVo {

}
