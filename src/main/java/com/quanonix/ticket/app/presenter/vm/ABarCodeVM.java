/*
 * Drives a coupon scanning screen: each scanned code is checked, sent as a coupon lookup, and
 * answered with a result dialog. The constructor restores the request object and coupon lists from
 * saved state, or else from the launching intent, then builds one shared listener. ensureAdd
 * validates a code and sends the request; on success initCodeAddList may append the coupon to both
 * lists and always publishes a styled SwitchDialogInfoVo through dialogObject, while failures post
 * a toast and call the layout callback. clickBack returns the added coupons to the caller, and
 * onSaveInstanceState writes the same state back out.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.ActivityBarCodeRequest;
import com.quanonix.ticket.app.presenter.extras.request.ActivityBarCodeRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.vModel.CancelAllDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.SwitchDialogInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.targets.BackResult;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class ABarCodeVM extends BaseVMModel {
    
    /**
     * Tag for requests from this instance, used again by destroy to cancel them.
     */
    private int classKey = hashCode();
    public ObservableField<Object> dialogObject = new ObservableField<>();
    public ObservableBoolean showLoading = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    
    private OrderService orderService;
    private MtopDefaultLResultListener<CouponMo> couponMoMtopDefaultResultListener;
    private GetCouponRequestMo getCouponRequestMo;
    /**
     * May still be null after construction; ensureAdd creates it before any request is sent, so it
     * exists by the time a success adds to it.
     */
    private ArrayList<CouponVo> allCouponCodeList;
    private ArrayList<CouponVo> addedCouponCodeList;
    
    private AbsoluteSizeSpan bigSizeSpan;
    private AbsoluteSizeSpan middleSizeSpan;
    private ForegroundColorSpan redColorSpan;
    private SwitchLayoutCallBack callBack;
    
    public ABarCodeVM(Bundle savedInstanceState, Intent intent,
                      SwitchLayoutCallBack layoutCallBack,
                      AbsoluteSizeSpan bigSpan,
                      AbsoluteSizeSpan middleSpan,
                      ForegroundColorSpan redSpan) {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceImpl.class.getName());
        dialogObject = new ObservableField<>();
        
        // Saved state wins over the intent, so after recreation the restored lists replace
        // whatever the intent first carried.
        ActivityBarCodeRequest barCodeRequest = null;
        if (savedInstanceState != null) {
            barCodeRequest = ActivityBarCodeRequestIBuilder.getSmart(savedInstanceState);
        } else if (intent != null) {
            barCodeRequest = ActivityBarCodeRequestIBuilder.getSmart(intent);
        }
        if (barCodeRequest != null) {
            if (barCodeRequest.getCouponRequestMo != null) {
                getCouponRequestMo = barCodeRequest.getCouponRequestMo;
            }
            if (barCodeRequest.allCouponCodeList != null) {
                allCouponCodeList = barCodeRequest.allCouponCodeList;
            }
            if (barCodeRequest.addedCouponCodeList != null) {
                addedCouponCodeList = barCodeRequest.addedCouponCodeList;
            }
        }
        // Guarantees a non-null list for initCodeAddList to append to and for clickBack and
        // onSaveInstanceState to check.
        if (addedCouponCodeList == null) {
            addedCouponCodeList = new ArrayList<>();
        }
        bigSizeSpan = bigSpan;
        middleSizeSpan = middleSpan;
        redColorSpan = redSpan;
        callBack = layoutCallBack;
        initGetCouponBack();
    }
    
    private void initGetCouponBack() {
        couponMoMtopDefaultResultListener = new MtopDefaultLResultListener<CouponMo>() {
            @Override
            public void onPreExecute() {
                // Setting null first makes the following set count as a change, so the binding is
                // notified even when the same string object is set again.
                message.set(null);
                toastMessage.set(null);
                message.set(TicketApplication.getStr(R.string.get_coupon));
                showLoading.set(true);
            }
            
            @Override
            public void onSuccess(CouponMo result) {
                super.onSuccess(result);
                CouponVo couponVo = new CouponVo(result);
                // Hiding the loading indicator is left to initCodeAddList, which clears
                // showLoading whether or not the coupon is added.
                initCodeAddList(addedCouponCodeList, allCouponCodeList, couponVo, getCouponRequestMo, couponVo.getCouponCode(), couponVo.canUse());
            }
            
            
            @Override
            public void onFail(int resultCode, int errorCode, String errorDesc) {
                super.onFail(resultCode, errorCode, errorDesc);
                showLoading.set(false);
                if (!AndroidUtil.getInstance().isEmpty(errorDesc)) {
                    toastMessage.set(errorDesc);
                } else {
                    toastMessage.set(TicketApplication.getStr(R.string.get_coupon_fail));
                }
                callBack.onClickLeft();
            }
        };
    }
    
    private <T, M> void initCodeAddList(List<T> addList, List<T> allList, T couponOrCard, M requestMo, String code, boolean canUse) {
        // The coupon goes into both lists only when OrderUtil.checkCanAdd accepts it; the result
        // dialog is shown either way.
        if (couponOrCard != null && requestMo != null && OrderUtil.checkCanAdd(couponOrCard, requestMo)) {
            addList.add(couponOrCard);
            allList.add(couponOrCard);
        }
        showLoading.set(false);
        String success = TicketApplication.getStr(R.string.scan_success);
        String canCant = success + "\n" + code + "\n";
        if (canUse) {
            canCant += TicketApplication.getStr(R.string.can_use);
        } else {
            canCant += TicketApplication.getStr(R.string.cant_use);
        }
        SpannableString spannableString = new SpannableString(canCant);
        // The first span ends just before the second newline. With an 8-character success text and
        // a 6-character code, it covers 0 to 15: the text, the first newline and the code. The
        // other two spans run from 15, the second newline, to the end, over the can-use or
        // cannot-use text.
        spannableString.setSpan(bigSizeSpan, 0, success.length() + code.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(middleSizeSpan, success.length() + code.length() + 1, canCant.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(redColorSpan, success.length() + code.length() + 1, canCant.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Publishing a new dialog object lets the bound view show the scan result with
        // continue-scanning and finish buttons wired to callBack.
        dialogObject.set(new SwitchDialogInfoVo(spannableString,
                TicketApplication.getStr(R.string.go_on_scan),
                TicketApplication.getStr(R.string.finish), callBack, false));
    }
    
    
    /**
     * Without a stored request object no lookup can be built, so the screen shows illegalValue and
     * closes through callBack.onClickLeft.
     */
    public void ensureAdd(String code) {
        if (getCouponRequestMo != null) {
            if (allCouponCodeList == null) {
                allCouponCodeList = new ArrayList<>();
            }
            ensureAddCode(code, allCouponCodeList, getCouponRequestMo);
        } else {
            toastMessage.set(null);
            toastMessage.set(TicketApplication.getStr(R.string.illegalValue));
            callBack.onClickLeft();
        }
    }
    
    private <T, M> void ensureAddCode(String code, ArrayList<T> allList, M requestMo) {
        // An empty code and a code for which OrderUtil.ensureAddCode returns true each only raise
        // a toast; no request is sent in either case.
        if (AndroidUtil.getInstance().isEmpty(code)) {
            toastMessage.set(null);
            toastMessage.set(TicketApplication.getStr(R.string.empty_coupon));
        } else if (OrderUtil.ensureAddCode(allList, code)) {
            toastMessage.set(null);
            toastMessage.set(TicketApplication.getStr(R.string.has_coupon));
        } else {
            if (GetCouponRequestMo.class.isInstance(requestMo)) {
                GetCouponRequestMo getCouponRequestMo = (GetCouponRequestMo) requestMo;
                // The stored request object is changed in place, so each scan overwrites the
                // previous code and onSaveInstanceState saves the latest one.
                getCouponRequestMo.setCouponCode(code);
                orderService.getCoupon(classKey, getCouponRequestMo, couponMoMtopDefaultResultListener);
            }else if(GetOnlineCouponRequestMo.class.isInstance(requestMo)){
                GetOnlineCouponRequestMo onlineCouponRequestMo = (GetOnlineCouponRequestMo) requestMo;
            }
        }
    }
    
    @Override
    public void clickBack() {
        Intent intent = new Intent();
        // The extra is attached only when at least one coupon was added; otherwise the caller gets
        // an intent without it.
        if (!AndroidUtil.getInstance().isEmpty(addedCouponCodeList)) {
            intent.putExtra("addedCouponList", addedCouponCodeList);
        }
        BackResult.newBackResult()
                .intent(intent)
                .finishWithResult(activity);
    }
    
    @Override
    public void onPause() {
        // Replacing the dialog object with a CancelAllDialogVo when the screen pauses tells the
        // bound view to clear any dialog on display.
        dialogObject.set(new CancelAllDialogVo());
    }
    
    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        if (getCouponRequestMo != null) {
            // These keys hold the request object and non-empty lists; empty lists are not saved,
            // and the constructor then rebuilds them.
            outState.putSerializable("getCouponRequest", getCouponRequestMo);
        }
        if (!AndroidUtil.getInstance().isEmpty(allCouponCodeList)) {
            outState.putSerializable("allCouponCodeList", allCouponCodeList);
        }
        if (!AndroidUtil.getInstance().isEmpty(addedCouponCodeList)) {
            outState.putSerializable("addedCouponList", addedCouponCodeList);
        }
        return outState;
    }
    
    @Override
    public void destroy() {
        super.destroy();
        // Cancelling by classKey stops a pending coupon lookup from reaching the listener after
        // destroy, and the dialog is cleared as in onPause.
        orderService.cancel(classKey);
        dialogObject.set(new CancelAllDialogVo());
    }
}
