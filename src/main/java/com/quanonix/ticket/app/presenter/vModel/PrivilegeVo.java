/*
 * Wraps one PrivilegeMo, a discount option for an order, and turns it into bindable display
 * values. Both constructors record the original ticket, goods and total costs, then rebuild()
 * converts the model's activity, tags, goods and tickets into view objects. The caller sets
 * member-card info with setCardInfo() and then calls initDetail(), which fills the pay-tool limit,
 * name, tag and discount fields from that state. setGoodInfo() parses the order's goods JSON and
 * splits multi-item goods into one row each. It then matches each row to this privilege's goods,
 * and can also write a repriced goods JSON into newGoodParamJson. copyKeyVerifiedValue() moves
 * verified prices from one instance into another and re-runs rebuild() and initDetail().
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableField;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 特权的VO处理
 */

public class PrivilegeVo extends BaseVo<PrivilegeMo> {

    // 选中该张活动，初始状态未被选中
    public boolean selected = false;
    // 不使用优惠
    public boolean notUsePrivilege = false;
    // 特权名称
    public String privilegeName;
    // 优惠总额
    public ObservableField<String> discountPrice;
    // 积分优惠金额
    public ObservableField<String> pointDiscountPrice;
    // 支付工具限制 及其提示
    public ObservableField<String> paytoolOnly;
    /**
     * Set only when the activity supplies payment tips; it then holds the same text as
     * paytoolOnly.
     */
    public String paytoolOnlyTips;
    // 活动名称，00-01-02依照顺序显示的tag
    public ObservableField<String> privilegeTag1;
    public ObservableField<String> privilegeTag2;
    public ObservableField<String> privilegeTag3;

    // 默认特权
    public static final String PRIVILEGE_NONE = "PRIVILEGE_NONE_";
    public static final int PRIVILEGE_TIMEOUT = 2302;
    // 活动类型
    public static final String CARD_ACTIVITY = "CARD_ACTIVITY";
    public static final String CARD = "CARD";
    public static final String ACTIVITY = "ACTIVITY";
    // 首选支付类型
    public static final String INITPAYTOOLID = "initPayTooId";

    // 活动信息
    private ActivitySimpleVo activitySimpleVo;
    // 会员卡信息
    private MemberCardVo memberCardVo;
    // 特权相关票信息
    private List<TicketOrderInfoVo> ticketOrderInfoVos;
    // 特权相关商品信息
    private List<GoodVo> goodVos;
    // 用于给选座根据选的商品个生成一个有多少个商品
    private List<OrderGoodVO> goodForDisplay;
    // 特权带标签的
    private List<PrivilegeTagSimpleVo> privilegeTagVos;
    // 只有银联支付
    private boolean isOnlyUnionPay = false;
    /**
     * Copied along by copyKeyVerifiedValue(); it is not set anywhere else here.
     */
    public String upAccount;

    /**
     * These are captured before any copyKeyVerifiedValue() changes the model, so they keep the
     * costs the instance was built with. initDiscountPrice() measures the discount against
     * originalTotalPrice.
     */
    private String originalTicketCost;
    private String originalGoodCost;
    private String originalTotalPrice;

    /**
     * Written only by initGoodForOrder(), so it stays null unless setGoodInfo() is called with
     * initGoodForOrder true and both goods lists are non-empty.
     */
    public String newGoodParamJson;

    public boolean pass;

    public PrivilegeVo(PrivilegeMo privilegeMo) {
        super(privilegeMo);
        originalTicketCost = privilegeMo.ticketCost;
        originalGoodCost = privilegeMo.goodsCost;
        originalTotalPrice = privilegeMo.privilegeTotalPrice;
        rebuild();
    }

