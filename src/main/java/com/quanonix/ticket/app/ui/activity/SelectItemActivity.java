/*
 * Hosts a generic list selection. It sets up the binding, uses listitem_normal as the row layout,
 * and builds an ASelectItemVM from the saved state and intent.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.ASelectItemVM;
import com.quanonix.ticket.databinding.ActivitySelectItemBinding;

public class SelectItemActivity extends TicketActivity<ActivitySelectItemBinding> {
    private ASelectItemVM selectItemVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_item);
        super.onCreate(savedInstanceState);
        binding.setSelectItemId(R.layout.listitem_normal);
        // The VM is created only after super.onCreate, so getVm returns null while the base
        // onCreate runs.
        selectItemVM = new ASelectItemVM(savedInstanceState, getIntent());
        selectItemVM.setActivity(this);
        binding.setVm(selectItemVM);
    }

    @Override
    public BaseVM getVm() {
        return selectItemVM;
    }
}
