package com.quanonix.ticket.common.shawshank;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

import java.io.Serializable;

/**
 * Base of request objects; Serializable so a request can travel in Intent extras. Subclasses
 * declare API_NAME, VERSION, NEED_LOGIN and the fields sent in data.
 */
public class BaseRequest implements IMcopDataObject, Serializable {
    private static final long serialVersionUID = 1L;
}
