/*
 * Moves an OrderDetailRequest through intents as "orderId", "orderType" and "should_back_to_main",
 * the names given by the request's @Key annotations. One request object takes every setter and
 * fill. buildIntent writes it into a fresh Intent, and buildBundle returns that Intent's extras. A
 * Bundle source is copied into a blank Intent so fillFromSource(Intent) reads both kinds of input.
 * Each static getSmart call uses a new builder, so it returns a new request.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class OrderDetailRequestIBuilder implements IntentKeyMapper {

    private OrderDetailRequest smart = new OrderDetailRequest();

    public static OrderDetailRequestIBuilder newBuilder() {
        return new OrderDetailRequestIBuilder();
    }

    public static OrderDetailRequestIBuilder newBuilder(
            OrderDetailRequest smart) {
        return new OrderDetailRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public OrderDetailRequestIBuilder fillFromSource(Bundle source) {
        return source != null ?
                fillFromSource(new Intent().putExtras(source)) :
                this;
    }

    public static OrderDetailRequest getSmart(Bundle source) {
        return new OrderDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

    public OrderDetailRequestIBuilder replaceSmart(OrderDetailRequest smart) {
        this.smart = smart;
        return this;
    }

    public static OrderDetailRequest getSmart(Intent source) {
        return new OrderDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("orderId", smart.orderId);
        in.putExtra("orderType", smart.orderType);
        // The key is the @Key value, not the field name, so readers must look up
        // "should_back_to_main".
        in.putExtra("should_back_to_main", smart.shouldBackToMain);
        return in;
    }

    public OrderDetailRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // Absent keys give null for the strings and false for the flag, so a fill overwrites
            // all three fields; for example, an Intent holding only orderId resets orderType to
            // null and shouldBackToMain to false.
            smart.orderId = source.getStringExtra("orderId");
            smart.orderType = source.getStringExtra("orderType");
            smart.shouldBackToMain =
                    source.getBooleanExtra("should_back_to_main", false);
        }
        return this;
    }

    public OrderDetailRequest getSmart() {
        return smart;
    }

    public OrderDetailRequestIBuilder orderId(String value) {
        smart.orderId = value;
        return this;
    }

    public OrderDetailRequestIBuilder orderType(String value) {
        smart.orderType = value;
        return this;
    }

    public OrderDetailRequestIBuilder shouldBackToMain(boolean value) {
        smart.shouldBackToMain = value;
        return this;
    }
}
