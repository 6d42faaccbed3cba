/*
 * Common base activity that wires each screen into app-wide services. Lifecycle callbacks forward
 * to an optional view model returned by getVm, which is null by default so subclasses opt in. The
 * screen registers for skin refreshes only while resumed, reports page start and leave to the push
 * manager, and reports resume and pause to analytics. It also routes union-pay results and lets
 * the view model take over the back key. In debuggable builds a long volume-key press opens the
 * log screen.
 */
package com.quanonix.ticket.common.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.common.analysis.AnalysisManager;
import com.quanonix.ticket.common.pay.impl.UNIONPAYPay;
import com.quanonix.ticket.common.pay.model.UnionPayResultIBuilder;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.skin.SkinRefreshListener;
import com.quanonix.ticket.common.widget.dialog.CommonDialogManager;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.ticket.log.LogActivity;

import java.util.List;

public class TicketBaseActivity<SKIN> extends AppCompatActivity implements SkinRefreshListener<SKIN>{

	public static boolean isActive = false;
	/**
	 * True from onStop until the next onResume.
	 */
	public boolean isStop = false;
	public SKIN skin;
	public static final String REQUEST_CODE = "RequestCode";
	public static final int REQUEST_CODE_UNION_PAY = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs the main initialization here if the application's onCreate did not, for example in
		// a non-main process or when the process-name check threw before initMain began.
		if(!TicketBaseApplication.getInstance().getHasInit()){
			TicketBaseApplication.getInstance().initMain();
		}
		PushManager.getInstance().onPageStart(this.getClass().getName());
		FastSimpleLog.log("current activity", getClass().getName());
	}
    /**
     * Subclasses override this to attach a view model. Every hook calls it again, so it should
     * return the same instance each time.
     */
    public BaseVM getVm(){return null;}
	@Override
	public void onResume() {
		super.onResume();

		isStop = false;
		TicketBaseApplication.getInstance().addRefreshSkinListener(this);
		// This is a reference comparison: the skin is rebound only when the application holds a
		// different skin object than this screen. That picks up skin changes made while the screen
		// was paused and unregistered.
		if (TicketBaseApplication.getInstance().skin != null) {
			if (skin != TicketBaseApplication.getInstance().skin) {
				skin = (SKIN) TicketBaseApplication.getInstance().skin;
				reBindSkin();
			}
		}
        if(getVm()!=null){
            getVm().onResume();
        }
		AnalysisManager.getInstance().onResume(this);
	}

	public void reBindSkin() {

	}

	@Override
	public void onPause() {
		super.onPause();

		TicketBaseApplication.getInstance().removeRefreshSkinListener(this);
		AnalysisManager.getInstance().onPause(this);
        if(getVm()!=null){
            getVm().onPause();
        }
	}



	@Override
	protected void onSaveInstanceState(Bundle outState) {
        // With a view model, the superclass saves into the Bundle the view model returns instead
        // of outState. If that Bundle is null, the superclass save is not called.
        if(getVm()!=null){
            Bundle bundle = getVm().onSaveInstanceState(outState);
            if(bundle!=null){
                super.onSaveInstanceState(bundle);
            }
        }else{
            super.onSaveInstanceState(outState);
        }
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model sees every result first. Request code 10 with RESULT_OK is then parsed as
        // a union-pay result, and super runs last.
        if(getVm()!=null){
            getVm().onActivityResult(requestCode,resultCode,data);
        }
        if (requestCode==REQUEST_CODE_UNION_PAY){
            if (resultCode == RESULT_OK) {
                UNIONPAYPay.processResult(UnionPayResultIBuilder.getSmart(data));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
	public void onBackPressed() {
        // With a view model, back handling is left entirely to clickBack and the default back
        // behaviour is not invoked.
        if(getVm()!=null){
            getVm().clickBack();
        }else{
            super.onBackPressed();
        }
	}

	@Override
	protected void onStart() {
		super.onStart();
        if(getVm()!=null){
            getVm().onStart();
        }
	}

	@Override
	protected void onStop() {
		super.onStop();
        if(getVm()!=null){
            getVm().onStop();
        }
        isStop = true;
		PushManager.getInstance().onPageLeave(this.getClass().getName());
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(getVm()!=null){
            getVm().destroy();
        }
        // Dialogs held by the shared dialog manager are cancelled whenever a screen using this
        // base is destroyed.
        CommonDialogManager.getInstance().cancelAll();
    }

	/**
	 * Scans the running processes for one named after this package with foreground importance.
	 * Returns false when the list is unavailable or nothing matches.
	 */
	private boolean isAppOnForeground() {
		boolean isAppOnForeground = false;
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses == null) {
			return isAppOnForeground;
		}
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				isAppOnForeground = true;
				break;
			}
		}
		return isAppOnForeground;
	}

	@Override
	public void refreshSkin(SKIN skin) {
		// Reads the application's skin rather than the argument. The application assigns its field
		// before notifying, so both hold the same object.
		this.skin = (SKIN) TicketBaseApplication.getInstance().skin;
		reBindSkin();
	}


	/**
	 * Time of the first volume-key down in the current hold; 0 means no hold is in progress.
	 */
	long lastPress;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(FastSimpleLog.debuggable){
			// 长按音量键打开日志页面
			if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP){
				// Holding a volume key repeats onKeyDown. For example, the first event stores the
				// current time, and a repeat 1600 ms later exceeds 1500, resets the timer and
				// opens the log. Any other key, or onKeyUp, resets the timer before that.
				if(lastPress == 0){

					lastPress = System.currentTimeMillis();
				}else{

					if(System.currentTimeMillis() - lastPress > 1500){
						lastPress = 0;
						showLog();
					}
				}
			}else{
				lastPress = 0;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		lastPress = 0;
		return super.onKeyUp(keyCode, event);
	}

	void showLog(){
		Intent i = new Intent(this, LogActivity.class);
		startActivity(i);
	}
}
