/*
 * Presenter for topping up a member card: it loads the card's payment tools, offers preset
 * amounts, checks the amount the user picked and sends the recharge request. init fills the card,
 * and after a restart the pay tool list, from saved state or from the intent extras, then looks up
 * the two services and builds two listeners; all of this must run before any other call.
 * getPayMethod asks for pay info, and its listener stores the tool list and selects the first
 * tool. setRechargeMoney stores an amount in fen, and recharge validates it through check before
 * calling the card service. Every request carries classKey, so detachView can cancel those that
 * are still pending.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.pInterface.AMemberCardRechargePresenterAbstract;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

/**
 * 会员充值 类说明
 *
 */
public class AMemberRechargePresenter extends AMemberCardRechargePresenterAbstract {

    /**
     * Identity hash of this presenter. Every service request is tagged with it, and detachView
     * cancels by it.
     */
    private int classKey;

    private MemberCardService memberCardService;
    private OrderService orderService;

    private MemberCardVo memberCardVo;
    private PayToolListVo payToolListVo;
    private final int SELECT_METHOD_IS_EMPTY = -1;//选中支付方式-1表示没有
    /**
     * Index into payToolListVo's tool list; recharge only uses it as an index after check has
     * rejected -1.
     */
    private int selectPayMethodpoint = SELECT_METHOD_IS_EMPTY;
    /**
     * Declared with the plain listener type, but initMemberCardRechargeMoMtopResultListener
     * assigns a default-listener subclass; one instance serves every recharge call.
     */
    private MtopResultListener<MemberCardRechargeMo> memberCardRechargeMoMtopResultListener;
    private MtopDefaultLResultListener<PayInfoMo> payInfoMoMtopDefaultLResultListener;
    private String rechargeMoney;//充值金额，单位分

    public AMemberRechargePresenter() {
        classKey = this.hashCode();
    }

    // init
    @Override
    public void init(Bundle savedInstanceState, Intent intent) {

        // A fresh start reads only the card from the intent, so payToolListVo stays null until
        // getPayMethod succeeds. A restore fills only fields that are still null, so values
        // already held by a retained presenter win.
        if (savedInstanceState != null) {

            if (memberCardVo == null) {
                memberCardVo = (MemberCardVo) savedInstanceState.get("memberCard");
            }

            if (payToolListVo == null) {
                payToolListVo = (PayToolListVo) savedInstanceState.get("payToolList");
            }
        } else {

            if (intent != null) {
                Bundle bundle = intent.getExtras();

                if (bundle != null) {
                    memberCardVo = (MemberCardVo) bundle.getSerializable("memberCard");
                }
            }
        }


        // Services and listeners must exist before getPayMethod, recharge, onResume or detachView,
        // which use them directly.
        initService();
        initListener();
    }

    @Override
    public void getPayMethod() {
        if (memberCardVo != null) {
            // Only the card's cinema link id is sent; the other four request fields are null.
            GetPayInfoRequestMo getPayInfoRequestMo = new GetPayInfoRequestMo(memberCardVo.getCardCinemaLinkId(), null, null, null, null);

            orderService.getPayInfo(classKey,getPayInfoRequestMo, payInfoMoMtopDefaultLResultListener);
        } else {
            getView().illegal();
        }
    }

    private void initSelectPayMethod() {
        if (memberCardVo != null) {
            // Called only from the pay info onSuccess, right after payToolListVo was rebuilt, so
            // it is non-null here. An empty tool list gives -1; otherwise the first tool, index 0,
            // becomes the default.
            if(AndroidUtil.getInstance().isEmpty(payToolListVo.getListPayToolVo())){
                selectPayMethodpoint = SELECT_METHOD_IS_EMPTY;
            }else{
                selectPayMethodpoint = 0;
            }
        }else{
            selectPayMethodpoint = SELECT_METHOD_IS_EMPTY;
        }

        // With no tool available the view gets no list, and recharge stays blocked by
        // selectPayMethodIsEmpty.
        if(selectPayMethodpoint != SELECT_METHOD_IS_EMPTY ){

            getView().receivePaymenthod(payToolListVo.getListPayToolVo(), selectPayMethodpoint);
        }

    }
    // service初始化
    private void initService() {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
    }

