/*
 * Turns a film rating id into Android resources: the id is lowercased, appended to a string prefix
 * or a color prefix, and the resulting name is looked up in the application's own package through
 * TicketBaseApplication. getClassifyTextInt returns a string resource id. getClassifyTextColorInt
 * returns an already resolved color value. changeFilmClassifyView applies both lookups to a
 * TextView and only touches properties whose resource exists.
 */
package com.quanonix.ticket.common.util;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.base.TicketBaseApplication;

public class FilmClassifyUtil {

    /**
     * Prefix for string resource names; with rating id "PG" the looked-up name is
     * iconf_film_classify_pg.
     */
    public static final String FILM_CLASSIFY_ICONF_BASE = "iconf_film_classify_";

    /**
     * Prefix for color resource names; with rating id "PG" the looked-up name is
     * color_film_classify_pg.
     */
    public static final String FILM_CLASSIFY_COLOR_BASE = "color_film_classify_";

    /**查询分级TextInt时，如果为空，返回empty_string的资源id*/
    public static int getClassifyTextInt(String cencorId) {
        // An empty id returns the id of the empty_string resource rather than 0, so the result can
        // go straight into setText.
        if (StringUtil.isEmpty(cencorId)) {
            return TicketBaseApplication.getRes().getIdentifier("empty_string", "string",
                TicketBaseApplication.getInstance().getPackageName());
        } else {
            String classifyIconString = FILM_CLASSIFY_ICONF_BASE + cencorId.toLowerCase();
            // getIdentifier returns 0 when no string resource of that name exists, so an unknown
            // rating yields 0 and callers must check it before calling setText.
            int classifyTextInt = TicketBaseApplication.getRes().getIdentifier(classifyIconString, "string",
                TicketBaseApplication.getInstance().getPackageName());
            return classifyTextInt;
        }
    }

    /**查询分级TextColorInt时，如果为null,【直接返回】透明背景色即可*/
    public static int getClassifyTextColorInt(String cencorId) {
        // The transparent color id is looked up first but is only used when the rating id is
        // empty; the other branch overwrites it.
        int classifyTextColorInt = TicketBaseApplication.getRes().getIdentifier("transparent", "color",
            TicketBaseApplication.getInstance().getPackageName());
        // Stays 0 when no matching color resource exists; read as a color int, 0 is fully
        // transparent.
        int resultColorInt = 0;
        if (StringUtil.isEmpty(cencorId)) {
            // getColor turns the resource id into an ARGB value, so this method returns a color,
            // not a resource id.
            resultColorInt = TicketBaseApplication.getRes().getColor(classifyTextColorInt);
        } else {
            String classifyTextColorString = FILM_CLASSIFY_COLOR_BASE + cencorId.toLowerCase();
            classifyTextColorInt = TicketBaseApplication.getRes().getIdentifier(classifyTextColorString, "color",
                TicketBaseApplication.getInstance().getPackageName());
            if (classifyTextColorInt != 0) {
                resultColorInt = TicketBaseApplication.getRes().getColor(classifyTextColorInt);
            }
        }
        return resultColorInt;
    }

    /**设置分级icon,如果分级id为空，不做处理*/
    public static void changeFilmClassifyView(TextView tvFilmClassifyIcon, String cencorId) {
        // A null view or an empty id leaves the view untouched, including its current visibility.
        if (tvFilmClassifyIcon != null) {
            if (!StringUtil.isEmpty(cencorId)) {
                // The view is made visible before the lookups, so an unknown rating still shows
                // the view with its previous text and color.
                tvFilmClassifyIcon.setVisibility(View.VISIBLE);
                String classifyIconString = FILM_CLASSIFY_ICONF_BASE + cencorId.toLowerCase();
                String classifyTextColorString = FILM_CLASSIFY_COLOR_BASE + cencorId.toLowerCase();
                int classifyTextInt = TicketBaseApplication.getRes().getIdentifier(classifyIconString, "string",
                        TicketBaseApplication.getInstance().getPackageName());
                if (classifyTextInt != 0) {
                    tvFilmClassifyIcon.setText(classifyTextInt);
                }

                int classifyTextColorInt = TicketBaseApplication.getRes().getIdentifier(classifyTextColorString, "color",
                TicketBaseApplication.getInstance().getPackageName());
                if (classifyTextColorInt != 0) {
                    tvFilmClassifyIcon.setTextColor(TicketBaseApplication.getRes().getColor(classifyTextColorInt));
                }
            }
        }
    }
}
