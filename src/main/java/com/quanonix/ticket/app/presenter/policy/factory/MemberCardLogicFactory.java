/*
 * Builds a member card list policy by reflection, passing the view callback to the policy's
 * constructor. An empty class name falls back to the plain card list policy.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.AbsMemberCardListLogic;
import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;
import com.quanonix.ticket.app.presenter.policy.impl.MemberCardCreateListLogic;
import com.quanonix.ticket.app.presenter.policy.impl.MemberCardListLogic;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ReflectUtil;

public class MemberCardLogicFactory {

    public static final String MEMBERCARD_CREATE_LIST_LOGIC = MemberCardCreateListLogic.class.getName();
    public static final String MEMBERCARD_LIST_LOGIC = MemberCardListLogic.class.getName();

    public AbsMemberCardListLogic getMemberCardLogic(String className, MemberCardListCallBack cardListCallBack){
        // Because of this default, the name check below can only fail on the callback, so a null
        // callback is what yields a null result.
        if(AndroidUtil.getInstance().isEmpty(className)){
            className = MEMBERCARD_LIST_LOGIC;
        }

        AbsMemberCardListLogic cardListLogic = null;

        if(!AndroidUtil.getInstance().isEmpty(className) && cardListCallBack != null) {
            // The named class must declare a constructor taking exactly one
            // MemberCardListCallBack. Both list policies here do.
            Class<?>[] cons = {MemberCardListCallBack.class};
            Object[] args = {cardListCallBack};
            // A class that is not an AbsMemberCardListLogic subclass fails this cast with
            // ClassCastException.
            cardListLogic = (AbsMemberCardListLogic)ReflectUtil.getInstance().NewInstance(className, cons, args);
        }

        return cardListLogic;
    }
}
