/*
 * Inflates a layout with a title text and four mark labels and reads optional title size, title
 * color and mark text size from XML attributes. setTitleAndMark then fills the title and shows or
 * hides the marks. The type picks which formatter turns a raw mark string into an array, and the
 * style picks between the normal and 50% alpha backgrounds. setType, setStyle and showMarks only
 * store state that the next setTitleAndMark reads, so call them before it.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.OscarUtil;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.widget.HeadEllipsisLinearLayout;

/**
 * 电影名 + 版本 控件
 *
 */
public class TitleMarkView extends HeadEllipsisLinearLayout {

	/**
	 * Read only by the String overload of setTitleAndMark, to choose which formatter splits the
	 * raw mark.
	 */
	public static final int TYPE_CINEMA = 0;
	public static final int TYPE_FILM = 1;
	
	/**
	 * STYLE_TRANSPARENT switches every mark to the _alpha_50 backgrounds and gives all marks white
	 * text; any other value uses the normal backgrounds.
	 */
	public static final int STYLE_NORMAL = 0;
	public static final int STYLE_TRANSPARENT = 1;

	private static final int COLOR_GRAY = 0xFF969EBE;
	private static final int COLOR_WHITE_50 = 0x80FFFFFF;
	private static final int COLOR_WHITE = 0xFFFFFFFF;
	
	private TextView title;
	private TextView mark1;
	private TextView mark2;
	private TextView mark3;
	private TextView mark4;
	private int type = TYPE_CINEMA;
	private int style = STYLE_NORMAL;

	private int padding;
	/**
	 * Pixel size from tmv_titleSize; 0 means the attribute was absent, so the layout's own size is
	 * kept.
	 */
	private float titleSize;
	private int titleColor;
	/**
	 * Pixel size from tmv_markTextSize, applied only to mark1 when there is exactly one mark; 0
	 * leaves the layout size.
	 */
	private int textSize;

	/**
	 * When false, setTitleAndMark hides mark1 and mark2 whatever marks it is given.
	 */
	private boolean showMark = true;

	public TitleMarkView(Context context) {
		super(context);
		init(context, null);
	}

