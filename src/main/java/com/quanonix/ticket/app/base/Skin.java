package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.skin.SkinModule;
import com.quanonix.ticket.common.util.AppUtil;

import java.io.File;

/**
 * The app's skin: the theme colours and shape modules of SkinModule, plus the images of a
 * downloaded skin package. init() reads the saved skin (AppPrefsSPBuilder.savedSkin) and the
 * package unpacked under files/skin. Without a valid saved skin every value stays null and the
 * screens keep the colours and images of their layouts.
 */
public class Skin extends SkinModule {

    /**
     * Folder the skin package is unpacked into, under the app's files folder.
     */
    public static final String SKIN_DIR = "skin";

    /**
     * Header (navigation bar) background image, as a file URI, or null.
     */
    public String bg_navi;
    /**
     * Background image of the "My" tab header, or null.
     */
    public String bg_my;
    /**
     * Image of a sold seat in the seat map, or null.
     */
    public String seat_sold;
    /**
     * Image that falls over the film list once at start, or null.
     */
    public String falling;

    public Skin() {
    }

    @Override
    public void init(Context context) {
        SkinVO vo = null;
        try {
            vo = AppPrefsSPBuilder.savedSkin();
        } catch (RuntimeException e) {
            // no readable saved skin
        }
        if (vo != null && vo.isValid() && !"default".equalsIgnoreCase(vo.getId())) {
            skinThemeColor = vo.getThemeColor();
            skinThemeColorHighlight = vo.getHighlightColor();
            File dir = new File(AppUtil.getAppPath(), SKIN_DIR);
            bg_navi = image(dir, "bg_navi");
            bg_my = image(dir, "bg_my");
            seat_sold = image(dir, "seat_sold");
            falling = image(dir, "falling");
        }
        super.init(context);
    }

    /**
     * The URI of name.png (or .jpg, .webp) in the skin folder, or null when the package has none.
     */
    private static String image(File dir, String name) {
        String[] suffixes = {".png", ".jpg", ".webp"};
        for (String suffix : suffixes) {
            File f = new File(dir, name + suffix);
            if (f.isFile()) {
                return "file://" + f.getAbsolutePath();
            }
        }
        return null;
    }

    public Integer getSkinThemeColor() {
        return skinThemeColor;
    }

    public SkinBaseModule getSkinBtNextSelectorModule() {
        return skinBtNextSelectorModule;
    }

    public SkinBaseModule getSkinBtnBuyColorSelectorModule() {
        return skinBtnBuyColorSelectorModule;
    }

    public SkinBaseModule getSkinBtnDefaultSelectorModule() {
        return skinBtnDefaultSelectorModule;
    }

    public SkinBaseModule getSkinBgCircleCornerPrivilegeSelectorModule() {
        return skinBgCircleCornerPrivilegeSelectorModule;
    }

    public SkinBaseModule getSkinFilmTypeSelectorModule() {
        return skinFilmTypeSelectorModule;
    }

    public SkinBaseModule getSkinBtnSelectTextSelectorModule() {
        return skinBtnSelectTextSelectorModule;
    }

    public SkinBaseModule getSkinBtnDefaultHollowSelectorModule() {
        return skinBtnDefaultHollowSelectorModule;
    }

    public SkinBaseModule getSkinTvCommentSelector() {
        return skinTvCommentSelectorModule;
    }

    public SkinBaseModule getSkinTabMainSelectorModule() {
        return skinTabMainSelectorModule;
    }

    public SkinBaseModule getSkinBtnSelectWhiteTextSelectorModule() {
        return skinBtnSelectWhiteTextSelectorModule;
    }

    public SkinBaseModule getSkinBtnScheduleTipsSelectorModule() {
        return skinBtnScheduleTipsSelectorModule;
    }

    public SkinBaseModule getSkinBtnDateSelectorModule() {
        return skinBtnDateSelectorModule;
    }

    public SkinBaseModule getSkinBtMyOrderTextSelectorModule() {
        return skinBtMyOrderTextSelectorModule;
    }

    public SkinBaseModule getSkinBgCircleCornerBtnSelectorModule() {
        return skinBgCircleCornerBtnSelectorModule;
    }
}
