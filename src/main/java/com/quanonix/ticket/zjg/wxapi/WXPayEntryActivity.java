/*
 * Declares an activity that inherits all its behaviour from WXPayCallBackActivity and adds no
 * members.
 */
package com.quanonix.ticket.zjg.wxapi;

import com.quanonix.ticket.common.pay.callback.WXPayCallBackActivity;

public class WXPayEntryActivity extends WXPayCallBackActivity {
}
