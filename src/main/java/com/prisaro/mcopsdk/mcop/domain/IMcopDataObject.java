package com.prisaro.mcopsdk.mcop.domain;

/**
 * Marker of request and response objects; ReflectUtil turns a request object's fields into a
 * McopRequest.
 */
public interface IMcopDataObject {
}
