/*
 * Runs the goods-order confirmation screen: it loads pay information for the chosen cinema and
 * goods, works out which privilege, coupons, online coupons and member-card points apply, shows
 * prices and pay tools, and submits the order. init reads the request from saved state or the
 * Intent and builds the listeners and favourable holders. onResume then calls getGoodsInfo, whose
 * success listener runs updateGoodsPayInfoUI to recompute every selection and the total.
 * onConfirmBtnClick checks the inputs and either shows the pay tool selector or calls pay(), which
 * goes by discount kind to the eight-argument pay that sends CreateGoodsOrderRequestMo. The order
 * listener then opens the success page, opens the order detail, asks again for a card password or
 * reloads pay info, and every request is tagged with classKey so detachView can cancel it.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.decorator.CouponFavourable;
import com.quanonix.ticket.app.presenter.decorator.Favourable;
import com.quanonix.ticket.app.presenter.decorator.MemberCardPointFavourable;
import com.quanonix.ticket.app.presenter.decorator.OnlineCodeFavourable;
import com.quanonix.ticket.app.presenter.decorator.PrivilegeFavourable;
import com.quanonix.ticket.app.presenter.extras.request.ConfirmOrderRequest;
import com.quanonix.ticket.app.presenter.extras.request.ConfirmOrderRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.OrderInfosIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.AConfirmGoodOrderPresenterAbstract;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrdersVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivity;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopDefaultResultDataListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品订单确认实现类
 */
public class AConfirmGoodOrderPresenter extends AConfirmGoodOrderPresenterAbstract implements PrivilegeFavourable.GoVerifyListener {
    
    /**
     * 选中的卡券列表
     */
    private ArrayList<CouponVo> selectCoupon;
    
    /**
     * Model form of selectCoupon, built from it in findFavourable and set or cleared together with
     * it; this list is what goes into the order request.
     */
    private ArrayList<CouponMo> selectCouponMos;
    
    /**
     * 不同会员卡下的所有选择的优惠券列表
     */
    private HashMap<String,List<CouponVo>> memberCardCouponMap;
    
    /**
     * 选中的积分项
     */
    private MemberCardVo selectMemberCardPoint;
    
    /**
     *选中的特权项
     */
    private PrivilegeVo selectPrivilege;

    /**
     * Pay tool id taken from the "initPayTooId" entry of OrderUtil.getPrivilege; it is used to
     * filter the shown pay methods and, through OrderUtil.getPaytoolOnly, in the selector dialog.
     */
    private String initPayTooId;
    
    /**
     * Pay info behind the whole screen; it is set by the pay info success listener or replaced by
     * the result of the privilege screen, and updateGoodsPayInfoUI does nothing while it has no
     * privileges.
     */
    private PayInfoVo mPayInfoVo;
    
    /**
     * 订单请求类
     */
    private OrderService orderService ;
    
    /**
     * Cinema from the incoming request; getGoodsInfo refuses to load without it, and checkCanPay
     * refuses to pay without it.
     */
    private CinemaVo selectCinemaVo;
    
    /**
     * Fixed per presenter instance; every orderService call passes it, so cancel(classKey) in
     * detachView can reach exactly this presenter's requests.
     */
    private int classKey = hashCode();
    
    /**
     * Holds an order that was created but not yet paid; while it is set, onResume stops reloading
     * pay info, and if it needs a back check onResume opens that order's detail.
     */
    private OrderResultMo payOrderResultMo;

    /**
     * Handles the pay info request started in getGoodsInfo.
     */
    private MtopDefaultLResultListener<PayInfoMo> payInfoMoMtopDefaultLResultListener;

    /**
     * Handles order creation; its failure callback also gets the member cards that failed, so
     * their password state can be reset.
     */
    private MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>> orderResultMoMtopDefaultLResultListener;


    /**
     * 商品参数
     */
    private String goodsParamsJson;

    /**
     * 商品参数显示json，用于从影院专区进入时的默认显示
     * 如果是从影院专区进入，则展示Json一直存在
     */
    private String goodsParamsDisplayJson;
    
    
    /**
     * 手机号码
     */
    private String phoneNum;
    
    /**
     * Pay methods offered in the selector; onResume resets it to an empty list and
     * onConfirmBtnClick refills it, so tempSelectPayMethod indexes only make sense after a confirm
     * click.
     */
    private List<PayToolVo> showPayMethods;

    /**
     * Pay tool the order will use; null means none was picked, which payInNormal reports as
     * hasNoPayMethod.
     */
    private PayToolVo selectPayToolVo;
    
    /**
     * Full pay tool list from the pay info; OrderUtil.refreshShowPayMethods filters it into the
     * list the user sees.
     */
    private PayToolListVo payToolListVo;
    
    /**
     * 是否需要重新加载coupon
     */
    private boolean needReloadCoupon  = true;

    /**
     * 是否需要重新加载oneline coupon
     */
    private boolean needReloadOnlineCoupon = true;
    
    /**
     * 优惠
     */
    private PrivilegeFavourable privilegeFavourable;
    /**
     * The four favourable holders start as empty placeholders from initFavourable; resetFavourable
     * swaps in whatever OrderUtil returns for each of them.
     */
    private CouponFavourable couponFavourable;
    private MemberCardPointFavourable memberCardPointFavourable;
    private OnlineCodeFavourable onlineCodeFavourable;


    
    /**
     * All coupon codes known for this order; they are passed to the privilege screen, read back
     * from its result and kept across saved state under "allCouponCodeList".
     */
    private ArrayList<CouponVo> allCouponCodeList;
    
    /**
     * Amount still to pay as a long, read from privilegeFavourable.getTotalPriceLong(); zero means
     * the discounts cover the whole price, and the pay paths then skip the normal pay-tool flow.
     */
    private long total;
    
    /**
     * Total for the pay method picked for the moment in the selector; -1 (any negative value)
     * means "use total instead", as the checks in checkAndshowMemberCardInputDialog and pay show.
     */
    private long tempTotal;
    
    /**
     * Index into showPayMethods of the tool picked for the moment, or -1 when none is picked.
     */
    private int tempSelectPayMethod = -1;

    //转入参数
    ConfirmOrderRequest req;

    /**
     * When true, the next onResume fetches pay info once; it starts true so the first resume loads
     * the page.
     */
    private boolean needReLoadPayInfo = true;

