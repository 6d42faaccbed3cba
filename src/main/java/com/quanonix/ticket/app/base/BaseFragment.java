/*
 * Base fragment that builds its view through overridable hooks and keeps its data binding in step
 * with the application-wide skin. onCreateView calls initBinding, initVM, initLogic and setup in
 * that order, and a subclass must set binding there or no view is returned. The fragment registers
 * itself as a skin listener in onCreate and removes itself in onDestroy.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.base.TicketBaseFragment;
import com.quanonix.ticket.common.skin.SkinRefreshListener;

public class BaseFragment<VDB extends ViewDataBinding> extends TicketBaseFragment implements SkinRefreshListener<Skin> {
    public VDB binding;
    protected View layout;
    protected boolean selected;
    public Skin skin;

    public View getHeaderView() {
        return layout;
    }

    public int getToolBarHeight() {
        // Returns a dimension resource id, not pixels; callers resolve it through resources.
        return R.dimen.header_height_normal;
    }

    public int getFilmToolBarHeight() {
        return R.dimen.header_height_main;
    }

    public int getToolBarId() {
        return R.id.toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TicketBaseApplication.getInstance().addRefreshSkinListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.initBinding();
        this.initVM();
        this.initLogic();
        this.setup();
        if (binding != null) {
            // findViewById gives null when the layout has no view with getToolBarId, so
            // getHeaderView may return null.
            this.layout = this.binding.getRoot().findViewById(this.getToolBarId());
            return this.binding.getRoot();
        } else {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reference check picks up a skin changed while this fragment was not resumed and
        // rebinds once.
        if (skin != TicketBaseApplication.getInstance().skin) {
            skin = (Skin) TicketBaseApplication.getInstance().skin;
            reBindSkin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TicketBaseApplication.getInstance().removeRefreshSkinListener(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    protected void initBinding() {}

    protected void initVM() {}

    protected void initLogic() {}

    protected void setup() {}

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void reBindSkin() {
        if (binding != null) {
            binding.setVariable(BR.skin, skin);
        }
    }

    @Override
    public void refreshSkin(Skin skin) {
        // Ignores the argument and reads the application's current skin, keeping onResume's
        // comparison consistent.
        this.skin = (Skin) TicketBaseApplication.getInstance().skin;
        reBindSkin();
    }
}