    /**
     * Reprices from a second model: the original ticket and goods totals are copied into
     * privilegeMo, and the recorded original costs come from rebuilderPrivilegeMo. The discount
     * shown is therefore measured against the rebuilder's total.
     */
    public PrivilegeVo(PrivilegeMo privilegeMo, PrivilegeMo rebuilderPrivilegeMo) {
        super(privilegeMo);
        privilegeMo.originalTicketTotalPrice = rebuilderPrivilegeMo.originalTicketTotalPrice;
        privilegeMo.originalGoodsTotalPrice = rebuilderPrivilegeMo.originalGoodsTotalPrice;
        originalTicketCost =  rebuilderPrivilegeMo.ticketCost;
        originalGoodCost = rebuilderPrivilegeMo.goodsCost;
        originalTotalPrice = rebuilderPrivilegeMo.privilegeTotalPrice;
        rebuild();
    }

    /**
     * Each list is replaced only when the model's list is non-empty. When called again after the
     * model changes, an empty model list leaves the previous view list in place. Rebuilding
     * goodVos also creates fresh GoodVo objects, which clears the marks set by
     * initGoodForDisplay().
     */
    private void rebuild(){
        // 将mo转化为vo
        if (mo.activityInfo != null) {
            activitySimpleVo = new ActivitySimpleVo(mo.activityInfo);
        }

        if (!AndroidUtil.getInstance().isEmpty(mo.privilegeTags)) {
            privilegeTagVos = new ArrayList<>();
            for (PrivilegeTagSimpleMo privilegeTag : mo.privilegeTags) {
                PrivilegeTagSimpleVo privilegeTagVo = new PrivilegeTagSimpleVo(privilegeTag);
                privilegeTagVos.add(privilegeTagVo);
            }
        }
        if (!AndroidUtil.getInstance().isEmpty(mo.goodsInfos)) {
            goodVos = new ArrayList<>();
            for (GoodMo goodMo : mo.goodsInfos) {
                GoodVo goodVo = new GoodVo(goodMo);
                goodVos.add(goodVo);
            }
        }
        if (!AndroidUtil.getInstance().isEmpty(mo.ticketInfos)) {
            ticketOrderInfoVos = new ArrayList<>();
            for (TicketOrderMo ticketOrderMo : mo.ticketInfos) {
                TicketOrderInfoVo ticketOrderInfoVo = new TicketOrderInfoVo(ticketOrderMo);
                ticketOrderInfoVos.add(ticketOrderInfoVo);
            }
        }
    }

    public String getPrivilegeId() {
        return mo.privilegeId;
    }

    public String getPrivilegeTotalPrice() {
        return mo.privilegeTotalPrice;
    }

    public String getOriginalTicketTotalPrice() {
        return mo.originalTicketTotalPrice;
    }

    public List<TicketOrderInfoVo> getTicketInfos() {
        return ticketOrderInfoVos;
    }

    public String getTicketCost() {
        return mo.ticketCost;
    }

    public String getPerTicketCost() {
        return mo.singleTicketCost;
    }

    public String getOriginalGoodsTotalPrice() {
        return mo.originalGoodsTotalPrice;
    }

    public List<GoodVo> getGoodsInfos() {
        return goodVos;
    }

    /**
     * 转化后的商品适用与订单显示
     * 将以前由一个商品分好几个组的商品在这里分为好几条，type就是表示在这里
     */
    public List<OrderGoodVO> getGoodForDisplay() {
        return goodForDisplay;
    }

    public MemberCardVo getCardInfo() {
        return memberCardVo;
    }

    public void setCardInfo(MemberCardVo memberCardVo) {
        this.memberCardVo = memberCardVo;
    }

    public String getGoodsCost() {
        return mo.goodsCost;
    }

    public ActivitySimpleVo getActivityInfo() {
        return activitySimpleVo;
    }

    /**
     * False when there is no activity; otherwise the activity's bank-card check flag.
     */
    public boolean isRestrictedPrivilege() {
        return activitySimpleVo == null ? false : activitySimpleVo.getCheckBankCardNo();
    }

