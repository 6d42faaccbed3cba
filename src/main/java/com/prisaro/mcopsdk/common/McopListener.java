package com.prisaro.mcopsdk.common;

/**
 * Marker for the callbacks a McopProxy reports to.
 */
public interface McopListener {
}
