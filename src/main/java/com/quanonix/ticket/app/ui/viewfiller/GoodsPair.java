/*
 * Groups a list of goods two by two, for example to fill rows with two cells each.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.ArrayList;
import java.util.List;

public class GoodsPair {
    public GoodVo left;
    public GoodVo right;
    
    /**
     * startPoint must be a valid index. right stays null when startPoint is the last element.
     */
    public static GoodsPair makePair(List<GoodVo> goodsVos, int startPoint) {
        GoodsPair pair = new GoodsPair();
        pair.left = goodsVos.get(startPoint);
        if (startPoint + 1 < goodsVos.size()) {
            pair.right = goodsVos.get(startPoint + 1);
        }
        return pair;
    }
    
    public static List<GoodsPair> makePairs(List<GoodVo> goodsVos) {
        if (null != goodsVos && !goodsVos.isEmpty()) {
            int length = goodsVos.size();
            // Rounds up, so 5 goods give 3 pairs and the last pair has only a left item.
            int count = (length + 1) / 2;
            List<GoodsPair> pairs = new ArrayList<GoodsPair>(count);
            for (int i = 0; i < length; i += 2) {
                GoodsPair pair = makePair(goodsVos, i);
                pairs.add(pair);
            }
            return pairs;
        } else {
            // Null or empty input returns null, not an empty list.
            return null;
        }
    }
}
