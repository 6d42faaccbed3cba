/*
 * Wraps an AMap location client so callers can start and stop location updates delivered to the
 * listener given in the constructor, which rejects null. startLocation builds the client through
 * init on first use, then hands the actual start to an RxJava io thread. That thread waits three
 * seconds before registering the listener and starting the client. stopLocation and destroy both
 * tear the client down; stopLocation keeps the listener, so a later startLocation rebuilds the
 * client and delivers to the same listener.
 */
package com.quanonix.ticket.app.presenter.common;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 定位使用的util
 */
public class LocationUtil {

    /**
     * 设置定位的参数
     **/
    AMapLocationClientOption option;
    /**
     * 异步获取定位结果
     **/
    AMapLocationListener listener;

    /**
     * 声明AMapLocationClient类对象
     **/
    AMapLocationClient client;

    public LocationUtil(@NonNull AMapLocationListener locationListener) {
        if (locationListener == null){
            throw new RuntimeException("Location listener should not be null.");
        }
        listener = locationListener;
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // init runs only when no client exists, so repeated calls reuse one client. The isStarted
        // check below keeps a running client from being started twice.
        if (client == null){
            init();
        }
        // 启动定位
        Observable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        try{
//                            延迟3s发起请求
                            Thread.sleep(3000);
                        }catch (Exception e){
                        }
                        try {
                            // Locks the same monitor as the synchronized stopLocation and destroy,
                            // so the client cannot be torn down between the null check and the
                            // start. If either ran during the three-second sleep, client is null
                            // and nothing starts.
                            synchronized (LocationUtil.this) {
                            if (client != null) {
                                if (!client.isStarted()) {
//                            启动定位
                                    client.setLocationListener(listener);
                                    client.startLocation();
                                }
                            }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    void init() {
        // 初始化定位
        option = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置超时时间、发送定位请求的时间间隔和是否需要地址
        option.setHttpTimeOut(12000).setInterval(2).setNeedAddress(true);
//     初始化client
        client = new AMapLocationClient(TicketBaseApplication.getInstance());
        client.setLocationOption(option);
    }

    /**
     * 停止定位
     */
    public synchronized void stopLocation() {
        // Stopping also unregisters the listener and releases the client, so the next start builds
        // a new one; the listener is kept for it.
        AMapLocationListener current = listener;
        if (client != null) {
            destroy();
        }
        client = null;
        // destroy sets listener to null after unregistering it, so the saved reference is put back
        // here.
        listener = current;
    }

    public synchronized void destroy() {
        if (client != null) {
            client.stopLocation();
            if (null != listener) {
                client.unRegisterLocationListener(listener);
                listener = null;
            }
            client.onDestroy();
        }
        client = null;
    }

}
