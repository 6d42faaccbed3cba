/*
 * Contract for the update check: an implementation sends the request under the caller's key and
 * reports the UpdateMo result to the listener.
 */
package com.quanonix.ticket.common.updater.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;

public abstract class UpdateService extends ShawshankService {

	public abstract void update(int classKey, UpdateRequest request, MtopResultListener<UpdateMo> listener);
}
