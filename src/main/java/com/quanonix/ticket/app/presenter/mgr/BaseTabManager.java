/*
 * Drives a bottom tab bar and the fragments it switches between inside one activity. Subclasses
 * supply three index-aligned arrays: tab view models, fragment classes and fragment tags. This
 * class builds the tab views and creates or reuses one fragment per tab in a single content
 * container. On selection it shows one fragment and hides the rest. The activity and container
 * must be set before initFrags, and initFrags must fill frags before selectFragByPos or
 * onActivityResult run; the tab view models call back into selectFragByPos through the logic the
 * subclasses attach.
 */
package com.quanonix.ticket.app.presenter.mgr;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.vm.TabItemView;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.util.StatusBarCompat;
import com.quanonix.ticket.databinding.TabItemBinding;

import java.lang.reflect.Method;

public abstract class BaseTabManager implements TabManager {

    TicketBaseActivity activity;

    int contentId;
    TabItemView[] tabs;
    String[] fragTags;

    BaseFragment[] frags;

    LinearLayout container;

    /**
     * getTabs and getFragTags are subclass overrides called from this constructor, so they run
     * before any subclass field initializer and must not depend on subclass state.
     */
    public BaseTabManager() {
        contentId = R.id.layout_fragment_main;
        tabs = getTabs();
        fragTags = getFragTags();
    }

    @Override
    public void setActivity(TicketBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setTabContainer(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void initFrags() {
        // Tab views are inflated only into an empty container, so calling initFrags again does not
        // add a second row of tabs; each view gets weight 1, so the tabs share the row's spare
        // width equally.
        if (container != null && container.getChildCount() <= 0) {
            for (TabItemView itemView : tabs) {
                TabItemBinding binding = TabItemBinding.inflate(activity.getLayoutInflater());
                binding.setVm(itemView);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1);
                container.addView(binding.getRoot(), params);
            }
        }

        // A fragment the fragment manager already holds under its tag is reused, so after the
        // activity is recreated only missing tabs get a new instance added to contentId. A class
        // that fails to instantiate leaves its slot null.
        if (!activity.isStop) {
            FragmentManager mgr = activity.getSupportFragmentManager();
            mgr.popBackStack();
            FragmentTransaction trans = mgr.beginTransaction();

            Class<? extends BaseFragment>[] clzs = getTabClass();
            frags = new BaseFragment[clzs.length];

            for (int i = 0; i < clzs.length; i++) {
                frags[i] = (BaseFragment) mgr.findFragmentByTag(fragTags[i]);
                if (frags[i] == null) {
                    try {
                        frags[i] = clzs[i].newInstance();
                        trans.add(contentId, frags[i], fragTags[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The first tab's fragment starts selected, matching the subclasses' first tab view
            // model, which is built with the selected flag set.
            frags[0].setSelected(true);
            trans.commitAllowingStateLoss();
        }
    }

    @Override
    public void selectFragByPos(final int pos) {
        if (!activity.isFinishing()) {
            FragmentManager mgr = activity.getSupportFragmentManager();
            mgr.popBackStack();
            FragmentTransaction trans = mgr.beginTransaction();

            // The loop runs over frags, so tabs needs at least as many entries. Every fragment is
            // cleared, and only the one at pos is shown, given a header height and marked
            // selected. For example, pos 1 in a four-tab manager hides indices 0, 2 and 3.
            for (int i = 0; i < frags.length; i++) {
                tabs[i].setSelected(i == pos);
                frags[i].setSelected(false);
                if (tabs[i].isSelected()) {
                    trans.show(frags[i]);
                    if (i == 0) {// 如果显示的是影片页 应该根据状态栏高度减去“影城-影片 切换”标题栏的高度，而不是通用标题栏高度来计算
                        setHeaderView(frags[i].getHeaderView(), frags[i].getFilmToolBarHeight());
                    } else {
                        setHeaderView(frags[i].getHeaderView(), frags[i].getToolBarHeight());
                    }
                } else {
                    trans.hide(frags[i]);
                }
            }
            frags[pos].setSelected(true);
            trans.commitAllowingStateLoss();

            // Invokes a no-argument onTabChoosed declared directly on the chosen fragment's class;
            // an inherited one is not found. Any failure is ignored, so fragments without the
            // method switch normally.
            try {
                Method method = frags[pos].getClass().getDeclaredMethod("onTabChoosed");
                if (method != null) {
                    method.invoke(frags[pos]);
                }
            } catch (Exception e) {
            }

            PushManager.getInstance().clickTab(activity.getClass().getName(), frags[pos].getClass().getName());
        }
    }

    @Override
    public void setHeaderView(View headerView, int heightId) {
        StatusBarCompat.setHeightAndPadding(activity, headerView, heightId, R.dimen.common_toolbar);
    }

    @Override
    public void afterSettingChanged() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every fragment receives every result, so each must check the request code itself.
        for (BaseFragment frag : frags) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public TabItemView[] getNowTags() {
        return tabs;
    }
}
