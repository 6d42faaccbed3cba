/*
 * Screen backed by VerifyUnionPayAccountVM. Unlike the other screens here, only the view-model
 * exists when super.onCreate runs. The layout binding is created and given the view-model
 * afterwards, and getVm exposes the same instance to the base class.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM;
import com.quanonix.ticket.databinding.VerifyUnionPayAccountBinding;

public class VerifyUnionPayAccountActivity extends TicketActivity<VerifyUnionPayAccountBinding> {

	VerifyUnionPayAccountVM vm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		vm = new VerifyUnionPayAccountVM(this);
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.verify_union_pay_account);
		binding.setVm(vm);
	}

	@Override
	public VerifyUnionPayAccountVM getVm() {
		return vm;
	}


}
