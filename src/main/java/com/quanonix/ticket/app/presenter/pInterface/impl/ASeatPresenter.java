/*
 * Runs a cinema seat-selection screen. It takes the chosen cinema and schedule from saved state or
 * the launching intent, asks the seat service for the seat map, and turns the result through
 * SeatsUtil into per-section maps for the view. Seats that the view reports through
 * onSeatStatusChange are locked on the server, and lockSeatStatus decides whether an existing lock
 * is reused or released and taken again. Every service request is tagged with this presenter's
 * hashCode so that detachView can cancel it. It also fetches a sold-seat image theme, which is
 * downloaded and cached per film, and handles the first unpaid order the server reports.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import com.prisaro.movie.seat.SeatsUtil;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.ConfirmOrderRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SeatRequest;
import com.quanonix.ticket.app.presenter.extras.request.SeatRequestIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.ASeatPresenterAbstract;
import com.quanonix.ticket.app.presenter.util.SeatUtil;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.SoldSeatThemeVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.callbackDiscreteness.BaseHandler;
import com.quanonix.ticket.common.listener.LoadBitmapCallback;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.FileDownloadUtil;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.util.ZipUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ASeatPresenter extends ASeatPresenterAbstract {
  private BaseHandler baseHandler;
  /**
   * Parsed from the launching intent in attachView. It supplies the initial cinema and schedule on
   * a fresh start, and the activityId passed on to the next screen.
   */
  SeatRequest req;
  private SeatService seatBiz;
  private CinemaVo selectCinemaVo;
  private ScheduleVo selectScheduleVo;
  private MtopResultListener<SeatMapMo> getSeatBack;
  private MtopResultListener<LockSeatsMo> lockSeatsBack;
  /**
   * Holds the result of the last successful lock together with the seats selected at that moment.
   * It stays null until a lock succeeds, and while it is non-null justback asks the view before
   * leaving.
   */
  private LockSeatsVo lockSeatsVo;
  /**
   * Replaced by the list handed to onSeatStatusChange, and cleared whenever a new seat map arrives
   * or a section is clicked. It is read when building lock ids and when comparing against an
   * existing lock.
   */
  public List<FlagSeatMo> selectedSeats = new ArrayList<FlagSeatMo>();
  /**
   * Set in initViewData together with date, and read in showIsNotToday once seats have loaded.
   */
  private boolean isNotToday = false;
  private long date;
  private SoldSeatThemeVo curSoldSeatThemeVo, newSoldSeatThemeVo;
  /**
   * Index into listSeatMap of the section on screen. It starts at 0 and is changed only by
   * clickSection.
   */
  private int selectSection = 0;
  private List<FlagSeatMap> listSeatMap;
  private SeatsUtil seatsUtil;
  private OrderService orderService;
  private MtopResultListener<BaseMo> cancelOrderBack;
  /**
   * Set only by checkHasUnPaidOrders. cancelOrder and gotoOrderDetail read its orderId and
   * orderType.
   */
  private OrderMo needToPayOrder;

  @Override
  public void attachView(ASeatVInterface vInterface, Bundle saveInstanceState, Intent intent,
      BaseHandler baseHandler) {
    req = SeatRequestIBuilder.getSmart(intent);
    seatBiz = (SeatService) ShawshankServiceManager.getSafeShawshankService(SeatService.class.getName(), SeatServiceImpl.class.getName());
    orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
    // The result listeners are built here, before the superclass attach, so the fields are filled
    // before any load method passes them to a service.
    initGetSeatsBack();
    initLockSeatBack();
    initCancelOrderBack();
    super.attachView(vInterface, saveInstanceState, intent, baseHandler);
  }

  private void initGetSeatsBack(){
    getSeatBack = new MtopDefaultLResultListener<SeatMapMo>() {
      @Override
      public void onPreExecute() {
        if (isViewAttached()) {
          getView().loadingSeat();
        }
      }
      @Override
      public void onSuccess(SeatMapMo soldSeatMo) {
        if(isViewAttached()) {
          // A null map and a map without sections are both reported as an empty seat list.
          if (soldSeatMo == null || AndroidUtil.getInstance().isEmpty(soldSeatMo.sections)) {
            getView().receiveEmptySeatList();
          } else {
            // The previous selection is dropped because its seats belong to the map being
            // replaced.
            selectedSeats.clear();
            listSeatMap = translatesAdapter(soldSeatMo);
            getView().receiveSeatList(listSeatMap);
            showIsNotToday(soldSeatMo.notice);
            checkHasUnPaidOrders(soldSeatMo.unpaidOrders);
            if(soldSeatMo.sections.size() > 0) {
              // Only the first section's gold-seat flag is used here, and only the exact string
              // "Y" turns it on.
              getView().showGoldSeat("Y".equals(soldSeatMo.sections.get(0).showGoldSeatFlag));
            }
          }
        }
      }

      @Override
      public void onFail(int resultCode, int bizErrCode, String errCodeShow) {
        if (isViewAttached()) {
          // result code 3: login required but cancelled
          if(resultCode == 3){
            getView().loginCancel();
          }else {
            getView().receiveSeatListFail(errCodeShow);
          }
        }
      }
    };
  }

  private void checkHasUnPaidOrders(List<OrderMo> mos){
    // Only the first unpaid order is considered, and it must carry a non-empty orderId and
    // orderType. Otherwise needToPayOrder keeps whatever it held before and nothing is shown.
    if(!AndroidUtil.getInstance().isEmpty(mos) && mos.get(0) != null
        && !AndroidUtil.getInstance().isEmpty(mos.get(0).orderId)
        && !AndroidUtil.getInstance().isEmpty(mos.get(0).orderType)){
      needToPayOrder = mos.get(0);
      getView().showUnPaidOrder();
    }
  }

  private void initLockSeatBack(){
    lockSeatsBack = new MtopDefaultLResultListener<LockSeatsMo>() {
      @Override
      public void onPreExecute() {
        if (isViewAttached()) {
          getView().lockingSeat();
        }
      }
      @Override
      public void onSuccess(LockSeatsMo lockSeatsMo) {
        if (isViewAttached()) {
          // Pairs the server's lock result with the selection that was locked, so that
          // lockSeatStatus can later tell whether the same seats are still held.
          lockSeatsVo = new LockSeatsVo(lockSeatsMo, selectedSeats);
          getView().lockSeatSuccess();
        }
      }

      @Override
      public void onFail(int resultCode, int bizErrCode, String errCodeShow) {
        if(isViewAttached()) {
          getView().lockSeatFail(errCodeShow);
        }
      }
    };
  }

  private void initCancelOrderBack(){
    cancelOrderBack = new MtopDefaultLResultListener<BaseMo>(){
      @Override
      public void onPreExecute() {
        if(isViewAttached()) {
          getView().showCancelOrderLoading();
        }
        super.onPreExecute();
      }

      @Override
      public void onSuccess(BaseMo bizData) {
        if(isViewAttached()) {
          getView().cancelOrderSuccess();
        }
        super.onSuccess(bizData);
      }

      @Override
      public void onFail(int resultCode, int bizErrCode, String errCodeShow) {
        if(isViewAttached()) {
          getView().cancelOrderFail(errCodeShow);
          // After a failed cancel, the view is also sent to the detail page of the unpaid order.
          gotoOrderDetail();
        }
        super.onFail(resultCode, bizErrCode, errCodeShow);
      }
    };
  }

  /**
   * With needShow true, used by lockSeat when the held seats differ, a successful unlock is
   * followed by locking the current selection. With false, used by goBack, the seats are released
   * without any view updates or re-lock.
   */
  private  MtopDefaultLResultListener<BaseMo> getUnLockSeatBack(final boolean needShow) {
    return new MtopDefaultLResultListener<BaseMo>() {
      @Override
      public void onPreExecute() {
        if (isViewAttached() && needShow) {
          getView().isCheckSeat();
        }
        super.onPreExecute();
      }

      @Override
      public void onSuccess(BaseMo baseMo) {
        if (isViewAttached() && needShow) {
          getView().isCheckSeatSuccess();
          // The re-lock is tagged with the outer presenter's hashCode, so detachView cancels it
          // like any other request.
          seatBiz.lockSeat(ASeatPresenter.this.hashCode(), selectCinemaVo.getCinemaLinkId(), selectScheduleVo.getScheduleId(),
              SeatUtil.getInstance().fomatLockSeatsIDToString(selectedSeats), selectScheduleVo.getScheduleKey(), lockSeatsBack);
        }
        super.onSuccess(baseMo);
      }

      @Override
      public void onFail(int resultCode, int bizErrCode, String errCodeShow) {
        if (isViewAttached() && needShow) {
          getView().isCheckSeatFail();
        }
        super.onFail(resultCode, bizErrCode, errCodeShow);
      }
    };
  }

  /**
   * A new listener is built on every call. It decides between showing the cached theme and
   * downloading a new one.
   */
  private MtopDefaultLResultListener<SoldSeatThemeMo> getSoldSeatThemeBack() {
    return new MtopDefaultLResultListener<SoldSeatThemeMo>() {
      @Override
      public void onPreExecute() {
        if (isViewAttached()) {
          getView().loadingSeat();
        }
        super.onPreExecute();
      }

      @Override
      public void onSuccess(SoldSeatThemeMo soldSeatThemeMo) {
        // This local variable shadows the field of the same name; only the local is used in this
        // method.
        SoldSeatThemeVo newSoldSeatThemeVo = new SoldSeatThemeVo(soldSeatThemeMo);

        // The DEFAULT theme code stops all processing: nothing is shown, and the cached theme is
        // not refreshed.
        if ("DEFAULT".equals(newSoldSeatThemeVo.getThemeCode())) return;
        if (curSoldSeatThemeVo == null) {
          downloadSoldSeatTheme(newSoldSeatThemeVo);
        } else {
          // If the data has been there ,just to show it first,If you find a new version of the update.
          updateSoldSeatBitmap(curSoldSeatThemeVo);
          // For example, a cached code A with a new code B downloads B. The same code with
          // modifyDate 5 against a cached 3 also downloads. A new modifyDate of 0 keeps the cached
          // theme.
          if (!curSoldSeatThemeVo.getThemeCode().equals(newSoldSeatThemeVo.getThemeCode())) {
            downloadSoldSeatTheme(newSoldSeatThemeVo);
          } else if (newSoldSeatThemeVo.getModifyDate() > 0 && newSoldSeatThemeVo.getModifyDate()
              != curSoldSeatThemeVo.getModifyDate()) {
            downloadSoldSeatTheme(newSoldSeatThemeVo);
          }
        }
      }
    };
  }

  private void downloadSoldSeatTheme(final SoldSeatThemeVo newSoldSeatThemeVo) {
    // Downloading waits until the theme's effect date has passed. A null theme or a future effect
    // date means no download.
    if (newSoldSeatThemeVo != null && System.currentTimeMillis() >= newSoldSeatThemeVo.getEffectDate()) {
      FileDownloadUtil.download("soldSeat.zip", newSoldSeatThemeVo.getZipUrl(), new FileDownloadUtil.OnDownloadFinish() {
        @Override
        public void onFinish(String localPath, boolean isSuccess) {
          try {
            // The archive is unzipped under the app path in soldSeat/<filmId>, and the theme is
            // stored under the film id. That is the key initSaveInstanceState reads it back from.
            if (isSuccess&&selectScheduleVo!=null) {// If download success,if it's finish when selectScheduleVo == null,not go.
              //path = appPath/soldSeat/filmId
              File file = new File(AppUtil.getAppPath(), "soldSeat" + File.separator + selectScheduleVo.getFilmId());
              //unzip
              ZipUtil.unzip(new File(AppUtil.getAppPath(), "soldSeat.zip"), file.getAbsolutePath());
              newSoldSeatThemeVo.setImageFileList(file);
              //delete cache and save the new.
              StorageHelper.save(TicketBaseApplication.getInstance(),selectScheduleVo.getFilmId(),null);
              StorageHelper.save(TicketBaseApplication.getInstance(),selectScheduleVo.getFilmId(),newSoldSeatThemeVo);
              //update the new
              updateSoldSeatBitmap(newSoldSeatThemeVo);
            }
          } catch (Exception e) {}

        }
      });
    }
  }

  private void updateSoldSeatBitmap(final SoldSeatThemeVo soldSeatTheme) {
    // A theme is shown only while the view is attached and the current time lies between its
    // effect and expiry dates, with both ends included.
    if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(soldSeatTheme)
        && System.currentTimeMillis() >= soldSeatTheme.getEffectDate()
        && System.currentTimeMillis() <= soldSeatTheme.getExpiredDate()) {
      ImageUtil.loadLocalBitmaps(soldSeatTheme.getImageFileList(), new LoadBitmapCallback() {
        @Override
        public void onLoadBack(Bitmap bm) {

        }

        @Override
        public void onLoadBack(List<Bitmap> bmList) {
          getView().updateSoldSeatBitmaps(bmList);
        }
      });
      // A local legend file takes precedence. Only when it is absent is the legend value handed to
      // the view to load as an image.
      if (!StringUtil.isEmpty(soldSeatTheme.getLegendFilePath())) {
        ImageUtil.loadLocalBitmap(soldSeatTheme.getLegendFilePath(), new LoadBitmapCallback() {
          @Override
          public void onLoadBack(Bitmap bm) {
            getView().updateSoldSeatLegend(bm);
          }

          @Override
          public void onLoadBack(List<Bitmap> bmList) {

          }
        });
      } else if(!StringUtil.isEmpty(soldSeatTheme.getLegend())){
        getView().loadSoldSeatImage(soldSeatTheme.getLegend());
      }
    }
  }

  private List<FlagSeatMap> translatesAdapter(SeatMap seatMap){
    int levelNumber = AppPrefsSPBuilder.levelNumber();
    // SeatsUtil is built with the user's level number and the server time difference. It is kept
    // in seatsUtil because later level refreshes, section switches and the gap check in
    // ensureSelectSeat all go through it.
    seatsUtil = new SeatsUtil(seatMap, getView().getContext().getApplicationContext(), levelNumber, ServerTime.getTimeDiff());
    return seatsUtil.formatSeats();
  }

  @Override
  public void refreshStatusByLevelNumber(){
    // Before the first seat map arrives there is no SeatsUtil, so the call does nothing.
    if(seatsUtil == null){return;}
    int levelNumber = AppPrefsSPBuilder.levelNumber();
    listSeatMap = seatsUtil.refreshStatusByLevelNumber(listSeatMap, levelNumber);
    if(listSeatMap == null){return;}
    // The current section is redrawn only if that index still exists in the refreshed maps.
    if(listSeatMap.size() > selectSection){
      getView().showSectionSeat(seatsUtil.refreshStatusByLevelNumber(listSeatMap, levelNumber).get(selectSection));
    }
  }

  private boolean checkHasSpecialSeat(SeatMap seatMap){
    // Returns true at the first lover seat found, and false when the map has no seats.
    for (SeatMo mo:seatMap.seats){
      if (mo.isLover()){
        return true;
      }
    }
    return false;
  }

  @Override
  protected void initSaveInstanceState(Bundle saveInstanceState, Intent intent, BaseHandler baseHandler) {
    // Restored state fills only fields that are still null, and a fresh start copies the values
    // from req. The keys "selectCinema" and "schudele" must stay the same as in
    // getSaveInstanceState.
    if (saveInstanceState != null) {
      if (selectCinemaVo == null) {
        selectCinemaVo = (CinemaVo) saveInstanceState.get("selectCinema");
      }
      if (selectScheduleVo == null) {
        selectScheduleVo = (ScheduleVo) saveInstanceState.get("schudele");
      }
    } else if (intent != null) {
      selectCinemaVo = req.cinemaVo;
      selectScheduleVo = req.scheduleVo;
    }
    this.baseHandler = baseHandler;
    if (selectScheduleVo != null) {
      // Loads the cached theme for this film, which getSoldSeatThemeBack later compares with the
      // server's theme.
      curSoldSeatThemeVo = StorageHelper.get(TicketApplication.getInstance(), selectScheduleVo.getFilmId(), SoldSeatThemeVo.class);
    }
  }

  @Override
  public void initViewData() {
    if (!isViewAttached()) return;
    if (selectScheduleVo != null) {
      if (!AndroidUtil.getInstance().isEmpty(selectScheduleVo.getFilmName())) {
        getView().receiveFilmName(selectScheduleVo.getFilmName());
      }
      // A show time of 0 is treated as unknown, so no date is shown and the not-today flag stays
      // false.
      if (selectScheduleVo.getShowTime() != 0) {
        getView().receiveDateTime(selectScheduleVo.getShowTime(), selectScheduleVo.getShowTime());
        //remember the show date when it is not today
        if (DateUtil.isNotToday(selectScheduleVo.getShowTime())) {
          date = selectScheduleVo.getShowTime();
          isNotToday = true;
        }
      }
      // Language and version are shown only when both are present.
      if (!AndroidUtil.getInstance().isEmpty(selectScheduleVo.getFilmLang()) && !AndroidUtil.getInstance().isEmpty(selectScheduleVo.getFilmVersion())) {
        getView().receiveLanguageAndVision(String.valueOf(selectScheduleVo.getFilmLang()), String.valueOf(selectScheduleVo.getFilmVersion()));
      }
      if (!AndroidUtil.getInstance().isEmpty(selectScheduleVo.getHallName())) {
        getView().receiveHallName(selectScheduleVo.getHallName());
      }
    }
    if (selectCinemaVo != null && !AndroidUtil.getInstance().isEmpty(selectCinemaVo.getName())) {
      getView().receiveCinemaName(selectCinemaVo.getName());
    }
  }

  private void showIsNotToday(String notice) {
    if (isViewAttached()) {
      if (isNotToday) {
        getView().isNotTodaySchedule(date);
      }
      //first check if we donot have to show the notice,if not,show it
      if (StorageHelper.getInstance(getView().getContext()).getBoolean("show_notice", true) && !AndroidUtil.getInstance().isEmpty(notice)) {
        getView().showNotice(AndroidUtil.getInstance().splitString(notice));
      }
    }
  }

  @Override
  public void loadSeat() {
    // The request needs the cinema link id, schedule id and schedule key; if any is missing, no
    // request is sent and the view gets no callback. The hall id is not checked.
    if (selectCinemaVo != null && selectScheduleVo != null && !StringUtil.isEmpty(selectCinemaVo.getCinemaLinkId()) && !StringUtil.isEmpty(selectScheduleVo.getScheduleId()) && !StringUtil.isEmpty(selectScheduleVo.getScheduleKey())) {
      seatBiz.getSeats(hashCode(), selectCinemaVo.getCinemaLinkId(), selectScheduleVo.getHallId(), selectScheduleVo.getScheduleId(), selectScheduleVo.getScheduleKey(), getSeatBack);
    }
  }

  @Override
  public void loadSoldSeatBitmap() {
    if (selectScheduleVo != null && !StringUtil.isEmpty(selectScheduleVo.getFilmId())) {
      seatBiz.getSoldSeatTheme(hashCode(), selectScheduleVo.getFilmId(), getSoldSeatThemeBack());
    }
  }

  @Override
  public void ensureSelectSeat(){
      // SeatsUtil's intervalColumn check decides whether the selection may be locked at all. When
      // it fails, the view is told the selection cannot be used.
      if(seatsUtil.intervalColumn(selectedSeats)){
        lockSeat();
      }else {
        getView().cantSelectCast();
      }
  }

  private void lockSeat() {
    if (!AndroidUtil.getInstance().isEmpty(selectedSeats)) {
      // Status 1 locks the seats fresh. Status 2 releases the held lock and then re-locks through
      // getUnLockSeatBack(true). Any other status keeps the existing lock and reports success
      // straight away.
      int status = lockSeatStatus();
      if(status == 1) {
        seatBiz.lockSeat(hashCode(), selectCinemaVo.getCinemaLinkId(), selectScheduleVo.getScheduleId(),
            SeatUtil.getInstance().fomatLockSeatsIDToString(selectedSeats),
            selectScheduleVo.getScheduleKey(), lockSeatsBack);
      }else if(status == 2){
        unLockSeat(true);
      }else {
        getView().lockSeatSuccess();
      }
    } else {
      if(isViewAttached()) {
        getView().selectSeatIsEmpty();
      }
    }
  }

  private int lockSeatStatus(){
    int code;
    // With no previous lock, or one without seat ids, a fresh lock is needed.
    if(lockSeatsVo == null || AndroidUtil.getInstance().isEmpty(lockSeatsVo.selectedSeatIds)){
      code = 1;   //need go lockSeatBack
    }else {
      // The held ids are split on '|' into a set, so duplicate ids count once.
      String[] seatIds = lockSeatsVo.selectedSeatIds.split("\\|");
      HashSet<String> seatsIdSet = new HashSet<String>();
      for(int j = 0; j < seatIds.length; j ++){
        seatsIdSet.add(seatIds[j]);
      }
      int size = 0;
      // A lover seat stands for two server seats, so it adds 2 to the expected count.
      for(int j = 0; j < selectedSeats.size(); j ++){
        if(selectedSeats.get(j).getLoverFlagSeatMo() != null){
          size = size + 2;
        }else {
          size = size + 1;
        }
      }
      // For example, a held lock of "a|b" with a and b selected gives 2 against 2. Both ids are
      // removed, the set ends up empty, and the result is 3 if endTime is above 60000. Selecting
      // only a gives 1 against 2, so the result is 2.
      if(seatsIdSet.size() == size) {
        for (int j = 0; j < selectedSeats.size(); j++) {
          if (selectedSeats.get(j).getLoverFlagSeatMo() != null) {   //点击的是情侣座，要多解锁一个
            seatsIdSet.remove(selectedSeats.get(j).getLoverFlagSeatMo().seatMo.seatId);
          }
          seatsIdSet.remove(selectedSeats.get(j).seatMo.seatId);
        }

        if(seatsIdSet.size() == 0 && lockSeatsVo.getEndTime() > 1000 * 60){
          code = 3;   //same seats already locked and still valid
        }else {
          code = 2;  //need unLockAgainBack
        }
      }else{
        code = 2;
      }
    }
    return code;
  }

  private void unLockSeat(final  boolean needShowAndLockAgain) {
    // Uses the lock order id of the held lock, so this needs lockSeatsVo from an earlier
    // successful lock.
    seatBiz.unlockSeat(hashCode(), selectCinemaVo.getCinemaLinkId(), lockSeatsVo.getLockOrderId(), getUnLockSeatBack(needShowAndLockAgain));
  }


  @Override
  public void onSeatStatusChange(List<FlagSeatMo> selectSeatList, int count) {

    // The given list itself is stored, not a copy.
    selectedSeats = selectSeatList;

    if (isViewAttached()) {
      getView().refreshSelectSeatCount(count);
      // Pending messages are removed first so that only the latest layout message is delivered
      // after DELAY. The message carries true when at least one seat is selected.
      baseHandler.removeCallbacksAndMessages(null);
      Message msg = new Message();
      msg.what = SHOWSEATLAYOUT;
      if (count > 0) {
        msg.obj = true;
      } else {
        msg.obj = false;
      }
      baseHandler.sendMessageDelayed(msg, DELAY);
    }
  }

  @Override
  public boolean justback() {
    // Returning false keeps the screen open while the view asks whether to release the held seats.
    // Returning true means no lock is held, or the view is gone.
    if(isViewAttached() && lockSeatsVo != null){
      getView().backWillUnLockSeat();
      return false;
    }else {
      return true;
    }
  }

  @Override
  public void goBack() {
    // Releases the held seats without view updates and without re-locking.
    unLockSeat(false);
  }

  @Override
  public void cancelOrder() {
    // If the service was not obtained in attachView, it is registered and fetched here before use.
    if(orderService == null){
      ShawshankServiceManager.registerShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName(), true);
      orderService = (OrderService) ShawshankServiceManager.getShawshankService(OrderService.class
          .getName());
    }

    // Cancels the unpaid order recorded by checkHasUnPaidOrders.
    CancelOrderRequestMo requestMo = new CancelOrderRequestMo(needToPayOrder.orderId, needToPayOrder.orderType);
    orderService.cancelOrder(hashCode(), requestMo, cancelOrderBack);
  }

  @Override
  public void gotoOrderDetail() {
    if(isViewAttached()){
      Bundle bundle = new Bundle();
      bundle.putString("orderId", needToPayOrder.orderId);
      bundle.putString("orderType", needToPayOrder.orderType);
      getView().gotoOrderDetail(bundle);
    }
  }

  @Override
  public Bundle getSaveInstanceState(Bundle outState) {
    outState.putSerializable("selectCinema", selectCinemaVo);
    outState.putSerializable("schudele", selectScheduleVo);
    return outState;
  }

  @Override
  public void getGotoNextIntent() {
    if(isViewAttached()) {
      // A cinema that sells goods leads to the goods list. Otherwise the confirm-order screen
      // opens directly, with the view cast to an Activity to start it.
      if(checkCinemaHasGoods()){
        getView().goToGood(GoodListRequestIBuilder.newBuilder()
            .lockSeatBack(lockSeatsVo)
            .selectCinema(selectCinemaVo)
            .scheduleVo(selectScheduleVo)
            .activityId(req.activityId));
      }else {
        SmartTargets.toConfirmOrderActivityATarget()
            .params(ConfirmOrderRequestIBuilder.newBuilder()
              .seats(lockSeatsVo)
              .cinema(selectCinemaVo)
              .schedule(selectScheduleVo)
                .activityId(req.activityId))
            .go((Activity) getView());
      }
        // Reports the lock-and-buy click with the screen's class name.
        PushManager.getInstance().clickButton(getView().getContext().getClass().getName(), TicketApplication.getStr(R.string.lock_seat) + "_" + TicketApplication.getStr(R.string.buy_ticket));
    }
  }

  @Override
  public void clickLastSection() {
    // With a single section there is no other section to jump to, so nothing happens.
    if(listSeatMap != null && listSeatMap.size() > 1) {
      clickSection(listSeatMap.size() - 1);
    }
  }

  @Override
  public void clickSection(int section) {
    // The selection is cleared and the layout message sent even when the section turns out
    // unchanged or out of range below.
    selectedSeats.clear();
    if (isViewAttached()) {
      Message msg = new Message();
      msg.what = SHOWSEATLAYOUT;
      msg.obj = false;
      baseHandler.sendMessageDelayed(msg, DELAY);
      // Indices above 3 are ignored, as is a click on the section already shown.
      if(section > 3 )return;
      if(section == selectSection)return;
      selectSection = section;
      // Tells SeatsUtil which section is active and clears that section's selection marks before
      // it is drawn.
      seatsUtil.setSelectSectionFlagSeatMap(listSeatMap.get(selectSection));
      SeatUtil.getInstance().clearSelectSeat(listSeatMap.get(selectSection));
      getView().showSectionSeat(listSeatMap.get(selectSection));
      getView().showGoldSeat("Y".equals(listSeatMap.get(selectSection).showGoldSeatFlag));
    }
  }

  @Override
  public void notShowNoticeAgain() {
    if (isViewAttached()) {
      StorageHelper.getInstance(getView().getContext()).putBoolean("show_notice", false);
    }
  }

  private boolean checkCinemaHasGoods(){
    return selectCinemaVo != null && selectCinemaVo.isGoodable();
  }

  @Override
  public void detachView(boolean isWillRetain) {
    // Stops the handler and cancels every request tagged with this presenter's hashCode on both
    // services, so no callbacks arrive after detach. seatBiz is dropped afterwards.
    super.detachView(isWillRetain);
    if (baseHandler != null) {
      baseHandler.destory();
    }
    seatBiz.cancel(hashCode());
    seatBiz = null;
    orderService.cancel(hashCode());
  }
}
