/*
 * Holds the switch-layout callback for a want-to-see or watched dialog; it is set once at
 * construction and read back through the getter.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;

/**
 * Description:想看/观看的弹框
 */

public class WantToSeeDialogVo {
    private SwitchLayoutCallBack switchLayoutCallBack;

    public WantToSeeDialogVo(SwitchLayoutCallBack switchLayoutCallBack) {
        this.switchLayoutCallBack = switchLayoutCallBack;
    }

    public SwitchLayoutCallBack getSwitchLayoutCallBack() {
        return switchLayoutCallBack;
    }
}
