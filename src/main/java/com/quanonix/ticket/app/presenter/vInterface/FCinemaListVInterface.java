/*
 * Declares the calls a cinema list presenter makes on its view: setup, banners with their web and
 * article targets, the district and hall type filters, the cinema list and its empty state,
 * dialogs, tips and page moves. It extends Mosby's MvpLceView<Object>, so the loading, content and
 * error calls come with it; getFragmentName alone returns a value.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;
import java.util.List;

/**
 * What the presenter of CinemaFragment asks of its view.
 */
public interface FCinemaListVInterface extends MvpLceView<Object> {
    void initView();

    void initListener();

    void showNoBannerData();

    void showBannerList();

    String getFragmentName();

    void showLoadingDialog(String tips);

    void cancelLoadingDialog();

    void goToWebView(String linkUrl);

    void goToArticleDetailView(String articleId);

    /**
     * Takes the failure and a pull-to-refresh flag, the same shape as MvpLceView's showError.
     */
    void showNoCinemaListData(Throwable e, boolean pullToRefresh);

    void showTips(String tips);

    void showCinemaList();

    void setScreenData(List<OptionVo> districtList, List<OptionVo> hallTypeList);

    void setBannerListData(List<AdVo> bannerListVo);

    void setCinemaData(List<CinemaVo> cinemaVoList);

    void pageSkip(Bundle bundle);

    void setCinemaVoList(List<CinemaVo> cinemaVoList);
}
