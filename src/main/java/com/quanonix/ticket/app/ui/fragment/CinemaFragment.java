/*
 * Shows the cinema list and ad banner for the city saved in AppPrefsSPBuilder, plus a popup for
 * filtering the list. Loading is done by FCinemaListPresenter, which is attached in onCreateView
 * and detached in onDestroyView. It reports back through the view-interface methods
 * (setCinemaData, setBannerListData, setScreenData, showError and others), which toggle between
 * the list and the error/refresh layout. refreshData runs on resume and on city change: it
 * compares the stored city code with the one last loaded and then either reloads everything or
 * reloads only the list. A LocationHelper listener is registered in initListener and removed in
 * onDestroyView.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.handler.CinemaListScreenHandler;
import com.quanonix.ticket.app.presenter.pInterface.impl.FCinemaListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;
import com.quanonix.ticket.app.presenter.vm.CinemaListScreenVM;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter;
import com.quanonix.ticket.app.ui.listener.ICinemaListAdapterCallBackEx;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.location.LocationHelper;
import com.quanonix.ticket.common.location.listener.LocationListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.databinding.FragmentCinemaBinding;
import com.quanonix.ticket.databinding.PopupScreenCinemaListBinding;

import java.util.ArrayList;
import java.util.List;

public class CinemaFragment extends BaseFragment<FragmentCinemaBinding> implements FCinemaListVInterface {

    @Bind(R.id.btn_location)
    TextView btnLocation;
    @Bind(R.id.btn_cinema_search)
    IconfontTextView btnCinemaSearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.listview_cinema)
    ListView listviewCinema;
    @Bind(R.id.layout_cinema_list)
    LinearLayout layoutCinemaList;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.banner_view)
    BannerView bannerView;
    @Bind(R.id.btn_cinema_screen)
    IconfontTextView btnCinemaScreen;

    private View view;

    private FCinemaListPresenter fCinemaListPresenter;
    /**
     * Limits the location-failure toast to one per fragment instance, since nothing shown here
     * sets it back to false.
     */
    private boolean isShowLocationFail = false;
    private CinemaListWithDistrictAdapter cinemaListAdapter;
    private LocationListener locationListener;
    private ICinemaListAdapterCallBackEx iCinemaListAdapterCallBackEx;
    /**
     * Stays null until setScreenData builds the popup, so the screen button does nothing before
     * filter data has arrived.
     */
    private PopupWindow screenPopup;
    /**
     * Both lists are replaced by reference in setScreenData and then handed to the popup's view
     * model and handler in setupBinding.
     */
    private List<OptionVo> districtList = new ArrayList<OptionVo>();
    private List<OptionVo> HallTypeList = new ArrayList<OptionVo>();
    private CinemaListScreenVM cinemaListScreenVM;
    private CinemaListScreenHandler cinemaListScreenHandler;
    private PopupScreenCinemaListBinding popupBinding;
    private String selectCityName;
    /**
     * Starts as null, so the first refreshData call always takes the full-reload branch.
     */
    private String selectCityCode;

    private static final float BANNER_HEIGHT_WIDTH_RATIO = 0.4063f;

    /**
     * Owned by the fragment and filled in place by setCinemaVoList, so a list obtained from
     * getCinemaVoList keeps seeing later updates.
     */
    private List<CinemaVo> cinemaVoList = new ArrayList<CinemaVo>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, container, false);
        view = binding.getRoot();
        // Binds the @Bind fields against the same root as the data binding, so both point at the
        // same view instances.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Reuses the presenter when the fragment instance outlives its view, so its state survives
        // a destroy-and-recreate of the view.
        if (fCinemaListPresenter == null) {
            fCinemaListPresenter = new FCinemaListPresenter();
        }
        layout = view.findViewById(R.id.toolbar);
        // The presenter is attached only after the views are bound, because its callbacks write to
        // those fields.
        fCinemaListPresenter.attachView(this, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The context is only set once the activity exists, so presenter calls that need it must
        // come after onActivityCreated.
        fCinemaListPresenter.setBaseContext(getActivity());
    }

    @Override
    public void initView() {
        bannerView.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
        // selectCityName is only assigned in refreshData. Unless refreshData has already run, this
        // shows null or an empty label.
        btnLocation.setText(selectCityName);
        initListener();
    }

    @Override
    public void initListener() {
        locationListener = new LocationListener() {

            @Override
            public void onSelectCityChange() {
                refreshData();
            }

            @Override
            public void onLocationFail() {
                // Skips the toast when the fragment is detached or hidden, as when another tab is
                // in front.
                if (isAdded() && !isHidden() && !isShowLocationFail) {
                    AndroidUtil.getInstance().showToast(getActivity(), getResources().getString(R.string.location_fail_toast));
                    isShowLocationFail = true;
                }
            }
        };

        LocationHelper.getInstance().addLocationListener(locationListener);

        // Passed to the adapter when it is created in setCinemaData. Positions are resolved
        // against that adapter, so they refer to the list it currently holds.
        iCinemaListAdapterCallBackEx = new ICinemaListAdapterCallBackEx() {
            @Override
            public void onClickCinema(int position) {
                CinemaVo cinemaVo = (CinemaVo) cinemaListAdapter.getItem(position);
                fCinemaListPresenter.selectCinemaListItem(cinemaVo);
            }

            @Override
            public void onClickGoods(int position) {
                fCinemaListPresenter.gotoBuyGoods(position);
            }
        };

    }

    @Override
    public void showNoBannerData() {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void showBannerList() {
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner rotation runs only between onResume and onPause.
        bannerView.start();
        // Runs on every resume. The code comparison in refreshData keeps this from reloading when
        // nothing changed.
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.stop();
        closeScreenPopupWindow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // On becoming visible, it consumes the refresh flag: it reloads the list and then clears
        // the flag so the next show does not reload again. Banners are not reloaded on this path.
        if(isAdded() && !hidden){
            boolean needRefresh = AppPrefsSPBuilder.needRefreshMainCinemaList();
            if (needRefresh) {
                onClickRefreshBtn();
                AppPrefsSPBuilder.needRefreshMainCinemaList(false);
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Example: on the first call selectCityCode is null, so it stores the city, disables the
     * screen button, and loads both list and banners. With the same code and the flag false it
     * loads nothing. With the same code and the flag true it reloads only the list.
     */
    private void refreshData(){
        if(isAdded()){
            String cityCode = AppPrefsSPBuilder.selectCityCode();
            // Latitude and longitude are pushed on every call, even when no load follows, so the
            // next load uses the latest position.
            fCinemaListPresenter.setLatitude(AppPrefsSPBuilder.localLatitude());
            fCinemaListPresenter.setLongitude(AppPrefsSPBuilder.localLongitude());
            boolean needRefresh = AppPrefsSPBuilder.needRefreshMainCinemaList();
            // The flag is cleared before branching, so one request causes at most one reload even
            // when the city also changed.
            if(needRefresh){
                AppPrefsSPBuilder.needRefreshMainCinemaList(false);
            }
            if (selectCityCode != null && selectCityCode.equals(cityCode)) {
                if (needRefresh) {
                    onClickRefreshBtn();
                }
            } else {
                selectCityName = AppPrefsSPBuilder.selectCityName();
                selectCityCode = cityCode;
                fCinemaListPresenter.setCityCode(selectCityCode);
                // Kept disabled until setScreenData or showError turns it back on, so the popup
                // cannot open with filter data from the previous city.
                btnCinemaScreen.setEnabled(false);
                fCinemaListPresenter.loadCinemaList();
                fCinemaListPresenter.loadBannerList();
            }
        }
    }

    @OnClick(R.id.layout_location)
    public void onClickLocationBtn(){
        fCinemaListPresenter.onClickLocationBtn();
    }

    @OnClick(R.id.btn_cinema_search)
    public void onClickSearchBtn(){
        fCinemaListPresenter.onClickSearchBtn();
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn(){
        // Reloads only the cinema list; banners and filter data are left as they are.
        fCinemaListPresenter.loadCinemaList();
    }

    @OnClick(R.id.btn_cinema_screen)
    public void onClickScreenBtn(){
        // Toggles the popup below the screen button.
        if(screenPopup != null){
            if (screenPopup.isShowing()) {
                screenPopup.dismiss();
            } else {
                screenPopup.showAsDropDown(btnCinemaScreen);
            }
        }
    }


    @Override
    public String getFragmentName() {
        return this.getClass().getName();
    }

    @Override
    public void showLoadingDialog(String tips) {
        // Dialogs are shown and cancelled only while the fragment is attached and visible.
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().showLoadingDialog(getActivity(), tips, false);
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().cancellLoadingDialog();
        }
    }

    @Override
    public void goToWebView(String linkUrl) {
        // Blank links are ignored, so no empty web view is opened.
        if (StringUtil.isBlank(linkUrl)) {
            return;
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("webviewLinkUrl", linkUrl);
        startActivity(intent);
    }

    @Override
    public void goToArticleDetailView(String articleId) {
        if (TextUtils.isEmpty(articleId)) {
            return;
        }
        // The article is passed with only its id set, so ArticleDetailActivity gets just that
        // field filled.
        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
        ArticleMo articleMo = new ArticleMo();
        articleMo.articleId = articleId;
        ArticleVo articleVo = new ArticleVo(articleMo);
        intent.putExtra("com.quanonix.data.ARTICLE_VO", articleVo);
        startActivity(intent);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        ifrErrorMessage.setText("" + e.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
        // Re-enables the screen button that refreshData disabled, so a failed load does not leave
        // it stuck.
        btnCinemaScreen.setEnabled(true);
    }

    @Override
    public void showNoCinemaListData(Throwable e, boolean pullToRefresh) {
        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + e.getMessage());
        // The retry button appears only when pullToRefresh is true; otherwise only the message is
        // shown.
        if(pullToRefresh){
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTips(String str) {
        if (isAdded() && !isHidden()) {
            AndroidUtil.getInstance().showToast(getActivity(), str);
        }
    }

    @Override
    public void showCinemaList() {
        layoutCinemaList.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void setScreenData(List<OptionVo> districtList, List<OptionVo> HallTypeList) {
        this.districtList = districtList;
        this.HallTypeList = HallTypeList;
        // The popup and its view model are rebuilt from scratch each time screen data arrives, so
        // earlier popup state is discarded.
        initScreenPopupWindow();
        btnCinemaScreen.setEnabled(true);
    }


    @Override
    public void setBannerListData(List<AdVo> bannerListVo) {
        // On null or empty input the banner keeps its current images. Hiding it is left to
        // showNoBannerData.
        if (bannerListVo == null || bannerListVo.size() < 1) {
            return;
        }
        ArrayList<String> urls = new ArrayList<String>();

        // URLs keep the order of bannerListVo, so the clicked position maps to the same index in
        // that list.
        for (int i = 0; i < bannerListVo.size(); i++) {
            urls.add(bannerListVo.get(i).getImg());
        }
        bannerView.setImageUrls(urls, new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                fCinemaListPresenter.selectBannerListItem(position);
            }
        });
    }

    @Override
    public void setCinemaData(List<CinemaVo> cinemaVoList) {
        // The adapter is created on the first data for each view and reused after that. The
        // ListView height is recomputed after every data change.
        if (cinemaListAdapter == null) {
            cinemaListAdapter = new CinemaListWithDistrictAdapter(getActivity(), cinemaVoList, iCinemaListAdapterCallBackEx);
            listviewCinema.setAdapter(cinemaListAdapter);
            AndroidUtil.getInstance().setListViewHeight(listviewCinema);
        } else {
            cinemaListAdapter.refreshAdapter(cinemaVoList);
            AndroidUtil.getInstance().setListViewHeight(listviewCinema);
            cinemaListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The bundle must carry "skipClassName". The whole bundle, including that key, is
        // forwarded as extras.
        String className = bundle.getString("skipClassName");
        intent.setClassName(getActivity(), className);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(isAdded() && !isHidden()){
            DialogManager.getInstance().cancellLoadingDialog();
        }
        // Removing the listener stops the LocationHelper singleton from calling back into a
        // fragment whose views are unbound.
        LocationHelper.getInstance().removeLocationListener(locationListener);
        fCinemaListPresenter.detachView(true);
        ButterKnife.unbind(this);
        // Dropping the adapter makes the next setCinemaData attach a new one to the new ListView
        // after the view is recreated.
        cinemaListAdapter = null;
    }

    public void initScreenPopupWindow() {
        // The popup view is inflated with no parent, and the popup is sized to the full display
        // width and height.
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.popup_screen_cinema_list, null, false);
        WindowManager windowManager = getActivity().getWindowManager();
        final int w = windowManager.getDefaultDisplay().getWidth();
        final int h = windowManager.getDefaultDisplay().getHeight();
        screenPopup = new PopupWindow(customView, w, h);
        screenPopup.setFocusable(true);
        screenPopup.setBackgroundDrawable(new BitmapDrawable());
        screenPopup.setOutsideTouchable(false);
        // setupBinding must run before the popup's binding is set up, because it creates the view
        // model and handler assigned just below.
        setupBinding();
        popupBinding = PopupScreenCinemaListBinding.bind(customView);
        popupBinding.setOptionVm(cinemaListScreenVM);
        popupBinding.setHandlers(cinemaListScreenHandler);
    }

    public void closeScreenPopupWindow() {
        if (screenPopup != null && screenPopup.isShowing()) {
            screenPopup.dismiss();
        }

    }

    /**
     * The view model starts with null options and the district list as its values. The handler
     * gets a reference back to this fragment and both option lists.
     */
    public void setupBinding() {
        cinemaListScreenVM = new CinemaListScreenVM();
        cinemaListScreenVM.setOptions(null);
        cinemaListScreenVM.setOptionValues(districtList);

        cinemaListScreenHandler = new CinemaListScreenHandler();
        cinemaListScreenHandler.setCinemaFragment(this);
        cinemaListScreenHandler.setCinemaListScreenVM(cinemaListScreenVM);
        cinemaListScreenHandler.setScreenData(districtList, HallTypeList);
    }

    public List<CinemaVo> getCinemaVoList() {
        return cinemaVoList;
    }

    @Override
    public void setCinemaVoList(List<CinemaVo> cinemaVoList) {
        // Clears and then copies into the fragment's own list. A null argument throws from addAll
        // after the list has already been emptied.
        this.cinemaVoList.clear();
        this.cinemaVoList.addAll(cinemaVoList);
    }
}
