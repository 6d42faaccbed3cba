/*
 * Round-trips a GiftGoodDetailRequest through Intent extras as two strings under "id" and
 * "myPoint". Setters fill the held request and buildIntent writes it out. fillFromSource or the
 * static getSmart read it back from an Intent or Bundle.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class GiftGoodDetailRequestIBuilder implements IntentKeyMapper {
  /**
   * Empty until set. replaceSmart lets the builder change a caller's instance in place.
   */
  private GiftGoodDetailRequest smart = new GiftGoodDetailRequest();

  public static GiftGoodDetailRequestIBuilder newBuilder() {
    return new GiftGoodDetailRequestIBuilder();
  }

  public static GiftGoodDetailRequestIBuilder newBuilder(GiftGoodDetailRequest smart) {
    return new GiftGoodDetailRequestIBuilder().replaceSmart(smart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  public GiftGoodDetailRequestIBuilder fillFromSource(Bundle source) {
    // The Bundle is copied into a fresh Intent so one reader serves both types. A null Bundle is
    // ignored.
    return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
  }

  public static GiftGoodDetailRequest getSmart(Bundle source) {
    return new GiftGoodDetailRequestIBuilder().fillFromSource(source).getSmart();
  }

  public GiftGoodDetailRequestIBuilder replaceSmart(GiftGoodDetailRequest smart) {
    this.smart = smart;
    return this;
  }

  public static GiftGoodDetailRequest getSmart(Intent source) {
    return new GiftGoodDetailRequestIBuilder().fillFromSource(source).getSmart();
  }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
    in.putExtra("id", smart.id);
    // myPoint stays a String from end to end, so no number parsing happens here.
    in.putExtra("myPoint", smart.myPoint);
    return in;
  }

  public GiftGoodDetailRequestIBuilder fillFromSource(Intent source) {
    if (source != null){
      // getStringExtra gives null for a missing key, so a source without "id" clears any id set
      // earlier.
      smart.id = source.getStringExtra("id");
      smart.myPoint = source.getStringExtra("myPoint");
    }
    return this;
  }

  public GiftGoodDetailRequest getSmart() {
    return smart;
  }

  public GiftGoodDetailRequestIBuilder id(String value) {
    smart.id = value;
    return this;
  }

  public GiftGoodDetailRequestIBuilder myPoint(String value) {
    smart.myPoint = value;
    return this;
  }
}
