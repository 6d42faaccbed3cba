/*
 * Wraps a list of simple activity models and holds a separate, initially empty list of
 * per-activity view models, which callers read and can modify through its getter.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;

import java.util.ArrayList;
import java.util.List;

public class ActivitySimpleListVo extends BaseVo<List<ActivitySimpleMo>> {

    public ActivitySimpleListVo(List<ActivitySimpleMo> mo) {
        super(mo);
    }

    private List<ActivitySimpleVo> activitySimpleVos = new ArrayList<>();


    public List<ActivitySimpleVo> getActivitySimpleVos() {
        return activitySimpleVos;
    }
}