    public String getActivityId() {
        if (activitySimpleVo == null) {
            return null;
        } else {
            return activitySimpleVo.getActivityId();
        }
    }

    public boolean isOnlyUnionPay() {
        return isOnlyUnionPay;
    }

    public void setOnlyUnionPay(boolean onlyUnionPay) {
        isOnlyUnionPay = onlyUnionPay;
    }

    public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
        return privilegeTagVos;
    }

    public String getPrivilegeDescription() {
        return mo.privilegeDescription;
    }

    /**
     * All four steps read getCardInfo() and getActivityInfo(), so card info must be set before
     * this call.
     */
    public void initDetail() {
        initPayToolOnly();
        initPrivilegeName();
        initPrivilegeTags();
        initDiscountPrice();
    }

    /**
     * 初始化商品信息
     */
    public void setGoodInfo(String jsonGoodInfo) {
        setGoodInfo(jsonGoodInfo, false);
    }

    /**
     * 初始化商品信息
     */
    public void setGoodInfo(String jsonGoodInfo, boolean initGoodForOrder) {
        // Empty or null JSON leaves goodForDisplay and newGoodParamJson untouched.
        if (!AndroidUtil.getInstance().isEmpty(jsonGoodInfo)) {
            goodForDisplay = GsonUtil.fromJson(jsonGoodInfo, new TypeToken<ArrayList<OrderGoodVO>>() {
            }.getType());
            initGoodForDisplay();
            if (initGoodForOrder) {
                // The JSON is parsed a second time so that initGoodForOrder() edits its own
                // objects and leaves the display rows unchanged.
                List<OrderGoodVO> tempGoodForDisplay = GsonUtil.fromJson(jsonGoodInfo, new TypeToken<ArrayList<OrderGoodVO>>() {
                }.getType());
                initGoodForOrder(tempGoodForDisplay);
            }
        }
    }

    /**
     * 商品通过数量，组成新的集合
     */
    private void initGoodForDisplay(){
        // Without a scheduler the RxJava chain runs synchronously, so vos is complete when it
        // replaces goodForDisplay below.
        final List<OrderGoodVO> vos = new ArrayList<>(goodForDisplay.size());
        Observable.from(goodForDisplay)
                .flatMap(new Func1<OrderGoodVO, Observable<OrderGoodVO>>() {
                    @Override
                    public Observable<OrderGoodVO> call(final OrderGoodVO orderGoodVO) {
                        // item数量大于1 个的拆解
                        if (!AndroidUtil.getInstance().isEmpty(orderGoodVO.items) && orderGoodVO.items.size() > 1) {
                            return Observable.from(orderGoodVO.items)
                                    .map(new Func1<String[], OrderGoodVO>() {
                                        @Override
                                        public OrderGoodVO call(String[] strings) {
                                            //对于每个商品来说，直接将外部属性都复制过去，里面是一条，ticketItems 也是一条
                                            // 包括后来添加的 hasModify 也都在里面，在包他的外面找到就行了
                                            final OrderGoodVO vo = orderGoodVO.copyOuter();
                                            vo.items = new ArrayList<>(1);
                                            vo.items.add(strings);
                                            vo.itemsNames = new ArrayList<>(1);
                                            // 找到了对应的名字，然后添加模块值
                                            for (int i = 0; i < orderGoodVO.items.size() ; i++) {
                                                String[] items = orderGoodVO.items.get(i);
                                                // Matches by reference to find the index of this
                                                // array, so the name at the same index in itemsNames
                                                // goes with it.
                                                if (items == strings) {
                                                    vo.itemsNames.add(orderGoodVO.itemsNames.get(i));
                                                    break;
                                                }
                                            }
                                            return vo;
                                        }
                                    });
                        } else {
                            return Observable.just(orderGoodVO);
                        }
                    }
                })
                .subscribe(new Action1<OrderGoodVO>() {
                    @Override
                    public void call(OrderGoodVO orderGoodVO) {
                        vos.add(orderGoodVO);
                    }
                });
        goodForDisplay = vos;
        // Each display row takes the first unmarked GoodVo with the same goods id and count.
        // Marking it stops one GoodVo from pricing two rows.
        if (!AndroidUtil.getInstance().isEmpty(goodVos)) {
            // Goods未标记匹配
            for (OrderGoodVO order : goodForDisplay) {
                // 循环此单一商品下所有的商品，给订单中的此商品找一下活动中的对应项，方便记录活动中的一些属性
                for (GoodVo goodVo : goodVos) {
                    int count = 0;
                    try{
                        // A non-numeric quantity counts as 0, so it can only match a GoodVo whose
                        // count is 0.
                        count = Integer.parseInt(order.quantity);
                    } catch (Exception e) {
                        count = 0;
                    }
                    if (order.goodsId.equals(goodVo.getGoodsId()) && count == goodVo.getGoodsCount() &&
                            goodVo.isMark() == false) {
                        // 这部分判断是否是会员卡的优惠
                        int specialCard = MemberCardUtil.getInstance().checkSinglePrivilegeHasSpecialCard(this);
                        // Any result other than POINT or COUNT is treated as MONEY. Consume times
                        // and point discount are copied only when card info exists and the type is
                        // POINT or COUNT.
                        if (specialCard != MemberCardVo.POINT
                                && specialCard != MemberCardVo.COUNT) {
                            specialCard = MemberCardVo.MONEY;
                        }
                        if (getCardInfo() != null && (specialCard == MemberCardVo.POINT
                                || specialCard == MemberCardVo.COUNT)) {
                            order.consumeTimes = getCardInfo().getConsumeTm();
                            order.discount = getCardInfo().getPointDiscount();
                        }
                        order.type = specialCard;
                        order.privilegePrice = goodVo.getGoodsPrivilegePrice();
                        order.activityTag = goodVo.getActivityTag();
                        goodVo.setIsMark(true);
                        break;
                    }
                }
            }
        } else {
            // With no privilege goods, every row is priced as money at its own goods price.
            for (OrderGoodVO goodVO : goodForDisplay) {
                goodVO.type = MemberCardVo.MONEY;
                goodVO.privilegePrice = goodVO.goodsPrice;
            }
        }
    }

    /**
     * 根据返回的活动中的商品来更改订单中的商品，特别是数量
     * 如果这个活动是商品数量限制的，用户修改了订单中的参数未点击确认的时候更改，点击确认就不更改
     */
    private void initGoodForOrder(List<OrderGoodVO> tempGoodForDisplay){
        if (!AndroidUtil.getInstance().isEmpty(goodVos) && !AndroidUtil.getInstance().isEmpty(tempGoodForDisplay)) {
            // Counts how many GoodVo entries share each goods id; an id that appears once can
            // match regardless of quantity.
            HashMap<String, Integer> goodCountMessage = new HashMap<>();
            // 请密特权价的商品有几条一样的，选座的商品每一票一个，都会合并成一个大的
            for (GoodVo goodVo : goodVos) {
                if (goodCountMessage.containsKey(goodVo.getGoodsId())) {
                    goodCountMessage.put(goodVo.getGoodsId(), goodCountMessage.get(goodVo.getGoodsId()) + 1);
                } else {
                    goodCountMessage.put(goodVo.getGoodsId(), 1);
                }
            }
            // A row matches its first GoodVo with the same id when hasModify is still null and the
            // quantity equals that goods count or the id is unique. For example, privilege price
            // "1500" and quantity "2" give goodsPrice "3000". A parse failure leaves the price
            // unchanged but still ends the search for that row.
            for (OrderGoodVO order : tempGoodForDisplay) {
                for (GoodVo goodVo : goodVos) {
                    // 找同一个商品
                    if (order.goodsId.equals(goodVo.getGoodsId())
                            // 还没用改过的，这个是用户自己修改商品数量了，每个活动里的这个商品每点一次加一
                                && order.hasModify == null
                            // 订单的数量和活动里返回的数量相同
                            && (order.quantity.equals(goodVo.getGoodsCount() + "")
                            // 这种就是选座的情况
                            || goodCountMessage.get(goodVo.getGoodsId()) == 1)) {
                        try {
                            // 设置商品的总价
                            order.goodsPrice = String.valueOf(Integer.parseInt(goodVo.getGoodsPrivilegePrice()) * Integer.parseInt(order.quantity));
                            // 清除在这里没用的值，在显示的地方有用，今后要分开这俩类东西
                            order.clearDisplay();
                            // 重新设置仅仅内部用的值
                            order.hasModify = "";
                        } catch (Exception e) {

                        }
                        break;
                    }
                }
            }
            // Every flag is reset to null before serializing, whether or not the row matched.
            for (OrderGoodVO tempGood : tempGoodForDisplay) {
                // 清空修改标志位
                tempGood.hasModify = null;
            }
            newGoodParamJson = GsonUtil.toJson(tempGoodForDisplay);
        }
    }


    /**
     * 一般的前三个
     */
    private void initPrivilegeTags() {
        // Tags are taken from the first three entries in order, and any further entries are
        // ignored.
        if (!AndroidUtil.getInstance().isEmpty(privilegeTagVos)) {
            if (privilegeTagVos.size() > 1) {
                privilegeTag2 = new ObservableField<>();
                privilegeTag2.set(privilegeTagVos.get(1).getTag());
            }
            if (privilegeTagVos.size() > 2) {
                privilegeTag3 = new ObservableField<>();
                privilegeTag3.set(privilegeTagVos.get(2).getTag());
            }
            privilegeTag1 = new ObservableField<>();
            privilegeTag1.set(privilegeTagVos.get(0).getTag());
        } else if (getCardInfo() != null && getActivityInfo() == null){
            privilegeTag1 = new ObservableField<>();
            privilegeTag1.set(TicketApplication.getStr(R.string.privilege_card));
        }
    }

    /**
     * 初始化支付限制
     */
    private void initPayToolOnly() {
        StringBuilder payToolOnlyString = null;
        // Precedence: activity payment tips, then the activity's pay-method list, then the card
        // (grade "A" gives the "others only" text, any other grade gives the card label),
        // otherwise "not limited".
        if ((getActivityInfo() != null && !AndroidUtil.getInstance().isEmpty(getActivityInfo().getPayMethod())) ||
                getCardInfo() != null) {
            notUsePrivilege = false;
            String activityPayToolOnlyString = null;
            if (getActivityInfo() != null) {
                if (!StringUtil.isEmpty(getActivityInfo().getPaymentTips())) {
                    paytoolOnlyTips = TicketApplication.getStr(R.string.only_pay).replace("{0}", getActivityInfo().getPaymentTips());
                    paytoolOnly = new ObservableField<>(paytoolOnlyTips);
                    // Returns before the final formatting step, so the tips text is used as is.
                    return;
                }
                activityPayToolOnlyString = getActivityInfo().getPayMethod();
            }
            if (!AndroidUtil.getInstance().isEmpty(activityPayToolOnlyString)){
                String[] payMethods = null;
                if (activityPayToolOnlyString != null) {
                    // Methods are separated by '|'. For "X|Y", the string resources named "x" and
                    // "y" are joined with "、", and the trailing separator is then removed.
                    payMethods = activityPayToolOnlyString.split("\\|");
                }
                if (payMethods == null) {
                    return;
                }
                payToolOnlyString = new StringBuilder();
                for (String payMS : payMethods) {
                    payToolOnlyString.append(getPayMethodString(payMS))
                            .append("、");
                }
                if (!StringUtil.isBlank(payToolOnlyString.toString())) {
                    payToolOnlyString.replace(payToolOnlyString.length() - 1, payToolOnlyString.length(), "");
                }

            } else if (getCardInfo() != null){
                if ("A".equals(getCardInfo().getGradeType())) {
                    paytoolOnly = new ObservableField<>(TicketBaseApplication.getInstance().getString(R.string.only_others));
                } else {
                    payToolOnlyString = new StringBuilder();
                    payToolOnlyString.append(TicketApplication.getStr(R.string.card));
                }
            }
        } else {
            paytoolOnly = new ObservableField<>(TicketBaseApplication.getInstance().getString(R.string.not_only_pay));
            // Reached when neither an activity pay method nor a card exists, which includes an
            // activity with an empty pay method.
            if (getActivityInfo() == null && getCardInfo() == null) {
                // 后台判断有没有特权，这里判断有没有活动和会员卡相对比较好
                notUsePrivilege = true;
            } else {
                notUsePrivilege = false;
            }
        }
        if (payToolOnlyString != null) {
            paytoolOnly = new ObservableField<>(TicketBaseApplication
                    .getInstance().getString(R.string.only_pay)
                    .replace("{0}", payToolOnlyString.toString()));
        }

    }


    /**
     * Looks up a string resource whose name is the lowercased method code; an unknown code yields
     * an empty string.
     */
    private String getPayMethodString(String paythod) {
        int key = TicketBaseApplication.getInstance().getResources().getIdentifier(paythod.toLowerCase(), "string", TicketBaseApplication.getInstance().getPackageName());
        if (key != 0) {
            return TicketApplication.getStr(key);
        }
        return "";
    }

    /**
     * 初始化活动名，会员卡名称也会显示在此
     */
    private void initPrivilegeName() {
        if (getCardInfo() != null) {
            privilegeName = getCardInfo().getDecription();
        } else if (getActivityInfo() != null){
            privilegeName = getActivityInfo().getTargetUser();
        } else {
            privilegeName = "";
        }
    }

    /**
     * 初始化优惠金额
     */
    private void initDiscountPrice() {
        // Without a total price, the description is split on '|'. For "A|B" the discount is "A"
        // and the point text is "(B)"; with one part the point text is empty, and with no
        // description the discount shows as zero money.
        if (AndroidUtil.getInstance().isEmpty(mo.privilegeTotalPrice)) {
            String[] discounts = null;
            if (!AndroidUtil.getInstance().isEmpty(getPrivilegeDescription())) {
                discounts = getPrivilegeDescription().split("\\|"); // 分割字符串
            }
            if (!AndroidUtil.getInstance().isEmpty(discounts)) {
                discountPrice = new ObservableField<>(discounts[0]);
                if (discounts.length >= 2) {
                    pointDiscountPrice = new ObservableField<>("(" + discounts[1] + ")");
                } else {
                    pointDiscountPrice = new ObservableField<>("");
                }
            } else {
                // 如果没有优惠值
                discountPrice = new ObservableField<>("-" + TicketApplication.getInstance().getString(R.string.money) + "0");
                pointDiscountPrice = new ObservableField<>("");
            }
        } else {
            // The discount is the recorded original total minus the current total, after both are
            // converted to longs. For example, 5000 and 4000 give 1000, which is formatted as
            // money with a leading '-'.
            long discount = PriceUtil.getInstance().computeBalanceToLong(originalTotalPrice)
                    - PriceUtil.getInstance().computeBalanceToLong(mo.privilegeTotalPrice);
            int specialCard = MemberCardUtil.getInstance().checkSinglePrivilegeHasSpecialCard(PrivilegeVo.this);
            if (specialCard != MemberCardVo.POINT
                    && specialCard != MemberCardVo.COUNT) {
                specialCard = MemberCardVo.MONEY;
            }
            // The point or count equivalent is added only for a card whose type is POINT or COUNT.
            if (getCardInfo() != null && (specialCard == MemberCardVo.POINT
                    || specialCard == MemberCardVo.COUNT)) {
                int points = getCardInfo().getConsumeTm();
                String pointDiscount = getCardInfo().getPointDiscount();
                pointDiscountPrice = new ObservableField<>("(" + MemberCardUtil.getInstance().getPrice(String.valueOf(discount), points, pointDiscount, specialCard) + ")");
            } else {
                pointDiscountPrice = new ObservableField<>("");
            }
            discountPrice = new ObservableField<>("-" + MemberCardUtil.getInstance().getPrice(String.valueOf(discount), MemberCardVo.NOT_USE_COMMERTIMES, null, MemberCardVo.MONEY));
        }
    }

    /**
     * 判断是否为只票价
     */
    public boolean isOnlyTicketPrice() {
        // True when the ticket cost and the original goods total are each empty or "0"; only the
        // literal "0" counts as zero.
        return ((StringUtil.isEmpty(getTicketCost()) || "0".equals(getTicketCost()))
                && (StringUtil.isEmpty(getOriginalGoodsTotalPrice()) || "0".equals(getOriginalGoodsTotalPrice())));
    }

    public boolean isNotUsePrivilege() {
        return PRIVILEGE_NONE.equals(mo.privilegeId);
    }

    public String[] getActivityMsg() {
        return mo.activityMsg;
    }

    public String getValidateResult() {
        return mo.validateResult;
    }

    /**
     * 把比较关键特权计算和确认用到的值赋值到dest中
     */
    public static void copyKeyVerifiedValue(PrivilegeVo src, PrivilegeVo dest) {
        dest.mo.privilegeDescription = src.getPrivilegeDescription();
        dest.mo.privilegeTotalPrice = src.getPrivilegeTotalPrice();
        dest.mo.validateResult = src.getValidateResult();
        dest.upAccount = src.upAccount;
        dest.pass = src.pass;
        dest.mo.ticketCost = src.mo.ticketCost;
        dest.mo.goodsCost = src.mo.goodsCost;

        copyTicket(src.mo.ticketInfos, dest.mo.ticketInfos);
        copyGood(src.mo.goodsInfos, dest.mo.goodsInfos);

        dest.rebuild();
        dest.initDetail();
    }

    /**
     * 把关键的商品相关数据从src复制到dest中
     */
    static void copyGood(List<GoodMo> src, List<GoodMo> dest) {
        // Items are copied by position, and only when both lists exist and have equal size. Null
        // source fields do not overwrite dest.
        if (src == null || dest == null || src.size() != dest.size()) {
            return;
        }
        for (int i = 0; i < dest.size(); i++) {
            GoodMo sMo = src.get(i);
            GoodMo dMo = dest.get(i);
            if (sMo.goodsCount != null) {
                dMo.goodsCount = sMo.goodsCount;
            }
            if (sMo.description != null) {
                dMo.description = sMo.description;
            }
            if (sMo.goodsPrivilegePrice != null) {
                dMo.goodsPrivilegePrice = sMo.goodsPrivilegePrice;
            }
        }
    }

    /**
     * Same rules as copyGood(): positional, equal sizes only, and null source fields are skipped.
     */
    static void copyTicket(List<TicketOrderMo> src, List<TicketOrderMo> dest) {
        if (src == null || dest == null || src.size() != dest.size()) {
            return;
        }
        for (int i = 0; i < dest.size(); i++) {
            TicketOrderMo sMo = src.get(i);
            TicketOrderMo dMo = dest.get(i);
            if (sMo.ticketCount != null) {
                dMo.ticketCount = sMo.ticketCount;
            }
            if (sMo.ticketPrivilegePrice != null) {
                dMo.ticketPrivilegePrice = sMo.ticketPrivilegePrice;
            }
        }
    }

    public String getOriginalTicketCost() {
        return originalTicketCost;
    }

    public String getOriginalGoodCost() {
        return originalGoodCost;
    }

}
