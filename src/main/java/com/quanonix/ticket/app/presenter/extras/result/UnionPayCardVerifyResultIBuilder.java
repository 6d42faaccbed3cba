/*
 * Writes a UnionPayCardVerifyResult into Intent extras and reads it back, with each field under
 * its own name. A builder owns one result object that the setters and fillFromSource update and
 * that buildIntent copies out. The Bundle overloads convert through an Intent, and the static
 * getSmart overloads decode in one call.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class UnionPayCardVerifyResultIBuilder implements IntentKeyMapper {
    private UnionPayCardVerifyResult smart;

    public UnionPayCardVerifyResultIBuilder() {
        smart = new UnionPayCardVerifyResult();
    }

    public static UnionPayCardVerifyResultIBuilder newBuilder() {
        return new UnionPayCardVerifyResultIBuilder();
    }

    public static UnionPayCardVerifyResultIBuilder newBuilder(UnionPayCardVerifyResult smart) {
        return new UnionPayCardVerifyResultIBuilder().replaceSmart(smart);
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("cardNumber", smart.cardNumber);
        // pass and position go in as primitive extras, so they are present in the built Intent
        // even when left at false and 0.
        in.putExtra("pass", smart.pass);
        in.putExtra("verifiedResult", smart.verifiedResult);
        in.putExtra("position", smart.position);
        return in;
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public UnionPayCardVerifyResultIBuilder fillFromSource(Intent source) {
        if (source != null) {
            smart.cardNumber = source.getStringExtra("cardNumber");
            smart.pass = source.getBooleanExtra("pass", false);
            smart.verifiedResult = (PrivilegeVo) GetValueUtil.getValue(source, "verifiedResult", PrivilegeVo.class);
            // A missing position reads as 0. For example, an Intent lacking both position and pass
            // yields 0 and false, the same as a result built without either setter.
            smart.position = source.getIntExtra("position", 0);
        }
        return this;
    }

    /**
     * A null bundle returns this unchanged. Otherwise the bundle's mappings are copied into a new
     * Intent and decoded by the Intent overload.
     */
    public UnionPayCardVerifyResultIBuilder fillFromSource(Bundle source) {
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public UnionPayCardVerifyResultIBuilder replaceSmart(UnionPayCardVerifyResult smart) {
        this.smart = smart;
        return this;
    }

    public UnionPayCardVerifyResult getSmart() {
        return smart;
    }

    /**
     * Creates a throwaway builder on each call, so the returned result is a new object that no
     * other builder holds.
     */
    public static UnionPayCardVerifyResult getSmart(Intent source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public static UnionPayCardVerifyResult getSmart(Bundle source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public UnionPayCardVerifyResultIBuilder cardNumber(String value) {
        smart.cardNumber = value;
        return this;
    }

    public UnionPayCardVerifyResultIBuilder pass(boolean value) {
        smart.pass = value;
        return this;
    }

    public UnionPayCardVerifyResultIBuilder verifiedResult(PrivilegeVo value) {
        smart.verifiedResult = value;
        return this;
    }

    public UnionPayCardVerifyResultIBuilder position(int value) {
        smart.position = value;
        return this;
    }
}
