/*
 * Reads and writes app preferences through StorageUtil, one overloaded pair per preference: the
 * no-argument form reads and the one-argument form writes, each under the same key string AppPrefs
 * declares for that field. Strings, booleans, floats and ints go straight to StorageUtil's typed
 * methods, while lists, sets and model objects are turned into JSON with GsonUtil on write and
 * parsed back on read. Every method uses the static application set by setApp, so setApp must run
 * before any accessor is used.
 */
package com.quanonix.ticket.app.base;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StorageUtil;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Utils class used to store data in SharedPreferences.
 */
public final class AppPrefsSPBuilder {
    /**
     * Shared by every accessor as the context for StorageUtil; it stays null until setApp is
     * called.
     */
    private static Application app;

    /**
     * Call at start-up before any read or write; a later call replaces the context for all
     * following accessors.
     */
    public static void setApp(Application app) {
        AppPrefsSPBuilder.app = app;
    }

    public static Application getApp() {
        return AppPrefsSPBuilder.app;
    }

    /**
     * The cast to raw ArrayList is unchecked, so the element types of the parsed list are not
     * verified at run time.
     */
    public static ArrayList<String> outlineRemindFilm() {
        // The anonymous TypeToken subclass captures the full type ArrayList<String>, which Gson
        // needs because a plain class literal would lose the element type.
        return (ArrayList) GsonUtil.fromJson(StorageUtil.get(app, "outlineRemindFilm"), new TypeToken<ArrayList<java.lang.String>>() {}.getType());
    }

    /**
     * Writes the whole list as one JSON string, replacing any earlier value; adding one film means
     * reading, changing and saving the full list.
     */
    public static void outlineRemindFilm(ArrayList<String> outlineRemindFilm) {
        StorageUtil.save(app, "outlineRemindFilm", GsonUtil.toJson(outlineRemindFilm));
    }

    /**
     * Booleans use StorageUtil's typed getter, so the value never passes through JSON.
     */
    public static boolean wantToRemind() {
        return StorageUtil.getBoolean(app, "wantToRemind");
    }

    public static void wantToRemind(boolean wantToRemind) {
        StorageUtil.save(app, "wantToRemind", wantToRemind);
    }

    public static boolean hasShowWantToRemind() {
        return StorageUtil.getBoolean(app, "hasShowWantToRemind");
    }

    public static void hasShowWantToRemind(boolean hasShowWantToRemind) {
        StorageUtil.save(app, "hasShowWantToRemind", hasShowWantToRemind);
    }

    public static boolean neverShowWantToRemind() { 
        return StorageUtil.getBoolean(app, "neverShowWantToRemind");
    }

    public static void neverShowWantToRemind(boolean neverShowWantToRemind) {
        StorageUtil.save(app, "neverShowWantToRemind", neverShowWantToRemind);
    }

    /**
     * The key is "advertisementImageUrls", not the method name; it must stay equal to
     * Keys.ADVERTISEMENT in AppPrefs.
     */
    public static ArrayList<AdvertisementMo> ads() {
        return (ArrayList) GsonUtil.fromJson(StorageUtil.get(app, "advertisementImageUrls"), new TypeToken<ArrayList<com.quanonix.ticket.biz.model.AdvertisementMo>>() {}.getType());
    }

    public static void ads(ArrayList<AdvertisementMo> ads) {
        StorageUtil.save(app, "advertisementImageUrls", GsonUtil.toJson(ads));
    }

    /**
     * Plain strings are stored as given, with no conversion on read or write.
     */
    public static String localCityName() {
        return StorageUtil.get(app, "cityName");
    }

    public static void localCityName(String localCityName) {
        StorageUtil.save(app, "cityName", localCityName);
    }

    public static String localCityCode() {
        return StorageUtil.get(app, "cityCode");
    }

    public static void localCityCode(String localCityCode) {
        StorageUtil.save(app, "cityCode", localCityCode);
    }

    /**
     * Coordinates are kept as text, so any numeric use needs parsing first.
     */
    public static String localLongitude() {
        return StorageUtil.get(app, "longitude");
    }

    public static void localLongitude(String localLongitude) {
        StorageUtil.save(app, "longitude", localLongitude);
    }

    public static String localLatitude() {
        return StorageUtil.get(app, "latitude");
    }

    public static void localLatitude(String localLatitude) {
        StorageUtil.save(app, "latitude", localLatitude);
    }

    public static String selectCityName() {
        return StorageUtil.get(app, "selectCityName");
    }

    public static void selectCityName(String selectCityName) {
        StorageUtil.save(app, "selectCityName", selectCityName);
    }

    public static String selectCityCode() {
        return StorageUtil.get(app, "selectCityCode");
    }

    public static void selectCityCode(String selectCityCode) {
        StorageUtil.save(app, "selectCityCode", selectCityCode);
    }

