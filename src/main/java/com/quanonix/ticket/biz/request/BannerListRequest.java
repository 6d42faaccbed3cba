package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * ApiConstant names no method for the banner list; this name is the app's own.
 */
public class BannerListRequest implements IMcopDataObject {

    public String API_NAME = "ykse.advert.getBanners";
    public String VERSION = "1.0";

    public String cityCode;
}
