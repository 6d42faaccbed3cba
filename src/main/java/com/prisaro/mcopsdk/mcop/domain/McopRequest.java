package com.prisaro.mcopsdk.mcop.domain;

import com.prisaro.mcopsdk.common.util.StringUtils;

import java.util.Map;

/**
 * One api call: name, version, the data parameters and the session needs.
 */
public class McopRequest {
    private String apiName;
    private String version;
    /**
     * JSON object text of dataParams (see ReflectUtil.converMapToDataStr).
     */
    private String data = "{}";
    private boolean needLogin = false;
    private boolean needSession = false;

    /**
     * The request fields, as sent in data; for POST they are signed and sent as the body.
     */
    public Map<String, String> dataParams;

    public McopRequest() {
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isNeedSession() {
        return needSession;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }

    /**
     * A request can be sent once it names its api.
     */
    public boolean isLegalRequest() {
        return StringUtils.isNotBlank(apiName);
    }

    /**
     * Leaves out data, which may carry credentials.
     */
    @Override
    public String toString() {
        return "McopRequest [apiName=" + apiName + ", version=" + version
                + ", needLogin=" + needLogin + ", needSession=" + needSession + "]";
    }
}
