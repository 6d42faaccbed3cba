/*
 * Shows a full-width bottom popup with four status buttons and a cancel button over a transparent
 * background. The caller's click listener receives all four status clicks. Cancel, and any release
 * above the pop_layout panel, only dismiss the popup. It slides with the AnimBottom style and
 * takes focus while shown.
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

public class MaritalStatusSelelctPopupWindow extends PopupWindow {
    private View mMenuView;

    private Button singleBun, inLoveBun, marriedBun, beParentsBun, cancelBtn;

    public MaritalStatusSelelctPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_update_marital_status, null);
        singleBun = (Button) mMenuView.findViewById(R.id.btn_single);
        inLoveBun = (Button) mMenuView.findViewById(R.id.btn_in_love);
        marriedBun = (Button) mMenuView.findViewById(R.id.btn_married);
        beParentsBun = (Button) mMenuView.findViewById(R.id.btn_be_parents);
        cancelBtn = (Button) mMenuView.findViewById(R.id.btn_married_pop_cancel);
        // All four buttons share one listener, so the caller must distinguish them by the clicked
        // view's id.
        singleBun.setOnClickListener(itemsOnClick);
        inLoveBun.setOnClickListener(itemsOnClick);
        marriedBun.setOnClickListener(itemsOnClick);
        beParentsBun.setOnClickListener(itemsOnClick);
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
                    // The panel's top is read on each touch; with it at 300, a release at y 80
                    // dismisses and one at y 350 does not.
                    int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                } catch (Exception e) {
                    // A failure, such as pop_layout being absent, is printed and the touch is
                    // still consumed.
                    e.printStackTrace();
                }
                // True consumes every touch that reaches the root view.
                return true;
            }
        });

        // Cancel only dismisses; it does not notify the caller's listener.
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
