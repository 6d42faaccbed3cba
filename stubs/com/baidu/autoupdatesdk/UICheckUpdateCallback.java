// Stand-in for the Baidu AutoUpdate SDK's UICheckUpdateCallback (not served by any registry here): told when an update check is over.
package com.baidu.autoupdatesdk;

public interface UICheckUpdateCallback {

    void onCheckComplete();
}
