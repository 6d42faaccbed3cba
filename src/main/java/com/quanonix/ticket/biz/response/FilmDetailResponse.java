/*
 * Response type whose data part is a FilmSimpleMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class FilmDetailResponse extends BaseResponseEx<FilmSimpleMo> {
}
