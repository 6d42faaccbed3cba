/*
 * Pairs a BaseModifyPasswordVM subclass, ModifyLoginPasswordVM unless changed, with a BaseRequest
 * to pass between screens; both fields carry @Required.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Required;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM;
import com.quanonix.ticket.app.presenter.vm.ModifyLoginPasswordVM;
import com.quanonix.ticket.common.shawshank.BaseRequest;

@SmartIntent
public class ModifyPasswordRequest {
    @Required
    public Class<? extends BaseModifyPasswordVM> vmClz = ModifyLoginPasswordVM.class;
    @Required
    public BaseRequest req;
}
