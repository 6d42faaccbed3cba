/*
 * Wraps the McopResponse of a finished request so a finish listener receives it as an McopEvent;
 * toString embeds the response's own toString.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;

/**
 * Event of a finished request; carries its response.
 */
public class McopFinishEvent extends McopEvent {
    private McopResponse mcopResponse;

    public McopFinishEvent(McopResponse mcopResponse) {
        this.mcopResponse = mcopResponse;
    }

    @Override
    public String toString() {
        return "McopFinishEvent [mcopResponse=" + mcopResponse + "]";
    }
}
