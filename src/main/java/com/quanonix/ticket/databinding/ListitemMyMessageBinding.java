/*
 * Binds one message list row: it finds the root LinearLayout and three TextViews of the
 * listitem_my_message layout and copies a MessageVo's title, content and publish date into them.
 * Callers hand over the model through setMessageVo or setVariable, which store it, set a dirty bit
 * and request a rebind. executeBindings later takes and clears the bits and writes the text. The
 * model is registered as observed slot 0, so a change it reports for field id 0 also marks the row
 * dirty. The static inflate and bind helpers create instances, and bind rejects views that do not
 * carry this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ListitemMyMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView lmpTvActionAddress;
    public final android.widget.TextView lmpTvActionName;
    public final android.widget.TextView lmpTvActionTime;
    private final android.widget.LinearLayout mboundView0;
    private com.quanonix.ticket.app.presenter.vModel.MessageVo mMessageVo;

    public ListitemMyMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed model slots; slot 0 is filled by updateRegistration in
        // setMessageVo.
        super(bindingComponent, root, 1);
        // Collects the row's 4 views into an array; as used below, index 0 is the root, 1 the
        // name, 2 the address and 3 the time view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lmpTvActionAddress = (android.widget.TextView) bindings[2];
        this.lmpTvActionAddress.setTag(null);
        this.lmpTvActionName = (android.widget.TextView) bindings[1];
        this.lmpTvActionName.setTag(null);
        this.lmpTvActionTime = (android.widget.TextView) bindings[3];
        this.lmpTvActionTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the views even before a
        // MessageVo is set; with no model, all three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit 0x2;
                // executeBindings tests the mask 0x3, so this bit alone forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this id is accepted; any other id returns false, telling the caller the
            // variable does not belong to this layout.
            case 118 :
                setMessageVo((com.quanonix.ticket.app.presenter.vModel.MessageVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMessageVo(com.quanonix.ticket.app.presenter.vModel.MessageVo messageVo) {
        // Registers the new model as observed slot 0 before storing it, so later changes it
        // reports reach onFieldChange with localFieldId 0.
        updateRegistration(0, messageVo);
        this.mMessageVo = messageVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.MessageVo getMessageVo() {
        return mMessageVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageVo((com.quanonix.ticket.app.presenter.vModel.MessageVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the model's dirty bit and returns true; any other field id returns
     * false and triggers no rebind.
     */
    private boolean onChangeMessageVo(com.quanonix.ticket.app.presenter.vModel.MessageVo MessageVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the view updates
        // sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageVoContent = null;
        java.lang.String messageVoPublishDate = null;
        java.lang.String messageVoTitle = null;
        com.quanonix.ticket.app.presenter.vModel.MessageVo messageVo = mMessageVo;

        // Mask 0x3 covers the model bit and the invalidate-all bit. For example, after only
        // invalidateAll (0x2) the model is still read, and a null model leaves all three strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (messageVo != null) {
                    // read messageVo.content
                    messageVoContent = messageVo.getContent();
                    // read messageVo.publishDate
                    messageVoPublishDate = messageVo.getPublishDate();
                    // read messageVo.title
                    messageVoTitle = messageVo.getTitle();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the strings
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmpTvActionAddress, messageVoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmpTvActionName, messageVoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmpTvActionTime, messageVoPublishDate);
        }
    }

    public static ListitemMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemMyMessageBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_my_message, root, attachToRoot, bindingComponent);
    }
    public static ListitemMyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMyMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_my_message, null, false), bindingComponent);
    }
    public static ListitemMyMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMyMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares the view's tag with this layout's marker; a view from another layout, or one
        // with no tag, throws instead of being cast.
        if (!"layout/listitem_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyMessageBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageVo
        flag 1 (0x2L): null
    flag mapping end*/
}
