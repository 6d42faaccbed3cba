/*
 * Backs the discovery screen: it resolves the current cinema, requests that cinema's activities
 * and articles, and turns the reply into a mixed list shown through a data-bound adapter. The
 * constructor builds the header, the adapter module with its click listeners, the service and the
 * response listener, in that order. loadData and notifyLoad start requests, and the shared
 * listener updates the loading and refresh flags and the loaded marker before prepareData and
 * display rebuild the list. Item clicks and the cinema-selection result route back into this
 * model, which opens web, article or cinema-selection screens only while the host activity is not
 * finishing.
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
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectCinemaRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.CinemaUtil;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.ui.util.H5UrlUtil;
import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoSupportActivityRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 数据的非空不能保证，所有使用前先要判空
 */
public class FDiscoveryNewVM extends BaseVMModel {

    /**
     * Sent with every discovery request as the caller key, so requests are tied to this particular
     * model instance.
     */
    private int classKey = this.hashCode();
    public CommonHeaderContract.View headerVm;
    /**
     * Both lists are replaced wholesale on each response, so they only ever hold the view objects
     * from the latest reply.
     */
    private ArrayList<Object> articles = new ArrayList<>();
    private ArrayList<Object> activities = new ArrayList<>();
    private final String MAX_SIZE = "2";
    private DiscoveryService discoveryService;
    private MtopResultListener<DiscoveryActivityMo> getDiscoveryInfoListener;

    /**
     * True while a pull-to-refresh request is running; the response listener reads it to choose
     * between hiding the full-screen loading state and ending the refresh.
     */
    public ObservableBoolean refresh = new ObservableBoolean(false);
    public ObservableBoolean showLoading = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    /**
     * Passed to VMUtil.failLoad for error and empty-result states, and told to hide its view when
     * prepareData has items to show.
     */
    public RefreshVM refreshVM = new RefreshVM();

    public ObservableInt notify = new ObservableInt(-100);

    private CinemaVo cinemaVo;

    public ObservableField<AdapterModule<Object>> discoveryListAdapterModule = new ObservableField<>();

    /**
     * Set by either response callback; loadData skips a new request while it is true unless the
     * call is a refresh, and a changed cinema resets it to false.
     */
    private boolean loaded;

    public FDiscoveryNewVM(Activity activity) {
        super(activity);
        initHeader();
        initAdapterMoudle();
        initService();
        initListener();
    }

    /**
     * 初始化头部
     */
    public void initHeader() {
        // The header is only created once, so calling initHeader again only updates the cinema
        // label and visibility on the same header.
        if (headerVm == null) {
            headerVm = new CommonHeaderView(View.GONE, "", View.GONE, null, TicketApplication.getStr(R.string.discovery));
        }
        // Without a stored cinema that has a non-empty name, the user is sent to cinema selection,
        // whose result returns in onActivityResult.
        cinemaVo = AppPrefsSPBuilder.currentCinema();
        if (null != cinemaVo && !StringUtil.isEmpty(cinemaVo.getName())) {
            headerVm.setLeftVisibility(View.VISIBLE);
            headerVm.setLeftLabel(cinemaVo.getName());
            headerVm.setBottomDividerVisibility(View.VISIBLE);
        } else {
            goChooseCinema();
        }
    }

