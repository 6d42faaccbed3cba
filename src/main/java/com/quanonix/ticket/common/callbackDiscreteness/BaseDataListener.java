/*
 * Lets a plain callback object receive results by request code: invoke passes the code and result
 * to an InjectMethodService, which calls the target's annotated methods.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.ref.WeakReference;

/**
 * <pre>
 *     desc   : 带注解的Datalistener
 * </pre>
 */
public class BaseDataListener<T> {

    private WeakReference<T> wT;
    private InjectMethodService<T> ims;

    public BaseDataListener(T t) {
        wT = new WeakReference<>(t);
        ims = new InjectMethodService<>(t);
    }

    public void invoke(int requestInt, Object result) {
        ims.invokeMethods(requestInt, result);
    }

    public void destory() {
        wT.clear();
        wT = null;
    }

}
