/*
 * Keeps a lazily built, process-wide list of four article categories (news, gossip, festival,
 * VIP), each with a type code, icon resource and display name. Categories can be looked up by type
 * code. Both public entry points call init first, so the list is filled on first use.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleCatalogVO {
    public static final String TYPE_GOSSIP = "GOSSIP";
    public static final String TYPE_FESTIVAL = "FESTIVAL";
    public static final String TYPE_VIP = "VIP";
    public static final String TYPE_NEWS = "NEWS";
    /**
     * TYPE_ALL is not among the built categories, so getCat returns null for it.
     */
    public static final String TYPE_ALL = "0";


    public String type;
    public int iconRes;
    public String iconUrl;
    public String name;
    public int nameRes;

    private static List<ArticleCatalogVO> cats = new ArrayList<>(4);

    public static List<ArticleCatalogVO> getDefaultCats() {
        init();
        return cats;
    }

    public static ArticleCatalogVO getCat(String type) {
        init();
        for (ArticleCatalogVO cat : cats) {
            if (cat.type.equals(type)) {
                return cat;
            }
        }
        // Returns null for unknown codes, including a null type.
        return null;
    }

    static void init() {
        // Fills the list only while it is empty, so repeated calls do not add duplicate entries.
        if (cats.size() <= 0) {
            ArticleCatalogVO cat;

            cat = new ArticleCatalogVO();
            cat.iconRes = R.string.iconf_zhongbangxinwen;
            cat.name = "重磅新闻";
            cat.type = TYPE_NEWS;
            cats.add(cat);

            cat = new ArticleCatalogVO();
            cat.iconRes = R.string.iconf_zhongbangxinwen;
            cat.name = "娱乐八卦";
            cat.type = TYPE_GOSSIP;
            cats.add(cat);

            cat = new ArticleCatalogVO();
            cat.iconRes = R.string.iconf_jierizhuanti;
            cat.name = "节日专题";
            cat.type = TYPE_FESTIVAL;
            cats.add(cat);

            cat = new ArticleCatalogVO();
            cat.iconRes = R.string.iconf_vipzhuanti;
            cat.name = "VIP专刊";
            cat.type = TYPE_VIP;
            cats.add(cat);
        }
    }
}
