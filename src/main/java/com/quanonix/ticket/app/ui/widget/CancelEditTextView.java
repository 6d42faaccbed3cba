/*
 * A horizontal LinearLayout that combines a borderless single-line EditText with an icon-font
 * clear button on its right. The hint, colours, initial text and size come from the
 * CancelEditTextView styleable attributes. A TextWatcher shows the clear button only while there
 * is text, and tapping the button empties the field. Clicks on the EditText are forwarded to an
 * optional EditTextViewOnclick callback.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CancelEditTextView extends LinearLayout implements OnClickListener {

	/**
	 * Colour resource ids, resolved through getColor when used.
	 */
	private int DEFAULT_HINTCOLOR = R.color.normal_text;
	private int DEFAULT_TEXTCOLOR = R.color.attention_text;
	/**
	 * Used as a pixel value, because getDimensionPixelSize returns the default unchanged and
	 * setTextSize uses COMPLEX_UNIT_PX, so the default is 14px, not 14sp.
	 */
	private int DEFAULT_TEXTSIZE = 14;
	private EditText editText;
	private IconfontTextView cancel;
	private String hint;
	private int hintColor;
	private int textColor;
	private String text;
	private int textSize;
	private EditTextViewOnclick editTextViewOnclick;
	
	public CancelEditTextView(Context context) {
		super(context);
		init(context, null);
	}
	public CancelEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	public CancelEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// attrs is null from the one-argument constructor, and then every getter falls back to its
		// default.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CancelEditTextView);
		hint = typedArray.getString(R.styleable.CancelEditTextView_cetv_hint);
		hintColor = typedArray.getColor(R.styleable.CancelEditTextView_cetv_hintColor, getResources().getColor(DEFAULT_HINTCOLOR));
		textColor = typedArray.getColor(R.styleable.CancelEditTextView_cetv_textColor, getResources().getColor(DEFAULT_TEXTCOLOR));
		text = typedArray.getString(R.styleable.CancelEditTextView_cetv_text);
		textSize = typedArray.getDimensionPixelSize(R.styleable.CancelEditTextView_cetv_textSize, DEFAULT_TEXTSIZE);
		// Recycled only after all values have been read, since the TypedArray can't be used
		// afterwards.
		typedArray.recycle();
		editText = new EditText(context);
		editText.setBackgroundColor(getResources().getColor(R.color.transparent));
		editText.setHint(hint);
		editText.setSingleLine(true);
		editText.setHintTextColor(hintColor);
		editText.setTextColor(textColor);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		// Weight 1 lets the EditText take all width left over after the clear button.
		editText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
		editText.setGravity(Gravity.CENTER_VERTICAL);
		editText.setText(text);
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editTextViewOnclick != null) {
					editTextViewOnclick.onClick();
				}
			}
		});
		cancel = new IconfontTextView(context);
		// The clear icon always uses the default hint colour, not the hintColor attribute.
		cancel.setTextColor(context.getResources().getColor(DEFAULT_HINTCOLOR));
		cancel.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		cancel.setGravity(Gravity.CENTER_VERTICAL);
		cancel.setText(context.getString(R.string.iconf_shibai));
		// The button starts GONE when there is no initial text. After the text is edited, the
		// watcher hides it with INVISIBLE instead, so it keeps its space.
		if (text == null || "".equals(text)) {
			cancel.setVisibility(View.GONE);
		} else {
			cancel.setVisibility(View.VISIBLE);
		}
		cancel.setGravity(Gravity.CENTER_VERTICAL);
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing goes through afterTextChanged, which then hides the button.
				editText.setText("");
			}
		});
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if (editText.getText() != null && !"".equals(editText.getText().toString())) {
					cancel.setVisibility(View.VISIBLE);
				} else {
					cancel.setVisibility(View.INVISIBLE);
				}
			}
		});
		setGravity(Gravity.CENTER_VERTICAL);
		setOrientation(LinearLayout.HORIZONTAL);
		addView(editText);
		addView(cancel);
	}
	
	
	
	/**
	 * 获取editView字符串
	 * 
	 */

	public String getEditText() {
		return editText.getText().toString();
	}
	
	/**
	 * 设置文本
	 * 
	 */
	public void setText(String text) {
		// Null is ignored, so pass "" to clear the field.
		if (editText != null && text != null) {
			editText.setText(text);
		}
	}
	
	/**
	 * 点击事件
	 * 
	 */
	public void setListener(EditTextViewOnclick editTextViewOnclick) {
		this.editTextViewOnclick = editTextViewOnclick;
	}

	/**
	 * 点击事件
	 * 
	 */
	@Override
	public void onClick(View v) {
		// Forwards to the same callback as the EditText's click listener.
		if (editTextViewOnclick != null) {
			editTextViewOnclick.onClick();
		}
	}
	
	/**
	 * editText设置点击接口
	 * 
	 */
	public interface EditTextViewOnclick {
		/**
		 * Callback with no arguments for taps on the edit field.
		 */
		public void onClick();
	}
}
