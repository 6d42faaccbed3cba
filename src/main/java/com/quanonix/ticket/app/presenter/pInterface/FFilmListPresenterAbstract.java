/*
 * Base presenter for the film list screen. attachView binds the view, then init stores the
 * saved-state bundle that subclasses read back while loading the hot list, the coming list and
 * banners. initFilmListLogic swaps in list logic chosen by class name through
 * FilmListLogicFactory. Subclasses answer the view's queries on display mode (gallery or
 * nine-grid, banner present) and handle tab, refresh, location, want-to-see and buy-ticket
 * actions, where a purchase is keyed either by list position or by the item itself. State is
 * written back through onSaveInstanceState.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * 电影列表界面的presenter.
 */
public abstract class FFilmListPresenterAbstract extends ContextPresenter<FFilmListVInterface> {
    /**
     * 表现层逻辑接口.
     */
    protected IFilmListLogic iFilmListLogic;

    /**
     * 表现层缓存数据接口.
     */
    protected Bundle mSavedInstanceState;

    public void attachView(FFilmListVInterface fFilmListVInterface, Bundle savedInstanceState) {
        super.attachView(fFilmListVInterface);
        // The view is attached first, so an overriding init can already reach it; the bundle may
        // be null when there is no saved state.
        init(savedInstanceState);
    }

    /**
     * 初始化presenter.
     */
    protected void init(Bundle savedInstanceState) {
        // Only the reference is stored, so later reads see the same bundle object the caller
        // passed in.
        this.mSavedInstanceState = savedInstanceState;
    }

    /**
     * 初始化影片列表逻辑层.
     */
    protected void initFilmListLogic(String logicClassName) {
        // Until a subclass calls this, iFilmListLogic is null; a second call replaces the earlier
        // logic.
        iFilmListLogic = FilmListLogicFactory.getFilmListLogic(logicClassName);
    }

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 加载影片列表
     */
    protected abstract void loadFilmList();

    /**
     * 加载正在热映电影列表
     */
    protected abstract void loadHotFilmList();

    /**
     * 加载即将上映电影列表
     */
    protected abstract void loadComingFilmList();

    /**
     * 加载banner的列表.
     */
    protected abstract void loadBannerList();

    /**
     * 选中热映影片表格.
     */
    public abstract void selectHotFilmListItem(View back, int position);

    /**
     * 选中即将上映影片表格.
     */
    public abstract void selectCominngFilmListItem(View back, int position);

    /**
     * 选中banner.
     */
    public abstract void selectBannerListItem(int position);

    /**
     * 点击定位按钮.
     */
    public abstract void onClickLocationBtn();

    /**
     * 点击切换视图按钮.
     */
    public abstract void onClickSwitchShowModeBtn();

    /**
     * 点击热映影片按钮.
     */
    public abstract void onClickHotFilmBtn();

    /**
     * 点击即将上映影片按钮.
     */
    public abstract void onClickComingFilmBtn();

    /**
     * 点击刷新按钮.
     */
    public abstract void onClickRefreshBtn();

    /**
     * 是否需要显示画廊模式的展示标志.
     */
    public abstract boolean isNeedShowFilmGalleryMode();

    /**
     * 判断总数够不够进行九宫格展示
     *
     * @return
     */
    public abstract boolean isNeedShowFilmNineRGMode();

    /**
     * 判断当前标识要显示的内容是否有Banner
     */
    public abstract boolean hasBanner();


    /**
     * 数据缓存.
     */
    protected abstract void onSaveInstanceState(Bundle outState);

    /**
     * 切换想看状态
     *
     * @param isChecked
     * @param tag
     */
    public abstract void switchWantToSee(boolean isChecked, boolean tag);

    /**
     * 点击列表中的购票按钮
     * @param position
     */
    public abstract void onClickBuyTicketBtn(int position);

    /**
     * 点击列表中的购票按钮
     * @param vo
     */
    public abstract void onClickBuyTicketBtn(FilmSimpleVo vo);
}
