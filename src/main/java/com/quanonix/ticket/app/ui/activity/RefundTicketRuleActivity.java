/*
 * Shows refund rules text passed in by the caller: onCreate reads the "content" string from the
 * intent extras, then initViewAndData sets the title and puts that text into tvContent.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityRefundTicketBinding;

/**
 *
 * 退票规则    ActivityRefundTicketBinding
 */
public class RefundTicketRuleActivity extends TicketActivity<ActivityRefundTicketBinding> {

    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_ticket);
        super.onCreate(savedInstanceState);

        Intent intent =getIntent();


        Bundle bundle = intent.getExtras();
        // With no extras, content stays null and is still passed on to initViewAndData.
        if (bundle != null) {
            content =  bundle.getString("content");
        }
        initViewAndData();
    }

    private void initViewAndData() {

        binding.setHeaderName(getString(R.string.refund_rule));// 退票规则

        // When content is null or empty, tvContent keeps whatever text the layout gives it.
        if (!AndroidUtil.getInstance().isEmpty(content)){
            binding.tvContent.setText(content);
        }
    }
}
