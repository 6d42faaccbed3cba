/*
 * Describes one sold-seat theme. It exposes the model's code, dates, legend and zip URL, falling
 * back to an empty string or zero when the model is null. It also collects image paths from a
 * local directory: setImageFileList walks that directory tree and splits the files into one legend
 * path and a list of other image paths.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SoldSeatThemeVo extends BaseVo<SoldSeatThemeMo> implements Serializable {
    private final String LEGEND = "legend";
    private List<String> imageFileList;
    private String legendFilePath;

    public SoldSeatThemeVo(SoldSeatThemeMo mo) {
        super(mo);
        // Starts empty, so getImageFileList never returns null.
        imageFileList = new ArrayList<>();
    }

    public String getThemeCode() {
        return mo != null ? mo.themeCode : "";
    }

    public long getEffectDate() {
        return mo != null
                ? StringUtil.computeStrToLong(mo.effectDate) : 0;
    }

    public long getExpiredDate() {
        return mo != null
                ? StringUtil.computeStrToLong(mo.expiredDate) : 0;
    }

    /**
     * Returns an empty string both for a null model and for an empty legend.
     */
    public String getLegend() {
        return mo != null && !StringUtil.isEmpty(mo.legend)
                ? mo.legend : "";
    }

    public String getZipUrl() {
        return mo != null ? mo.zipUrl : "";
    }

    public List<String> getImageFileList() {
        return imageFileList;
    }

    public long getModifyDate() {
        return mo != null
                ? StringUtil.computeStrToLong(mo.modifyDate) : 0;
    }

    public String getLegendFilePath() {
        return legendFilePath;
    }

    /**
     * Recurses into subdirectories. A file whose absolute path contains legend becomes
     * legendFilePath, with the last such file found winning, and every other file is appended. The
     * order follows listFiles, which guarantees none. The list is not cleared first, so calling
     * twice on the same directory adds each path twice. Missing or non-directory input changes
     * nothing.
     */
    public void setImageFileList(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] imageFiles = dir.listFiles();
            for (File file : imageFiles) {
                if (file.isDirectory()) {
                    setImageFileList(file);
                } else {
                    String filePath = file.getAbsolutePath();
                    if (filePath.contains(LEGEND)) {
                        legendFilePath = filePath;
                    } else {
                        imageFileList.add(file.getAbsolutePath());
                    }
                }
            }
        }
    }
}
