/*
 * Groups article view models two at a time for rows that show a left and a right item, and flags
 * the final row with last.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleExPair {
    public ArticleClicked clicked;
    public ArticleExVo left;
    public ArticleExVo right;
    public boolean last;
    public interface ArticleClicked{
        void articleClicked(ArticleExVo exVo);
    }

    public static ArticleExPair makePair(ArticleExVo left, ArticleExVo right) {
        ArticleExPair pair = new ArticleExPair();
        pair.left = left;
        pair.right = right;
        return pair;
    }

    public static ArticleExPair makePair(List<ArticleExVo> data, int startPoint) {
        ArticleExPair pair = new ArticleExPair();
        pair.left = data.get(startPoint);
        // An odd-length list leaves right null in the final pair. For 5 items, start points 0, 2
        // and 4 give the pairs (0,1), (2,3) and (4, none).
        if (startPoint + 1 < data.size())
            pair.right = data.get(startPoint + 1);
        return pair;
    }

    public static List<ArticleExPair> makePairs(List<ArticleExVo> data) {
        // Returns null, not an empty list, when there is no data.
        if (data == null || data.isEmpty())
            return null;
        int size = data.size();

        List<ArticleExPair> out = new ArrayList<>((size + 1) / 2);
        ArticleExPair pair = null;
        for (int i = 0; i < size; i += 2) {
            pair = makePair(data, i);
            out.add(pair);
        }
        // pair holds the final row here, because the loop ran at least once for a non-empty list.
        pair.last = true;
        return out;
    }
}
