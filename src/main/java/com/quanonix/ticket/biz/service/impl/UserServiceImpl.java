/*
 * Issues the account-related remote calls: password reset and change, profile update, account
 * lookups, points, level, messages and online coupons. Most methods get a Shawshank with
 * prepareShawshank(classKey), wrap a request with its response class, a task id and the caller's
 * listener in a BaseShawshankTempleService, and dispatch it with asyncRequest. getAvailablePoint
 * uses the inherited request helper instead. A request comes from getRequest() on a
 * caller-supplied request model, from a request object passed in directly, or from a new empty
 * request built in the method. Results reach the caller only through the listener, and nothing is
 * returned or stored.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.AvailablePointRequest;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.request.GetAccountBySidRequest;
import com.quanonix.ticket.biz.request.GetAccountExtendRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelRequest;
import com.quanonix.ticket.biz.request.GetAccountPointsRequest;
import com.quanonix.ticket.biz.request.GetMyMessagesRequest;
import com.quanonix.ticket.biz.request.GetMyOnlineCouponsRequest;
import com.quanonix.ticket.biz.request.ListAccountPointRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPassRequsetMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.response.AvailablePointResponse;
import com.quanonix.ticket.biz.response.BindOnlineCouponResponse;
import com.quanonix.ticket.biz.response.GetAccountBySidResponse;
import com.quanonix.ticket.biz.response.GetAccountExtendResponse;
import com.quanonix.ticket.biz.response.GetAccountLevelResponse;
import com.quanonix.ticket.biz.response.GetAccountPointsResponse;
import com.quanonix.ticket.biz.response.GetMyMessagesResponse;
import com.quanonix.ticket.biz.response.GetMyOnlineCouponsResponse;
import com.quanonix.ticket.biz.response.ListAccountPointRequestResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.biz.response.ResetPasswordResponse;
import com.quanonix.ticket.biz.response.UpdateAccountInfoResponse;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class UserServiceImpl extends UserService {

	@Override
	public void resetPassword(int classKey, ResetPasswordRequestMo requestMo,
			MtopResultListener<BaseMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// The request is taken from requestMo.getRequest(), so a null requestMo throws
		// NullPointerException before anything is sent; the same holds for modifyPassword and
		// updateAccountInfo.
		BaseShawshankTempleService<ResetPasswordResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<ResetPasswordResponse, BaseMo>(
				requestMo.getRequest(), ResetPasswordResponse.class, true, BaseTaskInt.RESET_PASSWORD, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void modifyPassword(int classKey, ModifyPassRequsetMo requestMo,
			MtopResultListener<BaseMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// Same steps as resetPassword, but the reply is parsed as ModifyPasswordResponse under
		// task id MODIFY_PASSWORD; the listener type stays BaseMo.
		BaseShawshankTempleService<ModifyPasswordResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<ModifyPasswordResponse, BaseMo>(
				requestMo.getRequest(), ModifyPasswordResponse.class, true, BaseTaskInt.MODIFY_PASSWORD, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void updateAccountInfo(int classKey, UpdateAccountInfoRequestMo requestMo,
			MtopResultListener<BaseMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// Same steps as the password calls, with task id UPDATE_ACCOUNT_INFO and a BaseMo result.
		BaseShawshankTempleService<UpdateAccountInfoResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<UpdateAccountInfoResponse, BaseMo>(
				requestMo.getRequest(), UpdateAccountInfoResponse.class, true, BaseTaskInt.UPDATE_ACCOUNT_INFO, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getAccountBySid(int classKey,
			MtopResultListener<AccountMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// No argument feeds the request; a fresh GetAccountBySidRequest is sent as constructed,
		// and the listener receives an AccountMo from the login model package.
		BaseShawshankTempleService<GetAccountBySidResponse, AccountMo> shawshankRequest = new BaseShawshankTempleService<GetAccountBySidResponse, AccountMo>(
				new GetAccountBySidRequest(), GetAccountBySidResponse.class, true, BaseTaskInt.GET_ACCOUNT_BY_SID, listener);
		shawshank.asyncRequest(shawshankRequest);

	}

	@Override
	public void getAccountExtend(int classKey, MtopResultListener<AccountExtendMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		BaseShawshankTempleService<GetAccountExtendResponse, AccountExtendMo> shawshankRequest = new BaseShawshankTempleService<GetAccountExtendResponse, AccountExtendMo>(
				new GetAccountExtendRequest(), GetAccountExtendResponse.class, true, BaseTaskInt.GET_ACCOUNT_EXTEND, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void listAccountPoint(int classKey, MtopResultListener<AccountPointDetail> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// The task id is the literal 279 instead of a named BaseTaskInt constant, so a search of
		// those constants will not find this call.
		BaseShawshankTempleService<ListAccountPointRequestResponse, AccountPointDetail> shawshankRequest = new BaseShawshankTempleService<ListAccountPointRequestResponse, AccountPointDetail>(
				new ListAccountPointRequest(), ListAccountPointRequestResponse.class, true, 279, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getMyMessages(int classKey, MtopResultListener<List<MyMessageMo>> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// The model type is a List of MyMessageMo, so the listener receives the messages as a list
		// rather than as a wrapper object.
		BaseShawshankTempleService<GetMyMessagesResponse, List<MyMessageMo>> shawshankRequest = new BaseShawshankTempleService<GetMyMessagesResponse, List<MyMessageMo>>(
				new GetMyMessagesRequest(), GetMyMessagesResponse.class, true, BaseTaskInt.GET_MY_MESSAGES, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getAccountPoints(int classKey, MtopResultListener<AccountPointsMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// The task id is GET_MY_POINTS while the method is named getAccountPoints, so look up this
		// call by that constant.
		BaseShawshankTempleService<GetAccountPointsResponse, AccountPointsMo> shawshankRequest = new BaseShawshankTempleService<GetAccountPointsResponse, AccountPointsMo>(
				new GetAccountPointsRequest(), GetAccountPointsResponse.class, true, BaseTaskInt.GET_MY_POINTS, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getAccountLevel(int classKey, MtopResultListener<CardLevelInfoMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		BaseShawshankTempleService<GetAccountLevelResponse, CardLevelInfoMo> shawshankRequest = new BaseShawshankTempleService<GetAccountLevelResponse, CardLevelInfoMo>(
				new GetAccountLevelRequest(), GetAccountLevelResponse.class, true, BaseTaskInt.GET_ACCOUNT_LEVEL, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getAvailablePoint(int classKey, MtopResultListener<String> listener) {
		// The diamond lets the compiler infer both type arguments from the constructor arguments,
		// here a String model from the listener; dispatch goes through the inherited request
		// helper instead of prepareShawshank and asyncRequest.
		request(classKey, new BaseShawshankTempleService<>(new AvailablePointRequest(),
				AvailablePointResponse.class, true, BaseTaskInt.GET_AVAILABLE_POINT, listener));
	}

	@Override
	public void getMyOnlineCoupons(int classKey, MtopResultListener<List<OnlineCouponMo>> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// The result is a List of OnlineCouponMo under task id GET_MY_ONLINE_COUPON, built from a
		// fresh empty request.
		BaseShawshankTempleService<GetMyOnlineCouponsResponse, List<OnlineCouponMo>> shawshankRequest =
				new BaseShawshankTempleService<GetMyOnlineCouponsResponse, List<OnlineCouponMo>>(
				new GetMyOnlineCouponsRequest(), GetMyOnlineCouponsResponse.class, true, BaseTaskInt.GET_MY_ONLINE_COUPON, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void bindOnlineCoupon(int classKey, BindOnlineCouponRequest request, MtopResultListener<BaseMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		// The caller builds and fills the BindOnlineCouponRequest, which is wrapped unchanged, and
		// only a BaseMo comes back.
		BaseShawshankTempleService<BindOnlineCouponResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<BindOnlineCouponResponse, BaseMo>(
				request, BindOnlineCouponResponse.class, true, BaseTaskInt.BIND_ONLINE_COUPON, listener);
		shawshank.asyncRequest(shawshankRequest);
	}
}
