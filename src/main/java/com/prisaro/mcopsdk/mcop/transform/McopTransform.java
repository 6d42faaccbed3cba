package com.prisaro.mcopsdk.mcop.transform;

import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;

import java.util.Map;

/**
 * Sends the built parameters of a proxy and turns the answer into a McopResponse.
 */
public interface McopTransform {
    McopResponse syncTransform(McopProxy mcopProxy, Map<String, String> params);

    ApiID asyncTransform(McopProxy mcopProxy, Map<String, String> params, Handler handler);
}
