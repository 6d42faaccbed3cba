package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

/**
 * A user level on sale, with the periods it can be bought for and the rights it brings.
 */
public class CardLevelGoodsVo {

    public int levelId;
    public String levelName;
    public int levelNumber;
    public String rightsDesc;
    private List<SaleLevelSimpleVo> saleLevelSimpleVos = new ArrayList<>();

    /** Selected in the level list. */
    public ObservableBoolean check = new ObservableBoolean(false);
    /** False for levels below the user's current one. */
    public ObservableBoolean canSale = new ObservableBoolean(true);

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public String getRightsDesc() {
        return rightsDesc;
    }

    public void setRightsDesc(String rightsDesc) {
        this.rightsDesc = rightsDesc;
    }

    /**
     * The periods on sale; the same list each time, which callers fill.
     */
    public List<SaleLevelSimpleVo> getSaleLevelSimpleVos() {
        return saleLevelSimpleVos;
    }
}
