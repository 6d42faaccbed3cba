/*
 * Exposes the tag and description of a PrivilegeTagSimpleMo, each null when the wrapper was built
 * without a model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;

/**
 * A privilege tag with its description.
 */
public class PrivilegeTagSimpleVo extends BaseVo<PrivilegeTagSimpleMo> {

    public PrivilegeTagSimpleVo(PrivilegeTagSimpleMo mo) {
        super(mo);
    }

    public String getTag() {
        return mo == null ? null : mo.tag;
    }

    public String getDescription() {
        return mo == null ? null : mo.description;
    }
}
