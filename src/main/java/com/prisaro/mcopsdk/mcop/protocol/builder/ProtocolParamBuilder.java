package com.prisaro.mcopsdk.mcop.protocol.builder;

import com.prisaro.mcopsdk.mcop.McopProxy;

import java.util.Map;

/**
 * Builds the signed request parameters of a proxy; null when they cannot be built.
 */
public interface ProtocolParamBuilder {
    Map<String, String> buildParams(McopProxy mcopProxy);
}
