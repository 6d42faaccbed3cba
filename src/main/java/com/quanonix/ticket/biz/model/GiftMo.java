/*
 * Serializable gift item with names, images, texts, price and sale counts.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftMo implements Serializable {

    public String createTime;
    public String description;
    public boolean expired;
    public String giftId;
    public String giftName;
    public String giftRev;
    /**
     * Separate from expired and soldOut; each flag is its own field and none sets another.
     */
    public boolean isExpired;
    public boolean isSoldOut;
    public String largerImgUrl;
    public String littleImgUrl;
    public String notice;
    public int onSaleNum;
    public String price;
    public int soldNum;
    public boolean soldOut;
}
