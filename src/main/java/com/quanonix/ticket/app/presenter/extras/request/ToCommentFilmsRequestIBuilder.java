/*
 * Carries one string, growthValue, between an Intent and a ToCommentFilmsRequest under the key
 * "growthValue". Setters build up the shared request, buildIntent or buildBundle write it, and
 * fillFromSource or getSmart read it back, wrapping a Bundle in an Intent first.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class ToCommentFilmsRequestIBuilder implements IntentKeyMapper {

  private ToCommentFilmsRequest smart;
  
  public ToCommentFilmsRequestIBuilder () {
    smart = new ToCommentFilmsRequest();
  }
  
  public static ToCommentFilmsRequestIBuilder newBuilder() {
    return new ToCommentFilmsRequestIBuilder();
  }
  
  public static ToCommentFilmsRequestIBuilder newBuilder(ToCommentFilmsRequest buildSmart) {
  
    // Adopts the given object itself, so setters afterwards change the caller's request.
    return new ToCommentFilmsRequestIBuilder().replaceSmart(buildSmart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  /**
   * Reuses fillFromSource(Intent) by copying the bundle into a new Intent; null is ignored.
   */
  public ToCommentFilmsRequestIBuilder fillFromSource(Bundle bundle) {
    if (bundle != null) {
      Intent fillFromIntent = new Intent();
      fillFromIntent.putExtras(bundle);
      return fillFromSource(fillFromIntent);
    }
    return this;
  }
  /**
   * Starts from a fresh request, so a null bundle returns a request whose growthValue is still
   * null.
   */
  public static ToCommentFilmsRequest getSmart(Bundle bundle) {
    return new ToCommentFilmsRequestIBuilder().fillFromSource(bundle).getSmart();
  }
  public ToCommentFilmsRequestIBuilder replaceSmart(ToCommentFilmsRequest buildSmart) {
    this.smart = buildSmart;
    return this;
  }

  public static ToCommentFilmsRequest getSmart(Intent intent) {
    return new ToCommentFilmsRequestIBuilder().fillFromSource(intent).getSmart();
  }
  
  @Override public Intent buildIntent() {
   Intent  in = new Intent();
   in.putExtra("growthValue",smart.growthValue);
    return in;
  }

  public ToCommentFilmsRequestIBuilder fillFromSource(Intent source) {
    if (source != null) {
      // Overwrites growthValue with null when the key is missing.
      smart.growthValue = source.getStringExtra("growthValue");
    }
    return this;
  }
  
  /**
   * @return the build ToCommentFilmsRequest object
   */
  public ToCommentFilmsRequest getSmart() {
    return smart;
  }
  
  public ToCommentFilmsRequestIBuilder growthValue(java.lang.String growthValue) {
    this.smart.growthValue = growthValue;
    return this;
  }
  
}
