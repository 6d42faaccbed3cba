/*
 * Shows a full-width bottom popup holding a date picker. Confirm passes clicks to the caller's
 * listener; cancel only dismisses. The background is transparent, and releasing a touch above the
 * picker panel's top edge dismisses the popup. The caller's listener receives only the clicked
 * view, so the chosen date is read through getDatepickerBirthday.
 */
package com.quanonix.ticket.app.ui.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class BirthDaySelelctPopupWindow extends PopupWindow {
    private View mMenuView;
    private TextView confirmBun, cancelBun;//确定和取消按钮
    private DatePicker datepickerBirthday;//生日选择器

    public BirthDaySelelctPopupWindow(Activity context,
            View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_update_birthday, null);
        confirmBun = (TextView) mMenuView.findViewById(R.id.ihttb_right);
        cancelBun = (TextView) mMenuView.findViewById(R.id.ihttb_left);
        datepickerBirthday = (DatePicker) mMenuView.findViewById(R.id.datepicker_birthday);

        confirmBun.setText(context.getString(R.string.ensure));
        // Only confirm reaches the caller's listener; cancel gets its own dismiss handler below.
        confirmBun.setOnClickListener(itemsOnClick);
        cancelBun.setText(context.getString(R.string.close));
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
                    // The panel's top is read on each touch, so it follows the laid-out size. With
                    // the top at 400, a release at y 120 dismisses and one at y 500 does not.
                    int height = mMenuView.findViewById(R.id.layout_update_birthday)
                            .getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                } catch (Exception e) {
                    // A failure here, such as the panel id missing from the layout, is printed and
                    // the touch is still consumed.
                    e.printStackTrace();
                }
                // Returning true consumes every touch that reaches the root, not only releases
                // above the panel.
                return true;
            }
        });

        cancelBun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public DatePicker getDatepickerBirthday() {
        return datepickerBirthday;
    }

}
