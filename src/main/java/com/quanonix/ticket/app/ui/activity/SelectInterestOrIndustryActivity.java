/*
 * Runs a grid selection screen for work industry, interests or film interests. It reads a
 * SelectInterestIndustryRequest from the launching intent and hands it to InterestOrIndustryVM. It
 * then binds the grid item layout, a header title chosen by the request's selectType, and the
 * confirm button text.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.common.BaseParamsNames;
import com.quanonix.ticket.app.presenter.extras.request.SelectInterestIndustryRequest;
import com.quanonix.ticket.app.presenter.extras.request.SelectInterestIndustryRequestIBuilder;
import com.quanonix.ticket.app.presenter.vm.InterestOrIndustryVM;
import com.quanonix.ticket.databinding.ActivitySelectCommonMvvmBinding;

public class SelectInterestOrIndustryActivity extends TicketActivity<ActivitySelectCommonMvvmBinding> {

    /**
     * Set in onCreate before initHeader, which reads its selectType.
     */
    SelectInterestIndustryRequest request;
    InterestOrIndustryVM vm;

    protected void onCreate(Bundle savedInstanceState) {
        vm = new InterestOrIndustryVM(this);
        // The request must be read before vm.initData and initHeader, as both depend on it.
        request = SelectInterestIndustryRequestIBuilder.getSmart(getIntent());
        vm.initData(request);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_common_mvvm);
        super.onCreate(savedInstanceState);
        binding.setCommonLayoutId(R.layout.grid_item_select_interest_industry);
        initHeader();
        binding.setVm(vm);
    }

    public void initHeader() {
        // A selectType that matches none of the three constants leaves the header name unset. The
        // ensure text is set in every case.
        switch (request.selectType) {
            case BaseParamsNames.SELECT_INDUETRY:
                binding.setHeaderName(getString(R.string.work_industry));
                break;
            case BaseParamsNames.SELECT_INTEREST:
                binding.setHeaderName(getString(R.string.interest));
                break;
            case BaseParamsNames.SELECT_FILM_INTEREST:
                binding.setHeaderName(getString(R.string.film_interest));
                break;
        }
        binding.setEnsureText(getString(R.string.ensure));
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding after the base class has finished its own teardown.
        binding.unbind();
    }
}
