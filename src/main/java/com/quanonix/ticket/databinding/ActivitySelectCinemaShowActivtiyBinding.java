/*
 * Binds the cinema-show selection layout, which has a root, a bottom bar, a scrolling date strip,
 * a cinema list and an included common header. It forwards four values into that header's binding:
 * the back and right click listeners, a Skin and a header name. Each setter stores its value, sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * and pushes only the changed values into the header. The constructor calls invalidateAll, so the
 * first pass pushes every value.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivitySelectCinemaShowActivtiyBinding extends android.databinding.ViewDataBinding  {

    /**
     * Root slot 0 includes include_header_common, and its binding object lands in bindings slot 2.
     * The 7 is the total slot count, the same count that is passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions are mapped to slots 3 to 6, so mapBindings can
     * place them in the array by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common"},
            new int[] {2},
            new int[] {R.layout.include_header_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_schedule_date_hsv, 3);
        sViewsWithIds.put(R.id.layout_schedule_date, 4);
        sViewsWithIds.put(R.id.layout_cinema_list, 5);
        sViewsWithIds.put(R.id.listview_cinema, 6);
    }
    // views
    public final android.widget.RelativeLayout layoutBottom;
    public final android.widget.RelativeLayout layoutCinemaList;
    public final android.widget.LinearLayout layoutScheduleDate;
    public final android.widget.HorizontalScrollView layoutScheduleDateHsv;
    public final android.widget.ListView listviewCinema;
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private String mHeaderName;
    private android.view.View.OnClickListener mOnClickRight;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectCinemaShowActivtiyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an array by slot: 0 is the root, 1 is the bottom
        // layout, 2 is the included header binding, and 3 to 6 come from sViewsWithIds. Each cast
        // below depends on this slot layout matching the inflated layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBottom = (android.widget.RelativeLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.layoutCinemaList = (android.widget.RelativeLayout) bindings[5];
        this.layoutScheduleDate = (android.widget.LinearLayout) bindings[4];
        this.layoutScheduleDateHsv = (android.widget.HorizontalScrollView) bindings[3];
        this.listviewCinema = (android.widget.ListView) bindings[6];
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonBinding) bindings[2];
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else if (136 == variableId) {
            setOnClickRight((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, set the variable's bit under the
     * lock, notify with the id that setVariable uses for it, then request a rebind instead of
     * touching views directly.
     */
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickRight(android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a setter running during this pass
        // sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        Skin skin = mSkin;
        String headerName = mHeaderName;
        android.view.View.OnClickListener onClickRight = mOnClickRight;

        // Each mask is the variable's bit ORed with 0x10. For example, after only setHeaderName
        // the flags are 0x4: 0x14 matches, while 0x11, 0x18 and 0x12 do not, so only the name is
        // pushed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickRight(onClickRight);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setSkin(skin);
        }
        // The header's setters only schedule work, so this call applies them now and the header
        // updates in the same pass.
        mboundView0.executePendingBindings();
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ActivitySelectCinemaShowActivtiyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaShowActivtiyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectCinemaShowActivtiyBinding>inflate(inflater, R.layout.activity_select_cinema_show_activtiy, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCinemaShowActivtiyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaShowActivtiyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_select_cinema_show_activtiy, null, false), bindingComponent);
    }
    public static ActivitySelectCinemaShowActivtiyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaShowActivtiyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, including a view with a
        // null tag, and reports the actual tag in the message.
        if (!"layout/activity_select_cinema_show_activtiy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCinemaShowActivtiyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): skin
        flag 2 (0x4L): headerName
        flag 3 (0x8L): onClickRight
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
