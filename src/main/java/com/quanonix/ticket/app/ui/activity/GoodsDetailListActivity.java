/*
 * Shows a list of goods from the launching Intent's "goodsList" extra under a fixed header title.
 * onCreate reads the list, sets the header, and builds a GoodsDetailListAdapter only when the list
 * is non-empty. With no extras or an empty list, the screen shows just the header.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodsDetailListAdapter;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivitySelectOptionBinding;

import java.util.List;

/**
 * 商品列表
 *
 */

public class GoodsDetailListActivity extends TicketActivity<ActivitySelectOptionBinding> {

    private List<GoodVo> dataList;
    private GoodsDetailListAdapter selectOptionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_option);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            dataList = (List<GoodVo>) (List) bundle.getStringArrayList("goodsList");
        }
        initView();
        if (!AndroidUtil.getInstance().isEmpty(dataList)) {
            setData();
        }
    }

    private void initView() {
        binding.setHeaderName(getString(R.string.good_list));
    }

    /**
     * Checks emptiness again, so a direct call with no data leaves the list without an adapter.
     */
    public void setData() {
        if (!AndroidUtil.getInstance().isEmpty(dataList)) {
            selectOptionAdapter = new GoodsDetailListAdapter(this, dataList);
            binding.listviewOptions.setAdapter(selectOptionAdapter);
        }
    }


}
