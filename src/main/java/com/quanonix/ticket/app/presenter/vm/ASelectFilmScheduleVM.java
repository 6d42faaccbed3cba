/*
 * Drives the cinema schedule screen. It reads the cinema, film, activity and date from saved state
 * or the launching intent, requests the cinema's schedule list through ScheduleService, and turns
 * the response into bindable lists of offers, films, show dates and showtimes. The view then calls
 * selectFilm with a gallery position; that fills the date list and, through refreshSchedule, the
 * showtime list for the date at scheduleDatePosition. Clicks on dates, showtimes, offers and the
 * bottom login and card banners refresh these lists, raise dialogs or open other screens through
 * SmartTargets. Requests are tagged with classKey so that destroy can cancel them and then drop
 * the listeners.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.mvvm.util.module.GotoNextActivityModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.extras.request.ActivityDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.CinemaRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardApplyRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SeatRequestIBuilder;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CancelAllDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleListVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.SwitchDialogInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ASelectFilmScheduleVM extends BaseVMModel {
    /**
     * Identity hash used as the request tag for getSchedules. destroy passes the same value to
     * cancel, so it cancels the requests this instance started.
     */
    private int classKey = hashCode();

    /**
     * Handed to LoginHelper.login by loginClickListener. Only a successful login acts: it flags
     * other cinema lists for refresh and reloads this schedule.
     */
    private LoginResultListener loginResultListener;

    /**
     * Callback for the stop-sell dialog built in schduleIsStopSell. Its left button reloads the
     * schedule so that expired showtimes can be refreshed; its right button does nothing.
     */
    public SwitchLayoutCallBack switchLayoutCallBack;

    //停售提前时间
    private long beforeSoldTime;

    //菊花Loading
    public ObservableBoolean showLoading = new ObservableBoolean();
    //加载提示语
    public ObservableField<String> message = new ObservableField<>();
    //吐司
    public ObservableField<String> toastMessage = new ObservableField<>();
    //拨打电话
    public ObservableField<GotoNextActivityModule> gotoPhone = new ObservableField<>();
    //购买优惠列表
    public ObservableBoolean showActivityList = new ObservableBoolean(false);
    //登陆
    public ObservableBoolean showLogin = new ObservableBoolean(false);
    //绑定会员卡
    public ObservableBoolean showBindCard = new ObservableBoolean(false);
    //直接申请会员卡
    public ObservableBoolean showCreate = new ObservableBoolean(false);
    //是否有场次
    public ObservableBoolean hasScheduleDate = new ObservableBoolean(false);
    //有没有排期
    public ObservableBoolean hasSchedule = new ObservableBoolean(false);
    //提示无排期的文字，传参处理
    public ObservableField<String> noScheduleTips = new ObservableField<>();
    //日期选择是否有排期
    public ObservableBoolean hasScheduleAfterDate = new ObservableBoolean(false);
    //优惠品列表
    public ObservableField<AdapterModule<ActivitySimpleVo>> activityAdapterModule = new ObservableField<>();
    //影片列表
    public ObservableField<AdapterModule<CinemaFilmVo>> cinemaFilmAdapterModule = new ObservableField<>();
    //影片日期列表
    public ObservableField<AdapterModule<DateSchedulesVo>> filmScheduleDateAdapterModule = new ObservableField<>();
    //排期列表
    public ObservableField<AdapterModule<ScheduleVo>> filmScheduleAdapterModule = new ObservableField<>();
    //影院信息，刷新和传递
    public ObservableField<CinemaVo> cinemaVo = new ObservableField<>();
    //通知刷新放映日期列表
    public ObservableInt notify = new ObservableInt(-100);
    //当前选中的影片
    public ObservableField<CinemaFilmVo> currentCinemaFilmVo = new ObservableField<>();
    //弹窗
    public ObservableField<Object> dialogBindingObject = new ObservableField<>();
    //计算排期列表的高度
    public ObservableInt itemHeight = new ObservableInt();

    //跳转过来后，影片初始位置
    public ObservableInt initFilmPosition = new ObservableInt();

    /**
     * Drives the retry/error view. A good load sets it to defaultRefresh, which is hidden. A
     * missing cinema, a failed request or an empty film list sets it to a new RefreshVM that
     * carries an error message.
     */
    public ObservableField<RefreshVM> refreshVM = new ObservableField<>();
    //放映日期的位置，手动切换
    private int scheduleDatePosition = 0;
    //刷新日期标识符
    private int notifyInt = 0;
    //影片Id，跳转过来带的参数
    private String filmId;
    //活动Id,跳转过来带的参数，在跳转选座页面用到
    private String activityId;
    /**
     * Raw date extra under "date". initScheduleDatePosition reformats it to yyyy-MM-dd and
     * preselects the show date that matches.
     */
    private String scheduleDate;
    //影片
    private int filmGalleryPosition = -1;
    private ScheduleService scheduleService;
    //菊花和提示语
    private SparseArray<String> messageSparse;
    private SparseArray<Class<? extends Activity>> gotoClasses;

    /**
     * One RefreshVM with its view hidden (set in the constructor). It is reused after every
     * successful load instead of building a new one each time.
     */
    private final RefreshVM defaultRefresh = new RefreshVM();


    /**
     * Field initializers such as hideToday and activityRecyclerViewItemHeight have already run
     * when this body starts, because Java runs them before the constructor body.
     */
    public ASelectFilmScheduleVM(Bundle saveInstances, Intent intent, SparseArray<Class<? extends Activity>> gotoClasses, SparseArray<String> messageSparseArray, int itemHeightdefault, int itemHeightMax) {
        Bundle bundle;
        // Saved instance state takes precedence over the intent extras, so a recreated screen
        // restores the cinema, film, activity and date it had.
        if (saveInstances != null){
            bundle = saveInstances;
        }else {
            bundle= intent.getExtras();
        }

        if (bundle != null){
            filmId = bundle.getString("filmId");
            activityId = bundle.getString("activityId");
            scheduleDate = bundle.getString("date");
            // The cinema arrives as a Serializable under "selectCinema". When it is present, its
            // special-offer list is prepared before any binding reads it.
            cinemaVo.set((CinemaVo) bundle.getSerializable("selectCinema"));
            if (cinemaVo.get() != null)
                cinemaVo.get().initCinemaSpecialOfferList();
        }

        defaultRefresh.setRefreshViewShow(false);
        messageSparse = messageSparseArray;
        this.gotoClasses = gotoClasses;
        this.itemHeightdefault = itemHeightdefault;
        this.itemHeightMax = itemHeightMax;
        scheduleService = (ScheduleService) ShawshankServiceManager.getSafeShawshankService(ScheduleService.class.getName(), ScheduleServiceImpl.class.getName());
        // init must come last: it starts the first request, and the result listener uses
        // messageSparse and the request uses scheduleService.
        init();
    }

    public void setActivityRecyclerView(RecyclerView activityRecyclerView){
        this.activityRecyclerView = activityRecyclerView;
    }

    private void init(){
        // Order matters. The listeners must exist before loadFilmSchedule passes
        // scheduleMoMtopDefaultLResultListener, and the adapter modules must exist before a
        // response fills their lists in initData.
        initNetWorkCallback();
        initButtonCallBack();
        initAdapterModuleAndListener();
        loadFilmSchedule();
    }

    private MtopDefaultLResultListener<ScheduleListMo> scheduleMoMtopDefaultLResultListener;
    private void initNetWorkCallback(){
        loginResultListener = new LoginResultListener() {
            @Override
            public void onLoginSuccess() {
                AppPrefsSPBuilder.needRefreshCinemaShowList(true);
                AppPrefsSPBuilder.needRefreshMainCinemaList(true);
                // The login banner stays visible only if the session is still invalid and the user
                // has not hidden tips today. Reloading afterwards lets card and offer state
                // reflect the logged-in user.
                showLogin.set(!LoginHelper.getInstance().checkSessionValid() && !hideToday);
                loadFilmSchedule();
            }

            @Override
            public void onLoginFail() {

            }

            @Override
            public void onLoginCancel() {

            }
        };

        scheduleMoMtopDefaultLResultListener = new MtopDefaultLResultListener<ScheduleListMo>(){

            @Override
            public void onPreExecute() {
                // The loading text comes from the caller-supplied messageSparse, keyed by
                // LOAD_SCHEDULE_LIST.
                message.set(messageSparse.get(MessageParamsInt.LOAD_SCHEDULE_LIST));
                showLoading.set(true);
            }

            @Override
            public void onSuccess(ScheduleListMo scheduleListMo) {
                showLoading.set(false);
                // Hides the spinner before binding the data, so an exception while building the
                // lists still leaves the spinner off.
                setScheduleListData(scheduleListMo);
            }

            @Override
            public void onFail(int sofaCode, int bizCode, String errMsg) {
                super.onFail(sofaCode, bizCode, errMsg);
                showLoading.set(false);
                RefreshVM refresh = new RefreshVM();
                // A null server message falls back to the default schedule-failure text, so the
                // error view has something to show.
                errMsg = errMsg == null?messageSparse.get(MessageParamsInt.DEFAULT_GET_SCHDULE_FAIL):errMsg;
                refresh.setErrMsg(errMsg);
                refresh.setRefreshViewShow(true);
                refreshVM.set(refresh);
            }



        };
    }

    private void initButtonCallBack(){
        reloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry button on the error view. It repeats the same request for the current
                // cinema.
                loadFilmSchedule();
            }
        };
        switchLayoutCallBack = new SwitchLayoutCallBack(){


            @Override
            public void onClickLeft() {
                // The only dialog built with this callback is the stop-sell notice. Its confirm
                // button reloads the schedule.
                loadFilmSchedule();
            }

            @Override
            public void onClickRight() {

            }

        };
        loginClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginHelper.getInstance().login(true,loginResultListener);
            }
        };

        bindCardClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens card binding for the current cinema. cinemaVo.get() may be null here; the
                // builder receives it as is.
                SmartTargets
                        .toMemberCardBindActivityATarget()
                        .params(
                                CinemaRequestIBuilder
                                        .newBuilder()
                                        .cinemaVo(cinemaVo.get())
                        )
                        .go(activity);
            }
        };

        createListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens card application with the normal-entry logic name, so that the apply
                // screen picks its standard flow through MemberCardApplyLogicFactory.
                SmartTargets
                        .toMemberCardApplyActivityATarget()
                        .params(MemberCardApplyRequestIBuilder
                                .newBuilder()
                                .memberCardLogicName(MemberCardApplyLogicFactory.MEMBERCARD_APPLY_FROM_NORMAL)
                                .selectCinemaVo(cinemaVo.get())).go(activity);
            }
        };
        onPhoneClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cinemaVo.get() != null && !AndroidUtil.getInstance().isEmpty(cinemaVo.get().getPhone())) {
                    gotoPhone.set(new GotoNextActivityModule(android.content.Intent.ACTION_DIAL, Uri.parse("tel:" + cinemaVo.get().getPhone())));
                } else {
                    // Resetting to null first makes the field notify even when the same text is
                    // set twice in a row. ObservableField only notifies when the new value differs
                    // from the current one.
                    toastMessage.set(null);
                    toastMessage.set(messageSparse.get(MessageParamsInt.NO_MOBILE_NUMBER_WARN_TIP));
                }
            }
        };
        onCinemaClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cinema detail screen only when a cinema with a non-empty name is
                // known; otherwise the click is ignored.
                if (!AndroidUtil.getInstance().isEmpty(cinemaVo.get()) && !AndroidUtil.getInstance().isEmpty(cinemaVo.get().getName())) {
                    SmartTargets
                            .toCinemaDetailActivityATarget()
                            .params(
                                    CinemaRequestIBuilder
                                            .newBuilder()
                                            .cinemaVo(cinemaVo.get())
                            )
                            .go(activity);
                }
            }
        };
    }

    private void initAdapterModuleAndListener(){
        // Each AdapterModule pairs a backing list (created inside the module, filled later) with
        // the BR ids that the item layout binds. The listener SparseArray is keyed by the layout's
        // click variable id.
        AdapterModule<ActivitySimpleVo> activitySimpleVoAdapterModule = new AdapterModule<>(null,BR.activitySimpleVo,BR.activityPosition);
        activitySimpleVoAdapterModule.setListeners(getActivityOnclickListener());
        activityAdapterModule = new ObservableField<>(activitySimpleVoAdapterModule);

        // The film gallery gets no click listener here. The view reports selection by calling
        // selectFilm directly.
        cinemaFilmAdapterModule = new ObservableField<>(new AdapterModule(null,BR.film));

//      放映日期列表
        AdapterModule<DateSchedulesVo> dateSchedulesVoAdapterModule = new AdapterModule<>(null,BR.scheduleDate,BR.position,true);
        dateSchedulesVoAdapterModule.setListeners(getFilmScheduleDateOnClickListener());
        filmScheduleDateAdapterModule = new ObservableField<>(dateSchedulesVoAdapterModule);
//        排期列表
        AdapterModule<ScheduleVo> scheduleVoAdapterModule = new AdapterModule<>(null,BR.schedule,BR.position);
        scheduleVoAdapterModule.setListeners(getFilmScheduleOnClickListener());
        filmScheduleAdapterModule = new ObservableField<>(scheduleVoAdapterModule);
    }

    /**
     * Without a cinema link id there is nothing to query, so the error view shows
     * NOT_FOUND_SCHEDULE_LIST and no request is sent.
     */
    public void loadFilmSchedule() {
        if(AndroidUtil.getInstance().isEmpty(cinemaVo.get()) ||
                AndroidUtil.getInstance().isEmpty(cinemaVo.get().getCinemaLinkId())){
            RefreshVM refresh = new RefreshVM();
            refresh.setErrMsg(messageSparse.get(MessageParamsInt.NOT_FOUND_SCHEDULE_LIST));
            refresh.setRefreshViewShow(true);
            refreshVM.set(refresh);
            return;
        }

        ScheduleListRequestMo request = new ScheduleListRequestMo(cinemaVo.get().getCinemaLinkId());

        // The result arrives through scheduleMoMtopDefaultLResultListener: onPreExecute, then
        // onSuccess or onFail.
        scheduleService.getSchedules(classKey, request,scheduleMoMtopDefaultLResultListener);
    }


    private SparseArray<OnClickListener> getActivityOnclickListener(){
        SparseArray<OnClickListener> activityOnclickListeners = new SparseArray<>();
        OnClickListener onClickListener = new OnClickListener(){
            @Override
            public void onClick(int position) {
                // Ignores clicks once the offer list is empty, for example while a reload replaces
                // its contents.
                if(!AndroidUtil.getInstance().isEmpty(activityAdapterModule.get().list)){
                    SmartTargets
                            .toActivityDetailActivityATarget()
                            .params(
                                    ActivityDetailRequestIBuilder
                                            .newBuilder()
                                            .cinemaVo(cinemaVo.get())
                                            .activitySimpleVo(activityAdapterModule.get().list.get(position))
                            )
                            .go(activity);
                }
            }
        };
        activityOnclickListeners.append(BR.onItemClick,onClickListener);
        return activityOnclickListeners;
    }

    /**
     * 获取电影放映日期集合的点击事件
     * @return
     */
    private SparseArray<OnClickListener> getFilmScheduleDateOnClickListener() {
        SparseArray<OnClickListener> filmScheduleDateOnclickListeners = new SparseArray<>();
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position is stored, not just passed on, because refreshSchedule,
                // onClickNextDateSchedule and goToSelectSeat all read scheduleDatePosition.
                scheduleDatePosition  = position;
                selectFilmScheduleDate(scheduleDatePosition);
            }
        };
        filmScheduleDateOnclickListeners.append(BR.onShowDateClick,onClickListener);
        return  filmScheduleDateOnclickListeners;
    }

    /**
     * 选择影片
     * @param position
     */
    public void selectFilm(int position) {
        //设置当前电影
        filmGalleryPosition = position;
        // position indexes the film list that initData filled. A value outside that list makes
        // List.get throw.
        currentCinemaFilmVo.set(cinemaFilmAdapterModule.get().list.get(filmGalleryPosition));
        // The shared date list is cleared before it is refilled, so dates from the previously
        // selected film never stay visible.
        filmScheduleDateAdapterModule.get().list.clear();
        if (!AndroidUtil.getInstance().isEmpty(currentCinemaFilmVo.get().getDateSchedulesVoList())) {
            hasScheduleDate.set(true);
            // scheduleDatePosition keeps its current value unless the requested date is found in
            // this film's dates.
            initScheduleDatePosition();
            // The selected flags are set on the film's own DateSchedulesVo objects. Those same
            // objects are then added to the adapter list, so the highlight appears in the view.
            setSelectedFilmScheduleDate(currentCinemaFilmVo.get().getDateSchedulesVoList(), scheduleDatePosition);
            filmScheduleDateAdapterModule.get().list.addAll(currentCinemaFilmVo.get().getDateSchedulesVoList());
            //刷新排期
            refreshSchedule();
        } else {
            hasScheduleDate.set(false);
            noScheduleTips.set(messageSparse.get(MessageParamsInt.EMPTY_FILM_LIST));
            hasScheduleAfterDate.set(false);
            hasSchedule.set(false);
        }
    }

    /**
     * 选择某天的放映场次
     */
    private void selectFilmScheduleDate(int scheduleDatePosition) {
        setSelectedFilmScheduleDate(filmScheduleDateAdapterModule.get().list, scheduleDatePosition);
        refreshSchedule();
    }

    /**
     * 通知影片场次数据发生变化
     */
    private void notifyFilmScheduleDate() {
        // XOR with all ones flips every bit, so notifyInt alternates 0 → -1 → 0. Each set
        // therefore differs from the previous value, and ObservableInt fires every time; the
        // initial -100 also differs from -1.
        notifyInt ^= 0xFFFFFFFF;
        notify.set(notifyInt);
    }

    /**
     * 刷新放映日期集合
     * @param listDateSchedules
     * @param scheduleDatePosition
     */
    private void setSelectedFilmScheduleDate(List<DateSchedulesVo> listDateSchedules,int scheduleDatePosition){
        //给当前选择的电影日期添加标志
        for (int j = 0; j < listDateSchedules.size(); j++) {
            // Exactly the entry at scheduleDatePosition is marked. A position outside the list
            // leaves every date unselected.
            listDateSchedules.get(j).selected = (scheduleDatePosition == j);
        }
        //notify电影日期列表
        notifyFilmScheduleDate();
    }

    private SparseArray<OnClickListener> getFilmScheduleOnClickListener() {
        SparseArray<OnClickListener> filmScheduleOnClickListener = new SparseArray<>();
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Bounds and null checks first, because the list may have been replaced since the
                // row was drawn.
                if (!isCurrentScheduleVoEmpty(position)) {
                    ScheduleVo scheduleVo = filmScheduleAdapterModule.get().list.get(position);
                    if (AndroidUtil.getInstance().isEmpty(scheduleVo.getShowTime())) {
                        return;
                    }
                    // A showtime counts as unavailable if sales close beforeSoldTime ahead of it
                    // (the value from the last response) or if it has already started. Either case
                    // shows the stop-sell dialog instead of opening seat selection.
                    if (DateUtil.isStopSell(scheduleVo.getShowTime(), beforeSoldTime) || DateUtil.isTimeExpired(scheduleVo.getShowTime())){
                        schduleIsStopSell();
                        return;
                    }
                    goToSelectSeat(scheduleVo);
                }
            }
        };
        filmScheduleOnClickListener.append(BR.onItemClick, onClickListener);
        return filmScheduleOnClickListener;
    }

    /**
     * True when the list is empty, the position is past its end, or the entry at that position is
     * empty. This keeps the later get call in range.
     */
    private boolean isCurrentScheduleVoEmpty(int position) {
        return AndroidUtil.getInstance().isEmpty(filmScheduleAdapterModule.get().list) ||
                filmScheduleAdapterModule.get().list.size() <= position ||
                AndroidUtil.getInstance().isEmpty(filmScheduleAdapterModule.get().list.get(position));
    }

    /**
     * 刷新排期列表
     */
    private void refreshSchedule() {
        // When the chosen date has no data, the "no showtimes" tip is shown, and both the list and
        // the next-date link are hidden.
        if (isScheduleVoEmpty(scheduleDatePosition)) {
            noScheduleTips.set(messageSparse.get(MessageParamsInt.EMPTY_FILM_LIST));
            hasScheduleAfterDate.set(false);
            hasSchedule.set(false);
            return;
        }
        DateSchedulesVo dateSchedulesVo = currentCinemaFilmVo.get().getDateSchedulesVoList().get(scheduleDatePosition);
        filmScheduleAdapterModule.get().list.clear();

        // Only the showtimes returned by filterScheduleVo are listed, not the raw list for that
        // date.
        filmScheduleAdapterModule.get().list.addAll(dateSchedulesVo.filterScheduleVo(dateSchedulesVo.getScheduleVoList()));
        //有二维推广码的，按照二维推广码的高度。否则按照普通高度
        itemHeight.set(getHeight(filmScheduleAdapterModule.get().list));

        boolean has = !AndroidUtil.getInstance().isEmpty(filmScheduleAdapterModule.get().list);

        if (!has) {//无排期
            if (!AndroidUtil.getInstance().isEmpty(dateSchedulesVo.getDateTag())) {
                // A date tag equal to the TODAY text (case ignored) gets the dedicated "none
                // today" tip. Any other tag is formatted into NO_SCHEDULE_SELECT_DAY.
                if (messageSparse.get(MessageParamsInt.TODAY).equalsIgnoreCase(dateSchedulesVo.getDateTag())) {
                    noScheduleTips.set(messageSparse.get(MessageParamsInt.NO_SCHEDULE_TODAY));
                } else {
                    noScheduleTips.set(String.format(messageSparse.get(MessageParamsInt.NO_SCHEDULE_SELECT_DAY), dateSchedulesVo.getDateTag()));
                }
            } else {
                noScheduleTips.set(messageSparse.get(MessageParamsInt.NO_SCHEDULE_SELECT_DAY_NO_DATE_TAG));
            }
            // Offers the "see later showtimes" link only when some later date still has a showtime
            // that has not started.
            hasScheduleAfterDate.set(isExistUnExpiredScheduleAfterDate());
        }
        hasSchedule.set(has);
    }


    /**
     * Same guard as isCurrentScheduleVoEmpty, applied to the current film's date list, so that
     * get(position) is safe afterwards.
     */
    private boolean isScheduleVoEmpty(int position) {
        return currentCinemaFilmVo.get() == null
                || AndroidUtil.getInstance().isEmpty(currentCinemaFilmVo.get().getDateSchedulesVoList())
                || currentCinemaFilmVo.get().getDateSchedulesVoList().size() <= position
                || AndroidUtil.getInstance().isEmpty(currentCinemaFilmVo.get().getDateSchedulesVoList().get(position));
    }

    /**
     * 是否查看后续有场次安排提示的点击文案是否显示
     *
     * @return
     */
    private boolean isExistUnExpiredScheduleAfterDate() {
        if (AndroidUtil.getInstance().isEmpty(currentCinemaFilmVo.get()) || AndroidUtil.getInstance().isEmpty(currentCinemaFilmVo.get().getDateSchedulesVoList())) {
            return false;
        }
        // Scans strictly after the current date. With 4 dates and scheduleDatePosition 1, indexes
        // 2 and 3 are checked, and the scan stops at the first one with a usable showtime.
        for (int i = scheduleDatePosition + 1; i < currentCinemaFilmVo.get().getDateSchedulesVoList().size(); i++) {
            if(isExistUnExpiredSchedule(i)){
                return true;
            }
        }
        return false;
    }

    /**
     * 日期position对应的场次是否有效，排除已经过期的放映场次
     *
     * @param position
     * @return
     */
    private boolean isExistUnExpiredSchedule(int position) {
        if (isScheduleVoEmpty(position)) {
            return false;
        }
        List<ScheduleVo> scheduleVoList = currentCinemaFilmVo.get().getDateSchedulesVoList().get(position).getScheduleVoList();
        if (AndroidUtil.getInstance().isEmpty(scheduleVoList)) {
            return false;
        }
        for (ScheduleVo scheduleVo : scheduleVoList) {
            //排除已经过期的放映场次
            if (!AndroidUtil.getInstance().isEmpty(scheduleVo.getShowTime()) && !DateUtil.isTimeExpired(scheduleVo.getShowTime())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取排期数据成功，刷新页面
     *
     * @param responseMo 返回数据
     */
    private void setScheduleListData(ScheduleListMo responseMo) {
        // initData replaces the film list only when the response has films. The emptiness test
        // below therefore sees the previous list if the response has none.
        ScheduleListVo scheduleListVo = initData(responseMo);
        if(!AndroidUtil.getInstance().isEmpty(cinemaFilmAdapterModule.get().list)){
            refreshVM.set(defaultRefresh);
            // With films present, the error view is hidden and the bind/apply/login banners are
            // recomputed from the response's bound-card state.
            refreshBottomLayout(scheduleListVo.isBindCard(), cinemaVo.get().canApply());
        }else{
            RefreshVM refresh = new RefreshVM();
            // No films at all: the network-error style refresh view is shown with
            // NOT_FOUND_SCHEDULE_LIST.
            VMUtil.failLoad(refresh, messageSparse.get(MessageParamsInt.NOT_FOUND_SCHEDULE_LIST), true, true, R.mipmap.net_work_error);
            refreshVM.set(refresh);
        }
    }

    private ScheduleListVo initData(ScheduleListMo responseMo) {
        ScheduleListVo scheduleListVo = new ScheduleListVo(responseMo);
        // Runs on each response, so the cinema's offer list always reflects the latest data.
        cinemaVo.get().setCinemaSpecialOfferListVo(new CinemaSpecialOfferListVo(scheduleListVo.getCinemaSpecialOfferList()));
        showActivityList.set(!AndroidUtil.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList()));
        if (!AndroidUtil.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList())) {
            activityAdapterModule.get().list.clear();
            activityAdapterModule.get().list.addAll(scheduleListVo.getCinemaActivityVoList());
            // These getters read the offer list size and showActivityList. Notifying them after
            // the list changes makes the bound margins and the "more" control update.
            notifyPropertyChanged(BR.moreVisibility);
            notifyPropertyChanged(BR.activityUpperMarginShow);
            notifyPropertyChanged(BR.activityLowerMarginShow);
        }

        // Stored for the stop-sell test in the showtime click handler.
        beforeSoldTime = scheduleListVo.getBeforeSoldTime();

//        设置影片列表
        if (!AndroidUtil.getInstance().isEmpty(scheduleListVo.getCinemaFilmVoList())) {
            cinemaFilmAdapterModule.get().list.clear();
            cinemaFilmAdapterModule.get().list.addAll(scheduleListVo.getCinemaFilmVoList());
        }
        //初始化影片位置
        initFilmGalleryPosition(scheduleListVo.getCinemaFilmVoList());
        return scheduleListVo;
    }

    /**
     * 影片位置初始化
     *
     * @param listCinemaFilmVos
     */
    private void initFilmGalleryPosition(List<CinemaFilmVo> listCinemaFilmVos) {
        // With no film id passed in, or no films, the gallery keeps its current position.
        if (AndroidUtil.getInstance().isEmpty(listCinemaFilmVos) || AndroidUtil.getInstance().isEmpty(filmId)) {
            return;
        }
        for (int i = 0; i < listCinemaFilmVos.size(); i++) {
            CinemaFilmVo cinemaFilmVo = listCinemaFilmVos.get(i);
            if (AndroidUtil.getInstance().isEmpty(cinemaFilmVo.getFilmId())) {
                continue;
            }
            // The first film whose id matches (case ignored) sets both the observable initial
            // position and the internal position. A film with no id is skipped.
            if (filmId.equalsIgnoreCase(cinemaFilmVo.getFilmId())) {
                initFilmPosition.set(i);
                filmGalleryPosition = i;
                break;
            }
        }
    }

    /**
     * 初始化放映日期位置
     */
    private void initScheduleDatePosition() {
        // Any missing piece (no date passed in, no films, position out of range, film or its dates
        // empty) leaves scheduleDatePosition as it is.
        if (AndroidUtil.getInstance().isEmpty(scheduleDate)
                || AndroidUtil.getInstance().isEmpty(cinemaFilmAdapterModule.get().list)
                || cinemaFilmAdapterModule.get().list.size() <= filmGalleryPosition // 影片位置
                || AndroidUtil.getInstance().isEmpty(cinemaFilmAdapterModule.get().list.get(filmGalleryPosition))
                || AndroidUtil.getInstance().isEmpty(cinemaFilmAdapterModule.get().list.get(filmGalleryPosition).getDateSchedulesVoList())) {
            return;
        }
        List<DateSchedulesVo> dateSchedulesVoList = cinemaFilmAdapterModule.get().list.get(filmGalleryPosition).getDateSchedulesVoList();
        // Both sides go through the same timestampStr2string conversion, so only the day part is
        // compared.
        String scheduleDateFormat = DateUtil.timestampStr2string(scheduleDate, "yyyy-MM-dd");
        if (AndroidUtil.getInstance().isEmpty(scheduleDateFormat)) {
            return;
        }
        for (int i = 0; i < dateSchedulesVoList.size(); i++) {
            DateSchedulesVo dateSchedulesVo = dateSchedulesVoList.get(i);
            if (AndroidUtil.getInstance().isEmpty(dateSchedulesVo)) {
                continue;
            }
            String scheduleDateFormatTemp = DateUtil.timestampStr2string(dateSchedulesVo.getDate(), "yyyy-MM-dd");
            if (scheduleDateFormat.equalsIgnoreCase(scheduleDateFormatTemp)) {
                scheduleDatePosition = i;
                break;
            }
        }
    }

    /**
     * The banners are exclusive. Example: logged in without a bound card gives showBindCard true,
     * showCreate true only if the cinema allows applying, and showLogin false. Logged out gives
     * showBindCard and showCreate false and showLogin true. hideToday turns all three off.
     */
    private void refreshBottomLayout(boolean isBindCard, boolean canCreateCard) {
        showBindCard.set(LoginHelper.getInstance().checkSessionValid() && !isBindCard && !hideToday);
        showCreate.set(showBindCard.get() && canCreateCard && !hideToday);
        showLogin.set(!LoginHelper.getInstance().checkSessionValid() && !showBindCard.get() && !hideToday);
    }

    /**
     * 提示排期已停售
     */
    private void schduleIsStopSell() {
        // A single confirm button; its callback reloads the schedule.
        dialogBindingObject.set(new SwitchDialogInfoVo(messageSparse.get(MessageParamsInt.SCHEDULE_STOP_SELL_TIPS), messageSparse.get(MessageParamsInt.OK), null, switchLayoutCallBack));
    }

    private void goToSelectSeat(ScheduleVo scheduleVo){
        // Needs a valid current date and a film name, because the seat screen receives both
        // through the ScheduleVo.
        if (isScheduleVoEmpty(scheduleDatePosition) || AndroidUtil.getInstance().isEmpty(currentCinemaFilmVo.get().getFilmName())) {
            return;
        }
        // The film name and id are copied into the showtime, and its cached spannable text is
        // cleared, before it is passed to the seat screen along with the activity id from the
        // launch extras.
        scheduleVo.setFilmName(currentCinemaFilmVo.get().getFilmName());
        scheduleVo.setFilmId(currentCinemaFilmVo.get().getFilmId());
        scheduleVo.clearSpannableString();
        SmartTargets
                .toSeatActivityATarget()
                .params(SeatRequestIBuilder
                        .newBuilder()
                        .cinemaVo(cinemaVo.get())
                        .activityId(activityId)
                        .scheduleVo(scheduleVo))
                .go(activity);
    }


    public String getCinemaName() {
        // Returns an empty string instead of null while no cinema is known.
        return cinemaVo.get() != null ? cinemaVo.get().getName() : "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen can set this flag. It is cleared before reloading, so the reload happens
        // once per request.
        boolean needRefresh =  AppPrefsSPBuilder.needRefreshFilmShow();
        if (needRefresh) {
            AppPrefsSPBuilder.needRefreshFilmShow(false);
            loadFilmSchedule();
        }
        // isBindCard is derived from the banner's current state, so a visible bind banner stays
        // visible if the session is still valid, and a logout since the last check switches to the
        // login banner.
        refreshBottomLayout(!showBindCard.get(), cinemaVo.get() != null && cinemaVo.get().canApply());
    }

    /**
     * 去下一天的场次
     */
    public void onClickNextDateSchedule() {
        if (AndroidUtil.getInstance().isEmpty(currentCinemaFilmVo) || AndroidUtil.getInstance().isEmpty(currentCinemaFilmVo.get().getDateSchedulesVoList())) {
            return;
        }
        // Moves to the first later date that still has an unexpired showtime. If there is none,
        // scheduleDatePosition is unchanged and the current date is simply reselected.
        for (int i = scheduleDatePosition + 1; i < currentCinemaFilmVo.get().getDateSchedulesVoList().size(); i++) {
            if(isExistUnExpiredSchedule(i)){
                scheduleDatePosition = i;
                break;
            }
        }
        selectFilmScheduleDate(scheduleDatePosition);
    }


    public  void buyGood() {
        SmartTargets
                .toNewGoodListActivityATarget()
                .params(GoodListRequestIBuilder
                        .newBuilder()
                        .selectCinema(cinemaVo.get()))
                .go(activity);
    }

    /**
     * Bound by the layout as click handlers. They are created in initButtonCallBack and cleared in
     * destroy.
     */
    public View.OnClickListener reloadListener,loginClickListener,bindCardClickListener,createListener,onPhoneClick,onCinemaClick;

    public  boolean hasGoodStore(){
        // A missing cinema counts as having no goods store.
        return cinemaVo.get()  == null ? false :cinemaVo.get().isGoodable();
    }


    @Bindable
    public  int getMoreVisibility(){
        // The "more" control appears only when there are more than two offers and the configured
        // list direction is 1.
        return activityAdapterModule.get() != null && activityAdapterModule.get().list.size() > 2 && TicketConstant.config.privilegeListDirectionInSchedulePage() == 1 ? View.VISIBLE : View.GONE;
    }

    /**
     * Row height of the offer list: 44dp converted to pixels. showMore and getMoreLabel compare
     * against twice this value.
     */
    int activityRecyclerViewItemHeight = AndroidUtil.getInstance().dpToPx(44, TicketBaseApplication.getInstance());
    private  RecyclerView activityRecyclerView;
    /**
     * Computed once when the object is built. If the stored hide-tips day equals today's date,
     * every banner stays hidden for this instance.
     */
    boolean hideToday = DateUtil.dateFormat.format(new Date()).equals(AppPrefsSPBuilder.hideTipsDay());
    /**
     * Toggles the offer list between two rows and all rows. Example with 5 offers and row height
     * h: a height above 2h collapses to 2h, otherwise it expands to 5h. The label then flips to
     * match. setActivityRecyclerView must have been called first.
     */
    public  void showMore(){
        ViewGroup.LayoutParams lp;
        lp = activityRecyclerView.getLayoutParams();
        if(lp.height > activityRecyclerViewItemHeight * 2){
            lp.height = activityRecyclerViewItemHeight * 2;
        }else{
            lp.height = activityAdapterModule.get().list.size() * activityRecyclerViewItemHeight;
        }
        activityRecyclerView.setLayoutParams(lp);
        notifyPropertyChanged(BR.moreLabel);
    }

    @Bindable
    public  boolean isActivityUpperMarginShow(){
        // The upper margin needs a goods store, visible offers and list direction 0.
        return  hasGoodStore()
                && showActivityList.get()
                && TicketConstant.config.privilegeListDirectionInSchedulePage() == 0;
    };

    @Bindable
    public  boolean isActivityLowerMarginShow(){
        return   showActivityList.get() && TicketConstant.config.privilegeListDirectionInSchedulePage() == 0;
    }

    public  boolean isUpperDividerShow(){
        // Used when there is no goods store and the list direction is 1.
        return  !hasGoodStore() && TicketConstant.config.privilegeListDirectionInSchedulePage() == 1 ;
    }


    @Bindable
    public  String getMoreLabel(){
        ViewGroup.LayoutParams lp;
        lp = activityRecyclerView.getLayoutParams();
        // Uses the same "taller than two rows" test as showMore, so the label reflects the state
        // after a toggle.
        return lp.height > activityRecyclerViewItemHeight * 2 ? activity.getString(R.string.more_privilege_up):  activity.getString(R.string.more_privilege_down);
    }


    @Override
    public void destroy() {
        // Pending schedule requests for classKey are cancelled before the listeners and activity
        // are dropped, so a late response does not reach this model.
        scheduleService.cancel(classKey);
        activityAdapterModule.get().setListeners(null);
        cinemaFilmAdapterModule.get().setListeners(null);
        filmScheduleDateAdapterModule.get().setListeners(null);
        filmScheduleAdapterModule.get().setListeners(null);
        reloadListener = null;
        loginClickListener = null;
        onPhoneClick = null;
        onCinemaClick = null;
        bindCardClickListener = null;
        activity = null;
        // A CancelAllDialogVo is set so the bound view dismisses any dialog that is still open.
        dialogBindingObject.set(new CancelAllDialogVo());
        super.destroy();
    }

    //==============有没有推广码，动态添加高度
    private int itemHeightdefault;
    private int itemHeightMax;//有二维码的

    /**
     * The sum of the row heights, using itemHeightMax for rows that have privilege tags. Example:
     * 3 rows, one tagged, default 80, max 120 gives 80 + 80 + 120 = 280. An empty list returns -1.
     */
    public  int getHeight(ArrayList<ScheduleVo> list){
        int result = -1;
        if(!AndroidUtil.getInstance().isEmpty(list)){
            result = 0;
            for (ScheduleVo vo : list){
                if(AndroidUtil.getInstance().isEmpty(vo.privilegeTagSimpleVoList)){
                    result += itemHeightdefault;
                }else{
                    result += itemHeightMax;
                }
            }
        }
        return  result;
    }

    public  void hideLogin(){
        showLogin.set(false);
        // Stores today's date. Instances built later on the same day read it into hideToday and
        // keep the banners hidden.
        AppPrefsSPBuilder.hideTipsDay(DateUtil.dateFormat.format(new Date()));
    }

    public  void hideBind(){
        showBindCard.set(false);
        AppPrefsSPBuilder.hideTipsDay(DateUtil.dateFormat.format(new Date()));
    }


}
