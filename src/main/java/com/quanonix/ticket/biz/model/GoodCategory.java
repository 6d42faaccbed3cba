/*
 * Serializable goods category: name, id, a nullable Long price and its goods.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GoodCategory implements Serializable {

    public String categoryName;
    public List<GoodMo> goodsNodes;
    public String internalCategoryId;
    public Long price;
}
