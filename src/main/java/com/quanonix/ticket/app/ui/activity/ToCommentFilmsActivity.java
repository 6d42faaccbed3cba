/*
 * Shows the list of films still waiting for a comment through a data-bound view-model. onCreate
 * builds the view-model and fills its request from the launching Intent before the base onCreate
 * runs, then binds the item layout and the view-model. Every onResume reloads the list, so it is
 * fresh after returning from another screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.ToCommentFilmsRequestIBuilder;
import com.quanonix.ticket.app.presenter.vm.ToCommentFilmsVM;
import com.quanonix.ticket.databinding.ActivityToCommentFilmsBinding;

public class ToCommentFilmsActivity extends TicketActivity<ActivityToCommentFilmsBinding> {

	ToCommentFilmsVM vm;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_to_comment_films);
		vm = new ToCommentFilmsVM(this);
		// The request is parsed from the launching Intent before super.onCreate, so it is ready
		// before the base class setup and the first load run.
		vm.request = ToCommentFilmsRequestIBuilder.getSmart(getIntent());
		super.onCreate(savedInstanceState);
		binding.setCommonLayoutId(R.layout.item_to_comment_film);
		binding.setVm(vm);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first one right after onCreate, so the list reflects
		// comments made on screens opened from here.
		vm.loadToComments();
	}

	@Override
	public ToCommentFilmsVM getVm() {
		return vm;
	}


}
