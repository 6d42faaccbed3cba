/*
 * Pairs a request with the Shawshank instance that runs it and tracks login retries. needLogin
 * puts the wrapper in the waiting queue and starts a login with the shared login handler. That
 * handler later calls retryRequest or onSessionExpired, and each removes the wrapper from the
 * queue first. Nothing happens in either path once the Shawshank instance is cancelled.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;

public class ShawshankRequestWrapper {
    public ShawshankRequest   request;
    public Shawshank          shawshank;
    public ShawshankAsyncTask task;
    /**
     * Starts at 1; retryRequest lowers it to 0 before re-sending, after which needLogin on this
     * wrapper always returns false.
     */
    private int               retryTimes = 1;

    public ShawshankRequestWrapper(ShawshankRequest request, Shawshank shawshank) {
        this.request = request;
        this.shawshank = shawshank;
    }

    public void retryRequest() {
        ShawshankWaitingRequestQueue.removeFromQueue(this);
        // If the Shawshank instance was cancelled, the request is dropped without any listener
        // callback.
        if (!shawshank.isCanceled()) {
            retryTimes--;
            shawshank.asyncRequest(request);
        }
    }
    
    public void onSessionExpired() {
        ShawshankWaitingRequestQueue.removeFromQueue(this);
        if (!shawshank.isCanceled()) {
            if (request.listener != null) {
                ShawshankResponse shawshankResponse = new ShawshankResponse();
                shawshankResponse.response = new McopResponse(McopResponse.FAIL_SYS_SESSION_EXPIRED, "Session过期");
                // Code 3 marks an expired session, separate from codes 0 to 2 set by the HTTP
                // task.
                shawshankResponse.resultCode = 3;
                request.listener.onFail(shawshankResponse);
            }
            if (task != null) {
                // The task will never run, so it is reported as finished here to free it from the
                // task manager.
                shawshank.getCancelTaskManager().onTaskFinish(task);
            }
        }
    }

    public boolean needLogin() {
        return needLogin(true);
    }

    public boolean needLogin(boolean checkSession) {
        // checkSession为false时，不再判断sessionValid
        if (ShawshankUtil.isNeedLogin(request) && retryTimes > 0
                && (!checkSession || !ShawshankSDK.getLoginCallback().isSessionValid())) {
            ShawshankWaitingRequestQueue.addToQueue(this);
            ShawshankSDK.getLoginCallback().login(request.showLoginUI, ShawshankLoginHandler.instance());
            return true;
        } else {
            return false;
        }
    }
}
