package com.prisaro.movie.shawshank.time;

/**
 * Answer of the server time api: t = server time in ms since the epoch.
 */
public class Response {
    public String t;
}
