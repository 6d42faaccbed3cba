/*
 * Static confirmation screen after a problem report: it inflates its layout and sets the header
 * title, with no view model or input.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.databinding.ActivityProblemCommitSuccessBinding;

public class ProblemCommitSuccessActivity extends TicketActivity<ActivityProblemCommitSuccessBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_commit_success);
        super.onCreate(savedInstanceState);
        binding.setHeaderName(getString(R.string.commit_success));
    }
}
