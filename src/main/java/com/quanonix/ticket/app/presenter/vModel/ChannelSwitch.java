package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * Which optional parts of the app the user's channel has switched on; the server sends it as
 * JSON text in AccountExtendMo.channelSwitch.
 */
public class ChannelSwitch implements Serializable {

    public boolean openCinemaNearBy;
    public boolean openPointMall;
    public boolean openStarCard;
    public boolean openOnlineCoupon;
}
