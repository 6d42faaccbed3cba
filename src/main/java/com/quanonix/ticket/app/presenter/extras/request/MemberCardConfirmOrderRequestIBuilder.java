/*
 * Carries a MemberCardConfirmOrderRequest, a single member card application object, through Intent
 * or Bundle extras under the key memberCardApplyVo. A sender chains memberCardApplyVo and calls
 * buildIntent or buildBundle. A receiver calls a static getSmart, which fills a fresh request from
 * the source.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class MemberCardConfirmOrderRequestIBuilder implements IntentKeyMapper {

    /**
     * Starts as an empty request whose application object is null until a setter, fill or
     * replaceSmart supplies one.
     */
    private MemberCardConfirmOrderRequest smart = new MemberCardConfirmOrderRequest();

    public static MemberCardConfirmOrderRequestIBuilder newBuilder() {
        return new MemberCardConfirmOrderRequestIBuilder();
    }

    public static MemberCardConfirmOrderRequestIBuilder newBuilder(final MemberCardConfirmOrderRequest smart) {
        return new MemberCardConfirmOrderRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardConfirmOrderRequestIBuilder fillFromSource(final Bundle source) {
        // A null Bundle returns this builder unchanged. Otherwise its extras are copied into a new
        // Intent so one method holds the key reads.
        return (null != source) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static MemberCardConfirmOrderRequest getSmart(final Bundle source) {
        return new MemberCardConfirmOrderRequestIBuilder().fillFromSource(source).getSmart();
    }

    public MemberCardConfirmOrderRequestIBuilder replaceSmart(final MemberCardConfirmOrderRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MemberCardConfirmOrderRequest getSmart(final Intent source) {
        return new MemberCardConfirmOrderRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        final Intent in = new Intent();
        // Stored under the same key that fillFromSource reads, so renaming it on one side breaks
        // the round trip.
        in.putExtra("memberCardApplyVo", this.smart.memberCardApplyVo);
        return in;
    }

    public MemberCardConfirmOrderRequestIBuilder fillFromSource(final Intent source) {
        if (null != source) {
            // The read goes through GetValueUtil with the expected class, and the result replaces
            // whatever value was there before.
            this.smart.memberCardApplyVo = GetValueUtil.getValue(source, "memberCardApplyVo", MemberCardApplyVo.class);
        }
        return this;
    }


    public MemberCardConfirmOrderRequest getSmart() {
        return this.smart;
    }

    public MemberCardConfirmOrderRequestIBuilder memberCardApplyVo(final MemberCardApplyVo value) {
        this.smart.memberCardApplyVo = value;
        return this;
    }
}
