/*
 * Holds the mutable settings of one request: payload, result class, type tag, listener, login,
 * cache, HTTPS and method options, and the two interceptors. Fields are public and the setters
 * only assign them.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

public class ShawshankRequest<T> {
	public boolean                     isUseWua;
	
	/**
	 * Typed as Object because the two setRequest overloads store either an IMcopDataObject or an
	 * McopRequest here.
	 */
	public Object                      request;
    /**
     * Tag that ShawshankHttpAsyncTask writes into its log lines through getType.
     */
    public int                         type;
    public Class<T>                    clz;
    /**
     * Defaults to true, so the task's cancel() stops a request unless the caller turns this off.
     */
    public boolean                     isAutoCancel    = true;
    public ShawshankListener<T>        listener;
    /**
     * Passed to the login callback by ShawshankRequestWrapper.needLogin.
     */
    public boolean                     showLoginUI     = true;
    public boolean                     isMovieApi      = true;
    public ShawshankCacheProperty      shawshankCacheProperty;
    /**
     * Read from the debug callback once, when the request is constructed, so a later change to
     * that setting does not affect existing requests.
     */
    public boolean                     needHttps       = ShawshankSDK.getDebugCallback().isUseHttps();
    public MethodEnum                  method          = MethodEnum.GET;
    public ShawshankInterceptor        shawshankInterceptor;
    /**
     * ShawshankHttpAsyncTask runs this only when resultCode is 0, and before JSON parsing.
     */
    public ShawshankPostInterceptor    shawshankPostInterceptor;
    ShawshankRequestWrapper wrapper;
	
	public boolean isUseWua() {
		return isUseWua;
	}

	public void setUseWua(boolean isUseWua) {
		this.isUseWua = isUseWua;
	}
	
	public void setShawshankInterceptor(ShawshankInterceptor shawshankInterceptor) {
		this.shawshankInterceptor = shawshankInterceptor;
	}

	public ShawshankRequest() {
    }
    
    /**
     * Only the given fields are set; the rest keep the defaults declared above.
     */
    public ShawshankRequest(IMcopDataObject request, Class<T> clz, boolean isAutoCancel, int type, ShawshankListener<T> listener) {
		this.request = request;
		this.clz = clz;
		this.isAutoCancel = isAutoCancel;
		this.listener = listener;
		this.type = type;
    }

	public void setType(int type) {
		this.type = type;
	}

	public void setRequest(IMcopDataObject request) {
		this.request = request;
	}
	
	public void setRequest(McopRequest request) {
		this.request = request;
	}

	public void setClz(Class<T> clz) {
		this.clz = clz;
	}

	public void setAutoCancel(boolean isAutoCancel) {
		this.isAutoCancel = isAutoCancel;
	}

	public void setListener(ShawshankListener<T> listener) {
		this.listener = listener;
	}

	public void setShowLoginUI(boolean showLoginUI) {
		this.showLoginUI = showLoginUI;
	}

	public void setMovieApi(boolean isMovieApi) {
		this.isMovieApi = isMovieApi;
	}

	public void setShawshankCacheProperty(ShawshankCacheProperty shawshankCacheProperty) {
		this.shawshankCacheProperty = shawshankCacheProperty;
	}
    
    
}
