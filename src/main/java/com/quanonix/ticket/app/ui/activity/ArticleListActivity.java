/*
 * Hosts the article list. The layout is bound first; then an AArticleListVM is created, given this
 * activity and handed to the binding together with the row layout for each item. getVm returns
 * that same instance.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.AArticleListVM;
import com.quanonix.ticket.databinding.ActivityArticleListBinding;

public class ArticleListActivity extends TicketActivity<ActivityArticleListBinding> {

    private AArticleListVM aArticleListVM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, as in the article detail activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_list);
        super.onCreate(savedInstanceState);

        aArticleListVM = new AArticleListVM();
        aArticleListVM.setActivity(this);
        binding.setArticleLayoutId(R.layout.recycle_article_item);
        binding.setVm(aArticleListVM);
    }

    @Override
    public BaseVM getVm() {
        return aArticleListVM;
    }
}
