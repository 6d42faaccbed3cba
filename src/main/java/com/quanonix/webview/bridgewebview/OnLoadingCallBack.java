package com.quanonix.webview.bridgewebview;

/**
 * Told when a page starts and finishes loading.
 */
public interface OnLoadingCallBack {
    void loading(String url);

    void loadFinish(String url);
}
