/*
 * Shows the seat map for one screening and passes every user action to a presenter, which answers
 * through the view methods here. onCreate sets the data-bound layout, binds the ButterKnife
 * fields, then creates an ASeatPresenter and attaches this activity to it. The presenter fills in
 * the header texts, section buttons, seat map, loading dialogs and navigation. Seat taps arrive
 * through SeatTableListener and are forwarded back to the presenter. The confirm and notice
 * dialogs are built on first use, reused afterwards, and dismissed in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.ASeatPresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.ASeatPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.callbackDiscreteness.BaseHandler;
import com.quanonix.ticket.common.callbackDiscreteness.InjectMethodMessage;
import com.quanonix.ticket.common.callbackDiscreteness.InjectOrderMessage;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.databinding.ActivitySeatBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view and also as the listener for both seat-status and thumbnail events
 * from the seat table.
 */
public class SeatActivity extends TicketActivity<ActivitySeatBinding> implements ASeatVInterface,
        SeatTable.SeatTableListener,SeatTable.OnThumbnailsListener{

    /**
     * Request code for the order-detail screen; a RESULT_OK reply to it closes this activity too.
     */
    private static final int MYORDERDETAIL = 200;

    /**
     * Request code for the buy-level screen; only a reply other than RESULT_OK makes the presenter
     * refresh its level-based status.
     */
    private static final int GOTO_BUY_LEVEL = 201;

    @Bind(R.id.ihb_tv_name)
    TextView tvTitleName;

    @Bind(R.id.ifr_error_message)
    TextView tvErrorMessage;

    @Bind(R.id.ifr_refresh_layout)
    LinearLayout layoutRefresh;

    /**
     * Created in init and used by almost every handler, so it must be attached before any click or
     * callback arrives.
     */
    private ASeatPresenterAbstract seatPresenter;

    private SwitchLayoutCallBack backEnsureCallBack;

    /**
     * Built on the first back-with-locked-seats prompt and reused after that; its left button
     * calls goBack and then closes the activity.
     */
    private Dialog backEnsureDialog;

    private SwitchLayoutCallBack hasNotPaidOrderCallBack;

    private Dialog hasNotPaidOrderDialog;

    /**
     * Built once, from the time passed on the first call, and reused for every later call.
     */
    private Dialog notTodayDialog;
    private SwitchLayoutCallBack noticeCallBack;

    /**
     * 动画
     */
    private TranslateAnimation ensureSelectSeatLayoutAnimationIn;
    private TranslateAnimation ensureSelectSeatLayoutAnimationOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat);
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because the bound ids are looked up in the content
        // view.
        ButterKnife.bind(this);
        BaseHandler baseHandler = new BaseHandler(this);
        // Attaches the presenter with the saved state and launch intent each time the activity is
        // created, including recreation.
        init(savedInstanceState,getIntent(),baseHandler);
        initView();
        initAnimation();
        initListener();
    }

    /**
     * Starts with the error/refresh panel hidden and the seat panel shown, and registers this
     * activity for seat and thumbnail events.
     */
    private void initView() {
        //加载界面
        layoutRefresh.setVisibility(View.GONE);
        binding.asSeatLayout.setVisibility(View.VISIBLE);
        //影院座位列表数据
        binding.asSeatView.addListener(this);
        binding.asSeatView.setOnThumbnailsListener(this);
    }

    @Override
    public void reBindSkin() {
        // The skin is cast to Skin. A sold-seat image is loaded only when its URL is non-empty;
        // otherwise the seat view keeps its current sold-seat image.
        super.reBindSkin();

        if(!AndroidUtil.getInstance().isEmpty(((Skin)skin).seat_sold)){
            loadSoldSeatImage(((Skin) skin).seat_sold);
        }
    }

    @Override
    public void updateSoldSeatBitmaps(List<Bitmap> seatSold){
        binding.asSeatView.setSeatSoldBitmaps(seatSold);
    }
    @Override
    public void updateSoldSeatLegend(Bitmap bitmap) {
        binding.asSoldSeatImage.setImageBitmap(bitmap);
    }


    /**
     * Loads the image on an io thread, because Picasso's get() blocks until the download finishes.
     * The result is delivered on the main thread, because both the seat view and the legend are
     * views.
     */
    @Override
    public void loadSoldSeatImage(final String url) {
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String s) {
                        Bitmap bitmap = null;
                        try {
                            // getDimension returns pixels as a float; the int cast truncates, so
                            // for example 20.6 becomes 20.
                            float seatWidth = TicketApplication.getInstance().getResources().getDimension(com.quanonix.ticket.R.dimen.sold_seat_image_width);
                            float seatHeight = TicketApplication.getInstance().getResources().getDimension(com.quanonix.ticket.R.dimen.sold_seat_image_height);
                            bitmap = MyPicassoManager.getInstance().getPicasso()
                                    .load(s).resize((int) seatWidth, (int) seatHeight).get();
                        } catch (IOException e) {
                            // On an IOException the bitmap stays null, and that null still reaches
                            // the seat view and the legend.
                            e.printStackTrace();
                        }
                        return bitmap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        binding.asSeatView.setSeatSoldBitmap(bitmap);
                        updateSoldSeatLegend(bitmap);
                    }
                });
    }

    /**
     * Both animations move the confirm layout vertically by 108 dp over 200 ms. The in animation
     * starts 108 dp below the final position; the out animation ends 108 dp below it.
     */
    private void initAnimation(){

        // 锁定座位布局自下而上动画
        ensureSelectSeatLayoutAnimationIn = new TranslateAnimation(0, 0, AndroidUtil.getInstance().dpToPx(108,SeatActivity.this),0);
        ensureSelectSeatLayoutAnimationIn.setDuration(200);
        ensureSelectSeatLayoutAnimationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The layout is made visible at the start so the slide-in can be seen, since the
                // layout may be GONE before it begins.
                binding.asSeatEnsureLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //锁定座位布局自上而下动画
        ensureSelectSeatLayoutAnimationOut = new TranslateAnimation(0, 0, 0, AndroidUtil.getInstance().dpToPx(108,SeatActivity.this));
        ensureSelectSeatLayoutAnimationOut.setDuration(200);
        ensureSelectSeatLayoutAnimationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the layout at the end matters because a TranslateAnimation without
                // fill-after snaps back to the original position when it finishes.
                binding.asSeatEnsureLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The callbacks are only handed to dialogs when each dialog is first built. Back-confirm left
     * calls goBack then finishes. Unpaid-order left cancels the order and right opens its detail.
     * Notice left stops the notice from showing again.
     */
    private void initListener(){
        backEnsureCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                seatPresenter.goBack();
                finish();
            }

            @Override
            public void onClickRight() {

            }
        };

        hasNotPaidOrderCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                seatPresenter.cancelOrder();
            }

            @Override
            public void onClickRight() {
                seatPresenter.gotoOrderDetail();
            }
        };
        noticeCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                seatPresenter.notShowNoticeAgain();
            }

            @Override
            public void onClickRight() {

            }
        };
    }

    private void init(Bundle savedInstanceState,Intent intent,BaseHandler baseHandler){
        // Reuses a presenter that already exists and creates one only when the field is null.
        if(seatPresenter==null) {
            //注入Presenter
            seatPresenter = new ASeatPresenter();
        }
        seatPresenter.attachView(this, savedInstanceState,intent,baseHandler);
    }

    @Override
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity closes only when the presenter's justback returns true.
                if(seatPresenter.justback()) finish();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so all back handling goes through justback; a false
        // result keeps the activity open.
        if(seatPresenter.justback()) finish();
    }

    /**
     * The buttons map to sections as follows: First is index 0, Addition1 is 1, Addition2 is 2,
     * and Last uses clickLastSection. This matches the labels set in receiveSeatList. Each handler
     * marks exactly one of the four buttons as selected.
     */
    @OnClick(R.id.as_bt_section_first)
    public void onClickSelectSectionFirst(){
        seatPresenter.clickSection(0);
        binding.asBtSectionFirst.setSelected(true);
        binding.asBtSectionLast.setSelected(false);
        binding.asBtSectionAddition1.setSelected(false);
        binding.asBtSectionAddition2.setSelected(false);
    }

    @OnClick(R.id.as_bt_section_last)
    public void onClickSelectSectionLast(){
        seatPresenter.clickLastSection();
        binding.asBtSectionFirst.setSelected(false);
        binding.asBtSectionLast.setSelected(true);
        binding.asBtSectionAddition1.setSelected(false);
        binding.asBtSectionAddition2.setSelected(false);
    }

    @OnClick(R.id.as_bt_section_addition1)
    public void onClickSelectSectionAddition1(){
        seatPresenter.clickSection(1);
        binding.asBtSectionFirst.setSelected(false);
        binding.asBtSectionLast.setSelected(false);
        binding.asBtSectionAddition1.setSelected(true);
        binding.asBtSectionAddition2.setSelected(false);
    }

    @OnClick(R.id.as_bt_section_addition2)
    public void onClickSelectSectionAddition2(){
        seatPresenter.clickSection(2);
        binding.asBtSectionFirst.setSelected(false);
        binding.asBtSectionLast.setSelected(false);
        binding.asBtSectionAddition1.setSelected(false);
        binding.asBtSectionAddition2.setSelected(true);
    }

    @OnClick(R.id.as_seat_ensure_bt)
    public void onClickEnsureSelect(){
        seatPresenter.ensureSelectSeat();
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefresh(){
        seatPresenter.loadSeat();
    }

    @Override
    public void receiveFilmName(String filmName) {
        binding.setHeaderName(filmName);
    }

    @Override
    public void receiveCinemaName(String cinemaName) {
        binding.asCinemaName.setText(cinemaName);
    }

    @Override
    public void receiveDateTime(long dateTime,long timeTime) {
        // A dateTime of -1 leaves the time text unchanged. Any other value shows the day with its
        // weekday, a space, and the formatted showtime.
        if (dateTime != -1)
        binding.asTime.setText(DateUtil.getDayDescWithWeek(dateTime,false)+" "+ DateUtil.getMovieTimeFormatStr(timeTime));
    }

    @Override
    public void loginCancel() {
        finish();
    }

    @Override
    public void receiveLanguageAndVision(String language, String vision) {
        // For example, language "English" and vision "3D" give "(English 3D)".
        binding.asLanguageAndVision.setText("("+language+" "+vision+")");
    }

    @Override
    public void receiveHallName(String hallName) {
        binding.asCinemaHallName.setText(hallName);
    }

    /**
     * Lays out the section buttons by list size. With 4 or more sections, First, Addition1,
     * Addition2 and Last show indexes 0, 1, 2 and 3; sections past index 3 get no button. With 3,
     * Addition2 and the middle line are hidden and Last shows index 2. With 2, only the First/Last
     * row appears and Last shows index 1. With 1, the row is hidden.
     */
    @Override
    public void receiveSeatList(List<FlagSeatMap> flagSeatMap) {

        DialogManager.getInstance().cancellLoadingDialog();

        layoutRefresh.setVisibility(View.GONE);
        binding.asSeatLayout.setVisibility(View.VISIBLE);
        if(flagSeatMap.size()>3) {
            binding.asSectionLayout.setVisibility(View.VISIBLE);
            binding.asAdditionSectionLayout.setVisibility(View.VISIBLE);
            binding.asBtSectionFirst.setText(flagSeatMap.get(0).sectionName);
            binding.asBtSectionLast.setText(flagSeatMap.get(3).sectionName);
            binding.asBtSectionAddition1.setText(flagSeatMap.get(1).sectionName);
            binding.asBtSectionAddition2.setText(flagSeatMap.get(2).sectionName);

            binding.asBtSectionFirst.setSelected(true);
            binding.asBtSectionLast.setSelected(false);
            binding.asBtSectionAddition1.setSelected(false);
            binding.asBtSectionAddition2.setSelected(false);
        }else if(flagSeatMap.size() > 2){
            binding.asSectionLayout.setVisibility(View.VISIBLE);
            binding.asAdditionSectionLayout.setVisibility(View.VISIBLE);
            binding.asBtSectionAddition2.setVisibility(View.GONE);
            binding.asSectionMiddleLine.setVisibility(View.GONE);
            binding.asBtSectionFirst.setText(flagSeatMap.get(0).sectionName);
            binding.asBtSectionLast.setText(flagSeatMap.get(2).sectionName);
            binding.asBtSectionAddition1.setText(flagSeatMap.get(1).sectionName);
            binding.asBtSectionFirst.setSelected(true);
            binding.asBtSectionLast.setSelected(false);
            binding.asBtSectionAddition1.setSelected(false);
        }else if(flagSeatMap.size() > 1){
            binding.asSectionLayout.setVisibility(View.VISIBLE);
            binding.asAdditionSectionLayout.setVisibility(View.GONE);
            binding.asBtSectionFirst.setText(flagSeatMap.get(0).sectionName);
            binding.asBtSectionLast.setText(flagSeatMap.get(1).sectionName);
            binding.asBtSectionFirst.setSelected(true);
            binding.asBtSectionLast.setSelected(false);
        }else{
            binding.asSectionLayout.setVisibility(View.GONE);
        }

        // Section 0 is always drawn first, so the list must hold at least one section, and the
        // First button starts out selected to match.
        binding.asSeatView.setSeatsMap(flagSeatMap.get(0),true);
    }



    @Override
    public void showGoldSeat(boolean showGoldOrBest) {
        // Exactly one of the gold-seat legend and the best-area legend is visible after this call.
        if(showGoldOrBest){
            binding.asLlGoldSeat.setVisibility(View.VISIBLE);
            binding.asLlBestSelectArea.setVisibility(View.GONE);
        }else{
            binding.asLlGoldSeat.setVisibility(View.GONE);
            binding.asLlBestSelectArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void refreshSelectSeatCount(int seatCount) {
        // The count is the only element of the replacement list applied to the
        // has_select_seat_count template.
        List<String> listString = new ArrayList<>();
        listString.add(String.valueOf(seatCount));
        String seatNumber = AndroidUtil.getInstance().replaceCode(getString(R.string.has_select_seat_count), "", listString);
        binding.asHasSelectSeat.setText(seatNumber);
    }

    @Override
    public void cantSelectCast() {
        AndroidUtil.getInstance().showToast(SeatActivity.this,getString(R.string.cant_select_seat));
    }

    //网络请求失败
    @Override
    public void receiveSeatListFail(String  error) {
        DialogManager.getInstance().cancellLoadingDialog();
        layoutRefresh.setVisibility(View.VISIBLE);
        binding.asSeatLayout.setVisibility(View.GONE);
        binding.asSeatEnsureLayout.setVisibility(View.GONE);
        if(AndroidUtil.getInstance().isEmpty(error))
            tvErrorMessage.setText(getText(R.string.load_seat_fail));
        else
            tvErrorMessage.setText(error);
    }

    /**
     * Uses the same panel swap as a failed load, but always with the no-seats message.
     */
    @Override
    public void receiveEmptySeatList() {
        DialogManager.getInstance().cancellLoadingDialog();
        layoutRefresh.setVisibility(View.VISIBLE);
        binding.asSeatLayout.setVisibility(View.GONE);
        binding.asSeatEnsureLayout.setVisibility(View.GONE);
        tvErrorMessage.setText(getText(R.string.no_seats));
    }

    @Override
    public void loadingSeat() {
        // Each loading dialog shown here is closed by the matching result method, by
        // showSectionSeat or by onDestroy.
        DialogManager.getInstance().showLoadingDialog(SeatActivity.this, String.valueOf(getText(R.string.load_seat)),false);
    }

    @Override
    public void lockingSeat() {
        DialogManager.getInstance().showLoadingDialog(SeatActivity.this, getString(R.string.lock_seat), false,false);
    }

    @Override
    public void lockSeatSuccess() {
        // The loading dialog is closed before asking the presenter for the next step, so it does
        // not stay up over the next screen.
        DialogManager.getInstance().cancellLoadingDialog();
        seatPresenter.getGotoNextIntent();
    }

    @Override
    public void lockSeatFail(String error) {
        DialogManager.getInstance().cancellLoadingDialog();
        if (!AndroidUtil.getInstance().isEmpty(error)) {
            AndroidUtil.getInstance().showToast(SeatActivity.this,error);
        } else {
            AndroidUtil.getInstance().showToast(SeatActivity.this,getString(R.string.lock_seat_fail));
        }
    }

    @Override
    public void backWillUnLockSeat() {
        // The dialog is built once with backEnsureCallBack, and every later call shows the same
        // instance.
        if(backEnsureDialog==null){
            backEnsureDialog = DialogManager.getInstance().switchPopLayout(SeatActivity.this,
                    getString(R.string.back_will_unlock_seat),
                    getString(R.string.ensure_back),
                    getString(R.string.cancel),
                    backEnsureCallBack);
        }
        backEnsureDialog.show();
    }

    @Override
    public void selectSeatIsEmpty() {
        AndroidUtil.getInstance().showToast(SeatActivity.this,getString(R.string.select_no_seat_tip));
    }
    @Override
    public void goToGood(GoodListRequestIBuilder builder){
        SmartTargets.toNewGoodListActivityATarget().params(builder).go(this);
    }

    @Override
    public void goToPay(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(SeatActivity.this,ConfirmOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void isCheckSeat() {
        DialogManager.getInstance().showLoadingDialog(SeatActivity.this,getString(R.string.is_checking_seat),false);
    }

    @Override
    public void isCheckSeatSuccess() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void isCheckSeatFail() {
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showToast(SeatActivity.this,getString(R.string.is_checking_seat_fail));
    }

    /**
     * Replaces {0} in the template with the formatted time. The color span runs from offset 5 to 5
     * plus the time's length; for example, a 10-character time colors offsets 5 to 15. This
     * assumes the placeholder begins at offset 5.
     */
    @Override
    public void isNotTodaySchedule(long time) {
        if(notTodayDialog==null) {
            String timeDisplay = DateUtil.getWebFormatStr(time);
            Spannable spannableString = new SpannableString(getString(R.string.is_not_today).replace("{0}",timeDisplay));
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.import_text)), 5, timeDisplay.length() + 5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            notTodayDialog = DialogManager.getInstance().switchSpannablePopLayoutEx(SeatActivity.this, spannableString, getString(R.string.i_know), null, null,true);
        }
        notTodayDialog.show();
    }


    @Override
    public void showUnPaidOrder() {
        // The left button cancels the order and the right button opens its detail through the
        // presenter, which ends in gotoOrderDetail.
        if(hasNotPaidOrderDialog==null){
            hasNotPaidOrderDialog = DialogManager.getInstance().switchPopLayoutEx(SeatActivity.this,
                    getString(R.string.has_not_paid_order),
                    getString(R.string.cancel_order),
                    getString(R.string.pay_now),
                    hasNotPaidOrderCallBack,
                    false);
        }
        hasNotPaidOrderDialog.show();
    }

    @Override
    public void gotoOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(SeatActivity.this, MyOrderDetailActivity.class);
        // Opened for a result, so a RESULT_OK on return closes this activity too.
        startActivityForResult(intent, MYORDERDETAIL);
    }

    @Override
    public void showCancelOrderLoading() {
        DialogManager.getInstance().showLoadingDialog(SeatActivity.this,getString(R.string.cancel_order),false,false);
    }

    @Override
    public void cancelOrderFail(String bizMessage) {
        DialogManager.getInstance().cancellLoadingDialog();
        if (!AndroidUtil.getInstance().isEmpty(bizMessage)) {
            AndroidUtil.getInstance().showToast(SeatActivity.this,bizMessage);
        } else {
            AndroidUtil.getInstance().showToast(SeatActivity.this,getString(R.string.cancel_order_fail));
        }
    }

    @Override
    public void cancelOrderSuccess() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    /**
     * Switches the seat view to one section and restores the seat panel in case an error had
     * hidden it.
     */
    @Override
    public void showSectionSeat(FlagSeatMap flagSeatMap) {
        DialogManager.getInstance().cancellLoadingDialog();
        layoutRefresh.setVisibility(View.GONE);
        binding.asSeatLayout.setVisibility(View.VISIBLE);
        binding.asSeatView.setSeatsMap(flagSeatMap);
    }

    @Override
    public void showNotice(String content) {
        // The dialog keeps the content from its first call; later content is ignored.
        if(noticeDialog==null)
            noticeDialog = DialogManager.getInstance().switchPopLayoutEx(SeatActivity.this, content, getString(R.string.not_show_again), getString(R.string.cancel), noticeCallBack,false);
        noticeDialog.show();

    }

    private Dialog noticeDialog;

    /**
     * 选座最后反射显示影票后是否显示锁定布局
     */
    @InjectMethodMessage(invokeMethodMessage = @InjectOrderMessage(handlerWhat = 2000,sequence = 1),needReturnObj = "true")
    public void showLayoutSeatEnsureOrNot(Boolean showSeatEnsureLayOrNot) {
        if (showSeatEnsureLayOrNot) {
            if (binding.asSeatEnsureLayout.getVisibility() != View.VISIBLE) {
                binding.asSeatEnsureLayout.startAnimation(ensureSelectSeatLayoutAnimationIn);
            }
        } else {
            if (binding.asSeatEnsureLayout.getVisibility() != View.GONE) {
                binding.asSeatEnsureLayout.startAnimation(ensureSelectSeatLayoutAnimationOut);
            }
        }
    }

    @Override
    public void onSeatStatusChange(List<FlagSeatMo> selectedSeatList, int vipTipCount) {
        // Passes the selected seats and the VIP tip count straight to the presenter, which decides
        // what the view shows.
        seatPresenter.onSeatStatusChange( selectedSeatList,  vipTipCount);
    }

    @Override
    public void onGlodSeatBuyLimit(String levelNumber){
        showGlodSeatBuyLimitDialog(levelNumber);
    }

    /**
     * The dialog's button opens the buy-level screen for a result under GOTO_BUY_LEVEL.
     */
    public void showGlodSeatBuyLimitDialog(String levelLimit){
        DialogManager.getInstance()
                .showVipBuyTipDialog(this, levelLimit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SmartTargets.toBuyLevelActivityATarget().goForResult(SeatActivity.this,GOTO_BUY_LEVEL);
                    }
                },this.skin);
    }
    @Override
    public void thumbnailsChange(Bitmap bitmap,boolean isShowThumbnails) {
        // The bitmap is applied only if it is non-null and not recycled; otherwise the view is
        // still shown but keeps its previous image.
        if(isShowThumbnails){
            binding.asThumSeatView.setVisibility(View.VISIBLE);
            if(bitmap!=null&&!bitmap.isRecycled())
            binding.asThumSeatView.setImageBitmap(bitmap);
        }else{
            binding.asThumSeatView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its own state first, and the bundle it returns is what the base class
        // saves; that saved state returns through init on recreation.
        super.onSaveInstanceState(seatPresenter.getSaveInstanceState(outState));
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first so it stops calling into views that are being torn down.
        // The open dialogs are then dismissed so none outlives the activity's window.
        seatPresenter.detachView(false);
        binding.asSeatView.onDestory();
        if(backEnsureDialog != null) backEnsureDialog.dismiss();
        if(notTodayDialog!=null) notTodayDialog.dismiss();
        if(hasNotPaidOrderDialog!=null) hasNotPaidOrderDialog.dismiss();
        if(noticeDialog!=null) noticeDialog.dismiss();
        DialogManager.getInstance().cancellLoadingDialog();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK reply from the buy-level screen triggers the level refresh; other non-OK
        // replies are ignored.
        if(resultCode != RESULT_OK){
            if(requestCode == GOTO_BUY_LEVEL){
                seatPresenter.refreshStatusByLevelNumber();
            }
        }else {
            switch (requestCode){
                case MYORDERDETAIL:
                    // Without a break, this case falls through to default, which only breaks.
                    finish();
                default:
                    break;
            }
            // super.onActivityResult is reached only on the RESULT_OK path.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
