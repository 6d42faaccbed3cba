// Stand-in for the Weex SDK's WXModule (not served by any registry here): base of the app's modules that pages call.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public class WXModule {

    /** The instance whose page calls this module. */
    protected WXSDKInstance mWXSDKInstance;

    /** Told when the hosting activity is destroyed; a module lets go of what it holds. */
    public void onActivityDestroy() {
    }
}
