/*
 * Holds discovery-page articles and activities; isEmpty is true only when both lists are null or
 * empty.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class DiscoveryActivityMo extends BaseMo {

    public List<ArticleMo> articles;
    public List<ActivityMo> activities;

    public boolean isEmpty() {
        return listEmpty(articles) && listEmpty(activities);
    }

    boolean listEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
