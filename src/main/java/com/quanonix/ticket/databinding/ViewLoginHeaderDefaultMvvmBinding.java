/*
 * Binds the login header layout (back icon, a radio group with two header buttons, a header name
 * text and a confirm text) to a UserLoginVM, an optional Skin and a confirm label string. The
 * model is observed together with its type and openMenberCardLogin fields, each in its own slot.
 * Changes to any of these, or calls to the three setters, set dirty bits. executeBindings turns
 * those bits into button selection, group or name visibility, skin-based text colours and the
 * confirm text. Four click listeners send the back icon, the two header buttons and the confirm
 * text to the model's methods.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.UserLoginVM;

/**
 * The four listeners built in the constructor call back into _internalCallbackOnClick with source
 * ids 1 to 4.
 */
public class ViewLoginHeaderDefaultMvvmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	public final android.widget.RadioButton btnHeaderLeft;
	@NonNull
	public final android.widget.RadioButton btnHeaderRight;
	@NonNull
	private final android.widget.RelativeLayout mRootLayout;
	@NonNull
	private final com.quanonix.ticket.common.widget.IconfontTextView mBackIcon;
	@NonNull
	private final android.widget.RadioGroup mHeaderGroup;
	@NonNull
	private final android.widget.TextView mEnsureView;
	@NonNull
	public final android.widget.TextView tvHeaderName;
	// variables
	@Nullable
	private String mEnsureText;
	@Nullable
	private UserLoginVM mVm;
	/**
	 * Skin and the confirm label are plain values and are never registered for observation, so
	 * changes inside a Skin reach the views only when setSkin is called again.
	 */
	@Nullable
	private Skin mSkin;
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mBackCallback;
	@Nullable
	private final android.view.View.OnClickListener mMobileCallback;
	@Nullable
	private final android.view.View.OnClickListener mCardCallback;
	@Nullable
	private final android.view.View.OnClickListener mEnsureCallback;

	public ViewLoginHeaderDefaultMvvmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Three observed slots: 0 for vm.type, 1 for vm.openMenberCardLogin and 2 for the model
		// itself.
		super(bindingComponent, root, 3);
		// Seven tagged views land in slots 0 to 6; the public fields expose the two radio buttons
		// and the header name text to callers.
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.btnHeaderLeft = (android.widget.RadioButton) bindings[4];
		this.btnHeaderLeft.setTag(null);
		this.btnHeaderRight = (android.widget.RadioButton) bindings[5];
		this.btnHeaderRight.setTag(null);
		this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.mBackIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
		this.mBackIcon.setTag(null);
		this.mHeaderGroup = (android.widget.RadioGroup) bindings[3];
		this.mHeaderGroup.setTag(null);
		this.mEnsureView = (android.widget.TextView) bindings[6];
		this.mEnsureView.setTag(null);
		this.tvHeaderName = (android.widget.TextView) bindings[2];
		this.tvHeaderName.setTag(null);
		setRootTag(root);
		// listeners
		mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
		mMobileCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
		mCardCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
		mEnsureCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 is in every mask executeBindings tests for real inputs (0x25, 0x26, 0x28,
			// 0x30), so it forces a full refresh. It is also the only bit that attaches the click
			// listeners.
			mDirtyFlags = 0x20L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		switch (variableId) {
			// Ids 207, 64 and 217 match the ones each setter passes to notifyPropertyChanged. A
			// value of the wrong type fails at the cast with ClassCastException, and any other id
			// returns false.
			case 207:
				setSkin((Skin) variable);
				break;
			case 64:
				setEnsureText((String) variable);
				break;
			case 217:
				setVm((UserLoginVM) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	public void setSkin(@Nullable Skin Skin) {
		this.mSkin = Skin;
		synchronized(this) {
			// Bit 0x8 feeds only the colour mask 0x28, so a new skin recolours the back icon and
			// confirm text and nothing else.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(207);
		super.requestRebind();
	}

	@Nullable
	public Skin getSkin() {
		return mSkin;
	}

	public void setEnsureText(@Nullable String ensureText) {
		this.mEnsureText = ensureText;
		synchronized(this) {
			// Bit 0x10 feeds only mask 0x30, so a new label re-sets just the confirm text.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(64);
		super.requestRebind();
	}

	@Nullable
	public String getEnsureText() {
		return mEnsureText;
	}

	public void setVm(@Nullable UserLoginVM Vm) {
		// Re-points slot 2 at the new model. The slots for its type and openMenberCardLogin fields
		// move later, when bit 0x4 makes executeBindings re-read them.
		updateRegistration(2, Vm);
		this.mVm = Vm;
		synchronized(this) {
			// 0x4 is in masks 0x25 and 0x26, so a new model refreshes button selection and
			// visibility but not the colours or the confirm text.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(217);
		super.requestRebind();
	}

	@Nullable
	public UserLoginVM getVm() {
		return mVm;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each slot reports a change as field id 0, which the handlers turn into bit 0x1 (type),
		// 0x2 (openMenberCardLogin) or 0x4 (model); any other field id returns false and triggers
		// nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeTypeVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeOpenMenberCa((android.databinding.ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeVm((UserLoginVM) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTypeVm(android.databinding.ObservableField<java.lang.String> TypeVm, int fieldId) {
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
	private boolean onChangeOpenMenberCa(android.databinding.ObservableBoolean OpenMenberCa, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeVm(UserLoginVM Vm, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock means changes made while the views are being set
		// raise fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean vmTypeVmEqualsCARD = false;
		java.lang.String vmTypeVmGet = null;
		boolean skinSkinThemeColorJavaLangObjectNull = false;
		android.databinding.ObservableField<java.lang.String> vmTypeVm = null;
		com.quanonix.ticket.app.base.Skin skin = mSkin;
		java.lang.String ensureText = mEnsureText;
		boolean vmTypeVmEqualsMOBILE = false;
		boolean skinJavaLangObjectNull1 = false;
		boolean skinJavaLangObjectNull = false;
		boolean openMenberCa = false;
		android.databinding.ObservableBoolean vmOpenMenberCa = null;
		com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
		java.lang.Integer skinSkinThemeColor = null;
		int vmOpenMenberCaViewVISIBLEViewGONE = 0;
		int vmOpenMenberCaViewGONEViewVISIBLE = 0;
		int ensureViewTextColor = 0;
		int backIconTextColor = 0;

		// Skin presence is recorded as extra bits in the local copy only: 0x80 when skin is null,
		// 0x40 when it is present. Only 0x40 leads to reading skinThemeColor below.
		if ((dirtyFlags & 0x28L) != 0) {
			// read skin == null
			skinJavaLangObjectNull = (skin) == (null);
			if((dirtyFlags & 0x28L) != 0) {
				if(skinJavaLangObjectNull) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
		}
		if ((dirtyFlags & 0x27L) != 0) {


			// Runs for a new model, a changed field or a full refresh; each inner block re-reads
			// only what its bits call for.
			if ((dirtyFlags & 0x25L) != 0) {

					if (vm != null) {
						// read vm.type
						vmTypeVm = vm.type;
					}
					// Registers in slot 0 the type field the current model holds, or null, so the
					// observed field always belongs to the current model.
					updateRegistration(0, vmTypeVm);

					// With type holding "MOBILE" the left button is selected and the right one is
					// not. A null model, field or value leaves both unselected, because equals on
					// null is false.
					if (vmTypeVm != null) {
						// read vm.type.get()
						vmTypeVmGet = vmTypeVm.get();
					}


					// read ("CARD").equals(vm.type.get())
					vmTypeVmEqualsCARD = ("CARD").equals(vmTypeVmGet);
					// read ("MOBILE").equals(vm.type.get())
					vmTypeVmEqualsMOBILE = ("MOBILE").equals(vmTypeVmGet);
			}
			if ((dirtyFlags & 0x26L) != 0) {

					if (vm != null) {
						// read vm.openMenberCardLogin
						vmOpenMenberCa = vm.openMenberCardLogin;
					}
					// Slot 1 is moved the same way to the current model's openMenberCardLogin
					// field.
					updateRegistration(1, vmOpenMenberCa);

					// A null model or field leaves openMenberCa false, which shows the header name
					// and hides the radio group.
					if (vmOpenMenberCa != null) {
						// read vm.openMenberCardLogin.get()
						openMenberCa = vmOpenMenberCa.get();
					}
					if((dirtyFlags & 0x26L) != 0) {
						if(openMenberCa) {
								dirtyFlags |= 0x800L;
								dirtyFlags |= 0x8000L;
						}
						else {
								dirtyFlags |= 0x400L;
								dirtyFlags |= 0x4000L;
						}
					}


					// read vm.openMenberCardLogin.get() ? View.VISIBLE : View.GONE
					vmOpenMenberCaViewVISIBLEViewGONE = ((openMenberCa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
					// read vm.openMenberCardLogin.get() ? View.GONE : View.VISIBLE
					vmOpenMenberCaViewGONEViewVISIBLE = ((openMenberCa) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			}
		}
		// Reached only with a present skin; a null skinThemeColor there is then treated the same
		// as a missing skin.
		if ((dirtyFlags & 0x40L) != 0) {


			if (skin != null) {
				// read skin.skinThemeColor
				skinSkinThemeColor = skin.getSkinThemeColor();
			}


			// read skin.skinThemeColor == null
			skinSkinThemeColorJavaLangObjectNull = (skinSkinThemeColor) == (null);
		}
		// Worked cases: a null skin gives skinJavaLangObjectNull1 true (bits 0x200 and 0x2000),
		// and both colours come from the skinThemeColor resource. A skin with a non-null
		// skinThemeColor gives false (bits 0x100 and 0x1000), and that Integer is unboxed into
		// both colours.
		if ((dirtyFlags & 0x28L) != 0) {

				// read (skin == null) ? true : (skin.skinThemeColor == null)
				skinJavaLangObjectNull1 = ((skinJavaLangObjectNull) ? (true) : (skinSkinThemeColorJavaLangObjectNull));
			if((dirtyFlags & 0x28L) != 0) {
				if(skinJavaLangObjectNull1) {
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x1000L;
				}
			}
		}

		if ((dirtyFlags & 0x1100L) != 0) {

				if (skin != null) {
					// read skin.skinThemeColor
					skinSkinThemeColor = skin.getSkinThemeColor();
				}
		}
		// The back icon and the confirm text always take their colour from the same source,
		// resolved separately against each view.
		if ((dirtyFlags & 0x28L) != 0) {

				// read (skin == null) ? true : (skin.skinThemeColor == null) ? @color/skinThemeColor : skin.skinThemeColor
				ensureViewTextColor = ((skinJavaLangObjectNull1) ? (DynamicUtil.getColorFromResource(this.mEnsureView, R.color.skinThemeColor)) : (skinSkinThemeColor));
				// read (skin == null) ? true : (skin.skinThemeColor == null) ? @color/skinThemeColor : skin.skinThemeColor
				backIconTextColor = ((skinJavaLangObjectNull1) ? (DynamicUtil.getColorFromResource(this.mBackIcon, R.color.skinThemeColor)) : (skinSkinThemeColor));
		}
		// Only a full refresh attaches the four listeners; later model or skin changes leave them
		// in place.
		if ((dirtyFlags & 0x20L) != 0) {

			this.btnHeaderLeft.setOnClickListener(mMobileCallback);
			this.btnHeaderRight.setOnClickListener(mCardCallback);
			this.mBackIcon.setOnClickListener(mBackCallback);
			this.mEnsureView.setOnClickListener(mEnsureCallback);
		}
		if ((dirtyFlags & 0x25L) != 0) {

			// Only a type of exactly "MOBILE" or "CARD" selects a button; any other value leaves
			// both unselected.
			com.quanonix.mvvm.util.MvvmBindUtil.setSelected(this.btnHeaderLeft, vmTypeVmEqualsMOBILE);
			com.quanonix.mvvm.util.MvvmBindUtil.setSelected(this.btnHeaderRight, vmTypeVmEqualsCARD);
		}
		if ((dirtyFlags & 0x28L) != 0) {

			this.mBackIcon.setTextColor(backIconTextColor);
			this.mEnsureView.setTextColor(ensureViewTextColor);
		}
		if ((dirtyFlags & 0x26L) != 0) {

			// The group and the header name always get opposite visibility: the group is VISIBLE
			// and the name GONE when openMenberCardLogin is true, and the reverse otherwise.
			this.mHeaderGroup.setVisibility(vmOpenMenberCaViewVISIBLEViewGONE);
			this.tvHeaderName.setVisibility(vmOpenMenberCaViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// Runs after setEnsureText or a full refresh; a null label is passed to the adapter
			// unchanged.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mEnsureView, ensureText);
		}
	}
	/**
	 * The model is read once. Each source id runs its action only when a model is set, so clicks
	 * before setVm are dropped. The header buttons pass the same "MOBILE" and "CARD" strings that
	 * executeBindings compares vm.type against, and an unknown id does nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// vm
		com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm != null
		boolean vmJavaLangObjectNull1 = false;
		// vm != null
		boolean vmJavaLangObjectNull2 = false;
		// vm != null
		boolean vmJavaLangObjectNull3 = false;


		switch(sourceId) {
			case 1: {
				// vm != null
				vmJavaLangObjectNull = (vm) != (null);
				if (vmJavaLangObjectNull) {


					// vm.clickBack()
					vm.clickBack();
				}
				break;
			}
			case 2: {
				// vm != null
				vmJavaLangObjectNull1 = (vm) != (null);
				if (vmJavaLangObjectNull1) {


					vm.onClickHeader("MOBILE");
				}
				break;
			}
			case 3: {
				// vm != null
				vmJavaLangObjectNull2 = (vm) != (null);
				if (vmJavaLangObjectNull2) {


					vm.onClickHeader("CARD");
				}
				break;
			}
			case 4: {
				// vm != null
				vmJavaLangObjectNull3 = (vm) != (null);
				if (vmJavaLangObjectNull3) {


					vm.ensure();
				}
				break;
			}
		}
	}
	@NonNull
	public static ViewLoginHeaderDefaultMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ViewLoginHeaderDefaultMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the header layout under the given parent and returns the
		// binding made for it, which is why the cast holds.
		return (ViewLoginHeaderDefaultMvvmBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.view_login_header_default_mvvm, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ViewLoginHeaderDefaultMvvmBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ViewLoginHeaderDefaultMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and binds the result directly, so the root gets no layout params
		// from a parent.
		return bind(inflater.inflate(com.quanonix.ticket.R.layout.view_login_header_default_mvvm, null, false), bindingComponent);
	}
	@NonNull
	public static ViewLoginHeaderDefaultMvvmBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ViewLoginHeaderDefaultMvvmBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Only the root view of this header layout, recognised by its tag, is accepted; any other
		// view fails with a RuntimeException before any view casts are tried.
		if (!"layout/view_login_header_default_mvvm_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ViewLoginHeaderDefaultMvvmBinding(bindingComponent, view);
	}

}