    /**
     * The card-login coordinates and city use keys distinct from the main location ones, so
     * writing here leaves localLongitude and the others unchanged.
     */
    public static String cardLoginLocalLongitude() {
        return StorageUtil.get(app, "cardLoginLongitude");
    }

    public static void cardLoginLocalLongitude(String cardLoginLocalLongitude) {
        StorageUtil.save(app, "cardLoginLongitude", cardLoginLocalLongitude);
    }

    public static String cardLoginLocalLatitude() {
        return StorageUtil.get(app, "cardLoginLatitude");
    }

    public static void cardLoginLocalLatitude(String cardLoginLocalLatitude) {
        StorageUtil.save(app, "cardLoginLatitude", cardLoginLocalLatitude);
    }

    public static String cardLoginSelectCityName() {
        return StorageUtil.get(app, "cardLoginSelectCityName");
    }

    public static void cardLoginSelectCityName(String cardLoginSelectCityName) {
        StorageUtil.save(app, "cardLoginSelectCityName", cardLoginSelectCityName);
    }

    public static String cardLoginSelectCityCode() {
        return StorageUtil.get(app, "cardLoginSelectCityCode");
    }

    public static void cardLoginSelectCityCode(String cardLoginSelectCityCode) {
        StorageUtil.save(app, "cardLoginSelectCityCode", cardLoginSelectCityCode);
    }

    /**
     * Uses the qualified key "com.quanonix.data.LAST_CITY", distinct from "selectCityCode", so the
     * two codes are stored apart.
     */
    public static String lastSelectCityCode() {
        return StorageUtil.get(app, "com.quanonix.data.LAST_CITY");
    }

    public static void lastSelectCityCode(String lastSelectCityCode) {
        StorageUtil.save(app, "com.quanonix.data.LAST_CITY", lastSelectCityCode);
    }

    public static String currentCinemaListCityCode() {
        return StorageUtil.get(app, "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE");
    }

    public static void currentCinemaListCityCode(String currentCinemaListCityCode) {
        StorageUtil.save(app, "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE", currentCinemaListCityCode);
    }

    /**
     * Parsed from the list written by cinemas(ArrayList); currentCinemaListCityCode is a separate
     * entry and is not updated here.
     */
    public static ArrayList<CinemaVo> cinemas() {
        return (ArrayList) GsonUtil.fromJson(StorageUtil.get(app, "com.quanonix.data.CURRENT_CINEMA_LIST"), new TypeToken<ArrayList<com.quanonix.ticket.app.presenter.vModel.CinemaVo>>() {}.getType());
    }

    /**
     * Serialises the whole list to one JSON string; a two-cinema list, for example, is stored as a
     * JSON array of two objects.
     */
    public static void cinemas(ArrayList<CinemaVo> cinemas) {
        StorageUtil.save(app, "com.quanonix.data.CURRENT_CINEMA_LIST", GsonUtil.toJson(cinemas));
    }

    public static String registerCountryZone() {
        return StorageUtil.get(app, "registerCountryZone");
    }

    public static void registerCountryZone(String registerCountryZone) {
        StorageUtil.save(app, "registerCountryZone", registerCountryZone);
    }

    /**
     * Although it holds a history, the value is one string; any list structure inside it is left
     * to the caller.
     */
    public static String phoneHistoryList() {
        return StorageUtil.get(app, "phoneList");
    }

    public static void phoneHistoryList(String phoneHistoryList) {
        StorageUtil.save(app, "phoneList", phoneHistoryList);
    }

    public static String cardLoginCinemaLinkId() {
        return StorageUtil.get(app, "cinemaLinkId");
    }

    public static void cardLoginCinemaLinkId(String cardLoginCinemaLinkId) {
        StorageUtil.save(app, "cinemaLinkId", cardLoginCinemaLinkId);
    }

    /**
     * A non-generic model can be parsed with its class literal, so no TypeToken is needed here.
     */
    public static CinemaVo currentCinema() {
        return GsonUtil.fromJson(StorageUtil.get(app, "com.quanonix.data.CINEMA_VO"), com.quanonix.ticket.app.presenter.vModel.CinemaVo.class);
    }

    public static void currentCinema(CinemaVo currentCinema) {
        StorageUtil.save(app, "com.quanonix.data.CINEMA_VO", GsonUtil.toJson(currentCinema));
    }

    /**
     * Reads a JSON array back into a HashSet; repeated ids in the stored array end up as one
     * entry.
     */
    public static HashSet<String> cinemaLinkIds() {
        return (HashSet) GsonUtil.fromJson(StorageUtil.get(app, "com.quanonix.data.CINEMA_LINK_IDS"), new TypeToken<HashSet<java.lang.String>>() {}.getType());
    }

    public static void cinemaLinkIds(HashSet<String> cinemaLinkIds) {
        StorageUtil.save(app, "com.quanonix.data.CINEMA_LINK_IDS", GsonUtil.toJson(cinemaLinkIds));
    }

