/*
 * Lazily creates one process-wide Mcop entry point, and its first creation initializes XState with
 * the given context. Its instance methods form a fluent facade: they write static settings on
 * McopProxyBase, pass session and login data to SDKUtils, store values in XState, and hand
 * requests to a new McopBuilder.
 */
package com.prisaro.mcopsdk.mcop.intf;

import android.content.Context;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxyBase;
import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.util.SDKUtils;
import com.prisaro.mcopsdk.xstate.XState;

public class Mcop {
	private static final String TAG = "mcopsdk.Mcop";
	
    /**
     * Set only after XState.init returns, so if init throws, the instance stays null and the next
     * instance call tries again.
     */
    private static volatile boolean isInit = false;
    private static volatile Mcop instance = null;
    
    public static Mcop instance(Context context) {
    	return instance(context, null);
    }
    
    public static Mcop instance(Context context, String channelCode) {
        if (instance == null) {
            synchronized (Mcop.class) {
                if (instance == null) {
                    // Init runs under the class lock before the instance is published, so no
                    // caller gets the instance before XState is set up.
                    if (!isInit) {
                    	init(context, channelCode);
                    }
                	instance = new Mcop();
                }
            }
        }
        
        return instance;
    }
    
    /**
     * Locks on the class, the same lock instance() takes, and checks the flag again so a repeated
     * call returns without initializing twice; channelCode is only written to the debug log.
     */
    private static synchronized void init(Context context, String channelCode) {
    	if (isInit) {
    		return;
    	}
    	
    	if (context == null) {
            McopSdkLog.e(TAG, "[Mcop init] The Parameter context can not be null.");
            throw new IllegalArgumentException("The Parameter context can not be null.");
        }
        
        if (McopSdkLog.isLogEnable(McopSdkLog.LogEnable.DebugEnable)) {
        	McopSdkLog.d(TAG, "[init] channelCode=" + channelCode);
        }

        XState.init(context);
        isInit = true;
    }
    
    public Mcop unInit() {
    	// Clears only the flag; the instance field stays set, so instance() keeps returning it and
    	// does not run init again.
    	isInit = false;
    	
    	return this;
    }
    
    public Mcop switchEnvMode(EnvModeEnum envMode) {
    	// Static field, so the mode applies across the whole process, not just to this object.
    	McopProxyBase.envMode = envMode;
    	return this;
    }
    
    public Mcop setOuterBaseUrl(String outerBaseUrl) {
    	McopProxyBase.outerBaseUrl = outerBaseUrl;
		return this;
    }
    
    public Mcop registerSessionInfo(String sessionId, String tokenId) {
    	SDKUtils.registerSessionInfo(sessionId, tokenId);
    	return this;
    }
    
    public Mcop registerSessionInfo(String sessionId) {
    	SDKUtils.registerSessionInfo(sessionId);
    	return this;
    }
    
    public Mcop saveLoginInfo(String loginInfo) {
    	SDKUtils.saveLoginInfo(loginInfo);
    	return this;
    }
    
    public void setAppVersion(String appVersion) {
    	XState.setValue("appVersion", appVersion);
    }
    
    public void setSecurityAppKey(String appkey) {
    	XState.setAppSecretKey(appkey);
    }
    
    public Mcop logout() {
    	SDKUtils.logOut();
    	return this;
    }
    
    /**
     * Each call returns a new builder; this Mcop keeps nothing from it.
     */
    public McopBuilder build(IMcopDataObject mcopData, String mcopName) {
        return new McopBuilder(mcopData, mcopName);
    }
    
    public McopBuilder build(McopRequest mcopRequest, String mcopName) {
    	return new McopBuilder(mcopRequest, mcopName);
    }
    
    private Mcop() {}
}
