/*
 * Hosts the reply screen for one comment and hands the launching Intent to FilmCommentReplyVM,
 * which drives the screen. onCreate sets the layout first, because the view model must get the
 * binding's comment list before initData runs. After super.onCreate it binds the view model to the
 * layout. getVm returns that view model, and onDestroy unbinds the binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM;
import com.quanonix.ticket.databinding.ActivityCommentReplyBinding;

public class FilmCommentReplyActivity extends TicketActivity<ActivityCommentReplyBinding> {
    FilmCommentReplyVM vm;

    private FilmCommentVo filmCommentVo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_comment_reply);
        vm = new FilmCommentReplyVM(getIntent());
        vm.setActivity(this);
        vm.setCommentListView(binding.acrCommentList);
        vm.initData();
        super.onCreate(savedInstanceState);
        binding.setVm(vm);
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
