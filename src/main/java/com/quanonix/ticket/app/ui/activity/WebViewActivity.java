/*
 * Shows a page whose URL and title come from the launching Intent's request. Before the base
 * onCreate runs, password saving is turned off and three named JavaScript interfaces are removed
 * from the WebView. Links clicked on the page open inside the same WebView, and a loading dialog
 * stays up from each page start until that page finishes. With a blank URL nothing loads and the
 * header is left unset.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequest;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivityWebviewBinding;

public class WebViewActivity extends TicketActivity<ActivityWebviewBinding> {

    public static final String TAG = WebViewActivity.class
            .getSimpleName();
    WebViewRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // Each setting is applied before any page loads, so no page ever runs with password saving
        // on or with these interface names reachable from its scripts.
        binding.webView.getSettings().setSavePassword(false);
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("accessibility");
        super.onCreate(savedInstanceState);
        init(savedInstanceState, this.getIntent());
    }

    private void init(Bundle savedInstanceState, Intent intent) {
        // The request is read from getIntent(), which here is the same Intent that onCreate passes
        // in.
        request = WebViewRequestIBuilder.getSmart(getIntent());
        String linkUrl = request.linkUrl;
        // A blank URL skips loading, the WebViewClient and the title together.
        if (!StringUtil.isBlank(linkUrl)) {
            binding.webView.loadUrl(linkUrl);
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loads every link in this WebView and returns true, so the system never hands
                    // the URL to another app.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Shown at each page start and closed in onPageFinished, so every page load
                    // gets one loading dialog.
                    DialogManager.getInstance().showLoadingDialog(WebViewActivity.this, null, true);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    super.onPageFinished(view, url);

                }
            });
            initTitle(request.title);
        }
    }

    /**
     * Falls back to the app name when the request has no title.
     */
    private void initTitle(String title) {
        if (!StringUtil.isEmpty(title)) {
            binding.setHeaderName(title);
        } else {
            binding.setHeaderName(getString(R.string.app_name));
        }
    }

}
