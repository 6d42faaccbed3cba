/*
 * Problem feedback screen: it inflates the layout, then creates and binds ProblemFeedbackVM and
 * sets the header title. getVm returns it, and onDestroy unbinds the data binding after the base
 * teardown.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM;
import com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding;

public class ProblemFeedbackActivity extends TicketActivity<ActivityProblemFeedbackBinding> {
    ProblemFeedbackVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_feedback);
        super.onCreate(savedInstanceState);
        vm = new ProblemFeedbackVM(this);
        binding.setVm(vm);
        // The title is set after the view model is bound, on the same binding.
        initHeader();
    }

    public void initHeader() {
        binding.setHeaderName(getString(R.string.problem_feedback));
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy releases the binding's links to the views and the view
        // model.
        binding.unbind();
    }
}
