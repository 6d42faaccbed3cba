/*
 * Describes one API call as a data object: its API name, its version and whether a session is
 * needed. The defaults name the timestamp call, version "1.0" and no session. Each value sits in a
 * public field that also has a getter and setter pair.
 */
package com.prisaro.movie.shawshank.time;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * API请求
 * 
 */
public class Request implements IMcopDataObject {
    public String  API_NAME     = "ykse.common.getTimestamp";
    public String  VERSION      = "1.0";
    public boolean NEED_SESSION = false;

    public String getAPI_NAME() {
        return API_NAME;
    }

    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public boolean isNEED_SESSION() {
        return NEED_SESSION;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION = NEED_SESSION;
    }

}
