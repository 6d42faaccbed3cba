/*
 * Declares each app preference as a field, and AppPrefsSPBuilder exposes a static read and write
 * pair per field, storing the value under the @Key string or, where a field has no @Key, under the
 * field name itself. Strings and primitives are stored directly, while collections and model
 * objects are kept as JSON. The @Code annotation spells out generic types so their JSON can be
 * read back with the element type intact. Setting a field on an AppPrefs instance stores nothing;
 * only the builder's methods reach storage.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.annotation.Code;
import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartSharedPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CitiesMo;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 程序偏好设置
 */
@SmartSharedPreferences
public class AppPrefs {

    public boolean wantToRemind;
    public boolean hasShowWantToRemind;
    public boolean neverShowWantToRemind;
    /**
     * genericTypes gives a "$T<$T>" template followed by the raw type and the element type,
     * matching the builder's TypeToken<ArrayList<String>> that keeps the element type Gson needs.
     */
    @Code(isGeneric = true, genericTypes = {"$T<$T>", "ArrayList", "String"})
    public ArrayList<String> outlineRemindFilm;

    /**
     * Stored as plain text; nothing here fixes its format.
     */
    public String hideTipsDay;

    /**
     * The local* and select* values sit under separate keys and are written independently, so they
     * can hold different cities.
     */
    @Key(Keys.LOCAL_CITY_NAME)
    public String localCityName;

    @Key(Keys.LOCAL_CITY_CODE)
    public String localCityCode;

    @Key(Keys.LOCAL_LONGITUDE)
    public String localLongitude;

    @Key(Keys.LOCAL_LATITUDE)
    public String localLatitude;

    @Key(Keys.SELECT_CITY_NAME)
    public String selectCityName;

    @Key(Keys.SELECT_CITY_CODE)
    public String selectCityCode;

    /**
     * 会员卡登录相关
     */
    @Key(Keys.CARD_LOGIN_LOCAL_LONGITUDE)
    public String cardLoginLocalLongitude;

    /**
     * The card-login group mirrors the location and selected-city fields under its own keys, so
     * writing one group leaves the other untouched.
     */
    @Key(Keys.CARD_LOGIN_LOCAL_LATITUDE)
    public String cardLoginLocalLatitude;

    @Key(Keys.CARD_LOGIN_SELECT_CITY_NAME)
    public String cardLoginSelectCityName;

    @Key(Keys.CARD_LOGIN_SELECT_CITY_CODE)
    public String cardLoginSelectCityCode;

    @Key(Keys.LAST_SELECT_CITY_CODE)
    public String lastSelectCityCode;

    /**
     * Stored apart from cinemas; each is written by its own accessor and nothing here ties the
     * saved list to this code.
     */
    @Key(Keys.CURRENT_CINEMA_LIST_CITY_CODE)
    public String currentCinemaListCityCode;

    /**
     * Element types outside java.lang are given fully qualified, the same way they appear in the
     * builder's TypeToken.
     */
    @Code(isGeneric = true, genericTypes = {"$T<$T>", "ArrayList", "com.quanonix.ticket.app.presenter.vModel.CinemaVo"})
    @Key(Keys.CURRENT_CINEMA_LIST)
    public ArrayList<CinemaVo> cinemas;

    @Key(Keys.REGISTER_COUNTRY_ZONE)
    public String registerCountryZone;

    @Key(Keys.PHONE_HISTORY_LIST)
    public String phoneHistoryList;

    @Key(Keys.CARD_LOGIN_CINEMA_LINK_ID)
    public String cardLoginCinemaLinkId;

    @Key(Keys.CURRENT_CINEMA)
    public CinemaVo currentCinema;

    /**
     * A set round-trips as a JSON array, so order is not kept and duplicates collapse when read
     * back into a HashSet.
     */
    @Code(isGeneric = true, genericTypes = {"$T<$T>", "HashSet", "String"})
    @Key(Keys.CINEMA_LINK_IDS)
    public HashSet<String> cinemaLinkIds;

    @Key(Keys.CITIES)
    public CitiesMo cities;

    @Key(Keys.COMMENT_CONTENT)
    public String commentContent;

    /**
     * float and int fields go through the storage helper's typed methods rather than text.
     */
    @Key(Keys.COMMENT_RATING)
    public float commentRating;

    @Key(Keys.SHOW_NOTICE)
    public boolean showNotice;

    //返回主页后，主页城市影院是否需要刷新
    @Key(Keys.NEED_REFRESH_MAIN_CINEMA_LIST)
    public boolean needRefreshMainCinemaList;

