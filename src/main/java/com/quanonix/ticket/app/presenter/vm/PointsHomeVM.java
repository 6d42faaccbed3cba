/*
 * Drives the points home screen, which shows the user's point balance, a banner carousel and the
 * gifts available at a chosen cinema. loadGoods needs a cinema; when none is found, it stores the
 * city code and opens the cinema picker for a result. onActivityResult then sets getCinema, and
 * the next onResume sees the flag and runs refresh, which reloads both the balance and the goods;
 * any other resume reloads only the balance. Requests to all three services share this object's
 * hash code as a tag, so destroy cancels them together.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.GiftGoodDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.BannerClickUtil;
import com.quanonix.ticket.app.presenter.util.CinemaUtil;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftListVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.PointService;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.PointServiceImpl;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class PointsHomeVM extends BaseVMModel {

    public RefreshVM refresh = new RefreshVM();
    PointService pService;
    ActivityService aService;
    UserService uService;
    public CinemaVo cinema;
    /**
     * The cinema used for banner and gift requests. loadGoods fills it in, or onActivityResult
     * does after the picker returns.
     */
    public CinemaVo cinemaVo;

    @Bindable
    public List<AdVo> ads;
    /**
     * Placeholder shown until loadPoints succeeds. select passes this value on unchanged, so the
     * detail screen may receive "---".
     */
    String myPoint = "---";
    /**
     * Set after the cinema picker returns. It stops loadGoods from looking up the cinema again or
     * reopening the picker, and loadGoods clears it once it has a cinema to request with.
     */
    private boolean getCinema = false;
    /**
     * Request code that onActivityResult matches against the cinema picker's result.
     */
    private final int REQ_CODE = 1;
    /**
     * Each gift row binds one GiftVo to the item variable of the gift row layout.
     */
    public ItemView itemView = ItemView.of(BR.item, R.layout.item_point_gift);
    public List<GiftVo> gifts = new ObservableArrayList<>();

    @Bindable
    public boolean hasBanners = false;
    @Bindable
    public BannerView.OnPageClickListener bannerListener =
            new BannerView.OnPageClickListener() {
                @Override
                public void onPageClick(int position) {
                    // The position indexes ads, which is replaced only when a non-empty banner
                    // list arrives.
                    BannerClickUtil.onBannerClick(ads.get(position), activity);
                }
            };
    @Bindable
    public String getMyPoint() {
        // Never returns null; it falls back to the same placeholder.
        return myPoint == null ? "---" : myPoint;
    }
    public CommonHeaderView headerVm;

    public PointsHomeVM(Activity activity) {
        super(activity);


        headerVm = new CommonHeaderView(
                View.VISIBLE,
                TicketBaseApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.VISIBLE,
                TicketBaseApplication.getStr(R.string.point_history),
                TicketBaseApplication.getStr(R.string.point_home)
        );

        cinema = AppPrefsSPBuilder.currentCinema();

        pService = (PointService) ShawshankServiceManager.getSafeShawshankService(
                PointService.class.getName(),
                PointServiceImpl.class.getName()
        );

        aService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(
                ActivityService.class.getName(),
                ActivityServiceImpl.class.getName()
        );

        uService = (UserService) ShawshankServiceManager.getSafeShawshankService(
                UserService.class.getName(),
                UserServiceImpl.class.getName()
        );
    }

    /**
     * Banners and the gift list are both requested with cinemaVo.
     */
    public void loadGoods() {
        GetAdvertisementsRequest req = new GetAdvertisementsRequest();
        req.advertType = "APP_BANNER";
        req.cityCode = AppPrefsSPBuilder.selectCityCode();
        // Looks up a cinema only when the screen has not just come back from the picker, because
        // in that case onActivityResult has already set cinemaVo.
        if (!getCinema) {
            cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo, true);
        }
        if (cinemaVo != null) {
            req.cinemaLinkId = cinemaVo.getCinemaLinkId();
            // The banner and gift requests run independently, so either one may fail without
            // affecting the other.
            aService.getAdvertisements(hashCode(), req, new MtopResultListener<List<AdvertisementMo>>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void hitCache(boolean hitCache, List<AdvertisementMo> result) {
                    if (hitCache) {
                        onSuccess(result);
                    }
                }

                @Override
                public void onSuccess(List<AdvertisementMo> result) {

                    // Only a non-empty result replaces ads and notifies the list and the click
                    // listener. hasBanners is notified in every case so the banner area shows or
                    // hides.
                    if (result != null && !result.isEmpty()) {
                        ads = new ArrayList<AdVo>(result.size());
                        for (AdvertisementMo ad : result) {
                            ads.add(new AdVo(ad));
                        }
                        hasBanners = true;
                        notifyPropertyChanged(BR.ads);
                        notifyPropertyChanged(BR.bannerListener);
                    } else {
                        hasBanners = false;
                    }
                    notifyPropertyChanged(BR.hasBanners);
                }

                @Override
                public void onFail(int resultCode, int errorCode, String errorMessage) {
                    hasBanners = false;
                    notifyPropertyChanged(BR.hasBanners);
                }
            });
            pService.getGifts(
                    hashCode(),
                    pService.buildGetGiftListRequest(cinemaVo.getCinemaLinkId()),
                    new MtopResultListener<GiftListMo>() {
                        @Override
                        public void onPreExecute() {
                            DialogManager.getInstance().showLoadingDialog(activity, "", false);
                        }

                        @Override
                        public void hitCache(boolean hitCache, GiftListMo giftListMo) {
                            if (hitCache) {
                                onSuccess(giftListMo);
                            }
                        }

                        @Override
                        public void onSuccess(GiftListMo result) {
                            DialogManager.getInstance().cancellLoadingDialog();
                            // An empty or null gift list leaves the current rows and the refresh
                            // view unchanged.
                            if (result != null && result.gifts != null && !result.gifts.isEmpty()) {
                                refresh.setRefreshViewShow(false);
                                GiftListVo list = new GiftListVo(result);
                                gifts.clear();
                                gifts.addAll(list.getGifts());
                            }
                        }

                        @Override
                        public void onFail(int resultCode, int errorCode, String errorMessage) {
                            DialogManager.getInstance().cancellLoadingDialog();
                            if (TextUtils.isEmpty(errorMessage)) {
                                errorMessage = TicketApplication.getStr(R.string.system_error_tips);
                            }

                            // The error view appears only when there are no rows yet, so a failed
                            // refresh keeps the old gifts on screen without a message.
                            if (gifts.isEmpty()) {
                                VMUtil.failLoad(refresh, errorMessage, true, true, R.mipmap.net_work_error);
                            }
                        }
                    }
            );
            // Cleared after the requests are sent so the next loadGoods looks up the cinema again.
            getCinema = false;
        } else if (!getCinema) {
            AppPrefsSPBuilder.cardLoginSelectCityCode(AppPrefsSPBuilder.selectCityCode());
            SmartTargets.toSelectCinemaShowActivtiyATarget().goForResult(activity, REQ_CODE);
        }
    }

    public void refresh() {
        loadPoints();
        loadGoods();
    }

    public void loadPoints() {
        uService.getAvailablePoint(
                hashCode(),
                new MtopResultListener<String>() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void hitCache(boolean hitCache, String result) {
                        if (hitCache) {
                            onSuccess(result);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // An empty balance keeps the previous value, and failures are ignored, so
                        // the placeholder may remain.
                        if (!TextUtils.isEmpty(result)) {
                            myPoint = result;
                            notifyPropertyChanged(BR.myPoint);
                        }
                    }

                    @Override
                    public void onFail(int resultCode, int errorCode, String errorMessage) {

                    }
                }
        );
    }

    public void goPointHistory() {
        SmartTargets.toPointHistoryActivityATarget().go(activity);
    }

    public void select(int pos) {
        GiftVo gift = gifts.get(pos);
        SmartTargets.toPointsGoodDetailActivityATarget()
                .params(
                        GiftGoodDetailRequestIBuilder.newBuilder()
                                .id(gift.getId())
                                .myPoint(myPoint)
                ).go(activity);
    }

    @Override
    public void onResume() {
        // onActivityResult runs before the screen resumes, so coming back from the cinema picker
        // triggers a full refresh. Any other resume only updates the balance.
        if (getCinema) {
            refresh();
        } else {
            loadPoints();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city choice is saved and the cinema looked up again only when the picker returns
        // RESULT_OK. getCinema is still set for a cancelled result or any other request code.
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
            AppPrefsSPBuilder.lastSelectCityCode(AppPrefsSPBuilder.selectCityCode());
            cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo, true);
        }
        getCinema = true;
    }

    @Override
    public void destroy() {
        // All three services share one tag, so this single hash cancels every request the screen
        // started.
        int hash = hashCode();
        aService.cancel(hash);
        pService.cancel(hash);
        uService.cancel(hash);
        DialogManager.getInstance().cancelAll();
    }
}
