/*
 * Handles runtime permissions. It checks the four PERMISSIONS against the application context and
 * requests them from an activity with REQUEST_PREMISSSION_CODE. The grant results of that request
 * can be checked with hasAllPermissionsGranted. showMissingPermissionDialog lets the user either
 * quit, which finishes the activity with PERMISSIONS_DENIED, or open the app's system settings
 * page. The camera permission has its own check-and-request path with a caller-chosen request
 * code.
 */
package com.quanonix.ticket.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 运行时权限
 */

public class PermissionsChecker {

    /**
     * The activity's onRequestPermissionsResult must compare against this code to recognise the
     * answer to requestPermission.
     */
    public static final int REQUEST_PREMISSSION_CODE = 100; // 请求码
    /**
     * Passed to setResult when the user chooses quit, so the calling activity receives resultCode
     * 1.
     */
    public final static int PERMISSIONS_DENIED = 1;  // 拒绝权限
    public final static int PERMISSIONS_GRANTED = 0;  // 同意权限

    /**
     * 所有需要相应权限
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,  //GPS 位置
            Manifest.permission.ACCESS_COARSE_LOCATION,  //WLAN网络位置
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * 拍照权限
     */
    public static final String[] PERMISSIONS_CAMERA = new String[]{
            Manifest.permission.CAMERA
    };


    private Context mContext;
    private static PermissionsChecker instance;


    /**
     * Returns a new object on every call, so nothing is shared between callers beyond the
     * application context.
     */
    public static PermissionsChecker getInstance() {
        return new PermissionsChecker();
    }


    public PermissionsChecker() {
        // The application context is used, so no activity is held by this object.
        mContext = TicketBaseApplication.getInstance().getApplicationContext();
    }


    /**
     * Combined with the package name to form the URI for the app's details settings screen, for
     * example "package:" plus the package name.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";

    /**
     * 发起权限请求
     *
     * @param activity activity
     */
    public void requestPermission(Activity activity) {
        // The request is asynchronous; the answer arrives later in the activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PREMISSSION_CODE);

    }

    /**
     * 检查设备权限【校验动态权限】
     */
    public boolean checkPermissions() {
        // Before Android 6 permissions are granted at install time, so there is nothing to check
        // at runtime.
        if (!isAboveAndroid6()) {
            //android 6 以下
            return true;
        } else {
            //android 6以上,检查所有的运行时权限
            for (String permission : PERMISSIONS) {
                //判断是否缺少权限
                if (lacksPermission(permission)) {
                    // Stops at the first missing permission.
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 用户授予完权限回调[自动判断]是否全部授予
     *
     * @param grantResults grantResults
     * @return boolean
     */
    public boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // An empty array, which the platform delivers when the request is interrupted, yields
        // false.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            // A single denial anywhere in the array makes the whole result false.
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查相机权限
     *
     * @param activity    activity
     * @param requestCode requestCode
     * @return boolean
     */
    public boolean checkCameraPermission(Activity activity, int requestCode) {
        // 23 is the Android 6 API level. When the permission is missing, a request is started and
        // false is returned at once; the answer arrives in onRequestPermissionsResult under
        // requestCode.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkState = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            if (checkState != PackageManager.PERMISSION_GRANTED) {//未申请权限
                //申请权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 遍历校验权限，缺少任一权限时返回true
     */
    public boolean checkPermissions(String... permissions) {
        // The sense is the reverse of the no-argument checkPermissions: true means something is
        // missing. With no arguments it returns false.
        boolean isMissPermissions = false;
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                isMissPermissions = true;
                break;
            }
        }
        return isMissPermissions;
    }

    /**
     * 判断是否缺少权限
     */
    private boolean lacksPermission(String permission) {
        // Only PERMISSION_DENIED counts as lacking.
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 版本判断
     */
    public boolean isAboveAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    // 显示缺失权限提示 应用中使用
    public void showMissingPermissionDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);

        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.quit, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The result is set before finish so that a caller using startActivityForResult
                // receives it.
                activity.setResult(PERMISSIONS_DENIED);
                activity.finish();
            }
        });

        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens system settings without finishing the activity; the dialog button also
                // dismisses the dialog.
                startAppSettings(activity);

            }
        });

        // Not cancelable, so back and outside touches cannot dismiss it and the user must pick a
        // button.
        builder.setCancelable(false);
        builder.show();
    }

    // 启动应用的设置
    private void startAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + activity.getPackageName()));
        activity.startActivity(intent);
    }


    /**
     * 判断是否存在摄像头
     *
     * @return 返回是否有相机
     */
    public boolean isExistCamera() {
        PackageManager packageManager = TicketBaseApplication.getInstance().getPackageManager();
        // FEATURE_CAMERA means a back-facing camera, so a device with only a front camera reports
        // false.
        boolean hasCam = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        if (!hasCam) {
            return false;
        } else {
            return true;
        }
    }
}
