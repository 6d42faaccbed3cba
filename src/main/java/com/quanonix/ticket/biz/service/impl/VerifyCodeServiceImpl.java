/*
 * Requests SMS verification codes and phone binding through the remote layer. Each method wraps a
 * request, its response class, a BaseTaskInt task id and the caller's listener in a
 * BaseShawshankTempleService. The first four methods dispatch through prepareShawshank(classKey)
 * and asyncRequest, and the last through the inherited request helper. Requests come either from
 * getRequest() on a caller-supplied request model or as a request object passed in directly, and
 * results arrive only through the listener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeRequestMo;
import com.quanonix.ticket.biz.response.BindPhoneResponse;
import com.quanonix.ticket.biz.response.MsgCodeResponse;
import com.quanonix.ticket.biz.response.SendSMSCodeResponse;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class VerifyCodeServiceImpl extends VerifyCodeService {

	@Override
	public void requestVerifyCode(int classKey, MsgCodeRequestMo requestMo,
			MtopResultListener<VerifyCodeMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// requestVerifyCode and requestVerifyCodeNew share MsgCodeResponse and VerifyCodeMo and
		// differ only in the request model and the task id, VERIFY_CODE here and VERIFY_CODE_NEW
		// below; a null requestMo fails at getRequest().
		BaseShawshankTempleService<MsgCodeResponse, VerifyCodeMo> shawshankRequest = new BaseShawshankTempleService<MsgCodeResponse, VerifyCodeMo>(
				requestMo.getRequest(), MsgCodeResponse.class, true, BaseTaskInt.VERIFY_CODE, listener);
		shawshank.asyncRequest(shawshankRequest);
	}
	
	@Override
	public void requestVerifyCodeNew(int classKey, MsgCodeNewRequestMo requestMo,
			MtopResultListener<VerifyCodeMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		BaseShawshankTempleService<MsgCodeResponse, VerifyCodeMo> shawshankRequest = new BaseShawshankTempleService<MsgCodeResponse, VerifyCodeMo>(
				requestMo.getRequest(), MsgCodeResponse.class, true, BaseTaskInt.VERIFY_CODE_NEW, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void requestBindPhoneNum(int classKey, BindPhoneRequestMo requestMo,
			MtopResultListener<BaseMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// Binding a phone returns only a BaseMo, unlike the code requests, which return
		// VerifyCodeMo.
		BaseShawshankTempleService<BindPhoneResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<BindPhoneResponse, BaseMo>(
				requestMo.getRequest(), BindPhoneResponse.class, true, BaseTaskInt.BIND_PHONE_NUM, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

    @Override
    public void sendCardLoginSMSCode(int classKey, SendCardLoginSMSCodeRequest request, MtopResultListener<VerifyCodeMo> listener) {
        Shawshank shawshank = this.prepareShawshank(classKey);
        BaseShawshankTempleService<SendSMSCodeResponse, VerifyCodeMo> shawshankRequest =
                new BaseShawshankTempleService<SendSMSCodeResponse, VerifyCodeMo>(request, SendSMSCodeResponse.class, true, BaseTaskInt.CARD_LOGIN_BY_VRIFI_CODE, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

	@Override
	public void sendCardOperSMSCode(int classKey, SendCardOperSMSCodeRequest request,
									MtopResultListener<VerifyCodeMo> listener) {
		// The parameter request and the inherited request method share a name, which Java allows
		// because methods and variables live in separate namespaces.
		request(classKey, new BaseShawshankTempleService<SendSMSCodeResponse, VerifyCodeMo>(request, SendSMSCodeResponse.class, true, BaseTaskInt.CARD_BIND_BY_VRIFI_CODE, listener));
	}

}
