package com.quanonix.ticket.common.util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * String helpers shared by the whole app.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, "" or only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Case-insensitive comparison, used to match an index letter with a section letter.
     */
    public static boolean match(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b);
    }

    /**
     * Cents to yuan, with at most two decimals and no trailing zeros: 1250 gives "12.5", 1200 gives
     * "12".
     */
    public static String fenToYuan(int fen) {
        return new BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /**
     * Shortens a name to maxLength characters, ending it with "..." when it was longer. Null gives
     * "".
     */
    public static String regexName(String name, int maxLength) {
        if (name == null) {
            return "";
        }
        if (maxLength > 0 && name.length() > maxLength) {
            return name.substring(0, maxLength) + "...";
        }
        return name;
    }

    /**
     * Groups a ticket or pick-up code in blocks of four characters so it reads easily at the
     * counter: "123456789" gives "1234 5678 9". Null gives "".
     */
    public static String regexCode(String code) {
        if (code == null) {
            return "";
        }
        String raw = code.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(raw.charAt(i));
        }
        return sb.toString();
    }

    /**
     * A time as milliseconds: either a number of milliseconds or a date text
     * ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"). Empty or unreadable text gives 0.
     */
    public static long computeStrToLong(String str) {
        if (isBlank(str)) {
            return 0;
        }
        String s = str.trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            // not a number, try the date forms
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(s).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    /**
     * Splits a multi-choice parameter string ("1|3|7") into its values, skipping empty ones.
     */
    public static List<String> formatParams(String params) {
        List<String> list = new ArrayList<String>();
        if (isEmpty(params)) {
            return list;
        }
        for (String p : params.split("\\|")) {
            if (!isBlank(p)) {
                list.add(p.trim());
            }
        }
        return list;
    }

    /**
     * Joins the non-null parts into one string. All parts null gives "".
     */
    public static String concatStr(String... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part != null) {
                    sb.append(part);
                }
            }
        }
        return sb.toString();
    }
}
