/*
 * Shows the film tab: a now-showing list and a coming-soon list with banner headers, plus a second
 * display mode as a cover gallery or a nine-cell grid. The fragment is the passive view of
 * FFilmListPresenter: taps and city changes go to the presenter, which calls back through the view
 * interface to fill adapters, switch visible lists, and show errors, dialogs or other screens.
 * refreshData runs on every resume and city change but requests data only when the selected cinema
 * or city code has changed. The presenter outlives view recreation, while adapters and bound views
 * are rebuilt per view. In gallery mode a handler delays background recoloring until the selection
 * settles.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.config.FlavorConfig;
import com.quanonix.ticket.app.presenter.extras.result.FilmDetailResult;
import com.quanonix.ticket.app.presenter.extras.result.FilmDetailResultIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.impl.FFilmListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.adapter.FilmGalleryAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmListAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmNineGridAdapter;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.callbackDiscreteness.BaseHandler;
import com.quanonix.ticket.common.location.LocationHelper;
import com.quanonix.ticket.common.location.listener.LocationListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.BackgroundManager;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;
import com.quanonix.ticket.databinding.FragmentFilmBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FilmFragment extends BaseFragment<FragmentFilmBinding> implements FFilmListVInterface, IFilmListAdapterCallBack {
    private View view;
    /**
     * onActivityResult handles only results that carry this code (10 * 1024 = 10240) together with
     * RESULT_OK.
     */
    public static final int GODETAIL_REQUEST_CODE = 10 * 1024;
    /**
     * Tags that tell a MyRunnable which gallery, background callback and stored position to use.
     */
    private static final int HOT_FILM_TYPE = 1;
    private static final int COMING_FILM_TYPE = 2;
    private FFilmListPresenter fFilmListPresenter;
    private LocationListener locationListener;
    private SwitchLayoutCallback3 switchLayoutCallback3;
    private Handler handler;
    /**
     * Created only in gallery mode in onCreateView; they stay null otherwise, as does handler.
     */
    private MyRunnable myHotFilmRunnable;
    private MyRunnable myComingFilmRunnable;
    /**
     * Cached selection; refreshData compares the stored city code with selectCityCode, and a null
     * cache forces the first load.
     */
    private String selectCityCode;
    private String selectCityName;
    /**
     * hotBanner is created in every onCreateView; comingBanner stays null unless the config allows
     * a banner in the coming list, hence the null checks on it.
     */
    BannerView hotBanner;
    BannerView comingBanner;
    @Bind(R.id.btn_location)
    TextView btnLocation;
    @Bind(R.id.layout_location)
    RelativeLayout layoutLocation;
    @Bind(R.id.btn_film_hot)
    Button btnFilmHot;
    @Bind(R.id.btn_film_coming)
    Button btnFilmComing;
    @Bind(R.id.toolbar)
    View toolbar;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    /**
     * Null until the first data for the current view arrives, and reset to null in onDestroyView.
     */
    private FilmListAdapter hotFilmListAdapter;
    private FilmListAdapter commingFilmListAdapter;
    /**
     * Set only in gallery mode; they recolor the matching gallery once BackgroundManager derives a
     * drawable from a poster bitmap.
     */
    private BackgroundManager.CallBack bgCallBackHotFilm;
    private BackgroundManager.CallBack bgCallBackComingFilm;
    private FilmGalleryAdapter hotFilmGalleryAdapter;
    private FilmGalleryAdapter comingFilmGalleryAdapter;
    /**
     * Last positions reported by the gallery selection listeners.
     */
    private int mHotFilmPosition;
    private int mComingFilmPosition;
    private FilmNineGridAdapter hotFilmNineGridAdapter;
    private FilmNineGridAdapter comingFilmNineGridAdapter;

    /**
     * Deferred gallery recolor. The fragment is held weakly so a post still queued in the handler
     * does not keep a destroyed fragment reachable, and the task does nothing once the fragment is
     * gone or not added.
     */
    static class MyRunnable implements Runnable {
        private final WeakReference<FilmFragment> mFragment;
        private final int mFilmType;

        public MyRunnable(FilmFragment fragment, int filmType) {
            mFragment = new WeakReference<FilmFragment>(fragment);
            mFilmType = filmType;
        }

        @Override
        public void run() {
            // Fields are read when the task runs, not when it was posted, so the latest gallery
            // state is used.
            FilmFragment fragment = mFragment.get();
            if (fragment != null && fragment.isAdded()) {
                if (mFilmType == HOT_FILM_TYPE) {
                    fragment.selectGalleryItem(fragment.binding.galleryFilmHot, fragment.bgCallBackHotFilm, fragment.mHotFilmPosition, fragment.hotFilmGalleryAdapter);
                } else if (mFilmType == COMING_FILM_TYPE) {
                    fragment.selectGalleryItem(fragment.binding.galleryFilmComing, fragment.bgCallBackComingFilm, fragment.mComingFilmPosition, fragment.comingFilmGalleryAdapter);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Headers are added here, before setHotFilmData and setCommingFilmData attach adapters;
        // the presenter is attached last, after views, headers and gallery helpers exist.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_film, container, false);
        view = binding.getRoot();
        ButterKnife.bind(this, view);

        addHotHeader();
        addComingHeader();

        // The presenter is built only for the first view; later views reattach the same instance.
        if (fFilmListPresenter == null) {
            fFilmListPresenter = new FFilmListPresenter();
            fFilmListPresenter.setBaseContext(getActivity());
        }
        layout = view.findViewById(R.id.toolbar);
        // handler and the runnables serve only the gallery listeners that initView installs in
        // this same mode, so they stay null otherwise.
        if (fFilmListPresenter.isNeedShowFilmGalleryMode()) {
            handler = new BaseHandler(this);
            myHotFilmRunnable = new MyRunnable(this, HOT_FILM_TYPE);
            myComingFilmRunnable = new MyRunnable(this, COMING_FILM_TYPE);
        }
        fFilmListPresenter.attachView(this, savedInstanceState);

        return view;
    }

    void addHotHeader()
    {
        // This header is always added, so hot list positions are one above film indexes, which
        // onHotFilmItemSelected corrects.
        View header = getActivity().getLayoutInflater().inflate(R.layout.bannerview, null);
        hotBanner = (BannerView) header.findViewById(R.id.banner);
        binding.listviewHotFilm.addHeaderView(header);

        hotBanner.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
    }

    void addComingHeader()
    {
        // With the flag off no header is added and comingBanner stays null, so the coming list has
        // no position offset.
        if (TicketConstant.config.showBannerInComingFilm())
        {
            View header = getActivity().getLayoutInflater().inflate(R.layout.bannerview, null);
            comingBanner = (BannerView) header.findViewById(R.id.banner);
            binding.listviewCommingFilm.addHeaderView(header);

            comingBanner.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the hot banner is started and stopped with the lifecycle.
        hotBanner.start();

        // Runs on every resume; refreshData itself skips the reload when the selection is
        // unchanged.
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        hotBanner.stop();
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        // Before the first data load there are no adapters; they pick up the current skin when
        // created.
        if (hotFilmListAdapter != null) {
            hotFilmListAdapter.setSkin(this.skin);
            hotFilmListAdapter.notifyDataSetChanged();
        }

        if (commingFilmListAdapter != null) {
            commingFilmListAdapter.setSkin(this.skin);
            commingFilmListAdapter.notifyDataSetChanged();
        }
    }

    CinemaVo lastCinema;
    /**
     * Reloads only on a changed selection: it hands the city code to the presenter, marks both
     * film lists as needing load and requests banners and films. Cinema-level flavors compare the
     * current cinema's link id, the others the city code.
     */
    private void refreshData() {
        if (this.isAdded()) {
            if (TicketConstant.config.getFirstSelectionLevel() == FlavorConfig.LEVEL_CINEMA) {
                CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
                if (cvo != null) {
                    btnLocation.setText(cvo.getName());
                }
                // No cinema now and none loaded before: nothing to request yet.
                if (cvo == null && lastCinema == null) {
                    return;
                }

                // Example: last A, current A returns; last A, current B reloads; last A, current
                // null returns and keeps A. With no last cinema, any current cinema reloads.
                if (lastCinema != null && (cvo == null || lastCinema.getCinemaLinkId().equals(cvo.getCinemaLinkId()))) {
                    return;
                }

                // Either way selectCityCode ends up equal to the stored code, so the presenter
                // gets the current city along with the new cinema.
                String cityCode = AppPrefsSPBuilder.selectCityCode();
                if (this.selectCityCode == null || !this.selectCityCode.equals(cityCode)) {
                    this.selectCityCode = cityCode;
                }
                this.selectCityName = AppPrefsSPBuilder.selectCityName();
                this.lastCinema = cvo;

                showGood(this.lastCinema);

                fFilmListPresenter.setCityCode(this.selectCityCode);
                fFilmListPresenter.setIsNeedLoadComingFilmList(true);
                fFilmListPresenter.setIsNeedLoadHotFilmList(true);
                fFilmListPresenter.loadBannerList();
                fFilmListPresenter.loadFilmList();
            } else {
                // Example: cache null, stored "X" loads and caches "X"; a later call with "X"
                // still stored does nothing. While the stored code is null the cache stays null,
                // so every call reloads.
                String cityCode = AppPrefsSPBuilder.selectCityCode();
                if (this.selectCityCode == null || !this.selectCityCode.equals(cityCode)) {
                    this.selectCityName = AppPrefsSPBuilder.selectCityName();
                    btnLocation.setText(this.selectCityName);
                    this.selectCityCode = cityCode;

                    fFilmListPresenter.setCityCode(this.selectCityCode);
                    fFilmListPresenter.setIsNeedLoadComingFilmList(true);
                    fFilmListPresenter.setIsNeedLoadHotFilmList(true);
                    fFilmListPresenter.loadFilmList();
                    fFilmListPresenter.loadBannerList();
                }
            }
        }
    }

    /**
     * Empty here; refreshData calls it with the newly loaded cinema, and initView with the current
     * one when the goods entry is enabled.
     */
    void showGood(CinemaVo cinemaVo){}

    @Override
    public void initView() {
        // The label shows the cinema name only in cinema-level flavors with a cinema chosen;
        // otherwise the cached city name, null before refreshData has loaded once.
        CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
        if (TicketConstant.config.getFirstSelectionLevel() == FlavorConfig.LEVEL_CINEMA && cvo != null) {
            btnLocation.setText(cvo.getName());
        } else {
            btnLocation.setText(this.selectCityName);
        }
        // Must run before the gallery listeners fire, since the recolor they schedule uses the
        // background callbacks created there.
        initListener();

        // With the goods entry shown, the gallery listeners are not installed even in gallery
        // mode, so selecting a cover never recolors the background.
        if (TicketConstant.config.showGoodsEntryInMain())
        {
            showGood(cvo);
        }
        else if (fFilmListPresenter.isNeedShowFilmGalleryMode()) {
            // Each selection stores the position and reschedules the recolor, so scrolling past
            // several covers recolors once, for the cover where it stops.
            binding.galleryFilmHot.setOnItemSelectedListener(new EcoGalleryAdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                    mHotFilmPosition = position;
                    scheduleSelectGalleryItem(myHotFilmRunnable);
                }

                @Override
                public void onNothingSelected(EcoGalleryAdapterView<?> parent) {

                }
            });
            binding.galleryFilmHot.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                    // The gallery has no header, so its position goes to the presenter unchanged,
                    // with the tagged image view as the transition target.
                    View transitionView = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
                    fFilmListPresenter.selectHotFilmListItem(transitionView, position);
                }
            });
            binding.galleryFilmComing.setOnItemSelectedListener(new EcoGalleryAdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                    mComingFilmPosition = position;
                    scheduleSelectGalleryItem(myComingFilmRunnable);
                }

                @Override
                public void onNothingSelected(EcoGalleryAdapterView<?> parent) {

                }
            });
            binding.galleryFilmComing.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                    View transitionView = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
                    fFilmListPresenter.selectCominngFilmListItem(transitionView, position);
                }
            });
        }


    }

    @Override
    public void refreshView() {
        // Unlike initView, a cinema-level flavor with no cinema clears the label instead of
        // showing the city name.
        if (TicketConstant.config.getFirstSelectionLevel() == FlavorConfig.LEVEL_CINEMA) {
            CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
            if (cvo != null) {
                btnLocation.setText(cvo.getName());
            } else {
                btnLocation.setText(null);
            }
        } else {
            btnLocation.setText(this.selectCityName);
        }
    }

    @Override
    public void initListener() {

        // Registered with the shared LocationHelper at the end of this method and removed in
        // onDestroyView; a location failure is ignored.
        locationListener = new LocationListener() {
            @Override
            public void onSelectCityChange() {
                refreshData();
            }

            @Override
            public void onLocationFail() {

            }
        };
        // Answers the three buttons of the dialog shown by showRemindTipsDialog, each passing a
        // different pair of flags to switchWantToSee.
        switchLayoutCallback3 = new SwitchLayoutCallback3() {
            @Override
            public void onClickLeft() {
                fFilmListPresenter.switchWantToSee(true, false);
            }

            @Override
            public void onClickMiddle() {
                fFilmListPresenter.switchWantToSee(false, false);
            }

            @Override
            public void onClickRight() {
                fFilmListPresenter.switchWantToSee(false, true);
            }
        };

        // Both callbacks cast the result to GradientDrawable, so BackgroundManager must deliver
        // one. The bottom-left to top-right orientation is set only on API 16 and later, where
        // setOrientation exists, and a failure leaves the current background.
        if (fFilmListPresenter.isNeedShowFilmGalleryMode()) {
            // 上映中电影背景处理回调
            bgCallBackHotFilm = new BackgroundManager.CallBack() {
                @Override
                public void onSuccess(Object background) {
                    GradientDrawable gradientDrawable = (GradientDrawable) background;
                    if (Build.VERSION.SDK_INT >= 16) {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                    }
                    binding.galleryFilmHot.setBackgroundDrawable((GradientDrawable) background);
                }

                @Override
                public void onFail() {

                }
            };
            // 待映电影
            bgCallBackComingFilm = new BackgroundManager.CallBack() {
                @Override
                public void onSuccess(Object background) {
                    GradientDrawable gradientDrawable = (GradientDrawable) background;
                    if (Build.VERSION.SDK_INT >= 16) {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                    }
                    binding.galleryFilmComing.setBackgroundDrawable((GradientDrawable) background);
                }

                @Override
                public void onFail() {

                }
            };
        }

        LocationHelper.getInstance().addLocationListener(locationListener);
    }

    /**
     * The coming banner is skipped when it was never created.
     */
    void setBannerVisibility(int visibility)
    {
        hotBanner.setVisibility(visibility);
        if (comingBanner != null)
            comingBanner.setVisibility(visibility);
    }

    @OnClick(R.id.layout_location)
    public void onClickLocationBtn() {
        fFilmListPresenter.onClickLocationBtn();
    }

    @Override
    public void showBannerList() {
        // Nothing changes until the presenter reports banners. Example: coming list visible and
        // the flag off gives GONE; hot list visible, or the flag on, gives VISIBLE.
        if (fFilmListPresenter.hasBanner()) {
            if (binding.listviewCommingFilm.getVisibility() == View.VISIBLE && !TicketConstant.config.showBannerInComingFilm())
            {
                setBannerVisibility(View.GONE);
            }
            else
                setBannerVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_film_coming)
    public void onClickComingFilmBtn() {
        fFilmListPresenter.onClickComingFilmBtn();
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        fFilmListPresenter.onClickRefreshBtn();
    }

    @OnClick(R.id.btn_film_hot)
    public void onClickHotFilmBtn() {
        fFilmListPresenter.onClickHotFilmBtn();
    }

    @OnClick(R.id.ihfc_film_layout)
    public void onClickSwitchShowModeBtn() {
        fFilmListPresenter.onClickSwitchShowModeBtn();
    }


    /**
     * Removing the pending post first keeps at most one run queued, so it fires once, 300 ms after
     * the last selection; only gallery mode, where handler exists, calls this.
     */
    private void scheduleSelectGalleryItem(MyRunnable myRunnable) {
        handler.removeCallbacks(myRunnable);
        handler.postDelayed(myRunnable, 300);
    }

    /**
     * Works from the gallery's current selected view and item, not the position argument. It does
     * nothing if the fragment is detached, nothing is selected, the film has no poster URL or the
     * cover has not loaded, leaving the old background.
     */
    public void selectGalleryItem(CoverGallery mGallery, BackgroundManager.CallBack bgCallBack, int position, FilmGalleryAdapter filmGalleryAdapter) {
        View selectedView = mGallery.getSelectedView();
        FilmSimpleVo filmSimpleVo = (FilmSimpleVo) mGallery.getSelectedItem();
        if (this.isAdded() && selectedView != null && filmSimpleVo != null) {
            String url = filmSimpleVo.getExtPoster();
            if (!AndroidUtil.getInstance().isEmpty(url)) {
                // 当前图片已经加载完毕的话，取当前图片作为背景图片
                ImageView imageView = (ImageView) selectedView.findViewById(R.id.film_gallery_item_image);
                // The cast expects the cover drawable to be a BitmapDrawable; its bitmap is what
                // BackgroundManager derives the background from.
                if (imageView.getDrawable() != null && ((BitmapDrawable) imageView.getDrawable()).getBitmap() != null) {
                    BackgroundManager.getInstance().getBackground(url, ((BitmapDrawable) imageView.getDrawable()).getBitmap(), bgCallBack);
                }
            }
        }
    }

    @Override
    public void showHotFilmList() {
        // Banner visibility is re-evaluated after switching because it depends on which list is
        // visible.
        binding.listviewHotFilm.setVisibility(View.VISIBLE);
        binding.listviewCommingFilm.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.GONE);
        showBannerList();
    }

    @Override
    public void showCommingFilmList() {
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
        showBannerList();
    }

    @Override
    public void setHotFilmData(FilmListVo filmListVo) {
        // The adapter is created once per view and refreshed afterwards, so the ListView keeps its
        // adapter and header. filmListVo must not be null.
        if (hotFilmListAdapter == null) {
            hotFilmListAdapter = new FilmListAdapter(getActivity(), filmListVo.getFilmList(), this, skin);
            binding.listviewHotFilm.setAdapter(hotFilmListAdapter);
        } else {
            hotFilmListAdapter.refreshAdapter(filmListVo.getFilmList());
            hotFilmListAdapter.notifyDataSetChanged();
        }

        // Gallery and grid are exclusive: the grid adapter is touched only when gallery mode is
        // off.
        if (fFilmListPresenter.isNeedShowFilmGalleryMode()) {
            if (hotFilmGalleryAdapter == null) {
                hotFilmGalleryAdapter = new FilmGalleryAdapter(getActivity(), filmListVo.getFilmList(), this);
                binding.galleryFilmHot.setAdapter(hotFilmGalleryAdapter);
            } else {
                hotFilmGalleryAdapter.refreshAdapter(filmListVo.getFilmList());
                hotFilmGalleryAdapter.notifyDataSetChanged();
            }
            // Recolors at once for the current selection so the background follows the new data
            // without waiting for a selection event.
            selectGalleryItem(binding.galleryFilmHot, bgCallBackHotFilm, 0, hotFilmGalleryAdapter);
            // The count label is shared by both galleries, so it shows the size of whichever list
            // was set last.
            refreshFilmTotalNum(filmListVo);
        } else if (fFilmListPresenter.isNeedShowFilmNineRGMode()) {
            if (hotFilmNineGridAdapter == null) {
                hotFilmNineGridAdapter = new FilmNineGridAdapter(getActivity(), filmListVo.getFilmList());
                binding.gridviewHotFilm.setAdapter(hotFilmNineGridAdapter);
            } else {
                hotFilmNineGridAdapter.refreshAdapter(filmListVo.getFilmList());
                hotFilmNineGridAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void setCommingFilmData(FilmListVo filmListVo) {
        // Same flow as setHotFilmData for the coming list, gallery and grid; filmListVo must not
        // be null.
        if (commingFilmListAdapter == null) {
            commingFilmListAdapter = new FilmListAdapter(getActivity(), filmListVo.getFilmList(), this, skin);
            binding.listviewCommingFilm.setAdapter(commingFilmListAdapter);
        } else {
            commingFilmListAdapter.refreshAdapter(filmListVo.getFilmList());
            commingFilmListAdapter.notifyDataSetChanged();
        }

        if (fFilmListPresenter.isNeedShowFilmGalleryMode()) {
            if (comingFilmGalleryAdapter == null) {
                comingFilmGalleryAdapter = new FilmGalleryAdapter(getActivity(), filmListVo.getFilmList(), this);
                binding.galleryFilmComing.setAdapter(comingFilmGalleryAdapter);
            } else {
                comingFilmGalleryAdapter.refreshAdapter(filmListVo.getFilmList());
                comingFilmGalleryAdapter.notifyDataSetChanged();
            }
            selectGalleryItem(binding.galleryFilmComing, bgCallBackComingFilm, 0, comingFilmGalleryAdapter);
            refreshFilmTotalNum(filmListVo);
        } else if (fFilmListPresenter.isNeedShowFilmNineRGMode()) {
            if (comingFilmNineGridAdapter == null) {
                comingFilmNineGridAdapter = new FilmNineGridAdapter(getActivity(), filmListVo.getFilmList());
                binding.gridviewComingFilm.setAdapter(comingFilmNineGridAdapter);
            } else {
                comingFilmNineGridAdapter.refreshAdapter(filmListVo.getFilmList());
                comingFilmNineGridAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void refreshFilmTotalNum(FilmListVo filmListVo) {
        // Null data or an empty list shows 0, otherwise the list size; example: 12 films format
        // the string with 12.
        String totalStr = getResources().getString(R.string.total_film_num_today);
        if (AndroidUtil.getInstance().isEmpty(filmListVo) || AndroidUtil.getInstance().isEmpty(filmListVo.getFilmList())) {
            binding.tvFilmTotalNum.setText(String.format(totalStr, 0));
        } else {
            binding.tvFilmTotalNum.setText(String.format(totalStr, filmListVo.getFilmList().size()));
        }
    }

    @Override
    public void setBannerListData(List<AdVo> bannerListVo) {
        // A null or empty list leaves both banners as they were. URLs keep the order of
        // bannerListVo, so a click on page i reaches the presenter as index i.
        if (bannerListVo != null && bannerListVo.size() >= 1) {
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < bannerListVo.size(); i++) {
                urls.add(bannerListVo.get(i).getImg());
            }
            hotBanner.setImageUrls(urls, new BannerView.OnPageClickListener() {
                @Override
                public void onPageClick(int index) {
                    fFilmListPresenter.selectBannerListItem(index);
                }
            });

            // The coming banner, when present, gets the same URLs and click handling.
            if (comingBanner != null)
                comingBanner.setImageUrls(urls, new BannerView.OnPageClickListener() {
                    @Override
                    public void onPageClick(int index) {
                        fFilmListPresenter.selectBannerListItem(index);
                    }
                });
        }

    }

    @Override
    public void switchToHotFilm() {
        // Selected state marks the active tab; after either switch method exactly one button is
        // selected.
        btnFilmHot.setSelected(true);
        btnFilmComing.setSelected(false);
    }

    @Override
    public void switchToCommingFilm() {
        btnFilmHot.setSelected(false);
        btnFilmComing.setSelected(true);
    }

    @Override
    public void showNoFilmData(Throwable e, boolean showRefreshBtn) {
        // Hides both lists and shows the error layout. e must not be null, and appending "" turns
        // a null message into the text "null".
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(e.getMessage() + "");
        // The retry button is shown only when asked; showError always shows it.
        if (showRefreshBtn) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoFilmGalleryData() {
        // The count layout hides with the galleries and returns with either show-gallery method.
        binding.galleryFilmHot.setVisibility(View.GONE);
        binding.galleryFilmComing.setVisibility(View.GONE);
        binding.layoutFilmNum.setVisibility(View.GONE);
    }

    @Override
    public void showHotFilmGallery() {
        binding.galleryFilmHot.setVisibility(View.VISIBLE);
        binding.galleryFilmComing.setVisibility(View.GONE);
        binding.layoutFilmNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommingFilmGallery() {
        binding.galleryFilmHot.setVisibility(View.GONE);
        binding.galleryFilmComing.setVisibility(View.VISIBLE);
        binding.layoutFilmNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoFilmNineRGData() {
        binding.gridviewHotFilm.setVisibility(View.GONE);
        binding.gridviewComingFilm.setVisibility(View.GONE);
    }

    @Override
    public void showHotFilmNineRG() {
        binding.gridviewHotFilm.setVisibility(View.VISIBLE);
        binding.gridviewComingFilm.setVisibility(View.GONE);
    }

    @Override
    public void showCommingFilmNineRG() {
        binding.gridviewHotFilm.setVisibility(View.GONE);
        binding.gridviewComingFilm.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToListMode() {
        // List mode and the second mode replace each other.
        binding.layoutFilmSecondShowMode.setVisibility(View.GONE);
        binding.layoutFilms.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToSecondShowMode() {
        binding.layoutFilmSecondShowMode.setVisibility(View.VISIBLE);
        binding.layoutFilms.setVisibility(View.GONE);
        // In the second mode the gallery is used when the presenter enables it, otherwise the
        // grid.
        if (fFilmListPresenter.isNeedShowFilmGalleryMode()) {
            binding.layoutFilmGallery.setVisibility(View.VISIBLE);
            binding.layoutFilmGrid.setVisibility(View.GONE);
        } else {
            binding.layoutFilmGallery.setVisibility(View.GONE);
            binding.layoutFilmGrid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoBannerData() {
        setBannerVisibility(View.GONE);
    }

    @Override
    public void showLoadingDialog(String message) {
        // Dialogs and toasts are skipped while hidden or detached; when detached getActivity()
        // returns null.
        if (this.isAdded() && !this.isHidden())
            DialogManager.getInstance().showLoadingDialog(getActivity(), message, false);
    }

    @Override
    public void cancelLoadingDialog() {
        if (this.isAdded() && !this.isHidden())
            DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void showRemindTipsDialog() {
        if (this.isAdded() && !this.isHidden())
            DialogManager.getInstance().switchPopLayoutVertical(getActivity(),
                    TicketApplication.getStr(R.string.remind_want_to_see_title),
                    TicketApplication.getStr(R.string.remind_want_to_see_content),
                    TicketApplication.getStr(R.string.remind_open),
                    TicketApplication.getStr(R.string.remind_next),
                    TicketApplication.getStr(R.string.remind_never),
                    switchLayoutCallback3, false).show();
    }

    @Override
    public void goToWebView(String linkUrl) {
        // A blank URL opens nothing; otherwise it travels under the extra key webviewLinkUrl.
        if (!StringUtil.isBlank(linkUrl)) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("webviewLinkUrl", linkUrl);
            startActivity(intent);
        }
    }

    @Override
    public void goToArticleDetailView(String articleId) {
        // Only the id is filled in: ArticleVo wraps a new ArticleMo holding just that id.
        if (!StringUtil.isBlank(articleId)) {
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            ArticleMo articleMo = new ArticleMo();
            articleMo.articleId = articleId;
            ArticleVo articleVo = new ArticleVo(articleMo);
            intent.putExtra("com.quanonix.data.ARTICLE_VO", articleVo);
            startActivity(intent);
        }
    }

    @Override
    public void showTips(String message) {
        if (this.isAdded() && !this.isHidden())
            AndroidUtil.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same added-and-visible guard as showLoadingDialog, so a dialog shown through
        // that method is cancelled here.
        if (this.isAdded() && !this.isHidden())
            DialogManager.getInstance().cancellLoadingDialog();
        // Pairs with the registration in initListener. The presenter is detached but kept for the
        // next onCreateView; the adapters are dropped so the next view's lists get new ones.
        LocationHelper.getInstance().removeLocationListener(locationListener);
        fFilmListPresenter.detachView(true);
        // Clears the fields bound in onCreateView; they stay null until the next view binds.
        ButterKnife.unbind(this);
        hotFilmListAdapter = commingFilmListAdapter = null;
        hotFilmGalleryAdapter = comingFilmGalleryAdapter = null;
        hotFilmNineGridAdapter = comingFilmNineGridAdapter = null;
    }


    @Override
    public void onClickBuyTicketBtn(FilmSimpleVo film) {
        // Buy-ticket taps from the list adapter go straight to the presenter, with the film or
        // with its index.
        fFilmListPresenter.onClickBuyTicketBtn(film);
    }

    @Override
    public void onClickBuyTicketBtn(int position) {
        fFilmListPresenter.onClickBuyTicketBtn(position);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @OnItemClick({R.id.listview_hot_film, R.id.gridview_hot_film})
    public void onHotFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The banner header sits at position 0, so position is reduced by one to index the film
        // list: tapping the first film (position 1) passes 0. Only the list has the header, so
        // the reduction applies to it and not to the grid.
        View transitionView = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
        // hotBanner is set in every onCreateView, so the parent id check is what separates list
        // from grid.
        if (hotBanner != null && parent.getId() == R.id.listview_hot_film)
            position--;
        fFilmListPresenter.selectHotFilmListItem(transitionView, position);
    }

    @OnItemClick({R.id.listview_comming_film, R.id.gridview_coming_film})
    public void onCommingFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        View transitionView = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
        // The coming list has a header only when comingBanner exists, so the shift depends on it.
        // The grid never has a header.
        if (comingBanner!=null && parent.getId() == R.id.listview_comming_film)
            position--;
        fFilmListPresenter.selectCominngFilmListItem(transitionView, position);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Like showNoFilmData but with the retry button always shown; e must not be null.
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(e.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void pageSkip(Bundle bundle) {
        // The bundle must name the target activity under skipClassName; the whole bundle, that key
        // included, is passed on as extras.
        Intent intent = new Intent();
        String className = bundle.getString("skipClassName");
        intent.setClassName(this.getContext(), className);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    /**
     * Passed to setRatio of both banners.
     */
    private static final float BANNER_HEIGHT_WIDTH_RATIO = 0.4063f;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Anything else, a missing result or an empty film id ends here without changes.
        if (requestCode == GODETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            FilmDetailResult result = FilmDetailResultIBuilder.getSmart(data);
            if (result == null || TextUtils.isEmpty(result.filmId))
                return;
            // The film may appear in either list, so each adapter that exists refreshes its entry;
            // a list with no adapter yet is skipped.
            if (commingFilmListAdapter != null) {
                commingFilmListAdapter.refreshOneFilm(result.filmId);
            }
            if (hotFilmListAdapter != null) {
                hotFilmListAdapter.refreshOneFilm(result.filmId);
            }
        }
    }
}
