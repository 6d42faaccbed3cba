package com.prisaro.mcopsdk.security;

import java.util.HashMap;

/**
 * Signs the request parameters with the app secret.
 */
public interface ISign {
    String getMcopApiCommonSign(HashMap<String, String> params, String appSecretKey);
}
