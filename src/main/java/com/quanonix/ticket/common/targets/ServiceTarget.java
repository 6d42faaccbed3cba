package com.quanonix.ticket.common.targets;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * Starts or stops one service. A subclass names the service in getServiceClass().
 */
public abstract class ServiceTarget<T extends ServiceTarget<T>> {

    protected abstract Class<? extends Service> getServiceClass();

    protected Intent prepare(Context src) {
        return new Intent(src, getServiceClass());
    }

    public void start(Context src) {
        src.startService(prepare(src));
    }

    public boolean stop(Context src) {
        return src.stopService(prepare(src));
    }
}
