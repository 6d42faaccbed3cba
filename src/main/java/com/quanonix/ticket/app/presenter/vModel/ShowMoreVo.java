package com.quanonix.ticket.app.presenter.vModel;

/**
 * "Show more" row at the end of a list section; the class name tells which section it opens.
 */
public class ShowMoreVo {

    private String showMoreClassType;
    private boolean showLine;

    public ShowMoreVo(String showMoreClassType, boolean showLine) {
        this.showMoreClassType = showMoreClassType;
        this.showLine = showLine;
    }

    public String getShowMoreClassType() {
        return showMoreClassType;
    }

    public boolean isShowLine() {
        return showLine;
    }
}
