/*
 * Holds two theme colours and, once init runs, builds from them one recolouring description per
 * themed shape, selector or text colour list, then links each selector description to the shape
 * descriptions for its child states. Callers set skinThemeColor and skinThemeColorHighlight first,
 * call init(Context), and then pass the resulting SkinBaseModule fields to SkinModuleHelper, which
 * applies them to views. If either colour is null, init builds nothing and the module fields keep
 * whatever they held before. On a first call that means they stay null, which the helper's
 * background, drawable and text-colour methods treat as no change.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

public class SkinModule implements Serializable {

    /**
     * Base theme colour. Module constructors read it from the map under the key "skinThemeColor"
     * for fills, strokes and selected-state text colours. A null value makes init skip building.
     */
    public Integer skinThemeColor;
    /**
     * Highlight colour, passed under the key "skinThemeColorHighlight". It must be non-null as
     * well for init to build any module.
     */
    public Integer skinThemeColorHighlight;

    /**
     * Filled by initSkinBaseModule. Selector modules keep references to other fields' module
     * objects for their child states. Assigning a new object to a field after init therefore does
     * not reach selectors already linked to the old one.
     */
    public SkinBaseModule skinBgCircleCornerBtnCheckModule;
    public SkinBaseModule skinBgCircleCornerBtnSelectorModule;
    public SkinBaseModule skinBgCircleCornerPrivilegeSelectorModule;
    public SkinBaseModule skinBgCircleScheduleDateSelectedModule;
    public SkinBaseModule skinBgScheduleDateSelectorModule;
    public SkinBaseModule skinBgSelectedCircleCoroerModule;
    public SkinBaseModule skinBtDefaultEmptySolidModule;
    public SkinBaseModule skinBtLookupPointHistoryNormalModule;
    public SkinBaseModule skinBtLookupPointHistorySelectorModule;
    public SkinBaseModule skinBtMyOrderTextSelectorModule;
    public SkinBaseModule skinBtNextNormalModule;
    public SkinBaseModule skinBtNextPressModule;
    public SkinBaseModule skinBtNextSelectorModule;
    public SkinBaseModule skinBtnBuyColorSelectorModule;
    public SkinBaseModule skinBtnDateLineSelectorModule;
    public SkinBaseModule skinBtnDateSelectorModule;
    public SkinBaseModule skinBtnDefaultHollowSelectorModule;
    public SkinBaseModule skinBtnDefaultSelectorModule;
    public SkinBaseModule skinBtnScheduleTipsNormalModule;
    public SkinBaseModule skinBtnScheduleTipsPressModule;
    public SkinBaseModule skinBtnScheduleTipsSelectorModule;
    public SkinBaseModule skinBtnSelectCommonTextSelectorModule;
    public SkinBaseModule skinBtnSelectTextSelectorModule;
    public SkinBaseModule skinBtnSelectWhiteTextSelectorModule;
    public SkinBaseModule skinCircleCornerObtainVerificationCodeModule;
    public SkinBaseModule skinFilmTypeSelectorModule;
    public SkinBaseModule skinTabMainSelectorModule;
    public SkinBaseModule skinTitleCommonToggleBtnTextSelectorModule;
    public SkinBaseModule skinTitleCommonToggleLeftBtnColorNormalModule;
    public SkinBaseModule skinTitleCommonToggleLeftBtnColorSelectModule;
    public SkinBaseModule skinTitleCommonToggleLeftBtnSelectorModule;
    public SkinBaseModule skinTitleCommonToggleRightBtnColorNormalModule;
    public SkinBaseModule skinTitleCommonToggleRightBtnColorSelectModule;
    public SkinBaseModule skinTitleCommonToggleRightBtnSelectorModule;
    public SkinBaseModule skinTvCommentSelectorModule;
    public SkinBaseModule skinTvInterestsSelectorModule;

    /**
     * Leaves every field null. Set both colours and then call init before handing any module to
     * the helper.
     */
    public SkinModule() {
    }

    /**
     * Each successful call replaces every module field with fresh objects built from the current
     * colours. For example, a call with skinThemeColor set but the highlight null skips building
     * and leaves any earlier modules in place.
     */
    public void init(Context context) {

        HashMap<String, Integer> map = initColorHashMap();
        // Checks the map rather than the fields, but both hold the same two values. Constructors
        // unbox these Integers into int fields, so this check keeps a null from throwing inside
        // them.
        if (map.get("skinThemeColorHighlight") != null && map.get("skinThemeColor") != null) {
            initSkinBaseModule(context, map);
        }
    }

    /**
     * 将所有需要参与皮肤换色的颜色加到HashMap中
     */
    private HashMap<String, Integer> initColorHashMap() {

        // A new map is built on each call. Constructors look colours up by these exact key
        // strings, so renaming a key here breaks every constructor that reads it.
        HashMap<String, Integer> map = new HashMap<>();

        map.put("skinThemeColorHighlight", skinThemeColorHighlight);
        map.put("skinThemeColor", skinThemeColor);


        return map;
    }

    /**
     * Works in two phases: construct every module, then wire the selector modules to their child
     * shape modules. The wiring must come second because it passes other fields, which are only
     * non-null after construction. Each field is declared as SkinBaseModule, so it is cast back to
     * its concrete class to reach that class's own setSkinBaseModules. Children are passed in key
     * order. For example, the left toggle selector gets the select shape for keys 0 to 2 and the
     * normal shape for key 3, so its first three state drawables are filled and stroked and the
     * fourth is only stroked.
     */
    private void initSkinBaseModule(Context context, HashMap<String, Integer> map) {
        skinBgCircleCornerBtnCheckModule = new SkinBgCircleCornerBtnCheckModule(context, map);
        skinBgCircleCornerBtnSelectorModule = new SkinBgCircleCornerBtnSelectorModule(context, map);
        skinBgCircleCornerPrivilegeSelectorModule = new SkinBgCircleCornerPrivilegeSelectorModule(context, map);
        skinBgCircleScheduleDateSelectedModule = new SkinBgCircleScheduleDateSelectedModule(context, map);
        skinBgScheduleDateSelectorModule = new SkinBgScheduleDateSelectorModule(context, map);
        skinBgSelectedCircleCoroerModule = new SkinBgSelectedCircleCoroerModule(context, map);
        skinBtDefaultEmptySolidModule = new SkinBtDefaultEmptySolidModule(context, map);
        skinBtLookupPointHistoryNormalModule = new SkinBtLookupPointHistoryNormalModule(context, map);
        skinBtLookupPointHistorySelectorModule = new SkinBtLookupPointHistorySelectorModule(context, map);
        skinBtMyOrderTextSelectorModule = new SkinBtMyOrderTextSelectorModule(context, map);
        skinBtNextNormalModule = new SkinBtNextNormalModule(context, map);
        skinBtNextPressModule = new SkinBtNextPressModule(context, map);
        skinBtNextSelectorModule = new SkinBtNextSelectorModule(context, map);
        skinBtnBuyColorSelectorModule = new SkinBtnBuyColorSelectorModule(context, map);
        skinBtnDateLineSelectorModule = new SkinBtnDateLineSelectorModule(context, map);
        skinBtnDateSelectorModule = new SkinBtnDateSelectorModule(context, map);
        skinBtnDefaultHollowSelectorModule = new SkinBtnDefaultHollowSelectorModule(context, map);
        skinBtnDefaultSelectorModule = new SkinBtnDefaultSelectorModule(context, map);
        skinBtnScheduleTipsNormalModule = new SkinBtnScheduleTipsNormalModule(context, map);
        skinBtnScheduleTipsPressModule = new SkinBtnScheduleTipsPressModule(context, map);
        skinBtnScheduleTipsSelectorModule = new SkinBtnScheduleTipsSelectorModule(context, map);
        skinBtnSelectCommonTextSelectorModule = new SkinBtnSelectCommonTextSelectorModule(context, map);
        skinBtnSelectTextSelectorModule = new SkinBtnSelectTextSelectorModule(context, map);
        skinBtnSelectWhiteTextSelectorModule = new SkinBtnSelectWhiteTextSelectorModule(context, map);
        skinCircleCornerObtainVerificationCodeModule = new SkinCircleCornerObtainVerificationCodeModule(context, map);
        skinFilmTypeSelectorModule = new SkinFilmTypeSelectorModule(context, map);
        skinTabMainSelectorModule = new SkinTabMainSelectorModule(context, map);
        skinTitleCommonToggleBtnTextSelectorModule = new SkinTitleCommonToggleBtnTextSelectorModule(context, map);
        skinTitleCommonToggleLeftBtnColorNormalModule = new SkinTitleCommonToggleLeftBtnColorNormalModule(context, map);
        skinTitleCommonToggleLeftBtnColorSelectModule = new SkinTitleCommonToggleLeftBtnColorSelectModule(context, map);
        skinTitleCommonToggleLeftBtnSelectorModule = new SkinTitleCommonToggleLeftBtnSelectorModule(context, map);
        skinTitleCommonToggleRightBtnColorNormalModule = new SkinTitleCommonToggleRightBtnColorNormalModule(context, map);
        skinTitleCommonToggleRightBtnColorSelectModule = new SkinTitleCommonToggleRightBtnColorSelectModule(context, map);
        skinTitleCommonToggleRightBtnSelectorModule = new SkinTitleCommonToggleRightBtnSelectorModule(context, map);
        skinTvCommentSelectorModule = new SkinTvCommentSelectorModule(context, map);
        skinTvInterestsSelectorModule = new SkinTvInterestsSelectorModule(context, map);


        ((SkinBgCircleCornerBtnSelectorModule) skinBgCircleCornerBtnSelectorModule).setSkinBaseModules(skinBgCircleCornerBtnCheckModule);
        ((SkinBgCircleCornerPrivilegeSelectorModule) skinBgCircleCornerPrivilegeSelectorModule).setSkinBaseModules(skinBgSelectedCircleCoroerModule);
        ((SkinBgScheduleDateSelectorModule) skinBgScheduleDateSelectorModule).setSkinBaseModules(skinBgCircleScheduleDateSelectedModule);
        ((SkinBtLookupPointHistorySelectorModule) skinBtLookupPointHistorySelectorModule).setSkinBaseModules(skinBtNextPressModule, skinBtNextPressModule, skinBtLookupPointHistoryNormalModule);
        ((SkinBtNextSelectorModule) skinBtNextSelectorModule).setSkinBaseModules(skinBtNextPressModule, skinBtNextPressModule, skinBtNextNormalModule);
        ((SkinBtnDateLineSelectorModule) skinBtnDateLineSelectorModule).setSkinBaseModules(null);
        ((SkinBtnDefaultHollowSelectorModule) skinBtnDefaultHollowSelectorModule).setSkinBaseModules(skinBtNextNormalModule, skinBtDefaultEmptySolidModule);
        ((SkinBtnDefaultSelectorModule) skinBtnDefaultSelectorModule).setSkinBaseModules(skinBtNextNormalModule, skinBtNextNormalModule, skinBtDefaultEmptySolidModule);
        ((SkinBtnScheduleTipsSelectorModule) skinBtnScheduleTipsSelectorModule).setSkinBaseModules(skinBtnScheduleTipsPressModule, skinBtnScheduleTipsPressModule, skinBtnScheduleTipsNormalModule);
        ((SkinTitleCommonToggleLeftBtnSelectorModule) skinTitleCommonToggleLeftBtnSelectorModule).setSkinBaseModules(skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorSelectModule,
                skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorNormalModule);
        ((SkinTitleCommonToggleRightBtnSelectorModule) skinTitleCommonToggleRightBtnSelectorModule).setSkinBaseModules(skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorSelectModule,
                skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorNormalModule);


    }
}