    private void initAdapterMoudle() {
        // Each map is keyed by the view-object class name and gives the binding variable for the
        // item and for its position; DiscoveryHeaderVo has no position variable.
        HashMap<String, Integer> bindVaiables = new HashMap<>();
        bindVaiables.put(ActivityVo.class.getName(), BR.activity);
        bindVaiables.put(ArticleVo.class.getName(), BR.article);
        bindVaiables.put(DiscoveryHeaderVo.class.getName(), BR.discoveryHeader);
        bindVaiables.put(ShowMoreVo.class.getName(), BR.showMore);

        HashMap<String, Integer> bindPositionVaiables = new HashMap<>();
        bindPositionVaiables.put(ActivityVo.class.getName(), BR.activityPosition);
        bindPositionVaiables.put(ArticleVo.class.getName(), BR.articlePosition);
        bindPositionVaiables.put(ShowMoreVo.class.getName(), BR.position);
        AdapterModule<Object> discoveryAdapterModule = new AdapterModule<>(null, bindVaiables, bindPositionVaiables);

        // The keys are binding ids, so each layout's click variable is linked to the listener that
        // checks the clicked item's type before navigating.
        SparseArray<OnClickListener> discoveryListOnclick = new SparseArray<>();
        discoveryListOnclick.put(BR.onActivityItemClick, getActivityItemClickListener());
        discoveryListOnclick.put(BR.onArticleItemClick, getArticleItemClickListener());
        discoveryListOnclick.put(BR.showAllClick, getShowMoreClickListener());
        discoveryAdapterModule.setListeners(discoveryListOnclick);
        discoveryListAdapterModule.set(discoveryAdapterModule);
    }

