// Stand-in for the JsBridge library's BridgeWebView (not served by any registry here): own small bridge that lets a page call app handlers by name and get their answers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The page side: once a page has loaded, BridgeWebViewClient puts window.WebViewJavascriptBridge
 * in it (and fires the document event "WebViewJavascriptBridgeReady"). The page calls
 * <pre>WebViewJavascriptBridge.callHandler(name, data, function (answer) { ... })</pre>
 * where data is a string (an object is sent as its JSON text) and answer is the text the app
 * handler gave CallBackFunction.onCallBack. Calls travel through the JavaScript interface
 * JS_INTERFACE as JSON {"handlerName", "data", "callbackId"}; answers come back by script as
 * WebViewJavascriptBridge._handleResponse(callbackId, answer). Handlers run on the main thread.
 */
public class BridgeWebView extends WebView {

    public static final String JS_INTERFACE = "AppJsBridge";

    private static final String TAG = "BridgeWebView";

    static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var answers={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){"
            + "var id=null;"
            + "if(typeof callback==='function'){id='cb_'+(++seq)+'_'+new Date().getTime();answers[id]=callback;}"
            + "if(data===undefined){data=null;}"
            + "if(data!==null&&typeof data!=='string'){data=JSON.stringify(data);}"
            + "window." + JS_INTERFACE + ".send(JSON.stringify({handlerName:name,data:data,callbackId:id}));"
            + "},"
            + "_handleResponse:function(id,data){var cb=answers[id];if(cb){delete answers[id];cb(data);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady',false,false);"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PagePort(this), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** A later handler under the same name replaces the earlier one; null removes it. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName == null) {
            return;
        }
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(handlerName);
            } else {
                handlers.put(handlerName, handler);
            }
        }
    }

    /** Puts the page-side bridge into the loaded page. */
    void injectBridge() {
        runScript(BRIDGE_SCRIPT);
    }

    /** A call from the page, as the JSON text described above; runs on the main thread. */
    void dispatch(String message) {
        String handlerName;
        String data;
        String callbackId;
        try {
            JSONObject call = new JSONObject(message);
            handlerName = call.optString("handlerName", null);
            data = call.isNull("data") ? null : String.valueOf(call.get("data"));
            callbackId = call.isNull("callbackId") ? null : call.getString("callbackId");
        } catch (JSONException e) {
            Log.w(TAG, "unreadable call from page: " + message);
            return;
        }
        BridgeHandler handler;
        synchronized (handlers) {
            handler = handlerName == null ? null : handlers.get(handlerName);
        }
        if (handler == null) {
            Log.w(TAG, "no handler registered for " + handlerName);
            return;
        }
        handler.handler(data, new Answer(callbackId));
    }

    /** Runs the script in the page, on the main thread. */
    void runScript(final String script) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    runScript(script);
                }
            });
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            evaluateJavascript(script, null);
        } else {
            loadUrl("javascript:" + script);
        }
    }

    /** The text as a JavaScript string literal, or null. */
    static String toJsString(String text) {
        if (text == null) {
            return "null";
        }
        return JSONObject.quote(text).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /** Sends one handler's answer back to the page callback that waits for it. */
    private final class Answer implements CallBackFunction {

        private final String callbackId;

        Answer(String callbackId) {
            this.callbackId = callbackId;
        }

        @Override
        public void onCallBack(String data) {
            // A call made without a page callback wants no answer.
            if (callbackId == null) {
                return;
            }
            runScript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleResponse("
                    + toJsString(callbackId) + "," + toJsString(data) + ");");
        }
    }

    /** The object the page script sees as window.AppJsBridge; called on the web view's own thread. */
    public static final class PagePort {

        private final BridgeWebView webView;

        PagePort(BridgeWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void send(final String message) {
            webView.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.dispatch(message);
                }
            });
        }
    }
}
