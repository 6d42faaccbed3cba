package com.prisaro.mcopsdk.mcop.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.xstate.XState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Corrections made once per request when the server refuses it for its timestamp or its sign.
 */
public class ResponseHandlerUtil {
    private static final String TAG = "mcopsdk.ResponseHandlerUtil";

    /**
     * The server found the request timestamp too far off. The clock offset ("t_offset", seconds)
     * is taken from the HTTP Date header of the answer and the request is sent once more with the
     * corrected timestamp. Without a readable Date header the answer stays as it is.
     */
    public static McopResponse handleCorrectTimeStamp(McopResponse response, McopProxy mcopProxy) {
        mcopProxy.getProperty().correctTimeStamp = true;
        long serverMillis = readServerDate(response.getHeaderFields());
        if (serverMillis <= 0) {
            McopSdkLog.e(TAG, "[handleCorrectTimeStamp] no server date in response");
            return response;
        }
        long offsetSeconds = serverMillis / 1000 - System.currentTimeMillis() / 1000;
        XState.setValue("t_offset", String.valueOf(offsetSeconds));
        McopSdkLog.d(TAG, "[handleCorrectTimeStamp] t_offset=" + offsetSeconds);
        return mcopProxy.syncApiCall();
    }

    /**
     * The server refused the sign. The request is signed and sent once more (fresh timestamp and
     * the current app secret); its answer replaces the refused one.
     */
    public static McopResponse handleCorrectSign(McopProxy mcopProxy) {
        mcopProxy.getProperty().correctSign = true;
        return mcopProxy.syncApiCall();
    }

    private static long readServerDate(Map<String, List<String>> headers) {
        if (headers == null) {
            return -1;
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() == null || !"Date".equalsIgnoreCase(entry.getKey())
                    || entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date date = format.parse(entry.getValue().get(0));
                return date.getTime();
            } catch (Exception e) {
                McopSdkLog.e(TAG, "[readServerDate] bad Date header " + entry.getValue().get(0));
            }
        }
        return -1;
    }
}
