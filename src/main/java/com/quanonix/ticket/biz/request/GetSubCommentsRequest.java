/*
 * Holds a paged call for the sub-comments of one target, given by id and type.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetSubCommentsRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_SUB_COMMENTS();
    public String VERSION = "1.0";
    /**
     * Set to false explicitly, unlike the NEED_LOGIN fields in most request classes here.
     */
    public boolean NEED_LOGIN = false;

    /**
     * Both paging fields are int, so they are 0 until they are set.
     */
    public int currentPage;
    public int pageSize;
    public String targetId;
    public String targetType;
}
