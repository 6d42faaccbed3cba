/*
 * Drives a film detail screen. It restores or builds the film object from saved state or intent
 * extras, asks the film service for the full detail, and pushes the merged result, the comment
 * list and the button visibility to the attached view. User actions become either service calls or
 * Bundles handed to the view's pageSkip, with the target screen looked up in the gotoClasses map
 * supplied to init. filmSimpleVo, myCommont and filmCommentVoList are filled by setFilmDetailData
 * and read by later click handlers, so most actions only do useful work after detail has loaded.
 * Requests are tagged with this presenter's hashCode so detachView can cancel them.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ClassParamsInt;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentListRequestIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.AFilmDetailPresenterAbstract;
import com.quanonix.ticket.app.presenter.util.RemindUtil;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.IRequestCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

public class AFilmDetailPresenter extends AFilmDetailPresenterAbstract {
    private FilmService filmService;
    /**
     * Text for the film-not-found error, read from resources in init and wrapped in an Exception
     * for showError.
     */
    private String errorMsg;
    private String filmId;
    /**
     * The film on screen: updated in place by each detail result and saved under "film" in
     * onSaveInstanceState.
     */
    public FilmSimpleVo filmSimpleVo;
    /**
     * Maps ClassParamsInt keys to the screens whose names become "skipClassName" in navigation
     * bundles; a key missing here makes get return null, and the getName call after it throws.
     */
    private SparseArray<Class<?>> gotoClasses;
    /**
     * Comment list rows in display order: the user's own comment first when present, then the
     * film's comments. It is rebuilt on each detail result, and its indexes are the positions
     * passed to selectCommentListItem.
     */
    private List<FilmCommentVo> filmCommentVoList = new ArrayList<>();
    private CommentService commentService;
    /**
     * Built in initListener; handed to login so that a successful login continues straight to
     * gotoComment.
     */
    private LoginResultListener listener;
    /**
     * The current user's comment from the last detail result, or null; it drives the edit-window
     * check and is passed to the comment list and the editor.
     */
    private FilmCommentVo myCommont;
    /**
     * Milliseconds in 24 hours (24 × 60 × 60 × 1000 = 86,400,000), the age past which an existing
     * comment can no longer be edited.
     */
    long oneday = 86400000L;
    private String loadingDataMsg;
    /**
     * Cleared when a detail request starts and set once it ends through a cache hit, success or
     * failure; the delayed loading dialog reads it so that fast responses never show the dialog.
     */
    private boolean isFinishLoadFilmDetail = false;


    @Override
    public void attachView(AFilmDetailVInterface vInterface,
                           Intent intent, Bundle savedInstanceState, SparseArray<Class<?>> gotoClasses) {
        super.attachView(vInterface, intent, savedInstanceState, gotoClasses);

    }

    /**
     * Saved state is preferred over intent extras so a recreated screen keeps the full film
     * object. When no serialized "film" is present, a bare film holding only the "filmId" extra is
     * created and filled in later by loadFilmDetail. The services and the error text must be set
     * before loadFilmDetail runs at the end, because it uses filmService and errorMsg. If both
     * bundles are null, filmSimpleVo stays null.
     */
    @Override
    protected void init(Intent intent, Bundle savedInstanceState,
                        SparseArray<Class<?>> gotoClasses) {
        Bundle bundle;
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = intent.getExtras();
        }
        if (bundle != null) {
            filmSimpleVo = (FilmSimpleVo) bundle
                    .getSerializable("film");
            if (filmSimpleVo == null) {
                filmSimpleVo = new FilmSimpleVo();
                String filmId = bundle
                        .getString("filmId");
                filmSimpleVo.setFilmId(filmId);
            }


        }
        this.gotoClasses = gotoClasses;
        // the film switchWantToSee marks once the remind dialog is answered
        filmId = filmSimpleVo == null ? null : filmSimpleVo.getFilmId();
        filmService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), CommentServiceImpl.class.getName());
        errorMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_film_detail);
        loadingDataMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_film_detail);
        if (isViewAttached()) {
            getView().initView(filmSimpleVo);
        }
        initListener();
        loadFilmDetail();
    }

    /**
     * Sends a detail request only when a film and its id are present, passing along whether the
     * login session is valid. A result arrives in one of three ways: hitCache with true applies
     * cached data at once, onSuccess applies fresh data, and onFail shows a message. Each of these
     * clears the loading dialog and marks the load finished, but a cache miss does neither and
     * waits for the network result.
     */
    @Override
    public void loadFilmDetail() {
        if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo) &&
                !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmId())) {
            FilmDetailRequestMo filmDetailRequest = new FilmDetailRequestMo(filmSimpleVo.getFilmId(), LoginHelper.getInstance().checkSessionValid());
            // Reset before sending so that the dialog timer started by this request is not
            // suppressed by an earlier load that already finished.
            isFinishLoadFilmDetail = false;
            filmService.getHotFilmDetail(this.hashCode(), filmDetailRequest, new MtopResultListener<FilmSimpleMo>() {
                @Override
                public void onPreExecute() {
                    if (isViewAttached()) {
                        // Only show the loading dialog if the request is still running after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Example: a response after 800 ms sets the flag before the timer
                                // fires at 1300 ms, so no dialog appears; a response after 2 s
                                // leaves the dialog visible until a callback cancels it.
                                if (!isFinishLoadFilmDetail && getView() != null) {
                                    getView().showLoadingDialog(loadingDataMsg);
                                }
                            }
                        }, 1300);
                    }
                }

                @Override
                public void hitCache(boolean hitCache, FilmSimpleMo responseMo) {
                    if (isViewAttached()) {
                        if (hitCache) {
                            setFilmDetailData(responseMo);
                            getView().cancelLoadingDialog();
                        }
                    }
                    if (hitCache) {
                        isFinishLoadFilmDetail = true;
                    }
                }

                @Override
                public void onSuccess(FilmSimpleMo responseMo) {
                    if (isViewAttached()) {
                        getView().cancelLoadingDialog();
                        setFilmDetailData(responseMo);
                    }
                    isFinishLoadFilmDetail = true;
                }

                @Override
                public void onFail(int resultCode, int bizCode, String bizMessage) {
                    if (isViewAttached()) {
                        getView().cancelLoadingDialog();
                        // A resultCode of 3 shows only the invalid-login tip and no error page.
                        // Any other failure shows the business message when there is one and then
                        // the not-found error.
                        if (resultCode == 3) {
                            getView().showTips(TicketApplication.getStr(R.string.invalid_login));
                        } else {
                            if (!AndroidUtil.getInstance().isEmpty(bizMessage)) {
                                getView().showTips(bizMessage);
                            }
                            getView().showError(new Exception(errorMsg), false);
                        }
                    }
                    isFinishLoadFilmDetail = true;
                }
            });
        } else {
            // Without a film id no request is sent and the error page is shown at once.
            getView().showError(new Exception(errorMsg), false);
        }
    }

    /**
     * When RemindUtil reports that the remind dialog need not be shown, the like is sent directly;
     * otherwise only the remind dialog is shown and no request goes out.
     */
    @Override
    public void onClicklike(String targetId, String targetType, final IRequestCallBack iRequestCallBack) {
        if (RemindUtil.notShowWantToRemind()) {
            // A missing id or callback shows the error instead of sending, because the success
            // path of updateWantSee calls the callback.
            if (AndroidUtil.getInstance().isEmpty(targetId) || iRequestCallBack == null) {
                getView().showError(new Exception(errorMsg), false);
            } else {
                updateWantSee(targetId, targetType, iRequestCallBack);
            }
        } else {
            getView().showRemindTipsDialog();
        }
    }

    /**
     * Sends a like (like = 1) for the given target and logs a want-see button click first. On
     * success only the caller's callback runs, even when the view is detached. On failure a tip is
     * shown if the view is attached, and the callback is not told.
     */
    private void updateWantSee(String targetId, String targetType, final IRequestCallBack iRequestCallBack) {
        FilmClickLikeRequest requset = new FilmClickLikeRequest();
        requset.like = 1;
        requset.targetType = targetType;
        requset.targetId = targetId;
        PushManager.getInstance().clickButton(getView().getActivityName(), TicketApplication.getStr(R.string.want_see));
        commentService.clickLike(this.hashCode(), requset, new MtopDefaultLResultListener<BaseMo>() {
            @Override
            public void onSuccess(BaseMo baseMo) {
                iRequestCallBack.onRequestSuccess();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                if (isViewAttached()) {
                    if (resultCode == 3) {
                        getView().showTips(TicketApplication.getStr(R.string.invalid_login));
                    } else {
                        if (!AndroidUtil
                                .getInstance()
                                .isEmpty(bizMessage)) {
                            getView().showTips(
                                    bizMessage);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the dialog choice through RemindUtil. When cb is true and init found a film id, it
     * then sends the like for that film with target type "FILM". The callback must not be null,
     * because success calls it.
     */
    @Override
    public void switchWantToSee(boolean cb, boolean checkItem, IRequestCallBack iRequestCallBack) {
        RemindUtil.switchWantToSee(cb, checkItem);
        if (cb && filmId != null) {
            updateWantSee(filmId, "FILM", iRequestCallBack);
        }
    }

    /**
     * Opens the comment list with the film and the user's own comment, which is still null if
     * detail has not loaded.
     */
    @Override
    public void onClickMoreComment() {
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(filmSimpleVo)) {
            SmartTargets.toFilmCommentListActivityATarget()
                                   .params(FilmCommentListRequestIBuilder.newBuilder()
                                                   .film(filmSimpleVo)
                                                   .comment(myCommont))
                                   .go(baseContext);
        }
    }

    /**
     * Merges the response into filmSimpleVo, then rebuilds filmCommentVoList with the user's own
     * comment at the top. For example, an own comment plus 3 film comments gives 4 rows, with
     * position 0 being the user's. The view then gets either the error page or the detail, the
     * comment list or its empty state, the buy button and the comment button.
     */
    private void setFilmDetailData(FilmSimpleMo filmSimpleMo) {
        if (isViewAttached()) {
            if (filmSimpleMo != null) {
                filmSimpleVo.updateFilmDetail(filmSimpleMo);
                myCommont = filmSimpleVo.getMyComment();
                filmCommentVoList.clear();
                if (myCommont != null) {
                    filmCommentVoList.add(myCommont);
                }

                if (AndroidUtil.getInstance().isEmpty(filmSimpleMo)) {
                    getView().showError(new Exception(errorMsg), false);
                } else {
                    getView().setFilmDetailData(filmSimpleVo);
                    getView().showFilmDetail();
                    // comments is read here without a null check, so the merge above must leave it
                    // set.
                    if (filmSimpleVo.comments.size() > 0) {
                        filmCommentVoList.addAll(filmSimpleVo.comments);
                    }
                    // The empty state shows only when there is neither an own comment nor any film
                    // comment.
                    if (AndroidUtil.getInstance().isEmpty(filmCommentVoList)) {
                        getView().showNoCommentListData();
                    } else {
                        getView().setCommentListData(filmCommentVoList, filmSimpleVo.getCommentTotalCount());
                        getView().showCommentList();
                    }
                    // The buy button is only ever shown here, never hidden.
                    if (isShowBuyTicketBtn()) {
                        getView().showBuyTicketBtn();
                    }
                    getView().showCommentBtn(filmSimpleVo.isShowCommentBtn());
                }
            }
        }
    }

    /**
     * True for films that are hot or on pre-sale.
     */
    private boolean isShowBuyTicketBtn() {
        return !AndroidUtil.getInstance().isEmpty(filmSimpleVo) && (filmSimpleVo.isHot() || filmSimpleVo.isPreSell());
    }

    /**
     * The position indexes filmCommentVoList, where the own comment sits at 0 when present;
     * positions at or beyond its size are ignored.
     */
    @Override
    public void selectCommentListItem(int position) {
        if (filmCommentVoList != null && filmCommentVoList.size() > position) {
            getView().skipToFilmCommentReply(filmCommentVoList.get(position));
        }
    }

    /**
     * A logged-in user who has bought the film goes to gotoComment, and a logged-in user who has
     * not sees a tips dialog. A user who is not logged in is sent to login, and on success the
     * listener calls gotoComment directly.
     */
    @Override
    public void onClickWriteCommentBtn() {
        if (isLogin()) {
            if (filmSimpleVo != null && filmSimpleVo.isPurchased()) {
                gotoComment();
            } else {
                getView().showCommentTipsDialog();
            }
        } else {
            LoginHelper.getInstance().login(true, listener);
        }
    }

    /**
     * Measures the own comment's age on the server clock: local time plus ServerTime's difference
     * minus the parsed create time. A comment from 30 hours ago gives 108,000,000 ms, which is
     * more than oneday, so the too-long-ago dialog shows; one from 20 hours ago opens the editor
     * for it. With no own comment, the editor opens with null and the click is logged. baseContext
     * must be an Activity for the cast.
     */
    private void gotoComment() {
        if (isViewAttached()) {
            if (myCommont != null &&
                    (System.currentTimeMillis() + ServerTime.getTimeDiff() - DateUtil.getCreateTime(myCommont.getCreateTime())) > oneday) {

                DialogManager.getInstance().switchPopLayout((Activity) baseContext,
                        TicketApplication.getStr(R.string.comment_too_long_ago), TicketApplication.getStr(R.string.i_know), null, null).show();

            } else {
                getView().skipToEditComment(myCommont, filmSimpleVo);
                PushManager.getInstance().clickButton(getView().getActivityName(), TicketApplication.getStr(R.string.write_comment));
            }
        }

    }

    /**
     * Logged in means the login helper returns account info; session validity is not checked here.
     */
    private boolean isLogin() {
        AccountMo accountMo = LoginHelper.getInstance().getLoginUserInfo();
        if (accountMo != null) {
            return true;
        }
        return false;
    }

    /**
     * Only a successful login is acted on; failure and cancel do nothing.
     */
    private void initListener() {
        listener = new LoginResultListener() {

            @Override
            public void onLoginSuccess() {
                if (isViewAttached()) {
                    gotoComment();
                }
            }

            @Override
            public void onLoginFail() {

            }

            @Override
            public void onLoginCancel() {

            }
        };
    }

    /**
     * Opens the grid view of all stills, tagged with the film detail screen as its source.
     * getAllStills must return an ArrayList for the cast.
     */
    @Override
    public void onClickStgimgsDetailBtn() {
        if (isViewAttached()) {
                            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo) && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getAllStills())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("skipClassName", gotoClasses.get(ClassParamsInt.NINE_GIRD).getName());

                    bundle.putString("skipSource", gotoClasses.get(ClassParamsInt.FILM_DETAIL).getName());

                    bundle.putStringArrayList("photoList", (ArrayList<String>) filmSimpleVo.getAllStills());

                    getView().pageSkip(bundle);
                }
        }
    }

    /**
     * Opens the single-image pager over the stills at the tapped position.
     */
    @Override
    public void onClickStgimgsItem(int position) {
        if (isViewAttached()) {
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo) && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getAllStills())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("skipClassName", gotoClasses.get(ClassParamsInt.PAGE_IMAGE).getName());

                    bundle.putStringArrayList("photoList", (ArrayList<String>) filmSimpleVo.getAllStills());

                    bundle.putInt("position", position);

                    getView().pageSkip(bundle);
                }
        }
    }

    /**
     * The config picks the route. The direct-to-schedule route uses the saved current cinema. The
     * other route reuses the cached cinema list only when it belongs to the currently selected
     * city.
     */
    @Override
    public void onClickBuyTicketBtn() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            if (TicketConstant.config.gotoSelectSchedule()) {
                bundle.putString("skipClassName", gotoClasses.get(ClassParamsInt.SELECT_FILM_SHOW).getName());
                bundle.putSerializable("selectCinema", AppPrefsSPBuilder.currentCinema());
                bundle.putString("filmId", filmSimpleVo.getFilmId());
            } else {
                String cinemaListCity = AppPrefsSPBuilder.currentCinemaListCityCode();
                String city = AppPrefsSPBuilder.selectCityCode();
                // Exactly one cached cinema skips cinema choice and goes to that cinema's
                // schedule. No list, a list from another city, or for example 3 cinemas leads to
                // cinema selection carrying the film instead.
                List<CinemaVo> cinemaVos = (city == null || !city.equals(cinemaListCity)) ? null : AppPrefsSPBuilder.cinemas();
                if (cinemaVos == null || cinemaVos.size() != 1) {
                    bundle.putString("skipClassName", gotoClasses.get(ClassParamsInt.SELECT_CINEMA_SHOW).getName());
                    bundle.putSerializable("film", filmSimpleVo);
                } else {
                    bundle.putString("skipClassName", gotoClasses.get(ClassParamsInt.SELECT_FILM_SHOW).getName());
                    bundle.putSerializable("selectCinema", cinemaVos.get(0));
                    bundle.putString("filmId", filmSimpleVo.getFilmId());
                    //presenter choose cinema
                }
            }
            getView().pageSkip(bundle);
            PushManager.getInstance().clickButton(getView().getActivityName(), TicketApplication.getStr(R.string.buy_ticket));
        }
    }

    /**
     * Opens the single-image pager over the actor posters at the tapped position;
     * getAllActorPosters must return an ArrayList.
     */
    @Override
    public void onItemActorInfoClick(int position) {
        if (isViewAttached()) {
                            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo) && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getAllActorPosters())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("skipClassName", gotoClasses.get(ClassParamsInt.PAGE_IMAGE).getName());

                    bundle.putStringArrayList("photoList", (ArrayList<String>) filmSimpleVo.getAllActorPosters());

                    bundle.putInt("position", position);

                    getView().pageSkip(bundle);

                }
        }
    }

    /**
     * Opens the grid view of all actor posters, tagged with the film detail screen as its source.
     */
    @Override
    public void onClickActorInfo() {
        if (isViewAttached()) {
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo) && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getAllActorPosters())) {
                Bundle bundle = new Bundle();
                bundle.putString("skipClassName", gotoClasses.get(ClassParamsInt.NINE_GIRD).getName());

                bundle.putString("skipSource", gotoClasses.get(ClassParamsInt.FILM_DETAIL).getName());

                bundle.putStringArrayList("photoList", (ArrayList<String>) filmSimpleVo.getAllActorPosters());

                getView().pageSkip(bundle);
            }
        }
    }

    /**
     * Opens the trailer screen with the trailer source, only when the film has one.
     */
    @Override
    public void onClickPlayTrailer() {
        if (isViewAttached()) {
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo) && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getTrailer())) {
                Bundle bundle = new Bundle();
                bundle.putString("skipClassName", gotoClasses.get(ClassParamsInt.FILM_TRAILER).getName());
                bundle.putString("filmTrailerSource", filmSimpleVo.getTrailer());
                getView().pageSkip(bundle);
            }
        }
    }

    /**
     * Saves the film under the same "film" key that init reads, so a restored screen skips
     * rebuilding it from the id.
     */
    @Override
    public Bundle onSaveInstanceState(Bundle mSavedInstanceState) {
        if (mSavedInstanceState != null && filmSimpleVo != null) {
            mSavedInstanceState.putSerializable("film", filmSimpleVo);
        }
        return mSavedInstanceState;
    }

    /**
     * Detail requests are cancelled only when retainInstance is true; comment requests are
     * cancelled on every detach once the service exists.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (retainInstance) {
            filmService.cancel(this.hashCode());
        }
        if (commentService != null) {
            commentService.cancel(this.hashCode());
        }
    }

}
