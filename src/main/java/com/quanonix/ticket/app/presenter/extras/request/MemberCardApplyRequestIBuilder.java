/*
 * Converts a MemberCardApplyRequest to and from Intent extras for the card application flow. The
 * extra keys are not the field names, matching the @Key values on the request class. The logic
 * name travels as giveMemberCardApplyLogicName, the cinema as selectCinema and the grade as
 * selectGrade. buildIntent and fillFromSource must keep these keys identical, or the receiving
 * screen reads nothing back.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class MemberCardApplyRequestIBuilder implements IntentKeyMapper {

    private MemberCardApplyRequest smart = new MemberCardApplyRequest();

    public static MemberCardApplyRequestIBuilder newBuilder() {
        return new MemberCardApplyRequestIBuilder();
    }

    /**
     * Wraps the caller's request directly, so the setters below write into that same object.
     */
    public static MemberCardApplyRequestIBuilder newBuilder(final MemberCardApplyRequest smart) {
        return new MemberCardApplyRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardApplyRequestIBuilder fillFromSource(final Bundle source) {
        return (null != source) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static MemberCardApplyRequest getSmart(final Bundle source) {
        return new MemberCardApplyRequestIBuilder().fillFromSource(source).getSmart();
    }

    public MemberCardApplyRequestIBuilder replaceSmart(final MemberCardApplyRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MemberCardApplyRequest getSmart(final Intent source) {
        return new MemberCardApplyRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        final Intent in = new Intent();
        // Each putExtra key mirrors a read in fillFromSource. For example, a cinema written here
        // under selectCinema is read back into selectCinemaVo.
        in.putExtra("giveMemberCardApplyLogicName", this.smart.memberCardLogicName);
        in.putExtra("selectCinema", this.smart.selectCinemaVo);
        in.putExtra("selectGrade", this.smart.selectMemberCardGradeVo);
        return in;
    }

    public MemberCardApplyRequestIBuilder fillFromSource(final Intent source) {
        if (null != source) {
            // The logic name becomes null when its key is missing. The two objects are read
            // through GetValueUtil, with the expected class passed in.
            this.smart.memberCardLogicName = source.getStringExtra("giveMemberCardApplyLogicName");
            this.smart.selectCinemaVo = GetValueUtil.getValue(source, "selectCinema", CinemaVo.class);
            this.smart.selectMemberCardGradeVo = GetValueUtil.getValue(source, "selectGrade", MemberCardGradeVo.class);
        }
        return this;
    }


    /**
     * Returns the live request, not a copy.
     */
    public MemberCardApplyRequest getSmart() {
        return this.smart;
    }

    public MemberCardApplyRequestIBuilder memberCardLogicName(final String value) {
        this.smart.memberCardLogicName = value;
        return this;
    }

    public MemberCardApplyRequestIBuilder selectCinemaVo(final CinemaVo value) {
        this.smart.selectCinemaVo = value;
        return this;
    }

    public MemberCardApplyRequestIBuilder selectMemberCardGradeVo(final MemberCardGradeVo value) {
        this.smart.selectMemberCardGradeVo = value;
        return this;
    }
}
