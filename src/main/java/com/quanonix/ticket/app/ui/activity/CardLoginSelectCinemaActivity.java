/*
 * Cinema selection list. A CardLoginSelectCityAndCinemaVM is set up with the header title and the
 * current choice from the launching intent, and then bound to a shared option-list layout with a
 * normal row layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.SelectItemReqestIBuilder;
import com.quanonix.ticket.app.presenter.vm.CardLoginSelectCityAndCinemaVM;
import com.quanonix.ticket.databinding.ActivitySelectOptionMvvmBinding;

/**
 * class name：CardLoginSelectCinemaActivity
 * 切换影城页面
 */
public class CardLoginSelectCinemaActivity extends TicketActivity<ActivitySelectOptionMvvmBinding> {

		private CardLoginSelectCityAndCinemaVM vm;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
				// Unlike the other screens, super.onCreate runs before the binding is assigned, so
				// binding is still unset during the base class's onCreate.
				super.onCreate(savedInstanceState);
				binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option_mvvm);
				vm = new CardLoginSelectCityAndCinemaVM(this);
				vm.initHeader(R.string.select_cinema);
				// The flag field of the intent's request is passed as the cinema that is currently
				// selected.
				vm.setSelectedCinema(SelectItemReqestIBuilder.getSmart(getIntent()).flag);
				// Sets the layout used for each list row of the shared option-list layout.
				binding.setLayoutId(R.layout.listitem_normal);
				binding.setVm(vm);
		}

		@Override
		public BaseVM getVm() {
				return vm;
		}
}
