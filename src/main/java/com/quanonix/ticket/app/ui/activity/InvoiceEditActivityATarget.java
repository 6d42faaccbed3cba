/*
 * Launch target through which the shared ActivityTarget machinery opens InvoiceEditActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class InvoiceEditActivityATarget extends ActivityTarget<InvoiceEditActivityATarget> {
    @Override
    protected Class<InvoiceEditActivity> getActivityClass() {
        return InvoiceEditActivity.class;
    }
}
