package com.prisaro.mcopsdk.common;

/**
 * Base of the events handed to mcop callbacks.
 */
public class McopEvent {
}
