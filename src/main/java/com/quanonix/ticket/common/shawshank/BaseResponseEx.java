/*
 * Generic response envelope, typed as an MCOP data object: the business payload in bizValue plus a
 * business code and an alert message.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

public class BaseResponseEx<T> implements IMcopDataObject {

    public T bizValue;

    public String bizCode;

    public String bizAlertMsg;

    public BaseResponseEx(T bizValue) {
        super();
        this.bizValue = bizValue;
    }

    public BaseResponseEx() {
        super();
    }

}
