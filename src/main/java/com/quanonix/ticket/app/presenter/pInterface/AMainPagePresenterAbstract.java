package com.quanonix.ticket.app.presenter.pInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.policy.IMainPageLogic;
import com.quanonix.ticket.app.presenter.policy.factory.MainPageLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.AMainPageVInterface;

/**
 * Presenter for the main screen. Page behaviour is delegated to a strategy.
 */
public abstract class AMainPagePresenterAbstract extends MvpBasePresenter<AMainPageVInterface> {

    /**
     * 主界面策略接口
     */
    protected IMainPageLogic iMainPageLogic;


    /**
     * 绑定View
     * @param activity
     * @param savedInstanceState
     */
    public void attachView(AMainPageVInterface activity, Bundle savedInstanceState) {
        // attachView does not choose a strategy. Subclasses must call initMainPageLogic before
        // using iMainPageLogic, or it stays null.
        super.attachView(activity);
        init(savedInstanceState);
    }

    /**
     * 初始化界面策略
     *
     * @param logicClassName 类名称
     */
    protected void initMainPageLogic(String logicClassName) {
        iMainPageLogic = MainPageLogicFactory.getMainPageLogic(logicClassName);
    }

    /**
     * save instance state and set value of local variable
     * @param savedInstanceState
     */
    protected Bundle mSavedInstanceState;
    /**
     * Overrides must call super to keep mSavedInstanceState set. It is null when there is no saved
     * state.
     */
    protected void init(Bundle savedInstanceState){
        mSavedInstanceState = savedInstanceState;
    }

    /**
     * save something which you want to save
     * @param outState
     */
    protected abstract void onSaveInstanceState(Bundle outState);

    /**
     * 选择某一页Fragment
     */
    protected abstract void selectFragment(int position);

    /**
     * 初始化数据值
     */
    protected abstract void initData();

    /**
     * 刷新界面
     */
    protected abstract void initView();

    /**
     * 初始化fragment
     * @param index 选中的界面fragment
     */
    protected abstract void initFragment(int index);

    /**
     * 初始化已经选中的fragment位置
     */
    protected abstract void initCurrentFragmentId(Bundle savedInstanceState);

    /**
     * 初始化一些不在主界面上的数据，减少主界面的压力
     */
    protected abstract void getInitData();

    /**
     * Called from the screen's onResume.
     */
    public abstract void onResume();

    /**
     * locationFail and locationSuccess are the two outcomes of the location request.
     */
    protected abstract void locationFail();

    protected abstract void locationSuccess();

}
