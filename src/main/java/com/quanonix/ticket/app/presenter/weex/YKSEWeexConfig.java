/*
 * Weex module whose getConfig answers the page's callback with whether the login session is valid
 * and whether the app is debuggable.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.content.pm.ApplicationInfo;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.common.login.LoginHelper;

import java.util.HashMap;
import java.util.Map;

public class YKSEWeexConfig extends WXModule{

  @JSMethod
  public void getConfig(JSCallback callback){
    Map<String, Object> configs = new HashMap<>();
    configs.put("sessionValid", LoginHelper.getInstance().checkSessionValid());
    // FLAG_DEBUGGABLE is a single bit, so the masked value is positive exactly when the bit is
    // set.
    configs.put("debuggable", (mWXSDKInstance.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0);
    callback.invoke(configs);
  }

}
