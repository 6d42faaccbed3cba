/*
 * Configures a BridgeWebView for web pages and loads URLs into it. init stores the view, turns on
 * JavaScript, DOM storage and the database, uses wide-viewport overview layout, default caching
 * and UTF-8, then installs a chrome client that mirrors load progress onto the optional
 * ProgressBar, and a CustomBridgeWebViewClient. The bar field is read on each progress callback,
 * not captured, so a bar set after init is still updated. setWebViewClient and loadUrl act only
 * once init has stored a non-null view; before that, or with a null argument, they do nothing.
 */
package com.quanonix.webview.bridgewebview;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Sets up a bridge web view for the H5 pages: JavaScript and storage on, a progress bar that
 * follows the load (when one is given), and the bridge client until another is set.
 */
public class SimpleBridgeWebViewUtil {

    private final Context context;
    private BridgeWebView mWebView;
    private ProgressBar faProgress;

    public SimpleBridgeWebViewUtil(Context context) {
        this.context = context;
    }

    /**
     * The bar shown while a page loads; set it before init().
     */
    public void setFaProgress(ProgressBar faProgress) {
        this.faProgress = faProgress;
    }

    public void init(BridgeWebView webView) {
        // Stored even when null, so a later init(null) turns setWebViewClient and loadUrl into
        // no-ops.
        this.mWebView = webView;
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (faProgress != null) {
                    faProgress.setProgress(newProgress);
                    // At 100 the bar is hidden; any lower value, such as 40, shows it again, so a
                    // new load after a finished one brings the bar back.
                    faProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Set after the chrome client; a later setWebViewClient call replaces this client but
        // leaves the progress handling in place.
        webView.setWebViewClient(new CustomBridgeWebViewClient(webView));
    }

    public BridgeWebView getmWebView() {
        return mWebView;
    }

    public Context getContext() {
        return context;
    }

    public void setWebViewClient(WebViewClient client) {
        if (mWebView != null && client != null) {
            mWebView.setWebViewClient(client);
        }
    }

    public void loadUrl(String url) {
        if (mWebView != null && url != null) {
            mWebView.loadUrl(url);
        }
    }
}
