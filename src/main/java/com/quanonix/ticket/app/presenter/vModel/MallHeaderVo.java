package com.quanonix.ticket.app.presenter.vModel;

/**
 * Section header of the mall list: a background picture and a centred icon-font title.
 */
public class MallHeaderVo {

    private int backgroundResId;
    private int centerTextId;
    private boolean showMargin;
    private boolean showLine;
    private int textColor;

    /**
     * @param showMargin space above the header, when a section precedes it
     * @param showLine   divider under the header
     * @param textColor  colour of the title
     */
    public MallHeaderVo(int backgroundResId, int centerTextId, boolean showMargin, boolean showLine, int textColor) {
        this.backgroundResId = backgroundResId;
        this.centerTextId = centerTextId;
        this.showMargin = showMargin;
        this.showLine = showLine;
        this.textColor = textColor;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getCenterTextId() {
        return centerTextId;
    }

    public boolean isShowMargin() {
        return showMargin;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public int getTextColor() {
        return textColor;
    }
}
