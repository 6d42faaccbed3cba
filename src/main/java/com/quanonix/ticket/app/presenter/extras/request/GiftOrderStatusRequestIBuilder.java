/*
 * Round-trips a GiftOrderStatusRequest through Intent extras, storing name, price and coupon code
 * as strings under their field names. Setters fill the held request and buildIntent writes all
 * three. fillFromSource or the static getSmart rebuild a request from an Intent or Bundle.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class GiftOrderStatusRequestIBuilder implements IntentKeyMapper {
  /**
   * Empty by default. After replaceSmart, every setter and fill changes the caller's object.
   */
  private GiftOrderStatusRequest smart = new GiftOrderStatusRequest();

  public static GiftOrderStatusRequestIBuilder newBuilder() {
    return new GiftOrderStatusRequestIBuilder();
  }

  public static GiftOrderStatusRequestIBuilder newBuilder(GiftOrderStatusRequest smart) {
    return new GiftOrderStatusRequestIBuilder().replaceSmart(smart);
  }

  public Bundle buildBundle() {
    // buildIntent always adds extras, so this returns a Bundle even when all three values are
    // null.
    return buildIntent().getExtras();
  }

  public GiftOrderStatusRequestIBuilder fillFromSource(Bundle source) {
    // The Bundle is copied into a new Intent so both kinds of input share one reader. A null
    // Bundle changes nothing.
    return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
  }

  public static GiftOrderStatusRequest getSmart(Bundle source) {
    return new GiftOrderStatusRequestIBuilder().fillFromSource(source).getSmart();
  }

  public GiftOrderStatusRequestIBuilder replaceSmart(GiftOrderStatusRequest smart) {
    this.smart = smart;
    return this;
  }

  public static GiftOrderStatusRequest getSmart(Intent source) {
    return new GiftOrderStatusRequestIBuilder().fillFromSource(source).getSmart();
  }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
    in.putExtra("name", smart.name);
    // The price travels as text, so any formatting in the string reaches the receiver unchanged.
    in.putExtra("price", smart.price);
    in.putExtra("couponCode", smart.couponCode);
    return in;
  }

  public GiftOrderStatusRequestIBuilder fillFromSource(Intent source) {
    if (source != null){
      smart.name = source.getStringExtra("name");
      smart.price = source.getStringExtra("price");
      smart.couponCode = source.getStringExtra("couponCode");
    }
    return this;
  }

  public GiftOrderStatusRequest getSmart() {
    return smart;
  }

  public GiftOrderStatusRequestIBuilder name(String value) {
    smart.name = value;
    return this;
  }

  public GiftOrderStatusRequestIBuilder price(String value) {
    smart.price = value;
    return this;
  }

  public GiftOrderStatusRequestIBuilder couponCode(String value) {
    smart.couponCode = value;
    return this;
  }
}
