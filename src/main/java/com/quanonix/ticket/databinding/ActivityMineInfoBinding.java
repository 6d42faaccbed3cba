/*
 * Binds the account-info screen layout: it maps the inflated view tree into typed fields and holds
 * three variables (header name, skin and view model). When dirty bits are set, it copies the
 * current AccountVo's strings into eight views and forwards header name, view model and skin to
 * the included header binding. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and updates only the views
 * whose mask matches. Listeners live in four slots: 0 for the view model's accountVo field, 1 for
 * the view model, 2 for the header binding and 3 for the AccountVo itself.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.vm.MineInfoVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityMineInfoBinding extends ViewDataBinding {
    /**
     * Include table with one entry per mapBindings slot; the root (slot 0) includes the header
     * layout, whose binding lands at index 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their mapBindings index, 10
     * through 34, so the constructor can pick them out by position.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout activityMineInfo;
    public final View bgUnderPopview;
    private String mHeaderName;
    /**
     * Bits: 0x1 accountVo field changed, 0x2 view model set or changed, 0x4 header binding
     * changed, 0x8 account object changed, 0x10 skin set, 0x20 header name set, 0x40 full refresh.
     */
    private long mDirtyFlags;
    private Skin mSkin;
    private MineInfoVM mVm;
    /**
     * Binding of the included header layout; its pending state counts in hasPendingBindings, and
     * it is flushed at the end of every executeBindings pass.
     */
    public final IncludeMvvmHeaderBackBinding commonTop;
    public final CircleImageView ivAvatar;
    public final RelativeLayout layoutAvatar;
    public final RelativeLayout layoutBirthday;
    public final RelativeLayout layoutCity;
    public final RelativeLayout layoutEmail;
    public final RelativeLayout layoutGender;
    public final RelativeLayout layoutInterest;
    public final RelativeLayout layoutMaritalStatus;
    public final RelativeLayout layoutMobileNumber;
    public final RelativeLayout layoutNickname;
    public final RelativeLayout layoutWorkIndustry;
    public final TagCloudView tcvInterestTags;
    public final IconfontTextView tvAvatarRightArrow;
    public final TextView tvBirthday;
    public final IconfontTextView tvBirthdayRightArrow;
    public final TextView tvCity;
    public final IconfontTextView tvCityRightArrow;
    public final TextView tvEmail;
    public final IconfontTextView tvEmailRightArrow;
    public final TextView tvGender;
    public final IconfontTextView tvGenderRightArrow;
    public final IconfontTextView tvInterestRightArrow;
    public final TextView tvInterestTag;
    public final TextView tvInterestTips;
    public final TextView tvMaritalStatus;
    public final IconfontTextView tvMaritalStatusArrow;
    public final TextView tvMobileNumber;
    public final IconfontTextView tvMobileRightArrow;
    public final TextView tvNickname;
    public final IconfontTextView tvNicknameRightArrow;
    public final TextView tvWorkIndustry;
    public final IconfontTextView tvWorkIndustryRightArrow;

    static {
        // 35 slots: root at 0, eight bound views at 1 to 8, the include at 9 and 25 id-only views
        // at 10 to 34.
        sIncludes = new IncludedLayouts(35);
        ActivityMineInfoBinding.sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{9}, new int[]{R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_avatar, 10);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_avatar_right_arrow, 11);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_nickname, 12);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_nickname_right_arrow, 13);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_gender, 14);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_gender_right_arrow, 15);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_birthday, 16);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_birthday, 17);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_birthday_right_arrow, 18);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_marital_status, 19);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_marital_status_arrow, 20);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_city, 21);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_city_right_arrow, 22);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_mobile_number, 23);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_mobile_right_arrow, 24);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_email, 25);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_email_right_arrow, 26);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_interest, 27);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_interest_tag, 28);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tcv_interest_tags, 29);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_interest_tips, 30);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_interest_right_arrow, 31);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.layout_work_industry, 32);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.tv_work_industry_right_arrow, 33);
        ActivityMineInfoBinding.sViewsWithIds.put(R.id.bg_under_popview, 34);
    }

    public ActivityMineInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // 4 is the number of observable listener slots, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // invalidateAll at the end of the constructor overwrites this with the single full-refresh
        // bit 0x40.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns the views indexed by the positions fixed in
        // sIncludes and sViewsWithIds; every cast below depends on those positions.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 35, ActivityMineInfoBinding.sIncludes, ActivityMineInfoBinding.sViewsWithIds);
        this.activityMineInfo = (RelativeLayout) mapBindings[0];
        // Views at indices 0 to 8 carry tags only so that mapBindings can locate them; once they
        // are located, the tags are cleared.
        this.activityMineInfo.setTag((Object) null);
        this.bgUnderPopview = (View) mapBindings[34];
        this.commonTop = (IncludeMvvmHeaderBackBinding) mapBindings[9];
        this.ivAvatar = (CircleImageView) mapBindings[1];
        this.ivAvatar.setTag((Object) null);
        this.layoutAvatar = (RelativeLayout) mapBindings[10];
        this.layoutBirthday = (RelativeLayout) mapBindings[16];
        this.layoutCity = (RelativeLayout) mapBindings[21];
        this.layoutEmail = (RelativeLayout) mapBindings[25];
        this.layoutGender = (RelativeLayout) mapBindings[14];
        this.layoutInterest = (RelativeLayout) mapBindings[27];
        this.layoutMaritalStatus = (RelativeLayout) mapBindings[19];
        this.layoutMobileNumber = (RelativeLayout) mapBindings[23];
        this.layoutNickname = (RelativeLayout) mapBindings[12];
        this.layoutWorkIndustry = (RelativeLayout) mapBindings[32];
        this.tcvInterestTags = (TagCloudView) mapBindings[29];
        this.tvAvatarRightArrow = (IconfontTextView) mapBindings[11];
        this.tvBirthday = (TextView) mapBindings[17];
        this.tvBirthdayRightArrow = (IconfontTextView) mapBindings[18];
        this.tvCity = (TextView) mapBindings[5];
        this.tvCity.setTag((Object) null);
        this.tvCityRightArrow = (IconfontTextView) mapBindings[22];
        this.tvEmail = (TextView) mapBindings[7];
        this.tvEmail.setTag((Object) null);
        this.tvEmailRightArrow = (IconfontTextView) mapBindings[26];
        this.tvGender = (TextView) mapBindings[3];
        this.tvGender.setTag((Object) null);
        this.tvGenderRightArrow = (IconfontTextView) mapBindings[15];
        this.tvInterestRightArrow = (IconfontTextView) mapBindings[31];
        this.tvInterestTag = (TextView) mapBindings[28];
        this.tvInterestTips = (TextView) mapBindings[30];
        this.tvMaritalStatus = (TextView) mapBindings[4];
        this.tvMaritalStatus.setTag((Object) null);
        this.tvMaritalStatusArrow = (IconfontTextView) mapBindings[20];
        this.tvMobileNumber = (TextView) mapBindings[6];
        this.tvMobileNumber.setTag((Object) null);
        this.tvMobileRightArrow = (IconfontTextView) mapBindings[24];
        this.tvNickname = (TextView) mapBindings[2];
        this.tvNickname.setTag((Object) null);
        this.tvNicknameRightArrow = (IconfontTextView) mapBindings[13];
        this.tvWorkIndustry = (TextView) mapBindings[8];
        this.tvWorkIndustry.setTag((Object) null);
        this.tvWorkIndustryRightArrow = (IconfontTextView) mapBindings[33];
        // Associates this binding with the root view so the binding can be found again from that
        // view.
        this.setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only the layout's static
        // content.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is present in every mask tested in executeBindings, so the next pass refreshes
            // every view and every header property, whatever other bits were set before this
            // assignment.
            this.mDirtyFlags = 64L;
        }
        // The header binding is invalidated too, because its own flags are separate from this
        // one's.
        this.commonTop.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any of this binding's bits remain; otherwise it defers to
            // the header binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.commonTop.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows this layout has no such variable.
        switch (variableId) {
            default: {
                return false;
            }
            case 87: {
                this.setHeaderName((String) variable);
                return true;
            }
            case 207: {
                this.setSkin((Skin) variable);
                return true;
            }
            case 217: {
                this.setVm((MineInfoVM) variable);
                return true;
            }
        }
    }

    public void setSkin(final Skin mSkin) {
        this.mSkin = mSkin;
        synchronized (this) {
            // 0x10 alone matches only the 0x50 mask, so a skin change reaches the header binding
            // without re-reading the account.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setHeaderName(final String mHeaderName) {
        this.mHeaderName = mHeaderName;
        synchronized (this) {
            // 0x20 matches only the 0x60 mask, which forwards the name to the header binding.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return this.mHeaderName;
    }

    public void setVm(final MineInfoVM mVm) {
        // Registering before the assignment moves slot 1's listener from the previous view model
        // to this one, or drops it when mVm is null.
        this.updateRegistration(1, mVm);
        this.mVm = mVm;
        synchronized (this) {
            // Bit 0x2 is in both the 0x4B and 0x42 masks, so a new view model re-reads the account
            // and is also passed to the header binding.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(217);
        super.requestRebind();
    }

    public MineInfoVM getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        // localFieldId is the slot number given to updateRegistration; each case casts to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0: {
                b = this.onChangeAccountVoField((ObservableField<AccountVo>) object, fieldId);
                break;
            }
            case 1: {
                b = this.onChangeVm((MineInfoVM) object, fieldId);
                break;
            }
            case 2: {
                b = this.onChangeCommonTop((IncludeMvvmHeaderBackBinding) object, fieldId);
                break;
            }
            case 3: {
                b = this.onChangeAccountVo((AccountVo) object, fieldId);
                break;
            }
        }
        return b;
    }

    private boolean onChangeAccountVoField(final ObservableField<AccountVo> observableField, final int n) {
        // Only property id 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    // Bit 0x1 makes executeBindings fetch the field's current AccountVo and
                    // re-register slot 3 on it.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    private boolean onChangeVm(final MineInfoVM mineInfoVM, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
    }

    private boolean onChangeCommonTop(final IncludeMvvmHeaderBackBinding includeMvvmHeaderBackBinding, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    // Bit 0x4 is not in any mask tested in executeBindings, so it causes a pass
                    // but changes none of this layout's views; the header's own pass runs at the
                    // end of executeBindings.
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
    }

    private boolean onChangeAccountVo(final AccountVo accountVo, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    // Bit 0x8 makes the next pass re-read every string from the same AccountVo.
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being erased.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String vocation = null;
        String stateOfLife = null;
        String headImgUrl = null;
        String gender = null;
        AccountVo accountVo = null;
        String mobile = null;
        String email = null;
        String nickname = null;
        String cityName = null;
        // The variables are copied into locals so that setters called during the pass do not
        // change the values used in it.
        final Skin mSkin = this.mSkin;
        final String mHeaderName = this.mHeaderName;
        final MineInfoVM mVm = this.mVm;
        ObservableField<AccountVo> accountVo2 = null;
        // 0x4B is 0x40, 0x8, 0x2 and 0x1 combined; for example, flags of 0x10 give 0x10 & 0x4B ==
        // 0, so the account is not re-read.
        if ((mDirtyFlags & 0x4BL) != 0x0L) {
            if (mVm != null) {
                accountVo2 = mVm.accountVo;
            }
            // Slot 0 is re-pointed on each such pass to the field currently on the view model;
            // with a null view model it is registered with null.
            this.updateRegistration(0, accountVo2);
            if (accountVo2 != null) {
                accountVo = accountVo2.get();
            }
            // Slot 3 watches the AccountVo object itself, so it follows whatever value the field
            // now holds.
            this.updateRegistration(3, accountVo);
            // With a null view model, field or account, all eight strings stay null, and the views
            // below are set with null.
            if (accountVo != null) {
                vocation = accountVo.getVocation();
                stateOfLife = accountVo.getStateOfLife();
                headImgUrl = accountVo.getHeadImgUrl();
                gender = accountVo.getGender();
                mobile = accountVo.getMobile();
                email = accountVo.getEmail();
                nickname = accountVo.getNickname();
                cityName = accountVo.getCityName();
            }
        }
        // 0x60 covers a header-name change (0x20) or a full refresh (0x40).
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            this.commonTop.setHeaderName(mHeaderName);
        }
        // 0x42 covers a new or changed view model (0x2) or a full refresh.
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            this.commonTop.setVm(mVm);
        }
        // 0x50 covers a skin change (0x10) or a full refresh.
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            this.commonTop.setSkin(mSkin);
        }
        if ((mDirtyFlags & 0x4BL) != 0x0L) {
            // This uses the same mask as the read above, so the views are written only in passes
            // where the strings were computed.
            BindUtil.setUserHeadImage(this.ivAvatar, headImgUrl);
            TextViewBindingAdapter.setText(this.tvCity, cityName);
            TextViewBindingAdapter.setText(this.tvEmail, email);
            TextViewBindingAdapter.setText(this.tvGender, gender);
            TextViewBindingAdapter.setText(this.tvMaritalStatus, stateOfLife);
            TextViewBindingAdapter.setText(this.tvMobileNumber, mobile);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
            TextViewBindingAdapter.setText(this.tvWorkIndustry, vocation);
        }
        // This runs on every pass so that the values just forwarded, and any header changes of its
        // own, are applied now.
        this.commonTop.executePendingBindings();
    }

    public static ActivityMineInfoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // These inflate overloads use the default binding component when none is given; the parent
        // and attach flag are passed through to DataBindingUtil.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineInfoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (ActivityMineInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_mine_info, viewGroup, b, dataBindingComponent);
    }

    public static ActivityMineInfoBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineInfoBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and routes the root through bind, which checks the root's tag.
        return bind(layoutInflater.inflate(R.layout.activity_mine_info, null, false), dataBindingComponent);
    }

    public static ActivityMineInfoBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineInfoBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root view must carry this layout's tag; any other view throws, and the exception
        // text includes the tag it actually found.
        if ("layout/activity_mine_info_0".equals(view.getTag())) {
            return new ActivityMineInfoBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
