/*
 * Shows a full-width bottom popup with man, woman and cancel buttons over a transparent
 * background. The man and woman buttons share the caller's click listener, while cancel and a
 * release above the panel only dismiss.
 */
package com.quanonix.ticket.app.ui.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.quanonix.ticket.R;

public class GanderSelelctPopupWindow extends PopupWindow {
	private View mMenuView;
	private Button manBun,womanBun,cancelBtn;

	public GanderSelelctPopupWindow(Activity context,
			View.OnClickListener itemsOnClick) {
		super(context);
		
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_update_gender, null);
		manBun = (Button) mMenuView.findViewById(R.id.btn_man);
		womanBun = (Button) mMenuView.findViewById(R.id.btn_woman);
		cancelBtn= (Button) mMenuView.findViewById(R.id.btn_genderpop_cancel);
		// Both choices go to one listener, which must tell them apart by the clicked view.
		manBun.setOnClickListener(itemsOnClick);
		womanBun.setOnClickListener(itemsOnClick);
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00ffffff);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				try {
					// A release whose y lies above pop_layout's top edge dismisses; the top is
					// read on every touch.
					int height = mMenuView.findViewById(R.id.pop_layout)
							.getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							dismiss();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// True consumes every touch reaching the root.
				return true;
			}
		});
		
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

}
