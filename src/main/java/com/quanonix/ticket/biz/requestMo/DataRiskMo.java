/*
 * Serializable risk payload pairing the fixed type "AFS_ANDROID" with the session id given to the
 * constructor.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

public class DataRiskMo implements Serializable{

    public String type = "AFS_ANDROID";
    public String afsSessionId;

    public  DataRiskMo(String afsSessionId) {
        this.afsSessionId = afsSessionId;
    }

}
