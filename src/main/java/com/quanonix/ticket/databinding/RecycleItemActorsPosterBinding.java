/*
 * Binds a one-image list item, an ImageView inside a LinearLayout, to a poster string, a click
 * listener and a position. Setters store the value, set one bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, attaches the row click listener on the full
 * bind and reloads the image when the poster or full-bind bit is set. Clicks pass through
 * mCallback to _internalCallbackOnClick, which hands the stored position to the listener. No
 * object is observed, so only the setters and invalidateAll trigger updates.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class RecycleItemActorsPosterBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // variables
    private java.lang.String mActorPoster;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnActorItemClick;
    private Integer mActorPosition;
    // listeners
    private android.view.View.OnClickListener mCallback;
    /**
     * The bits are 0x1 for the position, 0x2 for the listener, 0x4 for the poster and 0x8 for a
     * full bind. The -1 start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RecycleItemActorsPosterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observed-object slots, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0);
        // Maps the two tagged views, indices 0 and 1, for the fields assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still causes a full first pass, since the image test uses mask
                // 0xc and 8 & 0xc = 8.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit remains, including bits 0x1 and 0x2 that no executeBindings
            // branch reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Known ids go to the typed setters; a value of the wrong type makes the cast throw, and
        // an unknown id returns false.
        switch(variableId) {
            case 9 :
                setActorPoster((java.lang.String) variable);
                return true;
            case 129 :
                setOnActorItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                return true;
            case 8 :
                setActorPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setActorPoster(java.lang.String ActorPoster) {
        this.mActorPoster = ActorPoster;
        synchronized(this) {
            // Bit 0x4 is the only setter bit that leads executeBindings to touch a view, here the
            // image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public java.lang.String getActorPoster() {
        return mActorPoster;
    }
    public void setOnActorItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnActorItemClick) {
        // The listener is read at click time, so its bit 0x2 only schedules a pass with no view
        // update.
        this.mOnActorItemClick = OnActorItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnActorItemClick() {
        return mOnActorItemClick;
    }
    public void setActorPosition(Integer ActorPosition) {
        this.mActorPosition = ActorPosition;
        synchronized(this) {
            // The position likewise matters only when a click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public Integer getActorPosition() {
        return mActorPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no object was registered for observation, so no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter racing this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer actorPosition = mActorPosition;
        com.quanonix.mvvm.adapter.listener.OnClickListener onActorItemClick = mOnActorItemClick;
        java.lang.String actorPoster = mActorPoster;

        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full bind; later passes keep the same listener.
            this.mboundView0.setOnClickListener(mCallback);
        }
        // 0xc is the poster bit (0x4) or the full-bind bit (0x8). A null poster is still passed to
        // BindUtil.setImage, along with the same default drawable resource for both drawable
        // arguments.
        if ((dirtyFlags & 0xcL) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView1, actorPoster, android.databinding.DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.image_default2), android.databinding.DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.image_default2));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
         // Fields are read at click time, so the newest setter values apply.
         java.lang.Integer actorPosition = mActorPosition;
         com.quanonix.mvvm.adapter.listener.OnClickListener onActorItemClick = mOnActorItemClick;



        boolean onActorItemClickJavaLangObjectNull = false;

        // No listener means the click is dropped; a position that was never set reaches the
        // listener as null.
        onActorItemClickJavaLangObjectNull = (onActorItemClick) != (null);
        if (onActorItemClickJavaLangObjectNull) {
            onActorItemClick.onClick((actorPosition));
        }
    }
    public static RecycleItemActorsPosterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the layout id through DataBindingUtil, which creates the binding with the given
     * component.
     */
    public static RecycleItemActorsPosterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RecycleItemActorsPosterBinding>inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_actors_poster, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActorsPosterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the root tag through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_actors_poster, null, false), bindingComponent);
    }
    public static RecycleItemActorsPosterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, before child views are mapped.
        if (!"layout/recycle_item_actors_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActorsPosterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): actorPosition
        flag 1 (0x2L): onActorItemClick
        flag 2 (0x4L): actorPoster
        flag 3 (0x8L): null
    flag mapping end*/
}
