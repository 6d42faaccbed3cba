package com.prisaro.mcopsdk.mcop.util;

/**
 * Outcome of a check: success, or an error code with its text.
 */
public class Result<T> {
    private boolean success;
    private String errCode;
    private String errInfo;

    public Result(boolean success) {
        this.success = success;
    }

    public Result(boolean success, String errCode, String errInfo) {
        this.success = success;
        this.errCode = errCode;
        this.errInfo = errInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrInfo() {
        return errInfo;
    }
}
