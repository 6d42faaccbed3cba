package com.quanonix.ticket.common.updater.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Asks whether this client version must be updated. UpdateManager may name another API.
 */
public class UpdateRequest extends BaseRequest {
    public String API_NAME = "ykse.app.getAppUpdateInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
    /**
     * The installed version name.
     */
    public String clientVersion;
}
