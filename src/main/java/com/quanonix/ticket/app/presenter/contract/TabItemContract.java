/*
 * Model for one tab in a tab bar. It holds the tab's position, skin, selected state and title text
 * resource, and its icon comes either from text resources or from selected and normal image paths.
 * Logic.onSelect takes an int position, which matches the tab's getPos, so the tab is identified
 * by its index.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.base.Skin;

public interface TabItemContract {
    interface View extends ViewModel, Observable{

        int getPos();
        void setPos(int pos);

        Logic getLogic();
        void setLogic(Logic logic);

        @Bindable
        Skin getSkin();
        void setSkin(Skin skin);

        @Bindable
        boolean isSelected();
        void setSelected(boolean selected);

        @Bindable
        int getTitleTextRes();
        void setTitleTextRes(int titleTextRes);

        /**
         * One String getter serves both the unselected and the selected int icon setters.
         */
        @Bindable
        String getIconTextRes();
        void setUnselectIconTextRes(int iconTextRes);

        @Bindable
        String getImageSelectedPath();
        void setImageSelectedPath(String imageSelected);

        @Bindable
        String getImageNormalPath();
        void setImageNormalPath(String imageNormal);

        void setSelectIconTextRes(int selectIconTextRes);
    }

    interface Logic extends ViewLogic {
        void onSelect(int pos);
    }
}
