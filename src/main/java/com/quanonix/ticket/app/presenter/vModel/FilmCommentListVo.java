/*
 * Wraps a film comment list model into view objects for display. The constructor runs
 * classifyFilmComment, which turns each non-empty entry of mo.comments into an ordered
 * FilmCommentVo list and indexes each non-empty entry of mo.parentComments by comment id in a map.
 * getParentComment joins the two: it takes the comment at a list position, reads its parent id and
 * looks that id up in the map. The other getters read the model directly.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilmCommentListVo extends BaseVo<FilmCommentListMo>{

    /**
     * Stays null when mo or mo.comments is empty, so callers of getFilmCommentVos must handle
     * null.
     */
    private List<FilmCommentVo> filmCommentVos;
	/**
	 * Keyed by getCommentId; a later parent with the same id replaces an earlier one.
	 */
	private HashMap<String,FilmCommentVo> parentCommentVos;
    public FilmCommentListVo(FilmCommentListMo mo) {
        super(mo);
        classifyFilmComment();
    }

    /**
     *对评论的拆分包装
     */
    public void classifyFilmComment(){
        if(!AndroidUtil.getInstance().isEmpty(mo)
                &&!AndroidUtil.getInstance().isEmpty(mo.comments)){
            filmCommentVos = new ArrayList<FilmCommentVo>();
            // Empty entries are skipped, so list positions count only the kept comments, not the
            // model's own indexes.
            for(FilmCommentMo filmCommentMo:mo.comments){
                if(AndroidUtil.getInstance().isEmpty(filmCommentMo)){
                    continue;
                }
                FilmCommentVo filmCommentVo = new FilmCommentVo(filmCommentMo);
                filmCommentVos.add(filmCommentVo);
            }
        }
		if(!AndroidUtil.getInstance().isEmpty(mo)
				&&!AndroidUtil.getInstance().isEmpty(mo.parentComments)){
			parentCommentVos = new HashMap<>();
			for(FilmCommentMo filmCommentMo:mo.parentComments){
				if(AndroidUtil.getInstance().isEmpty(filmCommentMo)){
					continue;
				}
				FilmCommentVo filmCommentVo = new FilmCommentVo(filmCommentMo);
				parentCommentVos.put(filmCommentVo.getCommentId(), filmCommentVo);
			}
		}
    }

    /**
     * 获取电影评论列表
     * @return
     */
    public List<FilmCommentVo> getFilmCommentVos() {
        return filmCommentVos;
    }

    /**
     * 获取电影id
     * @return
     */
    public String getFilmId(){
        return mo.filmId;
    }

    /**
     * 获取总评论数
     * @return
     */
    public int getTotalCount(){
        return mo.totalCount;
    }

    /**
     * 获取每页请求数量
     * @return
     */
    public int getPageSize(){
        return mo.pageSize;
    }

	/**
	 * 获取评论的父评论
	 * @param position
	 * @return
	 */
	public FilmCommentVo getParentComment(int position){
		FilmCommentVo parentComment = null;
		// Returns null when the list is missing, the position is past the end, the comment has no
		// parent id, the map is missing, or no parent with that id was loaded.
		if(filmCommentVos!=null&&filmCommentVos.size()>position){
			if(filmCommentVos.get(position).getParentCommentId()!=null
					&&parentCommentVos!=null){
				parentComment = parentCommentVos.get(filmCommentVos.get(position).getParentCommentId());
			}
		}
		return parentComment;
	}

}
