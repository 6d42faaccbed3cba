package com.quanonix.ticket.biz.common;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * Answer of the write calls whose payload carries nothing.
 */
public class BaseCommonResponse extends BaseResponseEx<BaseMo> {
}
