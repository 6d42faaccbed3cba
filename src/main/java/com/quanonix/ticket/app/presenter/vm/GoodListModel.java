/*
 * Holds the state behind the goods-selection screen: the locked seat, the cinema, the schedule and
 * a pre-selected good, plus the raw goods response and the keeper built from it. It also keeps a
 * flat list of every good across all goods groups. updateKeeper rebuilds that flat list from a new
 * response and re-links the pre-selected good. getTotal, getMoney and the label getters then sum
 * over the flat list, so they reflect new data only after updateKeeper has run. The summary panel
 * slides in and out with animations on the binding's views, and the arrow text id xiaoJianTou
 * follows both the panel state and whether the price is zero.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodTypeListInfoVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsListMoTransLaterAndKeeper;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.NewGoodListAdapter;
import com.quanonix.ticket.app.ui.widget.countdownTime.CountDownTime;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ExpandableListViewUtil;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.databinding.ActivityGoodsListMvvmBinding;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodListModel extends BaseVMModel {

    public String activityId;
    public LockSeatsVo seat;
    public CinemaVo selectedCinema;
    public ScheduleVo schedule;
    /**
     * Good chosen before this screen opened; updateKeeper swaps it for the matching instance in
     * each new list, so its select count is the one the list shows.
     */
    public GoodVo selectedGood;
    @Bindable
    public GoodsMo rawGoods;
    @Bindable
    public GoodsListMoTransLaterAndKeeper keeper;

    @Bindable
    public boolean showSummary;
    @Bindable
    public List<GoodVo> expandedGoods = new ObservableArrayList<GoodVo>();
    public RefreshVM refresh = new RefreshVM();

    public GoodListHandler handler;
    public ActivityGoodsListMvvmBinding binding;

    Animation hide;
    Animation hideAlpha;
    Animation show;
    Animation showAlpha;
    @Bindable
    public int xiaoJianTou = R.string.good_price_label_up;

    /**
     * Monitor held while the adapter is first created.
     */
    private static final String ADAPTER_LOCK = "adapter_lock";

    public GoodListModel() {
        refresh.setErrMsg(TicketBaseApplication.getStr(R.string.has_no_good));
    }

    public String getTitle() {
        return TicketApplication.getStr(R.string.select_good);
    }

    @Bindable
    public String getBuyButtonText() {
        // Without a locked seat the button just confirms; with one, it shows the no-goods-needed
        // text when nothing is selected and the ready text otherwise.
        if (seat == null) {
            return TicketBaseApplication.getStr(R.string.ensure);
        }
        return getTotal() <= 0 ? TicketBaseApplication.getStr(R.string.not_need_goods) : TicketBaseApplication.getStr(R.string.select_good_ready);
    }

    public NewGoodListAdapter adapter;
    public GoodSummaryAdapter summaryAdapter;

    /**
     * The adapter is created once, seeded with keeper's grouped list and attached to the
     * expandable list. Every call, including the first, then hands it the current keeper and
     * expands each group so none is shown collapsed. The second null check inside the lock stops a
     * second adapter being built when two calls pass the outer check together.
     */
    public void updateAdapter(Context context, GoodListHandler handler) {
        if (adapter == null) {
            synchronized (ADAPTER_LOCK) {
                List<GoodTypeListInfoVo> goods = null;
                if (keeper != null) {
                    goods = keeper.getListPosTypeListVo();
                }
                if (adapter == null) {
                    adapter = new NewGoodListAdapter(context, handler, goods);
                    binding.aplPosListExpandableListView.setAdapter(adapter);
                }
            }
        }
        adapter.replaceGoods(keeper);
        ExpandableListViewUtil.expandAll(binding.aplPosListExpandableListView, adapter.getGroupCount());
    }

    /**
     * Accumulator for getTotal; it is a field because the anonymous Action1 cannot assign to a
     * local variable.
     */
    int total = 0;

    public int getTotal() {
        total = 0;
        if (expandedGoods != null) {
            // Observable.from with a plain subscribe runs synchronously, so total is complete
            // before it is returned; for example, counts 2, 0 and 1 give 3.
            Observable.from(expandedGoods).subscribe(new Action1<GoodVo>() {
                @Override
                public void call(GoodVo good) {
                    total += good.getSelectCount();
                }
            });
        }
        return total;
    }

    public void updateKeeper(GoodsMo goodsMo) {
        // The first call wraps the response in a new keeper, and later calls reset the same keeper
        // so references held elsewhere stay valid.
        if (keeper == null) {
            //首次进入时构建此对象
            keeper = new GoodsListMoTransLaterAndKeeper(goodsMo, true);
        } else {
            keeper.resetInfoMo(goodsMo, true);
        }

        //重新构建展开后的商品列表
        expandedGoods.clear();
        if (keeper.getListPosTypeListVo() != null && keeper.getListPosTypeListVo().size() > 0) {
            Observable.from(keeper.getListPosTypeListVo())
                    .flatMap(new Func1<GoodTypeListInfoVo, Observable<GoodVo>>() {
                        @Override
                        public Observable<GoodVo> call(GoodTypeListInfoVo goodTypeListInfoVo) {
                            return Observable.from(goodTypeListInfoVo.getListTypeVo());
                        }
                    }).subscribe(new Action1<GoodVo>() {
                @Override
                public void call(GoodVo good) {
                    expandedGoods.add(good);
                    // isTheSame finds the old selection's counterpart in the new data, and the
                    // fresh object replaces it; if nothing matches, the old object stays selected.
                    if (selectedGood != null && selectedGood.isTheSame(good)) {
                        selectedGood = good;
                    }
                }
            });
        }

        if (selectedGood != null) {
            // A good with no categories that is not a GROUP gets one unit straight away. Any other
            // unselected good becomes a candidate, and the handler opens the option picker, so
            // handler must be set before this runs with a selection.
            if (AndroidUtil.getInstance().isEmpty(selectedGood.getCategories()) && selectedGood.getType() !=
                    GoodsListMoTransLaterAndKeeper.GROUP &&
                    selectedGood.getSelectCount() <= 0) {
                //没有分类的商品直接选中一份
                selectedGood.addSelectCount();
            } else if (selectedGood.getSelectCount() <= 0) {//否则需要添加到候选，并弹出多单品选择窗口
                selectedGood.addCandidate();
                handler.showOptionalSelection(selectedGood);
            }
        }
        // Only keeper is announced; the count, price and button labels need
        // notifySelectionChanged.
        notifyPropertyChanged(BR.keeper);
    }

    public void setRawGoods(GoodsMo goodsMo) {
        // Skips the notification when the response is equal to the current one, so rebinding with
        // the same data causes no redraw.
        if (!ObjectUtil.equals(rawGoods, goodsMo)) {
            rawGoods = goodsMo;
            notifyPropertyChanged(BR.rawGoods);
        }
    }

    @Bindable
    public boolean contentVisible = true;

    public void setContentVisible(boolean contentVisible) {
        if (this.contentVisible != contentVisible) {
            this.contentVisible = contentVisible;
            notifyPropertyChanged(BR.contentVisible);
        }
    }

    public boolean isHasSeat() {
        return seat != null;
    }

    public String getSeatCountLabel() {
        return isHasSeat() ?
                TicketApplication.getStr(R.string.seat_selection_label, seat.getSeatCount()) : "";
    }

    @Bindable
    public String getGoodCountLabel() {
        // Goods without categories add to the first figure and goods with categories to the
        // second. For example, a drink with 2 selected and a combo with 1 give 2 / 1; when both
        // are zero the no-selection text is shown.
        int pCount = 0;
        int gCount = 0;

        AndroidUtil util = AndroidUtil.getInstance();

        for (GoodVo good : expandedGoods) {
            if (util.isEmpty(good.getCategories())) {
                gCount += good.getSelectCount();
            } else {
                pCount += good.getSelectCount();
            }
        }
        if (pCount == 0 && gCount == 0) {
            return TicketApplication.getStr(R.string.good_no_selection);
        }

        return TicketApplication.getStr(R.string
                .good_selection_label, gCount) + " / " + TicketApplication.getStr(R.string
                .group_selection_label, pCount);
    }

    @Bindable
    public String getGoodPriceLabel() {
        // While the summary is hidden, reading the price label also switches the arrow text:
        // good_price_label when the total is zero, good_price_label_up otherwise.
        long money = getMoney();
        // binding is checked first because isSummaryShow reads the summary container from it.
        if (binding != null && isSummaryShow()) {
            // The summary is open, so the arrow text set by showSummary is kept.
        } else if (money == 0) {
            setXiaoJianTou(R.string.good_price_label);
        } else {
            setXiaoJianTou(R.string.good_price_label_up);
        }
        return TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance()
                .computeBalance(money);
    }

    /**
     * Any text that Long.parseLong rejects, null included, counts as zero, so a bad price adds
     * nothing instead of throwing.
     */
    long getLong(String v) {
        long value = 0;
        try {
            value = Long.parseLong(v);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * 计算已选商品的总价
     *
     * @return
     */
    long getMoney() {
        long money = 0;

        for (GoodVo good : expandedGoods) {
            long selectCount = good.getSelectCount();
            if (good.getType() == GoodsListMoTransLaterAndKeeper.FAV) {
                //按优惠最少份数折算价格，整数除法向下取整
                int base = good.getPrivilegeMinCount();
                // A zero minimum is treated as 1 so the division below cannot divide by zero.
                if (base == 0) {
                    base = 1;
                }
                // The multiply happens before the divide, so only the final value is floored. For
                // example, price 3000, minimum 2 and 3 selected give 3*3000/2 = 4500; 1 selected
                // with minimum 3 at price 2000 gives 666.
                money += selectCount * getLong(good.getPrice()) / base;
            } else {
                money += selectCount * getLong(good.getPrice());
            }
        }
        return money;
    }

    public void hideSummary() {
        // Both animations are loaded on the first call and reused afterwards; binding must already
        // be set.
        if (hide == null) {
            hide = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(), R.anim
                    .hide_summary);
            hideAlpha = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(), R.anim
                    .alpha_hide_half_second);
            hide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The container leaves the layout only when the slide-out ends, so the
                    // animation stays visible while it plays.
                    binding.summaryContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // On close the arrow points up when something is priced and shows the plain label at zero,
        // matching what getGoodPriceLabel picks while the panel is hidden.
        if (getMoney() > 0) {
            setXiaoJianTou(R.string.good_price_label_up);
        } else {
            setXiaoJianTou(R.string.good_price_label);
        }
        // Any running animation is cleared first, so a hide started during a show replaces it
        // instead of overlapping it.
        binding.summaryContainer.clearAnimation();
        binding.summaryView.clearAnimation();
        binding.summaryView.startAnimation(hide);
        binding.summaryContainer.startAnimation(hideAlpha);
    }

    public void showSummary() {
        if (show == null) {
            show = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(), R.anim
                    .show_summary);
            showAlpha = AnimationUtils.loadAnimation(binding.summaryContainer.getContext(), R.anim
                    .alpha_show_half_second);
        }
        // The down arrow marks the open panel; getGoodPriceLabel leaves it alone while the
        // container is visible.
        setXiaoJianTou(R.string.good_price_label_down);
        binding.summaryView.clearAnimation();
        binding.summaryContainer.clearAnimation();
        // The container is made visible before the animation starts, so isSummaryShow reports true
        // from this point on.
        binding.summaryContainer.setVisibility(View.VISIBLE);
        binding.summaryView.startAnimation(show);
        binding.summaryContainer.startAnimation(showAlpha);
    }

    public boolean isSummaryShow() {
        return binding.summaryContainer.getVisibility() == View.VISIBLE;
    }

    public void setXiaoJianTou(int xiaoJianTou) {
        if (this.xiaoJianTou != xiaoJianTou) {
            this.xiaoJianTou = xiaoJianTou;
            notifyPropertyChanged(BR.xiaoJianTou);
        }
    }

    /**
     * 通知界面选择数据有变化
     */
    public void notifySelectionChanged() {
        // All three labels are recomputed from expandedGoods, so this must be called after any
        // select count changes.
        notifyPropertyChanged(BR.goodCountLabel);
        notifyPropertyChanged(BR.goodPriceLabel);
        notifyPropertyChanged(BR.buyButtonText);
    }

    public CountDownTime timeVo = new CountDownTime();
}
