/*
 * Shows a mall list driven by FMallVM through data binding, built the same way as the discovery
 * list. The view-model is constructed, given the activity, and bound only after the layout is
 * inflated and the item-class-to-layout map is set. Swipe refresh and tab selection both reload
 * through loadData with different flags. The swipe control is disabled while the first laid-out
 * row sits above the list's top edge.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.presenter.vm.FMallVM;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.databinding.FragmentMallBinding;

import java.util.HashMap;

public class MallFragment extends BaseFragment<FragmentMallBinding> implements SwipeRefreshLayout.OnRefreshListener {


    private FMallVM fMallVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike a constructor argument, the activity is given through a setter, so it must be set
        // before anything on the view-model uses it.
        fMallVM = new FMallVM();
        fMallVM.setActivity(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall, container, false);
        if (null != binding) {
            // Stores the header view found by fm_header in the base class's layout field.
            layout = binding.getRoot().findViewById(getToolBarId());
        }

        // Each item's class name selects its row layout, for example a GoodVo item gets
        // recycle_discovery_goods_item.
        HashMap<String, Integer> layoutIds = new HashMap<>();
        layoutIds.put(GoodVo.class.getName(), R.layout.recycle_discovery_goods_item);
        layoutIds.put(MemberCardVo.class.getName(), R.layout.recycle_discovery_card_item);
        layoutIds.put(ShowMoreVo.class.getName(), R.layout.recycle_item_show_more);
        layoutIds.put(MallHeaderVo.class.getName(), R.layout.recycle_item_mall_header);
        binding.setLayoutIds(layoutIds);


        initRecycleView(binding.mfRecycle);
        binding.setVm(fMallVM);
        return binding.getRoot();
    }

    private void initRecycleView(final RecyclerView rv) {

        // The decoration spacing is read from a dimension resource as whole pixels.
        int space = getResources().getDimensionPixelSize(R.dimen.common_layout_height_zero);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(space);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(itemDecoration);
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With no children, the top counts as 0, so refresh stays on; a first row whose
                // top is -12 turns refresh off until it is scrolled fully back into view.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

                binding.mfSwipe.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Swipe gestures are routed to this fragment's onRefresh.
        binding.mfSwipe.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Refresh passes true as the second flag, which differs from the false passed on tab
        // selection.
        fMallVM.loadData(false, true);
    }

    /**
     * Runs when the mall tab is chosen, resetting the header before loading data.
     */
    public void onTabChoosed() {
        fMallVM.initHeader();
        fMallVM.loadData(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fMallVM.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getToolBarId() {
        return R.id.fm_header;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
