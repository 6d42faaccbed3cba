/*
 * Carries one nullable Boolean flag, passed as an extra under the key NeedControl rather than its
 * field name.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
@SuppressWarnings("ui")
public class ResetPswRequest {
    @Key("NeedControl")
    public Boolean isNeedControl;

}
