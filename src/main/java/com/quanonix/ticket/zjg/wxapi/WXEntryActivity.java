/*
 * Declares an activity that inherits all its behaviour from WXCallBackActivity and adds nothing.
 */
package com.quanonix.ticket.zjg.wxapi;

import com.quanonix.ticket.common.social.WXCallBackActivity;

public class WXEntryActivity extends WXCallBackActivity {
}
