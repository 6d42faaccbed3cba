/*
 * Loads the cinema list for the city code and coordinates saved in app preferences, shows the
 * cinema names as selectable rows, and returns the tapped cinema to the calling activity as its
 * result. The constructor resolves the service, builds the adapter module with its click listener,
 * and then sends the first request. setSelectedCinema and notifyLoad each send the request again.
 * Every request is tagged with this object's hashCode so that destroy can cancel it. A successful
 * response replaces cinemaMos and cinemaNames, which the click listener later reads by row
 * position, so the adapter rows must stay in the same order as cinemaNames.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableField;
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
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.extras.result.LoginChooseCinemaResultIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SelectItemVo;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.targets.BackResult;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CardLoginSelectCityAndCinemaVM extends BaseVMModel {

    private CinemaService cinemaService;
    /**
     * Takes the simple name of the activity class and is used as the log tag when the response is
     * logged in onSuccess.
     */
    private static String TAG = CardLoginSelectCinemaActivity.class.getSimpleName();
    public RefreshVM refreshVM = new RefreshVM();
    public CommonHeaderContract.View headerVm;
    private List<SelectItemVo> cinemaNames = new ArrayList<>();
    private List<CinemaMo> cinemaMos = new ArrayList<>();
    /**
     * Written by the click listener. If no cinema matches the tapped name, it keeps its earlier
     * value (null at first), and that value is still saved to preferences.
     */
    private String cinemaLinkId = null;
    private String selectedCinema;

    public CardLoginSelectCityAndCinemaVM(Activity activity) {
        super(activity);
        // Order matters: the service must exist before getCinemaListData calls it, and the adapter
        // module must be set before a response reaches setCinemaListData, which reads
        // cinameListAdapterModule.get().
        initService();
        initAdapterMoudle();
        getCinemaListData();
    }

    /**
     * Reloads the list so that the isSelected flags are computed again against the new name.
     */
    public void setSelectedCinema(String selectedCinema) {
        this.selectedCinema = selectedCinema;
        getCinemaListData();
    }

    public void initHeader(int title) {
        // Shows the left side with the back-arrow glyph string, hides the right side with no
        // label, and resolves the title from the given string resource id.
        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketApplication.getStr(title));
    }

    private void initService() {
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
    }

    private void initAdapterMoudle() {
        AdapterModule<SelectItemVo> cinemaAdapterModule = new AdapterModule<>(null, BR.selectItemVo, BR.selectItem);
        cinemaAdapterModule.setListeners(onSelectCinemaItemClick());
        // Storing the module in the ObservableField lets views bound to cinameListAdapterModule
        // pick it up.
        cinameListAdapterModule.set(cinemaAdapterModule);
    }

    /**
     * 影院列表项点击
     */
    private SparseArray<OnClickListener> onSelectCinemaItemClick() {
        SparseArray<OnClickListener> cinemaSelectItemClick = new SparseArray<>();
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes cinemaNames, which is valid because the adapter list is
                // refilled from cinemaNames in the same order.
                String chooseCinema = cinemaNames.get(position).item;

                CinemaVo chooseCinemaVo = null;
                // The match is made by name, so when two cinemas share a name the first one in the
                // response wins.
                for (CinemaMo cinemaMo : cinemaMos) {
                    if (cinemaMo.cinemaName.equals(chooseCinema)) {
                        cinemaLinkId = cinemaMo.cinemaLinkId;
                        chooseCinemaVo = new CinemaVo(cinemaMo);
                        break;
                    }
                }

                // The link id is saved even when the activity is already finishing. Only
                // delivering the result depends on the activity state.
                AppPrefsSPBuilder.cardLoginCinemaLinkId(cinemaLinkId);
                if (null != activity && !activity.isFinishing()) {
                    LoginChooseCinemaResultIBuilder ibuilder = LoginChooseCinemaResultIBuilder.newBuilder()
                            .cinema(chooseCinemaVo)
                            .name(chooseCinema);
                    BackResult.newBackResult()
                            .params(ibuilder)
                            .finishWithResult(activity);
                }
            }
        };
        // The listener is keyed by the BR.onSelectItemClick binding id, so the row layout must
        // reference that variable.
        cinemaSelectItemClick.append(BR.onSelectItemClick, onClickListener);
        return cinemaSelectItemClick;
    }

    /**
     * 获取影院列表,根据城市code的集合
     */
    private void getCinemaListData() {
        String cityCode = AppPrefsSPBuilder.cardLoginSelectCityCode();
        String longitude = AppPrefsSPBuilder.cardLoginLocalLongitude();
        String latitude = AppPrefsSPBuilder.cardLoginLocalLatitude();
        CinemaListRequestMo requestParams = new CinemaListRequestMo(cityCode, longitude, latitude);
        // Passing hashCode() as the request tag ties the call to this instance, so that
        // cinemaService.cancel(hashCode()) in destroy can cancel it.
        cinemaService.getCinemasEx(hashCode(), requestParams, new MtopDefaultLResultListener<List<CinemaMo>>() {
            @Override
            public void onPreExecute() {
                if (null != activity && !activity.isFinishing()) {
                    DialogManager.getInstance().showLoadingDialog(activity, null, false);
                }
            }

            @Override
            public void onSuccess(List<CinemaMo> cinemaMos) {
                // The loading dialog is dismissed first on both the success path and the failure
                // path.
                DialogManager.getInstance().cancellLoadingDialog();

                FastSimpleLog.log(TAG, String.valueOf(cinemaMos));
                // The refresh view is hidden before the list is filled, so the empty-data view
                // that setCinemaListData shows for a null or empty answer stays.
                refreshVM.setRefreshViewShow(false);
                setCinemaListData(cinemaMos);
            }

            @Override
            public void onFail(int resultCode, int errCode, String errMsg) {
                DialogManager.getInstance().cancellLoadingDialog();
                // On failure the error message from the service is shown with the network-error
                // image.
                VMUtil.failLoad(refreshVM, errMsg, true, true, R.mipmap.net_work_error);
            }

        });
    }

    /**
     * 设置影院列表数据
     *
     * @param cinemaMoList 接口返回的影院集合
     */
    private void setCinemaListData(List<CinemaMo> cinemaMoList) {
        // A null or empty answer leaves cinemaMos, cinemaNames and the adapter rows as they were,
        // and only switches refreshVM to the empty-data state.
        if (cinemaMoList != null && cinemaMoList.size() > 0) {
            cinemaMos = cinemaMoList;
            HashSet<String> cinemaLinkIds = new HashSet<>(cinemaMoList.size());
            // Clearing first stops repeated loads from appending to the old names.
            cinemaNames.clear();
            for (CinemaMo cinemaMo : cinemaMoList) {
                cinemaLinkIds.add(cinemaMo.cinemaLinkId);//存储影院列表的所有ID
                boolean isSelected = false;
                // The isEmpty check covers a null selectedCinema. For example, with selectedCinema
                // "A" and rows "A" and "B", only "A" is flagged. Every row named "A" would be
                // flagged.
                if (!StringUtil.isEmpty(selectedCinema) && selectedCinema.equals(cinemaMo.cinemaName)) {
                    isSelected = true;
                }
                //将数据移动 vo中进行显示
                cinemaNames.add(new SelectItemVo(cinemaMo.cinemaName, isSelected));
            }
            // Because this is a set, duplicate ids collapse. For example, three cinemas with ids
            // x, x and y store {x, y}.
            AppPrefsSPBuilder.cinemaLinkIds(cinemaLinkIds);
            if (!AndroidUtil.getInstance().isEmpty(cinemaNames)) {
                // The list is cleared and refilled in place rather than replaced, so the module
                // object bound to the view is kept.
                cinameListAdapterModule.get().list.clear();
                cinameListAdapterModule.get().list.addAll(cinemaNames);
            }
        } else {
            VMUtil.failLoad(refreshVM, TicketApplication.getStr(R.string.no_found_cinema_list), true, true, R.mipmap.empty_data);
        }
    }

    /**
     * isRefresh does not change the behaviour. Every call sends the full request again.
     */
    public void notifyLoad(boolean isRefresh) {
        getCinemaListData();
    }

    /**
     * adapter
     */
    public ObservableField<AdapterModule<Object>> cityListAdapterModule = new ObservableField<>();
    /**
     * 影院
     */
    public ObservableField<AdapterModule<SelectItemVo>> cinameListAdapterModule = new ObservableField<>();

    @Override
    public void destroy() {
        super.destroy();
        // super.destroy() runs first, and then any request still pending under this instance's tag
        // is cancelled.
        cinemaService.cancel(hashCode());
    }
}
