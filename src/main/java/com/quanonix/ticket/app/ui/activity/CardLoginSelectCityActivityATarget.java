/*
 * Points ActivityTarget at CardLoginSelectCityActivity, so this target resolves to the
 * city-selection screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class CardLoginSelectCityActivityATarget extends ActivityTarget<CardLoginSelectCityActivityATarget> {

    @Override
    protected Class<CardLoginSelectCityActivity> getActivityClass() {
        return CardLoginSelectCityActivity.class;
    }
}
