/*
 * Builds a goods list policy by reflection from a class name. The two constants name the mixed
 * policy and the plain policy.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.IPosListLogic;
import com.quanonix.ticket.app.presenter.policy.impl.GoodListLogic;
import com.quanonix.ticket.app.presenter.policy.impl.MixGoodListLogic;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ReflectUtil;

public class GoodListLogicFactory {

    public static final String MIX_POSLIST_CLASS_NAME = MixGoodListLogic.class.getName();
    public static final String POSLIST_CLASS_NAME = GoodListLogic.class.getName();

    /**
     * Unlike the film and main page factories, an empty name returns null rather than throwing, so
     * callers must handle null.
     */
    public IPosListLogic getPosListService(String className) {
        IPosListLogic posListLogic = null;

        if(!AndroidUtil.getInstance().isEmpty(className)) {
            posListLogic = ReflectUtil.getInstance().NewInstance(className);
        }

        return posListLogic;
    }

}
