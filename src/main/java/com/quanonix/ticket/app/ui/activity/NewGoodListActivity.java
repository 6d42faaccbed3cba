/*
 * Shows a goods list tied to a chosen cinema, schedule, locked seat and activity id, all read from
 * the launching intent. initVM copies the GoodListRequest into a new GoodListModel, and initLogic
 * creates a GoodListHandler. setup then links model, handler and data binding in both directions
 * and loads the goods. setup reads binding, vm and handler, so initBinding, initVM and initLogic
 * must have run before it. The handler's countdown is started on every resume, and the handler
 * gets its own teardown on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequest;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.presenter.vm.GoodListModel;
import com.quanonix.ticket.common.util.ExpandableListViewUtil;
import com.quanonix.ticket.databinding.ActivityGoodsListMvvmBinding;

public class NewGoodListActivity extends BaseActivityMVVM<ActivityGoodsListMvvmBinding> {
    private GoodListModel vm;
    private GoodListHandler handler;

    @Override
    protected void initBinding() {
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_list_mvvm);
    }

    @Override
    protected void initVM() {
        // getSmart rebuilds the request object from the intent extras, so every field copied below
        // comes from the caller.
        GoodListRequest request = GoodListRequestIBuilder.getSmart(getIntent());
        vm = new GoodListModel();
        vm.setActivity(this);
        vm.selectedGood = request.selectedGood;
        vm.seat = request.lockSeatBack;
        vm.selectedCinema = request.selectCinema;
        vm.schedule = request.scheduleVo;
        vm.activityId = request.activityId;
    }

    @Override
    protected void initLogic() {
        handler = new GoodListHandler();
    }


    @Override
    protected void setup() {
        // Model and handler hold references to each other and to the binding, so both sides must
        // be set before loadGoods runs.
        vm.binding = binding;
        vm.handler = handler;
        handler.context = this;
        handler.vm = vm;
        binding.setVm(vm);
        binding.setHandler(handler);
        ExpandableListViewUtil.makeGroupUnselectable(binding.aplPosListExpandableListView);
        handler.loadGoods();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the countdown is restarted each time the
        // screen returns to the foreground.
        handler.startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.onDestroy();
    }
}
