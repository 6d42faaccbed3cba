package com.quanonix.ticket.common.targets;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

/**
 * Starts or stops one service. A subclass names the service in getServiceClass(); the extras of
 * every params() builder go into the intent.
 */
@SuppressWarnings("unchecked")
public abstract class ServiceTarget<T extends ServiceTarget<T>> {

    private final Bundle extras = new Bundle();
    private String action;

    protected abstract Class<? extends Service> getServiceClass();

    public T params(IntentKeyMapper params) {
        if (params != null) {
            Intent in = params.buildIntent();
            if (in != null && in.getExtras() != null) {
                extras.putAll(in.getExtras());
            }
        }
        return (T) this;
    }

    public T action(String action) {
        this.action = action;
        return (T) this;
    }

    protected Intent prepare(Context src) {
        Intent in = new Intent(src, getServiceClass());
        if (action != null) {
            in.setAction(action);
        }
        if (!extras.isEmpty()) {
            in.putExtras(extras);
        }
        return in;
    }

    public void start(Context src) {
        src.startService(prepare(src));
    }

    public boolean stop(Context src) {
        return src.stopService(prepare(src));
    }
}
