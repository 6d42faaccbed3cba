/*
 * Base class for view objects: it holds the wrapped model in mo for subclasses and makes them
 * data-binding observable and serializable.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Desc ViewModel Object基类
 */
public class BaseVo<M> extends BaseObservable implements Serializable {
   protected M mo;

   public BaseVo(M mo) {
        this.mo = mo;
    }
}
