/*
 * Ties an ActivityTarget to SelectCityActivity by returning that class from getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class SelectCityActivityATarget extends ActivityTarget<SelectCityActivityATarget> {
    /**
     * @return SelectCityActivity.class
     */
    @Override
    protected Class<SelectCityActivity> getActivityClass() {
        return SelectCityActivity.class;
    }
}
