/*
 * Extends the JsBridge web view client so that each page load drives an optional pull-to-refresh
 * spinner and an optional loading callback, while network images stay blocked until the page
 * finishes. onPageStarted turns the spinner on, blocks images and reports the URL. onPageFinished
 * turns the spinner off, unblocks images and reports completion. onReceivedError only stops the
 * spinner. Both setters may be called at any time, and each hook skips a listener that is still
 * null.
 */
package com.quanonix.webview.bridgewebview;

import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class CustomBridgeWebViewClient extends BridgeWebViewClient {
    private BridgeWebView mWebView;
    private SwipeRefreshLayout swipeContainer;
    private OnLoadingCallBack onLoadingCallBack;

    public CustomBridgeWebViewClient(BridgeWebView webView) {
        super(webView);
        mWebView = webView;
    }

    public void setSwipeContainer(SwipeRefreshLayout swipeContainer) {
        this.swipeContainer = swipeContainer;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Images stay blocked until onPageFinished. Nothing in onReceivedError lifts the block.
        mWebView.getSettings().setBlockNetworkImage(true);
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        if (onLoadingCallBack != null) {
            onLoadingCallBack.loading(url);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This is the only place that lifts the image block set in onPageStarted.
        mWebView.getSettings().setBlockNetworkImage(false);
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        if (onLoadingCallBack != null) {
            onLoadingCallBack.loadFinish(url);
        }
        super.onPageFinished(view, url);
    }

    public void setOnLoadingCallBack(OnLoadingCallBack onLoadingCallBack) {
        this.onLoadingCallBack = onLoadingCallBack;
    }
}
