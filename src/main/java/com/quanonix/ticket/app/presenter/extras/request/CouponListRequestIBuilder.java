/*
 * Moves one MemberCardVo between a CouponListRequest and Intent extras. It uses the key
 * "memberCard", the name set by @Key, rather than the field name. Setters fill the held request;
 * buildIntent writes it out and fillFromSource reads it back.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class CouponListRequestIBuilder implements IntentKeyMapper {
  /**
   * Starts as an empty request. replaceSmart makes the builder change the caller's instance
   * instead.
   */
  private CouponListRequest smart = new CouponListRequest();

  public static CouponListRequestIBuilder newBuilder() {
    return new CouponListRequestIBuilder();
  }

  public static CouponListRequestIBuilder newBuilder(CouponListRequest smart) {
    return new CouponListRequestIBuilder().replaceSmart(smart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  public CouponListRequestIBuilder fillFromSource(Bundle source) {
    // The Bundle is copied into a new Intent so both kinds of source share one reader. A null
    // Bundle changes nothing.
    return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
  }

  public static CouponListRequest getSmart(Bundle source) {
    return new CouponListRequestIBuilder().fillFromSource(source).getSmart();
  }

  public CouponListRequestIBuilder replaceSmart(CouponListRequest smart) {
    this.smart = smart;
    return this;
  }

  public static CouponListRequest getSmart(Intent source) {
    return new CouponListRequestIBuilder().fillFromSource(source).getSmart();
  }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
    // Writing and reading use the same "memberCard" key. Changing it on one side alone would lose
    // the card on the receiving end.
    in.putExtra("memberCard", smart.memberCardVo);
    return in;
  }

  public CouponListRequestIBuilder fillFromSource(Intent source) {
    if (source != null){
      smart.memberCardVo = (MemberCardVo)GetValueUtil.<MemberCardVo>getValue(source, "memberCard", MemberCardVo.class);
    }
    return this;
  }

  public CouponListRequest getSmart() {
    return smart;
  }

  public CouponListRequestIBuilder memberCardVo(MemberCardVo value) {
    smart.memberCardVo = value;
    return this;
  }
}
