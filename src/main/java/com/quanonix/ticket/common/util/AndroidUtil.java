/*
 * Shared singleton helper for Android screens and input checks. It shows one reused toast, runs a
 * two-press exit that kills the process, and launches activities for results with a slide
 * transition. It validates and formats phone, ID, email, password and card-number strings, sizes
 * ListViews to fit their items, parses delimited key/value strings, and drives a resend countdown
 * through data-binding fields. Instance state is limited to the exit press counter and the lazily
 * built toast with its text view; the click timestamp is static. Every toast overload ends in
 * showToast(String), which builds its view from the application context on first use.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AndroidUtil {
	/**
	 * Exit press counter. doubleClickExitSystem increments it and the reset thread started by
	 * showExitToast clears it; both run under this instance's monitor, so they never interleave.
	 */
	public int times = 0;
	/**
	 * Static time in milliseconds of the last accepted click, shared by every caller of
	 * isFastDoubleClick.
	 */
	private static long lastClickTime;
	/**
	 * Eleven digits: a 1, then a digit from 1 to 9, then nine more digits; 13812345678 matches,
	 * 10812345678 does not.
	 */
	public final static String REGEX_PHONE = "^1[1-9]\\d{9}$";
    /**
     * Used with matches(), so whichever alternative applies must cover the whole input: 15
     * characters (14 digits plus a letter or digit) or 18 characters (17 digits plus a letter or
     * digit).
     */
    public final static String REGEX_ID_NUMBER = "^(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z]$)";

	private static final String TAG = AndroidUtil.class.getSimpleName();

	/**
	 * Created on the first showToast(String) call and reused afterwards, so each later call only
	 * swaps the text of this one toast.
	 */
	Toast toast = null;
	TextView toastTextView = null;

	private AndroidUtil() {

	}

	/**
	 * Holder idiom: the JVM initialises AndroidUtilHodler only when this method first reads it, so
	 * the single instance is created once without explicit locking.
	 */
	public static AndroidUtil getInstance() {
		return AndroidUtilHodler.Instance;
	}

	private static class AndroidUtilHodler {
		@SuppressWarnings("all")
		private static AndroidUtil Instance = new AndroidUtil();
	}

	/**
	 * The first press shows the exit tip and starts a two-second reset; a second press while times
	 * is still 1 kills the current process. A null context returns without counting the press.
	 */
	public synchronized void doubleClickExitSystem(Context context, String appName) {
		if (context == null) {
			return;
		}

		times += 1;
		if (times < 2) {

			showExitToast(context, appName);
		} else {

			android.os.Process.killProcess(android.os.Process.myPid());
		}

	}

	/**
	 * 防止快速点击
	 *
	 * @return
	 */
	public boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// A click within 800 ms of the last accepted one is rejected and does not move
		// lastClickTime. With clicks at 0, 500 and 900 ms, 500 is rejected and 900 is accepted
		// because 900 - 0 >= 800. A zero or negative gap counts as accepted.
		if (0 < timeD && timeD < 800) {
			return true;
		}
		lastClickTime = time;

		return false;
	}

	/**
	 * Sends the generic crop intent for uri. Head photos are cropped square to 200x200 PNG in the
	 * temporary head-photo file, with return-data false so the result is read from that file.
	 * Other images keep a free aspect and are written to the wallpaper file. The outcome reaches
	 * the caller's onActivityResult under requestCode.
	 */
	public static void cutPhoto(Activity activity, Uri uri, int requestCode,
			boolean isHeadPic) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		if (isHeadPic) {
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
			intent.putExtra("scale", true);
			intent.putExtra("return-data", false);
			intent.putExtra("output",
					Uri.fromFile(HeadFileUtil.getHeadPhotoFileTemp()));
			intent.putExtra("outputFormat",
					Bitmap.CompressFormat.PNG.toString());
			intent.putExtra("noFaceDetection", true);
		} else {
			intent.putExtra("scale", "true");
			intent.putExtra("output",
					Uri.fromFile(HeadFileUtil.getWallPaperFile()));
		}

		startActivityForResultIntent(activity, intent, null, requestCode,
				false);

	}

	/**
	 * Merges optional bundle extras into the intent, starts it for a result, optionally finishes
	 * the caller, then applies the push-left animation. The animation call comes after both so it
	 * applies to the launch and the finish just requested.
	 */
	public static void startActivityForResultIntent(Activity activity,
			Intent intent, Bundle bundle, int requestCode, boolean isFinish) {
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.startActivityForResult(intent, requestCode);
		if (isFinish) {
			activity.finish();
		}
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

    /**
     * 闭合Schemeurl需要
     *
     * @param intent
     * @param context
     */
	public static void startActivityBySchemeUrl(Intent intent, Context context) {
        if (intent == null || context == null) {
            return;
        }

        // Adding the BROWSABLE category and clearing the component and selector means the intent
        // is resolved only against activities that declare that category, not against an explicit
        // target carried in the incoming intent. Intent.setSelector exists from API 15, hence the
        // version check.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= 15) {
            intent.setSelector(null);
        }
        context.startActivity(intent);
    }


	private void showExitToast(Context context, String appName) {

		// Shows the exit tip with appName appended, then a plain thread sleeps two seconds and
		// clears times under the lock doubleClickExitSystem holds, which closes the window for a
		// second press.
		showToast(TicketBaseApplication.getStr(R.string.exit_tip) + appName);

		new Thread() {

			@Override
			public void run() {
				try {
					sleep(2000);
				} catch (InterruptedException e) {

					// An interrupted sleep is only printed; execution falls through, so the
					// counter is still reset, just earlier.
					e.printStackTrace();
				}
				synchronized (AndroidUtil.this) {
					times = 0;
				}
			}

		}.start();
	}

	/**
	 * 显示MVVM模式的Toast信息
	 * 
	 * @param showMessage
	 *            绑定消息
	 * @param message
	 *            要显示的消息
	 */
	public void showMVVMToastMessage(ObservableField<String> showMessage,String message) {
		// A null field makes this a no-op.
		if (showMessage != null) {
			/**
			 * 当Toast的message的内容相同时，第二次显示不会触发OnPropertyChanged事件，所以先置空
			 */
			showMessage.set(null);

			showMessage.set(message);
		}
	}

	/**
	 * 显示Toast信息，默认从字符串资源中取数据：例如：用户不能为空
	 *
	 * @param context	上下文
	 * @param returnMessage
	 *            服务器传过来的消息
	 * @param defaultMessageInt
	 *            默认显示的消息对应的字符串ID
	 */
	public void showMessage(Context context,String returnMessage,int defaultMessageInt) {
		// Prefers the server text; a null or empty returnMessage falls back to the string resource
		// defaultMessageInt, resolved through context.
		if (!isEmpty(returnMessage)) {
			showToast(context,returnMessage);
		} else {
			showToast(context,context.getString(defaultMessageInt));
		}
	}

	public void showToast(Context context, String message) {
		// context is not used; the toast is always built from the application context.
		showToast(message);
	}

	public void showToast(String message) {
		// The first call inflates toast_layout with the application context and keeps the view
		// with id android.R.id.message; later calls only change that text and show again. The
		// layout must contain a TextView with that id for setText to work.
		if (toast == null) {
			toast = new Toast(TicketBaseApplication.getInstance());
			LayoutInflater inflate = (LayoutInflater) TicketBaseApplication
					.getInstance().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View v = inflate.inflate(R.layout.toast_layout, null);
			toastTextView = (TextView) v.findViewById(android.R.id.message);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(v);
		}
		toastTextView.setText(message);
		toast.show();
	}

	public void showToast(int msgResId) {
		showToast(TicketBaseApplication.getStr(msgResId));
	}

	public DisplayMetrics getDisplayMetrics(Activity activity) {
		DisplayMetrics displayMetrics = null;
		// Returns null for a null activity; otherwise fills new metrics from the activity's
		// default display.
		if (activity != null) {
			displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay()
					.getMetrics(displayMetrics);

		}
		return displayMetrics;
	}

	public int dpToPx(int dp, Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives
		// (int)(4.5 + 0.5) = 5 rather than 4.
		return (int) ((float) dp * density + 0.5F);
	}

	/**
	 * 此方法用来替换指定字符串中的特定替换位。 替换位以{replaceString + index}形式出现，index为顺序值，从0开始。<br>
	 * 如 有字符 azxxxx{0}sss{1}ccc{2}，replaceString为空串时，可用集合 ["e","f","g"]替换<br>
	 * 上面三个替换位。
	 * 
	 * @param s
	 *            待替换其中字符串
	 * @param replaceString
	 *            替换位的前缀
	 * @param list
	 *            替换字符集合
	 */
	public String replaceCode(String s, String replaceString, List<String> list) {

		// Null or empty s, or a null or empty list, returns s unchanged. Index i replaces every
		// occurrence of {prefix+i}: with prefix "p" and list [x, y], "a{p0}b{p1}{p0}" becomes
		// "axbyx". Placeholders numbered at or past the list size stay as written.
		if (s == null || "".equals(s) || list == null || list.isEmpty()) {
			return s;
		}
		for (int i = 0; i < list.size(); i++) {
			String replace = "{" + replaceString + i + "}";
			s = s.replace(replace, list.get(i));
		}
		return s;
	}

	/**
	 * 将字符串 按照 由 分隔符分割成字符数组，然后通过数组创建HashSet
	 *
	 * @param changString
	 * @param splitString
	 * @return
	 */
	public Set<String> changeStringToSet(String changString, String splitString) {
		String[] sArray = changeStringToArray(changString, splitString);
		// Returns null, not an empty set, for null or empty input; duplicate pieces collapse into
		// one entry.
		if (sArray == null || sArray.length == 0) {
			return null;
		} else {
			return new HashSet<String>(Arrays.asList(sArray));
		}

	}

	/**
	 * 将字符串 按照 由 分隔符分割成字符数组
	 *
	 * @param changString
	 * @param splitString
	 * @return
	 */
	public String[] changeStringToArray(String changString, String splitString) {
		String[] sArray = null;
		if (changString == null || changString.equals("")) {
			return null;
		}
		// String.split treats splitString as a regular expression, so delimiters such as "|" or
		// "." must be escaped; trailing empty pieces are dropped.
		sArray = changString.split(splitString);
		return sArray;
	}

	public boolean isEmpty(Object obj) {
		boolean state = false;
		// Null and "" count as empty. Arrays of any element type, Lists, Maps and Sets count as
		// empty when they hold nothing. Any other object counts as non-empty, including a string
		// of only spaces.
		if (obj == null || "".equals(obj)) {
			return true;
		}

		// Primitive arrays are not Object[], so each primitive element type needs its own cast to
		// read length.
		if (obj.getClass().isArray()) {
			if (obj instanceof Object[]) {
				Object o[] = (Object[]) obj;

				state = o.length == 0 ? true : false;
			} else if (obj instanceof boolean[]) {

				boolean o[] = (boolean[]) obj;
				state = o.length == 0 ? true : false;
			} else if (obj instanceof byte[]) {

				byte o[] = (byte[]) obj;
				state = o.length == 0 ? true : false;
			} else if (obj instanceof short[]) {

				short o[] = (short[]) obj;
				state = o.length == 0 ? true : false;
			} else if (obj instanceof char[]) {

				char o[] = (char[]) obj;
				state = o.length == 0 ? true : false;
			} else if (obj instanceof int[]) {

				int o[] = (int[]) obj;
				state = o.length == 0 ? true : false;
			} else if (obj instanceof float[]) {

				float o[] = (float[]) obj;
				state = o.length == 0 ? true : false;
			} else if (obj instanceof long[]) {

				long o[] = (long[]) obj;
				state = o.length == 0 ? true : false;
			} else if (obj instanceof double[]) {
				double o[] = (double[]) obj;
				state = o.length == 0 ? true : false;
			}

		} else if (obj instanceof List) {

			List<?> array = (List<?>) obj;
			state = array.isEmpty();
		} else if (obj instanceof java.util.Map) {

			Map<?, ?> map = (Map<?, ?>) obj;
			state = map.isEmpty();
		} else if (obj instanceof java.util.Set) {

			Set<?> map = (Set<?>) obj;
			state = map.isEmpty();
		}

		return state;
	}

	/**
	 * 隐藏系统输入法
	 *
	 * @param context
	 */
	public void hideSoftInputMethod(Activity context) {
		// Returns quietly when no view has focus or the focused view has no window token, since
		// hideSoftInputFromWindow needs that token.
		if (context == null || context.getCurrentFocus() == null
				|| context.getCurrentFocus().getWindowToken() == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 判断文本是否完全匹配正则表达式
	 *
	 * @param expression
	 * @param text
	 * @return
	 */
	private boolean matchingText(String expression, String text) {
		// Compiles the pattern on every call; matches() requires the whole text to match, not just
		// a prefix.
		Pattern p = Pattern.compile(expression);
		Matcher m = p.matcher(text);
		return m.matches();
	}

	/**
	 * 验证密码输入的是否一致
	 *
	 * @param pass
	 *            第一次输入的密码
	 * @param ensurePass
	 *            第二次输入的密码，即确认密码
	 * @return
	 */
	public boolean checkPassIsSame(String pass, String ensurePass) {

		// A null pass throws NullPointerException; a null ensurePass just gives false.
		return pass.equals(ensurePass);
	}

	/**
	 * 判断是简单密码： 即判断是否是连续递增或递减的密码，123456或654321诸如此类的密码属于简单密码
	 *
	 * @param str
	 * @return
	 */
	public boolean isSimple(String str) {
		// Walks adjacent digit pairs. Each step must be +1 or -1, and once a direction is set it
		// may not reverse, so 1212 fails. A 9-0 or 0-9 pair passes as a wrap without setting a
		// direction, so 7890 and 0987 count as simple. Any non-digit gives false. Null, empty and
		// one-character strings give true because the loop never runs.
		Boolean key = true;
		Boolean SmallToBig = false;
		Boolean BigToSmall = false;

		if (str != null) {
			int length = str.length();
			for (int i = 0; i < length - 1; i++) {
				String tmp1 = str.substring(i, i + 1);
				String tmp2 = str.substring(i + 1, i + 2);

				if (checkIsNumber(tmp1) && checkIsNumber(tmp2)) {

					int tmpnum1 = Integer.parseInt(tmp1);
					int tmpnum2 = Integer.parseInt(tmp2);

					if (!((tmpnum1 + 1 == tmpnum2) || (tmpnum1 - 1 == tmpnum2))) {
						if (!((tmpnum1 == 9 && tmpnum2 == 0) || (tmpnum2 == 9 && tmpnum1 == 0))) {
							key = false;
							break;
						}

					} else if (tmpnum1 + 1 == tmpnum2) {
						SmallToBig = true;
						if (BigToSmall) {
							key = false;
							break;
						}
					} else if (tmpnum1 - 1 == tmpnum2) {
						BigToSmall = true;
						if (SmallToBig) {
							key = false;
							break;
						}
					}

				} else {
					key = false;
					break;
				}
			}

		}

		return key;
	}

	/**
	 * 判断这个字符串是否是纯数字组成
	 *
	 * @param s
	 * @return
	 */
	public Boolean checkIsNumber(String s) {

		// Null or empty gives false. Character.isDigit accepts any Unicode decimal digit, not only
		// ASCII 0-9.
		if (isEmpty(s))
			return false;

		for (int i = s.length(); --i >= 0;) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 验证手机号码是否合法
	 *
	 * @param phone
	 * @return
	 */
	public boolean validateMoblie(String phone) {
		// Null gives false; anything else must match REGEX_PHONE in full.
		if (phone == null) {
			return false;
		}
		return matchingText(REGEX_PHONE, phone);
	}

	/**
	 * 将手机号码中间四位隐藏
	 *
	 * @param phone
	 * @return
	 */
	public String hideMoblieCenter(String phone) {
		String s = "";

		if (phone == null) {
			return s;
		}

		// Only 11-character input is masked, at positions 3 to 6: 13812345678 becomes 138****5678.
		// Null or any other length gives "".
		if (phone.length() != 11) {
			return s;
		}

		char[] chars = phone.toCharArray();
		for (int i = 3; i < 7; i++) {
			chars[i] = '*';
		}

		s = String.valueOf(chars);

		return s;
	}

	/**
	 * 获取手机归属地编码
	 *
	 * @param countryZone
	 * @return
	 */
	public String getMobileCountryCode(String countryZone) {
		String mobileCountryCode = "";

		if (isEmpty(countryZone)) {
			return mobileCountryCode;
		}

		// Drops the first character, such as a leading '+', and left-pads the rest with zeros to
		// four characters: "+86" gives "0086" and "+1" gives "0001". Five or more remaining
		// characters are returned unpadded; a one-character input yields "".
		mobileCountryCode = countryZone.substring(1, countryZone.length());

		switch (mobileCountryCode.length()) {
		case 1: {
			mobileCountryCode = "000" + mobileCountryCode;
			break;
		}
		case 2: {
			mobileCountryCode = "00" + mobileCountryCode;
			break;
		}

		case 3: {
			mobileCountryCode = "0" + mobileCountryCode;
			break;
		}
		case 4: {
			break;
		}
		}
		return mobileCountryCode;
	}

	/**
	 * 验证邮箱格式
	 *
	 * @param email
	 * @return
	 */
	public boolean validateEmail(String email) {
		// The local part allows letters, digits, '_', '-' and '.'. The domain is either a
		// bracketed three-octet numeric prefix or dot-terminated labels, followed by a 2-4 letter
		// ending or a 1-3 digit octet and an optional ']'. A null email throws from matcher().
		Pattern pattern = Pattern
				.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]"
								+ "{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();
	}

	/***
	 * 去除指定字符串中的指定字符
	 *
	 * @param src
	 * @param strings
	 * @return
	 */
	public String removeTag(String src, String... strings) {
		// Removes literal occurrences of each non-null string, not regex matches. With no strings
		// given it returns an equal copy; a null src throws when copied.
		String copyStr = new String(src);
		if (isEmpty(strings))
			return copyStr;
		for (String tmp : strings) {
			if (tmp != null)
				copyStr = copyStr.replace(tmp, "");
		}

		return copyStr;
	}

	/**
	 * 验证是否是数字
	 *
	 * @param str
	 * @return
	 */
	public boolean validateNumber(String str) {
		if (str == null) {
			return false;
		}
		// Because of '*', the empty string passes as a number; null is rejected before matching.
		Pattern pattern = Pattern.compile("^[0-9]*$");
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}

	/**
	 * 验证身份格式是否合法
	 *
	 * @param str
	 * @return
	 */
	public boolean validateIdNumber(String str) {

		if (str == null) {
			return false;
		}

		Pattern pattern = Pattern.compile(REGEX_ID_NUMBER);
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}

	/**
	 * 将两个参数数组合并为一个新的数组
	 *
	 * @param params
	 * @param paramEx
	 * @return
	 */
	public Object[] newResultParams(Object[] params, Object... paramEx) {
		// Copies params and then the extra values into a new array of the combined length: [a, b]
		// plus (c) gives [a, b, c]. A null params throws.
		Object newResultParams[] = new Object[params.length + paramEx.length];
		for (int i = 0; i < params.length; i++) {
			newResultParams[i] = params[i];
		}
		for (int k = params.length; k < params.length + paramEx.length; k++) {
			newResultParams[k] = paramEx[k - params.length];
		}
		return newResultParams;
	}
	
	/**
	 * 返回屏幕尺寸（单位：像素）
	 * 
	 * @param context
	 * @return Point: x 表示宽度； y 表示高度
	 */
	public Point getScreenSize(Activity context) {
		Point point = new Point();
		// x is widthPixels and y is heightPixels from the activity's resource display metrics; a
		// null context throws.
		point.set(context.getResources().getDisplayMetrics().widthPixels,
				context.getResources().getDisplayMetrics().heightPixels);
		return point;
	}
    @Nullable
    public static DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = null;
        // Any exception while reading the application's metrics is logged and yields null, so
        // callers must check for null.
        try {
            displayMetrics = TicketBaseApplication.getInstance().getResources().getDisplayMetrics();
        } catch (Exception e) {
            XLog.e(TAG,e);
        }
        return displayMetrics;
    }
	
    /**
	 * 解析ListView的高度 <br>
	 * 代码会自动根据ListView里列表项的数量改变ListView的高度
	 * 
	 * @param listView
	 * @param measured 是否使用measured
	 */
	int setListViewHeight(ListView listView, boolean measured) {

		// Returns -1 without changes when there is no list or no adapter. Otherwise each item view
		// is created fresh from the adapter, measured with measure(0, 0) (an unconstrained measure
		// spec), and its height added. Then count - 1 divider heights are added: 3 items of 40 px
		// with a 2 px divider give 124. With measured false it sums getHeight(), which stays 0 for
		// views that were never laid out.
		if (listView == null)
			return -1;

		ListAdapter adapter = listView.getAdapter();
		if (adapter == null)
			return -1;

		int count = adapter.getCount();
		float totalHeight = 0;
		for (int index = 0; index < count; index++) {
			View listItem = adapter.getView(index, null, listView);
			// 计算子项View 的宽高
			listItem.measure(0, 0);
			// 统计所有子项的总高度
			if (measured) {
				totalHeight += listItem.getMeasuredHeight();// 获取子项View的高度
			} else {
				totalHeight += listItem.getHeight();
			}

		}
		totalHeight += Math.max(count - 1, 0) * listView.getDividerHeight();// 算上分割线高度
		// The list must already have layout params, for example from its parent; the list height
		// is then fixed to the sum.
		ViewGroup.LayoutParams lp = listView.getLayoutParams();
		lp.height = (int) totalHeight;
		listView.setLayoutParams(lp);
		// lp.height最后得到整个ListView完整显示需要的高度

		return lp.height;
	}

	/**
	 * 设置ListView的高度
	 *
	 * @param listView
	 */
	public int setListViewHeight(ListView listView) {
		return setListViewHeight(listView, true);
	}

	/**
	 * 与setListViewHeight相同，按测量高度设置ListView的高度
	 *
	 * @param listView
	 * @return
	 */
	public int setListViewHeight2(final ListView listView) {

		return setListViewHeight(listView, true);
	}

	/**
	 * 设定ListView为指定的高度
	 *
	 * @param listView
	 *            需要设定的ListView
	 * @param itemHeight
	 *            设定的高度
	 */
	public int setListViewHeight(ListView listView, int itemHeight) {
		// Sets the height of the whole list to itemHeight pixels, not the height of each item; the
		// list must already have layout params.
		ViewGroup.LayoutParams lp = listView.getLayoutParams();
		lp.height = itemHeight;
		listView.setLayoutParams(lp);
		return lp.height;
	}

	/**
	 * 此方法用来解析 带有xx=xx&xxx=xxx等这样的字符串返回键值对
	 *
	 * @param result
	 * @param outerDelimiter
	 *            不同参数之间的隔离符 如：xx=x&aa=bb一次为&
	 * @param innerDelimiter
	 *            参数名称和参数值之间的分隔符 如xx=xx以=为分隔符
	 * @return
	 */
	public Map<String, String> parser2Map(String result, String outerDelimiter,
			String innerDelimiter) {
		// Returns null for null or empty input; both delimiters are regular expressions. A piece
		// without the inner delimiter is dropped. With more than one, everything after the first
		// part is rejoined with "=": "a=1&b=x=y&c" split on & and = gives {a=1, b=x=y}. "k=" is
		// dropped because split removes the trailing empty part. A repeated key keeps its last
		// value.
		Map<String, String> map = null;
		if ((!isEmpty(result))) {

			String[] outerArray = result.split(outerDelimiter);

			if ((!isEmpty(outerArray))) {
				map = new HashMap<String, String>();

				for (String tmp : outerArray) {
					if (isEmpty(tmp)) {
						continue;
					}

					String[] innerArray = tmp.split(innerDelimiter);

					if (innerArray.length == 2) {
						map.put(innerArray[0], innerArray[1]);
					} else if (innerArray.length > 2) {
						String value = "";
						for (int i = 1; i < innerArray.length; i++) {
							if (isEmpty(value)) {
								value = innerArray[i];
							} else {
								value += ("=" + innerArray[i]);
							}
						}
						map.put(innerArray[0], value);
					}
				}
			}

		}

		return map;
	}

	/**
	 * 判断字符串的字符是否全部一致 例如： a=1,b=1,c=1
	 *
	 * @param str
	 * @return
	 */
	public Boolean isAllSame(String str) {
		// Compares every character with the first; null returns null and "" returns true.
		Boolean bRet = true;

		if (str != null) {
			int length = str.length();
			String first = str.substring(0, Math.min(1, length));
			String tmp = null;
			for (int i = 0; i < length; i++) {
				tmp = str.substring(i, i + 1);
				if (!first.equals(tmp)) {
					bRet = false;
					break;
				}
			}
		} else {
			return null;
		}

		return bRet;
	}

	/**
	 * Maps a 0-10 score to stars in half steps: the band [n - 0.5, n + 0.5) gives n/2 stars, so
	 * 6.4 gives 3.0 and 6.5 gives 3.5. Any positive score below 1.5 gives 0.5. Zero, negatives,
	 * values above 10 and NaN give 0.
	 */
	public float getNumStars(float rating) {
		float stars;
		if (rating > 0 && rating < 1.5) {// 0.5
			stars = 0.5f;

		} else if (rating >= 1.5 && rating < 2.5) {// 1

			stars = 1.0f;

		} else if (rating >= 2.5 && rating < 3.5) {// 1.5
			stars = 1.5f;

		} else if (rating >= 3.5 && rating < 4.5) {// 2
			stars = 2.0f;

		} else if (rating >= 4.5 && rating < 5.5) {// 2.5
			stars = 2.5f;

		} else if (rating >= 5.5 && rating < 6.5) {
			stars = 3.0f;// 3

		} else if (rating >= 6.5 && rating < 7.5) {
			stars = 3.5f;// 3.5

		} else if (rating >= 7.5 && rating < 8.5) {
			stars = 4.0f;// 4

		} else if (rating >= 8.5 && rating < 9.5) {
			stars = 4.5f;// 4.5
		} else if (rating >= 9.5 && rating <= 10) {
			stars = 5.0f;// 5
		} else {
			stars = 0.0f;// 0.0
		}

		return stars;
	}

	/**
	 * Doubles a half-step star value into a 0-10 point: 3.5 gives 7. Comparisons are exact, so any
	 * value off the half steps, such as 3.4, gives 0.
	 */
	public int getPoint(float rating) {
		int point;
		if (rating == 0.0) {
			point = 0;
		} else if (rating == 0.5) {// 1
			point = 1;
		} else if (rating == 1.0) {// 2
			point = 2;
		} else if (rating == 1.5) {// 3
			point = 3;
		} else if (rating == 2.0) {// 4
			point = 4;
		} else if (rating == 2.5) {// 5
			point = 5;
		} else if (rating == 3.0) {// 6
			point = 6;
		} else if (rating == 3.5) {// 7
			point = 7;
		} else if (rating == 4.0) {// 8
			point = 8;
		} else if (rating == 4.5) {// 9
			point = 9;
		} else if (rating == 5.0) {// 10
			point = 10;
		} else {
			point = 0;
		}
		return point;
	}

	/**
	 * 判断是否是正确的手机号码格式：11位，以1开头，第二位为3、4、5、8
	 *
	 * @param str
	 * @return
	 */
	public boolean isMobileNum(String str) {
		// Stricter than REGEX_PHONE: the second digit must be 3, 4, 5 or 8. Null throws from
		// matcher().
		Pattern p = Pattern.compile("^[1][3458][0-9]{9}$"); // 验证手机号
		Matcher m = p.matcher(str);
		return m.matches();
	}

	/**
	 * 给定一个字符串判断是否满足密码格式<br>
	 * 注：密码只要不是特殊符号的都认为是合法
	 *
	 * @param str
	 * @return
	 */
	public boolean validatePassword(String str) {
		// Accepts one or more ASCII letters or digits; matches() checks the whole string even
		// without a trailing $. Null throws.
		Pattern p = Pattern.compile("^[0-9a-zA-Z]+");
		Matcher m = p.matcher(str);
		return m.matches();
	}

	/**
	 * 判断是否是合法的姓名格式,要求只能输入中英文
	 *
	 * @param str
	 * @return
	 */
	public boolean validateChineseEnglish(String str) {
		// Accepts only ASCII letters and characters in U+4E00 to U+9FA5, with no spaces or digits;
		// null throws.
		Pattern p = Pattern.compile("^[a-zA-Z\u4e00-\u9fa5]+$");
		Matcher m = p.matcher(str);
		return m.matches();
	}

	/**
	 * 获得此InputFilter用于限制EditText输入数字的小数点位数
	 *
	 * @param maxDecimalLength
	 * @return
	 */
	public InputFilter initInputFilter(final int maxDecimalLength) {
		// Acts only when the insertion point is after the existing dot. It cuts del characters
		// from the end of the inserted text, where del is how far the fraction would exceed
		// maxDecimalLength. With max 2, typing "5" into "1.2" gives del = 1 + 1 - 2 = 0, so it is
		// accepted. Typing "6" into "1.25" gives del = 1, so the input is trimmed to nothing.
		// Returning null keeps the input as typed, and deletions (empty source) are never
		// filtered.
		InputFilter mInputFilter = new InputFilter() {

			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				if (!"".equals(source.toString())) {
					String[] splitArray = dest.toString().split("\\.");
					if (splitArray.length > 1 && dstart > dest.toString().indexOf('.')) {
						String dotValue = splitArray[1];
						int del = dotValue.length() + 1 - maxDecimalLength;
						if (del > 0) {
							return source.subSequence(start, end - del);
						}
					}
					return null;
				}
				return null;
			}

		};
		return mInputFilter;
	}

	/**
	 * 该方法将字符串中的竖线"|"替换成换行"\n"
	 *
	 * @param str
	 * @return
	 */
	public String splitString(String str) {
		// Replaces every '|' with a newline; null or empty returns "".
		if (!isEmpty(str)) {
			str = str.replace("|", "\n");
			return str;
		} else {
			return "";
		}

	}

	public boolean isInstalled(Context context,String packageName) {

		if (!isEmpty(packageName)) {
			// Scans the installed-package list for an exact name match; a null or empty name
			// returns false without querying.
			PackageManager t_pm = context.getPackageManager();
			List<PackageInfo> packageInfos = t_pm.getInstalledPackages(0);
			if (packageInfos != null) {
				for (int i = 0; i < packageInfos.size(); i++) {
					String pn = packageInfos.get(i).packageName;
					if (packageName.equals(pn)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean canUseTransationMobile() {
		// Returns false only for these three Build.MODEL values, true for every other device.
		if ("NX512J".equals(Build.MODEL) || "NX510J".equals(Build.MODEL)
				|| "NX511J".equals(Build.MODEL)) {
			return false;
		}
		return true;
	}

	public String trim(String value, char trim) {
		// Works like String.trim but with a configurable cutoff: it strips leading and trailing
		// characters whose code is at most trim, not only equal to it. trim(" 0ab0 ", '0') gives
		// "ab", since the space is also below '0'. It returns the same instance when nothing is
		// stripped; null throws.
		int start = 0, len = value.length();
		int end = len - 1;
		while (start <= end && value.charAt(start) <= trim) {
			start++;
		}
		while (end >= start && value.charAt(end) <= trim) {
			end--;
		}
		if (start == 0 && end == len - 1) {
			return value;
		}

		return value.substring(start, end + 1);
	}

	/**
	 * 随机生成两个数之间的值,注意，此随机值包含自身
	 *
	 * @param min
	 *            最小值
	 * @param max
	 *            最大值
	 * @return 随机在min到max之间的一个值
	 */
	public int randomInNumber(int min, int max) {
		int rand = 0;
		
		// A new Random is created on each call. For min 3 and max 5, nextInt(3) yields 0 to 2, and
		// adding 3 gives 3 to 5.
		Random random = new Random();
		// Draws uniformly from the min..max span, both ends included, so max must not be below
		// min.
		rand = random.nextInt(max - min + 1) + min;

		return rand;
	}

	public static Map<String, Object> bundleToMap(Bundle bundle) {
		Map<String, Object> map = null;
		// Copies every top-level bundle entry into a new HashMap; a null bundle gives null.
		if (bundle != null) {
			map = new HashMap<>();
			for (String key : bundle.keySet()) {
				map.put(key, bundle.get(key));
			}
		}

		return map;
	}
	
	/**
	 * 将浮点数向上取整
	 * @param value
	 * @return
	 */
	public int getApproximateValue(float value)
	{
		int rate = 0;
		int tmpRate = (int) value;
		
		// Ceiling by truncation: the cast drops the fraction toward zero, and one is added only
		// when value lies above the truncated result. So 2.3 gives 3, 2.0 gives 2, and -2.3 gives
		// -2.
		rate = value > tmpRate ? tmpRate+1 : tmpRate;
		
		return rate;
	}


     /**
	   * 把 bankAcc 每4位用空格隔开
	   *
	   * @param acc
	   * @return
	   */

	 public String expand(String acc) {

	   if (acc != null) {
	     // Collapses spaces first so reformatting an already grouped number gives the same result.
	     // It then adds a space after every fourth character except the last: "1234 56789" gives
	     // "1234 5678 9", and eight characters end with no trailing space.
	     String src = collapse (acc);

	     StringBuilder sb = new StringBuilder();
	     for (int i = 0; i < src.length(); i++) {
	       sb.append(src.charAt(i));
	       if ((i + 1) % 4 == 0 && i != (src.length() - 1)) {
	         sb.append(' ');
	       }
	     }

	     String acctNo = sb.toString();

	     return acctNo;
	   } else {
	     return null;
	   }
	 }

	 /**
	   * 去掉 bankAcc 中的空格
	   *
	   * @param acc
	   * @return
	   */

	 public String collapse(String acc) {
	   if (acc == null) {
	     return null;
	   }
	   // Removes only plain spaces; tabs and other whitespace stay.
	   return acc.replace(" ", "");
	 }

    /**
	  * 启动timer
 	  */
	public CountDownTimer startTimer(String smsCodeResendTimeoutMesc,
								 final ObservableBoolean flag,
								 final ObservableField<String> verifiCodeBun) {
		
		// Disables the flag at once, then counts down from the given timeout in milliseconds, or
		// 60000 when it is empty or unparsable. Each tick sets verifiCodeBun to the whole seconds
		// left plus "s"; on finish the flag is re-enabled and the resend text shown. The returned
		// timer is already running, so a caller keeps it to cancel it.
		flag.set(false);
		
		int timeoutMillis = 60000;
		
		if (!StringUtil.isEmpty(smsCodeResendTimeoutMesc)) {
			try {
				timeoutMillis = Integer.parseInt(smsCodeResendTimeoutMesc);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return new CountDownTimer(timeoutMillis, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				if (verifiCodeBun != null) {
					// Integer division truncates: 59999 ms left shows "59s".
					verifiCodeBun.set(String.valueOf(millisUntilFinished
							/ 1000)
							+ "s");
				}
			}

			@Override
			public void onFinish() {
				flag.set(true);
				if (verifiCodeBun != null) {
					verifiCodeBun.set(TicketBaseApplication
							.getStr(R.string.resend));
				}
			}
		}.start();
	}
	
}
