/*
 * Copies the title, asset, URL and extra serializable object from the launching intent's Weex
 * request into bindable fields when the view model is built.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.extras.request.WeexRequest;
import com.quanonix.ticket.app.presenter.extras.request.WeexRequestIBuilder;

import java.io.Serializable;

public class WeexActivityVM extends WeexBaseVM{
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> asset = new ObservableField<>();
    public ObservableField<String> url =new ObservableField<>();
    public ObservableField<Serializable> extraSerializableObject = new ObservableField<>();
    /**
     * setActivity runs before the intent is read, and the fields are set only once, here.
     */
    public WeexActivityVM(Activity activity) {
        setActivity(activity);
        WeexRequest weexRequest = WeexRequestIBuilder.getSmart(activity.getIntent());
        title.set(weexRequest.title);
        asset.set(weexRequest.asset);
        url.set(weexRequest.url);
        extraSerializableObject.set(weexRequest.extraSerializableObject);
    }

}
