package com.quanonix.ticket.common.widget.dialog;

/**
 * Choices of the share dialog: share to Weibo, share another way, or close.
 */
public interface SelectShareCallback {
    void clickWeiBo();

    void clickOther();

    void close();
}
