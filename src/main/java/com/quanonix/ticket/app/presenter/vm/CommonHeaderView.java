/*
 * Backs a data-bound screen header: left and right visibility and labels, the title, the bottom
 * divider's visibility and the background. Each setter compares the new value with the stored one
 * and calls notifyPropertyChanged with the matching BR id only when they differ, so bound views
 * refresh only on a real change. Labels and title are compared with ObjectUtil.equals. The
 * background is compared by reference and is loaded lazily from a color resource.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

public class CommonHeaderView extends BaseObservable implements CommonHeaderContract.View {

    int leftVis;
    String leftLabel;
    int rightVis;
    /**
     * The divider starts as VISIBLE. leftVis and rightVis default to 0, which equals View.VISIBLE,
     * so the no-argument constructor leaves both sides visible with null labels.
     */
    int dividerVis = View.VISIBLE;
    String rightLabel;
    String title;
    Drawable globalBg;

    public CommonHeaderView() {
    }

    /**
     * This constructor does not set the divider, which therefore stays visible.
     */
    public CommonHeaderView(int leftVis, String leftLabel, int rightVis, String rightLabel, String title) {
        this.leftVis = leftVis;
        this.leftLabel = leftLabel;
        this.rightVis = rightVis;
        this.rightLabel = rightLabel;
        this.title = title;
    }

    @Override
    @Bindable
    public int getLeftVisibility() {
        return leftVis;
    }

    @Override
    public void setLeftVisibility(int leftVis) {
        // For example, setLeftVisibility(View.GONE) while leftVis is VISIBLE stores GONE and
        // notifies BR.leftVisibility. Calling it again with GONE does nothing.
        if (this.leftVis != leftVis) {
            this.leftVis = leftVis;
            notifyPropertyChanged(BR.leftVisibility);
        }
    }

    @Override
    @Bindable
    public int getRightVisibility() {
        return rightVis;
    }

    @Override
    public void setRightVisibility(int rightVis) {
        if (this.rightVis != rightVis) {
            this.rightVis = rightVis;
            notifyPropertyChanged(BR.rightVisibility);
        }
    }

    @Override
    @Bindable
    public int getBottomDividerVisibility() {
        return dividerVis;
    }

    @Override
    public void setBottomDividerVisibility(int vis) {
        if(vis != dividerVis) {
            this.dividerVis = vis;
            notifyPropertyChanged(BR.bottomDividerVisibility);
        }
    }

    @Override
    @Bindable
    public String getLeftLabel() {
        return leftLabel;
    }

    @Override
    public void setLeftLabel(String leftLabel) {
        // Labels are compared through ObjectUtil.equals rather than by reference, so an equal
        // label set again sends no notification.
        if (!ObjectUtil.equals(leftLabel, this.leftLabel)) {
            this.leftLabel = leftLabel;
            notifyPropertyChanged(BR.leftLabel);
        }
    }

    @Override
    @Bindable
    public String getRightLabel() {
        return rightLabel;
    }

    @Override
    public void setRightLabel(String rightLabel) {
        if (!ObjectUtil.equals(rightLabel, this.rightLabel)) {
            this.rightLabel = rightLabel;
            notifyPropertyChanged(BR.rightLabel);
        }
    }


    @Override
    @Bindable
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        if (!ObjectUtil.equals(title, this.title)) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }
    }

    @Override
    @Bindable
    public Drawable getBackground() {
        // The global_bg color is loaded on the first read and cached. After setBackground(null),
        // the next read loads it again.
        if(null == globalBg) {
            globalBg = TicketBaseApplication.getDrawableRes(R.color.global_bg);
        }
        return globalBg;
    }

    @Override
    public void setBackground(Drawable background) {
        // This is a reference comparison, so a different Drawable object that looks the same still
        // triggers a notification.
        if(background != globalBg) {
            globalBg = background;
            notifyPropertyChanged(BR.background);
        }
    }

}
