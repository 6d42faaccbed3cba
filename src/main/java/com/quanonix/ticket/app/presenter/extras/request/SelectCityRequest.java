/*
 * Carries two booleans and two strings as extras; type is stored under skipSource, the others
 * under their field names.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
@SuppressWarnings("ui")
public class SelectCityRequest {
    public boolean justFinish;
    @Key("skipSource")
    public String type;
    @Key("forwardTarget")
    public String forwardTarget;
    public boolean selectAllCities;

}
