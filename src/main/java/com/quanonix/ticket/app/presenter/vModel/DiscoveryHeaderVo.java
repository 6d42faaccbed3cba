package com.quanonix.ticket.app.presenter.vModel;

/**
 * Section header of the discovery list: an icon-font glyph and a title, both string resources.
 */
public class DiscoveryHeaderVo {

    private int iconFontTextId;
    private int titleTextId;
    private boolean showMargin;
    private boolean showLine;

    /**
     * @param showMargin space above the header, when a section precedes it
     * @param showLine   divider under the header
     */
    public DiscoveryHeaderVo(int iconFontTextId, int titleTextId, boolean showMargin, boolean showLine) {
        this.iconFontTextId = iconFontTextId;
        this.titleTextId = titleTextId;
        this.showMargin = showMargin;
        this.showLine = showLine;
    }

    public int getIconFontTextId() {
        return iconFontTextId;
    }

    public int getTitleTextId() {
        return titleTextId;
    }

    public boolean isShowMargin() {
        return showMargin;
    }

    public boolean isShowLine() {
        return showLine;
    }
}
