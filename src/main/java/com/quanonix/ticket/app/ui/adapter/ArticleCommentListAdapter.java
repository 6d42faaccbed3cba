/*
 * Binds film comment items into a list through the binding-collection adapter, then wires each
 * row's like view so that a click asks the presenter's logic to like the comment at that row. The
 * row position travels on the like view's tag, set in onBindBinding and read back in the shared
 * listener. setVm must be called before clicks have any effect, because the listener does nothing
 * while vm is null.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

public class ArticleCommentListAdapter extends BindingListViewAdapter<FilmCommentVo> {
    ArticleDetailContract.View vm;

    /**
     * One listener is shared by every row, so it learns which row was clicked only from the
     * Integer position that onBindBinding put on the view's tag.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (vm!=null){
                vm.getLogic().like((Integer) v.getTag(R.id.object_tag));
            }
        }
    };

    public ArticleCommentListAdapter(@NonNull ItemViewArg<FilmCommentVo> arg) {
        super(arg);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, FilmCommentVo item) {
        // The superclass applies the item to the binding first, and the like wiring is then added
        // on top.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // the like view is cached on the root view's tag to avoid repeated lookups
        View likeView = (View) binding.getRoot().getTag(R.id.object_tag);
        if (likeView==null){
            likeView = binding.getRoot().findViewById(R.id.item_ll_icon_like);
            binding.getRoot().setTag(R.id.object_tag,likeView);
        }
        // The position is written again on every bind because a recycled row can show another
        // item: a row reused for item 7 must report 7, not its old index.
        likeView.setTag(R.id.object_tag,position);
        likeView.setOnClickListener(listener);
    }

    public void setVm(ArticleDetailContract.View vm){
        this.vm = vm;
    }
}
