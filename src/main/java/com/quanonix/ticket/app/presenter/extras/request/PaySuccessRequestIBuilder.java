/*
 * Copies a PaySuccessRequest to and from Intent or Bundle extras, using each field name as the
 * key. Setters change the held request and return the builder. buildIntent writes all four strings
 * and fillFromSource reads them back, while the Bundle methods pass through an Intent.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

@SuppressWarnings("ui")
public final class PaySuccessRequestIBuilder implements IntentKeyMapper {
    /**
     * All methods share this object. getSmart and replaceSmart expose or take it by reference, so
     * changes made after either call are seen on both sides.
     */
    private PaySuccessRequest smart = new PaySuccessRequest();

    public static PaySuccessRequestIBuilder newBuilder() {
        return new PaySuccessRequestIBuilder();
    }

    public static PaySuccessRequestIBuilder newBuilder(PaySuccessRequest smart) {
        return new PaySuccessRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return this.buildIntent().getExtras();
    }

    public PaySuccessRequestIBuilder fillFromSource(Bundle source) {
        // Wrapping the Bundle in a new Intent reuses the Intent reader; null leaves the current
        // values in place.
        return source != null ? this.fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static PaySuccessRequest getSmart(Bundle source) {
        return new PaySuccessRequestIBuilder().fillFromSource(source).getSmart();
    }

    public PaySuccessRequestIBuilder replaceSmart(PaySuccessRequest smart) {
        this.smart = smart;
        return this;
    }

    public static PaySuccessRequest getSmart(Intent source) {
        return new PaySuccessRequestIBuilder().fillFromSource(source).getSmart();
    }

    public Intent buildIntent() {
        Intent in = new Intent();

        in.putExtra("productName", this.smart.productName);

        in.putExtra("validDate", this.smart.validDate);

        // The amount travels as the string it was set to, with no parsing or formatting on either
        // side.
        in.putExtra("paymentAmount", this.smart.paymentAmount);

        in.putExtra("orderId", this.smart.orderId);


        return in;
    }

    public PaySuccessRequestIBuilder fillFromSource(Intent source) {
        // Each field is replaced by getStringExtra, which yields null when its key is missing, so
        // a partly filled Intent clears values the builder already held.
        if (source != null) {

            this.smart.productName = source.getStringExtra("productName");

            this.smart.validDate = source.getStringExtra("validDate");

            this.smart.paymentAmount = source.getStringExtra("paymentAmount");

            this.smart.orderId = source.getStringExtra("orderId");


        }
        return this;
    }

    public PaySuccessRequest getSmart() {
        return this.smart;
    }

    public PaySuccessRequestIBuilder productName(String value) {
        this.smart.productName = value;
        return this;
    }

    public PaySuccessRequestIBuilder validDate(String value) {
        this.smart.validDate = value;
        return this;
    }

    public PaySuccessRequestIBuilder paymentAmount(String value) {
        this.smart.paymentAmount = value;
        return this;
    }

    public PaySuccessRequestIBuilder orderId(String value) {
        this.smart.orderId = value;
        return this;
    }


}
