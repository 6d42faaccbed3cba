/*
 * Wraps a goods model for listing and selection screens. The constructor builds privilege tag
 * views, and it picks a recommendation icon and color from the model's order flag. After that, the
 * instance holds mutable selection state: selectCount, selection (the combo being built, one slot
 * per category) and selections (confirmed combos). The add, confirm and remove methods change
 * these together and call notifyChanged so bound views refresh. For the FAV type, counts move in
 * steps of the privilege minimum, and the selection label divides back by that minimum.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.GoodCategory;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class GoodVo extends BaseVo<GoodMo> {

	/**
	 * Stays -1 until setType is called. It is compared with GoodsListMoTransLaterAndKeeper.FAV to
	 * switch on the FAV-specific count and price-label rules.
	 */
	private int type = -1;

	private int selectCount = 0;

	private boolean lastInGroup;

	/**
	 * Holds the combo being built, with one goods id slot per category. It is null when no combo
	 * is in progress, and a null slot means that category has not been chosen yet.
	 */
	private String[] selection;

	/**
	 * Holds the confirmed combos in the order they were added; removeLastOptionalCandidate drops
	 * the last one.
	 */
	private List<String[]> selections = new ArrayList<>();

	private List<CategoryVO> cats;

	private boolean mark = false;

	private int recommendResId ;
	
	private int recommentResColorId;
	
	/**
	 * Counts the setHasSelectByOnlineCoupon(true) calls that took effect, capped at the goods
	 * count.
	 */
	private int hasSelectByOnlineCouponCount = 0;

	private List<PrivilegeTagSimpleVo> privilegeTagVoList;

	public GoodVo(GoodMo model) {
		super(model);
		// A null model is replaced with an empty one, so the getters that read mo fields have an
		// object to read from.
		mo = mo == null ? new GoodMo() : mo;

		if (!AndroidUtil.getInstance().isEmpty(mo.privilegeTags)) {

			privilegeTagVoList = new ArrayList<PrivilegeTagSimpleVo>();

			for (PrivilegeTagSimpleMo privilegeTag : mo.privilegeTags) {

				PrivilegeTagSimpleVo privilegeTagVo = new PrivilegeTagSimpleVo(
						privilegeTag);
				privilegeTagVoList.add(privilegeTagVo);
			}
		}
		
		// Flag "100" selects the recommend icon and its color, and "99" selects the preferential
		// icon with color c4. Any other non-empty value gets an empty string and a transparent
		// color.
		if(!AndroidUtil.getInstance().isEmpty(mo.orderSeqFlag)) {
			
			switch (mo.orderSeqFlag) {
			
			case "100" :
				recommendResId = R.string.iconf_recommend;
				recommentResColorId = TicketBaseApplication.getRes().getColor(R.color.good_recomment_color);
				break ;
				
			case "99" :
				recommendResId = R.string.iconf_preferenttial;
				recommentResColorId = TicketBaseApplication.getRes().getColor(R.color.c4);
				break ;
				
				default :
					recommendResId = R.string.empty_string;
					recommentResColorId = TicketBaseApplication.getRes().getColor(R.color.transparent);
					break ;
				
			}
			
		}else {
			// With no flag, recommentResColorId keeps its default of 0.
			recommendResId = R.string.empty_string;
		}
	}

	

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Matches by type plus goods id rather than by object identity.
	 */
	public boolean isTheSame(GoodVo another) {
		return another != null && another.getType() == type
				&& another.getGoodsId().equals(getGoodsId());
	}

	public int getType() {
		return type;
	}

	public boolean isLastInGroup() {
		return lastInGroup;
	}

	public void setLastInGroup(boolean last) {
		lastInGroup = last;
	}

	public String getGoodsId() {
		return mo.goodsId;
	}

	public String getOrginalPrice() {
		return mo.standardPrice;
	}

	public String getName() {
		return mo.goodsName;
	}

	/**
	 * Builds the name followed by " (description)", with the name at 15dp in the main text color
	 * and the description at 12dp in t2. For example, "Cola" with description "Large" gives "Cola
	 * (Large)", with the sub spans covering characters 4 to 12.
	 */
	public Spanned getFormatedName() {

		AndroidUtil util = AndroidUtil.getInstance();
		TicketBaseApplication app = TicketBaseApplication.getInstance();

		String name = mo.goodsName == null ? "" : mo.goodsName;
		String des = util.isEmpty(mo.description) ? null : " ("
				+ mo.description + ")";

		AbsoluteSizeSpan mainSize = new AbsoluteSizeSpan(
				util.dpToPx(15, app));
		AbsoluteSizeSpan subSize = new AbsoluteSizeSpan(
				util.dpToPx(12, app));

		ForegroundColorSpan mainColor = new ForegroundColorSpan(app
				.getResources().getColor(R.color.main_text));
		ForegroundColorSpan subColor = new ForegroundColorSpan(app
				.getResources().getColor(R.color.t2));

		SpannableString sp = new SpannableString(des == null ? name : name
				+ des);

		sp.setSpan(mainSize, 0, name.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(mainColor,
				0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		if (des != null) {
			sp.setSpan(subSize, name.length(), name.length()
					+ des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(subColor, name.length(), name.length()
					+ des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return sp;
	}

	/**
	 * Returns an empty string when the model has no goods id. Otherwise it builds the price label,
	 * two spaces, then the name; a price label of length 4 with name "Cola" puts the name spans on
	 * 6 to 10.
	 */
	public Spanned getShowNameAndPrice() {

		SpannableString string = null;

		if (mo != null && mo.goodsId != null) {
			AndroidUtil util = AndroidUtil.getInstance();
			TicketBaseApplication app = TicketBaseApplication.getInstance();

			AbsoluteSizeSpan priceSize = new AbsoluteSizeSpan(
					util.dpToPx(13, app));
			AbsoluteSizeSpan nameSize = new AbsoluteSizeSpan(
					util.dpToPx(12, app));

			ForegroundColorSpan priceColor = new ForegroundColorSpan(app
					.getResources().getColor(R.color.import_text));
			ForegroundColorSpan nameColor = new ForegroundColorSpan(
					app.getResources().getColor(R.color.main_text));

			String name = getName() == null ? "" : getName();
			String priceShow = getPriceLabel();

			string = new SpannableString(priceShow + "  " + name);

			string.setSpan(priceSize, 0, priceShow.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			string.setSpan(priceColor, 0, priceShow.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// The +2 skips the two separating spaces, so the name spans start at the first
			// character of the name.
			string.setSpan(nameSize, priceShow.length() + 2,
					priceShow.length() + name.length() + 2,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			string.setSpan(nameColor, priceShow.length() + 2,
					priceShow.length() + name.length() + 2,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			string = new SpannableString("");
		}

		return string;
	}

	public String getDescription() {
		return mo.description;
	}

	/**
	 * A missing limit defaults to 20 and is written back into the model, so later reads of the
	 * model also see 20.
	 */
	public int getMaxCanBuy() {
		if (mo.maxCanBuy == null) {
			mo.maxCanBuy = 20;
		}
		return mo.maxCanBuy;
	}

	public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
		return privilegeTagVoList;
	}

	public String getPrice() {
		return mo.displayPrice;
	}

	/**
	 * Returns the currency string followed by the price as formatted by PriceUtil.computeBalance.
	 */
	public String getPriceLabel() {
		return TicketBaseApplication.getStr(R.string.money)
				+ PriceUtil.getInstance().computeBalance(getPrice());
	}

	/**
	 * FAV goods show the privilege notice in place of the original price. Other goods show the
	 * original price with the currency prefix, or an empty string when there is no original price.
	 */
	public String getOriginalPriceLabel() {
		return type == GoodsListMoTransLaterAndKeeper.FAV ? mo.privilegeNotice
				: !AndroidUtil.getInstance().isEmpty(getOrginalPrice()) ? (TicketBaseApplication
						.getStr(R.string.money) + PriceUtil.getInstance()
						.computeBalance(getOrginalPrice()))
						: "";
	}

	@Bindable
	public int getSelectCount() {
		return selectCount;
	}

	/**
	 * For FAV goods, selectCount is kept in units of the privilege minimum, so it is divided back:
	 * a minimum of 3 and a selectCount of 6 give 2. A minimum of 0 or less is treated as 1 so the
	 * division never divides by zero.
	 */
	@Bindable
	public int getSelectionCountLabel() {

		int realSelectCount;
		if (type == GoodsListMoTransLaterAndKeeper.FAV) {
			int minCount = getPrivilegeMinCount();
			if (minCount <= 0)
				minCount = 1;

			realSelectCount = selectCount / minCount;
		} else
			realSelectCount = selectCount;

		return realSelectCount;
	}

	@Bindable
	public String getSelectionDescription() {
		// Counts the filled slots of the current combo. While any slot is empty, the label reports
		// the total and filled counts; otherwise it shows the ready text with the count. With no
		// combo in progress, both counts are 0 and the ready text is shown.
		int total = selection == null ? 0 : selection.length;
		int current = 0;

		if (selection != null) {
			for (String s : selection) {
				if (s != null)
					current++;
			}
		}

		return total != current ? TicketBaseApplication.getStr(
				R.string.optional_goods_selection_btn, total, current)
				: TicketBaseApplication.getStr(
						R.string.optional_goods_select_ready_btn, current);
	}

	@Bindable
	public boolean isAllOptionalSelected() {

		// False when no combo is in progress; otherwise true only when every slot is non-null.
		boolean result = selection != null;

		if (selection != null) {
			for (String s : selection) {
				if (s == null) {
					result = false;
					break;
				}
			}
		}

		return result;

	}

	/**
	 * FAV goods that have privilege tags advance by the privilege minimum count, and all other
	 * goods advance by one.
	 */
	public void addSelectCount() {

		if (!AndroidUtil.getInstance().isEmpty(privilegeTagVoList)
				&& type == GoodsListMoTransLaterAndKeeper.FAV) {
			selectCount += getPrivilegeMinCount();
		} else {
			selectCount++;
		}

		notifyChanged();

	}

	/**
	 * Fires a notification only when the value actually changes.
	 */
	public void setSelectCount(int count) {
		if(selectCount != count){
			selectCount = count;
			notifyChanged();
		}
	}

	/**
	 * Uses the same step rule as addSelectCount, and does nothing when the count is already zero.
	 */
	public void minusSelectCount() {

		if (selectCount > 0) {
			if (!AndroidUtil.getInstance().isEmpty(privilegeTagVoList)
					&& type == GoodsListMoTransLaterAndKeeper.FAV) {
				selectCount -= getPrivilegeMinCount();
			} else {
				selectCount--;
			}

			notifyChanged();

		}
	}

	public String getPicUrl() {
		return mo.picUrl;
	}

	public int getRequireSeatCount() {
		return mo.requireSeatCount;
	}

	public int getGoodsCount() {
		return mo.goodsCount;
	}

	public int getPrivilegeMaxCount() {
		return mo.privilegeMaxCount;
	}

	public int getPrivilegeMinCount() {
		return mo.privilegeMinCount;
	}

	public String getPrivilegeNotice() {
		return mo.privilegeNotice;
	}

	public String getActivityTag() {
		return mo.activityTag;
	}

	public String getCinemaLinkId() {
		return mo.cinemaLinkId;
	}

	public String getGoodsPrivilegePrice() {
		return mo.goodsPrivilegePrice;
	}

	/**
	 * For example, a display price of "12" with 3 selected gives "12 X 3".
	 */
	public String getPriceSum() {
		return getPrice() + " X " + selectCount;
	}

	/**
	 * Builds the category views on the first call and reuses them afterwards. A null or empty
	 * category list returns null on every call and leaves the cache unset.
	 */
	public List<CategoryVO> getCategories() {
		if (mo.category == null || mo.category.size() == 0)
			return null;
		else {
			if (cats == null) {
				cats = new ArrayList<>(mo.category.size());

				// Observable.from with no scheduler emits each category synchronously on
				// subscribe, so cats is filled before it is returned.
				Observable.from(mo.category).subscribe(
						new Action1<GoodCategory>() {
							@Override
							public void call(GoodCategory cat) {
								cats.add(new CategoryVO(cat));
							}
						});

			}
			return cats;
		}
	}

	/**
	 * Both indexes must be in range for the category list and that category's goods nodes, or the
	 * list lookup throws.
	 */
	public String getSubId(int categoryIndex, int goodsIndex) {
		return mo.category.get(categoryIndex).goodsNodes.get(goodsIndex).goodsId;
	}

	/**
	 * Searches one category's goods nodes in order and returns null when no node has the id.
	 */
	public String getSubName(int categoryIndex, String goodId) {

		List<GoodMo> list = mo.category.get(categoryIndex).goodsNodes;

		for (GoodMo sub : list) {
			if (sub.goodsId.equals(goodId))
				return sub.goodsName;
		}
		return null;
	}

	public boolean isHasPrivillege() {
		return !AndroidUtil.getInstance().isEmpty(mo.privilegeTags);
	}

	/**
	 * Both privilege texts come from the first tag only, and they are empty strings when there are
	 * no tags.
	 */
	public String getPrivText2() {
		return isHasPrivillege() ? mo.privilegeTags.get(0).tag : "";
	}

	public String getPrivText1() {
		return isHasPrivillege() ? mo.privilegeTags.get(0).shortActivityTag
				: "";
	}

	@Bindable
	public String[] getSelection() {
		return selection;
	}

	public List<String[]> getSelections() {
		return selections;
	}

	/**
	 * Abandons the combo in progress without touching the confirmed list or the count.
	 */
	public void clearOptional() {

		selection = null;

	}

	/**
	 * Commits the combo only when every slot is filled: the count goes up first, then the array is
	 * appended. In either case, the combo in progress is cleared.
	 */
	public void confirmOptionalCandidate() {

		if (selection != null) {
			boolean added = true;
			for (String s : selection) {
				if (s == null) {
					added = false;
					break;
				}
			}
			if (added){
				addSelectCount();
				selections.add(selection);
			}
			selection = null;
		}
	}

	/**
	 * Drops the combo in progress and, while the count is above zero, also drops the most recently
	 * confirmed combo and takes one step off the count.
	 */
	public void removeLastOptionalCandidate() {

		selection = null;

		if (selectCount > 0) {
			selections.remove(selections.size() - 1);
			minusSelectCount();
		}
	}
	
	/**
	 * Ignores indexes that fall outside the confirmed list.
	 */
	public void removeCurrentSelection(int index) {
		
		if(index >= 0 && selections != null && index < selections.size()) {
			selections.remove(index);
			minusSelectCount();
		}
	}

	/**
	 * Starts a new combo with one null slot per category. getCategories returns null for goods
	 * without categories, so this is only usable on goods that have at least one category.
	 */
	public void addCandidate() {
		selection = new String[getCategories().size()];
	}

	public void notifyChanged() {

		// data-binding property ids
		notifyPropertyChanged(BR.selectCount);
		notifyPropertyChanged(BR.selectionCountLabel);
		notifyPropertyChanged(BR.selectionDescription);
		notifyPropertyChanged(BR.allOptionalSelected);

	}

	public boolean isMark() {
		return mark;
	}

	public void setIsMark(boolean isMark) {
		mark = isMark;
	}

	public int getRecommendResd() {
		return recommendResId;
	}

	/**
	 * True once the counter reaches the goods count. With a goods count of 0, it is true before
	 * any call.
	 */
	public boolean isHasSelectByOnlineCoupon() {
		return hasSelectByOnlineCouponCount >= getGoodsCount();
	}

	/**
	 * A true argument increments the counter up to the goods count, so a goods count of 2 needs
	 * two true calls; at the cap, a true call changes nothing. A false argument resets the counter
	 * to 0.
	 */
	public void setHasSelectByOnlineCoupon(boolean hasSelectByOnlineCoupon) {
		
		if(hasSelectByOnlineCoupon && hasSelectByOnlineCouponCount < getGoodsCount()) {
			hasSelectByOnlineCouponCount ++;
		}else if(!hasSelectByOnlineCoupon){
			hasSelectByOnlineCouponCount = 0 ;
		}
		
	}
	
	public int getRecommentResColorId() {
		return recommentResColorId;
	}
}
