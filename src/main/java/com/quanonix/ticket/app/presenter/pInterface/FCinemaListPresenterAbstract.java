/*
 * Base presenter for the cinema list screen. attachView binds the view, then init keeps the
 * saved-state bundle in mSavedInstanceState for subclasses to read while loading cinemas and
 * banners. initFilmListLogic lets a subclass choose its list logic by class name through
 * FilmListLogicFactory. Subclasses also handle item, banner, location, search and goods clicks,
 * and write their state back through onSaveInstanceState.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.os.Bundle;

import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

public abstract class FCinemaListPresenterAbstract extends ContextPresenter<FCinemaListVInterface> {
    /**
     * 表现层逻辑接口.
     */
    protected IFilmListLogic iFilmListLogic;

    /**
     * 表现层缓存数据接口.
     */
    protected Bundle mSavedInstanceState;

    public void attachView(FCinemaListVInterface fCinemaListVInterface, Bundle savedInstanceState) {
        super.attachView(fCinemaListVInterface);
        // The view is attached before init, so an overriding init may already use it;
        // savedInstanceState may be null and is stored as given.
        init(savedInstanceState);
    }

    /**
     * 初始化presenter.
     */
    protected void init(Bundle savedInstanceState) {
        this.mSavedInstanceState = savedInstanceState;
    }

    /**
     * 初始化列表逻辑层.
     *
     * @param logicClassName logicClassName.
     */
    protected void initFilmListLogic(String logicClassName) {
        // iFilmListLogic stays null until a subclass calls this, and each call replaces the logic
        // with whatever the factory returns for the name.
        iFilmListLogic = FilmListLogicFactory.getFilmListLogic(logicClassName);
    }

    /**
     * 加载影院列表
     */
    protected abstract void loadCinemaList();

    /**
     * 加载banner的列表.
     */
    protected abstract void loadBannerList();

    public abstract void selectCinemaListItem(CinemaVo cinemaVo);

    public abstract void selectBannerListItem(int position);

    public abstract void onClickLocationBtn();

    public abstract void onClickSearchBtn();

    public abstract void gotoBuyGoods(int type);

    /**
     * 数据缓存.
     *
     * @param outState
     */
    protected abstract void onSaveInstanceState(Bundle outState);
}
