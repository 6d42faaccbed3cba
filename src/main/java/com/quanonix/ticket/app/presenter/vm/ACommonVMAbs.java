/*
 * Abstract base view model that holds the observable state for screens with a header,
 * pull-to-refresh and a film comment list: toast text, a loading spinner with its message, the
 * comment adapter module, a load-more listener and a pull switch. Subclasses supply clickRefresh,
 * and the bound views observe these public fields.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class ACommonVMAbs extends BaseVMModel {

    /**
     * 标题栏 VM
     */
    public CommonHeaderView headerVm;

    /**
     * 刷新 VM
     */
    public RefreshVM refreshVm = new RefreshVM();

    /**
     * Toast 提示
     */
    public ObservableField<String> toastMessage = new ObservableField<String>();

    /**
     * 加载图层,菊花
     */
    public ObservableBoolean showLoading = new ObservableBoolean(false);

    /**
     * 加载菊花时提示
     */
    public ObservableField<String> message = new ObservableField<String>();

    /**
     * 评论List视图的LoadMore监听器注册
     */
    public CommentListView.CommentListViewListener loadMore;

    /**
     * 评论List视图的AM
     */
    public ObservableField<AdapterModule<FilmCommentVo>> filmCommentAdapterModule = new
            ObservableField<>();


    /**
     * 上拉加载使能
     */
    public ObservableBoolean pullEnabled = new ObservableBoolean(false);

    /**
     * Each subclass decides what reloading means for its own screen.
     */
    public abstract void clickRefresh();

}
