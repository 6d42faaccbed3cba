/*
 * Holds the bindable state of a refresh or error view: two visibility flags, an image resource,
 * two error texts, a second-text flag and a retry-button flag. Each setter writes the field and
 * calls notifyPropertyChanged only when the value actually changes, so bound views are not
 * refreshed for no reason. VMUtil.failLoad sets several of these fields in one call.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.Bindable;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

public class RefreshVM extends BaseVMModel {

    @Bindable
    public boolean refreshViewShow;
    @Bindable
    public int refreshImgRes;
    @Bindable
    public boolean refreshImageShow;
    @Bindable
    public String errMsg;//错误描述1
    /**
     * Loaded from the application's network-check string when the object is built, so it is not
     * null at first, unlike errMsg.
     */
    @Bindable
    public String errMsg2 = TicketBaseApplication.getInstance().getString(R.string.check_net_work);
    @Bindable
    public boolean errMsg2Show;//是否显示错误描述2
    /**
     * The retry button starts visible; the other flags start false, the image 0 and errMsg null.
     */
    @Bindable
    public boolean refreshButtonShow = true;

    public void setRefreshViewShow(boolean refreshViewShow){
        if (this.refreshViewShow != refreshViewShow){
            this.refreshViewShow = refreshViewShow;
            notifyPropertyChanged(BR.refreshViewShow);
        }
    }

    public void setRefreshImgRes(int refreshImgRes){
        if (this.refreshImgRes != refreshImgRes){
            this.refreshImgRes = refreshImgRes;
            notifyPropertyChanged(BR.refreshImgRes);
        }
    }

    public void setRefreshImageShow(boolean refreshImageShow) {
        if (this.refreshImageShow != refreshImageShow) {
            this.refreshImageShow = refreshImageShow;
            notifyPropertyChanged(BR.refreshImageShow);
        }
    }

    public void setErrMsg(String errMsg) {
        // String fields are compared with ObjectUtil.equals, while the boolean and int setters
        // compare with !=.
        if (!ObjectUtil.equals(this.errMsg, errMsg)) {
            this.errMsg = errMsg;
            notifyPropertyChanged(BR.errMsg);
        }
    }
    /**
     * The parameter is named errMsg, but this writes errMsg2 and notifies BR.errMsg2.
     */
    public void setErrMsg2(String errMsg) {
        if (!ObjectUtil.equals(this.errMsg2, errMsg)) {
            this.errMsg2 = errMsg;
            notifyPropertyChanged(BR.errMsg2);
        }
    }
    public void setErrMsg2Show(boolean errMsg2Show) {
        if (this.errMsg2Show != errMsg2Show) {
            this.errMsg2Show = errMsg2Show;
            notifyPropertyChanged(BR.errMsg2Show);
        }
    }

    public void setRefreshButtonShow(boolean refreshButtonShow) {
        if (this.refreshButtonShow != refreshButtonShow) {
            this.refreshButtonShow = refreshButtonShow;
            notifyPropertyChanged(BR.refreshButtonShow);
        }
    }
}
