/*
 * Defines two no-argument callbacks, onTop and notOnTop, for implementers to receive.
 */
package com.quanonix.webview.custom;

public interface IScrollWebViewListener {
    void onTop();
    void notOnTop();
}
