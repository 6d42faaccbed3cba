/*
 * Shows a single-choice list built from the request's strings and returns the chosen index to the
 * caller. The constructor reads the request from the saved bundle before the intent, then builds
 * the header, the adapter module and the items, in that order because initData writes into the
 * module's list. A click marks only the tapped item as selected, flips notify so the view redraws,
 * and finishes the activity with the position as its result.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.extras.request.SelectItemReqest;
import com.quanonix.ticket.app.presenter.extras.request.SelectItemReqestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.SelectItemVo;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

public class ASelectItemVM extends BaseVMModel {

    private SelectItemReqest selectItemReqest = null;
    public List<SelectItemVo> selectItemVoList;
    public CommonHeaderContract.View headerVm;

    public ObservableField<AdapterModule<SelectItemVo>> selectItemAdapterModule = new ObservableField<>();
    public static String CINEMAFLAG="cinema_flag";
    public static String GRADETYPEFLAG="grade_type_flag";
    public ObservableInt notify = new ObservableInt(-100);
    private int notifyInt = 0;

    public ASelectItemVM(Bundle bundle, Intent intent) {
        if (bundle != null) {
            selectItemReqest = SelectItemReqestIBuilder.getSmart(new Intent().putExtras(bundle));
        }
        if (selectItemReqest == null && intent != null) {
            selectItemReqest = SelectItemReqestIBuilder.getSmart(intent);
        }
        initHeader();
        initAdapterModule();
        initData();
    }

    private void initHeader() {
        // title string resource is looked up by the request flag
        int headerTitleResouseId = selectItemReqest == null ? 0 : TicketApplication.getInstance().getResources().getIdentifier("flag_title_"+selectItemReqest.flag, "string",
                TicketApplication.getInstance().getPackageName());
        // A flag with no matching flag_title_ string leaves the title null; so does a missing
        // request, which yields id 0.
        String headerTitle=null;
        if(headerTitleResouseId!=0){
            headerTitle=TicketApplication.getStr(headerTitleResouseId);
        }
        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null, headerTitle);
    }

    private void initData() {
        // Without a request or string list, selectItemVoList stays null and the adapter list stays
        // empty.
        if (selectItemReqest == null || selectItemReqest.listString == null) {
            return;
        }
        selectItemVoList = new ArrayList<>();

        for (int i = 0; i < selectItemReqest.listString.size(); i++) {
            // Only the index equal to the request's selectPosition starts selected; an
            // out-of-range selectPosition leaves none selected.
            SelectItemVo selectItemVo = new SelectItemVo(selectItemReqest.listString.get(i), i == selectItemReqest.selectPosition);
            selectItemVoList.add(selectItemVo);
        }
        // An empty string list leaves the adapter list untouched.
        if (selectItemVoList.size() > 0) {
            selectItemAdapterModule.get().list.clear();
            selectItemAdapterModule.get().list.addAll(selectItemVoList);
        }
    }

    private void initAdapterModule() {
        AdapterModule<SelectItemVo> selectItemAdapterModuleTemp = new AdapterModule<>(null, BR.selectItemVo, BR.selectItem);

        selectItemAdapterModuleTemp.setListeners(onSelectItemClick());
        selectItemAdapterModule.set(selectItemAdapterModuleTemp);
    }

    private SparseArray<OnClickListener> onSelectItemClick() {
        SparseArray<OnClickListener> selectItemClick = new SparseArray<>();

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                selectItem(position);
            }
        };

        selectItemClick.append(BR.onSelectItemClick, onClickListener);

        return selectItemClick;
    }

    public void selectItem(int position) {
        // The position is also written back into the request, so onSaveInstanceState keeps the new
        // choice.
        selectItemReqest.selectPosition = position;
        for (int i = 0; i < selectItemVoList.size(); i++) {
            selectItemVoList.get(i).selected = i == position;
        }

        // flip all bits so the observable value always changes
        notifyInt = notifyInt ^ 0xffffffff;
        notify.set(notifyInt);
        // The chosen index is sent back as a selectPosition result as the activity finishes.
        SmartTargets.createBackResult().params(SelectItemReqestIBuilder.newBuilder().selectPosition(position)).finishWithResult(activity);
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        return SelectItemReqestIBuilder.newBuilder(selectItemReqest).buildBundle();
    }
}
