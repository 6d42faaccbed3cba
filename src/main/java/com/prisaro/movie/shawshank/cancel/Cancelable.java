package com.prisaro.movie.shawshank.cancel;

/**
 * A task that can be cancelled by its owner.
 */
public interface Cancelable {
    void cancel();
}
