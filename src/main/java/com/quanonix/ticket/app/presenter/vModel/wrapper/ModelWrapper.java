package com.quanonix.ticket.app.presenter.vModel.wrapper;

/**
 * A list row that stands for one or more models of one type, with the index of the one selected.
 */
public interface ModelWrapper {

    <T> T getRealObject(int index);

    <T> void setRealObject(int index, T t);

    int getCurrentSelectIndex();

    void setCurrentSelectIndex(int index);

    void setModelType(int type);

    int getModelType();
}
