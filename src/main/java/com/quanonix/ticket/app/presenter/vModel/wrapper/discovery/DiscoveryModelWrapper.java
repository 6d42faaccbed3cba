/*
 * Keeps a selected index and a model type code behind the ModelWrapper interface, and each getter
 * returns exactly what its setter last stored; the four TYPE_ constants name codes 0 to 3, though
 * setModelType accepts any int.
 */
package com.quanonix.ticket.app.presenter.vModel.wrapper.discovery;

import com.quanonix.ticket.app.presenter.vModel.wrapper.ModelWrapper;

public class DiscoveryModelWrapper implements ModelWrapper {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_CARD = 2;
    public static final int TYPE_GOODS = 3;
    /**
     * Both fields default to 0, so a wrapper whose setters were never called reports index 0 and
     * the TYPE_TITLE code.
     */
    int index;
    int type;
    @Override
    public <T> T getRealObject(int index) {
        return null;
    }

    @Override
    public <T> void setRealObject(int index, T t) {


    }

    @Override
    public int getCurrentSelectIndex() {
        return index;
    }

    @Override
    public void setCurrentSelectIndex(int index) {
        this.index = index;
    }

    @Override
    public void setModelType(int type) {
        this.type = type;
    }

    @Override
    public int getModelType() {
        return type;
    }
}
