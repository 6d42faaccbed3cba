/*
 * Link definition for the scan screen, naming BarCodeActivity as the activity class this target
 * points to.
 */
package com.quanonix.ticket.common.barcode;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * 扫描页面的链接定义
 */
public final class BarCodeActivityATarget extends ActivityTarget<BarCodeActivityATarget> {

    @Override
    protected Class<BarCodeActivity> getActivityClass() {
        return BarCodeActivity.class;
    }


}
