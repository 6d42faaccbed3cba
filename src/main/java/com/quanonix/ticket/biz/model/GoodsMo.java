/*
 * Serializable goods listing: single goods, package and group package lists, and a notice.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GoodsMo implements Serializable {

    public List<GoodMo> goodsInfo;
    public String goodsNotice;
    public List<GoodMo> groupPackageGoodsInfo;
    public List<GoodMo> packageGoodsInfo;
}
