/*
 * Applies member-card styling by building a resource name from the card type and looking it up at
 * runtime through getIdentifier. setBackground resolves a drawable and sets it with a padding.
 * Three text-colour methods each build a different colour name and pass it to setTextViewColor.
 * Both lookups share one process-wide singleton whose map caches the resolved ids. The cache is
 * keyed by name plus "|drawable" or "|color", so a drawable and a colour with the same name never
 * collide.
 */
package com.quanonix.ticket.app.ui.util;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.HashMap;

public class StyleUtil {

    /**
     * Holder idiom: the instance is created on the first getInstance call.
     */
    private static class StyleUtilHolder {
        private static StyleUtil Instance = new StyleUtil();
    }

    // 保存已经加载过的主题颜色的资源id
    private HashMap<String, Integer> resourceMap = new HashMap<String, Integer>();

    /**
     * Package name used by every getIdentifier lookup, read once when the singleton is built.
     */
    private String packageName = TicketApplication.getInstance().getPackageName();

    private StyleUtil() {
    }

    public static StyleUtil getInstance() {
        return StyleUtilHolder.Instance;
    }

    /**
     * @param cardType 卡等级，如VIP500
     * @param padding view的padding，单位像素
     * @param view 需要设置背景的view
     * @param suffix 背景图片后缀，如果不需要可以为null
     */
    public void setBackground(String cardType, int padding, View view, String suffix) {
        // Empty card type or null view does nothing, not even padding.
        if (AndroidUtil.getInstance().isEmpty(cardType) || view == null) {
            return;
        }
        // For example, "VIP500" with suffix "_2" becomes "member_card_vip500_2".
        String resName = "member_card_" + cardType.toLowerCase();
        if (suffix != null) {
            resName += suffix;
        }

        int resId = 0;
        if (resourceMap.containsKey(resName + "|drawable")) {
            resId = resourceMap.get(resName + "|drawable");
        } else {
            resId = TicketApplication.getInstance().getResources()
                    .getIdentifier(resName, "drawable", packageName);
            // A failed lookup (id 0) is not cached, so a missing resource is searched again on
            // each call.
            if (resId != 0) {
                resourceMap.put(resName + "|drawable", resId);
            }
        }
        if (resId != 0) {
            resourceMap.put(resName + "|drawable", resId);
            view.setBackgroundResource(resId);
        }

        // Padding is applied even when no drawable is found.
        view.setPadding(padding, padding, padding, padding);
    }

    /**
     * @param cardType 卡等级，如VIP500
     * @param view 需要设置背景的view
     */
    public void setMemberCardBackgroundRect(String cardType, View view) {
        // Same lookup with the "_2" suffix and zero padding.
        setBackground(cardType, 0, view, "_2");
    }

    /**
     * @param cardType, 卡等级，如VIP500
     * @param textView , 需要设置的textview
     */
    public void setMemberCardGradeTypeColor(String cardType, TextView textView) {
        if (AndroidUtil.getInstance().isEmpty(cardType) || textView == null) {
            return;
        }
        // For example, "VIP500" resolves the colour "member_card_vip500_center".
        String tvName = "member_card_" + cardType.toLowerCase() + "_center";
        setTextViewColor(tvName, textView);
    }

    /**
     * @param cardType, 卡等级，如VIP500
     * @param textView , 需要设置的textview
     */
    public void setMemberCardGradeTypeColorSelector(String cardType, TextView textView) {
        if (AndroidUtil.getInstance().isEmpty(cardType) || textView == null) {
            return;
        }
        // For example, "VIP500" gives "tv_member_card_buyvip500", with no underscore before the
        // type.
        String tvName = "tv_member_card_buy" + cardType.toLowerCase();
        setTextViewColor(tvName, textView);
    }

    /**
     * @param cardType, 卡等级，如VIP500
     * @param textView , 需要设置的textview
     */
    public void setMemberberCardBuyColor(String cardType, TextView textView) {
        if (AndroidUtil.getInstance().isEmpty(cardType) || textView == null) {
            return;
        }
        String tvName = "tv_member_card_buy_" + cardType.toLowerCase();
        // For example, "VIP500" gives "tv_member_card_buy_vip500".
        setTextViewColor(tvName, textView);
    }

    /**
     * Resolves and caches a colour id the same way as setBackground. It loads the id as a
     * ColorStateList, so both plain colours and state selectors work. An unknown name leaves the
     * text colour unchanged.
     */
    private void setTextViewColor(String colorName, TextView textView) {
        if (AndroidUtil.getInstance().isEmpty(colorName) || textView == null) {
            return;
        }
        int resId = 0;
        if (resourceMap.containsKey(colorName + "|color")) {
            resId = resourceMap.get(colorName + "|color");
        } else {
            resId = TicketApplication.getInstance().getResources()
                    .getIdentifier(colorName, "color", packageName);
            if (resId != 0) {
                resourceMap.put(colorName + "|color", resId);
            }
        }
        if (resId != 0) {
            ColorStateList colorStateList = TicketApplication.getInstance().getResources()
                    .getColorStateList(resId);
            textView.setTextColor(colorStateList);
        }
    }

}
