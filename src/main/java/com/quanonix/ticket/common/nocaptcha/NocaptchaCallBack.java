package com.quanonix.ticket.common.nocaptcha;

import java.util.HashMap;

/**
 * Result of the slide check. A passed check hands over its data; "sessionID" goes with the next
 * request.
 */
public interface NocaptchaCallBack {
    void success(HashMap<String, String> hashMap);

    void fail(String code, String message);
}
