/*
 * Presents a logged-in user's profile model to screens and data binding, turning each raw field
 * into display text. Most getters check for a null model first and substitute an empty string,
 * zero, null or a localized placeholder such as the please-select or nickname-is-null strings.
 * Coded gender and life-state values are mapped to localized names, and pipe-separated preference
 * strings are split into lists. setAccountMo swaps the model, and every getter reads the current
 * one, so results follow the latest model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 用户VO Model
 */
public class AccountVo extends BaseVo<AccountMo> implements Serializable {


    /**
     * Constructor Method
     *
     * @param accountMo
     */
    public AccountVo(AccountMo accountMo) {
        super(accountMo);
    }

    /**
     * Returns the wrapped model itself, which may be null.
     */
    public AccountMo getMo() {
        return this.mo;
    }

    /**
     *  set Account Method
     *
     * @param accountMo
     * @return void
     */
    public void setAccountMo(AccountMo accountMo) {
        // Later getter calls read this model; nothing here notifies data-binding observers of the
        // change.
        this.mo = accountMo;
    }

    /**
     *  检查Mo是否为Null
     *
     * @return boolean
     */
    public boolean checkIsNull() {
        return this.mo == null ? true : false;
    }

    /**
     * 获取手机号
     *
     * @return String
     */
    public String getMobile() {
        if (mo != null && !StringUtil.isEmpty(mo.mobile)) {
            return mo.mobile;
        } else {
            return "";
        }
    }

    public String getAccountId() {
        // Unlike getMobile, this returns null rather than an empty string when the model is
        // present but its accountId is null.
        return checkIsNull()  ? "" : this.mo.accountId;
    }

    /**
     * 获取用户昵称
     *
     * @return String
     */
    @Bindable
    public String getNickname() {
        if (mo != null && !StringUtil.isEmpty(mo.nickname)) {
            return mo.nickname;
        } else {
            return TicketApplication.getStr(R.string.nickname_is_null);
        }
    }

    /**
     * 获取用户头像url
     *
     * @return String
     */
    @Bindable
    public String getHeadImgUrl() {
        if (mo != null && !StringUtil.isEmpty(mo.headImgUrl)) {
            return mo.headImgUrl;
        } else {
            // Returns null rather than an empty string when there is no image URL.
            return null;
        }
    }

    /**
     * Returns the same value as getHeadImgUrl under a differently cased property name.
     */
    @Bindable
    public String getHeadimgUrl() {
        if (mo != null && !StringUtil.isEmpty(mo.headImgUrl)) {
            return mo.headImgUrl;
        } else {
            return null;
        }
    }

    public boolean getMobileBinded() {
        // Returns false when there is no model.
        return !checkIsNull() && mo.mobileBinded;
    }

    /**
     * 获取用户手机国家码
     *
     * @return String
     */
    public String getMobileCountryCode() {
        return checkIsNull() ? "" : mo.mobileCountryCode;
    }

    /**
     * 获取用户生日时间戳
     *
     * @return long
     */
    public long getBirthday() {
        return checkIsNull()  ? 0 :  mo.birthday;
    }

    /**
     * 获取用户生日
     *
     * @return String
     */
    public String getBirthdayValue() {
        // Only non-negative timestamps are formatted, as yyyy-MM-dd through DateUtil. A null model
        // or a negative value shows the birthday_is_null placeholder instead.
        return mo != null && !AndroidUtil.getInstance().isEmpty(mo.birthday) && mo.birthday > -1
                ? DateUtil.timestampStr2string(mo.birthday+"","yyyy-MM-dd")
                : TicketApplication.getStr(R.string.birthday_is_null);
    }

    /**
     * 获取性别
     *
     * @return String
     */
    public String getGender() {
        if (mo != null && !StringUtil.isEmpty(mo.gender)) {
            // getGenderName is reached only after mo and mo.gender are known to be non-empty,
            // because switching on a null String throws.
            return getGenderName();
        } else {
            return TicketApplication.getStr(R.string.select_gender);
        }
    }


