/*
 * Serializable wrapper holding a list of GiftMo entries.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GiftListMo implements Serializable {

    public List<GiftMo> gifts;
}
