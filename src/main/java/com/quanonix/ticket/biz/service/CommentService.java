/*
 * Declares the abstract film-comment operations on ShawshankService: listing and fetching
 * comments, adding, updating and removing them, likes, sub-comments, a new-message lookup, and the
 * films still awaiting comment. Each takes a taskId and reports through an MtopResultListener
 * typed to its result. The six write operations, add, update, remove, like, save sub-comment and
 * remove sub-comment, each report a bare BaseMo rather than the changed data.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmUpdateCommentRequest;
import com.quanonix.ticket.biz.request.GetFilmCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.requestMo.AddFilmCommentRequestMo;
import com.quanonix.ticket.biz.requestMo.GetFilmCommentListRequsetMo;
import com.quanonix.ticket.biz.requestMo.QueryNewMessageRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public abstract class CommentService extends ShawshankService {
    /**
     * This and addFilmComment are the only calls here declaring IllegalArgumentException.
     */
    public abstract void getFilmComments(int taskId, GetFilmCommentListRequsetMo request, MtopResultListener<FilmCommentListMo> listener) throws IllegalArgumentException;
    public abstract void getFilmComment(int taskId, GetFilmCommentRequest request, MtopResultListener<FilmCommentMo> listener);
    public abstract void addFilmComment(int taskId, AddFilmCommentRequestMo requestMo, MtopResultListener<BaseMo> listener) throws IllegalArgumentException;
    /**
     * Returns FilmSimpleMo entries, the film type FilmService also uses, rather than comment data.
     */
    public abstract void toCommentFilms(int taskId, ToCommentFilmsRequest request, MtopResultListener<List<FilmSimpleMo>> listener);
    public abstract void  removeFilmComment(int taskId, FilmRemoveCommentRequest request, MtopResultListener<BaseMo> listener);
    public abstract void updateFilmComment(int taskId, FilmUpdateCommentRequest request, MtopResultListener<BaseMo> listener);
    public abstract void clickLike(int taskId, FilmClickLikeRequest request, MtopResultListener<BaseMo> listener);
    public abstract void saveSubComment(int taskId, FilmSaveSubCommentRequest request, MtopResultListener<BaseMo> listener);
    /**
     * Sub-comments come back wrapped in one SubCommentsMo rather than as a plain list.
     */
    public abstract void getSubComments(int taskId, GetSubCommentsRequest request, MtopResultListener<SubCommentsMo> listener);
    public abstract void removeSubComment(int taskId, FilmRemoveSubCommentRequest request, MtopResultListener<BaseMo> listener);
    /**
     * Reports the same FilmCommentListMo type as getFilmComments.
     */
    public abstract void queryNewMessageByAccountId(int taskId, QueryNewMessageRequestMo request, MtopResultListener<FilmCommentListMo> listener);
}
