/*
 * Typed response of the update check; its payload is an UpdateMo.
 */
package com.quanonix.ticket.common.updater.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import com.quanonix.ticket.common.updater.model.UpdateMo;

public class UpdateResponse extends BaseResponseEx<UpdateMo> {
}
