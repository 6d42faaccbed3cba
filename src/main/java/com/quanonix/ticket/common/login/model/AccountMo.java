package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

/**
 * The logged-in user's account, as the server sends it and as it is kept locally.
 */
public class AccountMo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String accountId;
    public String nickname;
    public String headImgUrl;
    public String mobile;
    public String mobileCountryCode;
    public boolean mobileBinded;
    public String email;
    public String gender;
    /**
     * Birthday in ms; negative when not set.
     */
    public long birthday;
    public String cityName;
    public String favoriteFilmTypes;
    public String hobby;
    public String stateOfLife;
    public String vocation;
}
