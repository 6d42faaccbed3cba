/*
 * Shows a discovery list driven by FDiscoveryNewVM through data binding. The view-model is created
 * first, then the layout is inflated, then the binding gets a map from item class names to row
 * layouts, and the view-model is bound last. Pull-to-refresh and tab selection both reload through
 * the view-model's loadData, and activity results are passed on to it. The scroll listener keeps
 * the swipe-refresh control enabled only while the first laid-out row is not scrolled above the
 * list's top edge.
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
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.presenter.vm.FDiscoveryNewVM;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.databinding.FragmentDiscoveryNewBinding;

import java.util.HashMap;

public class DiscoveryNewFragment extends BaseFragment<FragmentDiscoveryNewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private FDiscoveryNewVM fDiscoveryNewVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh view-model is made each time the view is created, before the binding exists, so
        // it is ready to bind at the end of this method.
        fDiscoveryNewVM = new FDiscoveryNewVM(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_new, container, false);
        if (null != binding) {

            // Fills the base class's layout field with the header view found by the id from
            // getToolBarId, which is fdn_header.
            layout = binding.getRoot().findViewById(getToolBarId());
        }
        // Keys are fully qualified class names, so each list item's runtime class selects its row
        // layout, for example an ArticleVo item gets recycle_article_item.
        HashMap<String, Integer> layoutIds = new HashMap<>();
        layoutIds.put(ActivityVo.class.getName(), R.layout.recycle_favourable_activity_item);
        layoutIds.put(ArticleVo.class.getName(), R.layout.recycle_article_item);
        layoutIds.put(ShowMoreVo.class.getName(), R.layout.recycle_item_show_more);
        layoutIds.put(DiscoveryHeaderVo.class.getName(), R.layout.recycle_item_discovery_header);
        binding.setLayoutIds(layoutIds);
        initRecycleView(binding.mfRecycle);

        binding.setVm(fDiscoveryNewVM);
        return binding.getRoot();

    }

    private void initRecycleView(final RecyclerView rv) {

        // The row spacing comes from a dimension resource, converted to whole pixels before it is
        // passed to the decoration.
        int space = getResources().getDimensionPixelSize(R.dimen.common_layout_height_zero);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(space);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(itemDecoration);
        // setOnScrollListener keeps a single listener, so setting it again here replaces any
        // earlier one instead of adding to it.
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // An empty list counts as top 0, so refresh stays enabled; if the first row is
                // scrolled 30 px past the top, its top is -30 and refresh is disabled.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

                binding.mfSwipe.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The fragment itself gets the swipe callback, which lands in onRefresh below.
        binding.mfSwipe.setOnRefreshListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fDiscoveryNewVM.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        // A swipe passes true as the second flag, while tab selection passes false for both flags.
        fDiscoveryNewVM.loadData(false, true);
    }

    @Override
    public int getToolBarId() {
        return R.id.fdn_header;
    }

    /**
     * Called from outside when this tab is picked: the header is reset first, then data is loaded.
     */
    public void onTabChoosed() {
        fDiscoveryNewVM.initHeader();
        fDiscoveryNewVM.loadData(false, false);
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
