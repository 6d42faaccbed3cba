/*
 * Creates a film list policy by reflection from a class name, with FILM_LIST_LOGIC_CLASS_NAME as
 * the built-in name.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;
import com.quanonix.ticket.app.presenter.policy.impl.FilmListLogic;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ReflectUtil;

public class FilmListLogicFactory {
    public static final String FILM_LIST_LOGIC_CLASS_NAME = FilmListLogic.class.getName();;

    public static IFilmListLogic getFilmListLogic(String logicClassName) {
        // An empty name fails fast with IllegalArgumentException instead of producing a null
        // policy.
        if(AndroidUtil.getInstance().isEmpty(logicClassName)) {
            throw new IllegalArgumentException("逻辑类名不能为空！");
        }

        return ReflectUtil.getInstance().NewInstance(logicClassName);
    }
}
