/*
 * Plain holder for a goods id, its quantity, category ids and item string arrays.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

public class SimpleGoodVo {

	public List<String> categoryId;
	public String goodsId;
	public int quantity;
	public List<String []> items;
}
