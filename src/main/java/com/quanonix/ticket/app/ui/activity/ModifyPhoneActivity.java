package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityModifyPhoneBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改下单手机号：输入新号码或从用过的号码中选一个。选定的号码存为 userPhone（确认订单页回来时读取），
 * 并放到历史号码的最前面；同时以 extra "phone" 随 RESULT_OK 返回。
 */
public class ModifyPhoneActivity extends TicketActivity<ActivityModifyPhoneBinding> {

    /**
     * 历史号码最多保留的个数
     */
    private static final int MAX_HISTORY = 5;
    private static final String HISTORY_SEPARATOR = ",";

    private final List<String> history = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone);
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding.setLeftText(getString(R.string.iconf_xiangzuojiantou));
        binding.setHeaderName(getString(R.string.mobile));
        binding.setRightText(getString(R.string.ensure));
        binding.setOnClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.editPhoneNum.getText().toString().trim();
                if (AndroidUtil.getInstance().isEmpty(phone)) {
                    AndroidUtil.getInstance().showToast(ModifyPhoneActivity.this, getString(R.string.phone_num_is_null));
                } else if (!AndroidUtil.getInstance().isMobileNum(phone)) {
                    AndroidUtil.getInstance().showToast(ModifyPhoneActivity.this, getString(R.string.phone_num_is_error));
                } else {
                    choosePhone(phone);
                }
            }
        });

        String current = AppPrefsSPBuilder.userPhone();
        if (!AndroidUtil.getInstance().isEmpty(current)) {
            binding.editPhoneNum.setText(current);
            binding.editPhoneNum.setSelection(current.length());
        }
        binding.txClean.setVisibility(binding.editPhoneNum.length() > 0 ? View.VISIBLE : View.GONE);
        binding.editPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.txClean.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.txClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editPhoneNum.setText("");
            }
        });

        loadHistory();
        binding.listviewHistory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history));
        binding.listviewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item != null) {
                    choosePhone(item.toString());
                }
            }
        });
    }

    private void loadHistory() {
        history.clear();
        String saved = AppPrefsSPBuilder.phoneHistoryList();
        if (!AndroidUtil.getInstance().isEmpty(saved)) {
            for (String phone : saved.split(HISTORY_SEPARATOR)) {
                String trimmed = phone.trim();
                if (trimmed.length() > 0 && !history.contains(trimmed)) {
                    history.add(trimmed);
                }
            }
        }
    }

    private void choosePhone(String phone) {
        AppPrefsSPBuilder.userPhone(phone);
        history.remove(phone);
        history.add(0, phone);
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        AppPrefsSPBuilder.phoneHistoryList(TextUtils.join(HISTORY_SEPARATOR, history));

        Intent data = new Intent();
        data.putExtra("phone", phone);
        setResult(RESULT_OK, data);
        finish();
    }
}