    /**
     * 获取性别
     *
     * @return String
     */
    public String getGenderName() {
        // Requires a non-null mo and gender. Codes other than M and F give an empty string.
        String genderName = "";
        switch (mo.gender) {
            case "M":
                genderName = TicketBaseApplication.getStr(R.string.man);
                break;
            case "F":
                genderName = TicketBaseApplication.getStr(R.string.woman);
                break;

        }
        return genderName;
    }

    /**
     * 获取邮箱
     *
     * @return String
     */
    public String getEmail() {
        return mo != null && !StringUtil.isEmpty(mo.email)
                ? mo.email
                : TicketApplication.getStr(R.string.email_is_null);
    }

    /**
     * 获取居住城市名称
     *
     * @return String
     */
    public String getCityName() {
        return mo != null && !StringUtil.isEmpty(mo.cityName)
                ? mo.cityName
                : TicketApplication.getStr(R.string.please_select);
    }




    /**
     * 获取生活状态
     *
     * @return String
     */
    public String getStateOfLife() {
        // As with gender, the name lookup runs only for a present model with a non-empty
        // stateOfLife.
        return mo != null && !StringUtil.isEmpty(mo.stateOfLife) ? getStateOfLifeName()
                : TicketApplication.getStr(R.string.please_select);
    }



    /**
     * 获取生活状态
     *
     * @return String
     */
    public String getStateOfLifeName() {
        String stateOfLifeName = "";
        // Values other than the four listed codes give an empty name. Both mo and mo.stateOfLife
        // must be non-null for the switch.
        switch (mo.stateOfLife) {
            case "SINGLE":
                stateOfLifeName = TicketBaseApplication.getStr(R.string.status_single);
            break;
            case "INLOVE":
                stateOfLifeName = TicketBaseApplication.getStr(R.string.status_inlove);
            break;
            case "MARRIED":
                stateOfLifeName = TicketBaseApplication.getStr(R.string.status_married);
            break;
            case "PARENTHOOD":
                stateOfLifeName = TicketBaseApplication.getStr(R.string.status_be_parents);
                break;
            default:
                break;
        }
        return stateOfLifeName;
    }

    /**
     * 获取电影喜好
     *
     * @return String
     */
    public String getFavoriteFilmTypes() {
        // Returns the raw pipe-separated string, which is null when the model's field is null.
        return checkIsNull() ? "" : mo.favoriteFilmTypes;
    }

    /**
     * 获取电影喜好
     *
     * @return List<String>
     */
    public List<String> getFilmInterestList() {
        // Stays null, not an empty list, when there is no model or no stored types.
        List<String> list = null;

        if (!checkIsNull() && !AndroidUtil.getInstance().isEmpty(mo.favoriteFilmTypes)) {
            // split takes a regex, so the pipe is escaped to split on a literal '|'. For example,
            // "ACTION|COMEDY" becomes [ACTION, COMEDY].
            String[] str = mo.favoriteFilmTypes.split("\\|");
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
            // remove entries.
            list = Arrays.asList(str);
        }
        return list;
    }

    /**
     * 获取爱好
     *
     * @return String
     */
    public String getHobby() {
        return checkIsNull() ? "" : mo.hobby;
    }

    /**
     * 获取爱好
     *
     * @return List<String>
     */
    public List<String> getHobbyList() {
        List<String> list = null;
        // Follows the same null-for-absent contract and pipe splitting as getFilmInterestList.
        if (checkIsNull()) {
            return list;
        }
        if (!AndroidUtil.getInstance().isEmpty(mo.hobby)) {

            String[] str = mo.hobby.split("\\|");
            list = Arrays.asList(str);
        }
        return list;
    }

    /**
     * 获取职业
     *
     * @return String
     */
    public String getVocation() {
        return checkIsNull() ? "" : mo.vocation;
    }


}
