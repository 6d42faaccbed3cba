/*
 * Single-method listener given the first decoded result of each scan round.
 */
package com.quanonix.ticket.barcode;

import com.google.zxing.Result;

/**
 * 扫描成功后的回调（主线程）
 */
public interface DecodeCallBack {

    void handlerDecode(Result result);
}
