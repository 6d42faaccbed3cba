/*
 * Shows an invoice-information screen: onCreate inflates the layout through data binding, creates
 * an InvoiceEditVM and binds it, sets the header title, and then passes the InvoiceInfo from the
 * launching intent to that view model. The view model must exist before initData runs, because
 * initData writes into it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vm.InvoiceEditVM;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.databinding.ActivityInvoiceEditBinding;

/**
 * The type Invoice edit activity.
 */
public class InvoiceEditActivity extends TicketBaseActivity {
    /**
     * The constant KEY_INVOICE_INFO.
     */
    public static final String KEY_INVOICE_INFO = "InvoiceInfo";

    /**
     * The Binding.
     */
    ActivityInvoiceEditBinding binding;
    /**
     * The Vm.
     */
    InvoiceEditVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_edit);
        vm = new InvoiceEditVM(this);
        binding.setVm(vm);

        initHeader();
        initData();
    }

    /**
     * Init header.
     */
    public void initHeader() {
        binding.setHeaderName(getString(R.string.invoice_information));
    }

    /**
     * Init data.
     */
    public void initData() {
        // Reads the extra stored under KEY_INVOICE_INFO. If the intent carries no such extra,
        // getSerializableExtra returns null and null is what reaches setInvoiceInfo.
        InvoiceInfo invoiceInfo = (InvoiceInfo) getIntent().getSerializableExtra(KEY_INVOICE_INFO);
        vm.setInvoiceInfo(invoiceInfo);
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding comes after the base teardown and detaches the binding from its views and view
        // model.
        binding.unbind();
    }
}
