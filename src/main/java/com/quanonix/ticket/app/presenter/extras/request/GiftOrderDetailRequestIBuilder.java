/*
 * Round-trips a GiftOrderDetailRequest's single string id through Intent extras under the key
 * "id". Setters fill the held request, buildIntent writes it out and fillFromSource reads it back
 * from an Intent or Bundle.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class GiftOrderDetailRequestIBuilder implements IntentKeyMapper {
  /**
   * Starts empty. replaceSmart makes the builder write into the caller's request instead.
   */
  private GiftOrderDetailRequest smart = new GiftOrderDetailRequest();

  public static GiftOrderDetailRequestIBuilder newBuilder() {
    return new GiftOrderDetailRequestIBuilder();
  }

  public static GiftOrderDetailRequestIBuilder newBuilder(GiftOrderDetailRequest smart) {
    return new GiftOrderDetailRequestIBuilder().replaceSmart(smart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  public GiftOrderDetailRequestIBuilder fillFromSource(Bundle source) {
    // Copies the Bundle into a new Intent to reuse the Intent reader. A null Bundle leaves the id
    // unchanged.
    return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
  }

  public static GiftOrderDetailRequest getSmart(Bundle source) {
    return new GiftOrderDetailRequestIBuilder().fillFromSource(source).getSmart();
  }

  public GiftOrderDetailRequestIBuilder replaceSmart(GiftOrderDetailRequest smart) {
    this.smart = smart;
    return this;
  }

  public static GiftOrderDetailRequest getSmart(Intent source) {
    return new GiftOrderDetailRequestIBuilder().fillFromSource(source).getSmart();
  }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
    in.putExtra("id", smart.id);
    return in;
  }

  public GiftOrderDetailRequestIBuilder fillFromSource(Intent source) {
    if (source != null){
      // A source without "id" gives null here, which replaces any id set before the fill.
      smart.id = source.getStringExtra("id");
    }
    return this;
  }

  public GiftOrderDetailRequest getSmart() {
    return smart;
  }

  public GiftOrderDetailRequestIBuilder id(String value) {
    smart.id = value;
    return this;
  }
}
