/*
 * Writes a WebViewRequest's three strings into an Intent under "webviewLinkUrl", "webviewTitle"
 * and "TargetId", and reads them back under the same keys. The setters, replaceSmart, buildIntent
 * and getSmart all work on one held request. A Bundle source is first copied into a fresh Intent,
 * so only fillFromSource(Intent) does the reading.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class WebViewRequestIBuilder implements IntentKeyMapper {

  private WebViewRequest smart;
  
  public WebViewRequestIBuilder () {
    smart = new WebViewRequest();
  }
  
  public static WebViewRequestIBuilder newBuilder() {
    return new WebViewRequestIBuilder();
  }
  
  /**
   * The builder adopts this object; setters then write into it and getSmart returns it.
   */
  public static WebViewRequestIBuilder newBuilder(WebViewRequest buildSmart) {
  
    return new WebViewRequestIBuilder().replaceSmart(buildSmart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  public WebViewRequestIBuilder fillFromSource(Bundle bundle) {
    if (bundle != null) {
      Intent fillFromIntent = new Intent();
      fillFromIntent.putExtras(bundle);
      return fillFromSource(fillFromIntent);
    }
    return this;
  }
  /**
   * A fresh builder is used, so for a null bundle every field of the result stays null.
   */
  public static WebViewRequest getSmart(Bundle bundle) {
    return new WebViewRequestIBuilder().fillFromSource(bundle).getSmart();
  }
  public WebViewRequestIBuilder replaceSmart(WebViewRequest buildSmart) {
    this.smart = buildSmart;
    return this;
  }

  public static WebViewRequest getSmart(Intent intent) {
    return new WebViewRequestIBuilder().fillFromSource(intent).getSmart();
  }
  
  /**
   * The key strings here must match those in fillFromSource exactly, including the capital T of
   * "TargetId".
   */
  @Override public Intent buildIntent() {
   Intent  in = new Intent();
   in.putExtra("webviewLinkUrl",smart.linkUrl);
   in.putExtra("webviewTitle",smart.title);
   in.putExtra("TargetId",smart.targetId);
    return in;
  }

  /**
   * All three fields are replaced. A key absent from the source sets its field to null, and a null
   * source changes nothing.
   */
  public WebViewRequestIBuilder fillFromSource(Intent source) {
    if (source != null) {
      smart.linkUrl = source.getStringExtra("webviewLinkUrl");
      smart.title = source.getStringExtra("webviewTitle");
      smart.targetId = source.getStringExtra("TargetId");
    }
    return this;
  }
  
  /**
   * @return the build WebViewRequest object
   */
  public WebViewRequest getSmart() {
    return smart;
  }
  
  public WebViewRequestIBuilder linkUrl(java.lang.String linkUrl) {
    this.smart.linkUrl = linkUrl;
    return this;
  }
  
  public WebViewRequestIBuilder title(java.lang.String title) {
    this.smart.title = title;
    return this;
  }
  
  public WebViewRequestIBuilder targetId(java.lang.String targetId) {
    this.smart.targetId = targetId;
    return this;
  }
  
}
