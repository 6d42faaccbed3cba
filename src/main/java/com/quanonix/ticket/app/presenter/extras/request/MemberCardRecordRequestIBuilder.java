/*
 * Carries a MemberCardVo between screens as the "memberCard" intent extra, wrapping one
 * MemberCardRecordRequest that chained setters, fillFromSource and replaceSmart all write into. To
 * build, buildIntent copies smart into a fresh Intent and buildBundle returns that Intent's
 * extras. To read, a Bundle is first copied into a temporary Intent, then fillFromSource(Intent)
 * asks GetValueUtil for the value under the same key. Each static getSmart overload starts from a
 * new builder, so each call returns a new request object.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class MemberCardRecordRequestIBuilder implements IntentKeyMapper {

    /**
     * Starts as an empty request; replaceSmart swaps in the caller's object, so later setters and
     * fills change that shared instance.
     */
    private MemberCardRecordRequest smart = new MemberCardRecordRequest();

    public static MemberCardRecordRequestIBuilder newBuilder() {
        return new MemberCardRecordRequestIBuilder();
    }

    public static MemberCardRecordRequestIBuilder newBuilder(
            MemberCardRecordRequest smart) {
        return new MemberCardRecordRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardRecordRequestIBuilder fillFromSource(Bundle source) {
        // Copying the bundle's extras into a throwaway Intent lets one Intent-based reader serve
        // both inputs; a null bundle leaves smart untouched.
        return source != null ?
                fillFromSource(new Intent().putExtras(source)) :
                this;
    }

    public static MemberCardRecordRequest getSmart(Bundle source) {
        return new MemberCardRecordRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    public MemberCardRecordRequestIBuilder replaceSmart(
            MemberCardRecordRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MemberCardRecordRequest getSmart(Intent source) {
        return new MemberCardRecordRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("memberCard", smart.memberCardVo);
        return in;
    }

    public MemberCardRecordRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // Runs for every non-null Intent, so a card set earlier is replaced by whatever
            // GetValueUtil returns for the key.
            smart.memberCardVo =
                    (MemberCardVo) GetValueUtil.getValue(source,
                            "memberCard",
                            MemberCardVo.class);
        }
        return this;
    }

    public MemberCardRecordRequest getSmart() {
        return smart;
    }

    public MemberCardRecordRequestIBuilder memberCardVo(MemberCardVo value) {
        smart.memberCardVo = value;
        return this;
    }
}
