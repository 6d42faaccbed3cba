/*
 * Moves a SelectInterestIndustryRequest to and from an Intent, using each field's own name as its
 * extra key. The setters and replaceSmart change one shared request, and buildIntent or
 * buildBundle write it out. fillFromSource or the static getSmart methods read it back, with a
 * Bundle first wrapped in a new Intent.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class SelectInterestIndustryRequestIBuilder implements IntentKeyMapper {

  private SelectInterestIndustryRequest smart;
  
  public SelectInterestIndustryRequestIBuilder () {
    smart = new SelectInterestIndustryRequest();
  }
  
  public static SelectInterestIndustryRequestIBuilder newBuilder() {
    return new SelectInterestIndustryRequestIBuilder();
  }
  
  /**
   * Keeps the passed object itself, so later setters mutate the caller's instance.
   */
  public static SelectInterestIndustryRequestIBuilder newBuilder(SelectInterestIndustryRequest buildSmart) {
  
    return new SelectInterestIndustryRequestIBuilder().replaceSmart(buildSmart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  /**
   * A null bundle is ignored and the current values stay as they were.
   */
  public SelectInterestIndustryRequestIBuilder fillFromSource(Bundle bundle) {
    if (bundle != null) {
      Intent fillFromIntent = new Intent();
      fillFromIntent.putExtras(bundle);
      return fillFromSource(fillFromIntent);
    }
    return this;
  }
  public static SelectInterestIndustryRequest getSmart(Bundle bundle) {
    return new SelectInterestIndustryRequestIBuilder().fillFromSource(bundle).getSmart();
  }
  public SelectInterestIndustryRequestIBuilder replaceSmart(SelectInterestIndustryRequest buildSmart) {
    this.smart = buildSmart;
    return this;
  }

  public static SelectInterestIndustryRequest getSmart(Intent intent) {
    return new SelectInterestIndustryRequestIBuilder().fillFromSource(intent).getSmart();
  }
  
  @Override public Intent buildIntent() {
   Intent  in = new Intent();
   // Written with the int overload of putExtra, matching the getIntExtra read in fillFromSource.
   in.putExtra("selectType",smart.selectType);
   in.putExtra("selectParams",smart.selectParams);
    return in;
  }

  public SelectInterestIndustryRequestIBuilder fillFromSource(Intent source) {
    if (source != null) {
      // A missing selectType reads as 0, the same as a never-set int field, so an absent key and
      // an explicit 0 cannot be told apart.
      smart.selectType = source.getIntExtra("selectType",0);
      // A missing key leaves selectParams null, replacing any earlier value.
      smart.selectParams = source.getStringExtra("selectParams");
    }
    return this;
  }
  
  /**
   * @return the build SelectInterestIndustryRequest object
   */
  public SelectInterestIndustryRequest getSmart() {
    // Returns the shared instance itself, so edits by the caller affect later buildIntent output.
    return smart;
  }
  
  public SelectInterestIndustryRequestIBuilder selectType(int selectType) {
    this.smart.selectType = selectType;
    return this;
  }
  
  public SelectInterestIndustryRequestIBuilder selectParams(java.lang.String selectParams) {
    this.smart.selectParams = selectParams;
    return this;
  }
  
}
