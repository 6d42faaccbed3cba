/*
 * Holds process-wide network settings as static state: a table of base URLs per environment mode,
 * the Android Context used for system services, and a caller-supplied header map. updateHeaders
 * writes the current mac and network type into that map, so setDefaultHeaders must receive a
 * mutable map first; without setContext the network type, and on older Android versions the mac,
 * fall back to "unknown".
 */
package com.prisaro.mcopsdk.mcop.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Map;

public class McopProxyConstant {

	public static final int MCOP_BIZID = 4099;
	public static SparseArray<String> defaultEnvBaseUrls = new SparseArray<String>(4);




	private static Context context;

	private static Map<String, String> headers;


	static {
		// Entries are host paths without a scheme, keyed by EnvModeEnum's mode value; TEST and
		// TEST_SANDBOX map to the same address.
		defaultEnvBaseUrls.put(EnvModeEnum.ONLINE.getEnvMode(), "acs.m.taobao.com/");
		defaultEnvBaseUrls.put(EnvModeEnum.PREPARE.getEnvMode(), "acs.wapa.taobao.com/");
		defaultEnvBaseUrls.put(EnvModeEnum.TEST.getEnvMode(), "203.0.113.164:8080/testmocker/job/mock/slKOSk");
		defaultEnvBaseUrls.put(EnvModeEnum.TEST_SANDBOX.getEnvMode(), "203.0.113.164:8080/testmocker/job/mock/slKOSk");
	}

	public static void setContext(Context ctx) {
		context = ctx;
	}

	public static Map<String, String> getDefaultHeaders() {
		return headers;
	}

	public static void setDefaultHeaders(Map<String, String> headers) {
		McopProxyConstant.headers = headers;
	}

	public static void updateHeaders() {
		if(headers != null){
			headers.put("mac",getMac());
			headers.put("network",getNetType());
		}
	}

	static String getMac(){
		String mac = "unknown";
		// Above API 22 the address is read from the network interfaces; older versions ask
		// WifiManager, which needs the context set earlier.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
		{
			try {
				for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();)
				{
					NetworkInterface networkInterface = (NetworkInterface) en.nextElement();
					byte[] hardwareAddress = networkInterface.getHardwareAddress();

					if (hardwareAddress != null && hardwareAddress.length != 0)
					{
						StringBuilder sb = new StringBuilder();

						for (byte b : hardwareAddress) {
							// Each byte becomes two uppercase hex digits plus a colon, e.g. bytes
							// 0x0A,0x1B give "0A:1B:", and the trailing colon is then removed to
							// yield "0A:1B".
							sb.append(String.format("%02X:", b));
						}
						if (sb.length() > 0) {
							sb.deleteCharAt(sb.length() - 1);
						}
						mac = sb.toString();

						// only the wlan0 interface with a hardware address is used
						if (!networkInterface.getName().equals("wlan0"))
						{
							// Other interfaces are skipped, and the result stays "unknown" when
							// wlan0 is not found.
							mac = "unknown";
							continue;
						}
						break;
					}
				}
			}
			catch (SocketException e2)
			{
				mac = "unknown";
			}
		}
		else {

			try {
				WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wi = wm.getConnectionInfo();
				mac = wi.getMacAddress();
				if (TextUtils.isEmpty(mac)) {
					mac = "unknown";
				}
			} catch (Exception e) {
				mac = "unknown";
			}
		}
		return mac;
	}

	static String getNetType(){
		String netType = "unknown";
		try {
			// A null context or manager ends in the catch and returns "unknown".
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo info = cm.getActiveNetworkInfo();
			// A missing or disconnected active network reports "unknown" rather than a type name.
			if ((info != null) && (info.isConnected())) {
				int type = info.getType();
				// mobile data is reported by its subtype name
				netType = type == ConnectivityManager.TYPE_MOBILE ? info.getSubtypeName() : info.getTypeName();
			} else {
				netType = "unknown";
			}
		} catch (Exception e) {
			netType = "unknown";
		}
		return netType;
	}
}
