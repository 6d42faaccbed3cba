/*
 * Drives a goods-selection screen: it asks a service for the goods offered for the chosen cinema,
 * schedule and seats, pushes the result into the shared view model, checks purchase limits when
 * goods are added, runs dialogs for goods with options, and builds the request for the
 * order-confirmation screen. The fields context and vm must be set before any method runs, since
 * almost every path dereferences them. Load results arrive through loadGoodsListener, and
 * vm.expandedGoods is the list that the selection, summary and checkout methods all read and
 * change. Requests are tagged with this.hashCode(), so onDestroy can cancel the same ones that
 * loadGoods started.
 */
package com.quanonix.ticket.app.presenter.handler;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.ConfirmOrderRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SeatRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vm.GoodListModel;
import com.quanonix.ticket.app.presenter.vm.VMUtil;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter;
import com.quanonix.ticket.app.ui.widget.countdownTime.MyCountDownTimer;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.service.GoodListService;
import com.quanonix.ticket.biz.service.impl.GoodListServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.targets.ActivityTarget;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ExpandableListViewUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.databinding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodListHandler {

    /**
     * Owning activity; used for dialogs, toasts and navigation, and finished when the load fails
     * with action type 3 or the user leaves after a seat-lock timeout.
     */
    public NewGoodListActivity context;

    /**
     * Shared view model holding the raw goods, the expanded selection list, the summary adapter
     * and the seat, schedule and cinema used for requests.
     */
    public GoodListModel vm;

    /**
     * Resolved once per handler; the same instance sends requests in loadGoods and cancels them in
     * onDestroy.
     */
    GoodListService service = (GoodListService) ShawshankServiceManager.getSafeShawshankService(GoodListService.class.getName(), GoodListServiceImpl.class.getName());

    /**
     * A single listener reused by every load, so each callback writes straight into the current
     * vm.
     */
    MtopResultListener<GoodsMo> loadGoodsListener =  new MtopResultListener<GoodsMo>() {
        @Override
        public void onPreExecute() {
            // The loading dialog stays up until onSuccess or onFail cancels it; hitCache leaves it
            // showing.
            DialogManager.getInstance().showLoadingDialog(context, TicketBaseApplication.getStr(R.string.load_good_list), false);
            vm.refresh.setRefreshViewShow(false);
            vm.setContentVisible(true);
        }

        @Override
        public void hitCache(boolean isLatest, GoodsMo goodsMo) {
            // Cached data is shown only when the cache reports it as the latest; stale cache hits
            // are ignored.
            if(isLatest) {
                vm.setRawGoods(goodsMo);
                vm.setContentVisible(true);
                vm.updateKeeper(goodsMo);
                vm.updateAdapter(context, GoodListHandler.this);
            }
        }

        @Override
        public void onSuccess(GoodsMo goodsMo) {
            DialogManager.getInstance().cancellLoadingDialog();
            // The empty state is used only when all three lists are null or empty; e.g. an empty
            // goodsInfo with one packageGoodsInfo entry still takes the normal path.
            if(emptyList(goodsMo.goodsInfo) && emptyList(goodsMo.groupPackageGoodsInfo) && emptyList(goodsMo.packageGoodsInfo)) {
                VMUtil.failLoad(vm.refresh, TicketApplication.getStr(R.string.has_no_good), false, true, R.drawable.icon_fenghuang);
            }  else {
                vm.setRawGoods(goodsMo);
                vm.updateKeeper(goodsMo);
                vm.updateAdapter(context, GoodListHandler.this);
                // The adapter is rebuilt before the summary, so initSummaryAdapter reads the
                // freshly expanded goods.
                vm.notifySelectionChanged();
                initSummaryAdapter();
            }
        }

        @Override
        public void onFail(int actionType, int errCode, String errMsg) {
            DialogManager.getInstance().cancellLoadingDialog();
            VMUtil.failLoad(vm.refresh, errMsg, true, true, R.mipmap.net_work_error);
            vm.setContentVisible(false);
            vm.notifySelectionChanged();
            // result code 3: the user has to log in
            if (actionType == 3) {
                AndroidUtil.getInstance().showToast(R.string.please_login);
                // Finishing here closes the screen right after the login toast.
                context.finish();
            }
        }
    };

    /**
     * Reuses the existing summary adapter when there is one and only rebinds data; otherwise it
     * creates and attaches it once. Both branches expand every group, because newly created or
     * updated groups of an ExpandableListView are collapsed by default.
     */
    public void initSummaryAdapter() {
        if(vm.summaryAdapter != null) {
            vm.summaryAdapter.updateGood(vm.expandedGoods);
            ExpandableListViewUtil.expandAll(vm.binding.selectedGoods, vm.summaryAdapter.getGroupCount());
        } else {
            vm.summaryAdapter = new GoodSummaryAdapter(this, vm.expandedGoods);
            vm.binding.selectedGoods.setAdapter(vm.summaryAdapter);
            ExpandableListViewUtil.makeGroupUnselectable(vm.binding.selectedGoods);
            ExpandableListViewUtil.expandAll(vm.binding.selectedGoods, vm.summaryAdapter.getGroupCount());
        }
    }

    public void refresh() {
        loadGoods();
    }

    /**
     * Result codes returned by canAdd and handled by the switch in add.
     */
    public static final int CANADD = 0;
    public static final int TOO_MUCH = 1;
    public static final int NOT_SAME_PRIVILEGE = 2;
    public static final int TOO_MUCH_PRIVILEGE = 3;

    public void startCountdown() {
        // The countdown runs only for a seat whose end time is above 1000; a seat at 1000 or less
        // times out at once, and with no seat nothing happens. The timer singleton is created only
        // when none exists, so an existing timer keeps its own end time and just gets this
        // vm.timeVo and callback.
        if(vm.seat != null && vm.seat.getEndTime() > 1000) {
            vm.timeVo.setCountDownShow(true);
            if (MyCountDownTimer.getInstance() == null) {
                MyCountDownTimer.initMyCountDownTimer(vm.seat.getEndTime());
            }
            MyCountDownTimer.getInstance().setMyCountDownTimer(vm.timeVo, new ICountDownFinishCallBack() {
                @Override
                public void countDownFinish() {
                    timeOut();
                }
            });
        } else if(vm.seat != null) {
            timeOut();
        }
    }

    void timeOut() {
        // No dialog is shown once the activity is finishing.
        if(!context.isFinishing()) {
            Dialog timeOutDialog = DialogManager.getInstance().switchPopLayoutEx(context, context.getString(R.string.lock_seat_timeout), context.getString(R.string.i_know), null, new SwitchLayoutCallBack() {
                @Override
                public void onClickLeft() {
                    // The left button returns to the seat screen with the same activity, schedule
                    // and cinema, clearing activities above it, then closes this screen; the right
                    // button does nothing.
                    SmartTargets.toSeatActivityATarget().params(SeatRequestIBuilder.newBuilder().activityId(vm.activityId).scheduleVo(vm.schedule).cinemaVo(vm.selectedCinema)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).go(context);
                    context.finish();
                }

                @Override
                public void onClickRight() {

                }
            }, false);
            timeOutDialog.show();
        }
    }

    public void loadGoods() {
        // A missing seat or schedule is sent as null rather than skipping the request;
        // vm.selectedCinema must be non-null.
        String seats = null;
        String schedules = null;
        if(vm.seat != null) {
            seats = vm.seat.selectedSeatIds;
        }
        if(vm.schedule != null) {
            schedules = vm.schedule.getScheduleId();
        }
        // The hash code tags the request so that service.cancel in onDestroy can find it.
        service.getGoodsByCinemaId(this.hashCode(), vm.selectedCinema.getCinemaLinkId(), schedules, seats, loadGoodsListener);

    }

    public void showHideSummary() {
        boolean show = vm.isSummaryShow();
        // Hiding always works, but the summary is only opened when vm.getTotal() is above zero.
        if(show) {
            vm.hideSummary();
        } else if(vm.getTotal() > 0) {
            vm.showSummary();
            initSummaryAdapter();
        }
    }

    public void removeGroup(final GoodSummaryAdapter.PhantomGood good) {
        // Matches entries by both goods id and type, so the same id with another type is left
        // alone.
        Observable.from(vm.expandedGoods).filter(new rx.functions.Func1<GoodVo, Boolean>() {
            @Override
            public Boolean call(GoodVo goodVo) {
                return goodVo.getGoodsId().equals(good.id) && goodVo.getType() == good.type;
            }
        }).subscribe(new Action1<GoodVo>() {
            @Override
            public void call(GoodVo goodVo) {
                // A summary row without items clears the whole count; otherwise only the selection
                // at good.index is removed.
                if(good.items == null) {
                    goodVo.setSelectCount(0);
                } else {
                    goodVo.removeCurrentSelection(good.index);
                }
                initSummaryAdapter();
            }
        });
        // Observable.from without a scheduler emits synchronously, so this runs after every
        // matching entry is updated.
        vm.notifySelectionChanged();
    }

    public void showOptionalSelection(GoodVo good) {
        // Closes any earlier dialog first, so optionalGood refers to at most one open dialog.
        closeOptionalDialog();
        optionalGood = new Dialog(context, R.style.custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_choose_optional_food, null);
        optionalGood.setContentView(view);
        optionalGood.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DialogManager.DIALOG_MATCH_PARENT);
        PopupChooseOptionalFoodBinding binding = PopupChooseOptionalFoodBinding.bind(view);
        binding.setGood(good);
        binding.setHandler(this);
        binding.setVariable(BR.skin, TicketBaseApplication.getInstance().skin);
        ExpandableListViewUtil.makeGroupUnselectable(binding.selectionList);
        OptionalGoodSelectionAdapter adapter = new OptionalGoodSelectionAdapter(good, context);
        binding.selectionList.setAdapter(adapter);
        ExpandableListViewUtil.expandAll(binding.selectionList, adapter.getGroupCount());
        optionalGood.show();
    }

    /**
     * The option dialog currently showing, or null when none is open.
     */
    Dialog optionalGood;
    public void confirmOptionalSelection(GoodVo good) {
        closeOptionalDialog();
        // Confirming turns the pending candidate into a selection; cancelling instead clears it,
        // and both close the dialog and refresh the selection state.
        good.confirmOptionalCandidate();
        vm.notifySelectionChanged();
    }

    public void cancelOptionalSelection(GoodVo good) {
        closeOptionalDialog();
        good.clearOptional();
        vm.notifySelectionChanged();
    }

    public void goNext() {
        // Collects each entry with a positive count, along with its id, in the order of
        // vm.expandedGoods.
        final List<OrderGoodVO> selectedGoods = new ArrayList<OrderGoodVO>();
        final ArrayList<String> ids = new ArrayList<String>();
        Observable.from(vm.expandedGoods).filter(new rx.functions.Func1<GoodVo, Boolean>() {
            @Override
            public Boolean call(GoodVo goodVo) {
                return goodVo.getSelectCount() > 0;
            }
        }).subscribe(new Action1<GoodVo>() {
            @Override
            public void call(GoodVo goodVo) {
                selectedGoods.add(new OrderGoodVO(goodVo));
                ids.add(goodVo.getGoodsId());
            }
        });
        ActivityTarget<? extends ActivityTarget> target = null;
        ConfirmOrderRequestIBuilder builder = ConfirmOrderRequestIBuilder.newBuilder();
        // Four cases: no goods and no seat shows a toast and goes nowhere; no goods with a seat
        // opens order confirmation without goods data; goods without a seat opens the goods-only
        // confirmation; goods with a seat opens order confirmation carrying the goods JSON and
        // ids.
        if(selectedGoods.isEmpty()) {
            if(vm.seat == null) {
                AndroidUtil.getInstance().showToast(context, TicketBaseApplication.getStr(R.string.please_choose_to_good));
            } else {
                target = SmartTargets.toConfirmOrderActivityATarget();
                PushManager.getInstance().clickButton(context.getClass().getName(), TicketApplication.getStr(R.string.buy_ticket) + "_" + TicketApplication.getStr(R.string.good_no_selection));
            }
        } else {
            if (vm.seat == null) {
                target = SmartTargets.toConfirmGoodOrderActivityATarget();
                PushManager.getInstance().clickButton(context.getClass().getName(), TicketApplication.getStr(R.string.buy_pos_only));
            } else {
                target = SmartTargets.toConfirmOrderActivityATarget();
                PushManager.getInstance().clickButton(context.getClass().getName(), TicketApplication.getStr(R.string.buy_ticket) + "_" + TicketApplication.getStr(R.string.select_good));
            }
            builder.goodParamsDisplayJson(GsonUtil.toJson(selectedGoods));
            builder.goodIds(ids);
        }
        // Cinema, schedule, seat and activity id are added to every request that actually
        // navigates.
        if(target != null) {
            builder.cinema(vm.selectedCinema).schedule(vm.schedule).seats(vm.seat).activityId(vm.activityId);
            target.params(builder).go(context);
        }
    }

    /**
     * Decides whether one more unit of good may be added. A count already at getMaxCanBuy gives
     * TOO_MUCH.
     */
    int canAdd(GoodVo good) {
        if (good.getSelectCount() < good.getMaxCanBuy()) {
            int count = good.getSelectCount();
            AndroidUtil util = AndroidUtil.getInstance();
            // Tagged good: any other selected, tagged, type-0 entry with a different id gives
            // NOT_SAME_PRIVILEGE; the same id gives TOO_MUCH_PRIVILEGE when selectCount plus the
            // minimum exceeds the privilege maximum. Other selected entries with the same id add
            // to count.
            if (!util.isEmpty(good.getPrivilegeTags())) {
                for (GoodVo eGood : vm.expandedGoods) {
                    if (eGood.getSelectCount() > 0 && !util.isEmpty(eGood.getPrivilegeTags()) && eGood.getType() == 0) {
                        if (!good.getGoodsId().equals(eGood.getGoodsId())) {
                            return NOT_SAME_PRIVILEGE;
                        } else if (good.getSelectCount() + good.getPrivilegeMinCount() > good.getPrivilegeMaxCount()) {
                            return TOO_MUCH_PRIVILEGE;
                        }
                    } else if(eGood.getSelectCount() > 0 && good.getGoodsId().equals(eGood.getGoodsId())) {
                        count+=eGood.getSelectCount();
                    }
                }
                // E.g. count 1, minimum 2, max 4: 3 is not above 4, so CANADD; with count 3 the
                // sum 5 gives TOO_MUCH.
                if ((good.getPrivilegeMinCount() + count) > good.getMaxCanBuy()) {
                    return TOO_MUCH;
                } else {
                    return CANADD;
                }
            } else {
                // Untagged good: the counts of tagged entries sharing its id are added, e.g. own
                // count 1 plus 2 tagged with max 3 reaches 3, so TOO_MUCH.
                for (GoodVo eGood : vm.expandedGoods) {
                    if (!util.isEmpty(eGood.getPrivilegeTags()) && good.getGoodsId().equals(eGood.getGoodsId())) {
                        count+=eGood.getSelectCount();
                    }
                }
                if (count >= good.getMaxCanBuy()) {
                    return TOO_MUCH;
                } else {
                    return CANADD;
                }
            }
        } else {
            return TOO_MUCH;
        }
    }

    public void add(GoodVo good) {
        int judge = canAdd(good);
        switch (judge) {
            case CANADD:
                // Goods without categories are counted at once; goods with categories get a
                // candidate that the option dialog confirms or clears.
                if(emptyList(good.getCategories())) {
                    good.addSelectCount();
                } else {
                    good.addCandidate();
                    showOptionalSelection(good);
                }
                vm.notifySelectionChanged();
                break;
            case NOT_SAME_PRIVILEGE:
                AndroidUtil.getInstance().showToast(context, TicketBaseApplication.getStr(R.string.select_not_same_privilege));
                break;
            case TOO_MUCH:
                AndroidUtil.getInstance().showToast(context, TicketBaseApplication.getStr(R.string.select_too_much));
                break;
            case TOO_MUCH_PRIVILEGE:
                AndroidUtil.getInstance().showToast(context, TicketBaseApplication.getStr(R.string.select_too_much_privielge));
                break;
        }
    }

    public void minus(GoodVo good) {
        // Goods with categories cannot be decremented here; a tip is shown instead, while removal
        // goes through removeGroup from the summary.
        if(emptyList(good.getCategories())) {
            good.minusSelectCount();
        } else {
            AndroidUtil.getInstance().showToast(context, TicketBaseApplication.getStr(R.string.optional_good_delete_tip));
        }
        vm.notifySelectionChanged();
    }

    /**
     * Treats null the same as an empty list, so callers need no separate null check.
     */
    boolean emptyList(List list) {
        return list == null || list.isEmpty();
    }


    void closeOptionalDialog() {
        if(optionalGood != null) {
            optionalGood.dismiss();
            optionalGood = null;
        }
    }

    public void onDestroy() {
        // The countdown timer is a shared singleton, so cancelling it stops the countdown for
        // whatever else holds it too.
        if(MyCountDownTimer.getInstance() != null) {
            MyCountDownTimer.getInstance().cancelTimer();
        }
        // Uses the same hash-code tag as loadGoods, so only this handler's pending requests are
        // cancelled.
        service.cancel(this.hashCode());
    }

}
