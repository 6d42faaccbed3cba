/*
 * Keeps a process-wide difference between the server clock and the device clock. asyncTime sends a
 * single timestamp request through Shawshank. On success it estimates the server's time at the
 * moment the reply arrives, stores the difference in timeDiff, then sets TimeSyncer.isSynced. The
 * other methods apply timeDiff: adding it to the local clock gives server time, and subtracting it
 * turns a server time back into local time. Until a reply is parsed timeDiff stays 0, so server
 * time equals local time.
 */
package com.prisaro.movie.shawshank.time;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankDefaultListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

import java.util.Date;
import java.util.TimeZone;

/**
 * 请求API，同步服务器时间
 *
 */
public class ServerTime {
    /**
     * 和服务器的时间差
     */
    private static long timeDiff = 0L;

    public static void asyncTime() {
        final long startTime = System.currentTimeMillis();

        Shawshank shawshank = new Shawshank();
        ShawshankRequest<Response> request = new ShawshankRequest<Response>();
        request.setRequest(new Request());
        request.setClz(Response.class);
        request.setAutoCancel(false);
        request.setMovieApi(false);
        request.setListener(new ShawshankDefaultListener<Response>() {
            @Override
            public void onSuccess(
                    ShawshankResponse<Response> response) {
                Date date = new Date();
                long currentOffset = TimeZone.getDefault().getOffset(
                        date.getTime());
                long desOffset = TimeZone.getTimeZone("GMT+8")
                        .getOffset(date.getTime());
                // 手机时区和北京时区偏移
                long offset = currentOffset - desOffset;
                // 手机和服务器时间差值
                try {
                    long ctime = Long.parseLong(response.model.t);
                    // Half the round trip is added to the server stamp to estimate server time on
                    // arrival; for example, stamp 10000, sent at 1000 and received at 1200 gives
                    // 10000 + 100 - 1200 = 8900.
                    timeDiff = ctime
                            + (((System.currentTimeMillis() - startTime) >> 1))
                            - System.currentTimeMillis();
                } catch (Exception e) {
                    ShawshankLog.e("asyncTime", e);
                }
                TimeSyncer.isSynced = true;
            }
        });

        shawshank.asyncRequest(request, false);
    }

    /**
     * 获取服务器时间
     */
    public static long getCurrentServerTime() {
        return System.currentTimeMillis() + timeDiff;
    }

    /**
     * 获取时间差
     */
    public static long getTimeDiff() {

        return timeDiff;
    }

    /**
     * 将服务器时间换算为本地时间
     */
    public static long serverTime2LocalTime(long serverTime) {
        return (serverTime - timeDiff);
    }

}
