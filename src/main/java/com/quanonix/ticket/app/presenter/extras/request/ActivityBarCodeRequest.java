/*
 * Holds a coupon request plus the full and the added coupon lists, each carried as an Intent extra
 * under its @Key name.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;

import java.util.ArrayList;

@SmartIntent
public class ActivityBarCodeRequest {
  @Key("getCouponRequest")
  public GetCouponRequestMo getCouponRequestMo;

  @Key("allCouponCodeList")
  public ArrayList<CouponVo> allCouponCodeList;

  /**
   * The key differs from the field name.
   */
  @Key("addedCouponList")
  public ArrayList<CouponVo> addedCouponCodeList;
}
