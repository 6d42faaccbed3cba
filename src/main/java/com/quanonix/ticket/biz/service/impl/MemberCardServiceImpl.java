/*
 * Issues the member-card network calls: grade listing, card details, binding and unbinding, card
 * lists, transaction records, purchase and recharge payments, card-order lookup, grade info and
 * password changes. Most methods copy their arguments into a request object's public fields and
 * wrap it with a response class, a BaseTaskInt constant and the caller's listener. They then send
 * it through a Shawshank from the inherited prepareShawshank(classKey), while getMemberCardInfo
 * and modifyPassword use the inherited request(classKey, ...) helper instead. Every method returns
 * void, so results can reach the caller only through the listener.
 */
package com.quanonix.ticket.biz.service.impl;

import android.app.Activity;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.request.GetMemberCardInfoRequest;
import com.quanonix.ticket.biz.request.MemberCardBindRequest;
import com.quanonix.ticket.biz.request.MemberCardGetCardOrder;
import com.quanonix.ticket.biz.request.MemberCardGradesRequest;
import com.quanonix.ticket.biz.request.MemberCardListRequest;
import com.quanonix.ticket.biz.request.MemberCardPreFabricatedDetailRequest;
import com.quanonix.ticket.biz.request.MemberCardRechargeRequest;
import com.quanonix.ticket.biz.request.MemberCardRecordRequest;
import com.quanonix.ticket.biz.request.MemberCardRequest;
import com.quanonix.ticket.biz.request.MemberCardUnBindRequest;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.biz.response.GetCardOrderResponse;
import com.quanonix.ticket.biz.response.GetMemberCardInfoResponse;
import com.quanonix.ticket.biz.response.MemberCarRecordsResponse;
import com.quanonix.ticket.biz.response.MemberCardApplyPayResponse;
import com.quanonix.ticket.biz.response.MemberCardBindResponse;
import com.quanonix.ticket.biz.response.MemberCardGradesResponse;
import com.quanonix.ticket.biz.response.MemberCardListResponse;
import com.quanonix.ticket.biz.response.MemberCardPreFabricatedDetailResponse;
import com.quanonix.ticket.biz.response.MemberCardRechargeResponse;
import com.quanonix.ticket.biz.response.MemberCardResponse;
import com.quanonix.ticket.biz.response.MemberCardUnBindResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.shawshank.ShawshankPayListener;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.List;

