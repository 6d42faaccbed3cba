/*
 * Drives the buy-level screen: it loads the card levels for sale with their validity periods, lets
 * the user pick a level, a period and a pay tool, and creates and pays the level order.
 * getLevelGoods fills saleLevelList, where each level carries its own sorted periods and rights
 * text, and preselects the user's current level; grid and list clicks then copy the chosen
 * period's price, levelGoodsId and validDate into fields. payNow checks the level, the period and
 * purchase-notice consent before it opens the pay-tool dialog, whose confirm button calls
 * createOrderAndPay with those fields and payToolId. A paid order opens the success page, and its
 * RESULT_OK return sets backToFrontActivityModule for the view.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.BaseListViewAdapter;
import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.mvvm.util.module.BackToFrontActivityModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.PaySuccessRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.vModel.CardLevelGoodsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.SaleLevelSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.PayToolAndFavCallBack;
import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.CreateLevelGoodsOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 购买等级页面
 * 用户选择等级,有效期,点击"立即付款",选择支付方式,确认支付
 */
public class BuyLevelVM extends BaseVMModel {

    private static final String TAG              = BuyLevelVM.class.getSimpleName();
    /**
     * Request code passed to goForResult for the success page; onActivityResult compares against
     * it to know that this page came back.
     */
    private static final int    GO_TO_BUY_SUCCESS = 200;

    /**
     * Kept so cancelDialog can dismiss the pay-tool dialog, both on confirm and in destroy.
     */
    private        Dialog                             payToolDialog;
    private        BaseRecycleViewAdapter             payToolAdapter;
    private        SparseArray<OnClickListener>       payToolClickListenerSparseArray;
    private        BaseListViewAdapter<CardLevelGoodsVo, Skin> saleLevelListAdapter;
    private        BaseListViewAdapter<SaleLevelSimpleVo, Skin> validDateListAdapter;
    private        Skin                               skin;
    private        OrderService                       orderService;
    private        AdapterModule<PayToolVo>           payToolModule;
    /**
     * Index in payMethods of the pay tool picked in the dialog; it starts at 0, the same entry
     * getPayInfo takes its default payToolId from.
     */
    private        int                                tempSelectPayMethod;
    private        AdapterModule<CardLevelGoodsVo>    saleLevelListAdapterModule;
    private        AdapterModule<SaleLevelSimpleVo>   validDateListAdapterModule;
    /**
     * Filled from the create-order response and passed to the success page.
     */
    private String  orderId;
    /**
     * Defaults to the first pay tool from getPayInfo and is replaced by each click in the pay-tool
     * dialog; sent in the order request.
     */
    private String  payToolId;
    /**
     * Day count of the checked period, as a string; sent in the order request and shown on the
     * success page.
     */
    public  String  validDate;
    /**
     * Price string of the checked period; it stays "0" until a period is checked, and it is used
     * for the dialog amount, the order request and the success page.
     */
    public  String  totalPrice             = "0";
    /**
     * Index in saleLevelList of the level whose levelNumber equals the user's current one; it
     * stays 0 when no level matches.
     */
    private int     firstCanSale           = 0;//允许首次可购买
    /**
     * Purchase-notice HTML from the level-goods response; when it is empty, consent counts as
     * given and the notice link stays hidden.
     */
    private String  warningInfo            = "";
    /**
     * Goods id of the checked period, sent with getPayInfo and the order request; it is 0 until a
     * period is checked.
     */
    public  int     levelGoodsId;
    public  ObservableField<String>                showPrice        = new ObservableField<>(
            TicketApplication.getStr(R.string.money) + "0");
    public  ObservableField<String>                rightsDesc       = new ObservableField<>();
    /**
     * payNow refuses to open the pay-tool dialog while this is false.
     */
    public  ObservableBoolean                      isSelectProtocol = new ObservableBoolean(false);
    public  List<CardLevelGoodsVo>                 saleLevelList    = new
            ObservableArrayList<>();//会员的等级列表
    public  List<SaleLevelSimpleVo>                validDateList    = new
            ObservableArrayList<>();//选中的等级的有效周期
    private List<PayToolVo>                        payMethods       = new ArrayList<>();//支付方式
    public  ObservableField<BackToFrontActivityModule> backToFrontActivityModule = new
            ObservableField<>();//V层控制返回事件
    /**
     * Stays null until selectSaleLevel(int) accepts a position; payNow shows a toast instead of
     * continuing while it is null.
     */
    public  CardLevelGoodsVo              selectSaleLevel;
    public  ObservableBoolean             canShowPurchaseNotice = new ObservableBoolean(false);

