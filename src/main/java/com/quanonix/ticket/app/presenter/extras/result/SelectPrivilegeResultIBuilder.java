/*
 * Packs a SelectPrivilegeResult into Intent extras and unpacks it, with one key per field named
 * after that field. The builder holds a single result object that the five fluent setters and
 * fillFromSource fill and that buildIntent reads. Bundle input is first wrapped in an Intent, so
 * decoding happens in one place. A caller that already owns a result can wrap it with
 * newBuilder(smart) and get the same instance back through getSmart.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

import java.util.ArrayList;

public final class SelectPrivilegeResultIBuilder implements IntentKeyMapper {
    private SelectPrivilegeResult smart;

    public SelectPrivilegeResultIBuilder() {
        smart = new SelectPrivilegeResult();
    }

    public static SelectPrivilegeResultIBuilder newBuilder() {
        return new SelectPrivilegeResultIBuilder();
    }

    public static SelectPrivilegeResultIBuilder newBuilder(SelectPrivilegeResult smart) {
        return new SelectPrivilegeResultIBuilder().replaceSmart(smart);
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        // An ArrayList is stored through the Serializable overload of putExtra, since Intent has
        // no putExtra overload that takes an ArrayList directly.
        in.putExtra("coupons", smart.coupons);
        in.putExtra("onlineCoupons", smart.onlineCoupons);
        in.putExtra("needToLoadCoupon", smart.needToLoadCoupon);
        in.putExtra("needToLoadOnlineCoupon", smart.needToLoadOnlineCoupon);
        in.putExtra("payInfo", smart.payInfo);
        return in;
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public SelectPrivilegeResultIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // The raw ArrayList cast does not check element types, so a list holding other
            // elements under this key is only noticed when an element is used as a CouponVo.
            smart.coupons = (ArrayList) GetValueUtil.getValue(source, "coupons", ArrayList.class);
            smart.onlineCoupons = (ArrayList) GetValueUtil.getValue(source, "onlineCoupons", ArrayList.class);
            // Absent flags read as false, the same as an explicit false, so a reader cannot tell
            // whether the sender set them.
            smart.needToLoadCoupon = source.getBooleanExtra("needToLoadCoupon", false);
            smart.needToLoadOnlineCoupon = source.getBooleanExtra("needToLoadOnlineCoupon", false);
            smart.payInfo = (PayInfoVo) GetValueUtil.getValue(source, "payInfo", PayInfoVo.class);
        }
        return this;
    }

    public SelectPrivilegeResultIBuilder fillFromSource(Bundle source) {
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    /**
     * Replaces rather than merges: fields set on the previous object are not carried over.
     */
    public SelectPrivilegeResultIBuilder replaceSmart(SelectPrivilegeResult smart) {
        this.smart = smart;
        return this;
    }

    public SelectPrivilegeResult getSmart() {
        return smart;
    }

    public static SelectPrivilegeResult getSmart(Intent source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public static SelectPrivilegeResult getSmart(Bundle source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public SelectPrivilegeResultIBuilder coupons(ArrayList<CouponVo> value) {
        smart.coupons = value;
        return this;
    }

    public SelectPrivilegeResultIBuilder onlineCoupons(ArrayList<CouponVo> value) {
        smart.onlineCoupons = value;
        return this;
    }

    public SelectPrivilegeResultIBuilder needToLoadCoupon(boolean value) {
        smart.needToLoadCoupon = value;
        return this;
    }

    public SelectPrivilegeResultIBuilder needToLoadOnlineCoupon(boolean value) {
        smart.needToLoadOnlineCoupon = value;
        return this;
    }

    public SelectPrivilegeResultIBuilder payInfo(PayInfoVo value) {
        smart.payInfo = value;
        return this;
    }
}
