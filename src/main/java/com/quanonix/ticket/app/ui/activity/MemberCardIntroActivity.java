/*
 * Member card introduction screen: it binds the discovery card-introduction layout, builds a
 * MemberCardIntroVM from the saved state and the launching intent, and passes the layout a second
 * resource id for its content.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MemberCardIntroVM;
import com.quanonix.ticket.databinding.DiscoveryCardIntroductionBinding;

/**
 * The type Member card intro activity.
 */
public class MemberCardIntroActivity extends TicketActivity<DiscoveryCardIntroductionBinding>{
    private MemberCardIntroVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.discovery_card_introduction);
        super.onCreate(savedInstanceState);
        vm = new MemberCardIntroVM(this, savedInstanceState, getIntent());
        binding.setVm(vm);
        // This passes a layout resource id rather than a view model, and the bound layout decides
        // how it is used.
        binding.setLayoutId(R.layout.general_simple_item_mvvm);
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
