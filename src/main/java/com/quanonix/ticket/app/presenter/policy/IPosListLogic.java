package com.quanonix.ticket.app.presenter.policy;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

/**
 * Policy of the goods list screen: goods alone (GoodListLogic) or goods with a ticket order
 * (MixGoodListLogic).
 */
public interface IPosListLogic {
    /**
     * Text of the buy button when goods are selected.
     */
    String getHasPosBuyButtonText();

    /**
     * Text of the buy button when no goods are selected.
     */
    String getNormalBuyButtonText();

    /**
     * Whether the seat lock count-down runs on this screen.
     */
    boolean shouldInitTimer();

    /**
     * "canGoToNext" (Boolean) and, when false, "canNotGoToNextTip" (String).
     */
    HashMap<String, Object> checkGoToNext(List<GoodVo> listSelectBuyPos);

    /**
     * The point of the flow the next screen is.
     */
    int getNextActivityPoint();

    boolean needToCheckEndTime();

    boolean needPackageInfo();

    /**
     * The point of the flow to go back to when the login is cancelled.
     */
    int getBackToActivityPointWhenLoginCancel();

    boolean shouldShowTotal();

    boolean showSelectSeatCount();
}
