/*
 * Keeps the server-address layout's fields, switch, list and button as fields. It binds three
 * values: the confirm listener, the list's row layout id and its adapter module. Each setter
 * stores its value, sets one dirty bit and asks for a rebind. executeBindings takes and clears the
 * bits, then applies them in a fixed order, row layout before module. Nothing is observed and no
 * layout is included, so only the setters cause updates.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds the debug server-address screen: five address fields, the switch, the list of saved
 * address sets (rows from the given item layout and adapter module) and the confirm button.
 * Dirty bits: 0x1 confirm listener, 0x2 row layout id, 0x4 adapter module, 0x8 full rebind.
 */
public class ActivityModifyUrlBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 8 are found by id. The root, the list and the button sit at 0, 1 and 2 and
        // are found by their layout tags.
        sViewsWithIds.put(R.id.amu_url, 3);
        sViewsWithIds.put(R.id.amu_c, 4);
        sViewsWithIds.put(R.id.amu_s, 5);
        sViewsWithIds.put(R.id.amu_h, 6);
        sViewsWithIds.put(R.id.amu_b, 7);
        sViewsWithIds.put(R.id.amu_check, 8);
    }
    // views
    public final android.widget.EditText amuB;
    public final android.widget.EditText amuC;
    public final android.widget.CheckBox amuCheck;
    public final android.widget.Button amuEnsure;
    public final android.widget.EditText amuH;
    public final android.widget.ListView amuList;
    public final android.widget.EditText amuS;
    public final android.widget.EditText amuUrl;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mEnsureOnclick;
    /**
     * Zero until set. executeBindings treats 0 as no row layout and skips binding it.
     */
    private int mSelectItemId;
    private com.quanonix.mvvm.adapter.module.AdapterModule mAdapterModule;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModifyUrlBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root, the list, the button and the six views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.amuB = (android.widget.EditText) bindings[7];
        this.amuC = (android.widget.EditText) bindings[4];
        this.amuCheck = (android.widget.CheckBox) bindings[8];
        this.amuEnsure = (android.widget.Button) bindings[2];
        this.amuEnsure.setTag(null);
        this.amuH = (android.widget.EditText) bindings[6];
        this.amuList = (android.widget.ListView) bindings[1];
        this.amuList.setTag(null);
        this.amuS = (android.widget.EditText) bindings[5];
        this.amuUrl = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 63, 192 and 10 match the ids the setters announce; any other id returns false.
        if (63 == variableId) {
            setEnsureOnclick((android.view.View.OnClickListener) variable);
        }
        else if (192 == variableId) {
            // The cast unboxes the value: null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setSelectItemId((int) variable);
        }
        else if (10 == variableId) {
            setAdapterModule((com.quanonix.mvvm.adapter.module.AdapterModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnsureOnclick(android.view.View.OnClickListener EnsureOnclick) {
        this.mEnsureOnclick = EnsureOnclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getEnsureOnclick() {
        return mEnsureOnclick;
    }
    public void setSelectItemId(int SelectItemId) {
        this.mSelectItemId = SelectItemId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public int getSelectItemId() {
        return mSelectItemId;
    }
    public void setAdapterModule(com.quanonix.mvvm.adapter.module.AdapterModule AdapterModule) {
        this.mAdapterModule = AdapterModule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.module.AdapterModule getAdapterModule() {
        return mAdapterModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x8, which passes every test below. But
        // selectItemId is still 0, so only the listener and the module are applied.
        android.view.View.OnClickListener ensureOnclick = mEnsureOnclick;
        int selectItemId = mSelectItemId;
        com.quanonix.mvvm.adapter.module.AdapterModule adapterModule = mAdapterModule;
        // 0x9 is the listener bit or the full-rebind bit; a null listener is set as null.
        if ((dirtyFlags & 0x9L) != 0) {
                this.amuEnsure.setOnClickListener(ensureOnclick);
        }
        // A new row layout means a new list adapter, so the module is handed over again after it.
        if ((dirtyFlags & 0xaL) != 0) {
                // A nonzero id set later gives 0x2, which passes both this test and the 0xe test
                // below.
                if (selectItemId != 0) {
                    com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewLayoutId(this.amuList, selectItemId);
                }
        }
        // 0xe also fires on the layout bit, so the module is applied to the list again after a new
        // row layout even if the module itself did not change. A null module is passed on as null.
        if ((dirtyFlags & 0xeL) != 0) {
                com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewAdapterModule(this.amuList, adapterModule);
        }
    }

    public static ActivityModifyUrlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyUrlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityModifyUrlBinding>inflate(inflater, R.layout.activity_modify_url, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyUrlBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyUrlBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_url, null, false), bindingComponent);
    }
    public static ActivityModifyUrlBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyUrlBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout. Any other view throws here instead of
        // being mapped with the wrong casts.
        if (!"layout/activity_modify_url_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyUrlBinding(bindingComponent, view);
    }
}
