/*
 * Shows the details of a nearby place passed in through the launching Intent: the constructor
 * reads the request, keeps the first picture URL and builds a header titled with the request's
 * title. From this screen the user can dial the place's phone number, or open a dialog whose right
 * button copies the address to the clipboard.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.NearbyDetailRequest;
import com.quanonix.ticket.app.presenter.extras.request.NearbyDetailRequestIBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;

public class NearbyDetailVM extends BaseVMModel {
    public CommonHeaderView headerVm;
    public NearbyDetailRequest request;
    public String picUrl;

    public NearbyDetailVM(Activity act) {
        super(act);
        // Reads the request from the launching activity's Intent; every method here dereferences
        // it.
        request = NearbyDetailRequestIBuilder.getSmart(act.getIntent());

        // Only the first picture is used; with no pictures picUrl stays null.
        if (request.poiPic != null && request.poiPic.length > 0) {
            picUrl = request.poiPic[0];
        }
        headerVm = new CommonHeaderView(View.VISIBLE,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null, request.title);
    }

    public void showCopyDialog() {
        // The dialog text is the name and address on two lines; only the right button does
        // anything.
        DialogManager.getInstance().switchPopLayout3(activity,
            request.poiName + "\n" + request.poiAddr,
            TicketApplication.getStr(R.string.cancel),
            null,
            TicketApplication.getStr(R.string.nearby_copy_addr),
            new SwitchLayoutCallback3() {
                @Override
                public void onClickLeft() {}

                @Override
                public void onClickMiddle() {}

                @Override
                public void onClickRight() {
                    copyAddr();
                }
            },
            true).show();
    }

    public void call() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // the user still confirms it.
        Intent in = new Intent(Intent.ACTION_DIAL);
        in.setData(Uri.parse("tel:" + request.poiTel));
        activity.startActivity(in);
    }

    void copyAddr() {
        copy(TicketApplication.getStr(R.string.nearby_copy_addr_label), request.poiAddr);
    }

    /**
     * Puts content on the system clipboard as plain text under label and confirms with a toast.
     */
    void copy(String label, String content) {
        ClipData cd = ClipData.newPlainText(label, content);
        ClipboardManager cbm = (ClipboardManager)activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        cbm.setPrimaryClip(cd);
        AndroidUtil.getInstance().showToast(activity, TicketApplication.getStr(R.string.nearby_copied));
    }

}
