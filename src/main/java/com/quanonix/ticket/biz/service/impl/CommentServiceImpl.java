/*
 * Sends film comment operations as asynchronous requests: listing, reading, adding, updating and
 * removing comments and sub-comments, likes, films awaiting comments and new messages. Most
 * methods get a Shawshank from prepareShawshank(tag) and call asyncRequest on a
 * BaseShawshankTempleService; toCommentFilms instead passes its service to the inherited
 * request(tag, ...). The write operations that return no data share BaseCommonResponse and a
 * BaseMo result, so only their request type and task id set them apart. Nothing is stored between
 * calls, so each can be called in any order.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseCommonResponse;
import com.quanonix.ticket.biz.common.BaseTaskInt;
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
import com.quanonix.ticket.biz.response.AddFilmCommentResponse;
import com.quanonix.ticket.biz.response.FilmCommentListResponse;
import com.quanonix.ticket.biz.response.FilmGetCommentResponse;
import com.quanonix.ticket.biz.response.FilmSimpleListResponse;
import com.quanonix.ticket.biz.response.GetSubCommentsResponse;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class CommentServiceImpl extends CommentService {

	@Override
	public void getFilmComments(int tag, GetFilmCommentListRequsetMo requset, MtopResultListener<FilmCommentListMo> listener) throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(tag);
		// The list query comes from the GetFilmCommentListRequsetMo wrapper. Its reply is read by
		// FilmCommentListResponse, the same class queryNewMessageByAccountId uses, but under a
		// different task id.
		BaseShawshankTempleService<FilmCommentListResponse, FilmCommentListMo> shawshankRequest = new BaseShawshankTempleService<FilmCommentListResponse, FilmCommentListMo>(
			requset.getRequest(), FilmCommentListResponse.class, true, BaseTaskInt.GET_FILM_COMMENT_LIST, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void addFilmComment(int tag, AddFilmCommentRequestMo requset, MtopResultListener<BaseMo> listener) throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(tag);
		// Adding a comment is the only write call with its own response class,
		// AddFilmCommentResponse, yet its listener still receives just a BaseMo.
		BaseShawshankTempleService<AddFilmCommentResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<AddFilmCommentResponse, BaseMo>(
			requset.getRequest(), AddFilmCommentResponse.class, true, BaseTaskInt.ADD_FILM_COMMENT, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getFilmComment(int tag, GetFilmCommentRequest requset, MtopResultListener<FilmCommentMo> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		// A ready-built GetFilmCommentRequest is sent as it is, and the reply becomes a single
		// FilmCommentMo.
		BaseShawshankTempleService<FilmGetCommentResponse, FilmCommentMo> shawshankRequest = new BaseShawshankTempleService<FilmGetCommentResponse, FilmCommentMo>(
			requset, FilmGetCommentResponse.class, true, BaseTaskInt.GET_FILM_COMMENT, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void updateFilmComment(int tag, FilmUpdateCommentRequest requset, MtopResultListener<BaseMo> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		// The update, remove, sub-comment save, sub-comment delete and like calls all follow this
		// shape: a caller-built request, BaseCommonResponse and a BaseMo result. Adding another
		// such call only needs a different request type and task id.
		BaseShawshankTempleService<BaseCommonResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<BaseCommonResponse, BaseMo>(
				requset, BaseCommonResponse.class, true, BaseTaskInt.UPDATE_FILM_COMMENT, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void removeFilmComment(int tag, FilmRemoveCommentRequest requset, MtopResultListener<BaseMo> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		BaseShawshankTempleService<BaseCommonResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<BaseCommonResponse, BaseMo>(
				requset, BaseCommonResponse.class, true, BaseTaskInt.REMOVE_FILM_COMMENT, listener);
		shawshank.asyncRequest(shawshankRequest);
	}
	@Override
	public void saveSubComment(int tag, FilmSaveSubCommentRequest requset, MtopResultListener<BaseMo> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		BaseShawshankTempleService<BaseCommonResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<BaseCommonResponse, BaseMo>(
				requset, BaseCommonResponse.class, true, BaseTaskInt.SAVE_SUB_COMMENT, listener);
		shawshank.asyncRequest(shawshankRequest);
	}
	@Override
	public void getSubComments(int tag, GetSubCommentsRequest requset, MtopResultListener<SubCommentsMo> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		// Sub-comment reads return a SubCommentsMo through GetSubCommentsResponse, unlike the
		// write calls around them.
		BaseShawshankTempleService<GetSubCommentsResponse, SubCommentsMo> shawshankRequest = new BaseShawshankTempleService<GetSubCommentsResponse, SubCommentsMo>(
				requset, GetSubCommentsResponse.class, true, BaseTaskInt.GET_SUB_COMMENTS, listener);
		shawshank.asyncRequest(shawshankRequest);
	}
	@Override
	public void removeSubComment(int tag, FilmRemoveSubCommentRequest requset, MtopResultListener<BaseMo> listener){
		Shawshank shawshank = prepareShawshank(tag);
		// The task id for deleting a sub-comment is DELETE_SUB_COMMENT, while removing a whole
		// comment uses REMOVE_FILM_COMMENT.
		BaseShawshankTempleService<BaseCommonResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<BaseCommonResponse, BaseMo>(
				requset, BaseCommonResponse.class, true, BaseTaskInt.DELETE_SUB_COMMENT, listener);
		shawshank.asyncRequest(shawshankRequest);
	}
	@Override
    public void clickLike(int tag, FilmClickLikeRequest requset, MtopResultListener<BaseMo> listener){
		Shawshank shawshank = prepareShawshank(tag);
		BaseShawshankTempleService<BaseCommonResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<BaseCommonResponse, BaseMo>(
				requset, BaseCommonResponse.class, true, BaseTaskInt.FILM_LIKE, listener);
		shawshank.asyncRequest(shawshankRequest);
	}
	@Override
	public void toCommentFilms(int tag, ToCommentFilmsRequest req, MtopResultListener<List<FilmSimpleMo>> listener) {
		// The service is built and sent in one statement through request(tag, ...) instead of
		// prepareShawshank plus asyncRequest. The reply reuses FilmSimpleListResponse and yields a
		// List of FilmSimpleMo.
		request(tag,new BaseShawshankTempleService<FilmSimpleListResponse,List<FilmSimpleMo>>(req,FilmSimpleListResponse.class,true,BaseTaskInt.TO_COMMENT_FILMS,listener));
	}

	@Override
	public void queryNewMessageByAccountId(int tag, QueryNewMessageRequestMo request, MtopResultListener<FilmCommentListMo> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		// New messages arrive as a FilmCommentListMo, the same model used for comment lists; the
		// GET_MESSAGE task id tells the two apart.
		BaseShawshankTempleService<FilmCommentListResponse, FilmCommentListMo> shawshankRequest = new BaseShawshankTempleService<FilmCommentListResponse, FilmCommentListMo>(
				request.getRequest(), FilmCommentListResponse.class, true, BaseTaskInt.GET_MESSAGE, listener);
		shawshank.asyncRequest(shawshankRequest);
	}
}
