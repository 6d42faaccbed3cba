/*
 * Ties an ActivityTarget to SelectCountryZoneActivity by returning that class from
 * getActivityClass, in the same way as the city target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class SelectCountryZoneActivityATarget extends ActivityTarget<SelectCountryZoneActivityATarget> {
    /**
     * @return SelectCountryZoneActivity.class
     */
    @Override
    protected Class<SelectCountryZoneActivity> getActivityClass() {
        return SelectCountryZoneActivity.class;
    }
}
