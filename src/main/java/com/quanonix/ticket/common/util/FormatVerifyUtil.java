/*
 * Validates typed-in codes. Every verify method returns false for null. verifyLoveCode checks only
 * the length. The other three compile one of the public patterns on each call and require the
 * whole input to match it.
 */
package com.quanonix.ticket.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 验证格式工具类
 */
public class FormatVerifyUtil {

    /**
     * Exactly eight digits; Java's \d without flags means ASCII 0-9, so "12345678" passes and
     * "1234567" fails.
     */
    public static final String uniformFormat = "^\\d{8}$";

    /**
     * Two uppercase ASCII letters followed by fourteen digits, sixteen characters in all, for
     * example "AB12345678901234".
     */
    public static final String moicaFormat = "^[A-Z]{2}\\d{14}$";

    /**
     * A slash followed by exactly seven characters, each a letter, a digit or one of + - . ; for
     * example "/AB+1.-9" is eight characters and passes.
     */
    public static final String mobileFormat = "^[/]([0-9]|[a-z]|[A-Z]|\\+|\\-|\\.){7}$";

    /**
     * 验证爱心码输入是否符合规范，长度为3-7位
     *
     * @param loveCode loveCode
     * @return boolean
     */
    public static boolean verifyLoveCode(String loveCode) {
        // Length counts UTF-16 chars and any characters are accepted: "abc" and "abcdefg" pass,
        // while "ab" and "abcdefgh" fail.
        return !(loveCode == null || loveCode.length() < 3 || loveCode.length() > 7);
    }

    /**
     * 验证手机條碼輸入是否符合规范，由"/"加7位数字、字母或"+-."构成
     *
     * @param mobileCode mobileCode
     * @return boolean
     */
    public static boolean verifyMobileCode(String mobileCode) {
        if (mobileCode == null) {
            return false;
        } else {
            Pattern mp = Pattern.compile(mobileFormat);
            Matcher m = mp.matcher(mobileCode);
            // matches() requires the whole string to fit the pattern, not just a substring.
            return m.matches();
        }
    }

    /**
     * 验证统一编号输入是否符合规范，由8位数字构成
     *
     * @param uniformNumber uniformNumber
     * @return boolean
     */
    public static boolean verifyUniformNumber(String uniformNumber) {
        if (uniformNumber == null) {
            return false;
        } else {
            Pattern p = Pattern.compile(uniformFormat);
            Matcher m = p.matcher(uniformNumber);
            return m.matches();
        }
    }

    /**
     * 验证自然人憑證輸入是否符合规范，由2个大写字母+14位数字构成
     *
     * @param moicaString moicaString
     * @return boolean
     */
    public static boolean verifyMoica(String moicaString) {
        if (moicaString == null) {
            return false;
        } else {
            Pattern p = Pattern.compile(moicaFormat);
            Matcher m = p.matcher(moicaString);
            return m.matches();
        }
    }
}
