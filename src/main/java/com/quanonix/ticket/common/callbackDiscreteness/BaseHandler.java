/*
 * Handler that sends each message to the target's annotated methods through an
 * InjectMethodService, with msg.what as the code and msg.obj as the result. The handler holds its
 * target only through a weak reference.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * <pre>
 *     desc   : 带注解的Handler
 * </pre>
 */
public class BaseHandler<T> extends Handler {

    private WeakReference<T> wT;
    private InjectMethodService<T> ims;

    public BaseHandler(T t) {
        wT = new WeakReference<>(t);
        ims = new InjectMethodService<>(t);
    }

    public BaseHandler(Looper looper, T t) {
        super(looper);
        wT = new WeakReference<>(t);
        ims = new InjectMethodService<>(t);
    }

    @Override
    public void handleMessage(Message msg) {
        ims.invokeMethods(msg.what, msg.obj);
    }

    public void destory() {
        wT.clear();
        wT = null;
    }

}
