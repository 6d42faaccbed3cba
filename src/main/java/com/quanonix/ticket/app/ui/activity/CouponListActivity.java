/*
 * Shows the user's coupons and switches between a swipe-refresh list and an error or empty panel,
 * leaving the loading itself to a presenter. onCreate inflates the data-binding layout, binds the
 * panel fields with ButterKnife, then creates the presenter and attaches this view. The presenter
 * answers through refreshAdapter, emptyCoupon or loadCouponFail, each of which decides which of
 * the two areas is visible. Pull-to-refresh and the retry button both call refreshCoupon and
 * differ only in the pullToRefresh flag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.pInterface.ACouponListPresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.ACouponListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.adapter.CouponListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityCouponListBinding;

import java.util.List;

public class CouponListActivity extends TicketBaseActivity<Skin> implements ACouponListVInterface, SwipeRefreshLayout.OnRefreshListener {
    private ACouponListPresenterAbstract couponListPresenter;

    private ActivityCouponListBinding binding;

    private CouponListAdapter couponListAdapter;

    @Bind(R.id.ifr_refresh_layout)
    LinearLayout refreshLayout;

    @Bind(R.id.ifr_error_message)
    TextView errorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated here, ahead of super.onCreate and ButterKnife.bind, so the ids
        // bound next already exist in the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        init(savedInstanceState);

        binding.setOnClickBack(onClickBackListener);
    }


    @Override
    public void reBindSkin() {
        binding.setSkin(skin);
    }


    @OnClick(R.id.ifr_refresh_bt)
    public void onClickFailRefresh() {
        // Passing false marks this as a non-pull reload, so showLoading puts up the modal loading
        // dialog.
        couponListPresenter.refreshCoupon(false);
    }

    @Override
    public void onBackPressed() {
        if (couponListPresenter != null) {
            couponListPresenter.onClickBack();
        }
        finish();
    }

    /**
     * Public listener handed to the data-bound header through setOnClickBack in onCreate; it does
     * the same as onBackPressed.
     */
    public View.OnClickListener onClickBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (couponListPresenter != null) {
                couponListPresenter.onClickBack();
            }
            finish();
        }
    };

    private void init(Bundle savedInstanceState) {
        binding.aclSwipeRefresh.setOnRefreshListener(this);
        binding.aclSwipeRefresh.setColorSchemeResources(R.color.skinThemeColor);

        couponListPresenter = new ACouponListPresenter();
        // The presenter receives this view, the saved state and the launching intent; its results
        // come back through the view methods below.
        couponListPresenter.attachView(this, savedInstanceState, getIntent());

        binding.setHeaderName(getString(R.string.card_coupon));
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull gesture already shows the swipe spinner, so only other loads get the modal
        // dialog.
        if (!pullToRefresh) {
            DialogManager.getInstance().showLoadingDialog(this, getString(R.string.get_coupons), false);
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void loadCouponFail(String errorMsg) {
        // Each result callback first dismisses the dialog and stops the spinner, so neither is
        // left showing whichever outcome arrives.
        DialogManager.getInstance().cancellLoadingDialog();
        binding.aclSwipeRefresh.setRefreshing(false);
        // On failure the list is hidden and the retry panel shows the message; showMessage also
        // reports it, with get_coupons_fail passed alongside.
        refreshLayout.setVisibility(View.VISIBLE);
        binding.aclSwipeRefresh.setVisibility(View.GONE);
        errorMessage.setText(errorMsg);
        AndroidUtil.getInstance().showMessage(this, errorMsg, R.string.get_coupons_fail);
    }

    @Override
    public void refreshAdapter(List<CouponVo> listCouponVo) {
        DialogManager.getInstance().cancellLoadingDialog();
        refreshLayout.setVisibility(View.GONE);
        binding.aclSwipeRefresh.setVisibility(View.VISIBLE);
        binding.aclSwipeRefresh.setRefreshing(false);
        // The adapter is built and set on the first result only; later results swap its list and
        // call notifyDataSetChanged, so the list view keeps the same adapter.
        if (couponListAdapter == null) {
            couponListAdapter = new CouponListAdapter(this, listCouponVo);
            binding.aclCouponList.setAdapter(couponListAdapter);
        } else {
            couponListAdapter.setListCouponVo(listCouponVo);
            couponListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void emptyCoupon() {
        // Empty results reuse the failure panel with the no-coupons text, but show no extra
        // message.
        DialogManager.getInstance().cancellLoadingDialog();
        binding.aclSwipeRefresh.setRefreshing(false);
        binding.aclSwipeRefresh.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(getString(R.string.has_not_coupon));
    }


    @Override
    public void onRefresh() {
        // true tells the presenter this came from the swipe gesture, so showLoading skips the
        // dialog.
        couponListPresenter.refreshCoupon(true);
    }

    @Override
    public void onPause() {
        // Leaving the screen stops the spinner and closes the dialog so neither stays up while
        // paused.
        binding.aclSwipeRefresh.setRefreshing(false);
        DialogManager.getInstance().cancellLoadingDialog();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        couponListPresenter.detachView(false);
        super.onDestroy();
    }
}
