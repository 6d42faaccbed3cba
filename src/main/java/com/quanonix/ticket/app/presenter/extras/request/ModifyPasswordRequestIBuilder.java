/*
 * Moves a ModifyPasswordRequest through intents as two extras: "vmClz" for the view-model class
 * and "req" for the BaseRequest. Setters, replaceSmart and fillFromSource all work on one request
 * object. buildIntent copies both fields into a fresh Intent and buildBundle returns its extras,
 * while a Bundle source is first copied into a blank Intent. Both reads go through GetValueUtil
 * with the target type. Each static getSmart overload starts from a new builder whose vmClz begins
 * as ModifyLoginPasswordVM.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class ModifyPasswordRequestIBuilder implements IntentKeyMapper {

    private ModifyPasswordRequest smart = new ModifyPasswordRequest();

    public static ModifyPasswordRequestIBuilder newBuilder() {
        return new ModifyPasswordRequestIBuilder();
    }

    public static ModifyPasswordRequestIBuilder newBuilder(
            ModifyPasswordRequest smart) {
        return new ModifyPasswordRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public ModifyPasswordRequestIBuilder fillFromSource(Bundle source) {
        return source != null ?
                fillFromSource(new Intent().putExtras(source)) :
                this;
    }

    public static ModifyPasswordRequest getSmart(Bundle source) {
        return new ModifyPasswordRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    public ModifyPasswordRequestIBuilder replaceSmart(
            ModifyPasswordRequest smart) {
        this.smart = smart;
        return this;
    }

    public static ModifyPasswordRequest getSmart(Intent source) {
        return new ModifyPasswordRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        // A Class object is Serializable, so it travels through the Serializable putExtra
        // overload.
        in.putExtra("vmClz", smart.vmClz);
        in.putExtra("req", smart.req);
        return in;
    }

    public ModifyPasswordRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // Assigned for every non-null source, so the ModifyLoginPasswordVM default is replaced
            // by whatever GetValueUtil yields for "vmClz"; the cast to the bounded type is
            // unchecked.
            smart.vmClz =
                    (Class<? extends BaseModifyPasswordVM>) GetValueUtil.getValue(source,
                            "vmClz",
                            Class.class);
            smart.req =
                    (BaseRequest) GetValueUtil.getValue(source,
                            "req",
                            BaseRequest.class);
        }
        return this;
    }

    public ModifyPasswordRequest getSmart() {
        return smart;
    }

    public ModifyPasswordRequestIBuilder vmClz(
            Class<? extends BaseModifyPasswordVM> value) {
        smart.vmClz = value;
        return this;
    }

    public ModifyPasswordRequestIBuilder req(BaseRequest value) {
        smart.req = value;
        return this;
    }
}
