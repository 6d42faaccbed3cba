/*
 * Presents cinema detail data from CinemaDetailMo. The constructor converts the special services
 * into the public cinemaSpecialOfferVoList. The getters mostly pass model fields through, limit
 * the stills to ten, and turn "Y" flags into booleans. Outside the constructor's conversion, the
 * getters read mo without a null check.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaDetailVo extends BaseVo<CinemaDetailMo> implements Serializable {

    /**
     * Stays null when AndroidUtil reports the model or its specialServices empty.
     */
    public List<CinemaSpecialOfferVo> cinemaSpecialOfferVoList;

    public CinemaDetailVo(CinemaDetailMo mo) {
        super(mo);
        classifyCinemaDetailMo();
    }

    /**
     * 将影院特价信息分类
     */
    private void classifyCinemaDetailMo() {
        if (!AndroidUtil.getInstance().isEmpty(mo) && !AndroidUtil.getInstance().isEmpty(mo.specialServices)) {
            cinemaSpecialOfferVoList = new ArrayList<>();
            for(CinemaSpecialOfferMo cinemaSpecialOfferMo : mo.specialServices) {
                // Entries that AndroidUtil reports empty are skipped, so the list can be shorter
                // than specialServices.
                if( !AndroidUtil.getInstance().isEmpty(cinemaSpecialOfferMo)) {
                    CinemaSpecialOfferVo cinemaSpecialOfferVo = new CinemaSpecialOfferVo(cinemaSpecialOfferMo);
                    cinemaSpecialOfferVoList.add(cinemaSpecialOfferVo);
                }
            }
        }
    }

    public List<String> getAllStills() {
        return mo.pics;
    }

    public List<String> getStills() {

        // Caps the result at ten: a list of 15 returns a subList view of its first 10, which
        // shares storage with mo.pics. A list of ten or fewer returns mo.pics itself.
        if(!AndroidUtil.getInstance().isEmpty(mo.pics) && mo.pics.size() > 10) {
            return mo.pics.subList(0, 10);
        } else {
            return mo.pics;
        }
    }

    public String getCinemaLinkId() {
        return mo.cinemaLinkId;
    }

    public String getCinemaName() {
        return mo.cinemaName;
    }

    public String getLongitude() {
        return mo.longitude;
    }

    public String getLatitude() {
        return mo.latitude;
    }

    public String getAddress() {
        return mo.address;
    }

    public String getDistance() {
        return mo.distance;
    }

    public boolean isRefundable() {
        // Only the exact, case-sensitive string "Y" counts as true, so null, "y" or "N" give
        // false. isGoodable and isCardable follow the same rule.
        return "Y".equals(mo.refundFlag) ? true : false;
    }

    public boolean isGoodable() {
        return "Y".equals(mo.goodsFlag) ? true : false;
    }

    public boolean isCardable() {
        return "Y".equals(mo.cardFlag) ? true : false;
    }

    public String getHallTypeTags() {
        return mo.specialHallTags;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }

    public String getPhone() {
        return mo.phone;
    }

    public String getLogo() {
        return mo.logo;
    }

    public String getBulletinBoards() {
        return mo.bulletinBoards;
    }

    public String getRefundTicketRule() {
        return mo.refundTicketRule;
    }

    public String getCityCode() {
        return mo.cityCode;
    }

    public String getCityName() {
        return mo.cityName;
    }
}
