/*
 * Holds a media upload call whose content is a base64 string plus its length, marked NEED_LOGIN.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class UploadMediaRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().UPDATE_MEDIA();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String base64;
    /**
     * mediaLength is a Long, so it stays null rather than 0 when not set.
     */
    public Long mediaLength;
}
