/*
 * Base class for services that keep one Shawshank per caller-supplied integer key, creating it on
 * demand and handing it requests through request. The service passes itself as each Shawshank's
 * life callback, so when a Shawshank reports that all its tasks finished its entry is dropped.
 * cancel drops an entry eagerly after cancelling its tasks. onCreate and onDestroy are empty hooks
 * that subclasses may override.
 */
package com.prisaro.movie.shawshank.service;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * Title:       ShawshankService<br>
 * Description: 封装一个通用的ShawshankService,按hashCode管理Shawshank实例.<br>
 */
public abstract class ShawshankService implements Shawshank.ShawshankLifeCallback {
    private static final String TAG = ShawshankService.class.getSimpleName();

    private SparseArray<Shawshank> shawshanks = new SparseArray<Shawshank>();

    public void onCreate() {}

    public void onDestroy() {}

    public void cancel(int hashCode) {
        ShawshankLog.d(TAG, "cancel hashCode = " + hashCode);
        // An unknown key does nothing, so cancelling twice is harmless.
        Shawshank shawshank = shawshanks.get(hashCode);
        if (shawshank != null) {
            ShawshankLog.d(TAG, "cancel shawshank = " + shawshank);
            shawshank.cancelAll();
            shawshanks.remove(hashCode);
        }
    }

    public Shawshank prepareShawshank(int hashCode) {
        ShawshankLog.d(TAG, "prepareShawshank hashCode = " + hashCode);
        Shawshank shawshank = shawshanks.get(hashCode);
        if (shawshank == null) {
            // Passing this makes the service the receiver of onAllTaskFinished for the new
            // Shawshank.
            shawshank = new Shawshank(this);
            shawshanks.put(hashCode, shawshank);
        }
        ShawshankLog.d(TAG, "prepareShawshank shawshank = " + shawshank);
        return shawshank;
    }

    @Override
    public void onAllTaskFinished(Shawshank shawshank) {
        ShawshankLog.d(TAG, "onAllTaskFinished shawshank = " + shawshank);
        // SparseArray.indexOfValue matches by reference with a linear scan, so only the exact
        // instance's entry is found; -1 means it was already removed, for example by cancel.
        int index = shawshanks.indexOfValue(shawshank);
        if (index >= 0) {
            int key = shawshanks.keyAt(index);
            ShawshankLog.d(TAG, "onAllTaskFinished key = " + key);
            shawshanks.delete(key);
        }
    }

    public <T> void request(int classKey,ShawshankRequest<T> request){
        // Reuses the Shawshank already kept for classKey, or creates and stores one first.
        prepareShawshank(classKey).asyncRequest(request);
    }
}
