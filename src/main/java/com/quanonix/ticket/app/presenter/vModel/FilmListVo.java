/*
 * Wraps a list of film models as hot or coming films for display. The constructor stores filmType
 * and then calls classifyFilm, which builds filmList in model order and skips empty entries. For
 * coming films it marks the first film of each run of equal coming dates as a date header and the
 * film before it as the last of its group. The final film in the list is marked last for either
 * type.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class FilmListVo extends BaseVo<List<FilmSimpleMo>> {

    /**
     * Null when mo or filmType is empty; an empty list when filmType matches neither "filmTypeHot"
     * nor "filmTypeComing".
     */
    private List<FilmSimpleVo> filmList;
    private String filmType;//正在热映 即将上映

    public FilmListVo(List<FilmSimpleMo> filmSimpleListMo,String filmType) {
        super(filmSimpleListMo);
        this.filmType = filmType;
        classifyFilm();
    }

    /**
     * 对影片列表进行一部分分组
     * 处理影片列表背后的分割线
     */
    public void classifyFilm(){
        if(!AndroidUtil.getInstance().isEmpty(mo)&&!AndroidUtil.getInstance().isEmpty(filmType)){
            filmList = new ArrayList<FilmSimpleVo>();
            // Previous film added in the coming branch, kept to compare coming dates.
            FilmSimpleVo lastFilm = null;
            for(int i = 0;i<mo.size();i++){
                FilmSimpleMo filmSimpleMo = mo.get(i);
                if(AndroidUtil.getInstance().isEmpty(filmSimpleMo)){
                    continue;
                }
                if("filmTypeHot".equals(filmType)){
                    FilmSimpleVo filmSimpleVo = new FilmSimpleVo(filmSimpleMo);
                    filmSimpleVo.setFilmListType("filmTypeHot");
                    filmList.add(filmSimpleVo);
                }else if("filmTypeComing".equals(filmType)){
                    FilmSimpleVo filmSimpleVo = new FilmSimpleVo(filmSimpleMo);
                    filmSimpleVo.setFilmListType("filmTypeComing");
                    if(lastFilm!=null){
                        String lastDate = lastFilm.getComingDate();
                        String time = filmSimpleVo.getComingDate();
                        // Example: coming dates A, A, B give headers true, false, true, and the
                        // second A film is marked last because B starts a new group.
                        filmSimpleVo.setComingDateHeader(!ObjectUtil.equals(lastDate,time));
                        if(filmSimpleVo.isComingDateHeader()){
                            lastFilm.setLastFilm(true);
                        }
                    }else{
                        filmSimpleVo.setComingDateHeader(true);
                    }
                    filmList.add(filmSimpleVo);
                    lastFilm = filmSimpleVo;
                }

            }
            if(filmList.size()>0){
                // Marks the final film as last, since no later date change can close its group.
                filmList.get(filmList.size()-1).setLastFilm(true);
            }
        }
    }

    public List<FilmSimpleVo> getFilmList() {
        return filmList;
    }

}
