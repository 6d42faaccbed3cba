/*
 * Presents a snack goods category: its name, id, price with a money prefix, and its goods wrapped
 * as GoodVo objects.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.GoodCategory;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 小卖品分类Vo
 *
 */
public class CategoryVO extends BaseVo<GoodCategory> {
    public CategoryVO(GoodCategory mo) {
        super(mo);
    }

    public String getName() {
        return mo.categoryName;
    }

    public String getPrice() {
        return TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(mo.price.longValue());
    }

    public String getId() {
        return mo.internalCategoryId;
    }

    /**
     * Cache for getGoods. It stays null until the first call.
     */
    List<GoodVo> goods;
    public List<GoodVo> getGoods() {
        // Built once from mo.goodsNodes. Observable.from without a scheduler emits synchronously
        // on subscribe, so the list is full when it is returned. Later changes to goodsNodes are
        // not reflected.
        if(goods == null) {
            goods = new ArrayList<>(mo.goodsNodes.size());
            Observable.from(mo.goodsNodes).subscribe(new Action1<GoodMo>() {
                @Override
                public void call(GoodMo goodMo) {
                    goods.add(new GoodVo(goodMo));
                }
            });
        }
        return goods;
    }
}
