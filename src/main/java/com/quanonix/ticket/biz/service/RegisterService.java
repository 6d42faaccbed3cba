/*
 * Declares a single registration call, whose outcome arrives as a BaseMo through the listener.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequsetMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class RegisterService extends ShawshankService {
	/**
	 * 注册
	 */
	public abstract void register(int token, RegisterRequsetMo request, MtopResultListener<BaseMo> listener);
}
