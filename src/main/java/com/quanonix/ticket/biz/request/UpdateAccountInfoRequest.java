/*
 * Holds an account info update call with ten profile fields, all strings, marked NEED_LOGIN.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class UpdateAccountInfoRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().UPDATE_ACCOUNT_INFO();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    /**
     * Each profile field is a string, including birthday, gender and favoriteFilmTypes, so
     * formatting them is left to whoever fills the object.
     */
    public String birthday;
    public String cityCode;
    public String email;
    public String favoriteFilmTypes;
    public String gender;
    public String headImgName;
    public String hobby;
    public String nickname;
    public String stateOfLife;
    public String vocation;
}
