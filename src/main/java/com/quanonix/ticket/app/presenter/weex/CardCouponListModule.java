/*
 * Loads a member card's coupons for the Weex coupon list page. The page calls init, which reads
 * the card from the hosting activity's intent and starts the request under a loading dialog. Each
 * returned coupon gets a display date and expired/used flags, and the result is sent to the page
 * as a "couponsLoaded" global event. The event's failed flag is true for an empty result or a
 * request failure, and the coupon list is included whenever one is held from a successful load,
 * even after a later failure.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.WeexRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardCouponListModule extends WXModule{

  OrderService service = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
  List<CouponMo> coupons;
  MemberCardVo card;
  /**
   * Tags this module's requests so the service can tell them apart.
   */
  int key = hashCode();

  @JSMethod
  public void init(){
    // loadCoupons reads the card's link id and number, so it depends on init having set the card
    // first.
    card = (MemberCardVo)WeexRequestIBuilder.getSmart(((Activity)mWXSDKInstance.getContext()).getIntent()).extraSerializableObject;
    loadCoupons();
  }


  void loadCoupons(){
    GetCouponsRequestMo mo = new GetCouponsRequestMo(card.getCardCinemaLinkId(), card.getCardNumber());
    service.getCoupons(key, mo, new MtopDefaultLResultListener<List<CouponMo>>() {
      @Override
      public void onPreExecute() {
        DialogManager.getInstance().showLoadingDialog((Activity) mWXSDKInstance.getContext(), "", false);
      }

      @Override
      public void onSuccess(List<CouponMo> couponMos) {
        DialogManager.getInstance().cancellLoadingDialog();
        if (!AndroidUtil.getInstance().isEmpty(couponMos)) {
          coupons = couponMos;
          for (CouponMo coupon : coupons) {
            coupon.displayValidDate = DateUtil.getWebFormatStr(coupon.expireTime);
            // "BLANK_OUT" marks a coupon expired and "REDEEMED" marks it used; any other status
            // leaves both flags false.
            coupon.expired = "BLANK_OUT".equals(coupon.status);
            coupon.used = "REDEEMED".equals(coupon.status);
          }
          notifyCouponsLoaded(false);
        } else {
          notifyCouponsLoaded(true);
        }
      }

      @Override
      public void onFail(int resultCode, int bizCode, String bizMessage) {
        DialogManager.getInstance().cancellLoadingDialog();
        notifyCouponsLoaded(true);
        AndroidUtil.getInstance().showMessage(TicketApplication.getInstance(), bizMessage, R.string.get_coupons_fail);
      }
    });
  }

  void notifyCouponsLoaded(boolean failed){
    Map<String, Object> data = new HashMap<>();
    // A null or empty list leaves the key out entirely, so the page sees only the failed flag.
    if(coupons != null && coupons.size() > 0){
      data.put("coupons", coupons);
    }
    data.put("failed", failed);
    mWXSDKInstance.fireGlobalEventCallback("couponsLoaded", data);
  }

}
