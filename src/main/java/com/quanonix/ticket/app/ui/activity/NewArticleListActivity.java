/*
 * Shows the article list driven by NewArticleListVM. Unlike the other screens here, super.onCreate
 * runs before the VM is created and before the layout binding is assigned, so getVm returns null
 * during that call.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.NewArticleListVM;
import com.quanonix.ticket.databinding.ActivityNewArticleListBinding;

public class NewArticleListActivity extends TicketActivity<ActivityNewArticleListBinding> {

    NewArticleListVM vm;

    @Override
    public NewArticleListVM getVm() {
        return vm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        vm = new NewArticleListVM(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_list);
        binding.setVm(vm);
    }

}
