package com.prisaro.mcopsdk.mcop.service;

import com.squareup.okhttp.ResponseBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;
import retrofit.http.Url;

/**
 * defines the request for Mcop service.
 */
public interface McopService {

    // get method
    @GET
    Call<ResponseBody> getXtopRequest(@Url String baseUrl,
            @QueryMap(encoded = true) Map<String, String> params);


    // post method
    @POST
    Call<ResponseBody> postXtopRequest(@Url String baseUrl, @Body Map<String, Object> dataParams,
        @QueryMap(encoded = true) Map<String, String> params);


}
