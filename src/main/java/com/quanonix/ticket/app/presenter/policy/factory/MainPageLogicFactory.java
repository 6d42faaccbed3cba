/*
 * Creates a main page policy by reflection from a class name, with MAIN_PAGE_LOGIC_CLASS_NAME as
 * the built-in name.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.IMainPageLogic;
import com.quanonix.ticket.app.presenter.policy.impl.MainPageLogic;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ReflectUtil;

public class MainPageLogicFactory {
    public static final String MAIN_PAGE_LOGIC_CLASS_NAME = MainPageLogic.class.getName();;

    public static IMainPageLogic getMainPageLogic(String logicClassName) {
        // An empty name throws IllegalArgumentException, so this never returns a policy for a
        // blank name.
        if(AndroidUtil.getInstance().isEmpty(logicClassName)) {
            throw new IllegalArgumentException("逻辑类名不能为空！");
        }

        return ReflectUtil.getInstance().NewInstance(logicClassName);
    }
}
