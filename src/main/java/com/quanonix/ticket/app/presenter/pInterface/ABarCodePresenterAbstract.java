/*
 * Base for the barcode presenter, which adds codes, saves state and builds the result returned to
 * its caller. Unlike the other presenters it holds no view and only forwards attachView to init.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;

public abstract class ABarCodePresenterAbstract {

	/**
	 * All three inputs may be null, so implementations must cope with a first start that has no
	 * saved bundle, no intent or no message table.
	 */
	protected abstract void init(@Nullable Bundle savedInstanceState, @Nullable Intent intent, @Nullable SparseArray<String> showMessage);

	/**
	 * 保存数据
	 *
	 * @param outState 保存数据的容器
	 * @return outState 保存的数据容器
	 */
	public abstract @Nullable Bundle onSaveInstanceState(@Nullable Bundle outState);

	/**
	 * 确认添加操作
	 */
	public abstract void ensureAdd(String barcode);

	/**
	 * 返回按钮被点击
	 *
	 * @return 带回给调用方的结果（绑定过的优惠券与优惠码）
	 */
	public abstract Intent back();

	/*给Presenter绑定声明周期操作*/
	public void attachView(@Nullable Bundle savedInstanceState, @Nullable Intent intent, @Nullable SparseArray<String> showMessage) {
		// Passes the arguments through unchanged, so init receives exactly what the screen handed
		// to attachView.
		init(savedInstanceState, intent, showMessage);
	}
}
