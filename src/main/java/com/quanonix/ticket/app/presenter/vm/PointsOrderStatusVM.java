/*
 * Shows the outcome of a gift order using the name, price and coupon code passed in the launching
 * intent. It also offers links to the order history and back to the points home screen.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.GiftOrderStatusRequest;
import com.quanonix.ticket.app.presenter.extras.request.GiftOrderStatusRequestIBuilder;
import com.quanonix.ticket.app.ui.util.SpannableUtil;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.targets.SmartTargets;

public class PointsOrderStatusVM extends BaseVMModel {

    public GiftOrderStatusRequest status;
    public CommonHeaderView headerVm;
    public String couponLabel;
    public String couponCode;

    public PointsOrderStatusVM(Activity activity) {
        super(activity);
        status = GiftOrderStatusRequestIBuilder.getSmart(activity.getIntent());
        // An empty coupon code means the coupon has not been issued yet, so both the header title
        // and the code field show the waiting text. Otherwise the title shows the success text and
        // the field shows the code itself.
        couponLabel = TextUtils.isEmpty(status.couponCode) ?
                TicketBaseApplication.getStr(R.string.point_consume_waiting_coupon) :
                TicketBaseApplication.getStr(R.string.point_consume_success);
        // The header has no back icon; its right-hand button carries the points-home label.
        headerVm = new CommonHeaderView(
            View.GONE,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            View.VISIBLE,
            TicketApplication.getStr(R.string.point_home_label),
            couponLabel
        );

        couponCode = TextUtils.isEmpty(status.couponCode) ?
                TicketBaseApplication.getStr(R.string.point_consume_waiting_coupon) :
                status.couponCode;
    }

    public Spanned getFormatedPriceLabel() {
        return SpannableUtil.formatPoint(status.price);
    }

    public void viewHistory() {
        SmartTargets.toPointHistoryActivityATarget().go(activity);
    }

    public void goPointsHome() {
        // When a points home screen is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above it, such as this one, instead of stacking a new copy.
        SmartTargets.toPointsHomeActivityATarget()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .go(activity);
    }
}
