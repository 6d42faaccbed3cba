/*
 * Moves the single Boolean of a ResetPswRequest in and out of Intent or Bundle extras under the
 * key NeedControl, with setters returning the builder for chaining.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

@SuppressWarnings("ui")
public final class ResetPswRequestIBuilder implements IntentKeyMapper {
    private ResetPswRequest smart = new ResetPswRequest();

    public static ResetPswRequestIBuilder newBuilder() {
        return new ResetPswRequestIBuilder();
    }

    public static ResetPswRequestIBuilder newBuilder(ResetPswRequest smart) {
        return new ResetPswRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return this.buildIntent().getExtras();
    }

    public ResetPswRequestIBuilder fillFromSource(Bundle source) {
        // A null Bundle leaves the flag as it was; otherwise the Bundle is wrapped in an Intent
        // and read the same way.
        return source != null ? this.fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static ResetPswRequest getSmart(Bundle source) {
        return new ResetPswRequestIBuilder().fillFromSource(source).getSmart();
    }

    public ResetPswRequestIBuilder replaceSmart(ResetPswRequest smart) {
        this.smart = smart;
        return this;
    }

    public static ResetPswRequest getSmart(Intent source) {
        return new ResetPswRequestIBuilder().fillFromSource(source).getSmart();
    }

    public Intent buildIntent() {
        Intent in = new Intent();

        // A boxed Boolean matches putExtra's Serializable overload, not the boolean one, so null
        // is stored as null instead of failing on unboxing.
        in.putExtra("NeedControl", this.smart.isNeedControl);


        return in;
    }

    public ResetPswRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {

            // The flag is read back with getSerializableExtra to match how it was written. An
            // absent key or a stored null gives null, which keeps unset distinct from false.
            this.smart.isNeedControl = (java.lang.Boolean) source.getSerializableExtra("NeedControl");


        }
        return this;
    }

    public ResetPswRequest getSmart() {
        return this.smart;
    }

    public ResetPswRequestIBuilder isNeedControl(Boolean value) {
        this.smart.isNeedControl = value;
        return this;
    }


}
