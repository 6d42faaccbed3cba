/*
 * Runs the film detail screen as the view side of AFilmDetailPresenter. onCreate binds the layout
 * and creates the presenter, then attaches it with the intent, the saved state and a map of target
 * activities. The presenter then places data through the AFilmDetailVInterface methods: initView,
 * setFilmDetailData and setCommentListData fill the views, and the show methods switch sections
 * and dialogs. Taps are forwarded to the presenter. The want-to-see request shares one success
 * callback, which updates the count and sets this screen's result. A scroll listener fades the
 * header in, and a one-time circular reveal animates the first layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.squareup.picasso.Picasso;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.adapter.BindingAdapterUtil;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ClassParamsInt;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.FilmCommentResult;
import com.quanonix.ticket.app.presenter.extras.result.FilmCommentResultIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.FilmDetailResultIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.impl.AFilmDetailPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.CommentListAdapter;
import com.quanonix.ticket.app.ui.listener.ICommentClickLikeCallBack;
import com.quanonix.ticket.app.ui.listener.IRequestCallBack;
import com.quanonix.ticket.app.ui.listener.IStillsListCallBack;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.BackgroundManager;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.FilmClassifyUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;
import com.quanonix.ticket.databinding.ActivityFilmDetailBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

public class FilmDetailActivity extends TicketActivity<ActivityFilmDetailBinding> implements AFilmDetailVInterface, IStillsListCallBack, ICommentClickLikeCallBack {
    /**
     * A RESULT_OK reply carrying this request code reloads the film detail through
     * onClickRefreshBtn.
     */
    private static final int REQUEST_CODE_COMMENT = 1;
    @Bind(R.id.btn_header_left)
    IconfontTextView btnHeaderLeft;
    @Bind(R.id.iv_film)
    ImageView ivFilm;
    @Bind(R.id.fdhi_tv_film_classify_icon)
    TextView tvFilmClassifyIcon;
    @Bind(R.id.tv_english_name)
    TextView tvEnglishName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_country)
    TextView tvCountry;
    @Bind(R.id.tv_duration)
    TextView tvDuration;
    @Bind(R.id.tv_show_date)
    TextView tvShowDate;
    @Bind(R.id.layout_show_date)
    LinearLayout layoutShowDate;
    @Bind(R.id.rb_film_rating)
    RatingBar rbFilmRating;
    @Bind(R.id.tv_rating)
    TextView tvRating;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.tv_director)
    TextView tvDirector;
    @Bind(R.id.tv_leading_roles)
    TextView tvLeadingRoles;
    @Bind(R.id.layout_actor_info)
    LinearLayout layoutActorInfo;
    @Bind(R.id.tv_stgimgs_number)
    TextView tvStgimgsNumber;
    @Bind(R.id.layout_stgimgs)
    LinearLayout layoutStgimgs;
    @Bind(R.id.scrollview_detail)
    CustomScrollView scrollviewDetail;
    @Bind(R.id.layout_film_detail_content_info)
    RelativeLayout layoutFilmDetailContentInfo;
    @Bind(R.id.layout_header)
    LinearLayout layoutHeader;
    @Bind(R.id.layout_introduction)
    RelativeLayout layoutIntroduction;
    @Bind(R.id.layout_film_stills)
    LinearLayout layoutFilmStills;
    @Bind(R.id.tv_header_name)
    TextView tvHeaderName;
    @Bind(R.id.line_header_bottom)
    View lineHeaderBottom;
    @Bind(R.id.tv_header_film_en_name)
    TextView tvHeaderFilmEnName;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.tv_film_name)
    TextView tvFilmName;
    @Bind(R.id.tv_film_version)
    TitleMarkView tvFilmVersion;
    @Bind(R.id.rl_activity_film_detail)
    RelativeLayout rlActivityFilmDetail;
    @Bind(R.id.ifdhi_play)
    ImageView play;
    @Bind(R.id.ifdbi_tv_want_see_count)
    TextView ifdbiTvWantSeeCount;
    @Bind(R.id.layout_rating)
    LinearLayout layoutRating;

    /**
     * Set as soon as the first poster load is queued. refreshDate runs from both initView and
     * setFilmDetailData, so the second call skips the poster. A failed load is not retried.
     */
    private boolean hasLoadImage = false;
    /**
     * Taken from the FilmSimpleVo passed to initView. It is used as the like target id and as the
     * id returned by setActivityResult.
     */
    private String filmId;
    /**
     * Stays null until setFilmDetailData runs, and want-to-see taps are ignored while it is null.
     */
    private FilmSimpleVo mFilmSimpleVo;
    /**
     * Set to true in onCreate and cleared by the first layout pass, so the circular reveal plays
     * at most once. onDestroy also clears it.
     */
    private boolean isFirstTransition;
    /**
     * Copied from the film in refreshDate. It decides whether the rating or the want-to-see count
     * is shown.
     */
    private boolean isComing;
    private AFilmDetailPresenter aFilmDetailPresenter;
    /**
     * Maps ClassParamsInt keys to the activity classes the presenter receives in attachView.
     */
    private SparseArray<Class<?>> gotoClasses;
    /**
     * Created on the first comment data and reused after that, so later data only refreshes it.
     */
    private CommentListAdapter commentListAdapter;
    /**
     * Rebuilt on every initRecycleView call. onDestroy drops its listeners so the click callback
     * no longer holds this activity.
     */
    private AdapterModule<String> actorModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(R.color.white);
        // The binding is set before super.onCreate. ButterKnife.bind runs after the content view
        // exists, because it looks up every @Bind id and throws on a missing one.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The presenter is created only if none exists yet, and it gets this activity as its
        // context before it is attached.
        if (aFilmDetailPresenter == null) {
            aFilmDetailPresenter = new AFilmDetailPresenter();
            aFilmDetailPresenter.setBaseContext(this);
        }
        // gotoClasses and both callbacks must exist before attachView, which receives gotoClasses
        // and may trigger the request flows that use the callbacks.
        initGotoClasses();
        initListener();
        aFilmDetailPresenter.attachView(this, this.getIntent(), savedInstanceState, gotoClasses);
        isFirstTransition = true;
        // startCircularReveal only registers a layout listener, so it depends on isFirstTransition
        // already being true.
        startCircularReveal();
    }

    /**
     * Used by showRemindTipsDialog. Each of its three buttons makes the same switchWantToSee call.
     */
    private SwitchLayoutCallback3 switchLayoutCallback3;

    /**
     * Created in initView. It receives the header background that BackgroundManager builds from
     * the poster bitmap.
     */
    private BackgroundManager.CallBack bgCallBack;
    private void initListener() {
        // The left, middle and right choices of the remind dialog all call switchWantToSee with
        // the same arguments and the shared success callback.
        switchLayoutCallback3 = new SwitchLayoutCallback3() {
            @Override
            public void onClickLeft() {
                aFilmDetailPresenter.switchWantToSee(true, false, iReauestCallBack);
            }

            @Override
            public void onClickMiddle() {
                aFilmDetailPresenter.switchWantToSee(true, false, iReauestCallBack);

            }

            @Override
            public void onClickRight() {
                aFilmDetailPresenter.switchWantToSee(true, false, iReauestCallBack);
            }
        };
        // The shared success callback for want-to-see requests. When the film is loaded, it marks
        // the film as wanted, updates its count and shows the new count. It also sets RESULT_OK
        // with filmId, so the screen that opened this one learns that the film changed.
        iReauestCallBack = new IRequestCallBack() {
            @Override
            public void onRequestSuccess() {
                if (mFilmSimpleVo != null) {
                    mFilmSimpleVo.setWantToSee(true);
                    mFilmSimpleVo.setWantToSeeCount();
                    ifdbiTvWantSeeCount.setText(String.valueOf(mFilmSimpleVo.getWantToSeeCount())
                            + getResources().getString(R.string.person_wanted_see));
                    setActivityResult(filmId);
                }
                // Runs even if no film is loaded yet, so the icon and label always switch to the
                // wanted state on success.
                showWantToSee();
            }
        };
    }

    /**
     * Passed to the presenter by onClick and by the remind dialog buttons; initListener assigns
     * it.
     */
    private IRequestCallBack iReauestCallBack;

    /**
     * 重写这个方法用于动态刷新皮肤（切换皮肤）
     */
    @Override
    public void reBindSkin() {
        // After the base class rebinds the skin, the plot text's button takes the new theme color.
        // The scroll animation is then rebuilt so that the theme color becomes the back arrow's
        // end color.
        super.reBindSkin();

        binding.tvPlot.setmButtonTextColor(((Skin) skin).skinThemeColor);
        initChangeColorAnimation(skin);
    }

    private void initChangeColorAnimation(final Skin skin) {
        // End color of the back arrow. It is the skin's theme color when a skin with that color
        // exists, otherwise the skinThemeColor resource.
        int headerEndColor;
        if (skin != null && skin.skinThemeColor != null) {
            headerEndColor = skin.skinThemeColor;
        } else {
            headerEndColor = getResources().getColor(R.color.skinThemeColor);
        }
        final int lineColor = getResources().getColor(R.color.line_color);
        final int btnLeftArrowBeginColor = getResources().getColor(R.color.white);
        final int headerColor = getResources().getColor(R.color.global_bg);
        // Per-channel distance from the white starting color to the end color. The scroll listener
        // adds a fraction of each to the white start.
        final int gapR = Color.red(headerEndColor) - Color.red(btnLeftArrowBeginColor);
        final int gapG = Color.green(headerEndColor) - Color.green(btnLeftArrowBeginColor);
        final int gapB = Color.blue(headerEndColor) - Color.blue(btnLeftArrowBeginColor);
        // The current text colors are read once. Only their RGB is kept, and the alpha is set by
        // scroll progress.
        final int headerNameColor = tvHeaderName.getCurrentTextColor();
        final int headerFilmEnNameColor = tvHeaderFilmEnName.getCurrentTextColor();

        //设置初始颜色
        toolbar.setBackgroundColor(Color.argb(0, Color.red(headerColor), Color.green(headerColor), Color.blue(headerColor)));
        // Initial state: toolbar, bottom line and both header titles are fully transparent, while
        // the back arrow is opaque white.
        lineHeaderBottom.setBackgroundColor(Color.argb(0, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)));
        tvHeaderName.setTextColor(Color.argb(0, Color.red(headerNameColor), Color.green(headerNameColor), Color.blue(headerNameColor)));
        tvHeaderFilmEnName.setTextColor(Color.argb(0, Color.red(headerFilmEnNameColor), Color.green(headerFilmEnNameColor), Color.blue(headerFilmEnNameColor)));
        btnHeaderLeft.setTextColor(Color.argb(255, Color.red(btnLeftArrowBeginColor), Color.green(btnLeftArrowBeginColor), Color.blue(btnLeftArrowBeginColor)));

        // Scroll distance over which the fade runs; the header_height dimension is passed through
        // dpToPx.
        final int lHeight = AndroidUtil.getInstance().dpToPx((int) getResources().getDimension(R.dimen.header_height), this);
        final int btnLeftArrowEndColor = headerEndColor;
        scrollviewDetail.setOnScrollChangedListener(new CustomScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // The scroll offset t goes through the same dpToPx conversion, so it is measured
                // like lHeight. Negative values match neither branch and leave the colors as they
                // are.
                int dpToPx = AndroidUtil.getInstance().dpToPx(t, FilmDetailActivity.this);
                if (dpToPx >= 0 && dpToPx <= lHeight) {

                    // rate runs from 0 to 1 across the fade range, and progress is the matching
                    // alpha from 0 to 255. Example: with lHeight 300 and an offset of 150, rate is
                    // 0.5 and progress is 127. If the end color's red is 0, then gapR is -255, and
                    // the arrow's red becomes 255 + (int)(-127.5) = 128.
                    float rate = new Float(dpToPx) / new Float(lHeight);
                    int progress = (int) (255 * rate);
                    int r = Color.red(btnLeftArrowBeginColor) + (int) (gapR * rate);
                    int g = Color.green(btnLeftArrowBeginColor) + (int) (gapG * rate);
                    int b = Color.blue(btnLeftArrowBeginColor) + (int) (gapB * rate);

                    toolbar.setBackgroundColor(Color.argb(progress, Color.red(headerColor), Color.green(headerColor), Color.blue(headerColor)));
                    lineHeaderBottom.setBackgroundColor(Color.argb(progress, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)));
                    tvHeaderName.setTextColor(Color.argb(progress, Color.red(headerNameColor), Color.green(headerNameColor), Color.blue(headerNameColor)));
                    tvHeaderFilmEnName.setTextColor(Color.argb(progress, Color.red(headerFilmEnNameColor), Color.green(headerFilmEnNameColor), Color.blue(headerFilmEnNameColor)));
                    btnHeaderLeft.setTextColor(Color.argb(255, r, g, b));
                } else if (dpToPx > lHeight) { //设置最终颜色
                    toolbar.setBackgroundColor(Color.argb(255, Color.red(headerColor), Color.green(headerColor), Color.blue(headerColor)));
                    lineHeaderBottom.setBackgroundColor(Color.argb(255, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)));
                    tvHeaderName.setTextColor(Color.argb(255, Color.red(headerNameColor), Color.green(headerNameColor), Color.blue(headerNameColor)));
                    tvHeaderFilmEnName.setTextColor(Color.argb(255, Color.red(headerFilmEnNameColor), Color.green(headerFilmEnNameColor), Color.blue(headerFilmEnNameColor)));
                    btnHeaderLeft.setTextColor(Color.argb(255, Color.red(btnLeftArrowEndColor), Color.green(btnLeftArrowEndColor), Color.blue(btnLeftArrowEndColor)));
                }
            }

        });
    }


    private void initRecycleView(FilmSimpleVo filmSimpleVo) {
        // The actor strip shows only when the film has actor posters; otherwise it is hidden.
        if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getActorPosters())) {
            binding.afdFilmActorImage.setVisibility(View.VISIBLE);

            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.small_margin));
            // Horizontal list with a small_margin gap. Each call adds another SpaceItemDecoration
            // to the same RecyclerView.
            binding.afdFilmActorImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.afdFilmActorImage.addItemDecoration(spaceItemDecoration);

            BindingAdapterUtil.bindRecycleViewLayoutId(binding.afdFilmActorImage, R.layout.recycle_item_actors_poster);
            // The posters are copied into a new list. Each item is bound to the BR.actorPoster and
            // BR.actorPosition variables of recycle_item_actors_poster.
            actorModule = new AdapterModule<>(new ArrayList<>(filmSimpleVo.getActorPosters()), BR.actorPoster, BR.actorPosition);
            SparseArray<OnClickListener> actorClickListenerSparseArray = new SparseArray<>();
            // The click listener is keyed by the BR.onActorItemClick variable and hands the tapped
            // index to the presenter.
            actorClickListenerSparseArray.append(BR.onActorItemClick, new OnClickListener() {
                @Override
                public void onClick(int i) {
                    aFilmDetailPresenter.onItemActorInfoClick(i);
                }
            });
            actorModule.setListeners(actorClickListenerSparseArray);
            BindingAdapterUtil.bindRecycleViewAdapterModule(binding.afdFilmActorImage, actorModule);
        } else {
            binding.afdFilmActorImage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.layout_actor_info)
    public void onClickActorInfo() {
        aFilmDetailPresenter.onClickActorInfo();
    }

    /**
     * 播放预告片
     */
    @OnClick(R.id.ifdhi_play)
    public void onClickPlayVideo() {
        aFilmDetailPresenter.onClickPlayTrailer();
    }

    /**
     * 重新加载影片信息
     */
    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        aFilmDetailPresenter.loadFilmDetail();
    }

    /**
     * 去购票
     */
    @OnClick(R.id.tv_buy_ticket)
    public void onClickBuyTicketBtn() {
        aFilmDetailPresenter.onClickBuyTicketBtn();
    }

    /**
     * 去 写影评
     */
    @OnClick(R.id.tv_write_comment)
    public void onClickWriteCommentBtn() {
        aFilmDetailPresenter.onClickWriteCommentBtn();
    }

    /**
     * 去 剧照详情
     */
    @OnClick(R.id.layout_stgimgs_header)
    public void onClickStgimgsDetailBtn() {
        aFilmDetailPresenter.onClickStgimgsDetailBtn();
    }

    @OnClick({R.id.afd_ll_want_see, R.id.afd_ll_edit_film_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.afd_ll_want_see:
                // A request is sent only for a loaded film not yet marked wanted. The icon and the
                // row are made unclickable first, so repeated taps do not send duplicate requests;
                // showTips makes the row clickable again after a failure. "FILM" is the like type
                // here, and "FILM_COMMENT" is used in clickLike.
                if (mFilmSimpleVo != null && !mFilmSimpleVo.isWantToSee()) {
                    binding.afdIconfWantSee.setClickable(false);
                    view.setClickable(false);
                    aFilmDetailPresenter.onClicklike(filmId, "FILM", iReauestCallBack);
                }
                break;
            // Editing a comment from this row goes through the same presenter call as the
            // tv_write_comment button.
            case R.id.afd_ll_edit_film_comment:
                aFilmDetailPresenter.onClickWriteCommentBtn();

                break;
        }
    }


    @OnItemClick(R.id.listview_comment)
    public void onCommentItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the row position reaches the presenter; parent, view and id are dropped.
        aFilmDetailPresenter.selectCommentListItem(position);
    }

    @Override
    public void onClickStillItem(int position) {
        // Reached from ViewHolder clicks with the index that setStillsHSV stored, that is, the
        // still's position in the shown stills list.
        aFilmDetailPresenter.onClickStgimgsItem(position);
    }

    //===========================================================VinterfaceCallBack=========================================================================

    @Override
    public void showNoFilmDetailData() {
        // With no film data, every content section is hidden and only the refresh layout is shown,
        // so the user can retry through onClickRefreshBtn.
        layoutIntroduction.setVisibility(View.GONE);
        layoutActorInfo.setVisibility(View.GONE);
        layoutStgimgs.setVisibility(View.GONE);
        binding.layoutComment.setVisibility(View.GONE);
        binding.layoutNoCommentTips.setVisibility(View.GONE);
        binding.layoutCommentHeader.setVisibility(View.GONE);
        binding.layoutBuyTicket.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommentBtn(boolean isShow) {
        if (isShow) {
            binding.tvWriteComment.setVisibility(View.VISIBLE);
        } else {
            binding.tvWriteComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCommentTipsDialog() {
        // Two-button dialog: the left button runs no code of its own, and the right one starts the
        // buy ticket flow.
        DialogManager.getInstance().switchPopLayout(this,
                getString(R.string.comment_tip_after_buy_ticket),
                getString(R.string.cancel), getString(R.string.buy_ticket),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight() {
                        aFilmDetailPresenter.onClickBuyTicketBtn();
                    }
                }).show();
    }

    @Override
    public void showRemindTipsDialog() {
        // Vertical three-choice dialog whose buttons all lead to the same switchWantToSee call via
        // switchLayoutCallback3.
        DialogManager.getInstance().switchPopLayoutVertical(this,
                TicketApplication.getStr(R.string.remind_want_to_see_title),
                TicketApplication.getStr(R.string.remind_want_to_see_content),
                TicketApplication.getStr(R.string.remind_open),
                TicketApplication.getStr(R.string.remind_next),
                TicketApplication.getStr(R.string.remind_never),
                switchLayoutCallback3, false).show();
    }

    @Override
    public String getActivityName() {
        // Uses the runtime class, so a subclass reports its own name.
        return this.getClass().getName();
    }


    @Override
    public void showNoCommentListData() {
        binding.layoutComment.setVisibility(View.GONE);
        binding.layoutNoCommentTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingCommentList() {

    }

    @Override
    public void showLoadingDialog(String loadingText) {
        // The last argument is passed as false on every call from this activity.
        DialogManager.getInstance().showLoadingDialog(this, loadingText, false);
    }

    @Override
    public void cancelLoadingDialog() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void showTips(String tips) {
        // Tips come only from failed requests, so a failed want-to-see can be tapped again.
        binding.afdLlWantSee.setClickable(true);
        AndroidUtil.getInstance().showToast(this, tips);
    }

    @Override
    public void showFilmDetail() {
        // The refresh layout becomes INVISIBLE here rather than GONE, so it still takes up space
        // while the content is shown.
        layoutFilmDetailContentInfo.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBuyTicketBtn() {
        binding.layoutBuyTicket.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(FilmSimpleVo filmSimpleVo) {
        // When the application has no skin, the scroll colors are set up here using this
        // activity's skin field, and the resource theme color is the fallback.
        if (TicketApplication.getInstance().skin == null) {
            initChangeColorAnimation(skin);
        }

        // filmId is read before the empty check below, so filmSimpleVo must not be null here.
        filmId = filmSimpleVo.getFilmId();
        bgCallBack = new BackgroundManager.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // BackgroundManager hands over its result as an Object, which is cast to
                // GradientDrawable for the header background.
                layoutHeader.setBackgroundDrawable((GradientDrawable) o);
            }

            @Override
            public void onFail() {
            }
        };

        if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo)) {

            // Plain wrap-content params with zero margins are set for the version tag's mark
            // before refreshDate fills it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            tvFilmVersion.setMark1LayoutParams(layoutParams);

            refreshDate(filmSimpleVo);

            //根据影片评级，修改评级图标

            FilmClassifyUtil.changeFilmClassifyView(tvFilmClassifyIcon, filmSimpleVo.getFilmCensorRating());
        }

        // initView leaves content, buy button and refresh layout all hidden. showFilmDetail,
        // showBuyTicketBtn or showError decide what appears next.
        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        binding.layoutBuyTicket.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.GONE);

    }

    @Override
    public void setFilmDetailData(FilmSimpleVo filmSimpleVo) {
        // The film is kept for want-to-see handling. Only an already wanted film switches the icon
        // to wanted; a false value does not reset it.
        this.mFilmSimpleVo = filmSimpleVo;
        refreshDate(filmSimpleVo);
        if (filmSimpleVo.isWantToSee()) {
            showWantToSee();
        }
    }

    //initView,setFilmDetailData 方法的通用
    private void refreshDate(FilmSimpleVo filmSimpleVo) {
        // Shared by initView and setFilmDetailData. Fields that are empty keep their previous
        // text, while some views are hidden on empty values.
        if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo)) {
            //影片中文名称
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmName())) {
                tvFilmName.setVisibility(View.VISIBLE);
                // The Chinese name also goes to the binding's header name, which feeds the
                // collapsed header title.
                binding.setHeaderName(filmSimpleVo.getFilmName());
                tvFilmName.setText(filmSimpleVo.getFilmName());
            } else {
                tvFilmName.setVisibility(View.INVISIBLE);
            }

            binding.layoutCommentHeader.setVisibility(View.VISIBLE);
            //影片三维
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getVersionTag())) {
                tvFilmVersion.setVisibility(View.VISIBLE);
                tvFilmVersion.setStyle(1);
                tvFilmVersion.setType(1);
                tvFilmVersion.setTitleAndMark(null, filmSimpleVo.getVersionTag());
            } else {
                tvFilmVersion.setVisibility(View.INVISIBLE);
            }

            //影片导演
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getDirector())) {
                tvDirector.setText(filmSimpleVo.getDirector());
            }
            //影片主演
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getActors())) {
                tvLeadingRoles.setText(filmSimpleVo.getActors());
            }
            //影片英文名称
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmEnName())) {
                tvHeaderFilmEnName.setVisibility(View.VISIBLE);
                tvHeaderFilmEnName.setText(filmSimpleVo.getFilmEnName());
            } else {
                tvHeaderFilmEnName.setVisibility(View.GONE);
            }
            // The English name goes to the binding and to tvEnglishName even when it is empty.
            // Only the header view is hidden in that case.
            binding.setHeaderEnName(filmSimpleVo.getFilmEnName());
            tvEnglishName.setText(filmSimpleVo.getFilmEnName());

            //影片类型
            tvType.setText(filmSimpleVo.getFilmType());
            //影片制作国家，地区
            tvCountry.setText(filmSimpleVo.getCountry());
            //影片时长
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getCountry()) && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getDuration())) {
                tvDuration.setText(" | " + filmSimpleVo.getDuration() + getText(R.string.minute));
            } else if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getDuration())) {
                tvDuration.setText(filmSimpleVo.getDuration() + getText(R.string.minute));
            }

            //上映时间
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getShowDate()) && filmSimpleVo.getShowDate() > -1) {

                tvShowDate.setVisibility(View.VISIBLE);
                String dateAndCountry = getResources().getString(R.string.film_header_info_date);
                tvShowDate.setText(String.format(dateAndCountry, DateUtil.timestampStr2string(String.valueOf(filmSimpleVo.getShowDate()), "yyyy-MM-dd")));
            } else {
                tvShowDate.setVisibility(View.INVISIBLE);
            }

            //影片剧情
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getPlot())) {
                binding.tvPlot.setText(filmSimpleVo.getPlot());
            }

            isComing = filmSimpleVo.isComing();
            //评分
            if (!isComing && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getRating())) {

                layoutRating.setVisibility(View.VISIBLE);
                ifdbiTvWantSeeCount.setVisibility(View.GONE);
                rbFilmRating.setVisibility(View.VISIBLE);
                rbFilmRating.setRating(AndroidUtil.getInstance().getNumStars(Float.parseFloat(filmSimpleVo.getRating())));
                tvRating.setText(filmSimpleVo.getRating());
                //未上映影片数据
            } else {
                ifdbiTvWantSeeCount.setVisibility(View.VISIBLE);
                layoutRating.setVisibility(View.GONE);
                rbFilmRating.setVisibility(View.GONE);
                //-1等于还没有值
                if (filmSimpleVo.getWantToSeeCount() != -1) {
                    ifdbiTvWantSeeCount.setText(String.valueOf(filmSimpleVo.getWantToSeeCount()) + getResources().getString(R.string.person_wanted_see));
                }
            }
            //剧照
            if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getAllStills())) {
                layoutStgimgs.setVisibility(View.VISIBLE);

                // 设置剧照列表
                setStillsHSV(filmSimpleVo.getStills());

                tvStgimgsNumber.setText("" + filmSimpleVo.getAllStills().size());
            } else {
                layoutStgimgs.setVisibility(View.GONE);
            }
            //影片预告
            if (filmSimpleVo != null && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getTrailer())) {
                play.setVisibility(View.VISIBLE);
            } else {
                play.setVisibility(View.GONE);
            }

            //主演列表
            initRecycleView(filmSimpleVo);

            // The actor count uses getAllActorPosters, while the strip built in initRecycleView
            // uses getActorPosters.
            if (filmSimpleVo.getAllActorPosters() != null) {
                binding.afdActorsCount.setText(String.valueOf(filmSimpleVo.getAllActorPosters().size()));
            }

            //影片背景图

            if (!hasLoadImage && !AndroidUtil.getInstance().isEmpty(filmSimpleVo.getPoster())) {
                Picasso.with(this)
                        .load(filmSimpleVo.getPoster())
                        .placeholder(R.drawable.image_default2)
                        .resizeDimen(R.dimen.film_detail_poster_width, R.dimen.film_detail_poster_height)
                        .into(ivFilm, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                if (!FilmDetailActivity.this.isFinishing() && ivFilm != null
                                        && null != ivFilm.getDrawable()
                                        && null != ((BitmapDrawable) ivFilm.getDrawable()).getBitmap()) {
                                    BackgroundManager.getInstance().getBackground(filmSimpleVo.getPoster(),
                                            ((BitmapDrawable) ivFilm.getDrawable()).getBitmap(), bgCallBack
                                    );
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                // The flag is set when the load is queued, not when it succeeds.
                hasLoadImage = true;
            }
        }

    }

    public void setStillsHSV(List<String> stillUrls) {
        // The container is cleared first, so repeated calls replace the strip rather than append
        // to it.
        layoutFilmStills.removeAllViews();
        int marginLeft = (int) getResources().getDimension(R.dimen.margin_2);
        for (int i = 0; i < stillUrls.size(); i++) {
            View filmStillItemView = LayoutInflater.from(this).inflate(R.layout.item_film_still, null);

            //add layoutParams
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ((int) getResources().getDimension(R.dimen.film_detail_stgimgs_height) * 16 / 9),
                    ((int) getResources().getDimension(R.dimen.film_detail_stgimgs_height)));
            layoutParams.setMargins(0, 0, marginLeft, 0);
            filmStillItemView.setLayoutParams(layoutParams);

            // The holder keeps index i, so a click reports the position of the still within
            // stillUrls.
            ViewHolder viewHolder = new ViewHolder(filmStillItemView, this);

            // The holder keeps index i, so a click reports the still's position within stillUrls.
            viewHolder.setPosition(i);
            // The tag keeps the holder attached to its item view.
            filmStillItemView.setTag(viewHolder);
            // An empty URL is skipped, and that item keeps whatever its layout shows. Non-empty
            // URLs are center-cropped to the same 16:9 size, with poster_error shown while loading
            // and on failure.
            if (!AndroidUtil.getInstance().isEmpty(stillUrls.get(i))) {
                Picasso.with(this).load(stillUrls.get(i))
                        .placeholder(R.mipmap.poster_error)
                        .centerCrop()
                        .resize((int) getResources().getDimension(R.dimen.film_detail_stgimgs_height) * 16 / 9,
                                (int) getResources().getDimension(R.dimen.film_detail_stgimgs_height))
                        .error(R.mipmap.poster_error).into(viewHolder.ivFilmStill);

            }
            layoutFilmStills.addView(filmStillItemView);
        }
    }

    /**
     * 去 评论列表
     */
    @OnClick(R.id.tv_more_comment)
    public void onClickMoreComment() {
        aFilmDetailPresenter.onClickMoreComment();
    }

    @Override
    public void showCommentList() {
        binding.layoutComment.setVisibility(View.VISIBLE);
        binding.layoutNoCommentTips.setVisibility(View.GONE);
    }

    @Override
    public void setCommentListData(List<FilmCommentVo> filmCommentListVo, int totalNum) {

        // The first call creates the adapter and sizes the list. Later calls hand the new list to
        // the same adapter, resize the list and notify the adapter.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(this, filmCommentListVo, null);
            binding.listviewComment.setAdapter(commentListAdapter);
            AndroidUtil.getInstance().setListViewHeight(binding.listviewComment);
        } else {
            commentListAdapter.refreshAdapter(filmCommentListVo);
            AndroidUtil.getInstance().setListViewHeight(binding.listviewComment);
            commentListAdapter.notifyDataSetChanged();
        }
        //“查看全部X条影评”显示控制按钮
        if (!AndroidUtil.getInstance().isEmpty(filmCommentListVo) && filmCommentListVo.size() < totalNum) {
            binding.tvMoreComment.setVisibility(View.VISIBLE);
            String moreStr = getResources().getString(R.string.listview_film_detail_footer);
            binding.tvMoreComment.setText(String.format(moreStr, String.valueOf(totalNum)));
        } else {
            binding.tvMoreComment.setVisibility(View.GONE);
        }
        // Showing the list always hides the no-comment tips, mirroring showNoCommentListData.
        binding.layoutComment.setVisibility(View.VISIBLE);
        binding.layoutNoCommentTips.setVisibility(View.GONE);
    }

    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The bundle must carry the target activity's class name under skipClassName. The whole
        // bundle is also passed on as the new activity's extras.
        String className = bundle.getString("skipClassName");
        intent.setClassName(this, className);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * The comment the user opened, kept so the reply screen's result can update it in place.
     */
    private FilmCommentVo clickCommentVo;
    private static final int REQUEST_CODE_GO_COMMENT_DETAIL = 3001;
    private static final int REQUEST_CODE_GO_COMMENT_EDIT = 3002;
    @Override
    public void skipToFilmCommentReply(FilmCommentVo filmCommentVo) {
        //记录被点击的影评
        this.clickCommentVo = filmCommentVo;
        // The reply screen is opened for a result under REQUEST_CODE_GO_COMMENT_DETAIL, and the
        // comment is passed through FilmCommentRequestIBuilder.
        SmartTargets.toFilmCommentReplyActivityATarget()
                .params(FilmCommentRequestIBuilder.newBuilder()
                        .filmCommentVo(filmCommentVo))
                .goForResult(this, REQUEST_CODE_GO_COMMENT_DETAIL);
    }

    @Override
    public void skipToEditComment(FilmCommentVo filmCommentVo, FilmSimpleVo filmSimpleVo) {
        // The edit screen gets both the comment and the film. Its result comes back under
        // REQUEST_CODE_GO_COMMENT_EDIT.
        SmartTargets.toFilmCommentActivityATarget()
                .params(FilmCommentRequestIBuilder.newBuilder()
                        .filmCommentVo(filmCommentVo)
                        .filmSimpleVo((filmSimpleVo)))
                .goForResult(this, REQUEST_CODE_GO_COMMENT_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each RESULT_OK reply for one of the three request codes ends in a full reload through
        // onClickRefreshBtn.
        if (REQUEST_CODE_COMMENT == requestCode && RESULT_OK == resultCode) {
            onClickRefreshBtn();
        }
        if (REQUEST_CODE_GO_COMMENT_DETAIL == requestCode && RESULT_OK == resultCode) {
            // For the reply screen, the reload happens only when the returned comment is liked and
            // a comment was remembered. That comment is first set to liked and its like count is
            // updated.
            FilmCommentResult filmCommentResult = FilmCommentResultIBuilder.getSmart(data);
            if (clickCommentVo != null && filmCommentResult.filmCommentVo != null
                    && filmCommentResult.filmCommentVo.getLikeStatus()) {
                clickCommentVo.setLikeStatus(1);
                clickCommentVo.setLikeCount();
                onClickRefreshBtn();
            }
        }
        if (REQUEST_CODE_GO_COMMENT_EDIT == requestCode && RESULT_OK == resultCode) {
            onClickRefreshBtn();
        }
    }

    @Override
    public void showWantToSee() {
        // Only the icon color and the label change. The row's clickability is not restored, so
        // after a successful request it stays unclickable.
        binding.afdIconfWantSee.setTextColor(getResources().getColor(R.color.iconf_wanted_see_color));
        binding.afdTvWantSee.setText(getResources().getString(R.string.wanted_see));
    }

    @Override
    public void clickLike(FilmCommentVo filmCommentVo) {
        // Comment likes use the type "FILM_COMMENT" and a callback that does nothing, so a success
        // changes no view here.
        aFilmDetailPresenter.onClicklike(filmCommentVo.getCommentId(), "FILM_COMMENT", new IRequestCallBack() {
            @Override
            public void onRequestSuccess() {
            }
        });
    }

    /**
     * Holds one still item's views, its index in the strip and the callback that index is sent to.
     * The activity is the callback.
     */
    static class ViewHolder {
        @Bind(R.id.iv_film_still)
        SmartImageView ivFilmStill;
        @Bind(R.id.layout_film_still_item)
        LinearLayout layoutFilmStillItem;
        private int position;
        private IStillsListCallBack mCallBack;

        private int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        ViewHolder(View view, IStillsListCallBack iStillsListCallBack) {
            // ButterKnife.bind fills ivFilmStill and layoutFilmStillItem from the item view and
            // sets up the click on the container.
            ButterKnife.bind(this, view);
            mCallBack = iStillsListCallBack;
        }


        @OnClick(R.id.layout_film_still_item)
        public void onClickStillItem(View view) {
            // Sends the stored position, not the view, to the activity.
            mCallBack.onClickStillItem(position);
        }

    }

    //======================================================Ordinary Method==================================

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its state and returns a bundle, and that returned bundle is what the
        // base class saves.
        outState = aFilmDetailPresenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }


    private void initGotoClasses() {
        // The FILM_DETAIL key maps to this class itself, so the presenter can open another film's
        // detail.
        gotoClasses = new SparseArray<>();
        gotoClasses.append(ClassParamsInt.GOTO_COMMENT_LIST, FilmCommentListActivity.class);
        gotoClasses.append(ClassParamsInt.NINE_GIRD, NineGirdActivity.class);
        gotoClasses.append(ClassParamsInt.PAGE_IMAGE, PagerImageActivity.class);
        gotoClasses.append(ClassParamsInt.SELECT_FILM_SHOW, SelectFilmShowActivity.class);
        gotoClasses.append(ClassParamsInt.SELECT_CINEMA_SHOW, SelectCinemaShowActivtiy.class);
        gotoClasses.append(ClassParamsInt.FILM_DETAIL, FilmDetailActivity.class);
        gotoClasses.append(ClassParamsInt.FILM_TRAILER, FilmTrailerActivity.class);
        gotoClasses.append(ClassParamsInt.FILM_COMMENT_REPLY, FilmCommentReplyActivity.class);
    }

    /**
     * 把影片 id 设为返回结果
     */
    public void setActivityResult(String filmId) {
        // Builds a RESULT_OK intent carrying filmId through FilmDetailResultIBuilder.
        Intent intent = FilmDetailResultIBuilder.newBuilder()
                .filmId(filmId)
                .buildIntent();
        this.setResult(RESULT_OK, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open dialogs are closed and the presenter is detached before the actor adapter's
        // listeners are dropped.
        DialogManager.getInstance().cancelAll();
        aFilmDetailPresenter.detachView(true);
        if (actorModule != null) {
            actorModule.setListeners(null);
            actorModule = null;
        }
        // Clearing the flag stops a layout change that arrives later from starting the reveal.
        isFirstTransition = false;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void showContent() {
    }

    /**
     * 放在IfrRefreshLayout 里面
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // On error the content and buy button are hidden and the refresh layout shows the message.
        // A null message is shown as the text "null", since it is joined to an empty string.
        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        binding.layoutBuyTicket.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + e.getMessage());
    }

    /**
     * 注意：只有21 以上系统 才有此动画
     */

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void startCircularReveal() {
        // The reveal is skipped before API 21 and when the config turns off the film detail
        // animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (!TicketConstant.config.showFilmDetailAnimation()) {
            return;
        }

        // The listener waits for layout, because the reveal needs real sizes. It stays registered,
        // but isFirstTransition lets only the first pass animate.
        rlActivityFilmDetail.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (isFirstTransition) {
                    isFirstTransition=false;

                    // The circle is centered on the poster's middle, shifted down by the toolbar
                    // height, and grows from 0 to the view's diagonal. Example: a 1080 by 1920
                    // view gives a radius of about 2203, enough to cover every corner.
                    Animator circularRevealAnim = ViewAnimationUtils.createCircularReveal(rlActivityFilmDetail,
                            ivFilm.getLeft()
                                    + ivFilm.getWidth() / 2,
                            ivFilm.getTop()
                                    + ivFilm.getHeight() / 2 + toolbar.getHeight(),
                            0,
                            (float) Math.hypot(rlActivityFilmDetail.getWidth(),
                                    rlActivityFilmDetail.getHeight()));
                    circularRevealAnim.setInterpolator(new AccelerateInterpolator());
                    // The reveal runs for 1300 ms with an accelerating interpolator.
                    circularRevealAnim.setDuration(1300);


                    circularRevealAnim.start();
                }
            }
        });

    }




}
