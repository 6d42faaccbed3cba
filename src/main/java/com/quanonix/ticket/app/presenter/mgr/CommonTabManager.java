/*
 * Configures the base tab manager with three tabs: film, mall and user, each backed by its own
 * fragment.
 */
package com.quanonix.ticket.app.presenter.mgr;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.TabItemContract;
import com.quanonix.ticket.app.presenter.vm.TabItemView;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.fragment.MallFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;

public class CommonTabManager extends BaseTabManager {

    public CommonTabManager() {
        super();
    }

    @Override
    public TabItemView[] getTabs() {
        // One logic instance is shared by all tabs; a tap reports the tab's position, which
        // selectFragByPos uses directly as an index into tabs and frags, so the positions 0 to 2
        // must match array order.
        TabItemContract.Logic tabLogic = new TabItemContract.Logic() {
            @Override
            public void start() {

            }

            @Override
            public void onSelect(int pos) {
                selectFragByPos(pos);
            }
        };

        // Only the first entry is built with the selected flag, mirroring initFrags marking
        // frags[0] selected.
        TabItemView[] tags = new TabItemView[] {
                new TabItemView(R.string.iconf_tabyingpianxuanzhong,
                        R.string.iconf_tabyingpianweixuanzhong, R.string.film, 0, true),
                new TabItemView(R.string.iconf_tabyingyuanxuanzhong,
                        R.string.iconf_tabyingyuanweixuanzhong, R.string.mall, 1, false),
                new TabItemView(R.string.iconf_tabwodexuanzhong,
                        R.string.iconf_tabwodeweixuanzhong, R.string.my, 2, false) };

        for (TabItemView tab : tags) {
            tab.setLogic(tabLogic);
        }

        return tags;
    }

    @Override
    public Class<? extends BaseFragment>[] getTabClass() {
        // Must list one class per tab in the same order as getTabs; index 1 is MallFragment even
        // though its tag below is "cinema".
        return new Class[] {
                FilmFragment.class, MallFragment.class, NewUserFragment.class
        };
    }

    @Override
    public String[] getFragTags() {
        // Tags identify the fragments in the fragment manager, so initFrags can find and reuse
        // existing ones instead of adding duplicates.
        return new String[] {
                "film", "cinema", "user"
        };
    }

    @Override
    public void refreshSkin(Skin skin) {

    }
}
