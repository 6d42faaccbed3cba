package com.prisaro.movie.shawshank.convert;

/**
 * Turns JSON text into a model; null when it cannot.
 */
public interface JsonConverter {
    <T> T parseJson(String json, Class<T> clz);
}
