/*
 * Passes a MemberCardRechargeRequest, the member card to recharge, through Intent or Bundle extras
 * under the key memberCard. A caller fills the held request with memberCardVo or replaceSmart,
 * then sends buildIntent or buildBundle. The receiving screen rebuilds it with a static getSmart.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class MemberCardRechargeRequestIBuilder implements IntentKeyMapper {

    private MemberCardRechargeRequest smart = new MemberCardRechargeRequest();

    public static MemberCardRechargeRequestIBuilder newBuilder() {
        return new MemberCardRechargeRequestIBuilder();
    }

    public static MemberCardRechargeRequestIBuilder newBuilder(final MemberCardRechargeRequest smart) {
        return new MemberCardRechargeRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        // Returns the extras of the Intent from buildIntent, so the Bundle and the Intent carry
        // the same memberCard entry.
        return buildIntent().getExtras();
    }

    public MemberCardRechargeRequestIBuilder fillFromSource(final Bundle source) {
        return (null != source) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static MemberCardRechargeRequest getSmart(final Bundle source) {
        return new MemberCardRechargeRequestIBuilder().fillFromSource(source).getSmart();
    }

    public MemberCardRechargeRequestIBuilder replaceSmart(final MemberCardRechargeRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MemberCardRechargeRequest getSmart(final Intent source) {
        return new MemberCardRechargeRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        final Intent in = new Intent();
        // The key follows the @Key value memberCard on the request, not the field name.
        in.putExtra("memberCard", this.smart.memberCardVo);
        return in;
    }

    public MemberCardRechargeRequestIBuilder fillFromSource(final Intent source) {
        if (null != source) {
            // Replaces the held card with the value GetValueUtil reads for memberCard as a
            // MemberCardVo.
            this.smart.memberCardVo = GetValueUtil.getValue(source, "memberCard", MemberCardVo.class);
        }
        return this;
    }


    public MemberCardRechargeRequest getSmart() {
        // Returns the held request itself, so edits to it also change what buildIntent writes
        // next.
        return this.smart;
    }

    public MemberCardRechargeRequestIBuilder memberCardVo(final MemberCardVo value) {
        this.smart.memberCardVo = value;
        return this;
    }
}
