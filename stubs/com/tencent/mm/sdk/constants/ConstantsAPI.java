// Stand-in for the WeChat SDK's ConstantsAPI (not served by any registry here): the request/response type numbers.
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {

    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
