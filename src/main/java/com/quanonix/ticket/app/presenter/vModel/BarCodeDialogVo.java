/*
 * Hands one bar code and its access code to a CodesPageAdapter as a single-entry map, and keeps
 * the adapter for the dialog to read.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;

import java.util.HashMap;

/**
 * 条形码VO对象
 */
public class BarCodeDialogVo {
	private CodesPageAdapter codesPageAdapter;
	
	public BarCodeDialogVo(String barCode, String accessCode, CodesPageAdapter codesPageAdapter) {

		HashMap<String, String> codeInfo = new HashMap<>();
		codeInfo.put(barCode, accessCode);
		
		this.codesPageAdapter = codesPageAdapter;

		// A null adapter is stored as is and receives no data.
		if (codesPageAdapter != null)
			this.codesPageAdapter.setDatas(codeInfo);
	}

	public CodesPageAdapter getCodesPageAdapter() {
		return codesPageAdapter;
	}

}
