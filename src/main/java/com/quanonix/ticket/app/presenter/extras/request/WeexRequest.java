/*
 * Holds title, url and asset strings plus one Serializable value sent alongside them.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

import java.io.Serializable;

@SmartIntent
public class WeexRequest  {
    public String title;
    public String url;
    public String asset;
    public Serializable extraSerializableObject;

}
