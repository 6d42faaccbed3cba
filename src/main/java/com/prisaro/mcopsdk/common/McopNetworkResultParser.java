/*
 * Turns a raw network result into an McopResponse. The Retrofit overload reads the body bytes,
 * packs status, headers and bytes into a ParseParameter and hands them to the core overload. The
 * core overload stamps the API name and version from the proxy's request, maps missing input,
 * negative codes and absent bytes to error codes, and otherwise parses the JSON. A parsed response
 * flagged as expired or badly signed is replaced by a correction handler's result, but only while
 * the proxy's matching correction flag is still false.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.util.ResponseHandlerUtil;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit.Response;

public class McopNetworkResultParser {
	private static final String TAG = "mcopsdk.McopNetworkResultParser";
	/**
	 * Holder for the three raw pieces the core parser needs: the HTTP status, the header multimap
	 * and the body bytes.
	 */
	public static class ParseParameter{
		public int responseCode;
		public Map<String,List<String>> header;
		public byte[] bytedata;
		
		public ParseParameter(int responseCode,Map<String,List<String>> header,byte[] bytedata){
			this.responseCode = responseCode;
			this.header = header;
			this.bytedata = bytedata;
		}
	}
	
	public static McopResponse parseNetworkRlt(McopResponse response,McopResponse cacheResponse, 
			McopProxy mcopProxy,ParseParameter parameter){
		if(response == null){
			response = new McopResponse();
		}
		if(mcopProxy!=null){
			response.setApi(mcopProxy.mcopRequest.getApiName());
			response.setV(mcopProxy.mcopRequest.getVersion());
		}
		// A null parameter means no result arrived, so only the API fields set above survive next
		// to the network error.
		if(parameter == null){
			response.setRetCode(McopResponse.ANDROID_SYS_NETWORK_ERROR);
			response.setRetMsg("网络错误");
			return response;
		}
		int responseCode = parameter.responseCode;
		Map<String, List<String>> header = parameter.header;
		
		response.setResponseCode(responseCode);
		response.setHeaderFields(header);
		response.setBytedata(parameter.bytedata);
		
		// Only a negative code counts as a transport failure; any code from 0 up, such as a 500
		// with a body, still goes on to the JSON parse.
		if(responseCode < 0){
			response.setRetCode(McopResponse.ANDROID_SYS_NETWORK_ERROR);
			response.setRetMsg("网络错误");
		}else{
			if(response.getBytedata() == null){
				response.setRetCode(McopResponse.ANDROID_SYS_JSONDATA_BLANK);
				response.setRetMsg("返回JSONDATA为空");
			}else{
				//startParseAbstractResult
				response.parseJsonByte();
				
				if(response.isExpiredRequest() && mcopProxy!=null && !mcopProxy.getProperty().isCorrectTimeStamp() ){
					response = ResponseHandlerUtil.handleCorrectTimeStamp(response, mcopProxy);
				}
				// This check runs on whatever the timestamp branch returned, so a replaced
				// response is tested for a bad sign too.
				if(response.isIllegelSign() && mcopProxy!=null && !mcopProxy.property.correctSign){
					response = ResponseHandlerUtil.handleCorrectSign(mcopProxy);
				}
			}
		}
		
		return response;
	}
	
	public static McopResponse parseNetworkRlt(Response<ResponseBody> result,McopResponse cacheResponse, 
			McopProxy mcopProxy){
		
		McopResponse rlt = null;
		if (result == null || result.body() == null) {
			
			rlt = new McopResponse(McopResponse.ANDROID_SYS_NETWORK_ERROR, "网络错误");
			if (mcopProxy != null) {
				rlt.setApi(mcopProxy.mcopRequest.getApiName());
				rlt.setV(mcopProxy.mcopRequest.getVersion());
			}
		
		} else {
			byte[] body = null;
			// A failed read is reported as a network error instead of throwing.
			try {
				body = result.body().bytes();
				FastSimpleLog.log(body);
				
			} catch (IOException e) {
				McopSdkLog.d(TAG, "read response body failed: " + e);
				// The null parameter makes the core overload return a network error instead of
				// letting the read exception escape.
				return parseNetworkRlt(null, cacheResponse, mcopProxy, null);
			}
			// Passing null as the response makes the core overload build a fresh one.
			rlt = parseNetworkRlt(null,cacheResponse,mcopProxy,new ParseParameter(result.code(), result.headers().toMultimap(), body));
		}
		
		
		return rlt;
	}
	
	
	
}
