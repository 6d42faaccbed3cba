/*
 * Declares three abstract film queries on ShawshankService. The hot and upcoming lists share the
 * FilmSimpleListRequestMo type, and the detail call returns one FilmSimpleMo. All three declare
 * IllegalArgumentException.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public abstract class FilmService extends ShawshankService {
    public FilmService() {
    }
    /**
     * Has the same request type and list result as getSoonFilmList and differs from it only in
     * name.
     */
    public abstract void getHotFilmList(int taskId, FilmSimpleListRequestMo filmSimpleListRequestMo, MtopResultListener<List<FilmSimpleMo>> listener) throws IllegalArgumentException;
    public abstract void getSoonFilmList(int taskId, FilmSimpleListRequestMo filmSimpleListRequestMo, MtopResultListener<List<FilmSimpleMo>> listener) throws IllegalArgumentException;
    public abstract void getHotFilmDetail(int taskId, FilmDetailRequestMo requestMo, MtopResultListener<FilmSimpleMo> listener) throws IllegalArgumentException;
}