    //返回上一页，影院场次是否需要刷新
    @Key(Keys.NEED_REFRESH_CINEMA_SHOW_LIST)
    public boolean needRefreshCinemaShowList;

    //返回上一页，主页影片场次是否需要刷新
    @Key(Keys.NEED_REFRESH_FILM_SHOW)
    public boolean needRefreshFilmShow;

    @Key(Keys.USER_PHONE)
    public String userPhone;

    /**
     * Keyed by the literal in Keys.IS_LOGOUT, which the builder repeats verbatim.
     */
    @Key(Keys.IS_LOGOUT)
    public boolean isLogout;

    @Code(isGeneric = true, genericTypes = {"$T<$T>", "ArrayList", "com.quanonix.ticket.biz.model.AdvertisementMo"})
    @Key(Keys.ADVERTISEMENT)
    public ArrayList<AdvertisementMo> ads;

    @Key(Keys.SAVED_SKIN_VO)
    public SkinVO savedSkin;

    @Key(Keys.LEVEL_NUMBER)
    public int levelNumber;

    @Key(Keys.LEVEL_GUIDE_SHOW)
    public boolean showLevelGuide;

    @Key(Keys.LEVEL_IS_MAX)
    public boolean levelIsMax;

    @Key(Keys.LEVEL_BUY_LIMIT)
    public boolean levelBuyLimit;

    /**
     * Keys are stored verbatim, some with the com.quanonix.data prefix and some bare;
     * AppPrefsSPBuilder repeats every literal, so a change here must be made there too or reads
     * and writes will hit different entries.
     */
    private static class Keys {
        private static final String CITIES = "com.quanonix.data.LAST_CITY_LIST";
        private static final String CINEMA_LINK_IDS = "com.quanonix.data.CINEMA_LINK_IDS";
        private static final String CURRENT_CINEMA = "com.quanonix.data.CINEMA_VO";
        private static final String LOCAL_LONGITUDE = "longitude";
        private static final String LOCAL_LATITUDE = "latitude";
        private static final String LOCAL_CITY_CODE = "cityCode";
        private static final String LOCAL_CITY_NAME = "cityName";
        private static final String SELECT_CITY_CODE = "selectCityCode";
        private static final String SELECT_CITY_NAME = "selectCityName";
        private static final String LAST_SELECT_CITY_CODE = "com.quanonix.data.LAST_CITY";
        private static final String CARD_LOGIN_LOCAL_LONGITUDE = "cardLoginLongitude";
        private static final String CARD_LOGIN_LOCAL_LATITUDE = "cardLoginLatitude";
        private static final String CARD_LOGIN_SELECT_CITY_NAME = "cardLoginSelectCityName";
        private static final String CARD_LOGIN_SELECT_CITY_CODE = "cardLoginSelectCityCode";
        private static final String CURRENT_CINEMA_LIST = "com.quanonix.data.CURRENT_CINEMA_LIST";
        private static final String CURRENT_CINEMA_LIST_CITY_CODE = "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE";
        private static final String REGISTER_COUNTRY_ZONE = "registerCountryZone";
        private static final String PHONE_HISTORY_LIST = "phoneList";
        private static final String CARD_LOGIN_CINEMA_LINK_ID = "cinemaLinkId";
        private static final String COMMENT_CONTENT = "commentContent";
        private static final String COMMENT_RATING = "commentRating";
        private static final String SHOW_NOTICE = "show_notice";
        private static final String NEED_REFRESH_MAIN_CINEMA_LIST = "needRefreshMainCinemaList";
        private static final String NEED_REFRESH_CINEMA_SHOW_LIST = "needRefreshCinemaShowList";
        private static final String NEED_REFRESH_FILM_SHOW = "needRefreshFilmShow";
        private static final String USER_PHONE = "userPhone";
        /**
         * Keep this exact value; existing saved logout state lives under it.
         */
        private static final String IS_LOGOUT = "UserLogour";
        private static final String ADVERTISEMENT = "advertisementImageUrls";
        private static final String SAVED_SKIN_VO = "com.quanonix.data.SKIN_VO";
        private static final String LEVEL_NUMBER = "LEVEL_NUMBER";
        private static final String LEVEL_GUIDE_SHOW = "LEVEL_GUIDE_SHOW";
        private static final String LEVEL_IS_MAX = "LEVEL_IS_MAX";
        private static final String LEVEL_BUY_LIMIT = "LEVEL_BUY_LIMIT";
    }
}
