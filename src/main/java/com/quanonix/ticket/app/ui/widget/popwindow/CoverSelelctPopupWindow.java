/*
 * Builds the whole popup view in code and then configures the window. The content is a full-width
 * vertical container with bottom gravity, holding a grey panel of three white 50dp buttons. The
 * window is focusable, has a transparent background and uses the AnimBottom animation. The outer
 * container consumes every touch, while the buttons handle their own clicks.
 */
package com.quanonix.ticket.app.ui.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quanonix.ticket.R;

/**
 * Bottom popup for choosing a new head picture: album (btn_album) and camera (btn_photo_graph)
 * share the caller's listener, which tells them apart by view id and must dismiss the popup
 * itself. Cancel, or a tap above the buttons, only closes it.
 */
public class CoverSelelctPopupWindow extends PopupWindow {

	private static final int TEXT_COLOR = 0xFF333333;

	/**
	 * mMenuView is the outer touch-catching container, and popLayout is the button panel whose top
	 * edge the touch handler compares against.
	 */
	private final LinearLayout mMenuView;
	private final LinearLayout popLayout;

	public CoverSelelctPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;

		mMenuView = new LinearLayout(context);
		mMenuView.setOrientation(LinearLayout.VERTICAL);
		mMenuView.setGravity(Gravity.BOTTOM);

		popLayout = new LinearLayout(context);
		popLayout.setOrientation(LinearLayout.VERTICAL);
		// The grey panel shows through the top margins of the buttons, drawing the hairline and
		// the 8dp gap.
		popLayout.setBackgroundColor(0xFFF2F2F2);
		mMenuView.addView(popLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		Button albumBtn = createButton(context, R.id.btn_album, "从相册选择", density);
		albumBtn.setOnClickListener(itemsOnClick);
		// The album button is first and has no top margin, so it sits flush with the top of the
		// panel.
		popLayout.addView(albumBtn, buttonParams(density, 0));

		Button photoBtn = createButton(context, R.id.btn_photo_graph, "拍照", density);
		// The hairline is at least 1 px. At density 1.5, (int)0.75 is 0 and Math.max raises it to
		// 1; at density 3 it is (int)1.5 = 1.
		photoBtn.setOnClickListener(itemsOnClick);
		// a hairline between album and camera
		popLayout.addView(photoBtn, buttonParams(density, Math.max(1, (int) (density * 0.5f))));

		// With NO_ID the cancel button keeps its default id; it has its own listener that only
		// dismisses.
		Button cancelBtn = createButton(context, View.NO_ID, context.getString(R.string.cancel), density);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// An 8dp top margin separates cancel from the two choices.
		popLayout.addView(cancelBtn, buttonParams(density, (int) (8 * density)));

		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focus, together with the non-null background set below, lets the window take key input,
		// such as back to dismiss.
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		this.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
		// A tap above the buttons closes the popup.
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// getY is in mMenuView coordinates, the same space as popLayout.getTop() because
				// popLayout is its child. Returning true for every event keeps receiving the
				// gesture, so ACTION_UP arrives here.
				if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < popLayout.getTop()) {
					dismiss();
				}
				return true;
			}
		});
	}

	/**
	 * An id is assigned only when one is given. The minimum height is 50dp in pixels and the text
	 * is 16sp.
	 */
	private static Button createButton(Activity context, int id, String text, float density) {
		Button button = new Button(context);
		if (id != View.NO_ID) {
			button.setId(id);
		}
		button.setText(text);
		button.setTextColor(TEXT_COLOR);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		button.setBackgroundColor(0xFFFFFFFF);
		button.setGravity(Gravity.CENTER);
		button.setMinHeight((int) (50 * density));
		return button;
	}

	/**
	 * Height is fixed at 50dp converted to pixels, for example 150 px at density 3.
	 */
	private static LinearLayout.LayoutParams buttonParams(float density, int topMarginPx) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (50 * density));
		lp.topMargin = topMarginPx;
		return lp;
	}
}
