/*
 * Declares the abstract member-card operations on ShawshankService. These cover grade and card
 * listings, card info, detail, records and orders, applying for and recharging cards,
 * prefabricated-card detail, binding, unbinding and password change. Every call except
 * clearPayCallBack takes a taskId and an MtopResultListener typed to its result, and most identify
 * the cinema by cinemaLinkId.
 */
package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public abstract class MemberCardService extends ShawshankService {

    /**
     * Grades and the user's cards are both listed per cinemaLinkId.
     */
    public abstract void getCardGrades(int taskId, String cinemaLinkId, MtopResultListener<List<MemberCardGradeMo>> listener);

    public abstract void getMemberCards(int taskId, String cinemaLinkId, MtopResultListener<List<MemberCardMo>> listener);

    /**
     * Looks up by gradeCode and a cinemaId rather than the cinemaLinkId the other calls take.
     */
    public abstract void getMemberCardInfo(int taskId, String gradeCode, String cinemaId, MtopResultListener<MemberCardInfoMo> listener);

    /**
     * Unlike getMemberCardInfo, the detail lookup also takes cardPassword.
     */
    public abstract void getMemberCardDetail(int taskId, String cinemaLinkId, String cardNumber, String cardPassword, MtopResultListener<MemberCardMo> listener);

    public abstract void getMemberCardRecord(int taskId, String cinemaLinkId, String cardNumber, String period, MtopResultListener<List<MemberCardRecordMo>> listener);

    /**
     * Fetches one card order by cardOrderId within a cinema.
     */
    public abstract void getCardOrder(int taskId, String cinemaLinkId, String cardOrderId, MtopResultListener<GetCardOrderMo> listener);

    /**
     * Apply and recharge are the only methods here that take an Activity. Recharge passes money as
     * a String and givenAmount as an int.
     */
    public abstract void applyMemberCard(Activity activity, int taskId, String platform, String totalPay, MemberCardApplyPayRequestMo requestMo, MtopResultListener<MemberCardApplyPayMo> listener);

    /**
     * Takes the card number and amounts as separate arguments, whereas applyMemberCard takes a
     * request object.
     */
    public abstract void rechargeMemberCard(Activity activity, int taskId, String payToolId, String cinemaLinkId, String cardNumber, String money, int givenAmount, MtopResultListener<MemberCardRechargeMo> listener);

    public abstract void getPreFabricatedCardDetail(int taskId, String cinemaLinkId, String cardId, MtopResultListener<MemberCardPreFabricatedDetailMo> listener);

    /**
     * Binding reports a String, while unbindMemberCard reports a BaseMo.
     */
    public abstract void bindMemberCard(int taskId, MemberCardBindRequestMo requestMo, MtopResultListener<String> listener);

    /**
     * Requires the card password as well as its number.
     */
    public abstract void unbindMemberCard(int taskId, String cinemaLinkId, String cardNumber, String cardPassword, MtopResultListener<BaseMo> listener);

    /**
     * The only call here that takes a type from the request package rather than requestMo.
     */
    public abstract void modifyPassword(int taskId, ModifyMemberCardPasswordRequest request, MtopResultListener<BaseMo> listener);

    /**
     * The only declaration here with no taskId or listener; what it clears is left to the
     * subclass.
     */
    public abstract void clearPayCallBack();

}
