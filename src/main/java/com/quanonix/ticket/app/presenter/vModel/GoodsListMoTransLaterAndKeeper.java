/*
 * Converts a GoodsMo response into typed sections of GoodVo items and can preselect one item.
 * transLate hands non-empty input to classify, which builds the sections in a fixed order: package
 * goods as FAV (only when needPackGoodes is true), group packages as GROUP, then plain goods as
 * NORMAL. Each non-empty source list yields one section, and that section's final item is flagged
 * as last in its group. setSelectedGoodId walks every item of every section, and getTotalItemCount
 * sums the items across all sections. Both constructors and resetInfoMo rebuild the sections, but
 * empty input leaves the previous list, or null, in place.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodsListMoTransLaterAndKeeper {

    /**
     * Section and item type codes; setSelectedGoodId matches on type as well as id, so the same
     * goods id in the FAV and NORMAL sections is told apart.
     */
    public static final int FAV = 0;
    public static final int NORMAL = 1;
    public static final int GROUP = 2;

    /**
     * Stays null until a non-empty GoodsMo has been classified, and each later classify replaces
     * it wholesale.
     */
    private List<GoodTypeListInfoVo> listGoodTypeListVo;
    private String selectedGoodId;

    public GoodsListMoTransLaterAndKeeper(GoodsMo listGoods, boolean needPackGoodes) {
        transLate(listGoods, needPackGoodes);
    }

    public GoodsListMoTransLaterAndKeeper(GoodsMo listGoods, boolean needPackGoodes, String selectedGoodId, int type) {
        transLate(listGoods, needPackGoodes);
        setSelectedGoodId(selectedGoodId, type);
    }

    /**
     * Flattens all sections into one stream of items and checks each one; with no scheduler set,
     * RxJava runs this on the calling thread before the method returns.
     */
    public void setSelectedGoodId(final String selectedGoodId, final int type) {
        if (listGoodTypeListVo != null && listGoodTypeListVo.size() > 0) {
            Observable.from(listGoodTypeListVo)
                    .flatMap(new Func1<GoodTypeListInfoVo, Observable<GoodVo>>() {
                        @Override
                        public Observable<GoodVo> call(GoodTypeListInfoVo goodTypeListInfoVo) {
                            return Observable.from(goodTypeListInfoVo.getListTypeVo());
                        }
                    }).subscribe(new Action1<GoodVo>() {
                @Override
                public void call(GoodVo goodVo) {
                    if (goodVo.getGoodsId().equals(selectedGoodId) && goodVo.getType() == type) {
                        // addSelectCount is called only while the count is zero or below, so
                        // selecting an item that already has a count leaves it unchanged.
                        if (goodVo.getSelectCount() <= 0) {
                            goodVo.addSelectCount();
                        }
                    }
                }
            });

        }
    }

    public void resetInfoMo(GoodsMo listGoods, boolean needPackGoodes) {
        transLate(listGoods, needPackGoodes);
    }

    /**
     * Needs the section list to exist; for example, a 2-item FAV section plus a 3-item NORMAL
     * section gives 5.
     */
    int getTotalItemCount() {
        int count = 0;
        for (GoodTypeListInfoVo infoVo : listGoodTypeListVo) {
            count += infoVo.getListTypeVo().size();
        }
        return count;
    }


    public List<GoodTypeListInfoVo> getListPosTypeListVo() {
        return listGoodTypeListVo;
    }


    private void transLate(GoodsMo listGoods, boolean needPackGoodes) {
        // With empty input nothing is rebuilt, so resetInfoMo with empty data keeps the old
        // sections and their select counts.
        if (!AndroidUtil.getInstance().isEmpty(listGoods)) {
            classify(listGoods, needPackGoodes);
        }
    }

    /**
     * 将商品分三类，FAV，Normal和Group
     */
    private void classify(GoodsMo listGoodMo, boolean needPackGoodes) {
        // A new list replaces the previous one, so any earlier selection is lost until
        // setSelectedGoodId is called again.
        listGoodTypeListVo = new ArrayList<>();
        if (needPackGoodes && !AndroidUtil.getInstance().isEmpty(listGoodMo.packageGoodsInfo)) {
            GoodTypeListInfoVo goodTypeListInfoVo = new GoodTypeListInfoVo();
            goodTypeListInfoVo.setType(FAV);
            // Only the FAV section carries goodsNotice; the GROUP and NORMAL sections leave it
            // unset.
            goodTypeListInfoVo.setGoodsNotice(listGoodMo.goodsNotice);
            GoodVo lastOne = null;
            for (GoodMo goodMo : listGoodMo.packageGoodsInfo) {
                lastOne = new GoodVo(goodMo);
                lastOne.setType(FAV);
                goodTypeListInfoVo.addListTypeMo(lastOne);
            }
            // lastOne holds the final item added by the loop, so only that item is flagged as
            // ending the section.
            lastOne.setLastInGroup(true);
            listGoodTypeListVo.add(goodTypeListInfoVo);
        }

        // Runs after the FAV block and before the NORMAL block, which fixes the section order as
        // FAV, GROUP, NORMAL.
        if (!AndroidUtil.getInstance().isEmpty(listGoodMo.groupPackageGoodsInfo)) {
            GoodTypeListInfoVo goodTypeListInfoVo = new GoodTypeListInfoVo();
            goodTypeListInfoVo.setType(GROUP);
            GoodVo lastOne = null;
            for (GoodMo goodMo : listGoodMo.groupPackageGoodsInfo) {
                lastOne = new GoodVo(goodMo);
                lastOne.setType(GROUP);
                goodTypeListInfoVo.addListTypeMo(lastOne);
            }
            lastOne.setLastInGroup(true);
            listGoodTypeListVo.add(goodTypeListInfoVo);
        }

        if (!AndroidUtil.getInstance().isEmpty(listGoodMo.goodsInfo)) {
            GoodTypeListInfoVo goodTypeListInfoVo = new GoodTypeListInfoVo();
            goodTypeListInfoVo.setType(NORMAL);
            GoodVo lastOne = null;
            for (GoodMo goodMo : listGoodMo.goodsInfo) {
                lastOne = new GoodVo(goodMo);
                lastOne.setType(NORMAL);
                goodTypeListInfoVo.addListTypeMo(lastOne);
            }
            lastOne.setLastInGroup(true);
            listGoodTypeListVo.add(goodTypeListInfoVo);
        }

    }

}
