/*
 * Base application that holds the process-wide instance and config and runs one-time
 * initialization. initMain sets up the Mcop client (base URL, version, security key), Shawshank,
 * push, the updater and foreground tracking. It also broadcasts skin changes to registered
 * listeners. Subclasses must call setInstance before this onCreate runs its state check, and must
 * supply changeDebugConfig. onCreate runs initMain only in the main process, and
 * TicketBaseActivity triggers it later if hasInit is still false. The static helpers read strings,
 * drawables and resources through the stored instance, so they need setInstance to have run.
 */
package com.quanonix.ticket.common.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.ShawshankFacade;
import com.quanonix.ticket.common.skin.SkinRefreshListener;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.common.util.BackgroundManager;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.HashSet;

public abstract class  TicketBaseApplication<SKIN> extends Application {
	private static TicketBaseApplication sInstance;
	private static TicketBaseConfig sConfig;
	private boolean hasInit = false;

	public boolean getHasInit(){return hasInit;}
	public HashSet<SkinRefreshListener<SKIN>> listRefreshListener;
	public SKIN skin;
	public static TicketBaseApplication getInstance() {
		return sInstance;
	}

	protected void setInstance( TicketBaseApplication yansenApplication, TicketBaseConfig sConfig) {
		TicketBaseApplication.sInstance = yansenApplication;
		TicketBaseApplication.sConfig = sConfig;
	}

	@Override
	public void onCreate() {
        // Set first, so debug logging follows the build's debuggable flag before any
        // initialization logs.
        FastSimpleLog.debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0;
		// Startup fails fast unless the subclass has already called setInstance with both the
		// application and the config.
		if (sInstance == null || sConfig == null) {
			throw new IllegalStateException("wrong state: sInstance: "
					+ sInstance + " sConfig: " + sConfig);
		}
		super.onCreate();
		try {
			String curProcessName = getCurProcessName(this);
		    // Other processes of the same app carry different names and skip initMain. An
		    // exception here is logged, not rethrown; hasInit stays false only if the exception
		    // came before initMain began.
		    if (StringUtil.equals(getPackageName(), curProcessName)) {
		        initMain();
		    }
		} catch (Exception e) {
			Log.e("TicketBaseApplication", "initMain failed", e);
		}
	}

	protected void initMain() {
		// Set before any setup step, so a failure later in this method still counts as initialized
		// and TicketBaseActivity will not retry.
		hasInit = true;
		XLog.init();
        changeDebugConfig(sConfig);
		// mcop平台的配置
		Mcop mcop = Mcop.instance(sInstance, sConfig.channelCode);
		mcop.setOuterBaseUrl(sConfig.apiUrl);
		// The configured appVersion replaces the package version only in debuggable builds, and
		// only when it is not blank.
		if (AppUtil.isApkDebugable(this)
				&& !StringUtil.isBlank(sConfig.appVersion)) {
			mcop.setAppVersion(sConfig.appVersion);// app版本号的设置
		} else {
			mcop.setAppVersion(AppUtil.getAppVersion());
		}
		//安全策略
		mcop.setSecurityAppKey(sConfig.securityAppKey);
		ShawshankFacade.getInstance().init(this,
                sConfig.channelCode);
		// 关掉log功能
		ShawshankLog.switchLog(false);

        //推送相关的初始化
        PushManager.getInstance().init(sInstance,sConfig.getTBSAppKey(),sConfig.getTBSAppSecret(),sConfig.channelCode,AppUtil.getAppVersion());
        PushManager.getInstance().enable();

		//升级
		UpdateManager.getInstance().init(sInstance);

		//应用前后台管理
		BackgroundManager.getInstance().init();

	}
    private String getCurProcessName(Context context) {

        // Matches this process's pid against the running processes and returns null when none
        // matches.
        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {

                return appProcess.processName;

            }

        }

        return null;

    }
	public abstract void changeDebugConfig(TicketBaseConfig config);

	/* 获取字符串 */
	public static String getStr(int id) {
		// An id of 0 or less returns an empty string instead of a resource lookup.
		return id > 0 ? TicketBaseApplication.getInstance().getString(id) : "";
	}
    /* 获取字符串 */
    public static String getStr(int id,Object... args) {
        return TicketBaseApplication.getInstance().getString(id,args);
    }
	/** 获取Drawable */
	public static Drawable getDrawableRes(int id) {
        return TicketBaseApplication.getInstance().getResources().getDrawable(id);
	}
	/** 获取Res */
	public static Resources getRes() {
		return TicketBaseApplication.getInstance().getResources();
	}

	public static final String PASS_SECURITY_KEY = "YOUR_PASS_SECURITY_KEY";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Platform 21 and up load multiple dex files natively; older versions need MultiDex
        // installed here, before other app classes load.
        if (Build.VERSION.SDK_INT < 21) {
            MultiDex.install(this);
        }
    }


	/**
	 * 刷新皮肤
	 */
	public void refreshSkin(SKIN skin) {
		// The skin is stored before notifying, since listeners read it back from this field.
		this.skin = skin;
		if (listRefreshListener != null && listRefreshListener.size() > 0) {
			for (SkinRefreshListener listener : listRefreshListener) {
				listener.refreshSkin(skin);
			}
		}
	}

	public void addRefreshSkinListener(SkinRefreshListener<SKIN> listener) {
		// The set is created lazily on first registration and ignores repeated registration of the
		// same listener.
		if (listRefreshListener == null) {
			listRefreshListener = new HashSet<SkinRefreshListener<SKIN>>();
		}
		listRefreshListener.add(listener);
	}

	public void removeRefreshSkinListener(SkinRefreshListener<SKIN> listener) {
		listRefreshListener.remove(listener);
	}
    /**
     * Handler slot stored here for other components to set and read; this class itself never posts
     * to it.
     */
    private Handler mHandler;
    public void setHandler(Handler handler){
        this.mHandler =  handler;
    }
    public Handler getHandler(){
        return this.mHandler;
    }
}
