/*
 * Converts a list of BannerMo into BannerVo objects once, in the constructor, and exposes the
 * result through getBannerList.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 首页banner VO对象
 */
public class BannerListVo extends BaseVo<List<BannerMo>> {

    private List<BannerVo> bannerList;

    public BannerListVo(List<BannerMo> mo) {
        super(mo);

        converteMo2Vo();
    }

    public List<BannerVo> getBannerList() {
        return bannerList;
    }

    protected void converteMo2Vo() {
        // When AndroidUtil reports the input empty, bannerList stays null, so getBannerList can
        // return null. Entries it reports empty are skipped, so the result may be shorter than the
        // input.
        if(!AndroidUtil.getInstance().isEmpty(mo)) {
            bannerList = new ArrayList<>();
            for(BannerMo bannerMo : mo) {
                if(!AndroidUtil.getInstance().isEmpty(bannerMo)) {
                    BannerVo bannerVo = new BannerVo(bannerMo);
                    bannerList.add(bannerVo);
                }
            }
        }
    }
}
