/*
 * Reads facts about the app and device from Android system services: the package version name, the
 * files directory, the telephony device and subscriber ids, and the debuggable flag. The version
 * and path use the global TicketBaseApplication instance; the other three methods use the given
 * context. Failures fall back to defaults instead of throwing: an empty version, fixed placeholder
 * ids, or false.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.prisaro.mcopsdk.common.util.StringUtils;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;

public class AppUtil {
	private static final String TAG =  AppUtil.class.getSimpleName();
	
	public static String getAppVersion () {
		TicketBaseApplication app = TicketBaseApplication.getInstance();
		PackageManager t_pm = app.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			// Looks up this app's own package; a NameNotFoundException is logged, and a missing
			// package or versionName yields "".
			packageInfo = t_pm.getPackageInfo(app.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			XLog.e(TAG, e);
		}
		if ((packageInfo != null) && (packageInfo.versionName != null)) {
			return packageInfo.versionName;
		}
		return "";
	}

	/*
	 * 获取APP存储路径
	 */
	public static String getAppPath() {
		TicketBaseApplication app = TicketBaseApplication.getInstance();
		return app.getFilesDir().getAbsolutePath();
	}

	public static String getIMEI(Context context) {  
	     String deviceId = "";
		 // An empty device id or any exception, such as a SecurityException when the permission is
		 // missing, is replaced by a fixed constant.
		 try {  
	         TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	         deviceId = tm.getDeviceId();
	         if (StringUtils.isEmpty(deviceId)) {
	        	 deviceId = "D1C91C6EA9E79D5";
	         }
	     } catch (Exception e) {
	         XLog.d("SystemService EquipmentIMSI", e.toString());
	         deviceId = "D1C91C6EA9E79D5";
	     }
	     return deviceId;  
    }
	
    public static String getIMSI(Context context) {  
		String imsi = "";
		// The subscriber id gets the same fallback handling: an empty value or any exception is
		// replaced by a fixed constant.
		try {  
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi =  tm.getSubscriberId();
            if (StringUtils.isEmpty(imsi)) {
            	imsi = "D1C91C6EA9E79D50";
            }
        } catch (Exception e) {
            XLog.e("SystemService EquipmentIMSI", e.toString());
            imsi = "D1C91C6EA9E79D5";
        }
        return imsi;
	}

    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info= context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the app's ApplicationInfo; any exception yields
            // false.
            return (info.flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;
        } catch (Exception e) {

        }
        return false;
    }
}
