/*
 * Packs a WeexRequest into an Intent and unpacks it again, using each field name as the extra key.
 * The builder owns one request that the setters fill, buildIntent and buildBundle write out, and
 * fillFromSource overwrites. A Bundle source is wrapped in a new Intent, so one method does all
 * the reading.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

import java.io.Serializable;

/**
 * weex页面启动请求ibuilder
 */
public final class WeexRequestIBuilder implements IntentKeyMapper {

  /**
   * Shared by every instance method and replaced only through replaceSmart.
   */
  private WeexRequest smart;
  
  public WeexRequestIBuilder () {
    smart = new WeexRequest();
  }
  
  public static WeexRequestIBuilder newBuilder() {
    return new WeexRequestIBuilder();
  }
  
  public static WeexRequestIBuilder newBuilder(WeexRequest buildSmart) {
  
    return new WeexRequestIBuilder().replaceSmart(buildSmart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  public WeexRequestIBuilder fillFromSource(Bundle bundle) {
    if (bundle != null) {
      Intent fillFromIntent = new Intent();
      fillFromIntent.putExtras(bundle);
      return fillFromSource(fillFromIntent);
    }
    return this;
  }
  public static WeexRequest getSmart(Bundle bundle) {
    return new WeexRequestIBuilder().fillFromSource(bundle).getSmart();
  }
  public WeexRequestIBuilder replaceSmart(WeexRequest buildSmart) {
    this.smart = buildSmart;
    return this;
  }

  public static WeexRequest getSmart(Intent intent) {
    return new WeexRequestIBuilder().fillFromSource(intent).getSmart();
  }
  
  @Override public Intent buildIntent() {
   Intent  in = new Intent();
   in.putExtra("title",smart.title);
   in.putExtra("url",smart.url);
   in.putExtra("asset",smart.asset);
   // Because the field is declared Serializable, the Serializable overload of putExtra is chosen
   // at compile time, whatever the object's runtime type.
   in.putExtra("extraSerializableObject",smart.extraSerializableObject);
    return in;
  }

  /**
   * Missing string keys set their fields to null, replacing earlier values; a null source leaves
   * everything as it was.
   */
  public WeexRequestIBuilder fillFromSource(Intent source) {
    if (source != null) {
      smart.title = source.getStringExtra("title");
      smart.url = source.getStringExtra("url");
      smart.asset = source.getStringExtra("asset");
      // The lookup result is cast to Serializable, so a non-null value that is not Serializable
      // throws ClassCastException.
      smart.extraSerializableObject = (Serializable) GetValueUtil.getValue(source,"extraSerializableObject",Serializable.class);
    }
    return this;
  }
  
  /**
   * @return the build WeexRequest object
   */
  public WeexRequest getSmart() {
    // Returns the held request itself, not a copy.
    return smart;
  }
  
  public WeexRequestIBuilder title(java.lang.String title) {
    this.smart.title = title;
    return this;
  }
  
  public WeexRequestIBuilder url(java.lang.String url) {
    this.smart.url = url;
    return this;
  }
  
  public WeexRequestIBuilder asset(java.lang.String asset) {
    this.smart.asset = asset;
    return this;
  }
  
  public WeexRequestIBuilder extraSerializableObject(java.io.Serializable extraSerializableObject) {
    this.smart.extraSerializableObject = extraSerializableObject;
    return this;
  }
  
}
