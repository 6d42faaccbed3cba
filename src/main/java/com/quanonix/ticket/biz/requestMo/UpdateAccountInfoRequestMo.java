/*
 * Builds an account info update request, either empty or filled with profile fields.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.UpdateAccountInfoRequest;

public class UpdateAccountInfoRequestMo {

    private UpdateAccountInfoRequest request;

    /**
     * Leaves every field at the request's defaults.
     */
    public UpdateAccountInfoRequestMo() {
        request = new UpdateAccountInfoRequest();
    }
    
    /**
     * imgName goes to headImgName and type goes to favoriteFilmTypes; the other arguments keep
     * their names.
     */
    public UpdateAccountInfoRequestMo(String nickname, String birthday, String gender, String email, String imgName, String type) {
        request = new UpdateAccountInfoRequest();
        request.nickname = nickname;
        request.birthday = birthday;
        request.gender = gender;
        request.email = email;
        request.headImgName = imgName;
        request.favoriteFilmTypes = type;
    }

    public UpdateAccountInfoRequest getRequest() {
        return request;
    }
}
