/*
 * Display model for a member card, built on BaseVo, which keeps the MemberCardInfoMo as mo. The
 * constructor wraps each cinema model in a CinemaVo. getInstruction falls back to a default tips
 * string, while the rights and agreement getters return the model's fields unchanged.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡信息
 */
public class MemberCardInfoVo extends BaseVo<MemberCardInfoMo> {

    /**
     * Null when the model has no cinemas, not an empty list.
     */
    public List<CinemaVo> cinemas;

    public MemberCardInfoVo(MemberCardInfoMo mo) {
        // The constructor reads mo.cinemaList, so mo must not be null.
        super(mo);
        if (mo.cinemaList != null && mo.cinemaList.size() > 0) {
            cinemas = new ArrayList<>(mo.cinemaList.size());
            for (CinemaMo cmo : mo.cinemaList) {
                cinemas.add(new CinemaVo(cmo));
            }
        }
    }

    /**
     * 使用说明
     */
    public String getInstruction() {

        // An empty or missing instruction shows the card_no_usage_tips string instead.
        return mo != null && !StringUtil.isEmpty(mo.instruction) ? mo.instruction : TicketBaseApplication.getStr(R.string.card_no_usage_tips);

    }

    /**
     * 会员卡权益
     */
    public List<String> getRights() {
        // Returned as is, with no empty fallback, so this can be null.
        return mo.cardLatinos;
    }

    /**
     * 使用协议
     */
    public String userAgreements() {
        return mo.useAgreement;

    }

    public List<CinemaVo> getCinemas() {
        return cinemas;
    }
}