	public TitleMarkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);

	}

	public TitleMarkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);

	}

	/**
	 * Inflation into this must come before the findViewById calls. Without attrs, the three
	 * attribute fields stay 0 and mean "use the layout default".
	 */
	private void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.oscar_title_mark_view,
				this);
		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs,
					R.styleable.TitleMarkView);
			titleSize = ta.getDimension(R.styleable.TitleMarkView_tmv_titleSize, 0);
			// A color of 0 is fully transparent, but setTitleAndMark treats it as unset and never
			// applies it.
			titleColor = ta.getInt(R.styleable.TitleMarkView_tmv_titleColor, 0);
			textSize = ta.getDimensionPixelSize(R.styleable.TitleMarkView_tmv_markTextSize, 0);
			ta.recycle();
		}

		title = (TextView) findViewById(R.id.name_title);
		mark1 = (TextView) findViewById(R.id.name_mark1);
		mark2 = (TextView) findViewById(R.id.name_mark2);
		mark3 = (TextView) findViewById(R.id.name_mark3);
		mark4 = (TextView) findViewById(R.id.name_mark4);
	}

	public void setMark1LayoutParams(LinearLayout.LayoutParams lp) {
		mark1.setLayoutParams(lp);
	}

	public void setType(int type) {
		this.type = type;
	}

	public final void setTitleAndMark(CharSequence name, String mark) {
		String[] formats;
		if (type == TYPE_CINEMA)
			formats = OscarUtil.formatMovieMark(mark);
		else
			formats = OscarUtil.formatMovieMarkForMovieList(mark);
		setTitleAndMark(name, formats, false);
	}

	/**
	 * Only showMarks[0] and showMarks[1] are used. One entry gives an outlined mark1 alone; two or
	 * more give a filled mark1 plus mark2. Null, an empty array or showMark false hides both.
	 */
	public final void setTitleAndMark(CharSequence name, String[] showMarks,
			boolean containDolby) {
		if (titleSize != 0) {
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
		}
		if (titleColor != 0) {
			title.setTextColor(titleColor);
		}
		title.setText(name);
		if (showMarks != null && showMarks.length != 0 && showMark) {
			if (showMarks.length == 1) {
				// Padding is saved first and restored after setBackgroundResource, because a
				// background drawable with its own padding replaces the view's padding.
				int paddingTop = mark1.getPaddingTop();
				int paddingLeft = mark1.getPaddingLeft();
				int paddingBottom = mark1.getPaddingBottom();
				int paddingRight = mark1.getPaddingRight();
				mark1.setVisibility(View.VISIBLE);
				mark1.setText(showMarks[0]);
				if (style == STYLE_TRANSPARENT) {
					mark1.setBackgroundResource(R.drawable.oscar_film_mark_empty_alpha_50);
					mark1.setTextColor(COLOR_WHITE);
				} else {
					mark1.setBackgroundResource(R.drawable.oscar_film_mark_empty);
					mark1.setTextColor(COLOR_GRAY);
				}
				mark1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
				
				if (textSize != 0) {
					mark1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}
				// Hidden so that text left over from an earlier two-mark call does not show.
				mark2.setVisibility(View.GONE);
			} else {
				
				int paddingTop = mark1.getPaddingTop();
				int paddingLeft = mark1.getPaddingLeft();
				int paddingBottom = mark1.getPaddingBottom();
				int paddingRight = mark1.getPaddingRight();
				mark1.setVisibility(View.VISIBLE);
				mark1.setText(showMarks[0]);
				if (style == STYLE_TRANSPARENT) {
					mark1.setBackgroundResource(R.drawable.oscar_film_mark1_alpha_50);
				} else {
					mark1.setBackgroundResource(R.drawable.oscar_film_mark1);
				}
				mark1.setTextColor(COLOR_WHITE);
				mark1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
				
				paddingTop = mark2.getPaddingTop();
				paddingLeft = mark2.getPaddingLeft();
				paddingBottom = mark2.getPaddingBottom();
				paddingRight = mark2.getPaddingRight();
				mark2.setVisibility(View.VISIBLE);
				mark2.setText(showMarks[1]);
				if (style == STYLE_TRANSPARENT) {
					mark2.setBackgroundResource(R.drawable.oscar_film_mark2_alpha_50);
					mark2.setTextColor(COLOR_WHITE);
				} else {
					mark2.setBackgroundResource(R.drawable.oscar_film_mark2);
					mark2.setTextColor(COLOR_GRAY);
				}
				mark2.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			}
		} else {
			mark1.setVisibility(View.GONE);
			mark2.setVisibility(View.GONE);
		}
		// Only the backgrounds and colors of mark3 and mark4 are set here, so their text comes
		// from the layout.
		if (containDolby) {
			
			int paddingTop = mark3.getPaddingTop();
			int paddingLeft = mark3.getPaddingLeft();
			int paddingBottom = mark3.getPaddingBottom();
			int paddingRight = mark3.getPaddingRight();
			mark3.setVisibility(View.VISIBLE);
			if (style == STYLE_TRANSPARENT) {
				mark3.setBackgroundResource(R.drawable.oscar_film_mark1_alpha_50);
			} else {
				mark3.setBackgroundResource(R.drawable.oscar_film_mark1);
			}
			mark3.setTextColor(COLOR_WHITE);
			mark3.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			
			paddingTop = mark4.getPaddingTop();
			paddingLeft = mark4.getPaddingLeft();
			paddingBottom = mark4.getPaddingBottom();
			paddingRight = mark4.getPaddingRight();
			mark4.setVisibility(View.VISIBLE);
			if (style == STYLE_TRANSPARENT) {
				mark4.setBackgroundResource(R.drawable.oscar_film_mark2_alpha_50);
				mark4.setTextColor(COLOR_WHITE);
			} else {
				mark4.setBackgroundResource(R.drawable.oscar_film_mark2);
				mark4.setTextColor(COLOR_GRAY);
			}
			mark4.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			try {
				// measure(0, 0) measures with UNSPECIFIED specs, and mark3 is pinned to mark4's
				// height so the two badges line up. A failure is logged rather than thrown.
				mark4.measure(0, 0);
				if (mark3.getLayoutParams() != null) {
					mark3.getLayoutParams().height = mark4.getMeasuredHeight();
				}
			} catch (Exception e) {
				XLog.e("titleMarkView", e.getMessage());
			}
		} else {
			mark3.setVisibility(View.GONE);
			mark4.setVisibility(View.GONE);
		}
	}

	/**
	 * The next setTitleAndMark overrides this when a non-zero tmv_titleColor was set in XML.
	 */
	public void setTitleColor(int color) {
		title.setTextColor(color);
	}

	public void setStyle(int style) {
		this.style = style;
	}

	/**
	 * Showing sets both mark1 and mark2 visible even if the last call had one mark; mark3 and
	 * mark4 are untouched.
	 */
	public void showMarks(boolean showMark) {
		this.showMark = showMark;
		if (!showMark) {
			mark1.setVisibility(View.GONE);
			mark2.setVisibility(View.GONE);
		} else {
			mark1.setVisibility(View.VISIBLE);
			mark2.setVisibility(View.VISIBLE);
		}
	}
}
