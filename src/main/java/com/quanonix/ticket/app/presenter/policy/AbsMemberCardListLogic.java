/*
 * Base for member card list policies: it holds the view callback through a weak reference, so the
 * logic object never keeps the callback alive on its own. Subclasses decide how cards are fetched
 * and clicked, which buttons show and which header title is used, and they reach the view only
 * through getCallBack.
 */
package com.quanonix.ticket.app.presenter.policy;

import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;

import java.lang.ref.WeakReference;

public abstract class AbsMemberCardListLogic {
    private WeakReference<MemberCardListCallBack> wCardListCallBack;

    public AbsMemberCardListLogic(MemberCardListCallBack cardListCallBack) {
        wCardListCallBack = new WeakReference<MemberCardListCallBack>(cardListCallBack);
    }

    public MemberCardListCallBack getCallBack() {
        MemberCardListCallBack callback;
        // Returns null in two cases: after destoryCallBack has nulled the field, or once the
        // referent has been collected. Every caller must null-check the result.
        if(wCardListCallBack != null && wCardListCallBack.get() != null) {
            callback = wCardListCallBack.get();
        }
        else {
            callback = null;
        }
        return callback;
    }

    /**
     * Call at most once. The field is nulled here, so a second call would dereference null.
     */
    public void destoryCallBack() {
        wCardListCallBack.clear();
        wCardListCallBack = null;
    }

    /**
     * 是否显示申请按钮
     * @return
     */
    public abstract boolean showApplyButton();

    /**
     * 是否显示绑定按钮
     * @return
     */
    public abstract boolean showBindButton();

    /**
     * 获取卡列表
     */
    public abstract void getCards();

    /**
     * 点击某一张卡
     * @param position
     */
    public abstract void onClickMemberCard(int position);

    /**
     * 获取标题名称资源文件 id
     * @return
     */
    public abstract int getHeaderNameId();
}
