package com.prisaro.mcopsdk.mcop.domain;

/**
 * Scheme put in front of a domain when the sdk builds the base url itself.
 */
public enum ProtocolEnum {
    HTTP("http://"),
    HTTPSECURE("https://");

    private String protocol;

    ProtocolEnum(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }
}
