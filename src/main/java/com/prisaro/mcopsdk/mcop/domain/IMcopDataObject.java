package com.prisaro.mcopsdk.mcop.domain;

/**
 * Marker of request and response objects; ReflectUtil turns a request object's fields into a
 * McopRequest. Serializable: the request-holding Mo classes (e.g. GetCouponRequestMo) travel in
 * Intent extras to the next screen.
 */
public interface IMcopDataObject extends java.io.Serializable {
}
