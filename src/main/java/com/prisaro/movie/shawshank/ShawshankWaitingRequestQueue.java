/*
 * A single static list of request wrappers that wait for the result of a login. addToQueue ignores
 * null and an entry already present, and getRequestQueue returns a copy so callers can remove
 * entries while they iterate. The list has no locking; ShawshankLoginHandler reads it on the main
 * thread.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

import java.util.ArrayList;

public class ShawshankWaitingRequestQueue {

    public static final String TAG                   = ShawshankWaitingRequestQueue.class.getSimpleName();
    private static ArrayList<ShawshankRequestWrapper> shawshankRequestQueue = new ArrayList<ShawshankRequestWrapper>();

    public static ArrayList<ShawshankRequestWrapper> getRequestQueue() {
        return cloneQueue();
    }

    public static void addToQueue(ShawshankRequestWrapper s) {
        // contains uses equals, which the wrapper does not override, so duplicates are found by
        // identity.
        if (s != null && !shawshankRequestQueue.contains(s)) {
            shawshankRequestQueue.add(s);
            ShawshankLog.d(TAG,"addToQueue size=" + shawshankRequestQueue.size());
        }
    }

    public static void removeFromQueue(ShawshankRequestWrapper s) {
        if (s != null) {
            // Removes the first matching entry; a wrapper not in the list is a no-op.
            shawshankRequestQueue.remove(s);
            ShawshankLog.d(TAG,"removeFromQueue size=" + shawshankRequestQueue.size());
        }
    }

    public static void removeAll() {
        ShawshankLog.d(TAG,"removeAll");
        shawshankRequestQueue.clear();
    }

    /**
     * A shallow copy: the new list holds the same wrapper objects.
     */
    private static ArrayList<ShawshankRequestWrapper> cloneQueue() {
        ArrayList<ShawshankRequestWrapper> queue = new ArrayList<ShawshankRequestWrapper>();
        for (int i = 0; i < shawshankRequestQueue.size(); ++i) {
            queue.add(shawshankRequestQueue.get(i));
        }
        return queue;
    }
}
