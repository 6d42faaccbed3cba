// Stand-in for the Umeng push SDK's UMessage (not served by any registry here): a push message; none arrives here.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {

    /** The key/value pairs the sender attached. */
    public Map<String, String> extra;
}
