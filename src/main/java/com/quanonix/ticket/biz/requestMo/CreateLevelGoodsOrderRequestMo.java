/*
 * Builds the order request for buying an account level goods item from its ids, validity, price
 * and pay tool. The validData argument lands in the request's validDate field; ids stay ints while
 * the price is passed as text.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CreateAccountLevelOrderRequest;

public class CreateLevelGoodsOrderRequestMo {
    private CreateAccountLevelOrderRequest request = new CreateAccountLevelOrderRequest();

    public CreateLevelGoodsOrderRequestMo(int levelGoodsId, int levelId, String validData, String price, String payToolId) {
        request.levelGoodsId = levelGoodsId;
        request.levelId = levelId;
        request.validDate = validData;
        request.price = price;
        request.payToolId = payToolId;
    }

    public CreateAccountLevelOrderRequest getRequest() {
        return request;
    }
}
