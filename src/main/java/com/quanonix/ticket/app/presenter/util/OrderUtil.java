/*
 * Static helpers for the order and payment screen, sharing no state between calls. They format
 * display strings, turn the selected privilege and coupons into a pay-method key with
 * getPrivilege, and pass that key to refreshShowPayMethods to pick the visible pay tools.
 * getTheRightPayMethodSelectPosition or findSelectPayTool then chooses an index, which
 * getTempPrivilegeTotalPrice reads. resetFavourable links the discount objects into a chain under
 * the privilege root, and findFavourable reads the chain's result back into a SparseArray keyed by
 * the constants below. Other helpers convert view lists to model lists or request JSON and track
 * member-card password flags.
 */
package com.quanonix.ticket.app.presenter.util;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.decorator.CouponFavourable;
import com.quanonix.ticket.app.presenter.decorator.Favourable;
import com.quanonix.ticket.app.presenter.decorator.MemberCardPointFavourable;
import com.quanonix.ticket.app.presenter.decorator.OnlineCodeFavourable;
import com.quanonix.ticket.app.presenter.decorator.PrivilegeFavourable;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GoodsListRequestMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderUtil {
	/**
	 * Keys 1 to 4 index the SparseArray that findFavourable returns; each value is the real object
	 * found for that kind of discount.
	 */
	public final static int PRIVILEGE_VO = 1;
	public final static int COUPON_VO_LIST = 2;
	public final static int MEMBER_CARD_POINT_VO = 3;
	public final static int ONLINE_COUPON_LIST_VO = 4;

	/**
	 * Keys 11 to 14 index the SparseArray that resetFavourable returns, one entry per favourable
	 * link that was placed in the chain.
	 */
	public final static int PRIVILEGE_FAVOURABLE = 11 ;
	public final static int COUPON_FAVOURABLE = 12;
	public final static int MEMBER_CARD_POINT_FAVOURABLE = 13;
	public final static int ONLINE_COUPON_FAVOURABLE = 14;
	/**
	 * Same value as the -1 that the pay-tool selection helpers return when no row is chosen.
	 */
	public final static int NOT_SELECT_ANYTHING = -1;

    @NonNull
    public static String formatFilmLangVersion(String lang, String version) {
        // Wraps whichever parts are non-empty in parentheses, for example "EN" and "3D" give "(EN
        // 3D)", only "3D" gives "(3D)", and neither gives "".
        String lgv="";
        if(!StringUtil.isEmpty(lang)&&!StringUtil.isEmpty(version))
            lgv="("+lang+" "+version+")";
        else if(!StringUtil.isEmpty(version))
            lgv="("+version+")";
        else if(!StringUtil.isEmpty(lang))
            lgv="("+lang+")";
        return lgv;
    }

    @NonNull
    public static String formatDayDescAndMovieTime(long showTime) {
        // A zero time is treated as "no show time" and yields an empty string instead of a
        // formatted date.
        if (showTime==0) {
            return "";
        } else {
            return DateUtil.getDayDescWithWeek(showTime,false)
                    + " "+DateUtil.getMovieTimeFormatStr(showTime);
        }
    }

    @NonNull public static String formatCinemaHallName(String cinemaName, String hallName) {
        // Both names are required; if either is empty the result is "" rather than a partial name.
        if (!StringUtil.isEmpty(cinemaName)&&!StringUtil.isEmpty(hallName)) {
            return cinemaName+" "+hallName;
        } else {
            return "";
        }
    }

    @NonNull public static String getGoodsItemTitle(List<GoodVo> goodVos){
        String goodName = "";
        // A null or empty list gives ""; one good gives its name; two or more give the first name
        // followed by the localized "and" string.
        if(AndroidUtil.getInstance().isEmpty(goodVos))
            return "";
        if(goodVos.size()==1){
            goodName  = goodVos.get(0).getName();
        }
        if(goodVos.size()>1){
            goodName  = goodVos.get(0).getName()+ TicketBaseApplication.getInstance().getString(R.string.and);
        }
        return goodName;
    }

    /**
     * 获取正确的默认支付方式的选中位置（根据列表的状态看可用和显示状态）
     * @param tempPayToolList 总的支付方式列表
     * @param needToPay 所需支付的金额
     * @param usePrivilege 如果是使用了权益卡的 那么去掉是否用于显示 只看是否可用
     * @return 如果有可用可显示的 那么返回其位置 否则返回-1不选择任何
     */
    public static int getTheRightPayMethodSelectPosition(List<PayToolVo> tempPayToolList, long needToPay, boolean usePrivilege) {
        // A zero or negative amount returns -1 so nothing is preselected. Otherwise the first row
        // that passes wins: with a privilege only isCanUse is checked, without one the row must
        // also be enabled.
        if (needToPay > 0 && !AndroidUtil.getInstance().isEmpty(tempPayToolList)) {
            for (int i = 0; i < tempPayToolList.size(); i++) {
                if (usePrivilege ? tempPayToolList.get(i).isCanUse() : (tempPayToolList.get(i).isCanUse() && tempPayToolList.get(i).isEnable())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取goods参数的json
     */
    public static String getGoodsParamJson(String goodsParamsDisplayJson) {
        // 清空参数
        String goodsParamsJson = null;
        // Parses the display JSON, strips the display-only fields from each good and re-serializes
        // it; an empty input returns null.
        if (!AndroidUtil.getInstance().isEmpty(goodsParamsDisplayJson)) {
            List<OrderGoodVO> selectedGoods = GsonUtil.fromJson(goodsParamsDisplayJson,
                    new TypeToken<ArrayList<OrderGoodVO>>() {
                    }.getType());
            for (OrderGoodVO orderGoodVO : selectedGoods) {
                orderGoodVO.clearDisplayOnly();
            }
            goodsParamsJson = GsonUtil.toJson(selectedGoods);
        }
        return goodsParamsJson;
    }

    public static int findSelectPayTool(List<PayToolVo> payToolVoList) {
        int payToolSelectText = -1;
        // Expects a non-null list; returns the index of the first tool whose selectText equals
        // SELECT, or -1 when none does.
        for (int i = 0; i < payToolVoList.size(); i++) {
            if (payToolVoList.get(i).selectText == PayToolVo.SELECT) {
                payToolSelectText = i;
                break;
            }
        }
        return payToolSelectText;
    }

	/**
	 * 获取优惠信息
	 * @param tempSelectPrivilege 选中的权益  此权益不一定最后使用的  顾需综合一下
	 * @param selectCoupon 选择的卡券
     * @param selectPromoCode 选择的线上代金券
     * @return Map<String,String> 里面包含当前权益的名字 描述  和优惠的支付方式id(若是使用了会员卡会员卡支付方式就为CARD 如果使用了普通权益权益卡支付方式就是ALLOTHER 【会员卡支付方式不属于权益的】)
	 */
	public static Map<String,String> getPrivilege(PrivilegeVo tempSelectPrivilege, ArrayList<CouponVo> selectCoupon, ArrayList<OnlineCouponVo> selectPromoCode) {
		// 获取当前 优惠条件 以及支付方式
		Map<String,String> returnMap = new HashMap<>();
		// Three cases: no activity and no card, activity without card, and any privilege that has
		// card info, even if it also has an activity. The map always gets the three keys
		// privilegeName, privilegeDescription and initPayTooId.
		if(tempSelectPrivilege.getActivityInfo() == null && tempSelectPrivilege.getCardInfo() == null){
			returnMap.put("privilegeName", null);
			returnMap.put("privilegeDescription", null);
			// A null key makes refreshShowPayMethods show every pay tool when no coupon is
			// selected. Online coupons leave the key null only when the config lets a member card
			// compensate for them; otherwise ALLOTHER is used.
			if(AndroidUtil.getInstance().isEmpty(selectCoupon) && (AndroidUtil.getInstance().isEmpty(selectPromoCode) || TicketConstant.config.onlineCouponCanUseMemberCardToCompensation())){
				returnMap.put("initPayTooId", null);
			}
			else{
				returnMap.put("initPayTooId", "ALLOTHER");
			}
		}
		else if(tempSelectPrivilege.getActivityInfo() != null && tempSelectPrivilege.getCardInfo() == null){
			returnMap.put("privilegeName", tempSelectPrivilege.getActivityInfo().getTargetUser());
			returnMap.put("privilegeDescription", tempSelectPrivilege.getPrivilegeDescription());
			if(!AndroidUtil.getInstance().isEmpty(tempSelectPrivilege.getActivityInfo().getPayMethod())){
				// An activity limited to "CARD" is mapped to ACTIVITYALLCARD, which
				// refreshShowPayMethods routes to the all-card list; any other method string is
				// passed through as a single pay-method id.
				if("CARD".equals(tempSelectPrivilege.getActivityInfo().getPayMethod())){
					returnMap.put("initPayTooId", "ACTIVITYALLCARD");
				}
				else{
					returnMap.put("initPayTooId", tempSelectPrivilege.getActivityInfo().getPayMethod());
				}
			}
			else{
				// An activity with no pay method allows everything except the gift and rights card
				// tools.
				returnMap.put("initPayTooId", "ALL_EXPECT_GIFTCARD_RIGHTSCARD");
			}
		}
		else {
			returnMap.put("privilegeName", tempSelectPrivilege.getCardInfo().getDecription());
			returnMap.put("privilegeDescription", tempSelectPrivilege.getPrivilegeDescription());
			// Grade type "A" cards give ALLOTHER; every other grade gives CARD, which restricts
			// payment to that card's number.
			if("A".equals(tempSelectPrivilege.getCardInfo().getGradeType())){
				returnMap.put("initPayTooId", "ALLOTHER");
			}
			else{
				returnMap.put("initPayTooId", "CARD");
			}

		}
		return returnMap;
	}

	/**
	 * 按优惠项目走根据所需最终支付的价格来显示支付方式 根据优惠内容展示出不同的支付方式列表
	 * @param allPayMethods 初始的全部的支付方式
	 * @param tempSelectPrivilege 选中的权益
	 * @param initPayTooId 需要使用的默认的支付方式
	 * @param selectCoupon 选中的卡券集合
	 * @param selectMemberCardPoint 会员积分
     * @param selectOnlineCoupon 选中的线上卡券
	 * @param needToPay 还需要支付的金额
     * @return 返回出当前需要显示的支付方式
     */
	public static List<PayToolVo> refreshShowPayMethods(PayToolListVo allPayMethods, PrivilegeVo tempSelectPrivilege, String initPayTooId, ArrayList<CouponVo> selectCoupon, MemberCardVo selectMemberCardPoint, ArrayList<OnlineCouponVo> selectOnlineCoupon, long needToPay) {
		List<PayToolVo> showPayMethods;
		// Returns null when there is no pay-tool source. Otherwise tempSelectPrivilege must be
		// non-null, because every branch reads its paytoolOnlyTips.
		if (allPayMethods != null) {
			// 是不是单纯的会员卡或者优惠券
			if(initPayTooId == null && AndroidUtil.getInstance().isEmpty(selectCoupon)) {
				// 这种是不单纯的 即有会员卡支付也有 普通支付方式 和优惠券支付 就全部显示
				showPayMethods = allPayMethods.getListAllPayToolVo(String.valueOf(needToPay), tempSelectPrivilege.paytoolOnlyTips);
			}
            // 否则只显示会员积分支付方式和其他支付方式(主要是支持优惠券  直接全部显示就不行)
            else if(selectMemberCardPoint != null && selectMemberCardPoint.getCanMemberCardPay()){
                // A selected point card that can pay limits the list to that card plus the other
                // tools, regardless of the key.
                showPayMethods = allPayMethods.getListPayToolOnlyCardAndOthersVo(selectMemberCardPoint.getCardNumber(),String.valueOf(needToPay),tempSelectPrivilege.paytoolOnlyTips);
            }
			else{
				// 没选优惠券也没选线上代金券时 按权益的默认支付方式显示
				if((!"ALLOTHER".equals(initPayTooId)) && AndroidUtil.getInstance().isEmpty(selectCoupon) && AndroidUtil.getInstance().isEmpty(selectOnlineCoupon) && (selectMemberCardPoint == null || selectMemberCardPoint.getCanMemberCardPay())){
					// CARD comes from getPrivilege's card branch, where card info is present, so
					// the card number read here is expected to be non-null.
					if("CARD".equals(initPayTooId)&&!"A".equals(tempSelectPrivilege.getCardInfo().getGradeType())){
						showPayMethods = allPayMethods.getListPayToolOnlyCardVo(tempSelectPrivilege.getCardInfo().getCardNumber(),String.valueOf(needToPay),tempSelectPrivilege.paytoolOnlyTips);
					}
					else if("ACTIVITYALLCARD".equals(initPayTooId)){
						showPayMethods = allPayMethods.getListPayToolAllCardVo(String.valueOf(needToPay),tempSelectPrivilege.paytoolOnlyTips);
					}
					else if("ALL_EXPECT_GIFTCARD_RIGHTSCARD".equals(initPayTooId)){
						showPayMethods = allPayMethods.getListAllPayToolExceptGifeAndRightVo(String.valueOf(needToPay),tempSelectPrivilege.paytoolOnlyTips);
					}
					else{
						// Remaining keys, such as a specific method copied from an activity, are
						// treated as a single pay-method id.
						showPayMethods = allPayMethods.getSinglePayMethodList(initPayTooId,String.valueOf(needToPay),tempSelectPrivilege.paytoolOnlyTips);
					}
				}
                else{
                    // Fallback list, used for ALLOTHER or when coupons or online coupons are
                    // selected.
                    showPayMethods = allPayMethods.getListPayToolVo(String.valueOf(needToPay), tempSelectPrivilege.paytoolOnlyTips);
                }
			}
		} else {
			showPayMethods = null;
		}
		return showPayMethods;
	}

	/**
	 * 获取优惠名字
	 * @param tempSelectPrivilege 选中的权益
     * @param selectCoupon 选中的卡券
     * @param memberCardPoint 选中的会员的积分
     * @param selectOnlineCoupon 选中的线上卡券
     * @return 获取到优惠的名字
     */
	public static String getFavourableName(PrivilegeVo tempSelectPrivilege, List<CouponVo> selectCoupon, MemberCardVo memberCardPoint,List<OnlineCouponVo> selectOnlineCoupon){
		// 优惠名称
		return  (memberCardPoint!=null?TicketBaseApplication.getStr(R.string.point)+TicketBaseApplication.getStr(R.string.deduction):
					(selectCoupon != null?TicketBaseApplication.getStr(R.string.coupon)+TicketBaseApplication.getStr(R.string.deduction):
							(selectOnlineCoupon != null?TicketBaseApplication.getStr(R.string.online_coupon)+TicketBaseApplication.getStr(R.string.deduction):
									(tempSelectPrivilege.getPrivilegeDescription() + TicketBaseApplication.getStr(R.string.deduction)))));
	}

	/**
	 * 根据名称获取到限制支付方式的文字提示
	 * @param initPayTooId 支付方式的key 服务器端传的
     * @return 对应的提示信息显示出来
     */
	public static String getPaytoolOnly(String initPayTooId) {
		//返回常量文件中多语言的值
		if (initPayTooId != null){
			// Looks up a string resource whose name equals the key, for example a key of ALLOTHER
			// resolves to the string resource named ALLOTHER. getIdentifier returns 0 when no such
			// resource exists, and the method then returns null.
			int resId = TicketApplication.getInstance().getResources().getIdentifier(initPayTooId, "string", TicketBaseApplication.getInstance().getPackageName());
			if (resId != 0) {
				return TicketBaseApplication.getStr(resId);
			}
		}
		return  null;
	}

	/**
	 * 获取临时的权益的总的价格 即综合考虑了优惠和会员卡支付之后最后的价格
	 * @param tempSelectPayMethod 当前选择的支付方式
     * @param showPayMethods 当前展示的支付方式列表
     * @param selectPrivilege 选中的权益 可能会为空
     * @param water_ticket_foregift_goods_card_total_price 刚开始从接口获取的总价
     * @return 返回出一个包含综合考虑了之后的计算出来的总价格 会员卡类型 会员卡支付的权益id 类型（为了点击该支付方式的显示不同的提示语）
     */
	public static Map<String, Object> getTempPrivilegeTotalPrice(int tempSelectPayMethod, List<PayToolVo> showPayMethods, PrivilegeVo selectPrivilege, long water_ticket_foregift_goods_card_total_price) {
		// Returns null unless an index is selected, it lies inside the list, and a privilege
		// exists. The map then holds totalPrice, pointDiscount, type and consumeTimes.
		if (tempSelectPayMethod != -1 && showPayMethods.size() > tempSelectPayMethod && selectPrivilege!=null) {
			int singlePayToolHasSpecialCard = MemberCardUtil.getInstance().checkSinglePaytoolHasSpecialCard(showPayMethods.get(tempSelectPayMethod));
			Map<String, Object> singlePayToolHasSpecialCardMap = new HashMap<>();
			// 不是权益卡 也不是优惠券的话  决定使用就更新了
			if(selectPrivilege.getActivityInfo() == null && selectPrivilege.getCardInfo() == null){
				MemberCardVo memberCardVo = showPayMethods.get(tempSelectPayMethod).getMemberCardVo();
				long reduceCost = getReduceCost(selectPrivilege, memberCardVo);
				// Example: a total of 5000 and a reduceCost of 3000 store "2000" under totalPrice,
				// which is kept as a String.
				water_ticket_foregift_goods_card_total_price = water_ticket_foregift_goods_card_total_price - reduceCost;
			}

			singlePayToolHasSpecialCardMap.put("totalPrice",String.valueOf(water_ticket_foregift_goods_card_total_price));
			// The type tells the caller which prompt to show: POINT carries the card's point
			// discount, COUNT carries its consume times, and every other card falls back to MONEY.
			// Fields that do not apply are filled with "" or -1.
			if (singlePayToolHasSpecialCard == MemberCardVo.POINT) {
				singlePayToolHasSpecialCardMap.put("pointDiscount",showPayMethods.get(tempSelectPayMethod).getMemberCardVo().getPointDiscount());
				singlePayToolHasSpecialCardMap.put("type", MemberCardVo.POINT);
				singlePayToolHasSpecialCardMap.put("consumeTimes", -1);
            }
			else if (singlePayToolHasSpecialCard == MemberCardVo.COUNT) {
				singlePayToolHasSpecialCardMap.put("pointDiscount","");
				singlePayToolHasSpecialCardMap.put("type", MemberCardVo.COUNT);
				singlePayToolHasSpecialCardMap.put("consumeTimes",showPayMethods.get(tempSelectPayMethod).getMemberCardVo().getConsumeTm());
			}
			else{
				singlePayToolHasSpecialCardMap.put("pointDiscount","");
				singlePayToolHasSpecialCardMap.put("type", MemberCardVo.MONEY);
				singlePayToolHasSpecialCardMap.put("consumeTimes",-1);
			}
			return singlePayToolHasSpecialCardMap;
		} else {
            return null;
        }
	}

    /**
     * Returns 0 unless the card is marked fee-uncharged with a named product. TICKET removes the
     * ticket cost, GOODS removes the goods cost, and TICKET_GOODS removes both; any other product
     * value removes nothing.
     */
    private static long getReduceCost(PrivilegeVo selectPrivilege, MemberCardVo memberCardVo) {
        long reduceCost = 0L;
        // 如果是未扣费的会员卡 需要将未扣费商品部分刨除
        if(memberCardVo != null && memberCardVo.getFeeUncharge() && memberCardVo.getFeeUnchargedProduct() != null){
            // 是未扣费会员卡
            long ticket_cost = PriceUtil.getInstance().computeBalanceToLong(selectPrivilege.getTicketCost());
            long goods_cost = PriceUtil.getInstance().computeBalanceToLong(selectPrivilege.getGoodsCost());
            if("TICKET".equals(memberCardVo.getFeeUnchargedProduct())){
                // 未扣费商品是票
                if(ticket_cost < 0){
                    ticket_cost = 0L;
                }
                reduceCost += ticket_cost;
            }
            else if("GOODS".equals(memberCardVo.getFeeUnchargedProduct())){
                // 未扣费商品是小卖 补差将小卖价格排除
                if(goods_cost < 0){
                    goods_cost = 0L;
                }
                reduceCost += goods_cost;
            }
            else if("TICKET_GOODS".equals(memberCardVo.getFeeUnchargedProduct())){
                // 未扣费商品是票和小卖
                if(ticket_cost < 0){
                    ticket_cost = 0L;
                }
                if(goods_cost < 0){
                    goods_cost = 0L;
                }
                reduceCost += (ticket_cost+goods_cost);
            }
        }
        return reduceCost;
    }

	/**
	 * 查找当前对应索引的favourable
	 * @param loopFavourable 非离线版每一次的favourable链表
	 * @param defaultPrivilege 初始化存的默认权益
     * @return sparseArray 当前favourable结果按照不同的type存不同的真实的对象 key为常量 value为存储的真实的对象
     */
	public static SparseArray<Object> findFavourable(Favourable loopFavourable, PrivilegeVo defaultPrivilege) {
        // A null chain gives an empty array. Otherwise the chain's findBack result decides the
        // entries: a PrivilegeVo is stored alone, while a member card or a list is stored next to
        // the default privilege.
        SparseArray<Object> sparseArray = new SparseArray<>();
        if(loopFavourable != null){
            Class<PrivilegeVo> privilegeVoClass = PrivilegeVo.class;
            Object o = loopFavourable.findBack();
            if (privilegeVoClass.isInstance(o)) {
                // 为PrivilegeVo 那么得到的真正的结果就是Privilege结果 其他优惠都不使用
                sparseArray.append(PRIVILEGE_VO, o);
            }
            else if(MemberCardVo.class.isInstance(o)){
                // 包含MEMBER_CARD_POINT_VO  那么 默认的privilege结果会是默认的privilege
                sparseArray.append(PRIVILEGE_VO, defaultPrivilege);
                sparseArray.append(MEMBER_CARD_POINT_VO, o);
            }
            else if(ArrayList.class.isInstance(o)){
                // 包含COUPON_VO_LIST 和 ONLINE_COUPON_LIST_VO  且privilege也是默认的  因为卡券可以和权益共存
                sparseArray.append(PRIVILEGE_VO, defaultPrivilege);
                // The list's kind is judged by its first element only. An empty list, or one whose
                // first element is neither coupon type, leaves only PRIVILEGE_VO in the array.
                ArrayList list = (ArrayList) o;
                if(!AndroidUtil.getInstance().isEmpty(list)){
                    if(CouponVo.class.isInstance(list.get(0))){
                        sparseArray.append(COUPON_VO_LIST, o);
                    }
                    else if(OnlineCouponVo.class.isInstance(list.get(0))){
                        sparseArray.append(ONLINE_COUPON_LIST_VO, o);
                    }
                }
            }
        }
        return sparseArray;
	}

	/**
	 * 重新设置一遍各个优惠的链表
	 * @param rootFavourable root越对应的是最后可以使用的优惠 其次是线上卡券的优惠 不可以和权益共存
	 * @param couponFavourable 卡券的优惠
	 * @param memberCardPointFavourable 会员卡积分的优惠
	 * @param onlineCouponFavourable 线上代金券的优惠
	 * @param payInfoVo 支付信息
	 * @param selectCoupon 卡卷列表
	 * @param selectOnlineCoupon 线上代金券列表
	 * @return 返回出当前刷新的productFavourable的对应的root和子的对象
     */
	public static SparseArray<Favourable> resetFavourable(PrivilegeFavourable rootFavourable, CouponFavourable couponFavourable, MemberCardPointFavourable memberCardPointFavourable, OnlineCodeFavourable onlineCouponFavourable, PayInfoVo payInfoVo, ArrayList<CouponVo> selectCoupon, ArrayList<OnlineCouponVo> selectOnlineCoupon, int count) {
		// Builds the chain bottom-up: each link added takes the previous lastChild as its child,
		// in the order online coupon, point card, coupon, and the privilege root last. A link
		// whose condition fails is skipped, so the next link attaches to whatever came before it.
		rootFavourable.reset();
		Favourable lastChild = null;
		SparseArray<Favourable> sparseArray = new SparseArray<>();
		// The online coupon is the deepest link and is always given a null child.
		if(payInfoVo.canUseOnlineCoupon() && !AndroidUtil.getInstance().isEmpty(selectOnlineCoupon)){
			// 只可以放一个 且 可以放 只有全部小卖或者全部电影票才可以享受优惠
			ObservableArrayList<OnlineCouponVo> onlineCouponArrayList = new ObservableArrayList<>();
			onlineCouponArrayList.addAll(selectOnlineCoupon);
			onlineCouponFavourable.setFavourableAndObject(null, onlineCouponArrayList);
			// Only the online coupon and coupon links receive payInfoVo and count; the point link
			// gets only its card list.
			onlineCouponFavourable.setObjects(payInfoVo, count);
			lastChild = onlineCouponFavourable;
			sparseArray.append(ONLINE_COUPON_FAVOURABLE, onlineCouponFavourable);
		}

		if (payInfoVo.canUsePointCanUseCard()&&!AndroidUtil.getInstance().isEmpty(payInfoVo.getPointCanUseCards())) {
			// 会员卡积分抵扣  不能直接用=号 而是要用add_all方法
			ObservableArrayList<MemberCardVo> memberCardPointArrayList = new ObservableArrayList<>();
			memberCardPointArrayList.addAll(payInfoVo.getPointCanUseCards());
			memberCardPointFavourable.setFavourableAndObject(lastChild, memberCardPointArrayList);
			lastChild = memberCardPointFavourable;
			sparseArray.append(MEMBER_CARD_POINT_FAVOURABLE, memberCardPointFavourable);
		}

		// Example: if only coupons are allowed, the coupon's child is null, the root's child is
		// the coupon, and the array holds COUPON_FAVOURABLE and PRIVILEGE_FAVOURABLE.
		if (payInfoVo.canUseVou()&&!AndroidUtil.getInstance().isEmpty(selectCoupon)) {
			ObservableArrayList<CouponVo> couponArrayList = new ObservableArrayList<>();
			couponArrayList.addAll(selectCoupon);
			couponFavourable.setFavourableAndObject(lastChild, couponArrayList);
			couponFavourable.setObjects(payInfoVo, count);
			lastChild = couponFavourable;
			sparseArray.append(COUPON_FAVOURABLE, couponFavourable);
		}

		// The root is always reset and added, even when no other link was placed.
		ObservableArrayList<PrivilegeVo> privilegeArrayList = new ObservableArrayList<>();
		privilegeArrayList.addAll(payInfoVo.getPrivileges());
		rootFavourable.setFavourableAndObject(lastChild, privilegeArrayList);
		sparseArray.append(PRIVILEGE_FAVOURABLE, rootFavourable);
		return sparseArray;
	}

	/**
	 * 将couponVo集合转成couponMo集合
	 * @param selectCoupon 卡卷对象表现模型
     * @return 数据对象模型
     */
	public static ArrayList<CouponMo> couponVoToMoList(ArrayList<CouponVo> selectCoupon) {
		// An empty or null input returns null, not an empty list; otherwise each coupon's model is
		// collected in order.
		ArrayList<CouponMo> couponMoList = new ArrayList<>();
		if(!AndroidUtil.getInstance().isEmpty(selectCoupon)){
			for(CouponVo couponVo:selectCoupon){
				couponMoList.add(couponVo.getCouponMo());
			}
		}
		else{
			couponMoList = null;
		}
		return couponMoList;
	}

	/**
	 * Same conversion for online coupons: null for empty input, otherwise each coupon's model in
	 * order.
	 */
	public static ArrayList<OnlineCouponMo> onlineCouponVoToMoList(ArrayList<OnlineCouponVo> selectOnlineCoupon) {
		ArrayList<OnlineCouponMo> promoCodeMos = new ArrayList<>();
		if(!AndroidUtil.getInstance().isEmpty(selectOnlineCoupon)){
			for(OnlineCouponVo onlineCouponVo : selectOnlineCoupon){
				promoCodeMos.add(onlineCouponVo.getMo());
			}
		}
		else{
			promoCodeMos = null;
		}
		return promoCodeMos;
	}

	/**
	 * 是否能够添加卡券
	 * @param requestMoCommonObject 请求mo过来的数据
     * @return 是否能够添加
     */
	public static <T,M> boolean checkCanAdd(T c, M requestMoCommonObject) {
		// Dispatches on the runtime type of c. The request object is cast to the matching request
		// type, so passing a different request class throws ClassCastException; any other c
		// returns false.
		if(CouponVo.class.isInstance(c)){
			return checkCouponCanAdd((GetCouponRequestMo) requestMoCommonObject, (CouponVo)c);
		}
		else if(OnlineCouponVo.class.isInstance(c)){
			return checkOnlineCouponCanAdd((GetOnlineCouponRequestMo) requestMoCommonObject, (OnlineCouponVo) c);
		}
		return false;
	}

	private static boolean checkCouponCanAdd(GetCouponRequestMo getCouponRequestMo, CouponVo c){
		boolean getSeatIdIsEmpty = getCouponRequestMo.getSeatIdIsEmpty();
		boolean goodsParamsJsonIsEmpty = getCouponRequestMo.getGoodsParamsJsonIsEmpty();
		// A goods-only coupon needs goods in the request; ticket and ticket-and-goods coupons need
		// seats. For example, with seats but no goods, a VOUCHER_POLICY_FOR_GOODS coupon returns
		// false.
		return (!goodsParamsJsonIsEmpty&&"VOUCHER_POLICY_FOR_GOODS".equals(c.getCouponUseType()))||
				(!getSeatIdIsEmpty&&("VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(c.getCouponUseType())||
						"VOUCHER_POLICY_FOR_TICKET".equals(c.getCouponUseType())));
	}

	private static boolean checkOnlineCouponCanAdd(GetOnlineCouponRequestMo getPromoCodeRequestMo, OnlineCouponVo c){
		// 线上代金券不看请求中是否有座位或小卖
		boolean getSeatIdIsEmpty = false;
		boolean goodsParamsJsonIsEmpty = false;
		// Both flags are fixed to false, so the result depends only on the use type: 1 or 2
		// returns true and any other value returns false.
		return (!goodsParamsJsonIsEmpty&& 2==c.getUseTypeInt())||
				(!getSeatIdIsEmpty&&1==c.getUseTypeInt());
	}

	/**
	 * 是否需要新的code(判断新的code是不是已经存在过的code)
	 * @param allList 获取到的总的列表集合
	 * @param code 新的code
     * @return 返回是否已经存在过
     */
	public static <T> boolean ensureAddCode(ArrayList<T> allList, String code){
		// Returns true when the code already exists in the list; a null or empty list returns
		// false. The element type is judged from the first element only.
		if (allList!=null&&!allList.isEmpty()){
			if(CouponVo.class.isInstance(allList.get(0))){
				return ensureAddCoupon((ArrayList<CouponVo>)allList, code);
			}
			else if(OnlineCouponVo.class.isInstance(allList.get(0))){
				return ensureAddOnlineCoupon((ArrayList<OnlineCouponVo>)allList, code);
			}
		}
		return false;
	}

	private static boolean ensureAddOnlineCoupon(ArrayList<OnlineCouponVo> allOnlineCouponList,
															 String code) {
		boolean hasUserInput=false;
		for (OnlineCouponVo onlineCouponVo:allOnlineCouponList){
			// Exact, case-sensitive String.equals; the scan stops at the first match.
			if (onlineCouponVo.getCouponCode().equals(code)) {
				hasUserInput=true;
				break;
			}
		}
		return hasUserInput;
	}

	private static boolean ensureAddCoupon(ArrayList<CouponVo>  allCouponCodeList, String code) {
		boolean hasUserInput=false;
		for (CouponVo couponVo:allCouponCodeList){
			// Same exact-match scan for offline coupons.
			if (couponVo.getCouponCode().equals(code)) {
				hasUserInput=true;
				break;
			}
		}
		return hasUserInput;
	}

	/**
	 * 判断密码是否失效过 设置为未失效
	 * @param failMemberCardMoList 密码认证失败的卡号列表
     * @param selectPrivilege 当前选中的权益信息
     * @param memberCardPointVo 会员积分信息
     * @param couponVoHashMap 会员卡卷信息  key为会员卡的卡号
     */
	public static void setPassInvalid(List<MemberCardMo> failMemberCardMoList, PrivilegeVo selectPrivilege, MemberCardVo memberCardPointVo, HashMap<String, List<CouponVo>> couponVoHashMap) {
        // 得到最后密码无效的会员卡信息（只有权益卡和积分卡）
        MemberCardVo maybeDealMemberCard = null;
        // Case one: there are no failures and the privilege card has grade "A", so that card's
        // flags are reset. Case two: exactly one card failed and it is the selected point card.
        // Either card gets both remember and unexpired cleared.
        if(AndroidUtil.getInstance().isEmpty(failMemberCardMoList) && selectPrivilege.getCardInfo()!=null&&"A".equals(selectPrivilege.getCardInfo().getGradeType())) {
			maybeDealMemberCard = selectPrivilege.getCardInfo();
        }
        else if(!AndroidUtil.getInstance().isEmpty(failMemberCardMoList) && failMemberCardMoList.size() == 1 && memberCardPointVo!=null && failMemberCardMoList.get(0).cardNumber.equals(memberCardPointVo.getCardNumber())){
			// 唯一失败的卡是正在使用的会员积分卡
			maybeDealMemberCard = memberCardPointVo;
		}
		if (maybeDealMemberCard!=null){
			setMemberCardPassIsInvalidOrNot(maybeDealMemberCard, false);
		}
		else{
			// Otherwise every coupon bound to a failed card number is marked as having an expired
			// password; coupons bound to other cards are left unchanged.
			if(!AndroidUtil.getInstance().isEmpty(failMemberCardMoList) && !AndroidUtil.getInstance().isEmpty(couponVoHashMap) && couponVoHashMap.size() > 0){
				// 失败卡号绑定的卡卷 设置密码已过期
				for (MemberCardMo memberCardMo : failMemberCardMoList) {
					if (couponVoHashMap.containsKey(memberCardMo.cardNumber)) {
						List<CouponVo> couponVoList = couponVoHashMap.get(memberCardMo.cardNumber);
						for (CouponVo couponVo : couponVoList) {
							couponVo.setPassIsUnExpired(false);
						}
					}
				}
			}
		}
	}

	/**
	 * 设置密码是否失效
	 * @param selectPrivilegeVo 权益
     * @param remeberPassOrNot 是否记住密码
     */
	public static void setMemberCardPassIsInvalidOrNot( MemberCardVo selectPrivilegeVo, boolean remeberPassOrNot) {
		//点提交的时候获取记住密码的结果 存入权益vo中  最后和密码进行提交
		if (selectPrivilegeVo != null) {
            // 设置是否记住密码
			selectPrivilegeVo.setRememberPass(remeberPassOrNot);
			// 设置是否密码参数没有过期
			selectPrivilegeVo.setPassIsUnExpired(remeberPassOrNot);
		}
	}

	/**
	 * 检测是否有密码参数没有过期的
	 * @param couponVoList 需要检查的卡卷列表
     * @return 哪一个卡卷的密码参数已经过期的会员卡
     */
	public static CouponVo checkCouponMemberCardPassIsUnExpired(List<CouponVo> couponVoList){
		// Returns the first coupon that is bound to a card and whose password is flagged expired;
		// unbound coupons are skipped, and null means none was found.
		if (!AndroidUtil.getInstance().isEmpty(couponVoList)){
			for (CouponVo couponVo : couponVoList) {
				if (!AndroidUtil.getInstance().isEmpty(couponVo.getBindCardNumber())&&!couponVo.getPassIsUnExpired()){
					return couponVo;
				}
			}
		}
		return null;
	}

	/**
	 * 密码获取到了后需要进行的密码更新
	 * @param selectPrivilege 选中的权益
     * @param selectMemberCardPoint 会员卡积分
     * @param memberCardCouponMap 会员卡为key的的卡卷
     * @param cardNumber 会员卡id
     * @param password 获取到的密码
     */
	public static void onMemberCardPassGet(PrivilegeVo selectPrivilege, MemberCardVo selectMemberCardPoint, HashMap<String, List<CouponVo>> memberCardCouponMap, String cardNumber, String password){
		// 传进来的是什么以隶属于的权益卡为准
		MemberCardVo memberCardVo = null;
		// Matching order is privilege card, then point card, then coupons bound to the number;
		// only the first match is updated. If the number matches nothing, no state changes.
		if(selectPrivilege.getCardInfo() != null && cardNumber.equals(selectPrivilege.getCardInfo().getCardNumber())){
			memberCardVo = selectPrivilege.getCardInfo();
		}
		else if(selectMemberCardPoint != null && cardNumber.equals(selectMemberCardPoint.getCardNumber())){
			memberCardVo = selectMemberCardPoint;
		}
		else if(memberCardCouponMap!=null&&memberCardCouponMap.containsKey(cardNumber)) {
			List<CouponVo> couponVos = memberCardCouponMap.get(cardNumber);
			// Every coupon bound to the number gets the password. memberCardVo ends up as the last
			// coupon's bound card, and that card receives the password and flags below.
			for(CouponVo couponVo:couponVos){
				memberCardVo = couponVo.getBindMemberCardVo();
				couponVo.setCardPwd(password);
			}
		}
		if (memberCardVo!=null) {
			//更新权益的密码
			memberCardVo.setPassword(password);
			//更新密码失效状态
			setMemberCardPassIsInvalidOrNot( memberCardVo, true);
		}
	}

	/**
	 * 绑定的会员卡卡号 和 其对应的选择的卡卷的映射 多个卡券可以对应同一个卡号
	 * @param selectCoupon 卡卷选择
     * @return 映射map
     */
	public static HashMap<String, List<CouponVo>> getCouponMemberCardMap(ArrayList<CouponVo> selectCoupon) {
		HashMap<String, List<CouponVo>> couponVoHashMap;
		// Groups coupons by bound card number in list order and skips unbound ones. Example: A1
		// and A2 bound to card1 and B bound to card2 give {card1:[A1,A2], card2:[B]}. Empty input
		// gives null, and all-unbound input gives an empty map.
		if(!AndroidUtil.getInstance().isEmpty(selectCoupon)){
			couponVoHashMap = new HashMap<>();
			for(CouponVo couponVo:selectCoupon){
				if(!AndroidUtil.getInstance().isEmpty(couponVo.getBindCardNumber())){
					if (couponVoHashMap.containsKey(couponVo.getBindCardNumber())) {
						List<CouponVo> couponVoList = couponVoHashMap.get(couponVo.getBindCardNumber());
						couponVoList.add(couponVo);
					}
					else {
						List<CouponVo> couponVoList = new ArrayList<>();
						couponVoList.add(couponVo);
						couponVoHashMap.put(couponVo.getBindCardNumber(),couponVoList);
					}
				}
			}
		}
		else{
			couponVoHashMap = null;
		}
		return couponVoHashMap;
	}

	/**
	 * 设置当前 线上卡卷的不可用状态
	 *
	 * 优惠券本身已无法购满票 无法选中
	 */
	public static void setGoodsOnlineCouponCanUse(OnlineCouponVo onlineCouponVo, List<GoodVo> goodVoList) {
		// A coupon that is already selected keeps its current state.
		if(onlineCouponVo.selected)
			return;
		// The check runs only for legal coupons with a model, whose use type and type are both not
		// 1, and only when a goods list is given.
		if((goodVoList!=null)&&!onlineCouponVo.isIllegalOnlineCoupon() && onlineCouponVo.getUseTypeInt()!=1 && onlineCouponVo.getTypeInt()!=1 && onlineCouponVo.getMo()!=null){
			for (GoodVo goodVo : goodVoList) {
				boolean couponCanSelect=checkGoodCanSelect(goodVo, onlineCouponVo, !AndroidUtil.getInstance().isEmpty(onlineCouponVo.getGoodId()));
				// The flag is set true before each test and cleared on the first good that fits,
				// so it ends true only if no good fits. An empty list leaves the flag unchanged.
				onlineCouponVo.cantUseAnyMore=true;
				if (couponCanSelect) {
					onlineCouponVo.cantUseAnyMore=false;
					break;
				}
			}
		}
	}

	public static boolean checkGoodCanSelect(GoodVo goodVo, OnlineCouponVo onlineCouponVo, boolean considerGoodId) {
		// A good fits when its privilege price is at most the coupon's discount price, it is not
		// already taken by an online coupon, and, if considerGoodId is set, its id equals the
		// coupon's good id. Example: a price of 1500 against a discount of 2000 passes the price
		// test.
		return PriceUtil.getInstance().computeBalanceToLong(goodVo.getGoodsPrivilegePrice()) <= onlineCouponVo.getDiscountPrice()
				&& !goodVo.isHasSelectByOnlineCoupon() && ((considerGoodId&&goodVo.getGoodsId().equals(onlineCouponVo.getGoodId()))||!considerGoodId);
	}

	/**
	 * 数据转换将goods参数的json转成要传给服务器的listMo对象的json
	 * @param goodsParamsJson goods参数的json
     * @return listMo的json
     */
	public static String toGooList(String goodsParamsJson) {
		String goodsListMoJson;
		// Maps each parsed good to a request item, copying goodsPrimaryId, quantity as count, and
		// goodsPrice, then serializes the list; empty input returns null.
		if(!AndroidUtil.getInstance().isEmpty(goodsParamsJson)){
			ArrayList<OrderGoodVO> orderGoodVOs = GsonUtil.fromJson(goodsParamsJson,new TypeToken<ArrayList<OrderGoodVO>>(){}.getType());
			ArrayList<GoodsListRequestMo> goodsList = new ArrayList<GoodsListRequestMo>();
			for(OrderGoodVO orderGoodVO:orderGoodVOs){
				GoodsListRequestMo goodsListRequestMo = new GoodsListRequestMo();
				goodsListRequestMo.goodsPrimaryId = orderGoodVO.goodsPrimaryId;
				goodsListRequestMo.count = orderGoodVO.quantity;
				goodsListRequestMo.goodsPrice = orderGoodVO.goodsPrice;
				goodsList.add(goodsListRequestMo);
			}
			goodsListMoJson = GsonUtil.toJson(goodsList);
		}
		else{
			goodsListMoJson = null;
		}
		return goodsListMoJson;
	}
}
