/*
 * Moves an ActivityBarCodeRequest in and out of Intent extras under the keys its @Key annotations
 * name. Setters and fillFromSource fill the held request, and buildIntent and buildBundle write it
 * out. The static getSmart methods read a request from an Intent or Bundle in one call.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

import java.util.ArrayList;

public final class ActivityBarCodeRequestIBuilder implements IntentKeyMapper {
  /**
   * Starts empty; replaceSmart swaps in the caller's object, which later setters then change in
   * place.
   */
  private ActivityBarCodeRequest smart = new ActivityBarCodeRequest();

  public static ActivityBarCodeRequestIBuilder newBuilder() {
        return new ActivityBarCodeRequestIBuilder();
    }

  public static ActivityBarCodeRequestIBuilder newBuilder(ActivityBarCodeRequest smart) {
        return new ActivityBarCodeRequestIBuilder().replaceSmart(smart);
    }

  public Bundle buildBundle() {
        // Builds a fresh Intent each time, so the Bundle reflects the fields at call time.
        return buildIntent().getExtras();
    }

  public ActivityBarCodeRequestIBuilder fillFromSource(Bundle source) {
        // The Bundle is wrapped in a new Intent so both sources share one reading path; a null
        // Bundle leaves the request unchanged.
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

  public static ActivityBarCodeRequest getSmart(Bundle source) {
        return new ActivityBarCodeRequestIBuilder().fillFromSource(source).getSmart();
    }

  public ActivityBarCodeRequestIBuilder replaceSmart(ActivityBarCodeRequest smart) {
        this.smart = smart;
        return this;
    }

  public static ActivityBarCodeRequest getSmart(Intent source) {
        return new ActivityBarCodeRequestIBuilder().fillFromSource(source).getSmart();
    }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
      in.putExtra("getCouponRequest", smart.getCouponRequestMo);
      // ArrayList has no own putExtra overload, so the lists go in through the Serializable one.
      in.putExtra("allCouponCodeList", smart.allCouponCodeList);
      in.putExtra("addedCouponList", smart.addedCouponCodeList);
    return in;
  }

  public ActivityBarCodeRequestIBuilder fillFromSource(Intent source) {
    // Every field is overwritten from its key; a null Intent changes nothing.
    if (source != null) {
      smart.getCouponRequestMo = (GetCouponRequestMo) GetValueUtil.getValue(source, "getCouponRequest", GetCouponRequestMo.class);
      // The cast is unchecked, so element types surface only when items are read.
      smart.allCouponCodeList = (ArrayList<CouponVo>) GetValueUtil.getValue(source, "allCouponCodeList", ArrayList.class);
      smart.addedCouponCodeList = (ArrayList<CouponVo>) GetValueUtil.getValue(source, "addedCouponList", ArrayList.class);
    }
    return this;
  }

  public ActivityBarCodeRequest getSmart() {
    // Returns the held object itself, not a copy.
    return smart;
  }

  public ActivityBarCodeRequestIBuilder getCouponRequestMo(GetCouponRequestMo value) {
    smart.getCouponRequestMo = value;
    return this;
  }

  public ActivityBarCodeRequestIBuilder allCouponCodeList(ArrayList<CouponVo> value) {
    smart.allCouponCodeList = value;
    return this;
  }

  public ActivityBarCodeRequestIBuilder addedCouponCodeList(ArrayList<CouponVo> value) {
    smart.addedCouponCodeList = value;
    return this;
  }
}
