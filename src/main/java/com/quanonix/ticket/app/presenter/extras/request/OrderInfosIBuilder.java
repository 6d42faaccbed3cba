/*
 * Moves an order's state between an OrderInfos object and Android Intent or Bundle extras, using
 * one string key per field. The builder holds one mutable OrderInfos. The setters change it in
 * place and return the builder for chaining, buildIntent writes every field out, and
 * fillFromSource reads every field back under the same keys. Bundle paths go through an Intent in
 * both directions, and the static getSmart helpers run a fresh builder through fillFromSource. If
 * a key is changed in only one of buildIntent and fillFromSource, that field comes back as its
 * default.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

@SuppressWarnings("ui")
public final class OrderInfosIBuilder implements IntentKeyMapper {
    /**
     * Every setter, buildIntent and fillFromSource work on this one object. getSmart hands out
     * this same instance, so later setter calls still change an object a caller already holds.
     */
    private OrderInfos smart = new OrderInfos();

    public static OrderInfosIBuilder newBuilder() {
        return new OrderInfosIBuilder();
    }

    /**
     * replaceSmart keeps the passed reference rather than a copy, so the chained setters modify
     * the caller's object.
     */
    public static OrderInfosIBuilder newBuilder(OrderInfos smart) {
        return new OrderInfosIBuilder().replaceSmart(smart);
    }

    /**
     * Builds a full Intent and returns its extras, so the Bundle carries the same keys as
     * buildIntent.
     */
    public Bundle buildBundle() {
        return this.buildIntent().getExtras();
    }

    public OrderInfosIBuilder fillFromSource(Bundle source) {
        // A Bundle is wrapped in an empty Intent so that one read path serves both sources; a null
        // Bundle leaves the builder unchanged.
        return source != null ? this.fillFromSource(new Intent().putExtras(source)) : this;
    }

    /**
     * For a null source the result is a new OrderInfos with its default field values.
     */
    public static OrderInfos getSmart(Bundle source) {
        return new OrderInfosIBuilder().fillFromSource(source).getSmart();
    }

    public OrderInfosIBuilder replaceSmart(OrderInfos smart) {
        this.smart = smart;
        return this;
    }

    public static OrderInfos getSmart(Intent source) {
        return new OrderInfosIBuilder().fillFromSource(source).getSmart();
    }

    public Intent buildIntent() {
        Intent in = new Intent();

        // Every field is written even when it is null or false, so the receiving side always sees
        // each key present.
        in.putExtra("payInfo", this.smart.payInfo);

        in.putExtra("seats", this.smart.seats);

        in.putExtra("cinema", this.smart.cinema);

        in.putExtra("schedules", this.smart.schedules);

        in.putExtra("needReloadCoupon", this.smart.needReloadCoupon);

        in.putExtra("needReloadOnlineCoupon", this.smart.needReloadOnlineCoupon);

        in.putExtra("coupons", this.smart.coupons);

        in.putExtra("goodsParamsJson", this.smart.goodsParamsJson);

        in.putExtra("onlineCoupons", this.smart.onlineCoupons);

        // goodIds goes in as a string list extra because fillFromSource reads it back with
        // getStringArrayListExtra.
        in.putStringArrayListExtra("goodIds", this.smart.goodIds);

        in.putExtra("fromActivity", this.smart.fromActivity);

        in.putExtra("currentSelected", this.smart.currentSelected);

        in.putExtra("position", this.smart.position);

        in.putExtra("activityId", this.smart.activityId);

        return in;
    }

    public OrderInfosIBuilder fillFromSource(Intent source) {
        // A null Intent is ignored. Otherwise every field is overwritten, so a value set earlier
        // is replaced by the default when the source lacks its key: a builder with position 3
        // filled from an Intent without "position" ends with position 0.
        if (source != null) {

            this.smart.payInfo = (PayInfoVo) GetValueUtil.getValue(source, "payInfo", PayInfoVo.class);

            this.smart.seats = (LockSeatsVo) GetValueUtil.getValue(source, "seats", LockSeatsVo.class);

            this.smart.cinema = (CinemaVo) GetValueUtil.getValue(source, "cinema", CinemaVo.class);

            this.smart.schedules = (ScheduleVo) GetValueUtil.getValue(source, "schedules", ScheduleVo.class);

            this.smart.needReloadCoupon = source.getBooleanExtra("needReloadCoupon", false);

            this.smart.needReloadOnlineCoupon = source.getBooleanExtra("needReloadOnlineCoupon", false);

            // The list is fetched as a raw ArrayList and cast unchecked, so its element type is
            // not verified here. A list of other elements would only fail where an item is used as
            // a CouponVo.
            this.smart.coupons = (java.util.ArrayList<CouponVo>) GetValueUtil.getValue(source, "coupons", java.util.ArrayList.class);

            this.smart.goodsParamsJson = source.getStringExtra("goodsParamsJson");

            this.smart.onlineCoupons = (java.util.ArrayList<OnlineCouponVo>) GetValueUtil.getValue(source, "onlineCoupons", java.util.ArrayList.class);

            this.smart.goodIds = source.getStringArrayListExtra("goodIds");

            this.smart.fromActivity = source.getBooleanExtra("fromActivity", false);

            this.smart.currentSelected = (PrivilegeVo) GetValueUtil.getValue(source, "currentSelected", PrivilegeVo.class);

            // Position defaults to 0 when the key is absent, which cannot be told apart from an
            // explicit 0.
            this.smart.position = source.getIntExtra("position", 0);

            this.smart.activityId = source.getStringExtra("activityId");

        }
        return this;
    }

    /**
     * Returns the live object, not a snapshot.
     */
    public OrderInfos getSmart() {
        return this.smart;
    }

    public OrderInfosIBuilder payInfo(PayInfoVo value) {
        this.smart.payInfo = value;
        return this;
    }

    public OrderInfosIBuilder seats(LockSeatsVo value) {
        this.smart.seats = value;
        return this;
    }

    public OrderInfosIBuilder cinema(CinemaVo value) {
        this.smart.cinema = value;
        return this;
    }

    public OrderInfosIBuilder schedules(ScheduleVo value) {
        this.smart.schedules = value;
        return this;
    }

    public OrderInfosIBuilder needReloadCoupon(boolean value) {
        this.smart.needReloadCoupon = value;
        return this;
    }

    public OrderInfosIBuilder needReloadOnlineCoupon(boolean value) {
        this.smart.needReloadOnlineCoupon = value;
        return this;
    }

    public OrderInfosIBuilder coupons(java.util.ArrayList<CouponVo> value) {
        this.smart.coupons = value;
        return this;
    }

    public OrderInfosIBuilder goodsParamsJson(String value) {
        this.smart.goodsParamsJson = value;
        return this;
    }

    public OrderInfosIBuilder onlineCoupons(java.util.ArrayList<OnlineCouponVo> value) {
        this.smart.onlineCoupons = value;
        return this;
    }

    public OrderInfosIBuilder goodIds(java.util.ArrayList<String> value) {
        this.smart.goodIds = value;
        return this;
    }

    public OrderInfosIBuilder fromActivity(boolean value) {
        this.smart.fromActivity = value;
        return this;
    }

    public OrderInfosIBuilder currentSelected(PrivilegeVo value) {
        this.smart.currentSelected = value;
        return this;
    }

    public OrderInfosIBuilder position(int value) {
        this.smart.position = value;
        return this;
    }

    public OrderInfosIBuilder activityId(String value) {
        this.smart.activityId = value;
        return this;
    }


}
