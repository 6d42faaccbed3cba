package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;

/**
 * Result of one Shawshank request. resultCode: 0 success, 1 failure, 2 no network, 3 session
 * invalid, 5 refused by the interceptor; cache: 16 miss, 32 fresh, 48 expired, 64 read error.
 * returnCode, returnMessage and resultData are the bizCode, bizAlertMsg and resultData of the
 * answer's data.
 */
public class ShawshankResponse<T> {
    public T model;
    public McopResponse response;
    public int resultCode;
    public int returnCode;
    public String returnMessage;
    public String resultData;

    public static String getNetWorkFailMessage() {
        return "网络不给力，请检查网络设置";
    }

    public static String getDefaultFailMessage() {
        return "系统繁忙，请稍后再试";
    }

    @Override
    public String toString() {
        return "ShawshankResponse [resultCode=" + resultCode + ", returnCode=" + returnCode
                + ", returnMessage=" + returnMessage + ", response=" + response + "]";
    }
}
