// Stand-in for the WeChat SDK's IWXAPI implementation (not served by any registry here): no WeChat app is asked; every request is answered "cancelled by the user" through the app's wxapi entry activity.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * sendReq starts the app's own entry activity, as WeChat would on coming back: the pay entry
 * (".wxapi.WXPayEntryActivity") for a PayReq, the general one (".wxapi.WXEntryActivity") for the
 * rest. The intent carries the request's type under EXTRA_TYPE; handleIntent answers it cancelled.
 */
public class StandInWXAPI implements IWXAPI {

    public static final String EXTRA_TYPE = "wx_standin_type";

    private final Context context;

    StandInWXAPI(Context context, String appId) {
        this.context = context;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || context == null) {
            return false;
        }
        ComponentName entry = findEntry(req instanceof PayReq ? "WXPayEntryActivity" : "WXEntryActivity");
        if (entry == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.setComponent(entry);
        intent.putExtra(EXTRA_TYPE, req.getType());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp = intent.getIntExtra(EXTRA_TYPE, 0) == ConstantsAPI.COMMAND_PAY_BY_WX
                ? new PayResp() : new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "用户取消";
        handler.onResp(resp);
        return true;
    }

    /**
     * The app's activity whose class name ends in ".wxapi." + simpleName, among those its manifest
     * declares; else the one under the package name.
     */
    private ComponentName findEntry(String simpleName) {
        String pkg = context.getPackageName();
        String suffix = ".wxapi." + simpleName;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            if (info != null && info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name != null && activity.name.endsWith(suffix)) {
                        return new ComponentName(pkg, activity.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return new ComponentName(pkg, pkg + suffix);
    }
}
