/*
 * Sends the update check asynchronously. prepareShawshank binds the requester to the caller's
 * classKey, and a BaseShawshankTempleService wraps the request, the UpdateResponse class, the
 * UPDATE code and the listener, which receives an UpdateMo.
 */
package com.quanonix.ticket.common.updater.service;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;
import com.quanonix.ticket.common.updater.response.UpdateResponse;

public class UpdateServiceImpl extends UpdateService {

	private static int UPDATE = 1001;

	@Override
	public void update(int classKey, UpdateRequest request, MtopResultListener<UpdateMo> listener) {
		Shawshank shawshank = prepareShawshank(classKey);
		BaseShawshankTempleService<UpdateResponse, UpdateMo> shawshankRequest = new BaseShawshankTempleService<UpdateResponse, UpdateMo>(
				request, UpdateResponse.class, true, UPDATE, listener);
		// The call returns at once and the outcome arrives through the listener; because the
		// requester is tied to classKey, a later cancel(classKey) can drop the request.
		shawshank.asyncRequest(shawshankRequest);

	}

}
