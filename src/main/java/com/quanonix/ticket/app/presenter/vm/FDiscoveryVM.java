/*
 * Drives a discovery screen that shows articles, member cards and goods for the chosen cinema,
 * using Android data binding. The constructor builds three adapter modules, resolves the discovery
 * service and creates one result listener that every request shares. onResume calls loadData,
 * which resolves the cinema and calls notifyLoad when nothing is loaded yet. The listener's
 * success path runs prepareData, which converts the response, pads each list and toggles notify so
 * the view redraws. The loading flags, the refresh flag and the loaded latch are shared between
 * the request methods and the listener callbacks.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardListViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.CinemaUtil;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsListMoTransLaterAndKeeper;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

public class FDiscoveryVM extends BaseVMModel{
    /**
     * Identity-based tag passed with every request, so that destroy can cancel exactly this
     * model's calls.
     */
    private int classKey = hashCode();

    /**
     * Must match the request code used by goChooseCinema, or onActivityResult ignores the picker's
     * result.
     */
    private final int REQ_CODE = 1;
    private final String MAX_SIZE = "2";
    public ObservableBoolean refresh = new ObservableBoolean(false);//是否是刷新状态
    public ObservableBoolean showLoading = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    public ObservableField<AdapterModule<MemberCardVo>> memberCardVoListAdapterModule = new ObservableField<AdapterModule<MemberCardVo>>();
    public ObservableField<AdapterModule<ArticleVo>> articleVoListAdapterModule = new ObservableField<AdapterModule<ArticleVo>>();
    public ObservableField<AdapterModule<GoodVo>> goodVoListAdapterModule = new ObservableField<AdapterModule<GoodVo>>();
    public RefreshVM refreshVM = new RefreshVM();
    /**
     * The starting value is not one that prepareData ever writes, so the first toggle always
     * counts as a change.
     */
    public ObservableInt notify = new ObservableInt(-100);//通知刷新
    private int notifyInt = 0;
    private CinemaVo cinemaVo;
    private DiscoveryService discoveryService;

    public ObservableBoolean showArticle = new ObservableBoolean(false);
    public ObservableBoolean showMemberCards = new ObservableBoolean(false);
    public ObservableBoolean showGoods = new ObservableBoolean(false);

    private ArrayList<ArticleVo> articles;
    private ArrayList<MemberCardVo> cards;
    private ArrayList<GoodVo> goods;

    /**
     * Latch that stops onResume from reloading. It is set after success or failure and cleared
     * only when the resolved cinema carries changeLoadedToFalse.
     */
    private boolean loaded;

    /**
     * Order matters: the adapter modules must exist before any response arrives, and initListener
     * must run before the first notifyLoad passes the listener to the service.
     */
    public FDiscoveryVM(){
        initAdapterModule();
        initService();
        initListener();
    }

    // numeric ids are data-binding ids generated for the list item layouts
    private void initAdapterModule(){
        // Each module starts with a null first argument and binds the item variable plus its
        // position id. The click listeners are keyed by binding ids that the item layouts
        // reference.
        AdapterModule<ArticleVo> articleVoAdapterModule = new AdapterModule<>(null, BR.article, BR.articlePosition,true);
        articleVoAdapterModule.setListeners(getArticleItemClick());
        articleVoListAdapterModule.set(articleVoAdapterModule);
        
        AdapterModule<MemberCardVo> memberCardVoAdapterModule = new AdapterModule<>(null, BR.memberCard, BR.memberCardPosition,true);
        memberCardVoAdapterModule.setListeners(getMemberCardRightBottomClick());
        memberCardVoListAdapterModule.set(memberCardVoAdapterModule);


        AdapterModule<GoodVo> goodVoAdapterModule = new AdapterModule<>(null, BR.good, BR.goodPosition,true);
        goodVoAdapterModule.setListeners(getGoodItemClick());
        goodVoListAdapterModule.set(goodVoAdapterModule);
    }

    private void initService(){
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(),
                DiscoveryServiceImpl.class.getName());
    }

    private SparseArray<OnClickListener> getArticleItemClick(){
        SparseArray<OnClickListener> articleItemClick = new SparseArray<>();
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int index) {
                gotoArticleIntro(index);
            }
        };
        articleItemClick.append(BR.onArticleItemClick,onClickListener);
        return articleItemClick;
    }

    private SparseArray<OnClickListener> getMemberCardRightBottomClick(){
        SparseArray<OnClickListener> memberCardRightBottomClick = new SparseArray<>();
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int index) {
                gotoMemberCardIntro(index);
            }
        };
        memberCardRightBottomClick.append(BR.rightBottomClick,onClickListener);
        // The same listener is registered under two binding ids, so tapping either the corner area
        // or the whole card opens the card detail.
        memberCardRightBottomClick.append(BR.memberCardItemClick,onClickListener);
        return memberCardRightBottomClick;
    }

    private SparseArray<OnClickListener> getGoodItemClick(){
        SparseArray<OnClickListener> articleItemClick = new SparseArray<>();
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int index) {
                // The bounds check and the goods-id check mean that taps on out-of-range rows or
                // rows without an id do nothing.
                if(goodVoListAdapterModule.get().list.size()>index){
                    if(goodVoListAdapterModule.get().list.get(index).getGoodsId() != null){
                        clickGoGoodsPage(goodVoListAdapterModule.get().list.get(index));
                    }
                }
            }
        };
        articleItemClick.append(BR.onGoodItemClick,onClickListener);
        return articleItemClick;
    }

    private MtopResultListener<DiscoveryInfoMo> listener;

    private void initListener() {
        listener = new MtopDefaultLResultListener<DiscoveryInfoMo>(){

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                // A pull-to-refresh already shows its own indicator, so the full loading view
                // appears only for non-refresh loads.
                if (!refresh.get()) {
                    showLoading.set(true);
                }
            }

            @Override
            public void onSuccess(DiscoveryInfoMo discoveryInfoMo) {
                super.onSuccess(discoveryInfoMo);
                // Set on failure as well, so a failed load is not retried automatically on the
                // next resume.
                loaded = true;
                if (!refresh.get()) {
                    showLoading.set(false);
                } else {
                    refresh.set(false);
                }

                prepareData(discoveryInfoMo);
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
                // Shows the network-error state in refreshVM instead of the lists, and leaves the
                // previous list contents untouched.
                VMUtil.failLoad(refreshVM, bizMessage, true, true, R.mipmap.net_work_error);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passing true means a missing cinema never opens the cinema picker from onResume.
        loadData(true);
    }

    public void notifyLoad(boolean refresh){
        // Set before the request so the listener callbacks can tell a refresh from an initial
        // load. Without a cinema no request is sent, and the flag keeps the value set here.
        this.refresh.set(refresh);
        if(cinemaVo != null) {
            // The request carries the cinema link id, the stored city code, a fixed "ALL" value
            // and MAX_SIZE.
            GetDiscoveryInfoRequest getDiscoveryInfoRequest = new GetDiscoveryInfoRequest(cinemaVo.getCinemaLinkId(), AppPrefsSPBuilder.selectCityCode(), "ALL", MAX_SIZE);
            discoveryService.getDiscoveryInfo(classKey, getDiscoveryInfoRequest, listener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the cinema picker is handled. It records the selected city as the
        // last one and resolves the cinema again, passing true this time.
        if(REQ_CODE == requestCode && Activity.RESULT_OK == resultCode){
            AppPrefsSPBuilder.lastSelectCityCode(AppPrefsSPBuilder.selectCityCode());
            cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo,true);
            if(cinemaVo != null && cinemaVo.changeLoadedToFalse){
                // Consumes the cinema's one-shot flag, so the following notifyLoad is not blocked
                // by an earlier load.
                loaded = false;
                cinemaVo.changeLoadedToFalse = false;
            }
            if(cinemaVo != null){
                notifyLoad(false);
            }else{
                // The picker returned without producing a cinema, so the user is asked to select
                // one.
                toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
            }
        }
    }
    private void gotoArticleIntro(int index) {
        // Padding entries from displayNews fill the list, so rows without an article id are
        // ignored and open nothing.
        if(articleVoListAdapterModule.get().list.size()>index){
            if(articleVoListAdapterModule.get().list.get(index).getArticleId() != null){
                SmartTargets.toArticleDetailActivityATarget().params(ArticleDetailRequestIBuilder.newBuilder().articleVo(
                        articleVoListAdapterModule.get().list.get(index))).go(activity);
            }
        }
    }

    private void gotoMemberCardIntro(int index) {
        if(memberCardVoListAdapterModule.get().list.size()>index){
            if(memberCardVoListAdapterModule.get().list.get(index).getCardNumber() != null){
                SmartTargets.toMemberCardIntroActivityATarget().params(MemberCardDetailRequestIBuilder.newBuilder()
                        .memberCardVo(memberCardVoListAdapterModule.get().list.get(index))).go(activity);
            }
        }
    }

    private void prepareData(DiscoveryInfoMo mo) {
        // Cleared first, so a null response leaves all three sections hidden instead of showing
        // stale data.
        articles = null;
        cards = null;
        goods = null;

        if (mo != null) {
            articles = getArticles(mo);
            cards = getCards(mo);
            goods = getGoods(mo);
        }

        // The empty-data state is shown only when all three lists are empty or null. Because
        // getCards returns an empty list rather than null, a non-null response still marks the
        // cards section visible.
        if(AndroidUtil.getInstance().isEmpty(articles) && AndroidUtil.getInstance().isEmpty(cards) && AndroidUtil.getInstance().isEmpty(goods))
            VMUtil.failLoad(refreshVM, TicketApplication.getStr(R.string.no_discoveries), true, true, R.mipmap.empty_data);
        else
            refreshVM.setRefreshViewShow(false);

            // Without braces, only the setRefreshViewShow call belongs to the else. These display
            // calls run after either branch, so the lists are rebuilt even when the empty state is
            // shown.
            displayNews();
            displayCards();
            displayGoods();

            // Bitwise NOT swaps the value between 0 and -1 (~0 = -1, ~(-1) = 0). Every response
            // therefore changes notify, and ObservableInt notifies observers only when its value
            // differs.
            notifyInt = ~notifyInt;
            notify.set(notifyInt);

    }

    /**
     * Returns null rather than an empty list when the response has no articles, which displayNews
     * reads as "hide the section".
     */
    private ArrayList<ArticleVo> getArticles(DiscoveryInfoMo mo) {
        ArrayList<ArticleVo> list = null;

        if (!AndroidUtil.getInstance().isEmpty(mo.articles)) {
            list = new ArrayList<>(mo.articles.size());
            for (ArticleMo articleMo : mo.articles) {
                ArticleVo articleVo = new ArticleVo(articleMo);
                list.add(articleVo);
            }
        }

        return list;
    }

    /**
     * Never returns null. MemberCardListVo does the conversion, and its listMemberCardVo entries
     * are copied in order.
     */
    private ArrayList<MemberCardVo> getCards(DiscoveryInfoMo mo) {
        ArrayList<MemberCardVo> arrayList = new ArrayList<>();

        if (!AndroidUtil.getInstance().isEmpty(mo.cards)) {
            MemberCardListVo memberCardListVo = new MemberCardListVo(mo.cards);
            arrayList.addAll(memberCardListVo.listMemberCardVo);
        }
        return arrayList;
    }

    /**
     * Returns null only when mo.goods is null. Otherwise the list holds the group-package, package
     * and plain goods in that order, each tagged with its type, and it may be empty.
     */
    private ArrayList<GoodVo> getGoods(DiscoveryInfoMo mo) {
        ArrayList<GoodVo> list = null;

        if (mo.goods != null) {
            list = new ArrayList<>();

            GoodsMo goodsMo = mo.goods;

            AndroidUtil util = AndroidUtil.getInstance();
            if (!util.isEmpty(goodsMo.groupPackageGoodsInfo)) {
                processGoods(list, goodsMo.groupPackageGoodsInfo, GoodsListMoTransLaterAndKeeper.GROUP);
            }
            if (!util.isEmpty(goodsMo.packageGoodsInfo)) {
                processGoods(list, goodsMo.packageGoodsInfo, GoodsListMoTransLaterAndKeeper.FAV);
            }
            if (!util.isEmpty(goodsMo.goodsInfo)) {
                processGoods(list, goodsMo.goodsInfo, GoodsListMoTransLaterAndKeeper.NORMAL);
            }
        }
        return list;
    }

    /**
     * Appends to the caller's list, so the order of the calls in getGoods sets the display order.
     */
    private void processGoods(List<GoodVo> list, List<GoodMo> goodMos, int type) {
        for (GoodMo goodMo : goodMos) {
            GoodVo vo = new GoodVo(goodMo);
            vo.setType(type);
            list.add(vo);
        }
    }

    /**
     * Pads with placeholder entries up to two rows. One article becomes [article,
     * ArticleVo(null)], while three articles are shown as they are. The module's own list is
     * cleared and refilled in place, so any adapter bound to it keeps the same list object.
     */
    private void displayNews(){
        ArrayList<ArticleVo> articleVos = new ArrayList<>();
        if(articles != null){
            articleVos.addAll(articles);
            while(articleVos.size() < 2){
                articleVos.add(new ArticleVo(null));
            }
            showArticle.set(true);
        }else{
            showArticle.set(false);
        }
        articleVoListAdapterModule.get().list.clear();
        articleVoListAdapterModule.get().list.addAll(articleVos);
    }

    /**
     * Same padding rule as displayNews, with a minimum of two cards. An empty cards list still
     * yields two placeholders and a visible section.
     */
    private void displayCards(){
        ArrayList<MemberCardVo> memberCardVos = new ArrayList<>();
        if(cards != null){
            memberCardVos.addAll(cards);
            while(memberCardVos.size() < 2){
                memberCardVos.add(new MemberCardVo(null));
            }
            showMemberCards.set(true);
        }else{
            showMemberCards.set(false);
        }
        memberCardVoListAdapterModule.get().list.clear();
        memberCardVoListAdapterModule.get().list.addAll(memberCardVos);
    }

    /**
     * Goods are padded to three rows, so two goods plus one GoodVo(null) give three. Lists with
     * three or more goods are left unpadded.
     */
    private void displayGoods(){
        ArrayList<GoodVo> goodVos = new ArrayList<>();
        if(goods != null){
            goodVos.addAll(goods);
            while(goodVos.size() < 3){
                goodVos.add(new GoodVo(null));
            }
            showGoods.set(true);
        }else{
            showGoods.set(false);
        }
        goodVoListAdapterModule.get().list.clear();
        goodVoListAdapterModule.get().list.addAll(goodVos);
    }

    @Override
    public void destroy() {
        super.destroy();

        // Cancels the requests tagged with classKey, so the shared listener gets no further
        // callbacks after teardown, and then hides the spinner.
        this.discoveryService.cancel(this.classKey);
        this.showLoading.set(false);
    }

    public void loadData(boolean isResume) {
        // The second argument is false here and true in onActivityResult. CinemaUtil decides how
        // the cached cinema is resolved in each case.
        cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo,false);
        if(cinemaVo != null && cinemaVo.changeLoadedToFalse){
            loaded = false;
            cinemaVo.changeLoadedToFalse = false;
        }
        // Only an explicit, non-resume call opens the picker when no cinema is known. A resume
        // with no cinema falls through, and notifyLoad then sends nothing.
        if (cinemaVo == null && !isResume) {
            goChooseCinema();
            return;
        }
        if (!loaded) {
            notifyLoad(false);
        }
    }

    public void goChooseCinema() {
        // Copies the current city code into the card-login city preference before the picker
        // opens.
        AppPrefsSPBuilder.cardLoginSelectCityCode(AppPrefsSPBuilder.selectCityCode());
        SmartTargets.toCardLoginSelectCinemaActivityATarget().goForResult(activity, REQ_CODE);
    }

    public void clickShowAllArticle() {
        // Opens the full article list only when a cinema is selected and the last response had
        // articles. Otherwise checkNull shows a toast.
        if(checkNull(articles, R.string.no_articles)){
            SmartTargets.toArticleListActivityATarget().go(activity);
        }
    }

    public void clickShowAllCards() {
        if(checkNull(cards, R.string.no_cards)){
            // Passes the current cinema and a layout resource id that the member card list screen
            // uses.
            SmartTargets.toMemberCardListActivityATarget().params(MemberCardListViewRequestIBuilder.newBuilder()
            .cinemaVo(cinemaVo).type(R.layout.listitem_member_card_create)).go(activity);
        }
    }

    /**
     * With a null selection, the goods page opens without a preselected item.
     */
    public void clickGoGoodsPage() {
        clickGoGoodsPage(null);
    }

    public void clickGoGoodsPage(GoodVo selectedGoodVo) {
        if(checkNull(goods, R.string.no_cards)){
            // The session is checked only after the cinema and goods checks pass. An invalid
            // session shows the login view and opens nothing.
            if(!LoginHelper.getInstance().checkSessionValid()){
                LoginHelper.getInstance().showLoginView();
                return;
            }
            SmartTargets.toNewGoodListActivityATarget().params(GoodListRequestIBuilder.newBuilder().selectedGood(selectedGoodVo).selectCinema(cinemaVo)).go(activity);
        }
    }

    /**
     * Returns true only when a cinema is selected and o is non-null. The cinema check comes first,
     * so without a cinema the "select a cinema" toast is shown even if o is also null.
     */
    private boolean checkNull(Object o, int strId){
        boolean result = false;
        if(cinemaVo == null){
            toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
            return result;
        }
        if(o == null){
            toastMessage.set(TicketApplication.getStr(strId));
            return result;
        }
        return true;
    }
}
