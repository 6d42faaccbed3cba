/*
 * Exposes a user privilege's name and description, and maps its type code to a fixed
 * character-entity string for display.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.UserPrivilegeMo;

import java.io.Serializable;

public class UserPrivilegeVo extends BaseVo<UserPrivilegeMo> implements Serializable{

    public UserPrivilegeVo(UserPrivilegeMo mo) {
        super(mo);
    }

    public String getName(){
        return mo.name;
    }
    public String getDescription(){
        return mo.description;
    }
    /**
     * Only the four listed type codes map to an entity string. Any other code yields an empty
     * string, which callers can test for.
     */
    public String getType(){
        String typeStr = "";
        switch (mo.type){
            case "privilegeType_GoldSeat":
                typeStr = "&#xf101;";
                break;
            case "privilegeType_Birthday":
                typeStr = "&#xf103;";
                break;
            case "privilegeType_FreeViewing":
                typeStr = "&#xf102;";
                break;
            case "privilegeType_GetCoupons":
                typeStr = "&#xf100;";
                break;
            default:
                break;
        }
        return typeStr;
    }
}
