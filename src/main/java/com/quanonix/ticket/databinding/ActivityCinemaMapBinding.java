/*
 * Binds the cinema map screen's views and forwards three variables (header name, back click
 * listener and skin) to an included back-header binding. Each setter stores a value, sets one
 * dirty bit and schedules a rebind. executeBindings clears the bits under the lock, pushes each
 * changed value to the header, then runs the header's pass right away. The map, position layout
 * and text views receive no bound values and are exposed as fields for callers to drive directly.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.MarqueeTextView;

public class ActivityCinemaMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layoutPostion;
    public final MapView mapviewCinema;
    private String mHeaderName;
    /**
     * Bits: 1 back listener, 2 skin, 4 header name, 8 full refresh; read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private final RelativeLayout rootLayout;
    private final IncludeHeaderBackBinding headerBinding;
    public final MarqueeTextView tvCinemaPosition;
    public final TextView tvPositionTag;

    static {
        // Six slots: root at 0, the header binding at 1, and the map, position layout and two text
        // views at 2 to 5, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapview_cinema, 2);
        sViewsWithIds.put(R.id.layout_postion, 3);
        sViewsWithIds.put(R.id.tv_position_tag, 4);
        sViewsWithIds.put(R.id.tv_cinema_position, 5);
    }

    public ActivityCinemaMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll narrows it to 8.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutPostion = (RelativeLayout) bindings[3];
        this.mapviewCinema = (MapView) bindings[2];
        // Slot 1 holds the child header binding rather than a view.
        this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCinemaPosition = (MarqueeTextView) bindings[5];
        this.tvPositionTag = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 appears in every mask of executeBindings, so one pass refreshes all header
            // values.
            this.mDirtyFlags = 8;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding's flags or the header's are nonzero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 87, 133 and 207 return false and change nothing. A value of the wrong
        // type throws ClassCastException on the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 87:
                this.setHeaderName(((String) (variable)));
                break;
            case 133:
                this.setOnClickBack(((View.OnClickListener) (variable)));
                break;
            case 207:
                this.setSkin(((Skin) (variable)));
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setter stores the listener, marks bit 1 under the lock, notifies, then schedules a
     * rebind. The header gets the listener only when executeBindings runs.
     */
    public void setOnClickBack(View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickBack() {
        return this.mOnClickBack;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return this.mHeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long DirtyFlagSet;
        // Reading and zeroing together under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized (this) {
            DirtyFlagSet = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickBack = this.mOnClickBack;
        Skin skin = this.mSkin;
        String headerName = this.mHeaderName;
        // 12 is header-name bit 4 or full refresh 8; 9 and 10 pair listener bit 1 and skin bit 2
        // with 8. Example: after only setSkin the flags are 2, so only the header's setSkin call
        // runs.
        if ((DirtyFlagSet & 12) != 0) {
            this.headerBinding.setHeaderName(headerName);
        }
        if ((DirtyFlagSet & 9) != 0) {
            this.headerBinding.setOnClickBack(onClickBack);
        }
        if ((DirtyFlagSet & 10) != 0) {
            this.headerBinding.setSkin(skin);
        }
        // Flushes the header's pending changes synchronously, within this pass.
        this.headerBinding.executePendingBindings();
    }

    public static ActivityCinemaMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityCinemaMapBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCinemaMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((ActivityCinemaMapBinding) (DataBindingUtil.inflate(inflater, R.layout.activity_cinema_map, root, attachToRoot, bindingComponent)));
    }

    public static ActivityCinemaMapBinding inflate(LayoutInflater inflater) {
        return ActivityCinemaMapBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCinemaMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on bind's tag check.
        return ActivityCinemaMapBinding.bind(inflater.inflate(R.layout.activity_cinema_map, null, false), bindingComponent);
    }

    public static ActivityCinemaMapBinding bind(View view) {
        return ActivityCinemaMapBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCinemaMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs, or is null, throws RuntimeException instead of being bound.
        if (!"layout/activity_cinema_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCinemaMapBinding(bindingComponent, view);
    }
}
