// Stand-in for the JsBridge library's BridgeHandler (not served by any registry here): an app handler a page can call by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /**
     * Runs on the main thread. data is the text the page sent; the answer goes back through
     * function, once, from any thread.
     */
    void handler(String data, CallBackFunction function);
}
