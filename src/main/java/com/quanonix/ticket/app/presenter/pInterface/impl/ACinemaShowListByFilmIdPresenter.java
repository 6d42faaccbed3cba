/*
 * Loads the cinemas that show one film in one city, grouped by show date, and drives a view
 * through choosing a date, a cinema, a schedule, search and login. The load in init checks the
 * film and city set through the setters, so they must be set before it runs. Responses pass
 * through setCinemaListData into initData, which rebuilds cinemaListByFilmIdVo and resets the date
 * position. showDatePosition and currentDateCinemaVos are shared state read by the selection and
 * navigation methods. Requests are keyed by hashCode() so detachView can cancel them.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.extras.request.SelectFilmShowRequestIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.ACinemaShowListByFilmIdPresenterAbstract;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.util.CinemaUtil;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaListByFilmIdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ACinemaShowListByFilmIdPresenter extends ACinemaShowListByFilmIdPresenterAbstract {
	private CinemaService cinemaService;
	
	/**
	 * Holds parallel per-date lists (dateList, dateTagList, cinemaVoLists), all read at index
	 * showDatePosition.
	 */
	private CinemaListByFilmIdVo cinemaListByFilmIdVo;
    /**
     * Cinemas of the selected date after district classification; set to null by initData when the
     * response has no usable dates or cinemas.
     */
    private List<CinemaVo> currentDateCinemaVos;
    private List<String> showDateList;
    /**
     * Index into the per-date lists; set back to 0 whenever a new response arrives.
     */
    private int showDatePosition = 0;
    /**
     * Built only while empty, so once filled it keeps the cinemas from the first search that found
     * data.
     */
    private ArrayList searchCinemaList = new ArrayList();
	
	private String cityCode;
	private String longitude;
	private String latitude;
	private FilmSimpleVo filmSimpleVo;
	
	private String loadingDataMsg;
	private String errorMsg;
	
	public void attachView(
			ACinemaShowListByFilmIdVInterface acinemaShowListByFilmIdVInterface,
			Bundle mSavedInstanceState) {
		// Passes FilmListLogicFactory.FILM_LIST_LOGIC_CLASS_NAME to the base class as its logic
		// class name.
		super.attachView(acinemaShowListByFilmIdVInterface, mSavedInstanceState, FilmListLogicFactory.FILM_LIST_LOGIC_CLASS_NAME);
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	
	public void setFilmSimpleVo(FilmSimpleVo filmSimpleVo) {
		this.filmSimpleVo = filmSimpleVo;
	}
	
	@Override
	protected void init(Bundle mSavedInstanceState) {
		super.init(mSavedInstanceState);
		// Resolves the cinema service by its interface name, with CinemaServiceImpl as the
		// implementation name.
		cinemaService = (CinemaService) ShawshankServiceManager.
				getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
		errorMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_cinema_list);
		loadingDataMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_cinema_list);
		// The view and the login listener are set up only when a view is attached, but the load
		// below runs either way.
		if(isViewAttached()) {
			getView().initView();
            initListener();
		}
		loadCinemaListByFilmId();
	}
	
	@Override
    public void refreshBottomLayout() {
        // A null login account means logged out; detectLoginState below does the same check.
        AccountMo accountMo = LoginHelper.getInstance().getLoginUserInfo();
        if (accountMo == null) {
            getView().isLogin(false);
        }else{
            getView().isLogin(true);
        }
    }
	
	@Override
    public void onClickLoginBtn(){
        // Uses the listener built in initListener, which is set only when init found a view
        // attached.
        LoginHelper.getInstance().login(true, listener);
    }
    
    private LoginResultListener listener;
    
    private void initListener(){
        // After a successful login the login state is shown again and the cinema list reloaded;
        // failure and cancel do nothing.
        listener = new LoginResultListener(){
            @Override
            public void onLoginSuccess() {
            	if(isViewAttached()) {
            		detectLoginState();
            		loadCinemaListByFilmId();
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
    
    public void detectLoginState(){
        AccountMo accountMo = LoginHelper.getInstance().getLoginUserInfo();
        if (accountMo == null) {
            getView().isLogin(false);
        }else{
            getView().isLogin(true);
        }
    }

	@Override
	public void loadCinemaListByFilmId() {
		// With no film, film id or city code no request is sent and the error view is shown;
		// longitude and latitude may be empty.
		if(AndroidUtil.getInstance().isEmpty(filmSimpleVo) || 
				AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmId()) || 
				AndroidUtil.getInstance().isEmpty(cityCode)) {
			getView().showError(new Exception(errorMsg), false);
			return;
		}
		CinemaListByFilmIdRequestMo cinemaListByFilmIdRequestMo = new CinemaListByFilmIdRequestMo(cityCode, 
				filmSimpleVo.getFilmId(), longitude, latitude);
		// hashCode() keys the request so detachView can cancel it with the same value.
		cinemaService.getCinemaListByFilmId(hashCode(), cinemaListByFilmIdRequestMo, new MtopResultListener<List<DateCinemasMo>>(){
			@Override
			public void onPreExecute() {
				if(isViewAttached()) {
			    	getView().showLoadingDialog(loadingDataMsg);
				}
			}
			@Override
			public void hitCache(boolean hit, List<DateCinemasMo> responseMo) {
				// A cache hit renders the cached list and closes the dialog; if onSuccess also
				// fires, the list is rebuilt from its data.
				if(isViewAttached() && hit) {
					setCinemaListData(responseMo);
					getView().cancelLoadingDialog();
				}
			}

			@Override
			public void onSuccess(List<DateCinemasMo> responseMo) {
				if(isViewAttached()) {
					setCinemaListData(responseMo);
					getView().cancelLoadingDialog();
				}
			}
			
			@Override
			public void onFail(int resultCode, int returnCode, String returnMessage) {
				// A non-empty server message is shown as a tip first, then the generic no-cinema
				// error is shown in every case.
				if(isViewAttached()) {
					getView().cancelLoadingDialog();
					if(!AndroidUtil.getInstance().isEmpty(returnMessage)) {
						getView().showTips(returnMessage);
					}
					getView().showError(new Exception(errorMsg), false);
				}
			}
		});
	}

	@Override
	public void initShowDateHSV() {
	}

	@Override
    public void onClickScheduleItemBtn(Object... o){
        if(isViewAttached()){
        	goToBuyTicket(o);
        }
    }
	
	private void goToBuyTicket(Object... o){
	    CinemaVo mCinemaVo = (CinemaVo) o[0];
	    ScheduleVo mScheduleVo = (ScheduleVo) o[1];

	    if(!isViewAttached() ||
	    		AndroidUtil.getInstance().isEmpty(o) ||
	    		AndroidUtil.getInstance().isEmpty(filmSimpleVo) ||
	    		AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmName()) ||
	    		AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmId()) ||
	    		AndroidUtil.getInstance().isEmpty(mCinemaVo) ||
	    		AndroidUtil.getInstance().isEmpty(mScheduleVo)) {
	        return;
	    }

	    // A "more schedule" entry opens film-show selection for this cinema on the date at
	    // showDatePosition instead of going to seats.
	    if(mScheduleVo.isMoreSchedule()){
	    	SmartTargets.toSelectFilmShowActivityATarget().params(SelectFilmShowRequestIBuilder.
	        		newBuilder().filmId(filmSimpleVo.getFilmId()).currentCinema(mCinemaVo).
	        		scheduleDate(cinemaListByFilmIdVo.dateList.get(showDatePosition))).
	        		go(getView().getActivity());
	    }else{
	        // Stops silently when the show time or the cinema's before-sold time is missing,
	        // selling has stopped, or the show time has passed.
	        if(AndroidUtil.getInstance().isEmpty(mScheduleVo.getShowTime()) ||
	        		AndroidUtil.getInstance().isEmpty(mCinemaVo.getBeforeSoldTime()) ||
	        		DateUtil.isStopSell(mScheduleVo.getShowTime(),mCinemaVo.getBeforeSoldTime()) ||
	        		DateUtil.isTimeExpired(mScheduleVo.getShowTime())) {
	            return;
	        }
	        Bundle bundle=new Bundle();
	        bundle.putString("skipClassName", SeatActivity.class.getName());
	        // Both objects have their spannable text cleared before being put into the bundle as
	        // Serializable values.
	        mCinemaVo.clearSpannableString();
	        bundle.putSerializable("selectCinema", mCinemaVo);
	        // The schedule carries the film name and id to the seat page; the bundle keys
	        // "selectCinema" and "schudele" must match the reader exactly.
	        mScheduleVo.setFilmName(filmSimpleVo.getFilmName());
	        mScheduleVo.setFilmId(filmSimpleVo.getFilmId());
	        mScheduleVo.clearSpannableString();
	        bundle.putSerializable("schudele", mScheduleVo);
	        getView().pageSkip(bundle);
	    }
	}

	@Override
	public void selectShowDateHSVItem(int position) {
		if(!isViewAttached() || AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo) || 
				AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo.cinemaVoLists)) {
			return;
		}
		// The position is stored even when the chosen date turns out to have no cinemas.
		showDatePosition = position;
        currentDateCinemaVos=CinemaUtil.getInstance().classifyCinemaDistrict(cinemaListByFilmIdVo.cinemaVoLists.get(showDatePosition));
        if(!AndroidUtil.getInstance().isEmpty(currentDateCinemaVos)){
            getView().selectShowDateHSVItem(position);
            // The already classified list goes through classifyCinemaDistrict once more before the
            // view receives it.
            getView().setCinemaData(CinemaUtil.getInstance().classifyCinemaDistrict(currentDateCinemaVos));
            getView().showCinemaList();
        }else{
        	// An empty date shows the no-data view but leaves the date strip as it was.
        	getView().showNoCinemaListData(new Exception(errorMsg), false);
        }
	}
	
	private void initData(List<DateCinemasMo> responseMo){
        // Each response replaces the whole view model and restarts at the first date, e.g. three
        // dates give tags 0..2 and position 0.
        cinemaListByFilmIdVo = new CinemaListByFilmIdVo(responseMo);
        showDatePosition = 0;
        showDateList = cinemaListByFilmIdVo.dateTagList;
        if(AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo) ||
        		AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo.cinemaVoLists) ||
        		AndroidUtil.getInstance().isEmpty(showDateList)) {
            // Null here makes setCinemaListData show the no-data view instead of the date strip.
            currentDateCinemaVos = null;
        } else {
            currentDateCinemaVos=CinemaUtil.getInstance().
            		classifyCinemaDistrict(cinemaListByFilmIdVo.cinemaVoLists.get(showDatePosition));
        }
    }
    
    private void setCinemaListData(List<DateCinemasMo> responseMo) {
    	if(isViewAttached()) {
    		initData(responseMo);
    		// On data the view is set up in order: fill the date strip with the tags, show it,
    		// select position 0, set the cinemas, show the list.
    		if(AndroidUtil.getInstance().isEmpty(currentDateCinemaVos)){
                getView().showNoCinemaListData(new Exception(errorMsg), false);
            }else{
                getView().initShowDateHSV(showDateList);
                getView().showDateList();
                getView().selectShowDateHSVItem(showDatePosition);
                getView().setCinemaData(CinemaUtil.getInstance().classifyCinemaDistrict(currentDateCinemaVos));
                getView().showCinemaList();
            }
    	}
    }

	@Override
	public void selectCinemaListItem(int position) {
		// Needs a non-empty cinema at position, a film id and a date at showDatePosition before
		// opening film-show selection.
		if(!isViewAttached() || isCinemaListItemEmpty(position) || 
				AndroidUtil.getInstance().isEmpty(filmSimpleVo) ||
				AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmId()) ||
				AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo) ||
				AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo.dateList) ||
				AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo.dateList.get(showDatePosition))) {
			return;
		}
		
		// The chosen cinema's spannable text is cleared before it is passed as a navigation
		// parameter.
		currentDateCinemaVos.get(position).clearSpannableString();
		SmartTargets.toSelectFilmShowActivityATarget().params(SelectFilmShowRequestIBuilder.
        		newBuilder().filmId(filmSimpleVo.getFilmId()).currentCinema(currentDateCinemaVos.get(position)).
        		scheduleDate(cinemaListByFilmIdVo.dateList.get(showDatePosition))).
        		go(getView().getActivity());
	}
	
	private boolean isCinemaListItemEmpty(int position) {
		// The list emptiness check comes first, so get is not reached when the list is null.
		return AndroidUtil.getInstance().isEmpty(currentDateCinemaVos) || 
				AndroidUtil.getInstance().isEmpty(currentDateCinemaVos.get(position));
	}

	@Override
	public void onSaveInstanceState(Bundle mSavedInstanceState) {}
	
	@Override
	public void onClickSearchBtn(){
		if(!isViewAttached()) {
			return;
		}
		
		// Collect the cinemas of all dates once, de-duplicated by link id
		if(AndroidUtil.getInstance().isEmpty(searchCinemaList) &&
				!AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo) && 
				!AndroidUtil.getInstance().isEmpty(cinemaListByFilmIdVo.cinemaVoLists)) {
			// Keyed by link id, so a cinema listed on several dates keeps one entry, the last one
			// seen: cinema X on day 1 and day 2 yields the day-2 object. HashMap gives the result
			// no particular order.
			HashMap<String, CinemaVo> map = new HashMap<String, CinemaVo>();
			for(int i = 0; i < cinemaListByFilmIdVo.cinemaVoLists.size(); i++) {
				List<CinemaVo> cinemaVoList = cinemaListByFilmIdVo.cinemaVoLists.get(i);
				if(AndroidUtil.getInstance().isEmpty(cinemaVoList)) {
					continue;
				}
				for(int j = 0; j < cinemaVoList.size(); j++) {
					CinemaVo cinemaVo = cinemaVoList.get(j);
					if(AndroidUtil.getInstance().isEmpty(cinemaVo) || 
							AndroidUtil.getInstance().isEmpty(cinemaVo.getCinemaLinkId())) {
						continue;
					}
					cinemaVo.clearSpannableString();
					map.put(cinemaVo.getCinemaLinkId(), cinemaVo);
				}
			}
			// The list is passed to the search page even when it stays empty.
			searchCinemaList = new ArrayList(map.values());
		}
		
		Bundle bundle=new Bundle();
		bundle.putString("skipClassName",SearchCinemaActivity.class.getName());
		bundle.putSerializable("cinemaVoList",searchCinemaList);
		getView().pageSkip(bundle);
	}
	
	@Override
	public void detachView(boolean retainInstance) {
	    super.detachView(retainInstance);
	    // Pending cinema requests are cancelled only when retainInstance is true.
	    if(retainInstance){
	        cinemaService.cancel(hashCode());
        }
	}
}