    /**
     * 上次选中的所有线上卡券
     */
    private ArrayList<OnlineCouponVo> allOnlineCouponVos;

    /**
     * 选中的所有线上卡券
     */
    private ArrayList<OnlineCouponVo> selectOnlineCouponVos;

    /**
     * Model form of selectOnlineCouponVos, set and cleared together with it in findFavourable.
     */
    private ArrayList<OnlineCouponMo> selectOnlineCouponMos;

    /**
     * Goods ids from the incoming request, passed on to the privilege screen.
     */
    private ArrayList<String> goodIds;
    
    
    /**
     * Must run before the first onResume: it fills req, which initFavourable needs for activityId,
     * and sets up the listeners that getGoodsInfo uses.
     */
    @Override
    protected void init(Bundle savedInstanceState, Intent intent) {
        // The order service is looked up by interface name, with OrderServiceImpl as the fallback
        // implementation.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
        //onsaveinstancestate
        if(savedInstanceState != null){
            // 转入参数
            req = ConfirmOrderRequestIBuilder.getSmart(savedInstanceState);
            // Restores lists from saved state only when they are not already filled, so newer
            // in-memory lists are never overwritten.
            if(allCouponCodeList == null || allCouponCodeList.isEmpty()){
                allCouponCodeList = (ArrayList<CouponVo>) savedInstanceState.get("allCouponCodeList");
            }

            if(allOnlineCouponVos == null || allOnlineCouponVos.isEmpty()){
                allOnlineCouponVos = (ArrayList<OnlineCouponVo>) savedInstanceState.get("allOnlineCouponList");
            }

        }else if(intent != null){
            // On a fresh start the request comes from the Intent extras instead of saved state.
            req = ConfirmOrderRequestIBuilder.getSmart(intent);
        }

        selectCinemaVo = req.cinema;
        goodsParamsDisplayJson = req.goodParamsDisplayJson;
        goodIds = req.goodIds;
        // The real goods parameters are derived from the display JSON only once; a value already
        // set, for example one from a later pay info response, is kept.
        if (goodsParamsDisplayJson != null && goodsParamsJson == null) {
            goodsParamsJson = OrderUtil.getGoodsParamJson(goodsParamsDisplayJson);
        }

        // Listeners come first, then the favourable holders (which need req.activityId), then the
        // phone number.
        initListener();
        
        initFavourable();
        
        initBase();
    }

    
    private void initListener() {
        // Every callback checks isViewAttached first, so a response that arrives after the view is
        // gone changes no view state.
        payInfoMoMtopDefaultLResultListener = new MtopDefaultLResultListener<PayInfoMo>() {

            @Override
            public void onPreExecute() {
                if(isViewAttached()) {
                    getView().loadingPayInfo();
                }
            }

            @Override
            public void onSuccess(PayInfoMo mo) {
                if(isViewAttached()) {

                    // The display JSON goes into the PayInfoVo, so it can build what is shown when
                    // entering from the cinema area.
                    mPayInfoVo = new PayInfoVo(mo, goodsParamsDisplayJson);

                    payToolListVo = mPayInfoVo.getPayToolListVo();
                    // The first privilege's newGoodParamJson replaces goodsParamsJson, so later
                    // pay info reloads and the order request use the parameters the server
                    // returned.
                    if (!AndroidUtil.getInstance().isEmpty(mPayInfoVo.getPrivileges())) goodsParamsJson = mPayInfoVo.getPrivileges().get(0).newGoodParamJson;

                    getView().showCanRefund(mPayInfoVo.isRefundable());
                    getView().cancelLoading();

                    initPayAttentionMessage(mo.warningInfo);

                    updateGoodsPayInfoUI();
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                if(isViewAttached()) {
                    // Result code 3 closes the screen through justBack; any other failure shows
                    // the business message through payInfoFail.
                    if (resultCode == 3) {
                        getView().justBack();
                    } else {
                        getView().payInfoFail(bizMessage);
                    }
                }
            }
        };

        orderResultMoMtopDefaultLResultListener = new MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>>() {
            @Override
            public void onPreExecute() {
                if(isViewAttached()) {
                    getView().ordering();
                }
            }

            @Override
            public void onSuccess(OrderResultMo mo) {
                super.onSuccess(mo);
                if(isViewAttached()) {
                    // After a successful order, the privilege's card password is marked as not
                    // expired.
                    if(selectPrivilege.getCardInfo() != null){
                        selectPrivilege.getCardInfo().setPassIsUnExpired(true);
                    }

                    // An order that is created but still unpaid is kept for onResume to handle;
                    // otherwise the success page opens at once with the order id.
                    if (mo.orderSuccessNotPayYet){
                        payOrderResultMo = mo ;
                    } else {
                        gotoSuccess(mo.orderId);
                    }
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage, List<MemberCardMo> failMemberCardMoList) {
                if(isViewAttached()) {
                    // For -200 the business message is split on "|" into order id and display
                    // text, for example "123|Balance low" shows "Balance low" and opens detail for
                    // order "123", while "123" alone shows no text and still opens that detail.
                    if(resultCode == -200){
                        String[] messages = bizMessage.split("\\|");
                        if(messages.length > 1){
                            getView().payFail(messages[1]);
                        }else{
                            getView().payFail(null);
                        }
                        if(messages.length > 0){
                            gotoMyOrderDetail(messages[0]);
                        }
                    }else{
                        // On a wrong or invalid card password, the failed cards are marked through
                        // OrderUtil.setPassInvalid, then pay() runs again; its branches check
                        // isPassIsUnExpired on those same card objects.
                        if(bizCode == MemberCardVo.PASS_INVALID || bizCode == MemberCardVo.PASS_WRONG){
                            // 己息的会员卡密码失效
                            OrderUtil.setPassInvalid(failMemberCardMoList,
                                    selectPrivilege,
                                    selectMemberCardPoint,memberCardCouponMap);
                            pay();
                        }else if(bizCode == PrivilegeVo.PRIVILEGE_TIMEOUT){
                            // A timed-out privilege makes the page reload pay info; the failure
                            // message is still shown after this branch and the password branch.
                            getGoodsInfo();
                        }
                        getView().createTicketOrderFail(bizMessage);
                    }

                }
            }
        };
    }
    
    /**
     * Placeholders with null data; only privilegeFavourable gets this presenter as its
     * GoVerifyListener and the request's activity id.
     */
    private void initFavourable() {
        privilegeFavourable = new PrivilegeFavourable(null, null,this,req.activityId);
        couponFavourable  = new CouponFavourable(null, null,null,0);
        memberCardPointFavourable = new MemberCardPointFavourable(null, null);
        onlineCodeFavourable = new OnlineCodeFavourable(null, null, null, 0);
    }
    
    /**
     * Called from init and from each onResume, so a phone number saved elsewhere reaches the view;
     * an empty stored number leaves the view unchanged.
     */
    private void initBase() {
        if(isViewAttached()){
            phoneNum = AppPrefsSPBuilder.userPhone();
            if(!StringUtil.isEmpty(phoneNum)) {
                getView().updatePhoneNum(phoneNum);
            }
        }
        
    }

    
    /**
     * The view always gets the split message; the flag is true only when a view is attached and
     * the message is not empty.
     */
    private void initPayAttentionMessage(String message) {
        if (isViewAttached()&&!AndroidUtil.getInstance().isEmpty(message)) {
            getView().updateAttentionBuyDetail(AndroidUtil.getInstance().splitString(message),true);
        }else {
            getView().updateAttentionBuyDetail(AndroidUtil.getInstance().splitString(message),false);
        }
    }
    
    /**
     * Opens the goods order detail with a flag telling that screen to go back to the main page.
     */
    private void gotoMyOrderDetail(String orderId){
        if(isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("orderType", "GOODS");
            bundle.putBoolean("should_back_to_main", true);
            getView().gotoMyOrderDetail(bundle);
        }
    }
   
    /**
     * The steps must stay in this order: resetFavourable and findFavourable set selectPrivilege
     * and the selected discounts, which the view updates, initPayTooId, total and the pay method
     * choice all read. Nothing runs unless the pay info has at least one privilege.
     */
    private void updateGoodsPayInfoUI() {
        if(mPayInfoVo != null && mPayInfoVo.getPrivileges() != null
                && mPayInfoVo.getPrivileges().size() > 0){
            resetFavourable();
            
            //只要解析过了，那么privileges里面就必然有数据
            findFavourable();
            
            // The card kind of the selected privilege is compared with MemberCardVo.POINT and
            // COUNT below to pick the point or count style of display.
            int specialCard = MemberCardUtil.getInstance().
                    checkSinglePrivilegeHasSpecialCard(selectPrivilege);
            
            //按优惠优惠顺序显示      
            updateFavourable();
            
            // Needs selectOnlineCouponVos already set by findFavourable, because getInitPayToolId
            // reads that field directly.
            initPayTooId = getInitPayToolId(selectPrivilege,selectCoupon);
            
            //显示商品名称单价，数量，最外面的那个。
            if(selectPrivilege != null && selectPrivilege.getGoodsInfos().size()> 0){
                // Sums the counts over all goods, for example counts 2 and 3 give 5, shown next to
                // the first good's name.
                int allGoodsCount = getAllGoodsCount(selectPrivilege.getGoodsInfos());
                getView().updateGoodsInfo(selectPrivilege.getGoodsInfos().get(0).getName(),allGoodsCount, 100);
                //展开商品详情的时候的对应商品信息
                updateGoodDetail(selectPrivilege, specialCard);
            }
            
            //展开商品详情，总价
            updateGoodsPrice(selectPrivilege,specialCard);
            
            updateTotal();
            
            // The long total is read from the favourable holder only after resetFavourable has
            // replaced it, so it matches the freshly computed selection.
            total = privilegeFavourable.getTotalPriceLong();
            
            //更新确认支付
            updateEnsure(total);            
            
            // The pay methods are filtered with the new selection and total; updatePayMethod then
            // picks one and sets selectPayToolVo.
            List<PayToolVo> showList = OrderUtil.refreshShowPayMethods(payToolListVo,
                    selectPrivilege, initPayTooId, selectCoupon, selectMemberCardPoint, selectOnlineCouponVos,
                    total);
            updatePayMethod(showList, total);
            
        }
    }

    /**
     * 重置优惠
     */
    private void resetFavourable() {
        // OrderUtil returns a SparseArray keyed by its favourable constants; only the entries that
        // are present replace a field, so a missing key keeps the previous holder.
        SparseArray<Favourable> favourableSparseArray = OrderUtil.resetFavourable(privilegeFavourable, couponFavourable, memberCardPointFavourable, onlineCodeFavourable,
                mPayInfoVo, allCouponCodeList, allOnlineCouponVos, 0);
        if(favourableSparseArray.get(OrderUtil.PRIVILEGE_FAVOURABLE) != null){
            privilegeFavourable = (PrivilegeFavourable) favourableSparseArray.get(OrderUtil.PRIVILEGE_FAVOURABLE);
        }

        if(favourableSparseArray.get(OrderUtil.COUPON_FAVOURABLE) != null){
           couponFavourable = (CouponFavourable) favourableSparseArray.get(OrderUtil.COUPON_FAVOURABLE);
        }

        if(favourableSparseArray.get(OrderUtil.MEMBER_CARD_POINT_FAVOURABLE) != null){
           memberCardPointFavourable = (MemberCardPointFavourable) favourableSparseArray.get(OrderUtil.MEMBER_CARD_POINT_FAVOURABLE);
        }

        if(favourableSparseArray.get(OrderUtil.ONLINE_COUPON_FAVOURABLE) != null){
            onlineCodeFavourable = (OnlineCodeFavourable) favourableSparseArray.get(OrderUtil.ONLINE_COUPON_FAVOURABLE);
        }
    }

    /**
     * 寻找使用的优惠
     */
    private void findFavourable() {
        // Reads the choices from the first privilege; coupons, online coupons and points are
        // cleared to null when missing, but selectPrivilege keeps its old value when that entry is
        // absent.
        SparseArray<Object> favourableSparseArray = OrderUtil.findFavourable(privilegeFavourable,
                mPayInfoVo.getPrivileges().get(0));
        if(favourableSparseArray.get(OrderUtil.PRIVILEGE_VO) != null){
            selectPrivilege = (PrivilegeVo) favourableSparseArray.get(OrderUtil.PRIVILEGE_VO);
        }

        if(favourableSparseArray.get(OrderUtil.COUPON_VO_LIST) != null){
            selectCoupon = (ArrayList<CouponVo>) favourableSparseArray.get(OrderUtil.COUPON_VO_LIST);
            // The model list and the map of coupons by member card are both derived from
            // selectCoupon here, so all three stay in step.
            selectCouponMos = OrderUtil.couponVoToMoList(selectCoupon);
            memberCardCouponMap = OrderUtil.getCouponMemberCardMap(selectCoupon);
        }else{
            selectCoupon = null;
            selectCouponMos = null;
            memberCardCouponMap = null;
        }

        if(favourableSparseArray.get(OrderUtil.ONLINE_COUPON_LIST_VO) != null){
            selectOnlineCouponVos = (ArrayList<OnlineCouponVo>) favourableSparseArray.get(OrderUtil.ONLINE_COUPON_LIST_VO);
            selectOnlineCouponMos = OrderUtil.onlineCouponVoToMoList(selectOnlineCouponVos);
        }else{
            selectOnlineCouponVos = null;
            selectOnlineCouponMos = null;
        }

        if(favourableSparseArray.get(OrderUtil.MEMBER_CARD_POINT_VO) != null){
            selectMemberCardPoint = (MemberCardVo) favourableSparseArray.get(OrderUtil.MEMBER_CARD_POINT_VO);
        }else{
            selectMemberCardPoint = null;
        }

    }


    /**
     * Only the "initPayTooId" entry of the map returned by OrderUtil.getPrivilege is used.
     */
    private String getInitPayToolId(PrivilegeVo tempSelectPrivilege,
            ArrayList<CouponVo> selectCoupon) {
       return  OrderUtil.getPrivilege(tempSelectPrivilege,selectCoupon,selectOnlineCouponVos).get("initPayTooId");
    }
     
    /**
     * 显示选中的特权
     */
    private void updateFavourable() {
        // A real privilege's favourable price gets a "*" prefix, for example "5" becomes "*5"; the
        // "PRIVILEGE_NONE_" entry is shown without it.
        if(isViewAttached() && privilegeFavourable != null) {
          //0去掉的时候不用加*
            if(!"PRIVILEGE_NONE_".equals(selectPrivilege.getPrivilegeId())) {
                getView().updatePrivilegeItem("*"+privilegeFavourable.getFavourablePrice(),
                        100,selectPrivilege.isOnlyUnionPay());
            }else {
                getView().updatePrivilegeItem(privilegeFavourable.getFavourablePrice(),
                        100,selectPrivilege.isOnlyUnionPay());
            }
        }
    }
    
    
    
    /*
     * 支付方式
     */
    private void updatePayMethod(List<PayToolVo> payToolVoList,long total) {
        
        // Counts as using a privilege only when one is selected and it is not the "not use"
        // choice; with no selection it stays false.
        boolean usePrivilege = false;
        if(selectPrivilege != null) {
            if(!selectPrivilege.isNotUsePrivilege()){
                usePrivilege = true ;
            }else{
                usePrivilege = false;
            }
        }
        // An index of -1 from OrderUtil means no method fits, so selectPayToolVo is cleared and
        // checkCanPay may later report hasNoPayMethod.
        int tempSelectPayToolInt = OrderUtil.getTheRightPayMethodSelectPosition(payToolVoList,total,usePrivilege);
        
        if(tempSelectPayToolInt !=-1) {
            selectPayToolVo = payToolVoList.get(tempSelectPayToolInt);
        }else {
            selectPayToolVo = null;
        }
        PayToolListVo.selectPayTool(payToolVoList,tempSelectPayToolInt);
    }
    
    /**
     * 更新商品总价
     * @param tempSelectPrivilege
     */
    private void updateGoodsPrice(PrivilegeVo tempSelectPrivilege,int specialCard){
        // A points card shows the point discount and POINT type; other cards show MONEY with an
        // empty discount, and a privilege without goods sends empty values with 200 as the last
        // argument.
        if(tempSelectPrivilege != null && tempSelectPrivilege.getGoodsInfos() != null
                && tempSelectPrivilege.getGoodsInfos().size()> 0){
            String total = tempSelectPrivilege.getOriginalGoodsTotalPrice();
            if(specialCard == MemberCardVo.POINT){
                getView().updateGoodsPrice(total,-1,
                        tempSelectPrivilege.getOriginalGoodCost(),
                        tempSelectPrivilege.getCardInfo().getPointDiscount(),MemberCardVo.POINT
                ,100);
            }else{
                getView().updateGoodsPrice(total,-1, tempSelectPrivilege.getOriginalGoodCost(), "",
                        MemberCardVo.MONEY
                        ,100);
                
            }
        }else{
            getView().updateGoodsPrice(null,-1, null, "",MemberCardVo.MONEY
                    ,200);
        }

    }
    
    /**
     * 更新确认支付
     * @param totalNeedToPayPrice
     */
    private void updateEnsure(long totalNeedToPayPrice) {
        // A total of zero or less switches the confirm button text to its no-payment form.
        if(isViewAttached()){
            getView().changeEnsureText(totalNeedToPayPrice <= 0);
        }
    }
    
    /**
     * 购买商品总数
     * @param goodsInfo
     * @return
     */
    private int getAllGoodsCount(List<GoodVo> goodsInfo) {
        // Returns 0 for an empty list.
        int allCount = 0;
        for(int i = 0; i < goodsInfo.size() ; i++ ){
            allCount += goodsInfo.get(i).getGoodsCount();
        }
        return allCount;
    }

    
    private void updateTotal() {
        if(isViewAttached() && privilegeFavourable != null) {
            // The string total from the favourable holder is what the view shows; the long total
            // is read separately in updateGoodsPayInfoUI.
            getView().updateTotalPrice(privilegeFavourable.getTotalPrice(),100);
        }
    }

   
    /**
     * The detail uses the money layout unless the card is a POINT or COUNT card, in which case the
     * card's consume times and point discount are passed with the card kind.
     */
    private void updateGoodDetail(PrivilegeVo tempselectPrivilege,int specialCard) {
        //activity views(按需渲染)
        if(tempselectPrivilege != null && tempselectPrivilege.getGoodsInfos().size()> 0){
            if(specialCard!= MemberCardVo.POINT
                    &&  specialCard!= MemberCardVo.COUNT  ){
                getView().updateGoodsDetail(
                        selectCinemaVo.getName(),
                        tempselectPrivilege.getGoodForDisplay(),-1,
                        "",MemberCardVo.MONEY
                );
            }else{
                getView().updateGoodsDetail(
                        selectCinemaVo.getName(),
                        tempselectPrivilege.getGoodForDisplay(),
                        tempselectPrivilege.getCardInfo().getConsumeTm(),
                        tempselectPrivilege.getCardInfo().getPointDiscount(),
                        specialCard
                 );
            }
        }
        
    }

    /**
     * Opens the privilege screen for a result, passing the current pay info, coupon lists and
     * reload flags.
     */
    @Override
    public void onPrivilegeItemClick() {
        if(isViewAttached() && mPayInfoVo != null && !AndroidUtil.getInstance().isEmpty(mPayInfoVo.getPrivileges())) {

            SmartTargets.toSelectPrivilegeActivityATarget()
                    .params(OrderInfosIBuilder
                            .newBuilder()
                            .payInfo(mPayInfoVo)
                            .cinema(selectCinemaVo)
                            .needReloadCoupon(needReloadCoupon)
                            .needReloadOnlineCoupon(needReloadOnlineCoupon)
                            .coupons(allCouponCodeList)
                            .onlineCoupons(allOnlineCouponVos)
                            .goodsParamsJson(goodsParamsJson)
                            .goodIds(goodIds))
                    .goForResult((Activity) (getView()), ConfirmGoodOrderActivity.REQUEST_SELECT_PRIVILEGE);
            // Both reload flags are cleared after launching, so the next launch reuses the lists
            // unless onSelectPrivilegeBack sets the flags again.
            needReloadCoupon = false;
            needReloadOnlineCoupon = false;
        }
    }

    @Override
    public void onClickBind() {
        // Sends the selected cinema to the bind screen.
        if(isViewAttached()){
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectCinema", selectCinemaVo);
            getView().gotoBind(bundle);
        }
    }

    /**
     * OrderUtil stores the entered password on the matching card objects, then pay() retries the
     * whole payment path with it.
     */
    @Override
    public void onMemberCardPassGet(String memberCardNumber, String password) {
         OrderUtil.onMemberCardPassGet(selectPrivilege,selectMemberCardPoint,
                 memberCardCouponMap,memberCardNumber,password);

        pay();
    }
    
    @Override
    public void onSelectPrivilegeBack(Intent intent) {
        // The pay info is replaced only when the result has one; the coupon lists below are
        // replaced or cleared to null.
        Serializable payinfo = intent.getSerializableExtra("payinfo");
        if(payinfo != null){
        	mPayInfoVo = (PayInfoVo) payinfo;
        }
        Serializable list = intent.getSerializableExtra("allCouponCodeList");
        if(list != null){
            allCouponCodeList = (ArrayList<CouponVo>) list;
        }else{
            allCouponCodeList = null;
        }

        Serializable onlinelist = intent.getSerializableExtra("allOnlineCouponList");
        if(onlinelist != null){
            allOnlineCouponVos = (ArrayList<OnlineCouponVo>) onlinelist;
        }else{
            allOnlineCouponVos = null;
        }

        // With needRefresh, pay info and coupons are marked for reload and the redraw waits for
        // onResume; otherwise each reload flag is only raised, never lowered, and the page is
        // redrawn at once from the returned pay info.
        boolean needRefresh = intent.getBooleanExtra("needRefresh", false);
        if(needRefresh){
            needReLoadPayInfo = true;
            needReloadCoupon  = true;
        }else{
            boolean needLoadCoupon = intent.getBooleanExtra("needLoadCoupon",
                    false);
            if(needLoadCoupon){
                needReloadCoupon = true;
            }

            boolean needLoadOnlineCoupon = intent.getBooleanExtra("needLoadOnlineCoupon", false);
            if(needLoadOnlineCoupon){
                needReloadOnlineCoupon = true;
            }

            needReLoadPayInfo = false;
            updateGoodsPayInfoUI();
        }
    }
    
    @Override
    public void onShowOrderDetailClick() {
        // Points and count cards show consume times and point discount without a favourable name
        // or price; all others show the favourable name and price in money form.
        if(isViewAttached() && privilegeFavourable != null) {
            int specialCard = MemberCardUtil.getInstance().
                    checkSinglePrivilegeHasSpecialCard(selectPrivilege);
            if (specialCard == MemberCardVo.POINT
                    || specialCard == MemberCardVo.COUNT) {
                getView().showOrderDetail(
                        selectPrivilege,
                        null,
                        null,
                        selectPrivilege.getCardInfo().getConsumeTm(),
                        selectPrivilege.getCardInfo().getPointDiscount(),
                        specialCard,
                        100);
            } else {
                getView().showOrderDetail(
                        selectPrivilege,
                        privilegeFavourable.getFavourableName(),
                        privilegeFavourable.getFavourablePrice(),
                        -1,
                        "",
                        MemberCardVo.MONEY,
                        100);
            }
        }
    }
    
    
    @Override
    public void onPayToolTempSelected(int postion) {
        // A tap is accepted only when the position is inside showPayMethods,
        // MemberCardUtil.needAndCanRecharge approves the total for that method's member card, and
        // the tool can be used.
        if(isViewAttached() && showPayMethods.size()>postion &&
                (MemberCardUtil.getInstance().needAndCanRecharge(total,
                        showPayMethods.get(postion).getMemberCardVo()))
                && showPayMethods.get(postion).isCanUse()){
            tempSelectPayMethod = postion;
            //更新界面显示
            
            PayToolListVo.selectPayTool(showPayMethods, tempSelectPayMethod);
            
            getView().notifyPayToolSelect();
            
            //根据不同的支付方式展示不同的结合选择支付信息的总价
            Map<String, Object> map = getTempPrivilegeTotalPrice();
            
            //标题价格显示
            getView().updateDialogTotal(
                    MemberCardUtil.getInstance().getPrice((String)map.get("totalPrice"),
                            (Integer)map.get("consumeTimes"),(String)map.get("pointDiscount"),
                            (Integer)map.get("type")));
        }
    }

    /**
     * 临时选中的特权的价格方式（初始选择的）
     * @return
     */
    private Map<String, Object> getTempPrivilegeTotalPrice() {
        // The map holds "totalPrice" (String), "consumeTimes" (Integer), "pointDiscount" (String)
        // and "type" (Integer); callers cast each one to that type.
        Map<String, Object> map = OrderUtil.getTempPrivilegeTotalPrice(tempSelectPayMethod,
                showPayMethods,selectPrivilege,total);
        tempTotal  = PriceUtil.getInstance().computeBalanceToLong((String)map.get("totalPrice"));
        return map;
    }

    @Override
    public void onRechargeMemberCardClick() {
       // Recharges the card of the method picked for the moment in the selector.
       onRechargeMemberCardClick(tempSelectPayMethod);
    }

    @Override
    public void onRechargeMemberCardClick(final int postion) {
        if(isViewAttached()){
            //判断当前是否可充值
            if("Y".equals(showPayMethods.get(postion).getMemberCardVo().getCanChargeFlg())
                    && TicketConstant.config.openMemberCardRechange()
                    ){
                Bundle bundle = new Bundle();
                MemberCardVo memberCardVo  = showPayMethods.get(postion).getMemberCardVo();
                bundle.putSerializable("memberCard", memberCardVo);
                getView().goMemberCardRechargeView(bundle);
            }else{
                //去往不可充值界面
                getView().cantRecharge();
            }
        }
        
    }

    /**
     * Lets the view force or suppress the pay info fetch on its next onResume.
     */
    public void setNeedReLoadPayInfo(boolean reLoadPayInfo){
        needReLoadPayInfo = reLoadPayInfo;
    }

    @Override
    public void onResume() {
        // A fresh resume drops any pending pay callback and the old selector list before deciding
        // whether to reload.
        orderService.clearPayCallBack();
        showPayMethods = new ArrayList<PayToolVo>();
        initBase();
        if(payOrderResultMo==null && needReLoadPayInfo){
            // The flag is cleared before fetching, so later resumes do not fetch again unless
            // something sets it.
            needReLoadPayInfo = false;
            getGoodsInfo();
        }else if(payOrderResultMo!=null&& payOrderResultMo.isWEIXINNeedToBackCheck){
            gotoMyOrderDetail(payOrderResultMo.orderId);
        }
    }
    
    @Override
    public void getGoodsInfo() {
        // Without a cinema or goods parameters no request is sent and the view is told the input
        // is invalid.
        if(selectCinemaVo != null && !AndroidUtil.getInstance().isEmpty(goodsParamsJson)){
            GetPayInfoRequestMo request = new GetPayInfoRequestMo(
                    selectCinemaVo.getCinemaLinkId(),
                    null, null, null,
                    goodsParamsJson);
            orderService.getPayInfo(classKey, request, payInfoMoMtopDefaultLResultListener);
        }else{
            getView().illegalValue();
        }
    }
    
    /**
     * Chooses one of three paths after checkCanPay passes: a filtered pay tool selector when tools
     * exist and total is above 0, a plain selector with the privilege total when no discount is
     * selected or money is still owed, or an immediate pay() when discounts cover everything.
     */
    @Override
    public synchronized void onConfirmBtnClick() {
        
        if(isViewAttached()) {
            getView().closePayDetailView();
        }
        
            if(isViewAttached() &&  checkCanPay()) {
                //商品有支付方式，而且总价大于0的时候，去展开支付选择界面（或者其他操作）
                if(payToolListVo != null && payToolListVo.canSelectPayTool()
                        && total > 0){
                    // showPayMethods is rebuilt here, so the indexes used by onPayToolTempSelected
                    // and onPayToolSelectorSelected refer to this list.
                    showPayMethods = OrderUtil.refreshShowPayMethods
                            (payToolListVo,selectPrivilege,initPayTooId,selectCoupon, selectMemberCardPoint
                            ,selectOnlineCouponVos, total);
                    tempSelectPayMethod =OrderUtil.findSelectPayTool(showPayMethods);
                    if(tempSelectPayMethod != -1) {
                        Map<String, Object> map = getTempPrivilegeTotalPrice();
                        getView().showPayToolSelector
                            ((String) map.get("totalPrice"),(Integer)map.get("consumeTimes"),
                                    (String)map.get("pointDiscount"),(Integer)map.get("type"),
                                    OrderUtil.getPaytoolOnly(initPayTooId),
                                    OrderUtil.getFavourableName(selectPrivilege,
                                            selectCoupon,selectMemberCardPoint,selectOnlineCouponVos),
                                    showPayMethods);
                    } else {
                        getView().hasNoPayMethod();
                    }
                //没有优惠或者仍需支付的时候，展开支付选择界面
                }else if((selectMemberCardPoint == null
                        && AndroidUtil.getInstance().isEmpty(selectCoupon)
                        && AndroidUtil.getInstance().isEmpty(selectOnlineCouponVos))
                        || total != 0){
                         // -1 tells the card payment checks to use total rather than a per-method
                         // price.
                         tempTotal = -1 ;
                         if(selectPrivilege != null) {
                             getView().showPayToolSelector
                             (selectPrivilege.getPrivilegeTotalPrice(),
                                     -1,"",MemberCardVo.MONEY
                                     ,null,null,null );
                         }
                //优惠完全抵扣，可以直接下单
                }else {
                        // Reached only when a discount is selected and total is 0, for example a
                        // coupon covering the full price, so no pay tool is needed.
                        tempTotal = -1 ;
                        this.pay();
                }
            }
    }
    
    @Override
    public void onPayToolSelectorSelected() {
        // Needs a valid temporary index into the current selector list; otherwise a toast asks the
        // user to choose.
        if(isViewAttached() && tempSelectPayMethod != -1 && showPayMethods.size()>tempSelectPayMethod){
            selectPayToolVo = showPayMethods.get(tempSelectPayMethod);
            pay();
        }else {
            AndroidUtil.getInstance().showToast(R.string.please_select_privilege);
        }
    }
    
    /**
     * 检查能否支付，目前的坑有：
     * 手机号码是否通过验证，
     * 是否选择了特权
     * 是否有优惠/选择了支付方式
     * 是否选择了影院
     * @return true:可以支付
     */
    private boolean checkCanPay() {
         // First syncs the phone number: a non-empty number in the view that differs is adopted
         // and saved to prefs, and an empty view clears it. The checks then run in order phone,
         // privilege, payment means, cinema, and only the first failure is reported.
         boolean canPay = true;
         
         if(isViewAttached()){
             if(!AndroidUtil.getInstance().isEmpty(getView().getPhoneNum())
                     && !getView().getPhoneNum().equals(phoneNum)
                     ){
                 phoneNum =  getView().getPhoneNum();
                 AppPrefsSPBuilder.userPhone(phoneNum);
             }else if(AndroidUtil.getInstance().isEmpty(getView().getPhoneNum())){
                 phoneNum = "";
             }
         }
         
         if(AndroidUtil.getInstance().isEmpty(phoneNum)){
             canPay = false;
             getView().hasNoPhone();
         }else if(selectPrivilege == null){
             canPay = false;
             getView().hasNoPrivilege();
         }else if(AndroidUtil.getInstance().isEmpty(selectCoupon)
                 && selectMemberCardPoint == null
                 && AndroidUtil.getInstance().isEmpty(selectOnlineCouponVos)
                 && selectPayToolVo == null ){
             canPay = false;
             getView().hasNoPayMethod();
         }else if(selectCinemaVo == null){
             canPay = false;
             getView().illegalValue();
         }
         return canPay;
    }
    
    /**
     * Coupons take priority over online coupons, which take priority over member-card points; only
     * the first kind present is sent, and with none the normal pay-tool flow runs.
     */
    private void pay() {
        
        if(!AndroidUtil.getInstance().isEmpty(selectCoupon) ){
            
           chcekCouponAndPay();
           
        }else if(!AndroidUtil.getInstance().isEmpty(selectOnlineCouponVos)){
            
            checkOnlineCouponAndPay();
            
        }else if(selectMemberCardPoint != null){
            
            checkMemberCardPoint();
            
        }else{
            payInNormal(null, null,null);
        }
     }

    private void chcekCouponAndPay() {
        // A non-null result is a coupon whose bound card still needs its password, so the password
        // dialog opens for that card number instead of paying.
        CouponVo needCardPassCouponVo = OrderUtil.checkCouponMemberCardPassIsUnExpired(selectCoupon);

        if(needCardPassCouponVo == null){
           // A zero total sends the coupons straight to order creation without going through the
           // pay-tool checks in payInNormal.
           if(total == 0){
                   pay(null, null, null, null, null, selectCouponMos,
                           null, OrdersVo.GOODS);
           }else{
                   payInNormal(null, selectCouponMos, null);
           }
        }else{
            getView().showInputMemberCardPassDialog(needCardPassCouponVo.getBindCardNumber());
        }
    }

    private void checkOnlineCouponAndPay() {
           // A zero total orders with the online coupons directly; otherwise the normal pay-tool
           // flow runs with them.
           if(total == 0){
                   pay(null, null, null, null, null,
                           null, selectOnlineCouponMos, OrdersVo.GOODS);

           }else {
                   payInNormal(null, null, selectOnlineCouponMos);

           }
    }

    private void checkMemberCardPoint() {
        // Points can be used only when the card has credit and the discount price, pay points and
        // remaining price are all non-empty; otherwise the view is told the input is invalid.
        if(selectMemberCardPoint.creditIsNotEmpty()
                && !AndroidUtil.getInstance().isEmpty(selectMemberCardPoint.discountPrice)
                && !AndroidUtil.getInstance().isEmpty(selectMemberCardPoint.payPoints)
                && !AndroidUtil.getInstance().isEmpty(selectMemberCardPoint.needToPayPrice)){
            if(selectMemberCardPoint.isPassIsUnExpired()){
                if(total == 0){
                    pay(null, null, null, null, selectMemberCardPoint,
                            null,null,OrdersVo.GOODS);
                }else{
                    payInNormal(selectMemberCardPoint, null,null);
                }
            }else{
                getView().showInputMemberCardPassDialog(selectMemberCardPoint.getCardNumber());
            }
        }else if (isViewAttached()){
            getView().illegalValue();
        }
    }

    private void payInNormal(MemberCardVo selectMemberCardPoint,ArrayList<CouponMo> selectCouponMos
            ,ArrayList<OnlineCouponMo> selectOnlineCouponMos) {
        //普通流程

        if(selectPayToolVo != null ){
            // A "CARD" pay tool goes through the member card balance check. Otherwise a privilege
            // card of grade "A" pays with that card's own credentials or asks for its password,
            // and anything else orders with just the selected discounts.
            if("CARD".equals(selectPayToolVo.getPayToolPlatformType())){
                checkAndshowMemberCardInputDialog(selectMemberCardPoint,selectOnlineCouponMos);
            }else if (selectPrivilege.getCardInfo()!= null
                    && "A".equals(selectPrivilege.getCardInfo().getGradeType())){

                if(selectPrivilege.getCardInfo().isPassIsUnExpired()){
                    pay(selectPrivilege.getCardInfo().getCardCinemaLinkId(),
                            selectPrivilege.getCardInfo().getCardNumber(),
                            selectPrivilege.getCardInfo().getPassword(),
                            selectPrivilege.getCardInfo().getGradeType(),selectMemberCardPoint,selectCouponMos,selectOnlineCouponMos, OrdersVo.GOODS);
                }else {
                    getView().showInputMemberCardPassDialog(selectPrivilege.getCardInfo().getCardNumber());
                }
            }else {
                pay(null, null, null, null, selectMemberCardPoint, selectCouponMos, selectOnlineCouponMos, OrdersVo.GOODS);
            }
        }else{
            getView().hasNoPayMethod();
        }
    }

    private void checkAndshowMemberCardInputDialog(MemberCardVo selectMemberCardPoint,
                                                   ArrayList<OnlineCouponMo> selectOnlineCouponMos) {
        if (selectPayToolVo.getMemberCardVo() != null) {
            // A balance of -1 is treated as unreadable. The price to compare is tempTotal when it
            // is not negative, else total. For example, balance 3000 against 2500 pays with the
            // card, while balance 2000 shows notEnoughMoney if the card can be recharged and asks
            // to change the pay method if not.
            int balance = PriceUtil.getInstance().toInt(selectPayToolVo.getMemberCardVo().getBalance());
            long totalPrice;
            if (tempTotal < 0) {
                totalPrice = total;
            } else {
                totalPrice = tempTotal;
            }
            if (balance != -1 && totalPrice != -1) {
                if (balance >= totalPrice) {
                    pay(selectPayToolVo.getMemberCardVo().getCardCinemaLinkId() , selectPayToolVo.getMemberCardVo().getCardNumber(),
                            null, null, selectMemberCardPoint, selectCouponMos, selectOnlineCouponMos, OrdersVo.GOODS);
                } else {
                    if ("Y".equals(
                            selectPayToolVo.getMemberCardVo().getCanChargeFlg())) {
                        getView().notEnoughMoney(selectPayToolVo.getMemberCardVo().getBalance(),
                                String.valueOf(totalPrice));
                    } else {
                        getView().changePayMethod();
                    }
                }
            } else {
                getView().illegalValue();
            }
        }
    }

    @Override
    public void onPhoneNumChanged(String phonenum) {
        // The number is kept only in memory here; checkCanPay saves it to prefs when paying.
        phoneNum = phonenum;
        if(isViewAttached()) {
            getView().updatePhoneNum(phonenum);
        }
    }

    private void pay(String cardCinemaId, String cardNumber, String cardPassWord, String gradeType,
            MemberCardVo memberCardPoint, ArrayList<CouponMo> selectCouponMos,
            ArrayList<OnlineCouponMo> selectOnlineCouponMos, String orderType) {
        // Every pay path ends here. The request carries the privilege, cinema, phone, goods
        // parameters, pay tool and final amount, plus whichever discount lists and card
        // credentials the caller passed.
        MemberCardMo memberCardMoPoint = null;
        if(memberCardPoint != null){
         memberCardMoPoint = memberCardPoint.getMo();
        }
        String payToolId = null;
        if(selectPayToolVo != null && selectPayToolVo.getPayToolId() != null){
            payToolId = selectPayToolVo.getPayToolId();
        }
        
        String payToolPlatformType = null;
        if(selectPayToolVo != null && selectPayToolVo.getPayToolPlatformType() != null){
            payToolPlatformType =  selectPayToolVo.getPayToolPlatformType(); 
        }
        
        // The amount is sent as the decimal string of the long total, for example 2500 becomes
        // "2500", so no floating-point conversion happens.
        CreateGoodsOrderRequestMo createGoodsOrderRequestMo = new CreateGoodsOrderRequestMo(
                selectPrivilege.getPrivilegeId(),
                selectCinemaVo.getCinemaLinkId(),
                phoneNum,
                goodsParamsJson,
                payToolId,
                payToolPlatformType,
                String.valueOf(total), //最终的支付金额 这里需要用String 传。二进制转浮点不安全
                memberCardMoPoint,
                selectCouponMos,
                selectOnlineCouponMos,
                cardCinemaId,
                cardNumber,
                cardPassWord,
                gradeType,
                orderType,
                privilegeFavourable.needToFillGoodPrice());
        
        // A member card pay tool adds verification data: whether the card's mobile must be
        // checked, that mobile, and the amount formatted for the card type from tempTotal, or from
        // total when tempTotal is negative.
        if(selectPayToolVo != null
                && "CARD".equals(selectPayToolVo.getPayToolPlatformType())
                && selectPayToolVo.getMemberCardVo() != null){
            MemberCardPayVerifyInfo memberCardPayVerifyInfo = new MemberCardPayVerifyInfo();
            memberCardPayVerifyInfo.needVaildCardMobile = selectPayToolVo.getMemberCardVo().isNeedVaildCardMobile();
                long payTotal ;
                if(tempTotal<0){
                    payTotal = total;
                }else {
                    payTotal = tempTotal;
                }
                memberCardPayVerifyInfo.needPayPrice = MemberCardUtil.getInstance().
                        getPrice(payTotal+"", -1,
                                selectPayToolVo.getMemberCardVo().getPointDiscount(), MemberCardUtil.getInstance().
                        getCardType(selectPayToolVo.getMemberCardVo()));
            
            memberCardPayVerifyInfo.cardMobile = selectPayToolVo.getMemberCardVo().getCardMobile();
            createGoodsOrderRequestMo.setMemberCardPayVerifyInfo(memberCardPayVerifyInfo);
        }

        // Invoice details are read from the view at submit time.
        createGoodsOrderRequestMo.setInvoiceInfo(getView().getInvoiceInfo());

        //目前是上取账号
        if (selectPrivilege != null && selectPrivilege.pass) {
            // A privilege with pass set sends its upAccount as the bank account.
            createGoodsOrderRequestMo.setBankAccount(selectPrivilege.upAccount);
        }

        // The result arrives in orderResultMoMtopDefaultLResultListener, and the request is tagged
        // with classKey so detaching cancels it.
        orderService.createGoodsOrder(classKey,getView().getContext(),
                createGoodsOrderRequestMo,String.valueOf(total),
                orderResultMoMtopDefaultLResultListener);
    }
    
    @Override
    public void back() {
        if(isViewAttached()) {
            getView().justBack();
        } 
    }


    @Override
    public Bundle getOnSaveInstanceStatus(Bundle out) {
        // Saves the incoming request back into the bundle, so init can rebuild req with
        // ConfirmOrderRequestIBuilder.getSmart.
        ConfirmOrderRequestIBuilder PayBuilder = ConfirmOrderRequestIBuilder.newBuilder().replaceSmart(req);
        out.putAll(PayBuilder.buildBundle());
        if (selectPayToolVo != null) {
            out.putSerializable("selectPayToolVo", selectPayToolVo);
        }
        if (selectPrivilege != null) {
            out.putSerializable("selectPrivilege",selectPrivilege);
        }

        // Coupon lists are saved only when non-empty, under the same keys that init and
        // onSelectPrivilegeBack read.
        if(allCouponCodeList != null && !allCouponCodeList.isEmpty()){
            out.putSerializable("allCouponCodeList",allCouponCodeList);
        }
        if(allOnlineCouponVos != null && !allOnlineCouponVos.isEmpty()){
            out.putSerializable("allOnlineCouponList",allOnlineCouponVos);
        }


        return out;
    }
    
    private void gotoSuccess(String orderId) {
        if(isViewAttached()) {
            // Passes the order id and the "GOODS" order type to the success page.
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", orderId);
            bundle.putSerializable("orderType", "GOODS");
            getView().gotoSuccess(bundle);
        } 
    }

    @Override
    public void goVerify(int position, PrivilegeVo selectePrivilegeVo, PrivilegeFavourable privilegeFavourable) {

    }

    @Override
    public void detachView(boolean retainInstance) {
        // Pending requests are cancelled before the base class detaches the view, so no callback
        // runs against a view being torn down.
        orderService.cancel(classKey);
        //first onCancel，second super
        super.detachView(retainInstance);
    }

}
