/*
 * Turns a movie mark string into display tag arrays, returning null for blank or plain 2D marks.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.common.util.StringUtil;

public class OscarUtil {


    public static  String[] formatMovieMark(String mark) {
        String[] markStrs = null;
        if (!StringUtil.isBlank(mark) && !"2D".equalsIgnoreCase(mark.trim()) && !"3D".equalsIgnoreCase(mark.trim())) {
            markStrs = new String[]{mark};
        }
        return markStrs;
    }

    public static String[] formatMovieMarkForMovieList(String mark) {
        String[] markStrs = null;
        if (!StringUtil.isBlank(mark) && !"2D".equalsIgnoreCase(mark.trim())) {
            // After spaces are removed, the last 2D, 3D or 4D moves to the front, so "IMAX3D"
            // becomes "3D IMAX" and splits into ["3D", "IMAX"].
            mark = mark.replaceAll(" ", "").replaceAll("(.*)(2D|3D|4D)(.*)","$2 $1$3");
            markStrs = mark.split(" +");
        }
        return markStrs;
    }
}
