package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quanonix.mvvm.BR;

/**
 * A choice in a pick list (film type, hobby, industry): the value sent to the server, the text
 * shown, and whether it is picked.
 */
public class SelectParamVo extends BaseObservable {

    /** Binding id of the check property. */
    private static final int BR_CHECK = BR.check;

    private String paramType;
    private String paramName;
    private boolean check;

    public SelectParamVo(String paramType, String paramName) {
        this.paramType = paramType;
        this.paramName = paramName;
    }

    public String getParamType() {
        return paramType;
    }

    public String getParamName() {
        return paramName;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR_CHECK);
    }
}
