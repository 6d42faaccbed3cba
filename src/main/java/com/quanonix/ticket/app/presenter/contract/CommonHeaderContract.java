/*
 * Bindable model for a shared screen header, returned by getHeaderVm in the cinema selection,
 * article detail and article tab contracts. Each header property, including title, left and right
 * labels, their visibilities, bottom divider visibility and background, pairs a @Bindable getter
 * with a setter, so a change made through the setter can update the bound header view.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.graphics.drawable.Drawable;

import com.quanonix.mvvm.ViewModel;

public interface CommonHeaderContract {
    interface View extends ViewModel, Observable {
        @Bindable
        String getTitle();

        void setTitle(String title);

        @Bindable
        int getRightVisibility();

        void setRightVisibility(int visibility);

        @Bindable
        String getRightLabel();

        void setRightLabel(String rightLabel);

        @Bindable
        String getLeftLabel();

        void setLeftLabel(String leftLabel);

        @Bindable
        int getLeftVisibility();

        void setLeftVisibility(int leftVisibility);

        @Bindable
        int getBottomDividerVisibility();

        void setBottomDividerVisibility(int bottomDividerVisibility);

        @Bindable
        Drawable getBackground();

        void setBackground(Drawable background);
    }
}
