/*
 * Reads and writes session, login and clock-offset values in the XState store. The corrected time
 * adds a stored offset, in seconds, to the local clock.
 */
package com.prisaro.mcopsdk.mcop.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.xstate.XState;

public class SDKUtils {
	private static final String TAG = "mcopsdk.SDKUtils";

	/**
	 * 获取本地时间+时间偏移量
	 */
	public static long getCorrectionTime() {
		// Works in whole seconds: an offset of 30 with a local time of 1000.9 s gives 1030.
		return getTimeOffset() + System.currentTimeMillis() / 1000;
	}

	/**
	 * 获取本地时间+时间偏移量
	 */
	public static long getCorrectionTimeMillis() {
		// The millisecond version is built from whole seconds, so it is always a multiple of 1000.
		return getCorrectionTime() * 1000L;
	}

	/**
	 * 获取本地存储的时间偏移量
	 */
	public static long getTimeOffset() {
		String t_offset = XState.getTimeOffset();
		long time_offset = 0;

		if (StringUtils.isNotBlank(t_offset)) {
			try {
				time_offset = Long.parseLong(t_offset);
			} catch (NumberFormatException e) {
				McopSdkLog.e(TAG, "[getTimeOffset]parse t_offset failed");
			}
		} else {
			// A blank offset is stored as "0" so later reads find a value. An unparsable offset is
			// left in the store and 0 is used instead.
			XState.setValue("t_offset","0");
		}

		return time_offset;
	}	
	
	/**
     * 注册session相关信息
     *
     * @param sessionId
     */
    public static void registerSessionInfo(String sessionId) {
    	//设置sid
		XState.setValue("sid",sessionId);
    }
    
    /**
     * 注册session相关信息
     *
     * @param sessionId
     * @param token
     */
    public static void registerSessionInfo(String sessionId,String token) {
    	//设置sid
		XState.setValue("sid",sessionId);
		// An empty token leaves any earlier tid in place.
		if(!StringUtils.isEmpty(token)){
			//设置tid
			XState.setValue("tid",token);
		}
    }
    
    /**
     * 清除session相关信息
     */
    public static void logOut(){
    	XState.removeKey("sid");
    	XState.removeKey("tid");
    }
    
    /**
     * 保存历史登入信息
     * @param loginInfo
     */
    public static void saveLoginInfo(String loginInfo){
    	XState.setValue("LoginInfo", loginInfo);
    }
}
