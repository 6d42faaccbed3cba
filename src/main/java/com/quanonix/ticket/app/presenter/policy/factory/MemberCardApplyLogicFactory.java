/*
 * Builds the member card apply policy by reflection from a class name. The two constants pick the
 * normal-entry or select-entry behaviour.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.IMemberCardApplyLogic;
import com.quanonix.ticket.app.presenter.policy.impl.MemberCardApplyFromNormalLogic;
import com.quanonix.ticket.app.presenter.policy.impl.MemberCardApplyFromSelectLogic;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ReflectUtil;

public class MemberCardApplyLogicFactory {
    public static final String MEMBERCARD_APPLY_FROM_NORMAL = MemberCardApplyFromNormalLogic.class.getName();
    public static final String MEMBERCARD_APPLY_FROM_SELECT = MemberCardApplyFromSelectLogic.class.getName();

    /**
     * An empty name yields null. The normal policy enables location, cinema and grade, while the
     * select policy enables grade only.
     */
    public IMemberCardApplyLogic getMemberCardApplyLogic(String className) {
        IMemberCardApplyLogic logic = null;

        if(!AndroidUtil.getInstance().isEmpty(className)) {
            logic = ReflectUtil.getInstance().NewInstance(className);
        }

        return logic;
    }
}