    /**
     * The whole city model is kept as a single JSON object under
     * "com.quanonix.data.LAST_CITY_LIST".
     */
    public static CitiesMo cities() {
        return GsonUtil.fromJson(StorageUtil.get(app, "com.quanonix.data.LAST_CITY_LIST"), com.quanonix.ticket.biz.model.CitiesMo.class);
    }

    public static void cities(CitiesMo cities) {
        StorageUtil.save(app, "com.quanonix.data.LAST_CITY_LIST", GsonUtil.toJson(cities));
    }

    public static String commentContent() {
        return StorageUtil.get(app, "commentContent");
    }

    public static void commentContent(String commentContent) {
        StorageUtil.save(app, "commentContent", commentContent);
    }

    /**
     * Ratings use StorageUtil's float getter, and writing goes through the float overload of save.
     */
    public static float commentRating() {
        return StorageUtil.getFloat(app, "commentRating");
    }

    public static void commentRating(float commentRating) {
        StorageUtil.save(app, "commentRating", commentRating);
    }

    public static boolean showNotice() {
        return StorageUtil.getBoolean(app, "show_notice");
    }

    public static void showNotice(boolean showNotice) {
        StorageUtil.save(app, "show_notice", showNotice);
    }

    public static boolean needRefreshMainCinemaList() {
        return StorageUtil.getBoolean(app, "needRefreshMainCinemaList");
    }

    public static void needRefreshMainCinemaList(boolean needRefreshMainCinemaList) {
        StorageUtil.save(app, "needRefreshMainCinemaList", needRefreshMainCinemaList);
    }

    public static boolean needRefreshCinemaShowList() {
        return StorageUtil.getBoolean(app, "needRefreshCinemaShowList");
    }

    public static void needRefreshCinemaShowList(boolean needRefreshCinemaShowList) {
        StorageUtil.save(app, "needRefreshCinemaShowList", needRefreshCinemaShowList);
    }

    public static boolean needRefreshFilmShow() {
        return StorageUtil.getBoolean(app, "needRefreshFilmShow");
    }

    public static void needRefreshFilmShow(boolean needRefreshFilmShow) {
        StorageUtil.save(app, "needRefreshFilmShow", needRefreshFilmShow);
    }

    public static String userPhone() {
        return StorageUtil.get(app, "userPhone");
    }

    public static void userPhone(String userPhone) {
        StorageUtil.save(app, "userPhone", userPhone);
    }

    /**
     * Same JSON round trip as currentCinema, under its own qualified key.
     */
    public static SkinVO savedSkin() {
        return GsonUtil.fromJson(StorageUtil.get(app, "com.quanonix.data.SKIN_VO"), com.quanonix.ticket.app.presenter.vModel.SkinVO.class);
    }

    public static void savedSkin(SkinVO savedSkin) {
        StorageUtil.save(app, "com.quanonix.data.SKIN_VO", GsonUtil.toJson(savedSkin));
    }

    /**
     * getInt and the int overload of save keep the level number as an integer entry, not text.
     */
    public static int levelNumber() {
        return StorageUtil.getInt(app, "LEVEL_NUMBER");
    }

    public static void levelNumber(int levelNumber) {
        StorageUtil.save(app, "LEVEL_NUMBER", levelNumber);
    }

    public static boolean showLevelGuide() { 
        return StorageUtil.getBoolean(app, "LEVEL_GUIDE_SHOW");
    }

    public static void showLevelGuide(boolean showLevelGuide) {
        StorageUtil.save(app, "LEVEL_GUIDE_SHOW", showLevelGuide);
    }

    public static boolean levelIsMax() { 
        return StorageUtil.getBoolean(app, "LEVEL_IS_MAX");
    }

    public static void levelIsMax(boolean levelIsMax) {
        StorageUtil.save(app, "LEVEL_IS_MAX", levelIsMax);
    }

    public static boolean levelBuyLimit() { 
        return StorageUtil.getBoolean(app, "LEVEL_BUY_LIMIT");
    }

    public static void levelBuyLimit(boolean levelBuyLimit) {
        StorageUtil.save(app, "LEVEL_BUY_LIMIT", levelBuyLimit);
    }

    /**
     * Reads the "UserLogour" entry; this literal must match the one in isLogout(boolean) and in
     * AppPrefs.
     */
    public static boolean isLogout() { 
        return StorageUtil.getBoolean(app, "UserLogour");
    }

    public static void isLogout(boolean isLogout) {
        StorageUtil.save(app, "UserLogour", isLogout);
    }

    /**
     * Stored as whatever string the caller passes; no date parsing happens here.
     */
    public static String hideTipsDay() {
        return StorageUtil.get(app, "hideTipsDay");
    }

    public static void hideTipsDay(String hideTipsDay) {
        StorageUtil.save(app, "hideTipsDay", hideTipsDay);
    }

}
