package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;

import java.io.Serializable;

/**
 * View model over AccountExtendMo. Channel switches are parsed from the JSON string in
 * mo.channelSwitch whenever mo is set.
 */
public class AccountExtendVo extends BaseVo<AccountExtendMo> implements Serializable {

    private ChannelSwitch channelSwitch;

    public AccountExtendVo(AccountExtendMo mo) {
        super(mo);
        setAccountExtendVo(mo);
    }

    // 周边影院是否显示
    public boolean getOpenCinemaNearBy() {
        // A missing switch object means the channel is hidden. The same rule applies to the three
        // getters below.
        return null == channelSwitch ? false : channelSwitch.openCinemaNearBy;
    }

    // 积分商城是否显示
    public boolean getOpenPointMall() {
        return null == channelSwitch ? false : channelSwitch.openPointMall;
    }

    // 星卡是否显示
    public boolean getOpenStarCard() {
        return null == channelSwitch ? false : channelSwitch.openStarCard;
    }

    // 优惠券是否显示
    public boolean getOpenOnlineCoupon() {
        return null == channelSwitch ? false : channelSwitch.openOnlineCoupon;
    }


    /**
     * Replaces mo and parses its channel switches. Parsing is skipped for a null mo or an empty
     * switch string: channelSwitch is then null and every channel getter reports false.
     */
    public void setAccountExtendVo(AccountExtendMo mo) {
        this.mo = mo;
        channelSwitch = mo != null && !AndroidUtil.getInstance().isEmpty(mo.channelSwitch) ? GsonUtil.getGson().fromJson(mo.channelSwitch, ChannelSwitch.class) : null;
    }

    /**
     * 获取当前成长值
     *
     * @return String
     */
    public String getGrowth() {
        // A null mo shows growth as "0". Otherwise the number becomes text by concatenation, e.g.
        // 120 gives "120".
        return mo == null ? "0" : mo.growth + "";
    }

    public String getLevelCode() {
        return mo == null || mo.levelCode == null ? TicketBaseApplication.getStr(R.string.no_data) : mo.levelCode;
    }

    public String getLevelName() {
        return mo == null || mo.levelName == null ? TicketBaseApplication.getStr(R.string.no_data) : mo.levelName;
    }

    public String getGrowthDisplayName() {
        return mo == null ? TicketBaseApplication.getStr(R.string.no_data) : mo.growthDisplayName;
    }

    public String getGrowthInfo() {
        // Joins the display name, the honor_value label and the growth number, in that order.
        return mo == null ? TicketBaseApplication.getStr(R.string.no_data) : getGrowthDisplayName() + TicketBaseApplication.getStr(R.string.honor_value) + getGrowth();
    }

    public String getGrowthByComment() {
        return null;
    }

    /**
     * 获取积分值
     *
     * @return String
     */
    public String getPoint() {
        return mo == null ? TicketBaseApplication.getStr(R.string.no_data) : mo.point + "";
    }

    /**
     * 获取优惠卡数量
     *
     * @return String
     */
    public String getCardCount() {
        // A count of zero yields "" so no label is shown. Otherwise 3 becomes "3" followed by the
        // unit_zhang text.
        return mo == null || mo.cardCount == 0 ? "" : String.valueOf(mo.cardCount) + TicketBaseApplication.getStr(R.string.unit_zhang);
    }

    /**
     * 获取优惠券数量
     *
     * @return String
     */
    public String getCouponCount() {
        return mo == null || mo.couponCount == 0 ? "" : String.valueOf(mo.couponCount) + TicketBaseApplication.getStr(R.string.unit_zhang);
    }

    /**
     * 获取未读消息数量
     *
     * @return String
     */
    public String getUnreadMessageCount() {
        return mo == null ? "" : mo.unreadMessageCount + "";
    }

    /**
     * 是否有未读消息
     *
     * @return boolean
     */
    public boolean hasUnreadMessage() {
        // True only for a positive count. A null mo counts as no unread messages.
        return mo != null && mo.unreadMessageCount > 0;
    }


    /**
     * 获取个人中心提示成长值信息
     *
     * @return String
     */
    public String getCommentTipByGrowthName() {
        return mo == null ? "" : TicketBaseApplication.getStr(R.string.mine_movie_comment_tips, mo.growthDisplayName);
    }

    /**
     * 是否影片购票等级过低
     *
     * @return boolean
     */
    public boolean isBuyLevelLimit() {
        return mo == null ? false : mo.buyLevelLimit;
    }
}
