/*
 * Binds a tab item layout (a linear root holding an icon text view and a title text view) to a
 * TabItemContract.View model. setVm registers the model for property-change callbacks, and
 * onChangeVm turns each reported property into a dirty bit. executeBindings later reads only the
 * model getters whose bits are set and pushes those values into the views. A click on the root
 * goes back through _internalCallbackOnClick to the model's logic object along with the item's
 * position.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.app.presenter.contract.TabItemContract;

/**
 * Implements the click callback interface so the one listener built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class TabItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final android.widget.LinearLayout mRootLayout;
	@NonNull
	private final com.quanonix.ticket.common.widget.IconfontTextView mIconView;
	@NonNull
	private final android.widget.TextView mTitleView;
	// variables
	@Nullable
	private TabItemContract.View mVm;
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mClickCallback;

	/**
	 * Wraps an already inflated tab_item view. The super call reserves one observed slot (local
	 * field 0, the model), mapBindings collects the three tagged views into slots 0 to 2, and each
	 * view's tag is cleared once it is captured.
	 */
	public TabItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.mRootLayout = (android.widget.LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.mIconView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
		this.mIconView.setTag(null);
		this.mTitleView = (android.widget.TextView) bindings[2];
		this.mTitleView.setTag(null);
		// Attaches this binding to the root view so the binding can be found again from that view.
		setRootTag(root);
		// listeners
		mClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x80 is part of every mask tested in executeBindings, so this one bit makes the next
			// pass re-read every model value and re-attach the click listener. It replaces the
			// pending bits instead of adding to them because a full pass covers them all; this
			// also overwrites the all-ones start value of the field.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending, including the 0x80 the constructor leaves before the
			// first pass.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		switch (variableId) {
			// 217 is the same id setVm reports through notifyPropertyChanged; any other id is
			// refused with false.
			case 217:
				setVm((TabItemContract.View) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	public void setVm(@Nullable TabItemContract.View Vm) {
		// Moves observation slot 0 to the new model so its later property changes, and not the
		// previous model's, arrive at onFieldChange with localFieldId 0.
		updateRegistration(0, Vm);
		this.mVm = Vm;
		synchronized(this) {
			// Bit 0x1 is in every value mask, so swapping the model refreshes all views but does
			// not re-attach the click listener, which needs 0x80.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(217);
		super.requestRebind();
	}

	@Nullable
	public TabItemContract.View getVm() {
		return mVm;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the only registered observable; returning true reports that a rebind is
		// needed, false that the change is ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeVm((TabItemContract.View) object, fieldId);
		}
		return false;
	}
	// fieldId values are the generated BR ids of the observed properties
	private boolean onChangeVm(TabItemContract.View Vm, int fieldId) {
		// Maps a reported property id to one dirty bit. Id 0 means every property changed and sets
		// 0x1, which every mask includes. Traced through executeBindings: 90 sets 0x2, found only
		// in the icon-text mask 0x83; 91 and 92 set 0x4 and 0x8 for the image paths (0x8d); 194
		// sets 0x10 for selection (0x91); 215 sets 0x20 for the title (0xa1); 207 sets 0x40 for
		// the skin colour (0xc1). Unknown ids return false and schedule nothing.
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
			case 90: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
			case 91: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
			case 92: {
				synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
			case 194: {
				synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
			case 207: {
				synchronized(this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
			case 215: {
				synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing the flags in one locked step means a change that lands while the
		// views are being set raises fresh bits and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// These defaults are what the views receive when the model is null: not selected, null
		// strings, null skin module and title resource 0.
		boolean vmSelected = false;
		java.lang.String imageSelectedPathVm = null;
		int vmTitleTextRes = 0;
		java.lang.String imageNormalPathVm = null;
		java.lang.String vmIconTextRes = null;
		com.quanonix.ticket.app.base.Skin skinVm = null;
		TabItemContract.View vm = mVm;
		com.quanonix.ticket.common.skin.SkinBaseModule vmSkinTabMainSelectorModule = null;

		// Example: if only property 215 changed, dirtyFlags is 0x20. ANDing it with 0x8d, 0xc1,
		// 0x91 and 0x83 gives 0 each time, so only the title read and the title setText run.
		if ((dirtyFlags & 0xffL) != 0) {


			if ((dirtyFlags & 0x8dL) != 0) {

					if (vm != null) {
						// read vm.imageNormalPath
						imageNormalPathVm = vm.getImageNormalPath();
						// read vm.imageSelectedPath
						imageSelectedPathVm = vm.getImageSelectedPath();
					}
			}
			if ((dirtyFlags & 0xa1L) != 0) {

					if (vm != null) {
						// read vm.titleTextRes
						vmTitleTextRes = vm.getTitleTextRes();
					}
			}
			if ((dirtyFlags & 0xc1L) != 0) {

					if (vm != null) {
						// read vm.skin
						skinVm = vm.getSkin();
					}
					// The skin module stays null if either the model or its skin is null, and that
					// null is still passed to bindSkinTextColor.
					if (skinVm != null) {
						// read vm.skin.skinTabMainSelectorModule
						vmSkinTabMainSelectorModule = skinVm.getSkinTabMainSelectorModule();
					}
			}
			if ((dirtyFlags & 0x91L) != 0) {

					if (vm != null) {
						// read vm.selected
						vmSelected = vm.isSelected();
					}
			}
			if ((dirtyFlags & 0x83L) != 0) {

					if (vm != null) {
						// read vm.iconTextRes
						vmIconTextRes = vm.getIconTextRes();
					}
			}
		}
		// Only a full invalidation attaches the listener; model updates never touch it.
		if ((dirtyFlags & 0x80L) != 0) {

			this.mRootLayout.setOnClickListener(mClickCallback);
		}
		if ((dirtyFlags & 0x83L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mIconView, vmIconTextRes);
		}
		if ((dirtyFlags & 0x91L) != 0) {

			// Both views get the same selected state, so the icon and the title switch together.
			com.quanonix.ticket.app.ui.util.BindUtil.setTextViewSelected(this.mIconView, vmSelected);
			com.quanonix.ticket.app.ui.util.BindUtil.setTextViewSelected(this.mTitleView, vmSelected);
		}
		if ((dirtyFlags & 0x8dL) != 0) {

			// Both image paths are passed together, so a change to either one re-applies the pair.
			com.quanonix.ticket.app.ui.util.BindUtil.superChangeTag(this.mIconView, imageNormalPathVm, imageSelectedPathVm);
		}
		if ((dirtyFlags & 0xa1L) != 0) {

			this.mTitleView.setText(vmTitleTextRes);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			com.quanonix.ticket.app.ui.util.BindUtil.bindSkinTextColor(this.mTitleView, vmSkinTabMainSelectorModule);
		}
	}
	/**
	 * Only one callback exists (source id 1, the root), so sourceId is not checked. The model is
	 * read once into a local. A click with no model or no logic object does nothing; otherwise
	 * onSelect receives this item's position.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm.logic
		TabItemContract.Logic vmLogic = null;
		// vm
		TabItemContract.View vm = mVm;
		// vm.logic != null
		boolean vmJavaLangObjectNull1 = false;



		vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {


			vmLogic = vm.getLogic();

			vmJavaLangObjectNull1 = (vmLogic) != (null);
			if (vmJavaLangObjectNull1) {


				vmLogic.onSelect(vm.getPos());
			}
		}
	}
	@NonNull
	public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates tab_item under the given parent and returns the binding it made
		// for that layout, which is why the cast holds.
		return (TabItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.tab_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and binds the result directly, so the root gets no layout params
		// from a parent.
		return bind(inflater.inflate(com.quanonix.ticket.R.layout.tab_item, null, false), bindingComponent);
	}
	@NonNull
	public static TabItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TabItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Only a view tagged as the root of tab_item is accepted; any other view fails with a
		// RuntimeException before any view casts are tried.
		if (!"layout/tab_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TabItemBinding(bindingComponent, view);
	}

}
