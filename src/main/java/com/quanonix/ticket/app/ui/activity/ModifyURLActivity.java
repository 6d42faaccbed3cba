/*
 * Lets the user view and edit five settings (API URL, channel code, security app key, H5 base URL,
 * app version) and a checkbox, all stored through TestUtil. On each resume, the fields and
 * checkbox are refilled from stored values, and a list of presets is rebuilt from the keys of
 * TestUtil's map. Tapping a preset copies its five strings into the fields. The ensure button
 * saves the current field texts. The checkbox saves its state on every toggle. The map field is
 * shared state: onResume sets it and the item listener reads it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TestUtil;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.SelectItemVo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityModifyUrlBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifyURLActivity extends TicketActivity<ActivityModifyUrlBinding> {
    /**
     * Maps a preset name to its values. It is reloaded on every resume, and the item listener
     * reads slots 0 to 4, so each array needs at least five entries.
     */
    private HashMap<String, String[]> map;

    public AdapterModule<SelectItemVo> adapterModule;

    /**
     * Saves the field texts in the order URL, C, S, H, B, which is the same order the item
     * listener reads array slots 0 to 4. It then shows the toast without checking the result of
     * save.
     */
    public View.OnClickListener ensureOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TestUtil.getInstance().save((TicketApplication) TicketApplication.getInstance(),
                    binding.amuUrl.getText().toString(),
                    binding.amuC.getText().toString(),
                    binding.amuS.getText().toString(),
                    binding.amuH.getText().toString(),
                    binding.amuB.getText().toString());

            AndroidUtil.getInstance().showToast(ModifyURLActivity.this, "success");
        }
    };


    public OnClickListener onItemClickListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            String[] strings = null;

            // The list is built from this map's keys, so every valid position passes the size
            // check. If map is null, strings stays null and the fields are left unchanged.
            if (null != map && map.size() > position) {
                // Looks up the array by the clicked item's text, not by position, so the order of
                // keySet iteration does not matter.
                strings = map.get(((SelectItemVo) binding.amuList.getAdapter().getItem(position)).item);
            }

            // Skips filling the fields when no array was found for the item.
            if (!AndroidUtil.getInstance().isEmpty(strings)) {
                binding.amuUrl.setText(strings[0]);
                binding.amuC.setText(strings[1]);
                binding.amuS.setText(strings[2]);
                binding.amuH.setText(strings[3]);
                binding.amuB.setText(strings[4]);
            }
        }
    };

    /**
     * Stores the state immediately, with no confirm step. Because setChecked in onResume fires
     * this listener when the state changes, restoring the stored value also writes it back.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            TestUtil.getInstance().saveCheck((TicketApplication) TicketApplication.getInstance(), isChecked);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_url);
        binding.setEnsureOnclick(ensureOnclick);
        binding.setSelectItemId(R.layout.listitem_normal);
        binding.amuCheck.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so any unsaved edits are replaced, but only by stored values that
        // are not empty.
        setText(TestUtil.getInstance().getApiUrl((TicketApplication) TicketApplication.getInstance()), binding.amuUrl);
        setText(TestUtil.getInstance().getChannelCode((TicketApplication) TicketApplication.getInstance()), binding.amuC);
        setText(TestUtil.getInstance().getSecurityAppKey((TicketApplication) TicketApplication.getInstance()), binding.amuS);
        setText(TestUtil.getInstance().getH5BaseUrl((TicketApplication) TicketApplication.getInstance()), binding.amuH);
        setText(TestUtil.getInstance().getAppVersion((TicketApplication) TicketApplication.getInstance()), binding.amuB);
        binding.amuCheck.setChecked(TestUtil.getInstance().getCheck((TicketApplication) TicketApplication.getInstance()));


        List<SelectItemVo> selectItemVoList = new ArrayList<>();
        SelectItemVo selectItemVo;

        // The list and adapter are rebuilt from the current map on each resume.
        map = TestUtil.getInstance().getMap();
        for (String key : map.keySet()) {
            // Each preset starts unselected, and its key becomes the item text that
            // onItemClickListener looks up.
            selectItemVo = new SelectItemVo(key, false);
            selectItemVoList.add(selectItemVo);
        }

        // data-binding variable ids for the list items
        adapterModule = new AdapterModule<>(selectItemVoList, BR.selectItemVo, BR.selectItem);

        // Routes the item layout's onSelectItemClick binding variable to onItemClickListener.
        SparseArray<OnClickListener> onClickListenerSparseArray = new SparseArray<>();
        onClickListenerSparseArray.append(BR.onSelectItemClick, onItemClickListener);
        adapterModule.setListeners(onClickListenerSparseArray);

        binding.setAdapterModule(adapterModule);
    }


    /**
     * 展示输入框数据
     */
    private void setText(String url, EditText editText) {
        // An empty stored value keeps whatever text the field already has instead of clearing it.
        if (!AndroidUtil.getInstance().isEmpty(url)) {
            editText.setText(url);
        }
    }


}
