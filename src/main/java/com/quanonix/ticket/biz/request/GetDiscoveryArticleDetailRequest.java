/*
 * IMcopDataObject request for GET_DISCOVERY_ARTICLE_DETAIL whose only parameter is an articleId,
 * with no NEED_LOGIN field.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetDiscoveryArticleDetailRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_DISCOVERY_ARTICLE_DETAIL();
    public String VERSION = "1.0";

    public String articleId;
}
