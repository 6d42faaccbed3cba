/*
 * Orders CityVo items by comparing their getAlphabet strings with String.compareTo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.Comparator;

/**
 * 
 * 根据拼音排序
 */
class ChineseCharComp implements Comparator<CityVo> {
	@Override
	public int compare(CityVo o1, CityVo o2) {
		return o1.getAlphabet().compareTo(o2.getAlphabet());
	}
}
