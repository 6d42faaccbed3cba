/*
 * Starts asynchronous requests. At construction it takes the context, ttid, cache wrapper and JSON
 * converter from ShawshankSDK. Each request is wrapped in a ShawshankRequestWrapper bound to this
 * instance, and a ShawshankAsyncTask or ShawshankHttpAsyncTask is then run on the AsyncTask pool.
 * Every task is registered with a TaskManager built around this instance, so cancelAll can hand
 * cancellation to it. The optional life callback is told when onAllTaskFinished is called. The
 * isCanceled flag is cleared by each new request and set by cancelAll.
 */
package com.prisaro.movie.shawshank;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.cancel.ShawshankTaskManager;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.time.TimeSyncer;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * Shawshank执行器
 */
public class Shawshank {

    private static final String TAG = Shawshank.class.getSimpleName();

    // 外界传入的参数
    private Context context;
    // Ttid
    private String ttid;

    // Task任务管理
    private TaskManager taskManager;

    // 是否取消
    private boolean isCanceled;

    // 缓存操作类
    private ShawshankCacheWrapper cacheWrapper;

    // Json解析类
    private JsonConverter jsonConverter;

    private ShawshankLifeCallback shawshankLifeCallback;

    public Shawshank() {
        this.context = ShawshankSDK.getContext();
        this.ttid = ShawshankSDK.getTtid();
        this.taskManager = new ShawshankTaskManager(this);
        // getInstance keeps the cache it received first, so every later Shawshank shares that
        // wrapper whatever ShawshankSDK.getCache returns then.
        this.cacheWrapper = ShawshankCacheWrapper.getInstance(ShawshankSDK.getCache());
        this.jsonConverter = ShawshankSDK.getJsonConverter();
    }

    public Shawshank(ShawshankLifeCallback shawshankLifeCallback) {
        this();
        this.shawshankLifeCallback = shawshankLifeCallback;
    }

    /**
     * Fetches a Mcop through Mcop.instance on each call, using the stored context and ttid. Each
     * task calls this once, in its constructor.
     */
    public Mcop getMtop() {
        return Mcop.instance(context, ttid);
    }

    public ShawshankCacheWrapper getShawshankCacheWrapper() {
        return cacheWrapper;
    }

    public TaskManager getCancelTaskManager() {
        return taskManager;
    }

    public JsonConverter getJsonConverter() {
        return jsonConverter;
    }

    /**
     * 提供给外部使用的独立接口
     * 默认同步服务器时间
     *
     * @param request
     */
    public void asyncRequest(ShawshankRequest request) {
        asyncRequest(request, true);
    }

    /**
     * 提供给外部使用的独立接口
     *
     * @param request
     * @param isNeedSync
     */
    public void asyncRequest(ShawshankRequest request, boolean isNeedSync) {
        // Time sync is started before the null check, so it runs even when request is null.
        if (isNeedSync) {
            TimeSyncer.init(ShawshankSDK.getContext());
        }

        ShawshankLog.d(TAG, "asyncRequest");
        if (request != null) {
            isCanceled = false;
            ShawshankRequestWrapper requestWrapper = null;
            // A request that already carries a wrapper reuses it. Otherwise a new wrapper is made
            // and attached, so a later resubmission finds it.
            if (request.wrapper == null) {
                ShawshankLog.d(TAG, "has no wrapper");
                requestWrapper = new ShawshankRequestWrapper(request, this);
                request.wrapper = requestWrapper;
            } else {
                ShawshankLog.d(TAG, "has wrapper");
                requestWrapper = request.wrapper;
            }

            // 不需要登录的接口，直接走网络
            if (!requestWrapper.needLogin()) {
                // A task is created and started only when needLogin() is false; otherwise this
                // method starts nothing.
                ShawshankAsyncTask shawshankAsyncTask = new ShawshankAsyncTask(requestWrapper);
                taskManager.onTaskCreated(shawshankAsyncTask);

                // The wrapper keeps a reference to its running task.
                requestWrapper.task = shawshankAsyncTask;
                // 使用HONEYCOMB和更高版本中具有的THREAD_POOL_EXECUTOR
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // From HONEYCOMB on, executeOnExecutor with THREAD_POOL_EXECUTOR lets several
                    // requests run in parallel; execute() is used on earlier versions.
                    shawshankAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    shawshankAsyncTask.execute();
                }
            }
        }
    }

    /**
     * 提供给外部使用的独立接口(直接走http请求，不需要登录操作)
     *
     * @param request
     */
    public void asyncHttpRequest(ShawshankHttpRequest request) {
        ShawshankLog.d(TAG, "asyncRequest");
        if (request != null) {
            isCanceled = false;
            // Always builds a fresh wrapper. Unlike asyncRequest, this path starts no time sync,
            // does no login check and does not store the task on the wrapper.
            ShawshankRequestWrapper requestWrapper = new ShawshankRequestWrapper(request, this);
            ShawshankHttpAsyncTask shawshankAsyncTask = new ShawshankHttpAsyncTask(requestWrapper);
            taskManager.onTaskCreated(shawshankAsyncTask);

            // 使用HONEYCOMB和更高版本中具有的THREAD_POOL_EXECUTOR
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                shawshankAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                shawshankAsyncTask.execute();
            }
        }
    }

    /**
     * 取消所有线程
     */
    public void cancelAll() {
        ShawshankLog.d(TAG, "cancelAll");
        // The flag is set before the task manager is told that its owner is going away.
        isCanceled = true;
        taskManager.onOwnerDestroy();
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    /**
     * Does nothing when this instance was built without a callback.
     */
    public void onAllTaskFinished() {
        if (shawshankLifeCallback != null) {
            shawshankLifeCallback.onAllTaskFinished(this);
        }
    }

    public interface ShawshankLifeCallback {
        void onAllTaskFinished(Shawshank shawshank);

    }

}
