/*
 * Tracks at most one running task per type for each of two task kinds, ShawshankAsyncTask and
 * ShawshankHttpAsyncTask, each kind in its own SparseArray keyed by getType(). Registering a new
 * task cancels any earlier task of the same kind and type before the new one takes its slot.
 * Finished tasks are dropped, and once both arrays are empty the owning Shawshank's
 * onAllTaskFinished is called. Owner destruction cancels everything, clears both arrays and then
 * reports completion. A Cancelable of any other kind is ignored on creation.
 */
package com.prisaro.movie.shawshank.cancel;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankAsyncTask;
import com.prisaro.movie.shawshank.ShawshankHttpAsyncTask;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class ShawshankTaskManager implements TaskManager{
    private static final String TAG = ShawshankTaskManager.class.getSimpleName();

    private Shawshank shawshank;

    public ShawshankTaskManager(Shawshank shawshank){
        this.shawshank=shawshank;
    }

    private SparseArray<ShawshankAsyncTask> tasks = new SparseArray<ShawshankAsyncTask>();

    private SparseArray<ShawshankHttpAsyncTask> httpTasks = new SparseArray<ShawshankHttpAsyncTask>();

    @Override
    public void onTaskCreated(Cancelable t){
        if(t instanceof ShawshankAsyncTask){
            ShawshankLog.d(TAG,"onTaskCreated,task="+t);
            ShawshankAsyncTask task=(ShawshankAsyncTask)t;
            ShawshankAsyncTask preTask=null;
            preTask=tasks.get(task.getType());
            // Cancelling the earlier task of this type keeps only the newest one alive for that
            // type.
            if(preTask!=null) {
                ShawshankLog.d(TAG, "onTaskCreated cancel preTask=" + preTask);
                preTask.cancel(true);
            }

            // put overwrites the slot, so the cancelled earlier task is no longer tracked.
            tasks.put(task.getType(),task);
        }else if(t instanceof ShawshankHttpAsyncTask){
            ShawshankLog.d(TAG,"onTaskCreated,task="+t);
            ShawshankHttpAsyncTask task=(ShawshankHttpAsyncTask)t;
            ShawshankHttpAsyncTask preTask=null;
            preTask=httpTasks.get(task.getType());
            if(preTask!=null) {
                ShawshankLog.d(TAG, "onTaskCreated cancel preTask=" + preTask);
                preTask.cancel(true);
            }
            httpTasks.put(task.getType(),task);
        }

    }

    @Override
    public void onTaskFinish(Cancelable t){
        if(t instanceof ShawshankAsyncTask) {
            ShawshankLog.d(TAG, "onTaskFinish,task=" + t);
            ShawshankAsyncTask task=(ShawshankAsyncTask)t;
            tasks.remove(task.getType());
        }else if(t instanceof ShawshankHttpAsyncTask) {
            ShawshankLog.d(TAG, "onTaskFinish,task=" + t);
            ShawshankHttpAsyncTask task=(ShawshankHttpAsyncTask)t;
            httpTasks.remove(task.getType());
        }
        // This check runs after any Cancelable, including one of neither kind, so such a call
        // still reports completion whenever nothing is tracked.
        if(tasks.size()==0&&httpTasks.size()==0){
            shawshank.onAllTaskFinished();
        }
    }

    @Override
    public void onOwnerDestroy(){
        ShawshankLog.d(TAG,"onOwnerDestroy size="+tasks.size());
        int key;
        // keyAt walks the entries in index order; they are not removed inside the loop, so the
        // indices stay valid.
        for(int i=0;i<tasks.size();i++){
            key=tasks.keyAt(i);
            ShawshankLog.d(TAG,"onOwnerDestroy key="+key);
            ShawshankAsyncTask task=tasks.get(key);
            task.cancel();
            ShawshankLog.d(TAG,"onOwnerDestroy task="+task);
        }
        // Clearing after the loop drops every entry at once rather than waiting for each task's
        // onTaskFinish.
        tasks.clear();

        ShawshankLog.d(TAG,"onOwnerDestroy size="+httpTasks.size());
        for(int i=0;i<httpTasks.size();i++){
            key=httpTasks.keyAt(i);
            ShawshankLog.d(TAG,"onOwnerDestroy key="+key);
            ShawshankHttpAsyncTask task=httpTasks.get(key);
            task.cancel();
            ShawshankLog.d(TAG,"onOwnerDestroy task="+task);
        }
        httpTasks.clear();
        // Called even when both arrays were already empty before this method ran.
        shawshank.onAllTaskFinished();
    }
}
