package com.prisaro.movie.shawshank.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.util.ReflectUtil;
import com.prisaro.movie.shawshank.ShawshankRequest;

public class ShawshankUtil {
    private static final String TAG = ShawshankUtil.class.getSimpleName();

    /**
     * False only when the system reports no connected network. Without a context or the
     * permission to ask, the request is let through and the transport reports any failure.
     */
    public static boolean networkStatusOK(Context context) {
        if (context == null) {
            return true;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return true;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            ShawshankLog.e(TAG, e);
            return true;
        }
    }

    /**
     * The request object's NEED_LOGIN flag (McopRequest.isNeedLogin for a ready McopRequest).
     */
    public static boolean isNeedLogin(ShawshankRequest request) {
        if (request == null || request.request == null) {
            return false;
        }
        if (request.request instanceof McopRequest) {
            return ((McopRequest) request.request).isNeedLogin();
        }
        try {
            return ReflectUtil.needLogin(request.request);
        } catch (Exception e) {
            ShawshankLog.e(TAG, e);
            return false;
        }
    }
}
