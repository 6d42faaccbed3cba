/*
 * Backs a mall screen that lists goods and member cards for the currently chosen cinema through a
 * single data-bound adapter. The constructor wires the adapter, the mall service, the result
 * listener and the header. Then onResume, refresh or a cinema-selection result goes through
 * loadData or notifyLoad to getMallInfo. The listener turns the response into the cards and goods
 * lists, and display rebuilds the adapter rows from them. The fields loaded, refresh and cinemaVo
 * are shared by these paths and decide whether a request is sent and whether the full loading
 * indicator or the pull-to-refresh state is shown.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ClassParamsInt;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardListViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectCinemaRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.CinemaUtil;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsListMoTransLaterAndKeeper;
import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.biz.service.MallService;
import com.quanonix.ticket.biz.service.impl.MallServiceImpl;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FMallVM extends BaseVMModel {
    private MallService mallService;
    private MtopResultListener<MallInfoMo> listener;

    /**
     * Null when the response has no cards; checkNull relies on null rather than emptiness to
     * reject the show-all action.
     */
    private List<Object> cards;
    /**
     * Null when the response has no goods object, but an empty list when that object exists with
     * all three sublists empty.
     */
    private List<Object> goods;

    private CinemaVo cinemaVo;
    private boolean loaded;
    /**
     * Computed once from this instance's hashCode and passed as the first argument of every
     * getMallInfo call.
     */
    private int classKey = hashCode();

    private final int REQ_CODE = 1;

    public CommonHeaderContract.View headerVm;
    public RefreshVM refreshVM = new RefreshVM();
    public ObservableBoolean refresh = new ObservableBoolean(false);
    public ObservableBoolean showLoading = new ObservableBoolean();

    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    /**
     * Starts at -100 while notifyInt starts at 0, so the first display sets 1 and every later
     * display sets a new value; ObservableInt only notifies when the value changes.
     */
    public ObservableInt notify = new ObservableInt(-100);
    private int notifyInt = 0;

    public ObservableField<AdapterModule<Object>> mallListAdapterModule = new ObservableField<>();

    /**
     * Order matters: the adapter listeners and the service listener must exist before initHeader,
     * which may start cinema selection.
     */
    public FMallVM() {
        initAdapterModule();
        initService();
        initListener();
        initHeader();
    }

    /**
     * With a resolved cinema this renames an existing header or builds one; otherwise headerVm
     * stays as it was, possibly null, and cinema selection is attempted.
     */
    public void initHeader() {

        cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo,false);
        if (cinemaVo != null){
            if (headerVm != null){
                headerVm.setLeftLabel(cinemaVo.getName());
            }else {
                headerVm = new CommonHeaderView(View.GONE,cinemaVo.getName(), View.GONE,null, TicketApplication.getStr(R.string.mall));
            }
        }else {
            goChooseCinema();
        }

    }


    /**
     * Maps each row class name to the binding variable for its item and for its position, so one
     * adapter can render four row types; ShowMoreVo binds to the generic position variable.
     */
    private void initAdapterModule() {
        HashMap<String, Integer> bindVaiables = new HashMap<>();
        bindVaiables.put(GoodVo.class.getName(), BR.good);
        bindVaiables.put(MemberCardVo.class.getName(), BR.memberCard);
        bindVaiables.put(MallHeaderVo.class.getName(), BR.mallHeader);
        bindVaiables.put(ShowMoreVo.class.getName(), BR.showMore);

        HashMap<String, Integer> bindPositionVaiables = new HashMap<>();
        bindPositionVaiables.put(GoodVo.class.getName(), BR.goodPosition);
        bindPositionVaiables.put(MemberCardVo.class.getName(), BR.memberCardPosition);
        bindPositionVaiables.put(ShowMoreVo.class.getName(), BR.position);

        AdapterModule<Object> mallAdapterModule = new AdapterModule<Object>(null,
                bindVaiables, bindPositionVaiables);
        SparseArray<OnClickListener> mallListOnclick = new SparseArray<OnClickListener>();

        mallListOnclick.put(BR.onGoodItemClick, getGoodItemClick());
        // One listener instance serves both the card body click and its bottom-right label click.
        OnClickListener memberCardClick = getMemberCardRightBottomClick();
        mallListOnclick.put(BR.rightBottomClick, memberCardClick);
        mallListOnclick.put(BR.memberCardItemClick, memberCardClick);
        mallListOnclick.put(BR.showAllClick, getShowMoreClick());

        mallAdapterModule.setListeners(mallListOnclick);
        mallListAdapterModule.set(mallAdapterModule);
    }


    private void initService() {
        mallService = (MallService) ShawshankServiceManager.getSafeShawshankService(MallService.class.getName(),
                MallServiceImpl.class.getName());
    }

    private void initListener() {
        // The refresh flag picks the feedback style: a normal load toggles showLoading, while a
        // pull-to-refresh only clears refresh when the call ends.
        listener = new MtopDefaultLResultListener<MallInfoMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (!refresh.get()) {
                    showLoading.set(true);
                }
            }

            @Override
            public void onSuccess(MallInfoMo mallInfoMo) {
                super.onSuccess(mallInfoMo);
                // Set on failure as well, so onResume does not retry a failed load; only an
                // explicit refresh or a cinema change clears it.
                loaded = true;
                if (!refresh.get()) {
                    showLoading.set(false);
                } else {
                    refresh.set(false);
                }
                prepareData(mallInfoMo);
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                loaded = true;
                if (!refresh.get()) {
                    showLoading.set(false);
                } else {
                    refresh.set(false);
                }
                VMUtil.failLoad(refreshVM, bizMessage, true, true, R.mipmap.net_work_error);
            }
        };
    }

    /**
     * If mallInfoMo is null both lists stay null and the empty-state branch runs, which is why
     * display can read the count fields of mallInfoMo without a null check.
     */
    private void prepareData(MallInfoMo mallInfoMo) {
        cards = null;
        goods = null;
        if (mallInfoMo != null) {
            cards = getCards(mallInfoMo);
            goods = getGoods(mallInfoMo);
        }

        if (AndroidUtil.getInstance().isEmpty(cards) && AndroidUtil.getInstance().isEmpty(goods)) {
            VMUtil.failLoad(refreshVM, TicketApplication.getStr(R.string.no_discoveries), true, true, R.mipmap.empty_data);
        } else {
            refreshVM.setRefreshViewShow(false);
            display(mallInfoMo.goodsInfoCount, mallInfoMo.cardsCount);
        }
    }


    /**
     * Wraps the raw cards in MemberCardListVo and copies its view objects into a fresh list typed
     * as Object so they can share the adapter with other rows.
     */
    private ArrayList<Object> getCards(MallInfoMo mallInfoMo) {
        ArrayList<Object> cards = null;
        if (!AndroidUtil.getInstance().isEmpty(mallInfoMo.cards)) {
            cards = new ArrayList<Object>();
            MemberCardListVo memberCardListVo = new MemberCardListVo(mallInfoMo.cards);
            cards.addAll(memberCardListVo.listMemberCardVo);
        }
        return cards;
    }


    /**
     * Sections are appended in a fixed order: group packages, then package goods, then plain
     * goods, each tagged with its section type.
     */
    private ArrayList<Object> getGoods(MallInfoMo mallInfoMo) {
        ArrayList<Object> goods = null;
        if (mallInfoMo.goods != null) {
            goods = new ArrayList<>();
            GoodsMo goodsMo = mallInfoMo.goods;
            AndroidUtil util = AndroidUtil.getInstance();
            if (!util.isEmpty(goodsMo.groupPackageGoodsInfo)) {
                processGoods(goods, goodsMo.groupPackageGoodsInfo, GoodsListMoTransLaterAndKeeper.GROUP);
            }

            if (!util.isEmpty(goodsMo.packageGoodsInfo)) {
                processGoods(goods, goodsMo.packageGoodsInfo, GoodsListMoTransLaterAndKeeper.FAV);
            }

            if (!util.isEmpty(goodsMo.goodsInfo)) {
                processGoods(goods, goodsMo.goodsInfo, GoodsListMoTransLaterAndKeeper.NORMAL);
            }
        }
        return goods;
    }

    private void processGoods(List<Object> vos, List<GoodMo> mos, int type) {
        for (GoodMo mo : mos) {
            GoodVo goodVo = new GoodVo(mo);
            // Any good that has categories is tagged GROUP whatever section it came from, so, for
            // example, a plain good with two categories still renders as a group item.
            if (!AndroidUtil.getInstance().isEmpty(goodVo.getCategories())) {
                goodVo.setType(GoodsListMoTransLaterAndKeeper.GROUP);
            } else {
                goodVo.setType(type);
            }
            vos.add(goodVo);
        }
    }

    /**
     * Rebuilds every row from scratch: goods header, goods, optional goods show-more row, then
     * cards header, cards, optional cards show-more row.
     */
    private void display(int goodsCount, int cardCount) {

        mallListAdapterModule.get().refreshList(null);
        if (!AndroidUtil.getInstance().isEmpty(goods)) {
            MallHeaderVo goodHeaderVo = new MallHeaderVo(R.drawable.bg_mall_goods, R.string.iconf_title_hot_goods,
                    false, true, TicketApplication.getRes().getColor(R.color.c4));
            mallListAdapterModule.get().addData(goodHeaderVo);
            mallListAdapterModule.get().addListData(goods);
            // A show-more row is added only when the server total exceeds what was returned; with
            // 3 goods and goodsCount 10 one is appended, with 10 and 10 none is.
            if (goods.size() < goodsCount) {
                ShowMoreVo showMoreGoodsVo = new ShowMoreVo(GoodVo.class.getName(), false);
                mallListAdapterModule.get().addData(showMoreGoodsVo);
            }

        }

        if (!AndroidUtil.getInstance().isEmpty(cards)) {
            MallHeaderVo cardsHeaderVo;
            // The first boolean of the cards header is true only when goods rows already precede
            // it; for example, goods plus cards gives true, cards alone gives false.
            if (!AndroidUtil.getInstance().isEmpty(mallListAdapterModule.get().list)){
                cardsHeaderVo = new MallHeaderVo(R.drawable.bg_mall_cards, R.string.iconf_member_title,
                        true, false, TicketApplication.getRes().getColor(R.color.status_level_vip));
            }else {
                cardsHeaderVo = new MallHeaderVo(R.drawable.bg_mall_cards, R.string.iconf_member_title,
                        false, false, TicketApplication.getRes().getColor(R.color.status_level_vip));
            }
            mallListAdapterModule.get().addData(cardsHeaderVo);
            mallListAdapterModule.get().addListData(cards);
            if (cards.size() < cardCount) {
                ShowMoreVo showMoreCardsVo = new ShowMoreVo(MemberCardVo.class.getName(), false);
                mallListAdapterModule.get().addData(showMoreCardsVo);
            }
        }
        // The counter is incremented before it is published, so observers of notify get a change
        // event after every rebuild.
        notifyInt++;
        notify.set(notifyInt);
    }


    /**
     * 点击卡片的描述（收起或者张开描述，或者点击右下角的标签「激活」），等这里事件
     */
    private OnClickListener getMemberCardRightBottomClick() {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Each click re-reads the adapter list and checks the bounds and the row type
                // before casting, because positions refer to the current mixed list; cards without
                // a card number are ignored.
                if (mallListAdapterModule.get().list.size() > position && MemberCardVo.class.isInstance(mallListAdapterModule.get().list.get(position)) &&
                        ((MemberCardVo) mallListAdapterModule.get().list.get(position)).getCardNumber() != null) {
                    SmartTargets.toMemberCardIntroActivityATarget()
                            .params(MemberCardDetailRequestIBuilder.newBuilder().memberCardVo(
                                    (MemberCardVo) mallListAdapterModule.get().list.get(position)))
                            .go(activity);
                }
            }
        };
        return onClickListener;
    }


    private OnClickListener getGoodItemClick() {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Only good rows with a non-null goods id open the goods page, with that good
                // passed as the selection.
                if (mallListAdapterModule.get().list.size() > position && GoodVo.class.isInstance(mallListAdapterModule.get().list.get(position)) &&
                        ((GoodVo) mallListAdapterModule.get().list.get(position)).getGoodsId() != null) {
                    clickGoGoodsPage((GoodVo) mallListAdapterModule.get().list.get(position));
                }
            }
        };
        return onClickListener;
    }

    private OnClickListener getShowMoreClick() {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The show-more row records the class name of the section it ends, and that string
                // picks whether the goods page or the full card list is opened.
                if (mallListAdapterModule.get().list.size() > position && ShowMoreVo.class.isInstance(mallListAdapterModule.get().list.get(position))){
                    if (GoodVo.class.getName().equals(((ShowMoreVo) mallListAdapterModule.get().list.get(position)).getShowMoreClassType())){
                        // Passing null opens the goods list with no selected good.
                        clickGoGoodsPage(null);
                    } else if (MemberCardVo.class.getName().equals(((ShowMoreVo) mallListAdapterModule.get().list.get(position)).getShowMoreClassType())){
                        clickShowAllCards();
                    }
                }

            }
        };
        return onClickListener;
    }

    /**
     * The card list screen is opened with the current cinema and the member-card creation item
     * layout.
     */
    private void clickShowAllCards() {
        if (checkNull(cards,R.string.no_cards)) {
            SmartTargets.toMemberCardListActivityATarget().params(
                    MemberCardListViewRequestIBuilder.newBuilder().cinemaVo(cinemaVo)
                    .type(R.layout.listitem_member_card_create)).go(activity);
        }
    }

    /**
     * Public so layouts or other callers can open the goods list; a logged-out user is shown the
     * login view instead.
     */
    public void clickGoGoodsPage(GoodVo selectedGood) {
        if (checkNull(goods,R.string.no_goods)){
            if (LoginHelper.getInstance().checkSessionValid()) {
                SmartTargets.toNewGoodListActivityATarget().params(
                        GoodListRequestIBuilder.newBuilder().selectedGood(selectedGood)
                        .selectCinema(cinemaVo)).go(activity);
            } else {
                LoginHelper.getInstance().showLoginView();
            }
        }
    }

    /**
     * Returns true only when a cinema is selected and the given list is non-null; otherwise it
     * posts a toast, and a missing cinema takes priority over a missing list.
     */
    private boolean checkNull(Object object,int nullMessage){
        boolean is = false;
        if (cinemaVo == null) {
            toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
        } else if (object == null) {
            toastMessage.set(TicketApplication.getStr(nullMessage));
        }else {
            is = true;
        }
        return is;
    }


    @Override
    public void onResume() {
        super.onResume();
        // From resume, a missing cinema never starts selection, and a request is sent only while
        // nothing has been loaded.
        loadData(true,false);
    }

    /**
     * Sets refresh only to true and never clears it; the listener clears it when the request
     * finishes. Without a cinema no request is sent.
     */
    public void notifyLoad(boolean refresh) {
        if (refresh) {
            this.refresh.set(refresh);
        }
        if (cinemaVo != null) {
            mallService.getMallInfo(classKey, AppPrefsSPBuilder.selectCityCode(), cinemaVo.getCinemaLinkId(), listener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a successful result of the cinema selection started by goChooseCinema.
        if (requestCode == ClassParamsInt.GOTO_SELECT_CINEMA && resultCode == Activity.RESULT_OK){
            //切换城市后，需要保存当前选择的城市
            AppPrefsSPBuilder.lastSelectCityCode(AppPrefsSPBuilder.selectCityCode());
            cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo,false);
            // The cinema's changeLoadedToFalse flag marks a new choice; it is consumed here and a
            // non-refresh reload follows, so the full loading indicator is shown.
            if (cinemaVo != null && cinemaVo.changeLoadedToFalse){
                loaded = false;
                cinemaVo.changeLoadedToFalse = false;
                notifyLoad(false);
            }
            if (cinemaVo != null) {
                initHeader();
            } else {
                toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
            }
        }
    }

    /**
     * Cases: no cinema and not from resume opens cinema selection; otherwise a request is sent
     * when nothing has been loaded yet or a refresh is asked for, and isOnRefresh is passed
     * through as the refresh flag.
     */
    public void loadData(boolean onResume, boolean isOnRefresh) {
        cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo,false);
        if (cinemaVo != null && cinemaVo.changeLoadedToFalse){
            loaded = false;
            cinemaVo.changeLoadedToFalse = false;
        }
        if (cinemaVo == null && !onResume) {
            goChooseCinema();
        } else if (!loaded || isOnRefresh) {
            notifyLoad(isOnRefresh);
        }
    }

    /**
     * Does nothing without a live, non-finishing activity; the choice returns through
     * onActivityResult under GOTO_SELECT_CINEMA.
     */
    public void goChooseCinema() {
        if (activity != null && !activity.isFinishing()) {
            SmartTargets.toNewSelectCinemaActivityATarget().params(
                    SelectCinemaRequestIBuilder.newBuilder().startMainWhenBack(false))
                    .goForResult(activity, ClassParamsInt.GOTO_SELECT_CINEMA);
        }
    }
}
