/*
 * Converts a SelectItemReqest to Intent extras and back, under the names given by the @Key
 * annotations rather than the field names. One request instance is shared by the fluent setters,
 * buildIntent and getSmart. fillFromSource overwrites it from an Intent, or from a Bundle wrapped
 * in a fresh Intent.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

import java.util.ArrayList;

public final class SelectItemReqestIBuilder implements IntentKeyMapper {

  private SelectItemReqest smart;
  
  public SelectItemReqestIBuilder () {
    smart = new SelectItemReqest();
  }
  
  public static SelectItemReqestIBuilder newBuilder() {
    return new SelectItemReqestIBuilder();
  }
  
  /**
   * Shares rather than copies the given request; a null argument makes later setters throw
   * NullPointerException.
   */
  public static SelectItemReqestIBuilder newBuilder(SelectItemReqest buildSmart) {
  
    return new SelectItemReqestIBuilder().replaceSmart(buildSmart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  /**
   * Reuses the Intent reader by copying the bundle into a new Intent; a null bundle changes
   * nothing.
   */
  public SelectItemReqestIBuilder fillFromSource(Bundle bundle) {
    if (bundle != null) {
      Intent fillFromIntent = new Intent();
      fillFromIntent.putExtras(bundle);
      return fillFromSource(fillFromIntent);
    }
    return this;
  }
  public static SelectItemReqest getSmart(Bundle bundle) {
    return new SelectItemReqestIBuilder().fillFromSource(bundle).getSmart();
  }
  public SelectItemReqestIBuilder replaceSmart(SelectItemReqest buildSmart) {
    this.smart = buildSmart;
    return this;
  }

  public static SelectItemReqest getSmart(Intent intent) {
    return new SelectItemReqestIBuilder().fillFromSource(intent).getSmart();
  }
  
  @Override public Intent buildIntent() {
   Intent  in = new Intent();
   // The list is stored as a string ArrayList extra, so it must be read back with
   // getStringArrayListExtra; a null list is stored as null.
   in.putStringArrayListExtra("selectItemList",smart.listString);
   in.putExtra("selectItem",smart.selectPosition);
   in.putExtra("flag",smart.flag);
    return in;
  }

  /**
   * Example: extras selectItemList=[A, B] and flag=x with no selectItem give listString [A, B],
   * selectPosition 0 and flag x, since a missing int defaults to 0.
   */
  public SelectItemReqestIBuilder fillFromSource(Intent source) {
    if (source != null) {
      smart.listString = source.getStringArrayListExtra("selectItemList");
      smart.selectPosition = source.getIntExtra("selectItem",0);
      smart.flag = source.getStringExtra("flag");
    }
    return this;
  }
  
  /**
   * @return the build SelectItemReqest object
   */
  public SelectItemReqest getSmart() {
    // Returns the shared instance, so the caller and later setters see the same object.
    return smart;
  }
  
  public SelectItemReqestIBuilder listString(ArrayList<java.lang.String> listString) {
    this.smart.listString = listString;
    return this;
  }
  
  public SelectItemReqestIBuilder selectPosition(int selectPosition) {
    this.smart.selectPosition = selectPosition;
    return this;
  }
  
  public SelectItemReqestIBuilder flag(java.lang.String flag) {
    this.smart.flag = flag;
    return this;
  }
  
}