public class MemberCardServiceImpl extends MemberCardService {
    /**
     * Lists the card grades offered at one cinema; cinemaLinkId is the only field set on the
     * request.
     */
    @Override
    public void getCardGrades(int classKey, String cinemaLinkId, MtopResultListener<List<MemberCardGradeMo>> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardGradesRequest request = new MemberCardGradesRequest();
        request.cinemaLinkId = cinemaLinkId;
        // The response class and the List<MemberCardGradeMo> type argument line up with the
        // listener's type, so changing one means changing both.
        BaseShawshankTempleService<MemberCardGradesResponse, List<MemberCardGradeMo>> shawshankRequest = new BaseShawshankTempleService<MemberCardGradesResponse, List<MemberCardGradeMo>>(request, MemberCardGradesResponse.class, true, BaseTaskInt.GET_MEMBER_CARD_GRADES, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Fetches detail for one pre-made card grade.
     */
    @Override
    public void getPreFabricatedCardDetail(int classKey, String cinemaLinkId, String cardId, MtopResultListener<MemberCardPreFabricatedDetailMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardPreFabricatedDetailRequest request = new MemberCardPreFabricatedDetailRequest();
        request.cinemaLinkId = cinemaLinkId;
        // The cardId argument goes into the request's gradeId field; no separate card-id field is
        // set here.
        request.gradeId = cardId;
        BaseShawshankTempleService<MemberCardPreFabricatedDetailResponse, MemberCardPreFabricatedDetailMo> shawshankRequest = new BaseShawshankTempleService<MemberCardPreFabricatedDetailResponse, MemberCardPreFabricatedDetailMo>(request, MemberCardPreFabricatedDetailResponse.class, true, BaseTaskInt.GET_MEMBER_CARD_PRE_FABRICATE_DETAIL, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Starts a paid card purchase. The request comes prebuilt from requestMo, and totalPay is
     * handed to the pay listener along with the Activity.
     */
    @Override
    public void applyMemberCard(final Activity activity, int classKey, final String platform, String totalPay, MemberCardApplyPayRequestMo requestMo, MtopResultListener<MemberCardApplyPayMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);

        // When requestMo is null or totalPay is empty, nothing is built or sent and this method
        // never calls the listener, so callers should not wait on it in that case.
        if (requestMo != null && !StringUtil.isEmpty(totalPay)) {
            // Uses ShawshankRequest directly rather than BaseShawshankTempleService. The caller's
            // listener is wrapped by ShawshankPayListener together with the Activity, a null third
            // argument and the amount string.
            final ShawshankRequest<MemberCardApplyPayResponse> shawshankRequest = new ShawshankRequest<MemberCardApplyPayResponse>(requestMo.getRequest(), MemberCardApplyPayResponse.class, true, BaseTaskInt.APPLY_MEMBER_CARD,
                    new ShawshankPayListener<MemberCardApplyPayResponse, MemberCardApplyPayMo>(listener, activity, null,totalPay));

            shawshank.asyncRequest(shawshankRequest);

        }

    }

    /**
     * Binds a card using the request carried by requestMo. requestMo must be non-null, since
     * getRequest is called on it before anything is sent.
     */
    @Override
    public void bindMemberCard(int classKey, MemberCardBindRequestMo requestMo, MtopResultListener<String> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardBindRequest request = requestMo.getRequest();
        BaseShawshankTempleService<MemberCardBindResponse, String> shawshankRequest = new BaseShawshankTempleService<MemberCardBindResponse, String>(request, MemberCardBindResponse.class, true, BaseTaskInt.BIND_MEMBER_CARD, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Unbinds a card identified by cinema, card number and password; the listener receives a
     * BaseMo rather than a card-specific model.
     */
    @Override
    public void unbindMemberCard(int classKey, String cinemaLinkId, String cardNumber, String cardPassword, MtopResultListener<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardUnBindRequest request = new MemberCardUnBindRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        request.cardPassword = cardPassword;
        BaseShawshankTempleService<MemberCardUnBindResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<MemberCardUnBindResponse, BaseMo>(request, MemberCardUnBindResponse.class, true, BaseTaskInt.UN_BIND_MEMBER_CARD, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Lists member cards for one cinema; only cinemaLinkId is set.
     */
    @Override
    public void getMemberCards(int classKey, String cinemaLinkId, MtopResultListener<List<MemberCardMo>> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardListRequest request = new MemberCardListRequest();
        request.cinemaLinkId = cinemaLinkId;
        BaseShawshankTempleService<MemberCardListResponse, List<MemberCardMo>> shawshankRequest = new BaseShawshankTempleService<MemberCardListResponse, List<MemberCardMo>>(request, MemberCardListResponse.class, true, BaseTaskInt.GET_MEMBER_CARD_LIST, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Fetches one card's detail. The same three fields as unbindMemberCard identify the card, but
     * the response type and task constant differ.
     */
    @Override
    public void getMemberCardDetail(int classKey, String cinemaLinkId, String cardNumber, String cardPassword, MtopResultListener<MemberCardMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardRequest request = new MemberCardRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        request.cardPassword = cardPassword;
        BaseShawshankTempleService<MemberCardResponse, MemberCardMo> shawshankRequest = new BaseShawshankTempleService<MemberCardResponse, MemberCardMo>(request, MemberCardResponse.class, true, BaseTaskInt.GET_MEMBER_CARD_DETAIL, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void getMemberCardRecord(int classKey, String cinemaLinkId, String cardNumber, String period, MtopResultListener<List<MemberCardRecordMo>> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardRecordRequest request = new MemberCardRecordRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        // The period argument is stored as recordType, so whatever values callers pass for period
        // are sent under that field name.
        request.recordType = period;
        BaseShawshankTempleService<MemberCarRecordsResponse, List<MemberCardRecordMo>> shawshankRequest = new BaseShawshankTempleService<MemberCarRecordsResponse, List<MemberCardRecordMo>>(request, MemberCarRecordsResponse.class, true, BaseTaskInt.GET_MEMBER_CARD_RECORD, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Recharges a card through the pay flow. money is sent as the request's pay field and is also
     * given to ShawshankPayListener as the amount.
     */
    @Override
    public void rechargeMemberCard(final Activity activity, int classKey, final String payToolId, String cinemaLinkId, String cardNumber, final String money, int givenAmount, MtopResultListener<MemberCardRechargeMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardRechargeRequest request = new MemberCardRechargeRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        request.pay = money;
        request.payToolId = payToolId;
        // amountTimes is set only for a positive givenAmount. With 0 or a negative value the field
        // keeps whatever the new request object starts with; for example, givenAmount 0 leaves it
        // untouched.
        if (givenAmount > 0) {
            request.amountTimes = givenAmount;
        }
        // Unlike totalPay in applyMemberCard, money is not checked for emptiness here, so the
        // request is sent whatever money holds.
        ShawshankRequest<MemberCardRechargeResponse> shawshankRequest = new ShawshankRequest<MemberCardRechargeResponse>(request, MemberCardRechargeResponse.class, true, BaseTaskInt.RECHARGE_MEMBER_CARD,
                new ShawshankPayListener<MemberCardRechargeResponse, MemberCardRechargeMo>(listener, activity, null,money));
        shawshank.asyncRequest(shawshankRequest);
    }
    /**
     * Looks up a card order by its cardOrderId at one cinema, under the QRY_CARD_ORDER_RESULT task
     * constant.
     */
    @Override
    public void getCardOrder(int classKey, String cinemaLinkId, String cardOrderId, MtopResultListener<GetCardOrderMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        MemberCardGetCardOrder request = new MemberCardGetCardOrder();
        request.cardOrderId = cardOrderId;
        request.cinemaLinkId = cinemaLinkId;
        BaseShawshankTempleService<GetCardOrderResponse, GetCardOrderMo> shawshankRequest = new BaseShawshankTempleService<GetCardOrderResponse, GetCardOrderMo>(request, GetCardOrderResponse.class, true, BaseTaskInt.QRY_CARD_ORDER_RESULT, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Fetches card info for a grade. gradeCode goes into gradeId and cinemaId into cinemaLinkId,
     * matching the field names the other requests here use.
     */
    @Override
    public void getMemberCardInfo(int classKey,String gradeCode, String cinemaId, MtopResultListener<MemberCardInfoMo> listener) {
        GetMemberCardInfoRequest request = new GetMemberCardInfoRequest();
        request.gradeId = gradeCode;
        request.cinemaLinkId = cinemaId;
        request(classKey, new BaseShawshankTempleService<GetMemberCardInfoResponse, MemberCardInfoMo>(request, GetMemberCardInfoResponse.class, true, BaseTaskInt.GET_MEMBER_CARD_INFO_FOR_DISCOVERY, listener));
    }

    /**
     * Calls a static method on ShawshankPayListener, so it acts on the class rather than on any
     * one pay listener created by the payment methods.
     */
    @Override
    public void clearPayCallBack() {
        ShawshankPayListener.clearCallPayCallBack();
    }

    /**
     * Changes a card password using a request built entirely by the caller; nothing is added to it
     * or checked here before it is wrapped and sent.
     */
    @Override
    public void modifyPassword(int classKey, ModifyMemberCardPasswordRequest request, MtopResultListener<BaseMo> listener) {
        BaseShawshankTempleService<ModifyPasswordResponse, BaseMo> shawshankRequest =new BaseShawshankTempleService<ModifyPasswordResponse, BaseMo>(request,ModifyPasswordResponse.class,true,BaseTaskInt.MODIFY_MEMBER_CARD_PASSWORD,listener);
        request(classKey,shawshankRequest);
    }
}
