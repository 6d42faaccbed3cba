/*
 * Presenter for a film-list screen with two tabs, now showing (hot) and coming soon, plus a banner
 * strip. It fetches each tab's film list and the banners through services, converts the results
 * into view objects and tells the attached view what to show. The filmShowType field picks which
 * tab the load and click handlers act on. The raw lists from successful loads are kept so that
 * switching tabs can redraw without a new request, unless that tab's reload flag has been set.
 * Every request carries classKey so that detachView can cancel them together, and init must run
 * first because the handlers use the services it looks up.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConfig;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.config.FlavorConfig;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectCinemaRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectCityRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectFilmShowRequestIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.FFilmListPresenterAbstract;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.util.BannerClickUtil;
import com.quanonix.ticket.app.presenter.util.RemindUtil;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivityATarget;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.widget.RainView;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FFilmListPresenter extends FFilmListPresenterAbstract {

	/**
	 * Values for filmShowType; the hot tab is the default.
	 */
	private static final int HOT_FILM_TYPE = 1;
	private static final int COMING_FILM_TYPE = 2;
	/**
	 * Values for showMode, which onClickSwitchShowModeBtn toggles between when the goods entry is
	 * not configured.
	 */
	private static final int LIST_SHOW_MODE = 1;
	private static final int SECOND_SHOW_MODE = 2;

	/**
	 * Hot, coming and banner requests read the city code when they are built, so requests already
	 * sent keep the old value.
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/** 显示正在热映or即将上映 **/
	private int filmShowType = HOT_FILM_TYPE;
	/** 显示方式，列表或者双列 **/
	private int showMode = LIST_SHOW_MODE;

	/** 是否需要重新加载正在热映电影列表 **/
	private boolean isNeedLoadHotFilmList = false;
	/** 是否需要重新加载即将上映电影列表 **/
	private boolean isNeedLoadComingFilmList = false;

	/** 已经加载的电影列表(正在热映) **/
	private FilmListVo hotFilmListVo;
	/** 已经加载的电影列表(即将上映) **/
	private FilmListVo comingFilmListVo;
	/** 已经加载的电影列表(正在热映) **/
	private List<FilmSimpleMo> hotFilmListMo;
	/** 已经加载的电影列表(即将上映) **/
	private List<FilmSimpleMo> comingFilmListMo;
	/** 已经加载的banner数据 **/
	private List<AdVo> bannerListVo;
	// 加载中文本
	private String loadingDataMsg;
	// 错误消息文本
	private String errorMsg;

	/**
	 * Cleared by the first successful hot-list load, so the falling-skin animation starts at most
	 * once per presenter instance.
	 */
	boolean first = true;

	/**
	 * Holds the film that was waiting when the remind dialog opened; switchWantToSee marks it
	 * wanted if the user opts in. It is never cleared, so a later opt-in reuses the last film
	 * stored.
	 */
	private FilmSimpleVo tempSelectFilmVo;

	private ActivityService activityService;
	private FilmService filmService;
	private CommentService commentService;

	/**
	 * Passed with every film, banner and like request from this presenter, so detachView can
	 * cancel them by this key.
	 */
	private int classKey = this.hashCode();

	private String cityCode;

	@Override
	public void attachView(FFilmListVInterface view, Bundle savedInstanceState) {
		super.attachView(view, savedInstanceState);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		// Services are looked up here, before any load or click handler can use filmService,
		// activityService or commentService.
		super.init(savedInstanceState);

		initFilmListLogic(FilmListLogicFactory.FILM_LIST_LOGIC_CLASS_NAME);

		filmService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(),
				FilmServiceImpl.class.getName());

		commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(),
				CommentServiceImpl.class.getName());

		activityService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(),
				ActivityServiceImpl.class.getName());

		// Both texts are read once and then reused by every listener for the loading dialog and
		// the error state.
		errorMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_film_list);
		loadingDataMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_film_list);

		if (isViewAttached()) {
			// Listeners are set up before initView so the tab switch done there goes through a
			// view that is already wired.
			getView().initListener();
		}

		initView();
	}

	/**
	 * These flags are only read on a tab switch: when set, onClickHotFilmBtn or
	 * onClickComingFilmBtn fetches again instead of reusing the stored list.
	 */
	public void setIsNeedLoadComingFilmList(boolean isNeedLoadComingFilmList) {
		this.isNeedLoadComingFilmList = isNeedLoadComingFilmList;
	}

	public void setIsNeedLoadHotFilmList(boolean isNeedLoadHotFilmList) {
		this.isNeedLoadHotFilmList = isNeedLoadHotFilmList;
	}

	@Override
	protected void initView() {
		// Brings the view in line with the presenter's current tab; on a fresh presenter that is
		// always the hot tab.
		if (isViewAttached()) {
			getView().initView();
			// 按当前显示类型切换正在热映或即将上映
			if (filmShowType == HOT_FILM_TYPE) {
				getView().switchToHotFilm();
			} else if (filmShowType == COMING_FILM_TYPE) {
				getView().switchToCommingFilm();
			}
		}
	}

	@Override
	public void loadFilmList() {
		// Only the visible tab is fetched, and its reload flag is cleared so that coming back to
		// it later does not fetch a second time. The other tab's flag is left as it was. Nothing
		// happens while no view is attached.
		if (isViewAttached()) {
			getView().refreshView();
			// 如果当前显示的是正在热映，则刷新正在热映列表
			if (filmShowType == HOT_FILM_TYPE) {
				isNeedLoadHotFilmList = false;
				loadHotFilmList();
			} else if (filmShowType == COMING_FILM_TYPE) {
				isNeedLoadComingFilmList = false;
				loadComingFilmList();
			}
		}
	}

	@Override
	public void onClickRefreshBtn() {
		loadFilmList();
		// Banners are fetched again only while bannerListVo is null, meaning there was no response
		// yet or the last fetch failed. A successful empty response leaves an empty list, so no
		// retry is made.
		if (bannerListVo == null) {
			loadBannerList();
		}
	}

	@Override
	public boolean hasBanner() {
		return bannerListVo != null && !bannerListVo.isEmpty();
	}

	@Override
	public void switchWantToSee(boolean open, boolean neverShow) {
		// The preference is saved first; the waiting film is marked wanted only if the user
		// switched reminders on.
		RemindUtil.switchWantToSee(open, neverShow);
		if (open && tempSelectFilmVo != null) {
			updateWantSee(tempSelectFilmVo);
		}
	}

	/*
	 * 加载正在热映列表
	 */
	@Override
	protected void loadHotFilmList() {
		// The request is built from the current cityCode, and the result goes to
		// loadHotFilmListener.
		FilmSimpleListRequestMo hotFilmRequestMo = new FilmSimpleListRequestMo(cityCode, "LARGE");
		filmService.getHotFilmList(classKey, hotFilmRequestMo, loadHotFilmListener);
	}

	/**
	 * A cache hit draws the list but does not store hotFilmListMo; only onSuccess stores it. So a
	 * tab switch after only a cache hit finds no stored list and shows the error state.
	 */
	MtopResultListener loadHotFilmListener = new MtopResultListener<List<FilmSimpleMo>>() {
		@Override
		public void onPreExecute() {
			if (isViewAttached()) {
				getView().showLoadingDialog(loadingDataMsg);
			}
		}

		@Override
		public void hitCache(boolean hit, List<FilmSimpleMo> responseMo) {
			if (isViewAttached()) {
				if (hit) {
					setFilmData(responseMo, HOT_FILM_TYPE, true);
					getView().cancelLoadingDialog();
				}
			}
		};

		@Override
		public void onSuccess(List<FilmSimpleMo> responseMo) {
			if (isViewAttached()) {
				hotFilmListMo = responseMo;
				setFilmData(responseMo, HOT_FILM_TYPE, true);
				getView().cancelLoadingDialog();
				if (first) {
					first = false;
					SkinVO skinVO = AppPrefsSPBuilder.savedSkin();
					final Skin skin = (Skin) TicketBaseApplication.getInstance().skin;
					if (skinVO != null && skinVO.isValid() && skin != null && !TextUtils.isEmpty(skin.falling)) {
						// The skin image is downloaded on an io thread, then held one more second
						// before it is handed to the main thread. Exceptions are only printed, so
						// bmp can be null, which the subscriber checks before starting RainView.
						Observable.just("").subscribeOn(Schedulers.io()).map(new Func1<String, Bitmap>() {
							@Override
							public Bitmap call(String s) {
								Bitmap bmp = null;
								try {
									bmp = ImageUtil.getBitmap(skin.falling);
									Thread.sleep(1000);
								} catch (Exception e) {
									e.printStackTrace();
								}
								return bmp;
							}
						}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
							@Override
							public void call(Bitmap bitmap) {
								if (bitmap != null) {
									RainView.showSelf(bitmap, 15);
								}
							}
						});
					}
				}

			}
		}

		@Override
		public void onFail(int resultCode, int bizCode, String bizMessage) {
			if (isViewAttached()) {
				// Clearing the stored list makes a later switch back to this tab show the error
				// state instead of stale films. The gallery or nine-grid view is then given a
				// FilmListVo built from this null list.
				hotFilmListMo = null;
				getView().cancelLoadingDialog();
				if (!AndroidUtil.getInstance().isEmpty(bizMessage)) {
					getView().showTips(bizMessage);
				}
				if (isNeedShowFilmGalleryMode() || isNeedShowFilmNineRGMode()) {
					getView().setHotFilmData(new FilmListVo(hotFilmListMo, "filmTypeHot"));
					getView().showNoFilmGalleryData();
				}

				// The generic error is shown on every failure, even after a server message was
				// shown as a tip.
				getView().showError(new Exception(errorMsg), false);
			}

		}
	};

	/*
	 * 加载即将上映列表
	 */
	@Override
	protected void loadComingFilmList() {
		FilmSimpleListRequestMo comingFilmRequestMo = new FilmSimpleListRequestMo(cityCode, "LARGE");
		//如果登录，获取列表时需添加用户登录态
		if(LoginHelper.getInstance().checkSessionValid()){
			// When the session is valid, the coming-soon request is marked as needing login so
			// that it carries the user's login state.
			comingFilmRequestMo.getRequest().NEED_LOGIN=true;
		}

		filmService.getSoonFilmList(classKey, comingFilmRequestMo, loadComingFilmListener);
	}

	MtopResultListener loadComingFilmListener = new MtopResultListener<List<FilmSimpleMo>>() {
		@Override
		public void onPreExecute() {
			if (isViewAttached()) {
				getView().showLoadingDialog(loadingDataMsg);
			}
		}

		@Override
		public void hitCache(boolean hit, List<FilmSimpleMo> responseMo) {
			if (isViewAttached()) {
				if (hit) {
					setFilmData(responseMo, COMING_FILM_TYPE, true);
					getView().cancelLoadingDialog();
				}
			}
		};

		@Override
		public void onSuccess(List<FilmSimpleMo> responseMo) {
			if (isViewAttached()) {
				// This stored copy is what onClickComingFilmBtn reuses when the user comes back to
				// the tab without a reload flag set.
				comingFilmListMo = responseMo;// 缓存即将上映列表数据
				setFilmData(responseMo, COMING_FILM_TYPE, true);
				getView().cancelLoadingDialog();
			}
		}

		@Override
		public void onFail(int resultCode, int bizCode, String bizMessage) {
			if (isViewAttached()) {
				// Same as the hot failure path: the stored list is dropped so a later tab switch
				// shows the error instead of old data.
				comingFilmListMo = null;
				getView().cancelLoadingDialog();
				if (!AndroidUtil.getInstance().isEmpty(bizMessage)) {
					getView().showTips(bizMessage);
				}
				if (isNeedShowFilmGalleryMode() || isNeedShowFilmNineRGMode()) {
					getView().setCommingFilmData(new FilmListVo(comingFilmListMo, "filmTypeComing"));
					getView().showNoFilmGalleryData();
				}

				getView().showError(new Exception(errorMsg), false);
			}

		}
	};

	@Override
	public void loadBannerList() {
		// The banner request always sends the advert type and city. The cinema link id is added
		// only when a current cinema is saved.
		GetAdvertisementsRequest req = new GetAdvertisementsRequest();
		req.advertType = "APP_BANNER";
		req.cityCode = cityCode;

		CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
		if (cvo != null) {
			req.cinemaLinkId = cvo.getCinemaLinkId();
		}

		activityService.getAdvertisements(classKey, req, loadBannerListListener);
	}

	/**
	 * onPreExecute does nothing here, so banner loading never opens the loading dialog.
	 */
	MtopResultListener loadBannerListListener = new MtopResultListener<List<AdvertisementMo>>() {

		@Override
		public void onPreExecute() {

		}

		@Override
		public void hitCache(boolean hit, List<AdvertisementMo> responseMo) {
			if (isViewAttached()) {
				if (hit) {
					setBannerListData(responseMo);
				}
			}
		};

		@Override
		public void onSuccess(List<AdvertisementMo> responseMo) {
			if (isViewAttached()) {
				setBannerListData(responseMo);
			}
		}

		@Override
		public void onFail(int resultCode, int bizCode, String bizMessage) {
			if (isViewAttached()) {
				// 显示没有banner数据（有可能是没有banner，也有可能是加载失败，现在统一按照没数据处理）
				bannerListVo = null;
				getView().showNoBannerData();
			}
		}
	};

	/**
	 * 设置banner列表数据
	 *
	 * @param responseMo
	 */
	private void setBannerListData(List<AdvertisementMo> responseMo) {
		// bannerListVo is always replaced with a new list, even when the response is null or
		// empty. Example: a null response gives an empty list, showNoBannerData runs, hasBanner
		// returns false and onClickRefreshBtn does not fetch again.
		bannerListVo = new ArrayList<AdVo>();
		if (responseMo != null && responseMo.size() > 0) {
			for (AdvertisementMo mo : responseMo) {
				AdVo avo = new AdVo(mo);
				bannerListVo.add(avo);
			}
		}
		if (AndroidUtil.getInstance().isEmpty(bannerListVo)) {
			getView().showNoBannerData();
		} else {
			getView().setBannerListData(bannerListVo);
			getView().showBannerList();
		}
	}

	/**
	 * 设置电影列表数据
	 *
	 * @param responseMo
	 * @param filmType
	 */
	private synchronized void setFilmData(List<FilmSimpleMo> responseMo, int filmType, boolean needRefreshData) {

		// The view object is rebuilt from the raw list on every call, including cache hits and tab
		// switches. An empty result shows the no-data state and the empty variant of the active
		// display mode. Otherwise the list, the mode's navigation and the film count are shown.
		// When both the gallery and nine-grid flags are "Y", the gallery wins.
		if (filmType == HOT_FILM_TYPE) {
			hotFilmListVo = new FilmListVo(responseMo, "filmTypeHot");
			if (AndroidUtil.getInstance().isEmpty(hotFilmListVo) || AndroidUtil.getInstance().isEmpty(hotFilmListVo.getFilmList())) {
				getView().showNoFilmData(new Exception(errorMsg), false);
				if (isNeedShowFilmGalleryMode()) {
					getView().showNoFilmGalleryData();
				} else if (isNeedShowFilmNineRGMode()) {
					getView().showNoFilmNineRGData();
				}
			} else {
				getView().showHotFilmList();
				if (isNeedShowFilmGalleryMode()) {
					// 设置画廊的导航显示
					getView().showHotFilmGallery();
					getView().refreshFilmTotalNum(hotFilmListVo);
				} else if (isNeedShowFilmNineRGMode()) {
					getView().showHotFilmNineRG();
				}
				// Tab switches pass false, so the view keeps the data it already holds and only
				// its visibility changes; network and cache results pass true.
				if (needRefreshData) {
					getView().setHotFilmData(hotFilmListVo);
				}
			}

		} else if (filmType == COMING_FILM_TYPE) {
			// Same flow as the hot branch, but it uses the coming-soon view methods and the
			// "filmTypeComing" label.
			comingFilmListVo = new FilmListVo(responseMo, "filmTypeComing");
			if (AndroidUtil.getInstance().isEmpty(comingFilmListVo) || AndroidUtil.getInstance().isEmpty(comingFilmListVo.getFilmList())) {
				getView().showNoFilmData(new Exception(errorMsg), false);
				if (isNeedShowFilmGalleryMode()) {
					getView().showNoFilmGalleryData();
				} else if (isNeedShowFilmNineRGMode()) {
					getView().showNoFilmNineRGData();
				}
			} else {
				getView().showCommingFilmList();
				if (isNeedShowFilmGalleryMode()) {
					// 设置画廊的导航显示
					getView().showCommingFilmGallery();
					getView().refreshFilmTotalNum(comingFilmListVo);
				} else if (isNeedShowFilmNineRGMode()) {
					getView().showCommingFilmNineRG();
				}
				if (needRefreshData) {
					getView().setCommingFilmData(comingFilmListVo);
				}
			}
		}
	}

	@Override
	public boolean isNeedShowFilmGalleryMode() {
		// The config is read again on each call; only the exact string "Y" turns the mode on, and
		// a null value counts as off.
		return "Y".equals(TicketConfig.getInstance(TicketBaseApplication.getInstance()).needOpenFilmGalleryMode);
	}

	@Override
	public boolean isNeedShowFilmNineRGMode() {
		return "Y".equals(TicketConfig.getInstance(TicketBaseApplication.getInstance()).needOpenFilmNineRGMode);
	}

	@Override
	public void selectBannerListItem(int position) {
		// Position starts at 0 for the click handler but is sent to the push report plus one; for
		// example, the first banner is reported as 1.
		BannerClickUtil.onBannerClick(bannerListVo.get(position), baseContext);
		if (isViewAttached()) {
			PushManager.getInstance().clickBanner(getView().getActivity().getClass().getName(), bannerListVo.get(position).getTargetId(), position + 1);
		}
	}

	private boolean isHotFilmItemEmpty(int position) {
		// The check covers a missing view object, a missing or empty film list and an empty item
		// at that position, in that order, so the later checks never dereference null.
		return AndroidUtil.getInstance().isEmpty(hotFilmListVo) || AndroidUtil.getInstance().isEmpty(hotFilmListVo.getFilmList())
				|| AndroidUtil.getInstance().isEmpty(hotFilmListVo.getFilmList().get(position));
	}

	private boolean isComingFilmItemEmpty(int position) {
		return AndroidUtil.getInstance().isEmpty(comingFilmListVo) || AndroidUtil.getInstance().isEmpty(comingFilmListVo.getFilmList())
				|| AndroidUtil.getInstance().isEmpty(comingFilmListVo.getFilmList().get(position));
	}

	private void wantSee(FilmSimpleVo film) {

		// A film that is already wanted only gets a toast and sends no request.
		if (film.isWantToSee()) {
			AndroidUtil.getInstance().showToast(TicketBaseApplication.getInstance(), TicketApplication.getStr(R.string.wanted_see));
		} else {
			if (RemindUtil.notShowWantToRemind()) {
				updateWantSee(film);
			} else {
				// The film is stored so that switchWantToSee can finish the action after the user
				// answers the remind dialog.
				tempSelectFilmVo = film;
				getView().showRemindTipsDialog();
			}
		}
	}

	private void updateWantSee(FilmSimpleVo film) {
		// The film is marked wanted before the request is sent; onFail undoes this.
		film.updateAsWanted();
		FilmClickLikeRequest req = new FilmClickLikeRequest();
		req.like = 1;
		req.targetType = "FILM";
		req.targetId = film.getFilmId();
		PushManager.getInstance().clickButton(getView().getActivity().getClass().getName(), TicketApplication.getStr(R.string.want_see));
		commentService.clickLike(classKey, req, new MtopDefaultLResultListener<BaseMo>() {

			@Override
			public void onSuccess(BaseMo baseMo) {
				if (isViewAttached()) {
					// The want-to-see record is saved locally only after the server accepts it and
					// while a view is attached.
					RemindUtil.saveWantToSee(getView().getActivity(), film);
				}
			}

			@Override
			public void onFail(int resultCode, int bizCode, String bizMessage) {
				if (isViewAttached()) {
					if (resultCode == 3) {
						getView().showTips(TicketApplication.getStr(R.string.please_login));
					} else if (!AndroidUtil.getInstance().isEmpty(bizMessage)) {
						getView().showTips(bizMessage);
					}
				}

				// The mark is undone whether or not a view is still attached, so the film object
				// does not stay wanted after a failed request.
				film.updateAsUnwanted();
			}

		});

	}

	@Override
	public synchronized void onClickBuyTicketBtn(int position) {
		// The film comes from the visible tab's list. If that item is empty, film stays null and
		// the overload does nothing after working out the cinema.
		FilmSimpleVo film = null;
		if (filmShowType == HOT_FILM_TYPE && !isHotFilmItemEmpty(position)) { // 正在热映列表中的影片
			film = hotFilmListVo.getFilmList().get(position);
		} else if (filmShowType == COMING_FILM_TYPE && !isComingFilmItemEmpty(position)) { // 即将上映列表中的影片
			film = comingFilmListVo.getFilmList().get(position);
		}
		onClickBuyTicketBtn(film);
	}

	@Override
	public synchronized void onClickBuyTicketBtn(FilmSimpleVo film) {
		if (isViewAttached()) {
			CinemaVo cvo = null;

			// In city-level flavors a cinema is chosen only when the saved cinema list belongs to
			// the selected city and holds exactly one cinema. Example: a list of two cinemas
			// leaves cvo null, so the user is sent to the cinema picker. Other flavors use the
			// saved current cinema.
			if (TicketConstant.config.getFirstSelectionLevel() == FlavorConfig.LEVEL_CITY) {
				String cinemaListCity = AppPrefsSPBuilder.currentCinemaListCityCode();
				String city = AppPrefsSPBuilder.selectCityCode();
				List<CinemaVo> cinemaVos = null;
				if (city != null && city.equals(cinemaListCity)) {
					cinemaVos = AppPrefsSPBuilder.cinemas();
				}
				if (cinemaVos != null && cinemaVos.size() == 1) {
					cvo = cinemaVos.get(0);
				}
			} else {
				cvo = AppPrefsSPBuilder.currentCinema();
			}

			if (film != null) {
				// A coming-soon film that is not on pre-sale cannot be booked, so the button
				// becomes want-to-see.
				if (film.isComing() && !film.isPreSell()) {
					// 即将上映且非预售的影片，到想看流程
					wantSee(film);
				} else {
					// The same request carries the film and the cinema (possibly null) to either
					// screen.
					SelectFilmShowRequestIBuilder req = SelectFilmShowRequestIBuilder.newBuilder().filmVo(film).filmId(film.getFilmId())
							.currentCinema(cvo);
					if (cvo != null) { // 影院已选择,跳转选场次
						SmartTargets.toSelectFilmShowActivityATarget().params(req).go(getView().getActivity());
					} else { // 影院未选择,跳转选影院
						SmartTargets.toSelectCinemaShowActivtiyATarget().params(req).go(getView().getActivity());
					}
					PushManager.getInstance().clickButton(getView().getActivity().getClass().getName(),
							TicketApplication.getStr(R.string.buy_ticket));
				}
			}

		}
	}

	@Override
	public void onClickHotFilmBtn() {
		// Tapping the tab that is already showing does nothing. The reload flag is checked before
		// the stored list, so a flagged tab always fetches again.
		if (isViewAttached() && filmShowType == COMING_FILM_TYPE) {
			getView().switchToHotFilm();
			filmShowType = HOT_FILM_TYPE;
			// 需要重新加载时进行加载；hotFilmListMo未缓存时显示错误；否则使用已缓存的数据
			if (isNeedLoadHotFilmList) {
				isNeedLoadHotFilmList = false;
				loadHotFilmList();
			} else if (hotFilmListMo == null) {
				if (isNeedShowFilmGalleryMode()) {
					getView().showNoFilmGalleryData();
				} else if (isNeedShowFilmNineRGMode()) {
					getView().showNoFilmNineRGData();
				}
				getView().showError(new Exception(errorMsg), false);
			} else {
				setFilmData(hotFilmListMo, HOT_FILM_TYPE, false);
			}
		}
	}

	@Override
	public void onClickComingFilmBtn() {
		// Mirror of onClickHotFilmBtn for the coming-soon tab, with the same order: flag, then
		// stored list, then error.
		if (isViewAttached() && filmShowType == HOT_FILM_TYPE) {
			getView().switchToCommingFilm();
			filmShowType = COMING_FILM_TYPE;
			// 需要重新加载时进行加载；comingFilmListMo未缓存时显示错误；否则使用已缓存的数据
			if (isNeedLoadComingFilmList) {
				isNeedLoadComingFilmList = false;
				loadComingFilmList();
			} else if (comingFilmListMo == null) {
				if (isNeedShowFilmGalleryMode()) {
					getView().showNoFilmGalleryData();
				} else if (isNeedShowFilmNineRGMode()) {
					getView().showNoFilmNineRGData();
				}
				getView().showError(new Exception(errorMsg), false);
			} else {
				setFilmData(comingFilmListMo, COMING_FILM_TYPE, false);
			}
		}
	}

	@Override
	public void onClickLocationBtn() {
		// baseContext is cast to Activity for goForResult, so it must be an Activity; both flows
		// return their result under request code 123.
		if (baseContext == null) {
			return;
		}

		if (!isViewAttached()) {
			return;
		}
		if (TicketConstant.config.getFirstSelectionLevel() == FlavorConfig.LEVEL_CINEMA) {
			// 到新的"选择影院"流程
			SmartTargets.toNewSelectCinemaActivityATarget().params(SelectCinemaRequestIBuilder.newBuilder()
					.startMainWhenBack(false))
					.goForResult((Activity) baseContext,
							123);
		} else {// 到"选择城市"流程
			SmartTargets.toSelectCityActivityATarget().params(SelectCityRequestIBuilder.newBuilder()
					.justFinish(true))
					.goForResult((Activity) baseContext,
							123);
		}

	}



	@Override
	public void onClickSwitchShowModeBtn() {
		if (isViewAttached()) {
			// When the config shows the goods entry, this button opens the goods list for the
			// saved cinema instead of toggling the display mode.
			if (TicketConstant.config.showGoodsEntryInMain()) {
				//到新的零食列表页
				CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
				SmartTargets.toNewGoodListActivityATarget().params(GoodListRequestIBuilder.newBuilder().selectCinema(cvo)).go(baseContext);
			} else {
				if (showMode == LIST_SHOW_MODE) {
					showMode = SECOND_SHOW_MODE;
					getView().switchToSecondShowMode();
				} else if (showMode == SECOND_SHOW_MODE) {
					showMode = LIST_SHOW_MODE;
					getView().switchToListMode();
				}
			}
		}
	}

	@Override
	public void selectHotFilmListItem(View transitionView, int position) {
		if (isViewAttached()) {
			if (!isHotFilmItemEmpty(position)) {
				FilmSimpleVo film = hotFilmListVo.getFilmList().get(position);
				goDetail(film, transitionView);
			}
		}
	}


	/**
	 * The shared-element transition is added only when the device supports it. The detail screen
	 * returns through FilmFragment.GODETAIL_REQUEST_CODE. This needs an attached view, which both
	 * callers check first.
	 */
	void goDetail(FilmSimpleVo film, View transitionView) {
		FilmDetailActivityATarget target = SmartTargets.toFilmDetailActivityATarget().params(SelectFilmShowRequestIBuilder.newBuilder()
				.filmVo(film));

		if (AndroidUtil.getInstance().canUseTransationMobile()) {
			target.transitionView(transitionView).transitionName(TicketApplication.getStr(R.string.film_image_transition_name));
		}
		target.goForResult(getView().getActivity(), FilmFragment.GODETAIL_REQUEST_CODE);
		PushManager.getInstance().clickButton(getView().getActivity().getClass().getName(), TicketApplication.getStr(R.string.see_detail));
	}

	@Override
	public void selectCominngFilmListItem(View transitionView, int position) {
		if (isViewAttached()) {
			if (!isComingFilmItemEmpty(position)) {
				FilmSimpleVo film = comingFilmListVo.getFilmList().get(position);
				goDetail(film, transitionView);
			}
		}
	}

	/**
	 * Nothing is saved, so the tab, display mode and stored lists are lost when the screen is
	 * recreated.
	 */
	@Override
	public void onSaveInstanceState(Bundle mSavedInstanceState) {

	}

	@Override
	public void detachView(boolean cancelTask) {
		super.detachView(cancelTask);

		// Pending requests are cancelled only when cancelTask is true. Otherwise callbacks may
		// still arrive; the list and banner callbacks check isViewAttached, but the want-to-see
		// failure path still resets the film.
		if (cancelTask) {
			filmService.cancel(classKey);
			activityService.cancel(classKey);
			commentService.cancel(classKey);
		}
	}
}
