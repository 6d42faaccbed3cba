/*
 * Sends one HTTP request on a background thread and hands the outcome to the request's listener on
 * the main thread. The constructor takes its collaborators from the Shawshank instance held by the
 * wrapper. doInBackground calls syncRequest, which checks cancellation, checks the network, sends
 * the request, runs the post interceptor and parses the JSON body. onPostExecute chooses onSuccess
 * or onFail by resultCode: 0 is success, 1 is an IOException and 2 is no network. Both
 * onPostExecute and onCancelled then report the task as finished to the task manager.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.cancel.Cancelable;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;

import java.io.IOException;

/**
 * Implements Cancelable so the task manager can stop it, but only requests with isAutoCancel set
 * actually stop.
 */
public class ShawshankHttpAsyncTask extends AsyncTask<Void, Void, ShawshankResponse> implements Cancelable {
	
    private static final String TAG = ShawshankHttpAsyncTask.class.getSimpleName();
    
    protected ShawshankRequestWrapper     shawshankRequestWrapper;
    protected ShawshankHttpRequest        request;
    protected Mcop                        mcop;
    protected ShawshankCacheWrapper       cacheWrapper;
    protected TaskManager                 taskManager;
    protected JsonConverter               jsonConverter;

    public ShawshankHttpAsyncTask(ShawshankRequestWrapper shawshankRequestWrapper) {
        this.shawshankRequestWrapper = shawshankRequestWrapper;
        this.mcop = shawshankRequestWrapper.shawshank.getMtop();
        this.cacheWrapper = shawshankRequestWrapper.shawshank.getShawshankCacheWrapper();
        this.taskManager = shawshankRequestWrapper.shawshank.getCancelTaskManager();
        this.jsonConverter = shawshankRequestWrapper.shawshank.getJsonConverter();
        // The wrapper's request must be a ShawshankHttpRequest; any other type fails this cast
        // when the task is constructed.
        request = (ShawshankHttpRequest) shawshankRequestWrapper.request;
    }

    public int getType() {
        return request.type;
    }
    
    @Override
    public void cancel() {
        // A request with isAutoCancel false keeps running when the task manager cancels
        // everything.
        if (request.isAutoCancel) {
            cancel(true);
        }
    }

    @Override
    protected void onPreExecute() {
        if (request.listener != null) {
            request.listener.onPreExecute();
        }
    }

    /**
     * Can also be called directly as a blocking call; it returns null instead of a response
     * whenever the task was cancelled before or after the network call.
     */
    public ShawshankResponse syncRequest() {
        // cancel
        if (isCancelled()) {
        	ShawshankLog.d(TAG, getType() + ",isCancelled");
            return null;
        }
        ShawshankHttpResponse result = new ShawshankHttpResponse();
        // network
        if (!ShawshankUtil.networkStatusOK(ShawshankSDK.getContext())) {
            // Code 2 means no request was attempted, so httpResponse and model stay unset.
            result.resultCode = 2;
            result.returnMessage = ShawshankResponse.getNetWorkFailMessage();
        } else {
        	ShawshankLog.d(TAG, getType() + ",network");
            try {
            	ShawshankHttpUrlInvoker invoker = new ShawshankHttpUrlInvoker(request.charset);
            	result.httpResponse = invoker.performRequest(request.httpRequest);
            	ShawshankLog.d(TAG, "result.httpResponse = " + result.httpResponse);
                result.resultCode = 0;
            } catch (IOException e) {
                // The exception is dropped and code 1 is set; httpResponse stays unset and nothing
                // is parsed.
                result.resultCode = 1;
            }
            // cancel network
            if (isCancelled()) {
            	ShawshankLog.d(TAG, getType() + ",isCancelled");
                return null;
            }
            // The interceptor sees the raw response before parsing, and resultCode is read again
            // below, so any code it sets decides whether parsing happens.
            if (request.shawshankPostInterceptor != null && result.resultCode == 0) {
                request.shawshankPostInterceptor.process(result);
            }
            if (result.resultCode == 0) {
            	// The body is converted into the class the caller gave as clz and is stored as the
            	// model handed to onSuccess.
            	result.model = jsonConverter.parseJson(result.httpResponse, request.clz);
            }
        }
        return result;
    }

    @Override
    protected ShawshankResponse doInBackground(Void... params) {
        return syncRequest();
    }

    @Override
    protected void onPostExecute(ShawshankResponse result) {
    	// Runs on the main thread; a cancelled task goes to onCancelled instead, so the null from
    	// syncRequest does not reach this method.
    	ShawshankLog.d(TAG, getType() + ",onPostExecute");
        if (request.listener != null) {
            // Code 0 calls onSuccess; codes 1 and 2 (no network) call onFail.
            if (result.resultCode == 0) {
                // success
                request.listener.onSuccess(result);
            } else {
                // fail
                request.listener.onFail(result);
            }
        }
        // The task manager is told only after the listener callback has returned.
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

    @Override
    protected void onCancelled(ShawshankResponse result) {
    	// The listener gets no callback on cancellation; only the task manager is told that the
    	// task is done.
    	ShawshankLog.d(TAG, getType() + ",onCancelled");
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }
}
