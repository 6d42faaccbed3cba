/*
 * Moves a MemberCardDetailRequest, which holds one member card, between a request object and
 * Intent extras keyed memberCard. Setters and fillFromSource both write into the one held request,
 * and buildIntent or buildBundle read it out. getSmart does this in one call for a received Intent
 * or Bundle.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class MemberCardDetailRequestIBuilder implements IntentKeyMapper {

    private MemberCardDetailRequest smart = new MemberCardDetailRequest();

    public static MemberCardDetailRequestIBuilder newBuilder() {
        return new MemberCardDetailRequestIBuilder();
    }

    /**
     * The passed request is held, not copied, so changes made through the builder show in the
     * caller's object.
     */
    public static MemberCardDetailRequestIBuilder newBuilder(final MemberCardDetailRequest smart) {
        return new MemberCardDetailRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardDetailRequestIBuilder fillFromSource(final Bundle source) {
        return (null != source) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static MemberCardDetailRequest getSmart(final Bundle source) {
        return new MemberCardDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

    public MemberCardDetailRequestIBuilder replaceSmart(final MemberCardDetailRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MemberCardDetailRequest getSmart(final Intent source) {
        return new MemberCardDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        final Intent in = new Intent();
        // The key memberCard, not the field name memberCardVo, follows the @Key value on the
        // request class.
        in.putExtra("memberCard", this.smart.memberCardVo);
        return in;
    }

    public MemberCardDetailRequestIBuilder fillFromSource(final Intent source) {
        if (null != source) {
            // Overwrites the held card with whatever GetValueUtil reads for memberCard from the
            // source.
            this.smart.memberCardVo = GetValueUtil.getValue(source, "memberCard", MemberCardVo.class);
        }
        return this;
    }


    public MemberCardDetailRequest getSmart() {
        return this.smart;
    }

    public MemberCardDetailRequestIBuilder memberCardVo(final MemberCardVo value) {
        this.smart.memberCardVo = value;
        return this;
    }
}
