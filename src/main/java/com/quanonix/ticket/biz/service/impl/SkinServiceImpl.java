/*
 * Requests skin data for a caller-built request and delivers the SkinMo result through the
 * caller's listener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.request.GetSkinRequest;
import com.quanonix.ticket.biz.response.GetSkinResponse;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class SkinServiceImpl extends SkinService {
	@Override
	public void getSkin(int classKey, GetSkinRequest req, MtopResultListener<SkinMo> listener) {
		// Rather than calling prepareShawshank and asyncRequest directly, this passes the classKey
		// and the wrapped request to the inherited request helper; the caller's GetSkinRequest is
		// used as is.
		request(classKey, new BaseShawshankTempleService<GetSkinResponse, SkinMo>(req, GetSkinResponse.class,
				true, BaseTaskInt.GET_SKIN,listener));
	}
}
