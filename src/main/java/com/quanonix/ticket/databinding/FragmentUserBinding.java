/*
 * Binds the user-center screen's views to a UserCenterView model, a Skin and a UserCenterLogic
 * handler, and redraws only the parts whose inputs changed. Setters and observable callbacks OR
 * bits into one shared dirty mask under this object's lock. executeBindings then takes that mask,
 * reads the model, registers listeners on every observable it read, and pushes texts, images and
 * visibilities to the views. Twelve click listeners are attached on the first full bind and route
 * through one callback, which forwards each click to the logic object it reads at click time. The
 * static inflate and bind methods build an instance over the fragment_user layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.policy.UserCenterLogic;
import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.vm.UserCenterView;
import com.quanonix.ticket.common.widget.CircleImageView;

/**
 * Implements OnClickListener.Listener so that every click listener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentUserBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Null because this layout has no included layouts whose bindings need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids that carry no binding tag to their slot in the array returned by
     * mapBindings; only fu_layout is listed, at slot 23.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read at click time rather than in executeBindings, so replacing it affects the next click
     * without any view update.
     */
    private UserCenterLogic mLogic;
    /**
     * Only its bg_my value is used, as the background of the skin layout.
     */
    private Skin mSkin;
    /**
     * The only variable whose own change notifications are observed: setView registers it in
     * listener slot 3.
     */
    private UserCenterView mView;
    /**
     * Bits of inputs awaiting a rebind: 0x1 isLogin, 0x2 the AccountExtendVo, 0x4 its
     * ObservableField, 0x8 the view, 0x10 the account field, 0x20 the AccountVo, 0x40 skin, 0x80
     * logic, 0x100 everything. Bits from 0x200 up are set only on the local copy inside
     * executeBindings. The starting value -1 is overwritten with 0x100 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Found by resource id rather than by binding tag, so its tag is not cleared, and no
     * expression in executeBindings writes to it.
     */
    public final View fuLayout;
    public final LinearLayout fuUserMemberCardLayout;
    private final LinearLayout mTopLayout;
    private final LinearLayout mSkinLayout;
    private final LinearLayout mCommentLayout;
    private final LinearLayout mOrderLayout;
    private final TextView mCommentTipText;
    private final LinearLayout mMessageLayout;
    private final View mOnlineCouponDivider;
    private final LinearLayout mCouponLayout;
    private final View mPointStoreDivider;
    private final LinearLayout mPointStoreLayout;
    private final CircleImageView mHeadImage;
    private final View mCinemaDivider;
    private final LinearLayout mSurroundingLayout;
    private final LinearLayout mSettingLayout;
    private final TextView mNicknameText;
    private final LinearLayout mStarCardLayout;
    private final LinearLayout mUserCardLayout;
    private final TextView mLevelText;
    private final View mPointMallDivider;
    private final LinearLayout mPointMallLayout;
    private final TextView mPointText;
    public final TextView tvUserCouponNumber;
    /**
     * Each listener is final and carries a fixed source id, so the view listeners set once in
     * executeBindings never need replacing when logic or view change later.
     */
    private final View.OnClickListener mClickSetting;
    private final View.OnClickListener mClickSurrounding;
    private final View.OnClickListener mClickPointStore;
    private final View.OnClickListener mClickUserCoupon;
    private final View.OnClickListener mClickVipCard;
    private final View.OnClickListener mClickUserMessage;
    private final View.OnClickListener mClickBeComment;
    private final View.OnClickListener mClickUserOrder;
    private final View.OnClickListener mClickUserPoint;
    private final View.OnClickListener mClickUserCard;
    private final View.OnClickListener mClickUserLayout;
    private final View.OnClickListener mClickPersonalInfo;

    static {
        // Slot 23 lies just past the tagged views, which occupy slots 0 to 22 of the mapBindings
        // array.
        sViewsWithIds.put(R.id.fu_layout, 23);
    }

    /**
     * Expects the root of an inflated fragment_user layout; bind checks the root's tag before
     * calling here.
     */
    public FragmentUserBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the number of observable listener slots, matching the localFieldId values 0 to 5
        // handled in onFieldChange.
        super(bindingComponent, root, 6);
        // Collects 24 views: each tagged view lands at the slot encoded in its binding tag, and
        // fu_layout at the slot given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.fuLayout = (View) bindings[23];
        this.fuUserMemberCardLayout = (LinearLayout) bindings[14];
        // Binding tags are needed only to locate views, so each tagged view's tag is cleared once
        // the view is stored, as here and below.
        this.fuUserMemberCardLayout.setTag(null);
        this.mTopLayout = (LinearLayout) bindings[0];
        this.mTopLayout.setTag(null);
        this.mSkinLayout = (LinearLayout) bindings[1];
        this.mSkinLayout.setTag(null);
        this.mOrderLayout = (LinearLayout) bindings[10];
        this.mOrderLayout.setTag(null);
        this.mCommentLayout = (LinearLayout) bindings[11];
        this.mCommentLayout.setTag(null);
        this.mCommentTipText = (TextView) bindings[12];
        this.mCommentTipText.setTag(null);
        this.mMessageLayout = (LinearLayout) bindings[13];
        this.mMessageLayout.setTag(null);
        this.mOnlineCouponDivider = (View) bindings[15];
        this.mOnlineCouponDivider.setTag(null);
        this.mCouponLayout = (LinearLayout) bindings[16];
        this.mCouponLayout.setTag(null);
        this.mPointStoreDivider = (View) bindings[18];
        this.mPointStoreDivider.setTag(null);
        this.mPointStoreLayout = (LinearLayout) bindings[19];
        this.mPointStoreLayout.setTag(null);
        this.mHeadImage = (CircleImageView) bindings[2];
        this.mHeadImage.setTag(null);
        this.mCinemaDivider = (View) bindings[20];
        this.mCinemaDivider.setTag(null);
        this.mSurroundingLayout = (LinearLayout) bindings[21];
        this.mSurroundingLayout.setTag(null);
        this.mSettingLayout = (LinearLayout) bindings[22];
        this.mSettingLayout.setTag(null);
        this.mNicknameText = (TextView) bindings[3];
        this.mNicknameText.setTag(null);
        this.mStarCardLayout = (LinearLayout) bindings[4];
        this.mStarCardLayout.setTag(null);
        this.mUserCardLayout = (LinearLayout) bindings[5];
        this.mUserCardLayout.setTag(null);
        this.mLevelText = (TextView) bindings[6];
        this.mLevelText.setTag(null);
        this.mPointMallDivider = (View) bindings[7];
        this.mPointMallDivider.setTag(null);
        this.mPointMallLayout = (LinearLayout) bindings[8];
        this.mPointMallLayout.setTag(null);
        this.mPointText = (TextView) bindings[9];
        this.mPointText.setTag(null);
        this.tvUserCouponNumber = (TextView) bindings[17];
        this.tvUserCouponNumber.setTag(null);
        // Ties the root view to this binding, so the binding can later be looked up from that
        // root.
        setRootTag(root);
        // listeners
        mClickSurrounding = new OnClickListener(this, 11);
        // Source ids 1 to 12 are the case labels in _internalCallbackOnClick. The id alone decides
        // which logic method a click calls; for example, id 10 leads to goPointStore.
        mClickPointStore = new OnClickListener(this, 10);
        mClickSetting = new OnClickListener(this, 12);
        mClickUserMessage = new OnClickListener(this, 7);
        mClickBeComment = new OnClickListener(this, 6);
        mClickUserCoupon = new OnClickListener(this, 9);
        mClickVipCard = new OnClickListener(this, 8);
        mClickUserCard = new OnClickListener(this, 3);
        mClickUserOrder = new OnClickListener(this, 5);
        mClickUserPoint = new OnClickListener(this, 4);
        mClickPersonalInfo = new OnClickListener(this, 2);
        mClickUserLayout = new OnClickListener(this, 1);
        // Sets the 0x100 bit and requests the first executeBindings, which is also the pass that
        // attaches these listeners to the views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit. 0x100 is part of every mask tested in
     * executeBindings, so it alone forces every block to run, and any other pending bit would add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the 0x80 logic bit, even though no view update
     * depends on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id to the matching setter and returns false for any other id, so
     * a caller can tell that the variable does not belong to this layout. A null value passes
     * through, since casting null succeeds.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (108 == variableId) {
            setLogic((UserCenterLogic) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (216 == variableId) {
            setView((UserCenterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40, which executeBindings tests together with 0x100 (mask 0x140) to reapply the
     * background; a null skin leaves skinBgMy null for bindSkinImage.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable matches, so property observers of this binding learn
        // which variable changed.
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    /**
     * Bit 0x80 is set, but no block in executeBindings tests it, so changing logic redraws
     * nothing; the click handler picks up the new value when a click arrives.
     */
    public void setLogic(UserCenterLogic Logic) {
        this.mLogic = Logic;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public UserCenterLogic getLogic() {
        return mLogic;
    }

    /**
     * Bit 0x8 is in every model mask (0x139, 0x10e, 0x138), so a new view rereads the login state,
     * the account and the extended account data.
     */
    public void setView(UserCenterView View) {
        // Moves observable slot 3 from the old view to the new one, so later whole-object
        // notifications from it arrive in onFieldChange as slot 3; a null view only drops the old
        // listener.
        updateRegistration(3, View);
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    public UserCenterView getView() {
        return mView;
    }

    /**
     * Routes a change notification by the slot number earlier given to updateRegistration; an
     * unknown slot returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoginView((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAccountExtendVo((AccountExtendVo) object, fieldId);
            case 2 :
                return onChangeAccountExtendVoField((ObservableField<AccountExtendVo>) object, fieldId);
            case 3 :
                return onChangeView((UserCenterView) object, fieldId);
            case 4 :
                return onChangeAccountField((ObservableField<AccountVo>) object, fieldId);
            case 5 :
                return onChangeAccountVo((AccountVo) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange helper follows the same rule: only field id 0, a notification for the whole
     * object, sets its dirty bit and returns true; a notification for a single property returns
     * false and triggers no rebind.
     */
    private boolean onChangeIsLoginView(ObservableBoolean IsLoginView, int fieldId) {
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
    /**
     * Marks 0x2, part of mask 0x10e, so a whole-object update of the extended account refreshes
     * the feature visibilities, level, points and coupon count.
     */
    private boolean onChangeAccountExtendVo(AccountExtendVo AccountExtendVo, int fieldId) {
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
    /**
     * Marks 0x4, also part of mask 0x10e, so putting a different object into the field rebinds the
     * same views.
     */
    private boolean onChangeAccountExtendVoField(ObservableField<AccountExtendVo> AccountExtendVo, int fieldId) {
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
    /**
     * Marks the same 0x8 bit that setView sets.
     */
    private boolean onChangeView(UserCenterView View, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x10, which lies in both 0x139 and 0x138, so a new account object refreshes the head
     * image and the nickname.
     */
    private boolean onChangeAccountField(ObservableField<AccountVo> Account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x20, which lies in the same two masks as 0x10.
     */
    private boolean onChangeAccountVo(AccountVo AccountVo, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Takes and clears the pending bits under the lock. Changes that arrive during the rest of
        // this pass set fresh bits and lead to another pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default (0, null or false). When the model or any intermediate
        // object is null, the views receive these defaults; for example, a null accountExtendVo
        // hides every feature row and clears its texts.
        int viewAccountExtendVoOpenOnlineCouponViewVISIBLEViewGONE = 0;
        java.lang.String viewAccountGetNickname = null;
        int viewAccountExtendVoOpenStarCardViewVISIBLEViewGONE = 0;
        java.lang.String skinBgMy = null;
        boolean viewAccountExtendVoOpenStarCard = false;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountExtendVo> viewAccountExtendVo = null;
        boolean viewAccountExtendVoOpenCinemaNearBy = false;
        boolean viewAccountExtendVoOpenStarCardOrPointMall = false;
        com.quanonix.ticket.app.presenter.vModel.AccountVo viewAccountGet = null;
        java.lang.String stringLoginNowAndViewAccountGetNickname = null;
        boolean viewAccountExtendVoOpenPointMall = false;
        int viewAccountExtendVoOpenCinemaNearByViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.app.presenter.vModel.AccountExtendVo viewAccountExtendVoGet = null;
        int viewAccountExtendVoOpenPointMallViewVISIBLEViewGONE = 0;
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // variables even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.vm.UserCenterView view = mView;
        java.lang.String viewAccountExtendVoLevelCode = null;
        java.lang.String viewAccountGetHeadimgUrl = null;
        java.lang.String viewAccountExtendVoCouponCount = null;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.AccountVo> viewAccount = null;
        android.databinding.ObservableBoolean viewIsLogin = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String viewAccountExtendVoPoint = null;
        com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;
        java.lang.String viewAccountExtendVoCommentTipByGrowthName = null;
        boolean viewIsLoginViewGet = false;
        boolean viewAccountExtendVoOpenOnlineCoupon = false;
        int viewAccountExtendVoOpenStarCardOrPointMallViewVISIBLEViewGONE = 0;

        // Mask 0x140 means skin changed or a full rebind is pending.
        if ((dirtyFlags & 0x140L) != 0) {



                if (skin != null) {
                    // read skin.bg_my
                    skinBgMy = skin.bg_my;
                }
        }
        // Mask 0x13f covers every observed model bit plus full rebind; the inner blocks narrow it
        // to the bits each part of the screen depends on.
        if ((dirtyFlags & 0x13fL) != 0) {


                // Mask 0x139 includes the account bits as well as isLogin and the view, because
                // the nickname text is computed from both the login flag and the account.
                if ((dirtyFlags & 0x139L) != 0) {


                    if (view != null) {
                        // read view.isLogin
                        viewIsLogin = view.isLogin;
                    }
                    // Re-registers slot 0 on whichever isLogin object is current; if the view or
                    // its field is null, the old listener is dropped.
                    updateRegistration(0, viewIsLogin);


                    if (viewIsLogin != null) {
                        // read view.isLogin.get()
                        viewIsLoginViewGet = viewIsLogin.get();
                    }
                // Records the branch taken in the local mask: 0x1000 when logged in, 0x800
                // otherwise. Only 0x1000 is tested later, to decide whether the nickname is read.
                if((dirtyFlags & 0x139L) != 0) {
                    if(viewIsLoginViewGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                }
                // Mask 0x10e: these views depend on the view, the field holding the extended
                // account, and the object inside it. Each is registered below, so a change to any
                // of them brings the pass back here.
                if ((dirtyFlags & 0x10eL) != 0) {


                    if (view != null) {
                        // read view::accountExtendVo
                        viewAccountExtendVo = view.accountExtendVo;
                    }
                    // Slot 2 watches the field and slot 1 below watches the object it currently
                    // holds. Both are reset each pass, so putting a new object into the field
                    // moves the listener to that object.
                    updateRegistration(2, viewAccountExtendVo);


                    if (viewAccountExtendVo != null) {
                        // read view::accountExtendVo.get()
                        viewAccountExtendVoGet = viewAccountExtendVo.get();
                    }
                    updateRegistration(1, viewAccountExtendVoGet);


                    if (viewAccountExtendVoGet != null) {
                        // read view::accountExtendVo.get().openOnlineCoupon
                        viewAccountExtendVoOpenOnlineCoupon = viewAccountExtendVoGet.getOpenOnlineCoupon();
                        // read view::accountExtendVo.get().point
                        viewAccountExtendVoPoint = viewAccountExtendVoGet.getPoint();
                        // read view::accountExtendVo.get().levelCode
                        viewAccountExtendVoLevelCode = viewAccountExtendVoGet.getLevelCode();
                        // read view::accountExtendVo.get().openStarCard
                        viewAccountExtendVoOpenStarCard = viewAccountExtendVoGet.getOpenStarCard();
                        // read view::accountExtendVo.get().openCinemaNearBy
                        viewAccountExtendVoOpenCinemaNearBy = viewAccountExtendVoGet.getOpenCinemaNearBy();
                        // read view::accountExtendVo.get().couponCount
                        viewAccountExtendVoCouponCount = viewAccountExtendVoGet.getCouponCount();
                        // read view::accountExtendVo.get().CommentTipByGrowthName
                        viewAccountExtendVoCommentTipByGrowthName = viewAccountExtendVoGet.getCommentTipByGrowthName();
                        // read view::accountExtendVo.get().openPointMall
                        viewAccountExtendVoOpenPointMall = viewAccountExtendVoGet.getOpenPointMall();
                    }
                // The paired bits set in these checks (0x2000/0x4000, 0x8000/0x10000 with
                // 0x200000/0x400000, 0x200/0x400, 0x20000/0x40000) record which branch each flag
                // took; no later check in this method reads them.
                if((dirtyFlags & 0x10eL) != 0) {
                    if(viewAccountExtendVoOpenOnlineCoupon) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x10eL) != 0) {
                    if(viewAccountExtendVoOpenStarCard) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x10eL) != 0) {
                    if(viewAccountExtendVoOpenCinemaNearBy) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x10eL) != 0) {
                    if(viewAccountExtendVoOpenPointMall) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewAccountExtendVo.openOnlineCoupon ? View.VISIBLE : View.GONE
                    viewAccountExtendVoOpenOnlineCouponViewVISIBLEViewGONE = viewAccountExtendVoOpenOnlineCoupon ? View.VISIBLE : View.GONE;
                    // read viewAccountExtendVo.openStarCard ? View.VISIBLE : View.GONE
                    viewAccountExtendVoOpenStarCardViewVISIBLEViewGONE = viewAccountExtendVoOpenStarCard ? View.VISIBLE : View.GONE;
                    // read viewAccountExtendVo.openCinemaNearBy ? View.VISIBLE : View.GONE
                    viewAccountExtendVoOpenCinemaNearByViewVISIBLEViewGONE = viewAccountExtendVoOpenCinemaNearBy ? View.VISIBLE : View.GONE;
                    // read viewAccountExtendVo.openPointMall ? View.VISIBLE : View.GONE
                    viewAccountExtendVoOpenPointMallViewVISIBLEViewGONE = viewAccountExtendVoOpenPointMall ? View.VISIBLE : View.GONE;
                }
                // Mask 0x138 drives the head image from the view, the account field and the
                // account object. The isLogin bit 0x1 is excluded, so a change of login state
                // alone keeps the current image.
                if ((dirtyFlags & 0x138L) != 0) {


                    if (view != null) {
                        // read view::account
                        viewAccount = view.account;
                    }
                    // Slots 4 and 5 are registered here for the head image and again in the 0x1000
                    // block for the nickname, so the account stays observed whichever of the two
                    // blocks runs.
                    updateRegistration(4, viewAccount);


                    if (viewAccount != null) {
                        // read view::account.get()
                        viewAccountGet = viewAccount.get();
                    }
                    updateRegistration(5, viewAccountGet);


                    if (viewAccountGet != null) {
                        // read view::account.get().getHeadimgUrl()
                        viewAccountGetHeadimgUrl = viewAccountGet.getHeadimgUrl();
                    }
                }
            }
            // Mask 0x10e lies inside 0x13f, so the flags read above are already current here. For
            // example, openStarCard false with openPointMall true makes the star card layout
            // VISIBLE, while the user card layout, driven by openStarCard alone, is GONE.
            if ((dirtyFlags & 0x10eL) != 0) {


                    // read viewAccountExtendVo.openStarCard || viewAccountExtendVo.openPointMall
                    viewAccountExtendVoOpenStarCardOrPointMall = viewAccountExtendVoOpenStarCard || viewAccountExtendVoOpenPointMall;
                if((dirtyFlags & 0x10eL) != 0) {
                    if(viewAccountExtendVoOpenStarCardOrPointMall) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read (viewAccountExtendVo.openStarCard || viewAccountExtendVo.openPointMall) ? View.VISIBLE : View.GONE
                    viewAccountExtendVoOpenStarCardOrPointMallViewVISIBLEViewGONE = viewAccountExtendVoOpenStarCardOrPointMall ? View.VISIBLE : View.GONE;
            }
            // Runs only when the login branch above chose logged in, so a logged-out pass never
            // reads the account's nickname and viewAccountGetNickname stays null.
            if ((dirtyFlags & 0x1000L) != 0) {


                if (view != null) {
                    // read view.account
                    viewAccount = view.account;
                }
                updateRegistration(4, viewAccount);


                if (viewAccount != null) {
                    // read view.account.get()
                    viewAccountGet = viewAccount.get();
                }
                updateRegistration(5, viewAccountGet);


                if (viewAccountGet != null) {
                    // read view.account.get().getNickname()
                    viewAccountGetNickname = viewAccountGet.getNickname();
                }
            }
            // For example, isLogin true with a nickname gives that nickname; isLogin false or a
            // null view gives the login_now string resource; isLogin true with a null account
            // gives null text.
            if ((dirtyFlags & 0x139L) != 0) {


                    // read viewIsLogin ? viewAccount.get().getNickname() : @string/login_now
                    stringLoginNowAndViewAccountGetNickname = viewIsLoginViewGet ? viewAccountGetNickname : mNicknameText.getResources().getString(R.string.login_now);
            }
        // Listeners are attached only on a full rebind. They need no refresh afterwards because
        // they are fixed objects that look up the logic at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fuUserMemberCardLayout.setOnClickListener(mClickVipCard);
            this.mSkinLayout.setOnClickListener(mClickUserLayout);
            this.mOrderLayout.setOnClickListener(mClickUserOrder);
            this.mCommentLayout.setOnClickListener(mClickBeComment);
            this.mMessageLayout.setOnClickListener(mClickUserMessage);
            this.mCouponLayout.setOnClickListener(mClickUserCoupon);
            this.mPointStoreLayout.setOnClickListener(mClickPointStore);
            this.mHeadImage.setOnClickListener(mClickPersonalInfo);
            this.mSurroundingLayout.setOnClickListener(mClickSurrounding);
            this.mSettingLayout.setOnClickListener(mClickSetting);
            this.mUserCardLayout.setOnClickListener(mClickUserCard);
            this.mPointMallLayout.setOnClickListener(mClickUserPoint);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // How the background is applied, including for a null skinBgMy, is left to
            // BindUtil.bindSkinImage.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinImage(this.mSkinLayout, skinBgMy);
        }
        // openPointMall drives the comment tip, the point-store row and the point-mall row with
        // their dividers; openOnlineCoupon drives the coupon row and its divider; openCinemaNearBy
        // drives the surrounding row and its divider.
        if ((dirtyFlags & 0x10eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentTipText, viewAccountExtendVoCommentTipByGrowthName);
            this.mCommentTipText.setVisibility(viewAccountExtendVoOpenPointMallViewVISIBLEViewGONE);
            this.mOnlineCouponDivider.setVisibility(viewAccountExtendVoOpenOnlineCouponViewVISIBLEViewGONE);
            this.mCouponLayout.setVisibility(viewAccountExtendVoOpenOnlineCouponViewVISIBLEViewGONE);
            this.mPointStoreDivider.setVisibility(viewAccountExtendVoOpenPointMallViewVISIBLEViewGONE);
            this.mPointStoreLayout.setVisibility(viewAccountExtendVoOpenPointMallViewVISIBLEViewGONE);
            this.mCinemaDivider.setVisibility(viewAccountExtendVoOpenCinemaNearByViewVISIBLEViewGONE);
            this.mSurroundingLayout.setVisibility(viewAccountExtendVoOpenCinemaNearByViewVISIBLEViewGONE);
            this.mStarCardLayout.setVisibility(viewAccountExtendVoOpenStarCardOrPointMallViewVISIBLEViewGONE);
            this.mUserCardLayout.setVisibility(viewAccountExtendVoOpenStarCardViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLevelText, viewAccountExtendVoLevelCode);
            this.mPointMallDivider.setVisibility(viewAccountExtendVoOpenPointMallViewVISIBLEViewGONE);
            this.mPointMallLayout.setVisibility(viewAccountExtendVoOpenPointMallViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPointText, viewAccountExtendVoPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCouponNumber, viewAccountExtendVoCouponCount);
        }
        // Loading the head image, and handling a null URL, is left to BindUtil.setUserHeadImage.
        if ((dirtyFlags & 0x138L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.setUserHeadImage(this.mHeadImage, viewAccountGetHeadimgUrl);
        }
        // Applies the text chosen at the 0x139 block, under the same mask, so the nickname and
        // login state update together.
        if ((dirtyFlags & 0x139L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameText, stringLoginNowAndViewAccountGetNickname);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // Called by the listener whose source id was fixed in the constructor. Each case reads
        // mLogic at this moment and does nothing when it is null, so a click before any logic is
        // set is ignored.
        switch(sourceId) {
            case 1: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    // Source 1 is the listener attached to the skin layout at the top of the
                    // screen.
                    logic.clickUserlayout();
                }
                break;
            }
            // Source 2, the head image, also needs mView, because the view's account object is
            // passed to gotoPersonalInfo; if either mView or mLogic is null, the click is dropped.
            case 2: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;
                // view
                com.quanonix.ticket.app.presenter.vm.UserCenterView view = mView;


                logicJavaLangObjectNull = (logic) != (null);
                viewJavaLangObjectNull = (view) != (null);
                if (logicJavaLangObjectNull) {


                    if (viewJavaLangObjectNull) {
                        // view.getAccountVoObj()
                        com.quanonix.ticket.app.presenter.vModel.AccountVo viewGetAccountVoObj = view.getAccountVoObj();

                        logic.gotoPersonalInfo(viewGetAccountVoObj);
                    }
                }
                break;
            }
            case 3: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    // Source 3 comes from the user card layout, whose visibility follows
                    // openStarCard.
                    logic.goUserCardPage();
                }
                break;
            }
            case 4: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    // Source 4 comes from the point mall layout, whose visibility follows
                    // openPointMall.
                    logic.goUserPointPage();
                }
                break;
            }
            case 5: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    logic.goUserOrderPage();
                }
                break;
            }
            case 6: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    logic.goToBeCommentPage();
                }
                break;
            }
            case 7: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    logic.goUserMessagePage();
                }
                break;
            }
            case 8: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    // Source 8 comes from the public fuUserMemberCardLayout.
                    logic.goVipCardPage();
                }
                break;
            }
            case 9: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    logic.goUserCouponPage();
                }
                break;
            }
            case 10: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    logic.goPointStore();
                }
                break;
            }
            case 11: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    logic.goSurrounding();
                }
                break;
            }
            case 12: {
                // logic != null
                boolean logicJavaLangObjectNull = false;
                // logic
                com.quanonix.ticket.app.presenter.policy.UserCenterLogic logic = mLogic;


                logicJavaLangObjectNull = (logic) != (null);
                if (logicJavaLangObjectNull) {
                    logic.goSetting();
                }
                break;
            }
        }
    }
    /**
     * Inflates fragment_user under root with the default binding component.
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Leaves inflation and lookup of the binding to DataBindingUtil, with the given parent,
        // attach flag and component.
        return (FragmentUserBinding)DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the returned root directly.
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the fragment_user layout tag; any other tag, including null, throws
        // before a binding is built.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor collects the views and requests the first full bind.
        return new FragmentUserBinding(bindingComponent, view);
    }
}