    /**
     * The order service is looked up by interface name with the implementation name supplied, and
     * the adapters are built here so the view can bind them right after construction.
     */
    public BuyLevelVM(Activity activity) {
        super(activity);
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class
                .getName(), OrderServiceImpl.class.getName());
        initAdapter();
    }

    /**
     * 绑定用户笔划等级 选择的gridview
     */
    public void setGridviewLevelForSale(GridView gridviewLevelForSale) {
        gridviewLevelForSale.setAdapter(saleLevelListAdapter);
    }

    /**
     * 绑定用户选中等级的 选择有效周期 的ListView
     * @param listviewLevelOptionalTime
     */
    public void setListviewLevelOptionalTime(ListView listviewLevelOptionalTime) {
        listviewLevelOptionalTime.setAdapter(validDateListAdapter);
    }

    /**
     * 初始化等级选择gridview,和有效周期选择的listview的适配器
     */
    private void initAdapter() {
        // Both adapters must exist before initAdapterMoudle runs, because the modules it creates
        // are attached to them on the following lines.
        saleLevelListAdapter = new BaseListViewAdapter<>(activity, R.layout.grid_item_select_level);
        validDateListAdapter = new BaseListViewAdapter<>(activity,
                R.layout.list_item_select_level_valid_time);
        initAdapterMoudle();
        saleLevelListAdapter.addAdapterMoudle(saleLevelListAdapterModule);
        validDateListAdapter.addAdapterMoudle(validDateListAdapterModule);
    }

    /**
     * Binds saleLevelList and validDateList to the item layouts through BR.vo and BR.itemPosition,
     * and registers each list's click listener under BR.onItemClick. The modules hold these same
     * list objects, so later changes go through clear, add and refreshList rather than replacing
     * the lists.
     */
    public void initAdapterMoudle() {
        saleLevelListAdapterModule = new AdapterModule<>(saleLevelList, BR.vo, BR.itemPosition);
        SparseArray<OnClickListener> occlAvailable = new
                SparseArray<>();
        occlAvailable.append(BR.onItemClick, onSaleLevelClickListener);
        saleLevelListAdapterModule.setListeners(occlAvailable);
        validDateListAdapterModule = new AdapterModule<>(validDateList, BR.vo, BR.itemPosition);
        SparseArray<OnClickListener> occlAvailable2 = new
                SparseArray<>();
        occlAvailable2.append(BR.onItemClick, onValidDateClickListener);
        validDateListAdapterModule.setListeners(occlAvailable2);
    }

    /**
     * Sends both requests at once; getPayInfo reads levelGoodsId as it stands when called, not a
     * value chosen later in the session.
     */
    public void initData() {
        getLevelGoods();
        getPayInfo();
    }

    /**
     * Flips the consent box each time it is called.
     */
    public void setIsSelectProtocol() {
        if (isSelectProtocol.get()) {
            isSelectProtocol.set(false);
        } else {
            isSelectProtocol.set(true);
        }
    }

    /**
     * This skin is handed to the notice and pay-tool dialogs when they are built.
     */
    public void refreshSkin(Skin skin) {
        this.skin = skin;
    }

    /**
     * 跳转到用户协议阅读提示
     */
    public void gotoReadPurchaseNotice() {
        // With no notice text nothing happens. Otherwise the HTML is reduced to plain text and
        // shown in a dialog whose button sets consent and closes all dialogs.
        if (!StringUtil.isEmpty(warningInfo)) {
            String title = TicketBaseApplication.getStr(R.string.purchase_notice);
            String message = Html.fromHtml(warningInfo).toString();
            String btnName = TicketBaseApplication.getStr(R.string.have_read_purchase_notice);
            DialogManager.getInstance().showCommonDialog2(activity, title, message, btnName, skin,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isSelectProtocol.set(true);
                            DialogManager.getInstance().cancelAll();
                        }
                    });
            // Consent is already set when the dialog opens, before its button is pressed.
            isSelectProtocol.set(true);
        }
    }

    /**
     * 获取购买等级信息
     */
    public void getLevelGoods() {
        // Shows a loading dialog and closes it in both onSuccess and onFail. On success it builds
        // the level list, then selects the user's current level, and only after that decides
        // whether a purchase notice must be read.
        orderService.getLevelGoods(hashCode(), new MtopDefaultLResultListener<CardLevelGoodsMo>() {
            @Override
            public void onPreExecute() {
                if (activity != null) {
                    DialogManager.getInstance().showLoadingDialog(activity, TicketBaseApplication
                            .getStr(R.string.confirm_order_loading), false);
                }
            }

            @Override
            public void onSuccess(CardLevelGoodsMo cardLevelGoodsMo) {
                if (cardLevelGoodsMo != null) {
                    constructLevelForSaleList(cardLevelGoodsMo);
                    // firstCanSale is set inside constructLevelForSaleList, so this call must
                    // follow it.
                    selectSaleLevel(firstCanSale);
                    warningInfo = cardLevelGoodsMo.warningInfo;
                    if (!StringUtil.isEmpty(warningInfo)) {
                        canShowPurchaseNotice.set(true);
                    } else {
                        // With no warning text, no notice needs to be accepted, so consent is set
                        // at once and payNow can proceed.
                        isSelectProtocol.set(true);
                    }
                }
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onFail(int resultCode, int errorCode, String errorMsg) {
                XLog.d(TAG, "getLevelGoods-->onFail:bizMessage=" + errorMsg);
                DialogManager.getInstance().cancellLoadingDialog();
            }
        });
    }

    /**
     * 构建笔划等级列表 notice:key值都是levelId
     */
    public void constructLevelForSaleList(CardLevelGoodsMo cardLevelGoodsMo) {
        // For each level in levels, collects the forSaleLevels entries with the same levelId as
        // its periods and the rights entries with the same levelId as its rights text, then
        // appends the level to saleLevelList. Nothing is built unless both lists are non-empty.
        if (cardLevelGoodsMo != null && cardLevelGoodsMo.forSaleLevels.size() > 0 &&
                cardLevelGoodsMo.levels.size() > 0) {
            for (int i = 0; i < cardLevelGoodsMo.levels.size(); i++) {
                CardLevelForSaleInfo cardLevelForSaleInfo = cardLevelGoodsMo.levels.get(i);
                CardLevelGoodsVo saleLevelVO = new CardLevelGoodsVo();
                saleLevelVO.setLevelId(cardLevelForSaleInfo.levelId);
                saleLevelVO.setLevelName(cardLevelForSaleInfo.levelName);
                saleLevelVO.setLevelNumber(cardLevelForSaleInfo.levelNumber);
                for (CardLevelForSaleInfo object : cardLevelGoodsMo.forSaleLevels) {
                    if (object.levelId == saleLevelVO.levelId) {
                        SaleLevelSimpleVo saleLevelSimpleVo = new SaleLevelSimpleVo();
                        saleLevelSimpleVo.setValidDate(object.validDate);
                        saleLevelSimpleVo.setPrice(object.price);
                        saleLevelSimpleVo.setLevelGoodsId(object.levelGoodsId);
                        saleLevelVO.getSaleLevelSimpleVos().add(saleLevelSimpleVo);
                    }
                }
                //集合排序
                Collections.sort(saleLevelVO.getSaleLevelSimpleVos(), new Comparator<SaleLevelSimpleVo>() {
                    @Override
                    public int compare(SaleLevelSimpleVo lhs, SaleLevelSimpleVo rhs) {
                        // validDate holds a day count as a string and is compared as a number:
                        // "365", "30" and "90" sort to 30, 90, 365, while a plain string sort
                        // would give 30, 365, 90.
                        int lhsDays = Integer.parseInt(lhs.validDate);
                        int rhsDays = Integer.parseInt(rhs.validDate);
                        return lhsDays - rhsDays;
                    }
                });
                // After the sort the last entry is the longest period; only it gets the isLast
                // flag.
                saleLevelVO.getSaleLevelSimpleVos().get(saleLevelVO.getSaleLevelSimpleVos().size() - 1).isLast.set
                        (true);
                // Each matching rightsDesc is followed by a newline, so rights "A" and "B" give
                // "A\nB\n".
                StringBuilder rights = new StringBuilder();
                for (int j = 0; j < cardLevelGoodsMo.rights.size(); j++) {
                    CardLevelRightsInfo cardLevelRightsInfo = cardLevelGoodsMo
                            .rights.get(j);
                    if (cardLevelRightsInfo.levelId == saleLevelVO
                            .getLevelId()) {
                        rights.append(cardLevelRightsInfo.rightsDesc + "\n");
                    }
                }
                saleLevelVO.setRightsDesc(rights.toString());
                saleLevelList.add(saleLevelVO);
            }
            saleLevelListAdapterModule.refreshList(saleLevelList);
            // With current level number 2 and levels numbered 1, 2 and 3 at indexes 0 to 2, level
            // 1 becomes unsaleable and firstCanSale becomes 1. Higher levels stay saleable.
            for (int i = 0; i < saleLevelList.size(); i++) {
                CardLevelGoodsVo saleLevelVO = saleLevelList.get(i);
                if (saleLevelVO.getLevelNumber() < cardLevelGoodsMo.currentLevelNumber) {
                    saleLevelVO.canSale.set(false);
                }
                if (saleLevelVO.getLevelNumber() == cardLevelGoodsMo.currentLevelNumber) {
                    firstCanSale = i;
                }
            }
        }
    }

    /**
     * 选中用户笔画等级列表
     * @param position
     */
    public void selectSaleLevel(int position) {
        // Positions past the end or on an unsaleable level are ignored, leaving the current
        // selection and prices unchanged.
        if (saleLevelList.size() > position && saleLevelList.get(position).canSale.get()) {
            selectSaleLevel = saleLevelList.get(position);
            selectSaleLevel.check.set(true);
            // Only the chosen level keeps check set; levels are matched by levelId, not by
            // position.
            for (CardLevelGoodsVo levelVO : saleLevelList) {
                if (levelVO.levelId != selectSaleLevel.levelId) {
                    levelVO.check.set(false);
                }
            }
            //选中等级后,将选中的等级下的有效时间和相关权益显示
            validDateList.clear();
            // The period adapter module is bound to validDateList itself, so the list is refilled
            // with the chosen level's periods instead of being replaced.
            validDateList.addAll(selectSaleLevel.getSaleLevelSimpleVos());
            validDateListAdapterModule.refreshList(validDateList);
            rightsDesc.set(selectSaleLevel.getRightsDesc());
            // Restores the price, levelGoodsId and validDate of a period already checked in this
            // level. If none is checked, they keep their previous values.
            for (SaleLevelSimpleVo saleLevelSimpleVo : selectSaleLevel.getSaleLevelSimpleVos()) {
                if (saleLevelSimpleVo.check.get()) {
                    showPrice.set(saleLevelSimpleVo.getShowPrice());
                    totalPrice = saleLevelSimpleVo.getPrice();
                    levelGoodsId = saleLevelSimpleVo.getLevelGoodsId();
                    validDate = saleLevelSimpleVo.validDate;
                    break;
                }
            }
        }
    }

    /**
     * 等级gridview的点击事件
     */
    private OnClickListener onSaleLevelClickListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            selectSaleLevel(position);
        }
    };

    /**
     * 获取用户等级选择周期的点击事件
     */
    private OnClickListener onValidDateClickListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            // Works on the periods of selectSaleLevel, the same items shown in validDateList, so
            // check flags set here are remembered per level and restored by selectSaleLevel.
            List<SaleLevelSimpleVo> saleLevelSimpleVos = selectSaleLevel
                    .getSaleLevelSimpleVos();
            // A position in range checks that period and copies its price, goods id and validDate
            // into the fields used by payNow and createOrderAndPay.
            if (saleLevelSimpleVos.size() > position) {
                saleLevelSimpleVos.get(position).check.set(true);
                showPrice.set(saleLevelSimpleVos.get(position).getShowPrice());
                totalPrice = saleLevelSimpleVos.get(position).getPrice();
                levelGoodsId = saleLevelSimpleVos.get(position).getLevelGoodsId();
                validDate = saleLevelSimpleVos.get(position).validDate;
            }
            // Every other period is unchecked, so at most one period per level stays checked.
            for (int i = 0; i < saleLevelSimpleVos.size(); i++) {
                if (i != position) {
                    saleLevelSimpleVos.get(i).check.set(false);
                }
            }
        }
    };


    /**
     * 查询支付方式
     */
    public void getPayInfo() {
        // Sends levelGoodsId as it stands now. On success the pay tools are kept in payMethods and
        // the first one becomes the default payToolId; an empty or null list leaves payToolId
        // unchanged.
        orderService.getLevelPayInfo(hashCode(), levelGoodsId, new
                MtopDefaultLResultListener<PayInfoMo>() {
                    @Override
                    public void onSuccess(PayInfoMo payInfoMo) {
                        if (payInfoMo != null) {
                            PayInfoVo payMentVO = new PayInfoVo(payInfoMo);
                            payMethods = payMentVO.getPayToolListVo()
                                    .getListPayToolVo();
                            if (payMethods != null && payMethods.size() > 0) {
                                payToolId = payMethods.get(0).getPayToolId();
                            }
                        }
                    }

                    @Override
                    public void onFail(int resultCode, int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * 选择用户支付方式
     */
    public void payNow() {
        // Checks run in order: a level must be chosen, one of its periods must be checked, and
        // consent must be set. Only the first failing check shows its toast.
        if (selectSaleLevel == null) {
            AndroidUtil.getInstance().showToast(activity, TicketBaseApplication
                    .getStr(R.string.toast_choose_level));
        } else {
            boolean isSelectValidDate = false;
            for (SaleLevelSimpleVo saleLevelSimpleVo : selectSaleLevel
                    .getSaleLevelSimpleVos()) {
                if (saleLevelSimpleVo.check.get()) {
                    isSelectValidDate = true;
                }
            }
            if (!isSelectValidDate) {
                AndroidUtil.getInstance().showToast(activity, TicketBaseApplication
                        .getStr(R
                                .string.toast_choose_valid_date));
            } else if (!isSelectProtocol.get()) {
                AndroidUtil.getInstance().showToast(activity, TicketBaseApplication
                        .getStr(R
                                .string.toast_read_check_purchase_notice));
            } else {
                showPayToolSelector();
            }
        }
    }

    /**
     * Rebuilds the pay-tool module over the current payMethods each time, so tools loaded since
     * the last opening are shown. The amount comes from totalPrice, and the dialog is shown only
     * if DialogManager returns one.
     */
    public void showPayToolSelector() {
        initPayToolAdapter();
        // Called with the last picked index before the dialog is built, so reopening starts on
        // that tool.
        PayToolListVo.selectPayTool(payMethods, tempSelectPayMethod);
        payToolDialog = DialogManager.getInstance().payToolAndfavDialog(activity,
                activity.getString(R.string.select_pay_tool),
                null, true,
                MemberCardUtil.getInstance().getPrice(totalPrice, MemberCardVo.NOT_USE_COMMERTIMES, "", MemberCardVo.MONEY),
                "",
                "",
                payToolAdapter,
                payToolModule,
                DialogManager.DIALOG_MATCH_PARENT,
                payToolCallBack,
                -1,
                skin);
        if (payToolDialog != null) {
            payToolDialog.show();
        }
    }

    /**
     * The adapter and its click listener array are created once and reused; the module is
     * recreated on each call. The old module's listeners are cleared before a new module takes
     * over the same listener array.
     */
    private void initPayToolAdapter() {
        if (payToolAdapter == null) {
            payToolAdapter = new BaseRecycleViewAdapter<>(R.layout
                    .listitem_mvvm_paytool);
            payToolClickListenerSparseArray = new SparseArray<>();
            payToolClickListenerSparseArray.append(BR.onItemClick, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    // A click stores the index, takes that tool's id as payToolId and redraws the
                    // list.
                    tempSelectPayMethod = position;
                    payToolId = payMethods.get(position).getPayToolId();
                    PayToolListVo.selectPayTool(payMethods, tempSelectPayMethod);
                    payToolAdapter.notifyDataSetChanged();
                }
            });
        }

        if (payToolModule != null) {
            payToolModule.setListeners(null);
        }
        payToolModule = new AdapterModule<>(payMethods, BR.payToolVo, BR.position, true);
        payToolModule.setListeners(payToolClickListenerSparseArray);
    }

    private PayToolAndFavCallBack payToolCallBack = new PayToolAndFavCallBack() {
        @Override
        public boolean onclickEnsure() {
            cancelDialog();
            createOrderAndPay();
            return true;
        }

        @Override
        public void onclickClose() {

        }
    };

    /**
     * 创建等级订单,支付完成后跳转到会员等级支付成功页面
     */
    public void createOrderAndPay() {
        // Built from the fields set by the period click (levelGoodsId, validDate, totalPrice), the
        // chosen level's id and payToolId; selectSaleLevel must already be set, which payNow
        // ensures.
        CreateLevelGoodsOrderRequestMo requestMo = new CreateLevelGoodsOrderRequestMo
                (levelGoodsId, selectSaleLevel.levelId, validDate, totalPrice, payToolId);
        orderService.createLevelGoodsOrder(activity, hashCode(), requestMo, new
                MtopDefaultLResultListener<BasePayMo>() {
                    @Override
                    public void onPreExecute() {
                        // The loading dialog is closed again in onFail and in cancelDialog.
                        if (activity != null) {
                            DialogManager.getInstance().showLoadingDialog(activity,
                                    TicketBaseApplication.getStr(R
                                            .string.confirm_order_loading), false);
                        }
                    }

                    @Override
                    public void onSuccess(BasePayMo payMo) {
                        // The order id is stored in both cases. The success page opens only once
                        // the order is paid.
                        orderId = payMo.orderId;
                        if (payMo.orderSuccessNotPayYet) {
                            orderId = payMo.orderId;
                        } else {
                            SmartTargets.toBuyLevelPaySuccessActivityATarget().params
                                    (PaySuccessRequestIBuilder.newBuilder().productName
                                            (selectSaleLevel.getLevelName()).validDate
                                            (validDate).paymentAmount
                                            (totalPrice)
                                            .orderId(orderId)).goForResult(activity,
                                    GO_TO_BUY_SUCCESS);
                        }
                    }

                    @Override
                    public void onFail(int resultCode, int errorCode, String errorMsg) {
                        // The base listener handles the failure first, then the loading dialog is
                        // closed before a toast is shown.
                        super.onFail(resultCode, errorCode, errorMsg);
                        DialogManager.getInstance().cancellLoadingDialog();
                        // For this resultCode the message is split on "|" and the second part is
                        // shown: "E1|Balance low" shows "Balance low". Without a "|" a generic
                        // pay-failure text is shown.
                        if (resultCode == Ipay.PAY_FAIL_RESULT_CODE) {
                            String[] msg = errorMsg.split("\\|");
                            if (msg.length > 1) {
                                AndroidUtil.getInstance().showToast(activity, msg[1]);
                            } else {
                                AndroidUtil.getInstance().showToast(activity,
                                        activity.getString(R.string.pay_fail));
                            }
                        } else {
                            AndroidUtil.getInstance().showToast(activity, errorMsg);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the success page, under GO_TO_BUY_SUCCESS, sets
        // backToFrontActivityModule, which the view watches to finish with RESULT_OK.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case GO_TO_BUY_SUCCESS:
                    backToFrontActivityModule.set(new BackToFrontActivityModule(Activity
                            .RESULT_OK, null));
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        // Closes any open dialogs and cancels requests under hashCode(), the tag every
        // orderService call in this class uses.
        super.destroy();
        cancelDialog();
        orderService.cancel(hashCode());
    }

    private void cancelDialog() {
        // payToolDialog is null until the selector has been opened once; the loading dialog is
        // closed either way.
        if (payToolDialog != null) {
            DialogManager.getInstance().dismissDialog(payToolDialog);
        }
        DialogManager.getInstance().cancellLoadingDialog();
    }

}
