/*
 * Binds the personal-info screen's views to a PersonalInfoVM, its observable AccountVo and three
 * header variables. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * observable callbacks from the vm, its accountVo field and the AccountVo object set more bits
 * through onFieldChange. executeBindings takes and clears those bits, walks the vm to its
 * AccountVo, re-registers listeners on the objects it finds, and writes text, text colours, the
 * avatar and the header variables only where a bit mask selects them. The static inflate and bind
 * methods build instances, and bind rejects any view whose tag does not name this layout.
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
import com.quanonix.ticket.app.presenter.vm.PersonalInfoVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityPersonalInfoBinding extends ViewDataBinding {
    /**
     * Says which layout is included at root slot 0 and which binding slot receives its binding;
     * the header binding lands in slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 41 of the bindings array; slots 1 to 8 hold bound views that
     * are found without ids.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 for the vm's accountVo field, 2 for the vm, 4 for the whole AccountVo, 8
     * onClickBack, 16 skin, 32 headerName, 64 and 128 for AccountVo property ids 85 and 125, and
     * 256 for invalidateAll. Access goes through synchronized(this) because setters and callbacks
     * can race with executeBindings.
     */
    private long mDirtyFlags;
    private String mHeaderName;
    private android.view.View.OnClickListener mOnClickBack;
    private Skin mSkin;
    /**
     * Observed through local field id 1, so its property changes reach onChangeVm.
     */
    private PersonalInfoVM mVm;
    public final View bgUnderPopview;
    public final CircleImageView ivAvatar;
    public final RelativeLayout layoutAvatar;
    public final RelativeLayout layoutBirthday;
    public final RelativeLayout layoutCity;
    public final RelativeLayout layoutEmail;
    public final RelativeLayout layoutFilmInterest;
    public final RelativeLayout layoutGender;
    public final RelativeLayout layoutInterest;
    public final RelativeLayout layoutMaritalStatus;
    public final RelativeLayout layoutMobileNumber;
    public final RelativeLayout layoutNickname;
    public final RelativeLayout layoutWorkIndustry;
    /**
     * The included header's binding, which receives headerName, onClickBack and skin and runs its
     * own pending bindings from executeBindings.
     */
    private final IncludeHeaderBackBinding mboundView01;
    private final RelativeLayout mboundView0;
    public final TagCloudView tcvFilmInterestTags;
    public final TagCloudView tcvIndustryTags;
    public final TagCloudView tcvInterestTags;
    public final IconfontTextView tvAvatarRightArrow;
    public final TextView tvBirthday;
    public final IconfontTextView tvBirthdayRightArrow;
    public final TextView tvCity;
    public final IconfontTextView tvCityRightArrow;
    public final TextView tvEmail;
    public final IconfontTextView tvEmailRightArrow;
    public final IconfontTextView tvFilmInterestRightArrow;
    public final TextView tvFilmInterestTag;
    public final TextView tvFilmInterestTips;
    public final TextView tvGender;
    public final IconfontTextView tvGenderRightArrow;
    public final TextView tvIndustryTag;
    public final IconfontTextView tvInterestRightArrow;
    public final TextView tvInterestTag;
    public final TextView tvInterestTips;
    public final TextView tvMaritalStatus;
    public final IconfontTextView tvMaritalStatusArrow;
    public final TextView tvMobileNumber;
    public final IconfontTextView tvMobileRightArrow;
    public final TextView tvNickname;
    public final IconfontTextView tvNicknameRightArrow;
    public final IconfontTextView tvWorkIndustryRightArrow;
    public final TextView tvWorkIndustryTips;

    static {
        // 42 matches the size of the bindings array that the constructor fills, covering slots 0
        // to 41.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{9}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar, 10);
        sViewsWithIds.put(R.id.tv_avatar_right_arrow, 11);
        sViewsWithIds.put(R.id.layout_nickname, 12);
        sViewsWithIds.put(R.id.tv_nickname_right_arrow, 13);
        sViewsWithIds.put(R.id.layout_gender, 14);
        sViewsWithIds.put(R.id.tv_gender_right_arrow, 15);
        sViewsWithIds.put(R.id.layout_birthday, 16);
        sViewsWithIds.put(R.id.tv_birthday_right_arrow, 17);
        sViewsWithIds.put(R.id.layout_marital_status, 18);
        sViewsWithIds.put(R.id.tv_marital_status_arrow, 19);
        sViewsWithIds.put(R.id.layout_city, 20);
        sViewsWithIds.put(R.id.tv_city_right_arrow, 21);
        sViewsWithIds.put(R.id.layout_mobile_number, 22);
        sViewsWithIds.put(R.id.tv_mobile_right_arrow, 23);
        sViewsWithIds.put(R.id.layout_email, 24);
        sViewsWithIds.put(R.id.tv_email_right_arrow, 25);
        sViewsWithIds.put(R.id.layout_film_interest, 26);
        sViewsWithIds.put(R.id.tv_film_interest_tag, 27);
        sViewsWithIds.put(R.id.tcv_film_interest_tags, 28);
        sViewsWithIds.put(R.id.tv_film_interest_tips, 29);
        sViewsWithIds.put(R.id.tv_film_interest_right_arrow, 30);
        sViewsWithIds.put(R.id.layout_interest, 31);
        sViewsWithIds.put(R.id.tv_interest_tag, 32);
        sViewsWithIds.put(R.id.tcv_interest_tags, 33);
        sViewsWithIds.put(R.id.tv_interest_tips, 34);
        sViewsWithIds.put(R.id.tv_interest_right_arrow, 35);
        sViewsWithIds.put(R.id.layout_work_industry, 36);
        sViewsWithIds.put(R.id.tv_industry_tag, 37);
        sViewsWithIds.put(R.id.tcv_industry_tags, 38);
        sViewsWithIds.put(R.id.tv_work_industry_tips, 39);
        sViewsWithIds.put(R.id.tv_work_industry_right_arrow, 40);
        sViewsWithIds.put(R.id.bg_under_popview, 41);
    }

    public ActivityPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local field ids this binding uses: 0 for the
        // ObservableField, 1 for the vm and 2 for the AccountVo, as dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        // invalidateAll below overwrites this with 256, which still leaves every view marked for
        // its first bind.
        this.mDirtyFlags = -1;
        // Fills one array slot per view, using sIncludes for the header and sViewsWithIds for id
        // lookups; the casts below depend on these slot numbers matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.bgUnderPopview = (View) bindings[41];
        this.ivAvatar = (CircleImageView) bindings[1];
        // Slots 0 to 8 are the views that carry bindings, and each one has its tag cleared after
        // lookup; the views taken only by id keep theirs.
        this.ivAvatar.setTag(null);
        this.layoutAvatar = (RelativeLayout) bindings[10];
        this.layoutBirthday = (RelativeLayout) bindings[16];
        this.layoutCity = (RelativeLayout) bindings[20];
        this.layoutEmail = (RelativeLayout) bindings[24];
        this.layoutFilmInterest = (RelativeLayout) bindings[26];
        this.layoutGender = (RelativeLayout) bindings[14];
        this.layoutInterest = (RelativeLayout) bindings[31];
        this.layoutMaritalStatus = (RelativeLayout) bindings[18];
        this.layoutMobileNumber = (RelativeLayout) bindings[22];
        this.layoutNickname = (RelativeLayout) bindings[12];
        this.layoutWorkIndustry = (RelativeLayout) bindings[36];
        // The include's binding object is stored in place of a plain view, so invalidateAll,
        // hasPendingBindings and executeBindings can forward to it.
        this.mboundView01 = (IncludeHeaderBackBinding) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tcvFilmInterestTags = (TagCloudView) bindings[28];
        this.tcvIndustryTags = (TagCloudView) bindings[38];
        this.tcvInterestTags = (TagCloudView) bindings[33];
        this.tvAvatarRightArrow = (IconfontTextView) bindings[11];
        this.tvBirthday = (TextView) bindings[4];
        this.tvBirthday.setTag(null);
        this.tvBirthdayRightArrow = (IconfontTextView) bindings[17];
        this.tvCity = (TextView) bindings[6];
        this.tvCity.setTag(null);
        this.tvCityRightArrow = (IconfontTextView) bindings[21];
        this.tvEmail = (TextView) bindings[8];
        this.tvEmail.setTag(null);
        this.tvEmailRightArrow = (IconfontTextView) bindings[25];
        this.tvFilmInterestRightArrow = (IconfontTextView) bindings[30];
        this.tvFilmInterestTag = (TextView) bindings[27];
        this.tvFilmInterestTips = (TextView) bindings[29];
        this.tvGender = (TextView) bindings[3];
        this.tvGender.setTag(null);
        this.tvGenderRightArrow = (IconfontTextView) bindings[15];
        this.tvIndustryTag = (TextView) bindings[37];
        this.tvInterestRightArrow = (IconfontTextView) bindings[35];
        this.tvInterestTag = (TextView) bindings[32];
        this.tvInterestTips = (TextView) bindings[34];
        this.tvMaritalStatus = (TextView) bindings[5];
        this.tvMaritalStatus.setTag(null);
        this.tvMaritalStatusArrow = (IconfontTextView) bindings[19];
        this.tvMobileNumber = (TextView) bindings[7];
        this.tvMobileNumber.setTag(null);
        this.tvMobileRightArrow = (IconfontTextView) bindings[23];
        this.tvNickname = (TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvNicknameRightArrow = (IconfontTextView) bindings[13];
        this.tvWorkIndustryRightArrow = (IconfontTextView) bindings[40];
        this.tvWorkIndustryTips = (TextView) bindings[39];
        setRootTag(root);
        // Forces the first executeBindings to write every bound view, even if no variable has been
        // set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask in executeBindings, so the next pass recomputes all
            // values. With no vm set, that pass writes null text and colour 0.
            this.mDirtyFlags = 256;
        }
        // The header is a separate binding with its own flags and needs its own invalidation.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings is what
        // triggers the header's bindings.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters: 217 vm, 87 headerName, 133 onClickBack, 207 skin. It
        // returns false for any other id, and the cast throws if a value of the wrong type is
        // passed for a known id.
        switch (variableId) {
            case 217:
                setVm((PersonalInfoVM) variable);
                break;
            case 87:
                setHeaderName((String) variable);
                break;
            case 133:
                setOnClickBack((View.OnClickListener) variable);
                break;
            case 207:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The same sequence is used by each of the four setters below: store the value, set its dirty
     * bit under the lock, notify observers of this binding, then schedule a rebind. Only setVm
     * also changes a listener registration.
     */
    public void setOnClickBack(View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickBack() {
        return this.mOnClickBack;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return this.mHeaderName;
    }

    public void setVm(PersonalInfoVM Vm) {
        // Moves the local field 1 listener from the old vm to the new one before storing it, so
        // changes from a replaced vm no longer mark this binding dirty. With null, the listener is
        // removed.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public PersonalInfoVM getVm() {
        return this.mVm;
    }

    /**
     * Sends each observable callback to the handler for its local field id. A true result means
     * the callback marked something dirty; ids outside 0 to 2 are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAccountVoVm((ObservableField) object, fieldId);
            case 1:
                return onChangeVm((PersonalInfoVM) object, fieldId);
            case 2:
                return onChangeAccountVoVm1((AccountVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts here, meaning the ObservableField's value was replaced; it sets bit 1
     * so the next pass re-reads accountVo.get().
     */
    private boolean onChangeAccountVoVm(ObservableField<AccountVo> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only field id 0 (any change on the vm) is handled; it sets bit 2, the same bit setVm uses.
     */
    private boolean onChangeVm(PersonalInfoVM PersonalInfoVM, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0 marks the whole AccountVo dirty with bit 4. Ids 85 and 125 set narrower bits, so
     * only the views tied to those bits are refreshed.
     */
    private boolean onChangeAccountVoVm1(AccountVo AccountVo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 85:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 125:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets new bits for the following pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<AccountVo> personalInfoVmAccountVo = null;
        String accountVoMoGender = null;
        int nicknameColor = 0;
        int birthdayColor = 0;
        String personalInfoVmAccountVoNickname = null;
        View.OnClickListener onClickBack = this.mOnClickBack;
        Skin skin = this.mSkin;
        String personalInfoVmAccountVoEmail = null;
        int emailColor = 0;
        String accountVoMoEmail = null;
        String headerName = this.mHeaderName;
        String accountVoMoNickname = null;
        int maritalStatusColor = 0;
        String personalInfoVmAccountVoBirthdayValue = null;
        String personalInfoVmAccountVoCityName = null;
        String accountVoMoCityName = null;
        AccountMo personalInfoVmAccountVoMo = null;
        PersonalInfoVM vm = this.mVm;
        long personalInfoVmAccountVoBirthday = 0;
        String personalInfoVmAccountVoHeadImgUrl = null;
        int cityColor = 0;
        String personalInfoVmAccountVoMobile = null;
        String accountVoMoStateOfLife = null;
        AccountVo personalInfoVmAccountVoGet = null;
        int genderColor = 0;
        String personalInfoVmAccountVoGender = null;
        String personalInfoVmAccountVoStateOfLife = null;
        // 455 combines bits 1, 2, 4, 64, 128 and 256, the bits that require reading the vm chain
        // again. Bits 8, 16 and 32 alone skip this block.
        if ((455 & dirtyFlags) != 0) {
            if (vm != null) {
                personalInfoVmAccountVo = vm.accountVo;
            }
            // Moves the local field 0 listener to the current accountVo field, or removes it when
            // vm is null.
            updateRegistration(0, personalInfoVmAccountVo);
            if (personalInfoVmAccountVo != null) {
                personalInfoVmAccountVoGet = personalInfoVmAccountVo.get();
            }
            // Moves the local field 2 listener to the AccountVo now held, so later property
            // changes on that object reach onChangeAccountVoVm1.
            updateRegistration(2, personalInfoVmAccountVoGet);
            // 391 is 455 minus bit 64. For example, a change to property 125 alone gives
            // dirtyFlags 128: 455&128 and 391&128 are non-zero, so the nickname is reloaded, while
            // 263&128 and 327&128 are zero and the other text and the avatar stay as they are.
            if ((391 & dirtyFlags) != 0 && personalInfoVmAccountVoGet != null) {
                personalInfoVmAccountVoNickname = personalInfoVmAccountVoGet.getNickname();
            }
            // 263 is bits 1, 2, 4 and 256, a change of the vm, its field or the whole AccountVo,
            // so neither property-level bit refreshes these values.
            if ((263 & dirtyFlags) != 0) {
                if (personalInfoVmAccountVoGet != null) {
                    personalInfoVmAccountVoEmail = personalInfoVmAccountVoGet.getEmail();
                    personalInfoVmAccountVoBirthdayValue = personalInfoVmAccountVoGet.getBirthdayValue();
                    personalInfoVmAccountVoCityName = personalInfoVmAccountVoGet.getCityName();
                    personalInfoVmAccountVoMo = personalInfoVmAccountVoGet.getMo();
                    personalInfoVmAccountVoBirthday = personalInfoVmAccountVoGet.getBirthday();
                    personalInfoVmAccountVoMobile = personalInfoVmAccountVoGet.getMobile();
                    personalInfoVmAccountVoGender = personalInfoVmAccountVoGet.getGender();
                    personalInfoVmAccountVoStateOfLife = personalInfoVmAccountVoGet.getStateOfLife();
                }
                // The colours come from the AccountVo's raw mo fields, while the displayed text
                // comes from AccountVo getters; if mo is null, each colour is computed from null.
                if (personalInfoVmAccountVoMo != null) {
                    accountVoMoGender = personalInfoVmAccountVoMo.gender;
                    accountVoMoEmail = personalInfoVmAccountVoMo.email;
                    accountVoMoNickname = personalInfoVmAccountVoMo.nickname;
                    accountVoMoCityName = personalInfoVmAccountVoMo.cityName;
                    accountVoMoStateOfLife = personalInfoVmAccountVoMo.stateOfLife;
                }
                // The birthday colour uses the numeric birthday, which stays 0 when there is no
                // AccountVo. If vm is null, every colour stays 0.
                if (vm != null) {
                    birthdayColor = vm.getDataColor(personalInfoVmAccountVoBirthday);
                }
                if (vm != null) {
                    genderColor = vm.getDataColor(accountVoMoGender);
                    emailColor = vm.getDataColor(accountVoMoEmail);
                    nicknameColor = vm.getDataColor(accountVoMoNickname);
                    cityColor = vm.getDataColor(accountVoMoCityName);
                    maritalStatusColor = vm.getDataColor(accountVoMoStateOfLife);
                }
            }
            // 327 is bits 1, 2, 4, 64 and 256, so property 85 reloads the head image URL, but
            // property 125 does not.
            if ((327 & dirtyFlags) != 0 && personalInfoVmAccountVoGet != null) {
                personalInfoVmAccountVoHeadImgUrl = personalInfoVmAccountVoGet.getHeadImgUrl();
            }
        }
        // Runs outside the vm block so that a null URL still reaches the helper when the chain
        // breaks.
        if ((327 & dirtyFlags) != 0) {
            BindUtil.setUserHeadImage(this.ivAvatar, personalInfoVmAccountVoHeadImgUrl);
        }
        // 288 is headerName's bit 32 plus 256, 264 is onClickBack's bit 8 plus 256, and 272 is
        // skin's bit 16 plus 256, so each header variable is passed on only when it changes or on
        // a full invalidation.
        if ((288 & dirtyFlags) != 0) {
            this.mboundView01.setHeaderName(headerName);
        }
        if ((264 & dirtyFlags) != 0) {
            this.mboundView01.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 272) != 0) {
            this.mboundView01.setSkin(skin);
        }
        // Uses the same 263 mask as the reads above, so these views get either the freshly read
        // values or null and 0 when vm or AccountVo is missing.
        if ((263 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvBirthday, personalInfoVmAccountVoBirthdayValue);
            this.tvBirthday.setTextColor(birthdayColor);
            TextViewBindingAdapter.setText(this.tvCity, personalInfoVmAccountVoCityName);
            this.tvCity.setTextColor(cityColor);
            TextViewBindingAdapter.setText(this.tvEmail, personalInfoVmAccountVoEmail);
            this.tvEmail.setTextColor(emailColor);
            TextViewBindingAdapter.setText(this.tvGender, personalInfoVmAccountVoGender);
            this.tvGender.setTextColor(genderColor);
            TextViewBindingAdapter.setText(this.tvMaritalStatus, personalInfoVmAccountVoStateOfLife);
            this.tvMaritalStatus.setTextColor(maritalStatusColor);
            TextViewBindingAdapter.setText(this.tvMobileNumber, personalInfoVmAccountVoMobile);
            // The nickname colour is refreshed here under 263, while its text is set separately
            // under 391.
            this.tvNickname.setTextColor(nicknameColor);
        }
        // Runs on property 125 as well as on whole-object changes, which leaves the nickname
        // colour out of date when only 125 fires.
        if ((391 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, personalInfoVmAccountVoNickname);
        }
        // Pushes the values just given to the header into its views within this same pass, instead
        // of waiting for the header's own scheduled rebind.
        this.mboundView01.executePendingBindings();
    }

    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which can attach the layout to root and returns the
     * binding it creates.
     */
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag is
     * checked.
     */
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }

    public static ActivityPersonalInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag from the layout is what identifies this layout; a view from any other
        // layout fails this equality check.
        if ("layout/activity_personal_info_0".equals(view.getTag())) {
            return new ActivityPersonalInfoBinding(bindingComponent, view);
        }
        // A null tag or any other tag ends here, and the message includes the tag that was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
