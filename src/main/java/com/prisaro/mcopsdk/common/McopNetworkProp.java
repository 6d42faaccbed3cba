package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;

/**
 * Network settings of one mcop request.
 */
public class McopNetworkProp {
    /**
     * Sent as the channelCode parameter (the ttid given to the builder).
     */
    public String channelCode;

    /**
     * Target environment; McopProxyBase copies the global mode in when it resolves the url.
     */
    public EnvModeEnum envMode = EnvModeEnum.ONLINE;

    /**
     * Read timeout in seconds.
     */
    public long socketTimeout = 15;

    /**
     * Set once an illegal-sign answer has been retried, so it is retried only once.
     */
    public boolean correctSign = false;

    /**
     * Set once the local clock offset has been corrected after an expired-request answer.
     */
    public boolean correctTimeStamp = false;

    private MethodEnum method = MethodEnum.GET;

    private ProtocolEnum protocol = ProtocolEnum.HTTP;

    public MethodEnum getMethod() {
        return method;
    }

    public void setMethod(MethodEnum method) {
        if (method != null) {
            this.method = method;
        }
    }

    public ProtocolEnum getProtocol() {
        return protocol;
    }

    public void setProtocol(ProtocolEnum protocol) {
        if (protocol != null) {
            this.protocol = protocol;
        }
    }

    public boolean isCorrectTimeStamp() {
        return correctTimeStamp;
    }

    @Override
    public String toString() {
        return "McopNetworkProp [channelCode=" + channelCode + ", envMode=" + envMode
                + ", socketTimeout=" + socketTimeout + ", method=" + method + ", protocol=" + protocol
                + ", correctSign=" + correctSign + ", correctTimeStamp=" + correctTimeStamp + "]";
    }
}
