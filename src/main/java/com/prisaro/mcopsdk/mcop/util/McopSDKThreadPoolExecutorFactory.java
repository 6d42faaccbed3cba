/*
 * Lazily builds one shared executor with three threads and a task queue capped at 128, and lets
 * callers hand runnables to it. getDefaultThreadPoolExecutor builds that executor on first use
 * through createExecutor and the nested thread factory, and later calls reuse the same instance.
 * submit passes work to that executor and logs, rather than throws, any submission failure.
 */
package com.prisaro.mcopsdk.mcop.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.common.util.StringUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通用线程池工厂
 */
public class McopSDKThreadPoolExecutorFactory {
    private static final String TAG = "mcopsdk.McopSDKThreadPoolExecutorFactory";

    private static final int DEFAULT_CORE_POOL_SIZE = 3;
    private static final int KEEP_ALIVE_TIME = 1;
    private static final int QUEUE_SIZE = 128;
    private static int priority = 5;  //java.lang.Thread.MIN_PRIORITY=1(min) -- 5(norm) -- 10(max)
    /**
     * volatile is needed so that a thread skipping the lock in the null check sees a fully built
     * executor.
     */
    private static volatile ThreadPoolExecutor threadPoolExecutor = null;

    private static final int CALLBACK_EXECUTOR_SIZE = 2;
    private static volatile ExecutorService[] callbackExecutors;
    private static final int REQUEST_CORE_POOL_SIZE = 3;
    private static volatile ThreadPoolExecutor requestExecutor = null;

    /**
     * 构造函数
     */
    public McopSDKThreadPoolExecutorFactory() {
    }

    /**
     * 获取默认使用的线程池
     */
    public static ThreadPoolExecutor getDefaultThreadPoolExecutor() {
        // The first check avoids locking once the pool exists. The second check, under the class
        // lock, stops two racing threads from each building a pool.
        if (threadPoolExecutor == null) {
            synchronized (McopSDKThreadPoolExecutorFactory.class) {
                if (threadPoolExecutor == null) {
                    // Core and max are both 3, so the pool never grows beyond three threads and
                    // the one-second keep-alive has no effect. With 3 tasks running and 128
                    // queued, the next submit is refused by the default abort policy.
                    threadPoolExecutor = createExecutor(DEFAULT_CORE_POOL_SIZE,
                    		DEFAULT_CORE_POOL_SIZE,
                            KEEP_ALIVE_TIME, QUEUE_SIZE, new McopSDKThreadFactory(priority));
                }
            }
        }
        return threadPoolExecutor;
    }

    /**
     * 提交线程到默认DefaultPool 线程池
     * 
     * @param runnable
     */
    public static Future<?> submit(Runnable runnable) {
        // Stays null when submission throws, so callers must null-check the result.
        Future<?> future = null;
        try {
            future = getDefaultThreadPoolExecutor().submit(runnable);
        } catch (Throwable e) {

            // Catching Throwable covers RejectedExecutionException when the queue is full, so the
            // task is dropped and only logged.
            McopSdkLog.e(TAG, "[submit]submit runnable to Mcop Default ThreadPool error ---" + e.toString());
        }
        return future;
    }

    /**
     * 创建一个线程池
     * @param poolSize 线程池核心线程数 
     * @param maxSize 线程池最大线程数 
     * @param keepAliveTime 线程的空闲存活时间
     * @param queueSize 队列的元素数量，0或负数则为无界队列。
     * @param threadFactory
     */
    public static ThreadPoolExecutor createExecutor(int poolSize,
    		int maxSize,
            int keepAliveTime, 
            int queueSize,
            ThreadFactory threadFactory) {
    	BlockingQueue<Runnable> queue;
    	// A queueSize of 0 or less gives an unbounded queue. Extra threads up to maxSize are only
    	// started when the queue refuses a task, so with an unbounded queue maxSize is never
    	// reached.
    	if (queueSize > 0){
    		queue = new LinkedBlockingQueue<Runnable>(queueSize);
    	}else{
    		queue = new LinkedBlockingQueue<Runnable>();
    	}
        return new ThreadPoolExecutor(poolSize, maxSize,
                keepAliveTime, TimeUnit.SECONDS, queue, threadFactory);
    }

    /**
     * 自定义ThreadFactory实现类
     */
    private static class McopSDKThreadFactory implements ThreadFactory {
        /**
         * Both constructors overwrite this default. setPriority in newThread throws if the value
         * is outside 1 to 10.
         */
        private int priority = 5;  //java.lang.Thread.MIN_PRIORITY=1(min) -- 5(norm) -- 10(max)
        private String type = "";
        /**
         * The count belongs to each factory instance, so numbering restarts at 0 for every new
         * factory.
         */
        private final AtomicInteger mCount = new AtomicInteger();

        public McopSDKThreadFactory(int priority) {
            this.priority = priority;
        }

        /**
         * 构造函数  自定义线程池名字
         * 
         * @param priority
         * @param type
         */
        public McopSDKThreadFactory(int priority, String type) {
            this.priority = priority;
            this.type = type;
        }

        /**
         * 用于在需要时创建新线程
         */
        public Thread newThread(Runnable r) {
            StringBuilder threadName = new StringBuilder("MCOPSDK ");
            // A blank type falls back to the default label, giving names such as "MCOPSDK
            // DefaultPool Thread:0", then ":1" and so on.
            if (StringUtils.isNotBlank(type)) {
                threadName.append(type).append(" ");
            }else{
            	threadName.append("DefaultPool ");
            }
            threadName.append("Thread:").append(mCount.getAndIncrement());
            Thread thread = new Thread(r, threadName.toString());
            thread.setPriority(priority);
            return thread;
        }
    }
}