    /**
     * 初始化服务
     */
    private void initService() {
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(),
                DiscoveryServiceImpl.class.getName());
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        getDiscoveryInfoListener = new MtopDefaultLResultListener<DiscoveryActivityMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Pull-to-refresh has its own indicator, so the full loading state is shown only
                // for plain loads.
                if (!refresh.get()) {
                    showLoading.set(true);
                }
            }

            @Override
            public void onSuccess(DiscoveryActivityMo discoveryActivityMo) {
                super.onSuccess(discoveryActivityMo);
                // Marked loaded on success and on failure alike, so a failed load is not retried
                // by the next onResume; only a refresh or a cinema change sends a new request.
                loaded = true;
                if (!refresh.get()) {
                    showLoading.set(false);
                } else {
                    refresh.set(false);
                }
                prepareData(discoveryActivityMo);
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
                // The failure message comes from the server's bizMessage and is shown with the
                // network-error image.
                VMUtil.failLoad(refreshVM, bizMessage, true, true, R.mipmap.net_work_error);
            }
        };
    }

    /**
     * 处理活动和文章，整理出所需的VM后，调用display()接口，刷新列表
     */
    private void prepareData(DiscoveryActivityMo discoveryActivityMo) {
        // Fresh lists are created instead of cleared, and a null reply or null member lists leave
        // them empty.
        articles = new ArrayList<>();
        activities = new ArrayList<>();
        if (discoveryActivityMo != null) {
            if (!AndroidUtil.getInstance().isEmpty(discoveryActivityMo.articles) && discoveryActivityMo.articles.size() > 0) {
                // 文章
                for (ArticleMo article : discoveryActivityMo.articles) {
                    articles.add(new ArticleVo(article));
                }
            }
            if (!AndroidUtil.getInstance().isEmpty(discoveryActivityMo.activities) && discoveryActivityMo.activities.size() > 0) {
                // 活动
                for (ActivityMo activityMo : discoveryActivityMo.activities) {
                    activities.add(new ActivityVo(activityMo));
                }
            }
        }
        // When both lists are empty the empty-data state is shown and the adapter is not rebuilt,
        // so the items from the previous load stay in it.
        if (articles.size() == 0 && activities.size() == 0) {
            VMUtil.failLoad(refreshVM, TicketApplication.getStr(R.string.no_discoveries), true, true, R.mipmap.empty_data);
        } else {
            refreshVM.setRefreshViewShow(false);
            display();
        }

    }

    /**
     * 更新发现列表adapter
     */
    private void display() {
        // refreshList(null) runs before any items are appended, and everything after it appends in
        // order: activity header, activities, optional show-more, then article header, articles,
        // optional show-more. Example: 3 activities and 1 article give header, 3 ActivityVo,
        // ShowMoreVo for activities, header, 1 ArticleVo, and no article show-more.
        discoveryListAdapterModule.get().refreshList(null);
        boolean showMargin = false;
        if (!AndroidUtil.getInstance().isEmpty(activities) && activities.size() > 0) {
            DiscoveryHeaderVo activityHeaderVo = new DiscoveryHeaderVo(R.string.iconf_favourable_icon,
                    R.string.fav_activity, showMargin, true);
            discoveryListAdapterModule.get().addData(activityHeaderVo);
            discoveryListAdapterModule.get().addListData(activities);
            if (activities.size() >= 2) {
                // 活动不少于两个时显示查看更多
                ShowMoreVo showMoreActivitiesVo = new ShowMoreVo(ActivityVo.class.getName(), true);
                discoveryListAdapterModule.get().addData(showMoreActivitiesVo);
            }
        }

        if (!AndroidUtil.getInstance().isEmpty(articles) && articles.size() > 0) {
            // The article header gets a top margin only when the adapter list already holds items
            // at this point, for example when an activity section was added above it.
            if (!AndroidUtil.getInstance().isEmpty(discoveryListAdapterModule.get().list)) {
                showMargin = true;
            }
            DiscoveryHeaderVo articleHeaderVo = new DiscoveryHeaderVo(R.string.iconf_newest, R.string.articles_newest, showMargin, true);
            discoveryListAdapterModule.get().addData(articleHeaderVo);
            discoveryListAdapterModule.get().addListData(articles);
            if (articles.size() >= 2) {
                // 文章不少于两篇时显示查看更多
                ShowMoreVo showMoreArticlesVo = new ShowMoreVo(ArticleVo.class.getName(), true);
                discoveryListAdapterModule.get().addData(showMoreArticlesVo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume is true here, so a missing cinema does not open cinema selection again; with
        // data already loaded no request is sent.
        loadData(true, false);
    }


    /**
     * 发送请求到后台
     */
    public void notifyLoad(boolean refresh) {
        // The flag is set before the request so onPreExecute and the result callbacks see the
        // right mode. With no cinema no request is sent and the flag keeps the value just set.
        this.refresh.set(refresh);
        if (cinemaVo != null) {
            GetDiscoveryInfoSupportActivityRequest request = new GetDiscoveryInfoSupportActivityRequest(cinemaVo.getCinemaLinkId(),
                    AppPrefsSPBuilder.selectCityCode());
            discoveryService.getDiscoveyInfoSupportActivity(classKey, request, getDiscoveryInfoListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the cinema-selection request made by goChooseCinema is
        // handled; other codes and cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ClassParamsInt.GOTO_SELECT_CINEMA) {
                // 记录当前选择的城市
                AppPrefsSPBuilder.lastSelectCityCode(AppPrefsSPBuilder.selectCityCode());
                cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo, false);
                // The cinema's flag marks a changed selection. It is cleared here so the next
                // loadData does not request again, and the reload runs as a plain load with the
                // loading state rather than as a refresh.
                if (null != cinemaVo && cinemaVo.changeLoadedToFalse) {
                    loaded = false;
                    cinemaVo.changeLoadedToFalse = false;
                    notifyLoad(false);
                }
                // The header label follows the re-read cinema; when none comes back a toast asks
                // the user to pick one.
                if (null != cinemaVo) {
                    headerVm.setLeftLabel(cinemaVo.getName());
                } else {
                    toastMessage.set(TicketApplication.getStr(R.string.pls_select_cinema));
                }
            }
        }
    }


    /**
     * 加载数据
     */
    public void loadData(boolean onResume, boolean isOnRefresh) {
        // The cinema is re-read on every call, so a selection made elsewhere is picked up here
        // before deciding whether to load.
        cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo, false);

        if (null != cinemaVo && cinemaVo.changeLoadedToFalse) {
            loaded = false;
            cinemaVo.changeLoadedToFalse = false;
            headerVm.setLeftLabel(cinemaVo.getName());
        }

        // Cases: no cinema and not from onResume opens cinema selection; no cinema from onResume
        // does nothing. Otherwise a request is sent when nothing has loaded yet or when this is a
        // refresh, since the condition reduces to not loaded or refreshing.
        if (null == cinemaVo && !onResume) {
            goChooseCinema();
        } else if (!loaded || (loaded && isOnRefresh)) {
            notifyLoad(isOnRefresh);
        }
    }

    /**
     * 活动点击监听
     */
    private OnClickListener getActivityItemClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int i) {
                // The bounds check and type check make a click ignored when the position is past
                // the current list or the item there is not an activity.
                if (discoveryListAdapterModule.get().list.size() > i && ActivityVo.class.isInstance(discoveryListAdapterModule.get().list.get(i))) {
                    gotoActivityPage(((ActivityVo) discoveryListAdapterModule.get().list.get(i)).getActivityViewId(),
                            ((ActivityVo) discoveryListAdapterModule.get().list.get(i)).getActivityUri());
                }
            }
        };
    }


    /**
     * 文章点击监听
     */
    private OnClickListener getArticleItemClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int i) {
                // The clicked ArticleVo is handed to the detail screen as is, after the same
                // bounds and type checks.
                if (discoveryListAdapterModule.get().list.size() > i && ArticleVo.class.isInstance(discoveryListAdapterModule.get().list.get(i))) {
                    gotoArticleDetailPage(((ArticleVo) discoveryListAdapterModule.get().list.get(i)));
                }
            }
        };
    }

    /**
     * 查看更多点击监听
     */
    private OnClickListener getShowMoreClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(int i) {
                if (discoveryListAdapterModule.get().list.size() > i && ShowMoreVo.class.isInstance(discoveryListAdapterModule.get().list.get(i))) {
                    // The class name stored in the ShowMoreVo tells which section was tapped; the
                    // activity one passes empty strings so gotoActivityPage opens the general
                    // activity page instead of a single activity.
                    if (ActivityVo.class.getName().equals(((ShowMoreVo) discoveryListAdapterModule.get().list.get(i)).getShowMoreClassType())) {
                        gotoActivityPage("", "");
                    } else if (ArticleVo.class.getName().equals(((ShowMoreVo) discoveryListAdapterModule.get().list.get(i)).getShowMoreClassType())) {
                        gotoArticleListPage();
                    }
                }
            }
        };
    }

    public void goChooseCinema() {
        if (activity != null && !activity.isFinishing()) {
            // The request code must match the one checked in onActivityResult, or the chosen
            // cinema would never be applied or loaded.
            SmartTargets.toNewSelectCinemaActivityATarget().params(SelectCinemaRequestIBuilder.newBuilder()
                    .startMainWhenBack(false))
                    .goForResult(activity, ClassParamsInt.GOTO_SELECT_CINEMA);
        }
    }


    /**
     * 活动页面跳转
     */
    public void gotoActivityPage(String activityViewId, String activityUri) {
        if (activity != null && !activity.isFinishing()) {
            StringBuilder builder = new StringBuilder();
            // Both an id and a URI are needed to build a single-activity link, joined as id, then
            // "topic", then URI with commas; if either is empty the general activity page URL is
            // used with a data parameter built from an empty string.
            if (!StringUtil.isEmpty(activityViewId) && !StringUtil.isEmpty(activityUri)) {
                builder.append(H5UrlUtil.getActivityUrl(activityViewId + ",topic," + activityUri));
            } else {
                builder.append(H5UrlUtil.getActivityPageH5Url());
                builder.append("&data=" + H5UrlUtil.initUrlData(""));
            }
            // Either link opens in the web view screen titled with the activity string resource.
            SmartTargets.toNewWebViewActivityATarget()
                    .params(WebViewRequestIBuilder.newBuilder()
                            .linkUrl(builder.toString()).title(TicketApplication.getStr(R.string.fav_activity)))
                    .go(activity);
        }
    }


    /**
     * 文章详情页面跳转
     */
    public void gotoArticleDetailPage(ArticleVo articleVo) {
        // Like the other navigation methods, nothing opens once the host activity is null or
        // finishing.
        if (activity != null && !activity.isFinishing()) {
            SmartTargets.toArticleDetailActivityATarget()
                    .params(ArticleDetailRequestIBuilder.newBuilder()
                            .articleVo(articleVo)).go(activity);
        }
    }


    /**
     * 文章列表页面跳转
     */
    public void gotoArticleListPage() {
        if (activity != null && !activity.isFinishing()) {
            SmartTargets.toArticleListActivityATarget().go(activity);
        }
    }
}
