package com.prisaro.mcopsdk.common;

/**
 * Holder of the callback types of the mcop sdk.
 */
public class McopCallback {

    /**
     * Told once when a request has finished, with the context given to the proxy.
     */
    public interface McopFinishListener extends McopListener {
        void onFinished(McopFinishEvent event, Object context);
    }
}
