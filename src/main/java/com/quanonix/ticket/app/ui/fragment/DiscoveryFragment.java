/*
 * Builds the discovery screen from a data-binding layout with three horizontal lists (articles,
 * cards, goods) inside a swipe-to-refresh container. The FDiscoveryVM is created with each view,
 * set on the binding, and drives loading: a pull to refresh calls notifyLoad(true), and selecting
 * the tab calls loadData(false). Activity results are forwarded to the view model, and the binding
 * is unbound in onDestroy.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.vm.FDiscoveryVM;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.databinding.FragmentDiscoveryBinding;

public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private FDiscoveryVM discoveryVm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view model is made on each view creation, so data loaded by an earlier one is not
        // carried over.
        discoveryVm = new FDiscoveryVM();
        discoveryVm.setActivity(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);
        binding.srlSwipe.setScrollUpChild(binding.bssvDiscovery);
        binding.srlSwipe.setOnRefreshListener(this);
        if (binding != null) {
            layout = binding.getRoot().findViewById(getToolBarId());
        }
        ((AppCompatActivity) getActivity()).setSupportActionBar((Toolbar) layout);
        // The three item layouts are set on the binding before the view model, so the lists have
        // their item layouts when data arrives.
        binding.setArticleLayoutId(R.layout.recycle_discovery_news_item);
        binding.setCardLayoutId(R.layout.recycle_discovery_card_item);
        binding.setGoodsLayoutId(R.layout.recycle_discovery_goods_item);
        initRecycleView();
        binding.setVm(discoveryVm);
        return binding.getRoot();
    }

    private void initRecycleView(){
        initRecycleView(binding.fdArticleRecycle);
        initRecycleView(binding.fdCardRecycle);
        initRecycleView(binding.fdGoodsRecycle);
    }

    /**
     * Each list scrolls horizontally with middle_margin spacing between items. Its scroll listener
     * turns off pull-to-refresh while a horizontal drag is in progress and turns it back on once
     * scrolling is idle, so a sideways swipe never starts a refresh.
     */
    private void initRecycleView(RecyclerView recyclerView){
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.middle_margin));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.srlSwipe.setEnabled(true);
                } else {
                    binding.srlSwipe.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Pull to refresh passes true; tab selection calls loadData with false.
        discoveryVm.notifyLoad(true);
    }

    public void onTabChoosed(){
        discoveryVm.loadData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the view model can handle screens it started through the
        // activity.
        discoveryVm.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
