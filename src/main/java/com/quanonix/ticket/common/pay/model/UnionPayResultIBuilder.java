/*
 * Moves a UnionPayResult to and from Android Intent or Bundle extras under the keys "pay_result"
 * and "result_data". The static getSmart helpers read a result from an incoming Intent or Bundle,
 * buildIntent and buildBundle write one out, and result() and data() set fields in a chain. Every
 * method works on the one held instance, so a builder made with newBuilder(smart) changes the
 * caller's object.
 */
package com.quanonix.ticket.common.pay.model;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class UnionPayResultIBuilder implements IntentKeyMapper {


    private  UnionPayResult smart = new UnionPayResult();

    public static UnionPayResultIBuilder newBuilder() {
        return new UnionPayResultIBuilder();
    }
    
    public static UnionPayResultIBuilder newBuilder(UnionPayResult smart) {
        return new UnionPayResultIBuilder().replaceSmart(smart);
    }
    
    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }
    
    public UnionPayResultIBuilder fillFromSource(Bundle source) {
        // A null Bundle leaves the held result unchanged; otherwise the extras are copied into a
        // new Intent so the Intent overload does the reading.
        return source == null ? this : fillFromSource(new Intent().putExtras(source));
    }
    
    public static UnionPayResult getSmart(Bundle source) {
        return new UnionPayResultIBuilder().fillFromSource(source).getSmart();
    }

    public UnionPayResultIBuilder replaceSmart(UnionPayResult smart) {
        this.smart = smart;
        return this;
    }

    public static UnionPayResult getSmart(Intent source) {
        return new UnionPayResultIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("pay_result", smart.result);
        in.putExtra("result_data", smart.data);
        return in;
    }
    
    public UnionPayResultIBuilder fillFromSource(Intent source) {
        // A null source reads nothing. An Intent lacking the keys gives null from getStringExtra,
        // so both fields become null.
        if(source != null) {
            smart.result = source.getStringExtra("pay_result");
            smart.data = source.getStringExtra("result_data");
        }
        return this;
    }
    
    public UnionPayResult getSmart() {
        return smart;
    }

    public UnionPayResultIBuilder result(String value) {
        smart.result = value;
        return this;
    }
    
    public UnionPayResultIBuilder data(String value) {
        smart.data = value;
        return this;
    }

}
