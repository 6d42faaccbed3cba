/*
 * Shows the user's card level screen. Unlike the other screens here, the VM is created, given the
 * binding and initialized before super.onCreate. initHeader reads a request from the intent to
 * decide whether buying a level is allowed, and shows a guide at most once per stored preference.
 * The VM is refreshed on every resume, and the binding is released in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.MineCardLevelRequest;
import com.quanonix.ticket.app.presenter.extras.request.MineCardLevelRequestIBuilder;
import com.quanonix.ticket.app.presenter.vm.MineCardLevelVM;
import com.quanonix.ticket.databinding.ActivityMineCardLevelBinding;

public class MineCardLevelActivity extends TicketActivity<ActivityMineCardLevelBinding> {
    MineCardLevelVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_card_level);
        // The VM is set up before super.onCreate, so getVm already returns it while the base
        // class's onCreate runs.
        vm = new MineCardLevelVM(this);
        vm.setBinding(binding);
        vm.initData();
        super.onCreate(savedInstanceState);
        binding.setVm(vm);
        binding.setEnsureText(getString(R.string.purchase_record));
        initHeader();
    }

    public void initHeader() {
        binding.setHeaderName(getResources().getString(R.string.mine_card));
        MineCardLevelRequest request = MineCardLevelRequestIBuilder.getSmart(getIntent());
        // The guide appears only while the preference is still unset. The flag is written before
        // addGuide runs, so later visits with buyLevelLimit set skip the guide.
        if (request.buyLevelLimit) {
            vm.canBuyLevel.set(true);
            if (!AppPrefsSPBuilder.showLevelGuide()) {
                AppPrefsSPBuilder.showLevelGuide(true);
                vm.addGuide();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume, right after onCreate, so the screen refreshes its data
        // each time it comes back into view.
        if (vm != null) {
            vm.refresh();
        }
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
