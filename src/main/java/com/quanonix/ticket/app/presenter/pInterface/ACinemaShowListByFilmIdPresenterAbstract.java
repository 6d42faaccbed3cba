/*
 * Base presenter for the screen listing cinemas and show times for one film. attachView attaches
 * the view, stores the saved state and then resolves a film-list strategy by class name.
 * Subclasses implement the loading and click handlers on top of that state and strategy.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;

public abstract class ACinemaShowListByFilmIdPresenterAbstract extends MvpBasePresenter<ACinemaShowListByFilmIdVInterface> {

    /**
     * Filled only at the end of attachView, so it is still unset while init runs.
     */
    protected IFilmListLogic iFilmListLogic;                //影片列表策略接口

    /**
     * The order matters: the view is attached first so later steps can reach it, the saved bundle
     * is stored next, and the strategy is resolved last from the given class name.
     */
    public void attachView(ACinemaShowListByFilmIdVInterface view, Bundle savedInstanceState, String filmListLogic) {
        super.attachView(view);
        init(savedInstanceState);
        initCinemaListByFilmIdLogic(filmListLogic);
    }

    /**
     * 初始化界面策略
     *
     * @param logicClassName 类名称
     */
    protected void initCinemaListByFilmIdLogic(String logicClassName) {
        // The factory maps the class name to a strategy instance, and its result replaces any
        // strategy set earlier.
        iFilmListLogic = FilmListLogicFactory.getFilmListLogic(logicClassName);
    }

    /**
     * Holds the bundle passed to attachView, which may be null on a first start; subclasses read
     * it after init.
     */
    protected Bundle mSavedInstanceState;
    /**
     * save instance state and set value of local variable
     * @param savedInstanceState
     */
    protected void init(Bundle savedInstanceState){
        // Overrides should call this so mSavedInstanceState is still recorded.
        mSavedInstanceState = savedInstanceState;
    }

    /**
     * 将数据和界面相关信息保存到Bundle{savedInstanceState}中
     * @param savedInstanceState
     */
    protected abstract void onSaveInstanceState(Bundle savedInstanceState);

    /**
     *初始化影院TableView的数据
     */
    protected abstract void loadCinemaListByFilmId();


    /**
     * 初始化时光轴的数据
     */
    public abstract void initShowDateHSV();

    /**
     * 用户点击了搜索按钮
     */
    public  abstract void onClickSearchBtn();
    /**
     * 用户点击了登陆按钮
     */
    public abstract void onClickLoginBtn();
    /**
     * 选中影院表中某一列区域
     * @param position 点击的区域下标
     */
    public abstract void selectCinemaListItem(int position);

    /**
     * 选中时光轴中的某一天
     * @param position 选中的天
     */
    public abstract void selectShowDateHSVItem(int position);



    /**
     * 初始化底部栏的显示
     */
    public abstract void refreshBottomLayout();

    /**
     * 点击排片列表的对应的item
     * @param params 包含的参数，1，point表示点击的坐标;2,selectedFilmItem选中的影片,3,排片数据源
     */
    public abstract void onClickScheduleItemBtn(Object... params);

}
