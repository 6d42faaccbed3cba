/*
 * Contract for a tab manager: it is given an activity and a tab container, supplies index-aligned
 * tab view models, fragment classes and tags, then builds the fragments, switches between them and
 * forwards results and settings changes.
 */
package com.quanonix.ticket.app.presenter.mgr;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.TabItemView;
import com.quanonix.ticket.common.base.TicketBaseActivity;

public interface TabManager {
    void setActivity(TicketBaseActivity activity);
    void setTabContainer(LinearLayout container);
    /**
     * getTabs, getTabClass and getFragTags must return arrays of equal length in the same tab
     * order, since the shown implementation indexes all three by tab position.
     */
    TabItemView[] getTabs();
    Class<? extends BaseFragment>[] getTabClass();
    String[] getFragTags();
    void initFrags();
    TabItemView[] getNowTags();
    void refreshSkin(Skin skin);
    void selectFragByPos(int pos);
    void setHeaderView(View headerView, int toolBarHeight);
    void afterSettingChanged();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
