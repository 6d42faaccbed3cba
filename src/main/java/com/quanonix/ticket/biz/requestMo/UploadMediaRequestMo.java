/*
 * Builds a media upload request that holds base64 content and its length.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.UploadMediaRequest;

public class UploadMediaRequestMo {

    private UploadMediaRequest request;

    /**
     * mediaLength is stored as given, null included; it is not computed from the base64 string.
     */
    public UploadMediaRequestMo(String base64,Long mediaLength) {
        request = new UploadMediaRequest();
        request.base64 = base64;
        request.mediaLength =mediaLength;
    }

    public UploadMediaRequest getRequest() {
        return request;
    }
}
