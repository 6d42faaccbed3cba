/*
 * Shows a list of messages driven by MyMessageVm. The view model is created and given the activity
 * before the layout is bound. List load-more events and item clicks are forwarded to the view
 * model, and then the item layout and view model are set on the binding. getVm exposes the view
 * model to the base class, and onDestroy closes any loading dialog.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MyMessageVm;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.databinding.ActivityMessageCommonBinding;

public class MyMessageActivity extends TicketActivity<ActivityMessageCommonBinding> {
    private MyMessageVm myMessageVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model is created before super.onCreate, so getVm already returns it by the time
        // the base onCreate runs.
        myMessageVm = new MyMessageVm();
        myMessageVm.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_common);

        // The list listeners are attached after the layout is bound, because they are set on
        // binding.acrCommentList.
        initListView();
        super.onCreate(savedInstanceState);

        binding.setFilmCommentId(R.layout.listitem_message);
        binding.setVm(myMessageVm);
    }


    /**
     * 初始化ListView
     */
    private void initListView() {
        binding.acrCommentList.setCommentListViewListener(new CommentListView.CommentListViewListener() {
            @Override
            public void onLoadMore() {
                // Paging is left entirely to the view model, and this only relays the request.
                myMessageVm.loadMore();
            }
        });

        binding.acrCommentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myMessageVm.onClickFilmComment(position);
            }
        });
    }


    @Override
    public BaseVM getVm() {
        return myMessageVm;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().cancellLoadingDialog();
    }
}
