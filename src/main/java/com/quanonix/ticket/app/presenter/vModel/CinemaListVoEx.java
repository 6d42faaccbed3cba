/*
 * Converts a list of cinema records into CinemaVo wrappers plus a matching list of cinema names
 * for display.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaListVoEx extends BaseVo<List<CinemaMo>> implements Serializable {

    private List<CinemaVo> favouriteAndCardCinema = new ArrayList<>();
    private List<CinemaVo> ordinaryCinema = new ArrayList<>();         //普通影院
    private List<CinemaVo> cinemaVos = new ArrayList<>();
    private ArrayList<String> listCinemaName;

    public CinemaListVoEx(List<CinemaMo> cinemaListMo) {
        super(cinemaListMo);
        //将影院的mo数据转换为vo
        converteMo2Vo();
    }

    /**
     * Skips empty records. cinemaVos and listCinemaName grow together, so name i belongs to cinema
     * i. With empty input, cinemaVos stays its initial empty list while listCinemaName stays null.
     */
    private void converteMo2Vo() {
        if(AndroidUtil.getInstance().isEmpty(mo)) return;
        listCinemaName = new ArrayList<>();
        for(CinemaMo cinemaMo : mo) {
            //===============跳过空对象===================
            if (AndroidUtil.getInstance().isEmpty(cinemaMo)) continue;
            CinemaVo cinemaVo = new CinemaVo(cinemaMo);
            cinemaVos.add(cinemaVo);
            listCinemaName.add(cinemaMo.cinemaName);
        }

    }



    public List<CinemaVo> getCinemaVos() {
        return cinemaVos;
    }

    public ArrayList<String> getListCinemaName() {
        return listCinemaName;
    }
}
