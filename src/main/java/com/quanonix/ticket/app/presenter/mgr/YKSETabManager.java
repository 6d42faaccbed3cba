/*
 * Configures the base tab manager with four tabs (film, mall, discovery and user), adding a
 * discovery tab at position 2 compared with the three-tab layout.
 */
package com.quanonix.ticket.app.presenter.mgr;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.TabItemContract;
import com.quanonix.ticket.app.presenter.vm.TabItemView;
import com.quanonix.ticket.app.ui.fragment.DiscoveryNewFragment;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.fragment.MallFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;

public class YKSETabManager extends BaseTabManager {

    public YKSETabManager() {
        super();
    }

    @Override
    public TabItemView[] getTabs() {
        // One logic instance is shared by all four tabs, forwarding each tap to selectFragByPos
        // with the tab's position.
        TabItemContract.Logic tabLogic = new TabItemContract.Logic() {
            @Override
            public void start() {

            }

            @Override
            public void onSelect(int pos) {
                selectFragByPos(pos);
            }
        };

        // Positions 0 to 3 double as array indices, so inserting a tab means shifting the later
        // positions and keeping getTabClass and getFragTags in the same order.
        TabItemView[] tags = new TabItemView[] {
                new TabItemView(R.string.iconf_tabyingpianxuanzhong,
                        R.string.iconf_tabyingpianweixuanzhong, R.string.film, 0, true),
                new TabItemView(R.string.iconf_tabyingyuanxuanzhong,
                        R.string.iconf_tabyingyuanweixuanzhong, R.string.mall, 1, false),
                new TabItemView(R.string.iconf_tabfaxianxuanzhong,
                        R.string.iconf_tabfaxianweixuanzhong, R.string.discovery, 2, false),
                new TabItemView(R.string.iconf_tabwodexuanzhong,
                        R.string.iconf_tabwodeweixuanzhong, R.string.my, 3, false) };

        for (TabItemView tab : tags) {
            tab.setLogic(tabLogic);
        }

        return tags;
    }

    @Override
    public Class<? extends BaseFragment>[] getTabClass() {
        // Class order must match getTabs: index 2 is DiscoveryNewFragment and the user fragment
        // moves to index 3.
        return new Class[] {
                FilmFragment.class,
		        MallFragment.class,
                DiscoveryNewFragment.class,
                NewUserFragment.class
        };
    }

    @Override
    public String[] getFragTags() {
        // Each tag names the fragment at the same index; initFrags looks fragments up by these
        // tags to reuse them after recreation, so they must stay unique within this list.
        return new String[] {
                "film", "cinema", "discovery", "user"
        };
    }

    @Override
    public void refreshSkin(Skin skin) {

    }
}
