package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPassRequsetMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

/**
 * 登录模块，包括账户信息，忘记密码等
 */
public abstract class UserService extends ShawshankService {
    /**
     * 初始化账号信息，用户信息
     */
    public abstract void getAccountBySid(int token, MtopResultListener<AccountMo> listener);

    /**
     * 初始化账号信息，常用联系人，积分查询
     */
    public abstract void getAccountExtend(int token, MtopResultListener<AccountExtendMo> listener);

    /**
     * 可用积分
     */
    public abstract void getAvailablePoint(int token, MtopResultListener<String> listener);

    /**
     * 修改用户信息
     */
    public abstract void updateAccountInfo(int token, UpdateAccountInfoRequestMo request, MtopResultListener<BaseMo> listener);

    /**
     * 修改用户密码
     */
    public abstract void modifyPassword(int token, ModifyPassRequsetMo modifyPassRequsetMo, MtopResultListener<BaseMo> listener);


    /**
     * 重置用户密码
     */
    public abstract void resetPassword(int token, ResetPasswordRequestMo request, MtopResultListener<BaseMo> listener);

    /**
     * 账户积分
     */
    public abstract void listAccountPoint(int token, MtopResultListener<AccountPointDetail> listener);

    /**
     * 我的消息
     */
    public abstract void getMyMessages(int token, MtopResultListener<List<MyMessageMo>> listener);

    /**
     * 我的积分
     */
    public abstract void getAccountPoints(int token, MtopResultListener<AccountPointsMo> listener);

    /**
     * 获取卡等级信息
     */
    public abstract void getAccountLevel(int token, MtopResultListener<CardLevelInfoMo> listener);

    /**
     * 绑定卡券到在线卡
     */
    public abstract void bindOnlineCoupon(int token, BindOnlineCouponRequest request, MtopResultListener<BaseMo> listener);

    /**
     * 查询我的优惠卡券
     */
    public abstract void getMyOnlineCoupons(int token, MtopResultListener<List<OnlineCouponMo>> listener);
}
