/*
 * Produces the common API request signature by passing the request parameters and the app secret
 * key to SecurityUtils.getMd5Sign. It returns null instead of throwing when either input is null
 * or signing fails, and init only checks the context and writes log lines.
 */
package com.prisaro.mcopsdk.security;

import android.content.Context;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.security.util.SecurityUtils;

import java.util.HashMap;

/**
 * 签名的实现类。
 *
 */
public class SecuritySignImpl implements ISign {
	private static final String TAG = "mcopsdk.SecuritySignImpl";

	public void init(Context context, int autoLoginMode) {
		if (context == null) {
			McopSdkLog.e(TAG, "[init]SecuritySignImpl init.context is null");
			return;
		}

		try {

			long startTime = System.currentTimeMillis();
			McopSdkLog.d(TAG, "[init]SecuritySignImpl ISign init succeed.init time=" + (System.currentTimeMillis() - startTime));
		} catch (Throwable e) {
			McopSdkLog.e(TAG, "[init]SecuritySignImpl init securityguard error.---" + e.toString());
		}

	}

	@Override
	public String getMcopApiCommonSign(HashMap<String, String> params, String appSecretKey) {
		String res = null;
		// Both inputs are required. The log line states only whether the key is null, so the key
		// text never reaches the log.
		if (params == null || appSecretKey == null) {
			// 不输出密钥本身，只说明是否为空
			McopSdkLog.e(TAG, "[getMcopApiCommonSign] appkey or params is null.appkey="
					+ (appSecretKey == null ? "null" : "***"));
			return null;
		}

		try {

			res = SecurityUtils.getMd5Sign(params, appSecretKey);

		} catch (Throwable e) {
			// Any Throwable from signing is logged and swallowed here, so callers get null and
			// must treat null as failure.
			McopSdkLog.e(TAG, "[getMcopApiCommonSign] ISecureSignatureComponent signRequest error", e);
		}
		return res;
	}

}
