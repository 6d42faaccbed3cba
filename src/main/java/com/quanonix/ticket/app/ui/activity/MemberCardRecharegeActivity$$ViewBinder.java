/*
 * Connects the recharge screen's buttons, amount field and pay-method list to handler methods on a
 * MemberCardRecharegeActivity, following ButterKnife's ViewBinder contract. bind looks up each
 * view in source by resource id. Each of the seven click targets gets a debouncing click listener
 * that calls the matching no-argument method on target. The pay-method list instead gets an
 * item-click listener that passes all four arguments through unchanged. The text passed as the
 * third argument to findRequiredView describes the binding in the error ButterKnife raises when
 * the id is missing. unbind is empty, so the listeners stay attached to the views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.R;

public class MemberCardRecharegeActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.MemberCardRecharegeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup; each listener holds target, not view, so
        // reusing it is harmless.
        View view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // quick double tap on a preset reaches onClickMoneyBt1 only once.
        view = finder.findRequiredView(source, R.id.amcr_money_bt_1, "method 'onClickMoneyBt1'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMoneyBt1();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_money_bt_2, "method 'onClickMoneyBt2'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMoneyBt2();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_money_bt_3, "method 'onClickMoneyBt3'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMoneyBt3();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_money_bt_4, "method 'onClickMoneyBt4'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMoneyBt4();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_money_bt_5, "method 'onClickMoneyBt5'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMoneyBt5();
            }
        });
        // The amount field also gets a click handler, so tapping it selects and highlights it, not
        // only focusing it.
        view = finder.findRequiredView(source, R.id.amcr_input_money, "method 'onClickMoneyInput'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMoneyInput();
            }
        });
        // Debouncing here also keeps a fast double tap on the confirm button from calling
        // onClickRecharge twice.
        view = finder.findRequiredView(source, R.id.amcr_ensure_bt, "method 'onClickRecharge'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRecharge();
            }
        });
        // The cast to AdapterView is needed because item clicks can only be set there; a layout id
        // that names some other view type would throw ClassCastException at bind time.
        view = finder.findRequiredView(source, R.id.amcr_pay_method_list, "method 'onPayMethodItemClick'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> p0,
                    View p1,
                    int p2,
                    long p3
            ) {
                target.onPayMethodItemClick(p0, p1, p2, p3);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
