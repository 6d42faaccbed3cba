// Stand-in for the JsBridge library's CallBackFunction (not served by any registry here): carries an answer back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
