/*
 * Edits the invoice choice for an order and hands it back to the calling activity as an activity
 * result. setInvoiceInfo seeds the observable fields from an existing InvoiceInfo, routing through
 * setInvoiceType and setAccountType so the tip text and input hint follow the chosen type. The
 * layout binds the public ObservableFields. save reads them back, validates only the fields the
 * current invoice type needs, and returns both a display summary and a fresh InvoiceInfo. A
 * validation failure shows a toast and keeps the screen open.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.FormatVerifyUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class InvoiceEditVM extends BaseVMModel {
    /**
     * The empty string is the "no invoice information" type; both setInvoiceType and save have a
     * case for it, so this default matches the initial invoiceTips value below.
     */
    public ObservableField<String> invoiceType = new ObservableField<>("");
    public ObservableField<String> loveCode = new ObservableField<>();
    public ObservableField<String> uniformNumber = new ObservableField<>();
    public ObservableField<String> uniformNumberTop = new ObservableField<>();
    /**
     * Starts as MOBILE, so with no existing info save treats a personal invoice as a mobile
     * barcode entry, and the initial hint below matches that.
     */
    public ObservableField<String> accountType = new ObservableField<>("MOBILE");
    public ObservableField<String> accountValue = new ObservableField<>();
    public ObservableField<String> accountValueHint = new ObservableField<>(TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_hint));
    public ObservableField<String> invoiceTips = new ObservableField<>(TicketBaseApplication.getStr(R.string.no_information_invoice_tips));
    /**
     * Last InvoiceInfo received or built; setAccountType reads it to prefill accountValue, and
     * save replaces it with a new object.
     */
    public InvoiceInfo invoiceInfo;

    public InvoiceEditVM(Activity context) {
        super(context);
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        if (invoiceInfo != null) {
            // Stored before setAccountType runs below, because that method prefills accountValue
            // from this field; reversing the order would leave the barcode or certificate box
            // empty.
            this.invoiceInfo = invoiceInfo;
            // An empty handle method keeps the current type, so invoiceType and its tip stay at
            // their defaults.
            if (!StringUtil.isEmpty(invoiceInfo.getHandleMethod())) {
                setInvoiceType(invoiceInfo.getHandleMethod());
            }
            setAccountType(invoiceInfo.getAccountType());
            if (!StringUtil.isEmpty(invoiceInfo.getLoveCode())) {
                loveCode.set(invoiceInfo.getLoveCode());
            }
            if (!StringUtil.isEmpty(invoiceInfo.getUniformNumber())) {
                uniformNumber.set(invoiceInfo.getUniformNumber());
            }
            if (!StringUtil.isEmpty(invoiceInfo.getTitle())) {
                uniformNumberTop.set(invoiceInfo.getTitle());
            }
        }
    }

    /**
     * Sets the type and picks the matching tip text; a type outside the four cases still updates
     * invoiceType but leaves the previous tip shown.
     */
    public void setInvoiceType(String type) {
        invoiceType.set(type);
        switch (type) {
            case "":
                invoiceTips.set(TicketBaseApplication.getStr(R.string.no_information_invoice_tips));
                break;
            case "PERSONAL_INVOICE":
                invoiceTips.set(TicketBaseApplication.getStr(R.string.individual_households_tips));
                break;
            case "COMPANY_INVOICE":
                invoiceTips.set(TicketBaseApplication.getStr(R.string.company_households_tips));
                break;
            case "GIFT_INVOICE":
                invoiceTips.set(TicketBaseApplication.getStr(R.string.love_code_invoice_tips));
                break;
        }
    }

    /**
     * An empty type is ignored entirely. For MOBILE or MOICA it swaps the hint and, when the
     * stored invoiceInfo holds a value for that account, copies it into accountValue; any other
     * type updates accountType only, leaving hint and value as they were.
     */
    public void setAccountType(String type) {
        if (!StringUtil.isEmpty(type)) {
            accountType.set(type);
            switch (type) {
                case "MOBILE":
                    accountValueHint.set(TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_hint));
                    // accountValue is only overwritten when a stored value exists, so switching
                    // account types keeps whatever the user typed if the stored info has nothing
                    // for the new type.
                    if (invoiceInfo != null && !StringUtil.isEmpty(invoiceInfo.getMobileCode())) {
                        accountValue.set(invoiceInfo.getMobileCode());
                    }
                    break;
                case "MOICA":
                    accountValueHint.set(TicketBaseApplication.getStr(R.string.person_certificate_input_hint));
                    if (invoiceInfo != null && !StringUtil.isEmpty(invoiceInfo.getMoica())) {
                        accountValue.set(invoiceInfo.getMoica());
                    }
                    break;
            }
        }
    }

    /**
     * Does nothing when no activity is attached. Otherwise builds a new InvoiceInfo holding only
     * the fields of the selected type, so values entered under another type are not carried over.
     */
    public void save() {
        if (activity != null) {
            Intent intent = new Intent();
            invoiceInfo = new InvoiceInfo();
            invoiceInfo.setHandleMethod(invoiceType.get());
            // Accumulates the human-readable summary returned as the invoiceTips extra.
            StringBuilder sb = new StringBuilder();
            switch (invoiceType.get()) {
                // The no-invoice choice needs no input and is saved with only the empty handle
                // method.
                case "":
                    sb.append(TicketBaseApplication.getStr(R.string.no_information_invoice));
                    break;
                case "PERSONAL_INVOICE":
                    sb.append(TicketBaseApplication.getStr(R.string.personal));
                    invoiceInfo.setAccountType(accountType.get());
                    // Any account type other than MOBILE falls into the certificate branch below.
                    if ("MOBILE".equals(accountType.get())) {
                        String mobile = accountValue.get();
                        // Input is trimmed before both validation and storage, so surrounding
                        // spaces are neither rejected nor saved.
                        if (!StringUtil.isEmpty(mobile) && FormatVerifyUtil.verifyMobileCode(mobile.trim())) {
                            invoiceInfo.setMobileCode(mobile.trim());
                            // Summary example: a valid code C gives the personal label, then "-",
                            // the barcode label and "(C)".
                            sb.append("-" + TicketBaseApplication.getStr(R.string.mobile_phone_bar_code));
                            sb.append("(" + invoiceInfo.getMobileCode() + ")");
                        } else {
                            AndroidUtil.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_tips));
                            return;
                        }
                    } else {
                        String moica = accountValue.get();
                        if (!StringUtil.isEmpty(moica) && FormatVerifyUtil.verifyMoica(moica.trim())) {
                            invoiceInfo.setMoica(moica.trim());
                            sb.append("-" + TicketBaseApplication.getStr(R.string.person_certificate));
                            sb.append("(" + invoiceInfo.getMoica() + ")");
                        } else {
                            AndroidUtil.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.person_certificate_input_tips));
                            return;
                        }
                    }
                    break;
                case "COMPANY_INVOICE":
                    String number = uniformNumber.get();
                    String top = uniformNumberTop.get();
                    // The number is validated first; only a valid number leads to the title check,
                    // so a bad number and a missing title produce different toasts.
                    if (!StringUtil.isEmpty(number) && FormatVerifyUtil.verifyUniformNumber(number.trim())) {
                        if (StringUtil.isEmpty(top)) {
                            AndroidUtil.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.uniform_coding_top_input_hint));
                            return;
                        }
                        invoiceInfo.setUniformNumber(number.trim());
                        invoiceInfo.setTitle(top.trim());
                        // Summary example: number N and title T give the company label followed by
                        // "-N-T".
                        sb.append(TicketBaseApplication.getStr(R.string.company));
                        sb.append("-" + invoiceInfo.getUniformNumber());
                        sb.append("-" + invoiceInfo.getTitle());
                    } else {
                        AndroidUtil.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.uniform_coding_input_tips));
                        return;
                    }
                    break;
                case "GIFT_INVOICE":
                    String lCode = loveCode.get();
                    if (!StringUtil.isEmpty(lCode) && FormatVerifyUtil.verifyLoveCode(lCode.trim())) {
                        invoiceInfo.setLoveCode(lCode.trim());
                        // The summary is the donated label followed by "-" and the trimmed love
                        // code.
                        sb.append(TicketBaseApplication.getStr(R.string.donated));
                        sb.append("-" + invoiceInfo.getLoveCode());
                    } else {
                        AndroidUtil.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.love_code_input_tips));
                        return;
                    }
                    break;
            }
            // Reached after any case that did not return early, including a type outside the four
            // cases, which returns an empty summary.
            intent.putExtra("invoiceTips", sb.toString());
            intent.putExtra("invoiceInfo", invoiceInfo);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Leaves without setting a result, so the caller receives no invoice data when the user goes
     * back.
     */
    @Override
    public void clickBack() {
        super.clickBack();
        if (activity != null) {
            activity.finish();
        }
    }
}
