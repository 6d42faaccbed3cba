/*
 * Wraps a member card model for display, turning raw amounts and codes into ready-to-show strings.
 * The model constructor works out the formatted balance, discount, card opening fee and
 * credit-deduction texts once, then fills the card list's bottom-left label and value. Most
 * getters read model fields directly. Some return "" when the model or the field is missing, while
 * others dereference the model without a check. Status, type and charge codes become text by
 * building a string resource name and looking it up at runtime, with a fallback when no resource
 * matches. Cards in status "UA" or "AF" show the creation-failure text and a fixed colour key in
 * place of their normal values.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class MemberCardVo extends BaseVo<MemberCardMo>{
	public static final int NORMAL_CARD = 100;
	public static final int NOT_USE_CARD = 101;//未使用过的会员卡
	public static final String  TICKET             =   "TICKET";              //'电影票',
	public static final String  GOODS              =   "GOODS";               //'卖品',
	public static final String  TICKET_GOODS       =   "TICKET_GOODS";        //'电影票加卖品',
	public static final String NOTACTIVATE = "UA";//未激活
	public static final String ACTIVATEFAIL = "AF";//激活失败
	private static final String TOP_NOT_ACTIVATE = "top_not_activate";//未激活的顶部颜色
	public static final String CAN_RECHARGE = "Y";//可充值
	public static final String CATNT_RECHARGE = "N";//不可充值
	public static final String MULTIPLE = "multiple";//时间
	public static final String STEP = "step";//金额
	public static final String NONE = "NONE";
	public static final int PASS_WRONG = 2206;//密码错误
	public static final int PASS_INVALID = 2260;//密码作废
	public static final String MEMBERBERCARD_NEED_REINPUTPSW = "MEMBERBERCARD_NEED_REINPUTPSW";
	/**
	 * Read from resources once per instance. Shown as the discount message and as the bottom-right
	 * value when the card is not activated or activation failed.
	 */
	private String fail = TicketApplication.getStr(R.string.create_member_card_fail);
	/**
	 * These codes are passed as the card type to MemberCardUtil.getPrice. The constructor formats
	 * every credit amount with MONEY.
	 */
	public static final int COUNT = 401;//计次卡 类型：; 401  402 点数 403 额度
	public static final int POINT = 402;
	public static final int MONEY = 403;
	public static final int NOT_USE_COMMERTIMES = -1;
	private String balance;//余额
	private String discount;//优惠
	private String createAmt;//开卡费用
	public static final String STORECARD = "V";//储值卡
	public static final String GIFTCARD = "G";//礼品卡
	public static final String POINTCARD = "pointsconsume";//点数卡
	public static final String RIGHTSCARD = "A";//权益卡
	public static final String COUNTCARD = "T";//计次卡
	private String rechargeMoney = "";//充值面额
	private String cardName;
	/**用于判断密码是否过期点数消费时用true 当输入了会员卡的密码时应该过期*/
	private boolean passIsUnExpired = false;
	/**用于判断是否记住密码*/
	private boolean rememberPass = false;
	public boolean selected = false;
	public boolean notUseMemberCardPoint = false;
	/**
	 * Being observable, setting these flags updates any bound views without rebuilding the item.
	 */
	public ObservableBoolean isFirst = new ObservableBoolean(false);
	public ObservableBoolean isLast = new ObservableBoolean(false);
	/**
	 * Both hold dimension resource ids, not pixel sizes.
	 */
	public int  roundPadding=R.dimen.common_padding_size_six;
	public int  discoveryPadding=R.dimen.common_layout_height_zero;
	public String discountPrice;//抵扣多少钱
	public String needToPayPrice;//抵扣后需要支付多少钱
	public String payPoints;//支付多少积分
	/**是否显示立即购买*/
	private boolean showBuyNow;
	//卡列表左下角值
	private String leftBottomLeft;
	private String leftBottomRight;

	/**
	 * Leaves the model null, so every getter that dereferences mo without a check will fail on
	 * this instance.
	 */
	public MemberCardVo() {
		super(null);
		notUseMemberCardPoint=true;
	}

	/**
	 * With a null model, balance, discount, createAmt, the credit strings and the bottom-left
	 * fields all stay null.
	 */
	public MemberCardVo(MemberCardMo mo) {
		super(mo);
		if (this.mo != null) {
			int time = (int) PriceUtil.getInstance().computeBalanceToLong(this.mo.availableTime);
			// availableTime goes through a long and is cast to int, so a negative result is
			// clamped to 0 before it is passed as the time argument to getPrice.
			if (time <= 0) {
				time = 0;
			}
			balance = MemberCardUtil.getInstance().getPrice(this.mo.balance,
					time, this.mo.pointDiscount,MemberCardUtil.getInstance().getCardType(mo));
			// The formatted balance is written back into the shared model, so other holders of
			// this mo see the same text.
			this.mo.showBalance = balance;
			discount = PriceUtil.getInstance().computeDicount(this.mo.optimalDiscount);
			// If createAmt cannot be parsed as a double, the exception is only printed and
			// createAmt stays null, so getCreateAmt then shows "0".
			if (AndroidUtil.getInstance().isEmpty(createAmt) && !AndroidUtil.getInstance().isEmpty(this.mo.createAmt)) {
				try {
					createAmt = PriceUtil.getInstance().computeBalance(Double.parseDouble(this.mo.createAmt));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The credit amounts are formatted with time 0 and no point discount. The deducted
			// price gets a leading "-", so a deduction formatted as 5.00 reads "-5.00".
			if (this.mo.credit != null){
				discountPrice ="-"+MemberCardUtil.getInstance().getPrice(this.mo.credit.deductiblePrice,0, "",MONEY);
				needToPayPrice = MemberCardUtil.getInstance().getPrice(this.mo.credit.needToPayPrice,0, "",MONEY);
				payPoints = TicketApplication.getInstance().getString(R.string.use)
								+ PriceUtil.getInstance().computePoint(this.mo.credit.payPoints)+ TicketApplication.getInstance().getString(R.string.point);
			}
		// Must run after balance is computed, because the non-rights-card branch copies it.
		initLeftBottom();
		}
	}

	public void setPassword(String password){
		mo.password = password;
	}

	/**
	 * For "UA" or "AF" only the right value is set, to the failure text, and the left label stays
	 * null. Rights cards ("A") pair a validity label with validDate, and all other cards pair a
	 * balance label with the formatted balance.
	 */
	private void initLeftBottom(){
		if (NOTACTIVATE.equals(getStatus()) || ACTIVATEFAIL.equals(getStatus())) {
			leftBottomRight = fail;
		} else {

			if (RIGHTSCARD.equals(getGradeType())) {//权益卡
				leftBottomLeft = TicketApplication.getStr(R.string.card_effective_months);
				leftBottomRight = getValidate();
			} else {
				leftBottomLeft = TicketApplication.getStr(R.string.balance);
				leftBottomRight = balance;
			}
		}
	}
	
	public String getCardCinemaLinkId() {
		return mo.cinemaLinkId;
	}
	
	public String getCardCinemaLogo() {
		return mo!=null? mo.cinemaLogo:"";
	}
	
	public String getCardCinemaName() {
		return mo!=null? mo.cinemaName:"";
	}
	
	public String getCardName(){
		// A name set through setCardName takes precedence over the cinema name.
		return cardName!=null? cardName:(mo!=null? mo.cinemaName:"");
	}
	public void setCardName(String cardName){
		this.cardName = cardName;
	}
	
	public String getCardNumber() {
		return mo!=null? mo.cardNumber:null;
	}
	
	public String getGradeId() {
		return mo.gradeId;
	}
	
	public String getDecription() {
		return mo!=null? mo.description:"";
	}
	
	public String getGradeDesc(){
		return mo.gradeDesc;
	}

	public String getOptimalDiscountMessage() {
		// Also returns the failure text when there is no model.
		return (mo!=null&&!NOTACTIVATE.equals(getStatus())&& !ACTIVATEFAIL.equals(getStatus())) ? mo.optimalDiscountMessage:fail;
	}
	
	public String getDiscount(){
		return discount;
	}
	
	public String getStatus(){
		return mo.cardStatus;
	}
	
	public String getCardStatus(){
		// The status is lowercased into a resource name, so "UA" looks up "card_status_ua". A
		// lookup result of 0 means no such string, and the unknown text is returned, as it is for
		// a missing status.
		if(mo==null||StringUtil.isEmpty(mo.cardStatus)){
			return TicketApplication.getStr(R.string.unknow);
		}else{
			int sourceID = TicketApplication.getRes().getIdentifier("card_status_" + this.mo.cardStatus.toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
			if(sourceID != 0){
				return TicketApplication.getStr(sourceID);
			}else{
				return TicketApplication.getStr(R.string.unknow);
			}
		}
	}
	
	public String getCardType(){
		// The numeric type becomes part of the resource name: 403 looks up "card_type_403". The
		// method yields "" when nothing matches.
		int cardType = MemberCardUtil.getInstance().getCardType(this);
		int sourceID = TicketApplication.getRes().getIdentifier("card_type_" + String.valueOf(cardType), "string", TicketApplication.getInstance().getPackageName());
		if(sourceID != 0){
			return TicketApplication.getStr(sourceID);
		}else{
			return "";
		}
	}

	public String getCanChargeFlg(){
		return mo.canChargeFlg;
	}

	public String getChargeFlg(){
		if(mo==null||StringUtil.isEmpty(mo.chargeFlg)){
			return "";
		}else{
			// A chargeFlg of "Y" looks up "tv_card_type_y". An unmatched flag gives "".
			int sourceID = TicketApplication.getRes().getIdentifier("tv_card_type_" + this.mo.chargeFlg.toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
			if(sourceID != 0){
				return TicketApplication.getStr(sourceID);
			}else{
				return "";
			}
		}
	}

	public String getGradeType(){
		return mo!=null? mo.gradeType:"";
	}
	
	public String getUsePolicyId(){
		return mo.upgradePolicyCd;
	}
	
	public String getValidate(){
		return mo != null&&!StringUtil.isEmpty(mo.validDate)? mo.validDate:"";
	}
	
	public String getMinInAmt() {
		return mo.minInAmt;
	}
	
	public String getAddress() {
		return mo.address;
	}
	
	public String getBirthday(){
		return mo!=null&&!StringUtil.isEmpty(mo.birthday)? mo.birthday:"";
	}
	
	public String getEmail(){
		return mo.email;
	}
	
	public String getMobile(){
		return mo!=null &&!StringUtil.isEmpty(mo.cardMobile)? mo.cardMobile:"";
	}
	
	public String getIdCard(){
		return mo!=null &&!StringUtil.isEmpty(mo.idCard)? mo.idCard:"";
	}
	
	public String getPreFabricatedCinema() {
		return mo.preFabricatedCinema;
	}
	
	public String getBalance(){
		return mo.balance;
	}

	public String getShowBalance(){
		return !StringUtil.isEmpty(balance) ? balance : "";
	}
	
	public int getConsumeTm() {
		return mo.consumeTm;
	}

	public String getRechargeTm(){
		return mo.rechargeTm;
	}

	public String getAvailableTime(){
		return mo.availableTime;
	}
	public String getAccumulationIntegral(){
		return mo.accumulationPoints;
	}
	
	public String getConsumeIntegral(){
		return mo!=null&& !StringUtil.isEmpty(mo.consumePoints)? mo.consumePoints:"";
	}
	
	public String getCardUserName() {
		return mo!=null && !StringUtil.isEmpty(mo.cardUserName)? mo.cardUserName:"";
	}
	
	public String getRechargeMoney() {
		return rechargeMoney;
	}
	
	public String getRechargeMoneyStr(){
		// Prefixes the currency text to the amount formatted by computeBalance.
		return TicketApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(rechargeMoney);
	}
	
	public void setRechargeMoney(String rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}
	
	
	public String getPointDiscount(){
		return mo.pointDiscount;
	}
	
	public String getPassword(){
		return mo.password;
	}

	public String getAmtStrp() {
		return  mo.amtStep;
	}

	public String getIncrementalType(){
		return mo.incrementalType;
	}

	public boolean isPassIsUnExpired() {
		return passIsUnExpired;
	}

	public String getCreateAmt(){
		return TicketBaseApplication.getStr(R.string.money) + (StringUtil.isEmpty(createAmt) ? "0" : createAmt);
	}

	public String getChargeDescripe(){
		return mo.chargeDescripe;
	}

	public void setPassIsUnExpired(boolean passIsUnExpired) {
		// The stored value comes from MemberCardUtil combining the remembered flag, the requested
		// value and the card number. Call setRememberPass first, because this method reads
		// rememberPass.
		this.passIsUnExpired = MemberCardUtil.getInstance().getPassIsUnExpired(rememberPass,passIsUnExpired,mo.cardNumber);
	}

	public void setRememberPass(boolean rememberPass) {
		this.rememberPass = rememberPass;
	}

	public boolean isRememberPass() {
		return rememberPass;
	}

	public String getCardColor(){
		// Returns the fixed TOP_NOT_ACTIVATE key for "UA" or "AF" cards, and "" when there is no
		// model.
		return mo != null ?((!NOTACTIVATE.equals(getStatus())&& !ACTIVATEFAIL.equals(getStatus())) ? mo.cardColor : TOP_NOT_ACTIVATE) : "";
	}

    public boolean isShowBuyNow() {
        return showBuyNow;
    }

    public void setShowBuyNow(boolean showBuyNow) {
        this.showBuyNow = showBuyNow;
    }

	public String getNeedToPay() {

		return mo != null && mo.credit != null ? mo.credit.needToPayPrice : null;

	}

	public String getCreditGoodsPrice() {

		return mo !=null && mo.credit != null ? mo.credit.creditGoodsPrice : null;

	}

	public boolean creditIsNotEmpty(){
		// True when there is no model or when the model carries credit data.
		return mo == null || mo.credit != null;
	}
	public MemberCardMo getMo() {
		return mo;
	}

	public Boolean getCanMemberCardPay() {
		return mo != null ? mo.canMemberCardPay : Boolean.FALSE;
	}

	public String getLeftBottomLeft() {
		return leftBottomLeft;
	}

	public String getLeftBottomRight() {
		return leftBottomRight;
	}

	public boolean getIsActivate(){
		// Any status other than "UA" or "AF", including null, counts as activated.
		return !NOTACTIVATE.equals(getStatus())&& !ACTIVATEFAIL.equals(getStatus());
	}

	public int getShowGradeType(){
		String gradeType = getGradeType();
		// Returns a resource id, not text. Grade type "T" looks up "tv_grade_type_t". A null type
		// or a lookup result of 0 falls back to tv_grade_type_v.
		int sourceID = gradeType == null ? 0 : TicketApplication.getRes().getIdentifier("tv_grade_type_" + gradeType.toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
		if (sourceID == 0){
			sourceID = R.string.tv_grade_type_v;
		}
		return sourceID;
	}

	public Boolean getFeeUncharge() {
		return mo != null && mo.feeUncharged != null ? mo.feeUncharged : Boolean.FALSE;
	}

	public String getFeeUnchargedProduct() {
		// The product code is uppercased, and the default "NONE" matches the NONE constant.
		return mo != null && mo.feeUnchargedProduct != null ? mo.feeUnchargedProduct.toUpperCase() : "NONE";
	}

	public String getCardMobile(){
		return mo!=null && !StringUtil.isEmpty(mo.cardMobile)? mo.cardMobile:"";
	}

	public boolean isNeedVaildCardMobile(){
		return mo.needVaildCardMobile;
	}
}
