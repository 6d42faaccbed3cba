/*
 * Declares a skin lookup and a builder. buildGetSkinRequest wraps a themeCode in a new
 * GetSkinRequest, which is then passed to getSkin for the subclass to resolve.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.request.GetSkinRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class SkinService extends ShawshankService {
	/**
	 * 获取皮肤
	 */
	public abstract void getSkin(int token, GetSkinRequest skinreq, MtopResultListener<SkinMo> listener);

	public GetSkinRequest buildGetSkinRequest(String themeCode) {
		GetSkinRequest skinreq = new GetSkinRequest();
		skinreq.themeCode = themeCode;
		return skinreq;
	}

}
