package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 验证码，绑定手机号相关
 *
 */
public abstract class VerifyCodeService extends ShawshankService {
    /**
     * 获取验证码
     */
    public abstract void requestVerifyCode(int token, MsgCodeRequestMo request, MtopResultListener<VerifyCodeMo> listener);


    /**
     * 获取验证码
     */
    public abstract void requestVerifyCodeNew(int token, MsgCodeNewRequestMo request, MtopResultListener<VerifyCodeMo> listener);

    /**
     * 绑定手机号
     */
    public abstract void requestBindPhoneNum(int token, BindPhoneRequestMo request, MtopResultListener<BaseMo> listener);

    /**
     * 发送会员卡登录短信验证码
     */
    public abstract void sendCardLoginSMSCode(int token, SendCardLoginSMSCodeRequest request, MtopResultListener<VerifyCodeMo> listener);

    /**
     * 发送会员卡操作短信验证码
     */
    public abstract void sendCardOperSMSCode(int token, SendCardOperSMSCodeRequest request, MtopResultListener<VerifyCodeMo> listener);
}
