// Stand-in for the Weex SDK's WXSDKInstance (not served by any registry here): a page renderer without a JavaScript engine; every render ends in onException, so no page shows.
package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;

public class WXSDKInstance {

    /** The errCode a render ends with. */
    public static final String ERR_NO_RENDERER = "wx_standin_no_renderer";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IWXRenderListener renderListener;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy strategy) {
        failRender();
    }

    public void render(String template) {
        failRender();
    }

    /** Events go to the page's script; with no script running, they reach no one. */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void destroy() {
        destroyed = true;
        renderListener = null;
    }

    /** Tells the listener, after the render call returns and on the main thread, that nothing could be rendered. */
    private void failRender() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IWXRenderListener listener = renderListener;
                if (!destroyed && listener != null) {
                    listener.onException(WXSDKInstance.this, ERR_NO_RENDERER, "此版本不含 Weex 渲染器，页面无法显示");
                }
            }
        });
    }
}
