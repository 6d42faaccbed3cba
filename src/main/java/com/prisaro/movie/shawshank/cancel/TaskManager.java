package com.prisaro.movie.shawshank.cancel;

/**
 * Keeps the running tasks of one Shawshank.
 */
public interface TaskManager {
    void onTaskCreated(Cancelable task);

    void onTaskFinish(Cancelable task);

    void onOwnerDestroy();
}