    private void initListener() {

        initMemberCardRechargeMoMtopResultListener();

        initPayinfoResultListener();
    }

    /**
     * 会员卡充值
     */
    private void initMemberCardRechargeMoMtopResultListener() {
        memberCardRechargeMoMtopResultListener = new MtopDefaultLResultListener<MemberCardRechargeMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();

                if (isViewAttached()) {
                    getView().rechargeing();
                }

            }

            @Override
            public void onFail(int failType, int errorCode, String errorMsg) {
                super.onFail(failType, errorCode, errorMsg);
                if (isViewAttached()) {
                    // For failType -200 the message is split on '|' and the second part is shown,
                    // so "A|Card expired" gives payFail("Card expired"), while text without '|'
                    // gives payFail(null). Every other failure passes the whole message to
                    // rechargeFail.
                    if(failType == -200){
                        String[] messages = errorMsg.split("\\|");
                        if(messages.length >1){
                            getView().payFail(messages[1]);
                        }else{
                            getView().payFail(null);
                        }
                    }else{
                        getView().rechargeFail(errorMsg);
                    }

                }
            }

            @Override
            public void onSuccess(MemberCardRechargeMo memberCardRechargeMo) {

                if (isViewAttached()) {
                    // An order flagged orderSuccessNotPayYet is not reported to the view; only
                    // other results reach rechargeSuccess.
                    if (!memberCardRechargeMo.orderSuccessNotPayYet) {
                        rechargeSuccess(memberCardRechargeMo);
                    }

                }
                super.onSuccess(memberCardRechargeMo);
            }
        };
    }

    //充值成功的处理
    private void rechargeSuccess(MemberCardRechargeMo memberCardRechargeMo) {
        Bundle bundle = new Bundle();
        // If rechargeMoney is null or not an integer string, the amount put in the result is "-1".
        int recahrgeMoneyInt= -1;
        try {
            recahrgeMoneyInt = Integer.parseInt(rechargeMoney);
        }catch (Exception e){

        }
        MemberCardRechargeVo resultMemberCardVo = new MemberCardRechargeVo(memberCardRechargeMo, String.valueOf(recahrgeMoneyInt), memberCardVo.getCardCinemaLinkId());
        bundle.putSerializable("memberCardRechargeVo", resultMemberCardVo);
        getView().rechargeSuccess(bundle);
    }

    /**
     * 选择支付方式
     */
    private void initPayinfoResultListener() {
        payInfoMoMtopDefaultLResultListener = new MtopDefaultLResultListener<PayInfoMo>() {
            @Override
            public void onPreExecute() {

                if (isViewAttached()) {
                    getView().loadingPayTool();
                }
                super.onPreExecute();
            }

            @Override
            public void onFail(int failType, int errorCode, String errorMsg) {
                if (isViewAttached()) {
                    getView().loadingPayToolFail(errorMsg);
                }
                super.onFail(failType, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(PayInfoMo payInfoMo) {

                // Each successful load replaces the list and resets the selection, so a tool the
                // user chose earlier is dropped.
                payToolListVo = new PayToolListVo(payInfoMo.payTools);
                initSelectPayMethod();
                super.onSuccess(payInfoMo);
            }
        };
    }

    // 保存当前状态，用于即使被回收，也能保持状态
    @Override
    public Bundle getonSaveInstanceState(Bundle outState) {
        // Keys must match the ones init reads back after a restart.
        if (memberCardVo != null) {
            outState.putSerializable("memberCard", memberCardVo);
        }

        if (payToolListVo != null) {
            outState.putSerializable("payToolList", payToolListVo);
        }


        return outState;
    }

    @Override
    protected void initViewDate() {

        if (isViewAttached()) {
            if (memberCardVo != null) {
                // getMinRecharge also sets realMinRecharge, which check uses. Slots 1 and 6 both
                // show the minimum, and slots 2 to 5 use positions 1 to 4; with min 5000 and an
                // additive step of 5000 they show 5000, 10000, 15000, 20000, 25000 and 5000.
                minRecharge = getMinRecharge(memberCardVo.getMinInAmt());

                getView().receiveMinRecharge1(getMoneyString(minRecharge));
                getView().receiveMinRecharge2(getRecharge(1,minRecharge,ADD_BASE_MONEY,memberCardVo.getAmtStrp(),memberCardVo.getIncrementalType()));
                getView().receiveMinRecharge3(getRecharge(2,minRecharge,ADD_BASE_MONEY,memberCardVo.getAmtStrp(),memberCardVo.getIncrementalType()));
                getView().receiveMinRecharge4(getRecharge(3,minRecharge,ADD_BASE_MONEY,memberCardVo.getAmtStrp(),memberCardVo.getIncrementalType()));

                getView().receiveMinRecharge5(getRecharge(4,minRecharge,ADD_BASE_MONEY,memberCardVo.getAmtStrp(),memberCardVo.getIncrementalType()));
                getView().receiveMinRecharge6(getMoneyString(minRecharge));
            }

        }
    }

    /**
     * The step comes from onlineAmts when that parses to a positive number, otherwise from
     * addBase. For "multiple" with a positive onlineAmts, min 5000, step 2 and position 3 give
     * 5000*2^3 = 40000. Otherwise the step is added: min 5000, step 5000 and position 2 give
     * 5000+2*5000 = 15000.
     */
    private String getRecharge(int position, float tempMinRecharge, float addBase, String onlineAmts, String type) {
        float add = -1;
        if(!AndroidUtil.getInstance().isEmpty(onlineAmts)){
            try{
                add = Float.parseFloat(onlineAmts);
            }catch (Exception e){

            }

            if(add<=0){
                add = addBase;
            }
        }else{
            add = addBase;
        }
        // In the multiple branch, add already equals the parsed onlineAmts. Position 0 yields the
        // minimum itself in either branch, since pow(add, 0) is 1.
        if("multiple".equals(type) && getOnlineAmt(onlineAmts) > 0){

            return getMoneyString((float)Math.pow(add,position)*tempMinRecharge);
        }else{
            return getMoneyString((position)*add+tempMinRecharge);
        }

    }

    /**
     * Returns -1 for null or unparseable text, so callers treat any value of zero or less as
     * absent.
     */
    private float getOnlineAmt(String amt){
        float amount = -1;
        try{
            amount = Float.parseFloat(amt);
        }catch (Exception e){

        }
        return amount;
    }

    /**
     * "3000" returns 3000 and sets realMinRecharge to 3000. "", "0" or bad text returns
     * ADD_BASE_MONEY for the preset amounts but sets realMinRecharge to 0, so check then accepts
     * any amount of zero or more.
     */
    private float getMinRecharge(String minInAmt) {


        float tempminRecharge = getOnlineAmt(minInAmt);

        realMinRecharge = tempminRecharge;

        if (tempminRecharge <= 0) {
            tempminRecharge = ADD_BASE_MONEY;
            realMinRecharge = 0;
        }

        return tempminRecharge;
    }

    private float minRecharge;
    private float realMinRecharge;
    /**
     * Fallback step for getRecharge and fallback minimum for getMinRecharge.
     */
    private  final float ADD_BASE_MONEY = 5000;

    /**
     * check rejects amounts at or above this value.
     */
    private  final float MAX_RECHARGE = 5000000;
    private String getMoneyString(float minRecharge) {

        // The cast truncates toward zero, so 1250.9 becomes "1250".
        return String.valueOf((int) minRecharge);

    }

    @Override
    public void selectPayMethod(int selectPayMethodpoint) {
        // The index is stored exactly as the view passes it.
        this.selectPayMethodpoint = selectPayMethodpoint;
    }

    @Override
    public void back() {

    }

    @Override
    public void setRechargeMoney(String inputString) {



        Integer recahrgeMoneyInt=0;
        try {
             // Converts the typed amount to fen, so "12.5" becomes 1250. Bad input leaves the
             // amount empty.
             recahrgeMoneyInt =   (int) (Float.parseFloat(inputString)*100);

        }catch (Exception e){
            // A null amount makes check report rechargeMoneyIsEmpty.
            this.rechargeMoney = null;
            return;
        }

       // The int cast truncates fractions of a fen, so "12.345" gives about 1234.5 and is stored
       // as "1234".
       this.rechargeMoney = String.valueOf(recahrgeMoneyInt);

    }

    @Override
    public void setRechargeMoney(int onClickNum) {

        // onClickNum counts from 1, so button 1 maps to position 0, the minimum, and button 3
        // gives 15000 with min 5000 and step 5000. memberCardVo must be set, and minRecharge is 0
        // until initViewDate has run.
        this.rechargeMoney = getRecharge(onClickNum-1,minRecharge,ADD_BASE_MONEY,memberCardVo.getAmtStrp(),memberCardVo.getIncrementalType());
    }

    @Override
    public void recharge() {

        if(check()){
            int recahrgeMoneyInt=0;
            try {
                // rechargeMoney holds an integer string here, either from setRechargeMoney or from
                // getMoneyString, and it is sent on as whole fen.
                recahrgeMoneyInt = (int) Float.parseFloat(rechargeMoney);

            }catch (Exception e){

            }
            if(payToolListVo!= null && memberCardVo != null) {
               // The selected index picks the pay tool; check has already ruled out -1.
               memberCardService.rechargeMemberCard(getView().getActivity(), classKey, payToolListVo.getListPayToolVo().get(selectPayMethodpoint).getPayToolId(), memberCardVo.getCardCinemaLinkId(), memberCardVo.getCardNumber(), String.valueOf(recahrgeMoneyInt), 0, memberCardRechargeMoMtopResultListener);
            }else{
                getView().illegal();
            }


        }
    }

    @Override
    public void onResume() {
        // Clears any pay callback the card service still holds each time the screen resumes.
        memberCardService.clearPayCallBack();
    }

    /**
     * Checks run in this order: empty amount, below realMinRecharge, at or above MAX_RECHARGE,
     * then no pay tool. The first failure is reported to the view and false is returned. For
     * example, with realMinRecharge 3000 the amount "2000" triggers inputBiggerThanMin. If the
     * view is detached or there is no card, it returns false and reports nothing.
     */
    private boolean check(){
        boolean check = false;
        if(isViewAttached() && memberCardVo != null){

            if(AndroidUtil.getInstance().isEmpty(rechargeMoney)){
                getView().rechargeMoneyIsEmpty();
            }else{

                float recharge = Float.parseFloat(rechargeMoney) ;
                if(recharge<realMinRecharge){
                    getView().inputBiggerThanMin();
                }else if(recharge >= MAX_RECHARGE){
                    // The view receives the fixed text "50000".
                    getView().intputSmallerThanMax(String.valueOf(50000));
                }else if(selectPayMethodpoint == SELECT_METHOD_IS_EMPTY){
                    getView().selectPayMethodIsEmpty();
                }else{
                    check = true;
                }
            }
        }

        return check;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Pending requests of both services tagged with classKey are cancelled before the base
        // class detaches the view.
        memberCardService.cancel(classKey);
        orderService.cancel(classKey);
        super.detachView(retainInstance);
    }
}
