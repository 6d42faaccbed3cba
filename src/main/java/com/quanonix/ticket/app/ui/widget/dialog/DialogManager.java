/*
 * Builds and shows the app's modal dialogs: payment-tool pickers, two- and three-button prompts, a
 * barcode pager, privilege and coupon details, VIP level tips, coupon entry, want-to-see reminders
 * and protocol text. Each builder inflates a layout, fills it from its arguments, and wires its
 * buttons to dismiss the dialog and report through a callback or listener. One lazily created
 * instance is reached through getInstance. Loading, prompt and share dialogs are handed entirely
 * to CommonDialogManager, with app-wide defaults such as the loading view from
 * TicketConstant.config. Shown dialogs are recorded under an integer key, either in
 * CommonDialogManager (addDialog before show, removeDialog on close) or in this class's own
 * sparseArrayDialog, so each close path must remove the key from the same store it was added to.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.InputPassDialogVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.SwitchDialogInfoVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.common.barcode.BarCodeUtil;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayUi;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.dialog.CommonDialogManager;
import com.quanonix.ticket.common.widget.dialog.SelectShareCallback;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;

import java.util.List;

public class DialogManager {
    private Dialog loadDialog = null;
    /**
     * Integer keys naming a kind of dialog, used with CommonDialogManager.addDialog/removeDialog
     * or with sparseArrayDialog. One key stands for a kind of dialog rather than for a single
     * window.
     */
    private final int LOADING_DIALOG = 1;
    private final int PRIVILEGE_DIALOG = 2;
    private final int COUPON_DIALOG = 3;
    private final int COMMON_TIPS_DIALOG = 4;
    private final int BARCODE_DIALOG = 5;
    private final int INPUTPASS_DIALOG = 6;
    private final int WANT_TO_SEE_DIALOG = 7;
    private final int CARD_PROTOCOL = 8;
    private final int COMMON_PROTOCOL = 9;

    /**
     * Belongs to the single shared instance, so it outlives any one activity and holds each Dialog
     * until a close handler removes its key. SparseArray.append with a key already present
     * replaces the earlier entry, so only the latest dialog of each kind is kept.
     */
    private SparseArray<Dialog> sparseArrayDialog = new SparseArray<>(); //存储当前展示的弹窗

    //level limit Dialog
    private final int VIP_BUY_LEVEL_DIALOG = 10;
    //common Dialog
    private final int COMMON_DIALOG_2 = 11;
    //input_coupon_dialog
    private final int INPUT_COUPON_DIALOG = 12;

    //特权标签插入到弹窗布局中的位置
    private static final int TICKET_GOODS_TAGS_VIEW_INDEX = 4;

    /**
     * Sentinel for payToolAndfavDialog's dialogAnimationId. When passed, the half-window animation
     * style is used instead of treating -1 as a style resource id.
     */
    public static final int DIALOG_DEFAULT_ANIMATION = -1;

    /**
     * Full screen height minus 25dp, computed once when the class initializes. For example, a
     * 1920px-high screen where 25dp converts to 75px gives 1845. The want-to-see and protocol
     * dialogs use it as their window height so they nearly fill the screen. Being a static final,
     * it is not recomputed when the display metrics change later.
     */
    public static final int DIALOG_MATCH_PARENT =  AndroidUtil.getDisplayMetrics().heightPixels -
            AndroidUtil.getInstance().dpToPx(25, TicketBaseApplication.getInstance());
    /**
     * dialog工廠
     */
    private static class DialogManagerHolder {
        /**
         * Holder idiom: this nested class is initialized only when getInstance first reads it, and
         * class initialization runs once, so every caller receives the same instance without
         * explicit locking.
         */
        private static DialogManager Instance = new DialogManager();
    }

    /**
     * Private so that the holder's instance is the only one.
     */
    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return DialogManagerHolder.Instance;
    }

    /**
     * 开启Loading进度框
     */
    public synchronized void showLoadingDialog(Activity activity, String tips, Boolean isClickableOutside){
        // Falls back to the confirm-order loading text when tips is null or empty, and always
        // passes cancelable as true.
        String defaultTips = TicketBaseApplication.getStr(R.string.confirm_order_loading);
        showLoadingDialog(activity, StringUtil.isEmpty(tips) ? defaultTips : tips, isClickableOutside, true);
    }

    /**
     * 开启Loading进度框
     */
    public synchronized void showLoadingDialog(Activity activity, String tips, Boolean isClickableOutside, Boolean cancelable){
        // Resolves the tip text again, so callers of this overload also get the default for an
        // empty tip. Drawing is then handed to CommonDialogManager along with the loading view and
        // background configured in TicketConstant.config, so every loading dialog shares that
        // look.
        String defaultTips = StringUtil.isEmpty(tips) ? TicketBaseApplication.getStr(R.string.confirm_order_loading) : tips;

        CommonDialogManager.getInstance().showLoadingDialog(activity,
                        defaultTips,
                        isClickableOutside,
                        cancelable,
                        TicketConstant.config.getLoadingView(),
                        TicketConstant.config.getLoadingViewBackground());
    }

    /**
     * 取消loading进度框
     */
    public synchronized void cancellLoadingDialog(){
        // Pairs with showLoadingDialog. Both go through CommonDialogManager, so the dismissal
        // reaches the dialog that manager created.
        CommonDialogManager.getInstance().cancellLoadingDialog();
    }

    /**
     * 取消所有正在展示的dialog
     */
    public void cancelAll(){
        // Delegates to CommonDialogManager.cancelAll. This method itself does nothing with the
        // entries held in sparseArrayDialog.
        CommonDialogManager.getInstance().cancelAll();
    }

    /**
     * 支付方式的dialog弹窗
     * @return Dialog
     */
    public Dialog payToolAndfavDialog(Activity activity, String titleName,
                                      boolean needEnsure, String totalPrice,
                                      String payToolOnly, String favourableName,
                                      BaseRecycleViewAdapter adapter,
                                      final AdapterModule<PayToolVo> payToolModule,
                                      final int height,
                                      final PayToolAndFavCallBack payToolAndFavCallBack,
                                      Skin skin){
        // Convenience overload: a null ensureText keeps the button's layout label, and
        // DIALOG_DEFAULT_ANIMATION selects the half-window animation.
        return payToolAndfavDialog(activity, titleName, null, needEnsure, totalPrice,
                payToolOnly, favourableName, adapter,
                payToolModule, height, payToolAndFavCallBack, DIALOG_DEFAULT_ANIMATION, skin);
    }


    /**
     * 支付方式的dialog弹窗
     * @param activity 窗口显示的基准
     * @param titleName 弹窗标题名称
     * @param ensureText “确认”Button的文本
     * @param needEnsure 是否需要“确认”Button
     * @param totalPrice 需要支付的金额
     * @param payToolOnly 当前使用的优惠券可用范围
     * @param favourableName  当前使用的优惠券名称
     * @param adapter needPay的适配器
     * @param payToolModule 适配器的model
     * @param height 窗口高度，-1为铺满
     * @param dialogAnimationId 窗口的动画资源文件id
     * @param skin 换肤
     * @return activity为空或正在结束时返回null
     */
    public Dialog payToolAndfavDialog(Activity activity, String titleName, String ensureText,
                        boolean needEnsure, String totalPrice,
                        String payToolOnly, String favourableName,
                        BaseRecycleViewAdapter adapter,
                        final AdapterModule<PayToolVo> payToolModule,
                        final int height,
                        final PayToolAndFavCallBack payToolAndFavCallBack,
                        final int dialogAnimationId,
                        Skin skin){
        // Returns before any view is built when there is no live activity, so callers must handle
        // a null result.
        if(activity == null || activity.isFinishing()){
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View rootView = inflater.inflate(R.layout.pop_pay_tool_fav_layout, null);
        ViewGroup.LayoutParams lp;
        // A height of -1 means fill the screen; any other value is taken as a pixel height. The
        // same choice is applied again to the window after setContentView, because the window's
        // size is set separately from the content view's layout params.
        if(height == -1){
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
        }
        rootView.setLayoutParams(lp);
        final IconfontTextView close = (IconfontTextView)rootView.findViewById(R.id.ihb_bt_back);
        final TextView getUpActionBarTitle = (TextView)rootView.findViewById(R.id.ihb_tv_name);
        final Button ensure = (Button) rootView.findViewById(R.id.pptfl_ensure_bt);
        final TextView price = (TextView) rootView.findViewById(R.id.pptfl_price);
        final LinearLayout priceLay = (LinearLayout) rootView.findViewById(R.id.pptfl_need_pay_layout);
        final RecyclerView needPayRV = (RecyclerView) rootView.findViewById(R.id.pptfl_list);
        final LinearLayout payToolLL = (LinearLayout) rootView.findViewById(R.id.pptfl_paytool_only_layout);
        final TextView favTV = (TextView) rootView.findViewById(R.id.pptfl_favourable);
        final TextView payToolTV = (TextView) rootView.findViewById(R.id.pptfl_paytool_only);

        // A null payToolOnly hides the restriction row. Any non-null value, even an empty string,
        // shows the row with favourableName and payToolOnly formatted into the paytool_only
        // string.
        if(payToolOnly == null){
            payToolLL.setVisibility(View.GONE);
        }else{
            payToolLL.setVisibility(View.VISIBLE);
            favTV.setText(favourableName);
            payToolTV.setText(String.format(TicketApplication.getStr(R.string.paytool_only), payToolOnly));
        }

        //换肤
        if (skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            // The skin is applied only when the skin, its button selector module and its theme
            // colour are all non-null. Otherwise the layout's default button background and close
            // colour stay.
            BindUtil.bindSkinBg(ensure, skin.getSkinBtNextSelectorModule());
            close.setTextColor(skin.getSkinThemeColor());
        }

        // A null or empty ensureText keeps the button label defined in the layout.
        if(!AndroidUtil.getInstance().isEmpty(ensureText)){
            ensure.setText(ensureText);
        }

        // Without a total price the whole price row is hidden, not just the text.
        if(!AndroidUtil.getInstance().isEmpty(totalPrice)){
            priceLay.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
            price.setText(totalPrice);
        }else{
            priceLay.setVisibility(View.GONE);
        }

        // The adapter must be non-null, because setAdapterModule is called on it directly. It
        // receives payToolModule as its row source after being attached to the list, and every
        // closing path below detaches it again with setAdapter(null).
        dialog.setContentView(rootView);
        needPayRV.setAdapter(adapter);
        needPayRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter.setAdapterModule(payToolModule);

        if(height == -1){
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
        }else{
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                    , height);
        }
        // Full width plus bottom gravity anchors the panel to the bottom edge of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置title
        getUpActionBarTitle.setText(titleName);
        // Only the visibility changes here. The ensure listener below is still attached to the
        // hidden button.
        if(!needEnsure){
            ensure.setVisibility(View.GONE);
        }
        // payToolAndFavCallBack must be non-null, since the close, ensure and back paths all call
        // it. The close path reports onclickClose first, then dismisses, cancels pending input on
        // the list (onCancelPendingInputEvents on KitKat and newer) and detaches the adapter.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payToolAndFavCallBack.onclickClose();
                dialog.dismiss();
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                    needPayRV.onCancelPendingInputEvents();
                }else {
                    needPayRV.removeCallbacks(null);
                }
                needPayRV.setAdapter(null);
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning false from onclickEnsure keeps the dialog open with its list still
                // attached to the adapter.
                if(payToolAndFavCallBack.onclickEnsure()){
                    // Same teardown as the close path, except that onclickClose is not called,
                    // because the callback has already accepted the ensure action.
                    dialog.dismiss();
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                        needPayRV.onCancelPendingInputEvents();
                    }else {
                        needPayRV.removeCallbacks(null);
                    }
                    needPayRV.setAdapter(null);
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is handled like the close button, including the onclickClose
                // report. Returning true stops the default cancel, so the teardown above always
                // runs for this key.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    payToolAndFavCallBack.onclickClose();
                    dialog.dismiss();
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                        needPayRV.onCancelPendingInputEvents();
                    }else {
                        needPayRV.removeCallbacks(null);
                    }
                    needPayRV.setAdapter(null);
                    return true;
                }
                return false;
            }
        });

        Window window = dialog.getWindow();
        // Any value other than -1 is passed to setWindowAnimations unchanged, so it must be a
        // window-animation style resource.
        if(dialogAnimationId == DIALOG_DEFAULT_ANIMATION) {
            window.setWindowAnimations(R.style.dialog_half_window_anim);
        }else{
            window.setWindowAnimations(dialogAnimationId);
        }
        // Outside touches do nothing. The dialog closes only through close, back, or ensure when
        // the callback returns true. The dialog is returned without show() being called; the
        // caller shows it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 展示的弹窗
     */
    public Dialog switchPopLayout(Activity activity, final SwitchDialogInfoVo switchDialogInfoVo) {
        // Styled tipExs takes precedence over plain tips. When tipExs is present, the spannable
        // variant is used and canCancel is honoured; the plain-text path always passes cancelable
        // as true.
        if (switchDialogInfoVo.tipExs == null) {
            return DialogManager.getInstance().switchPopLayout(activity, switchDialogInfoVo.tips,
                    switchDialogInfoVo.leftButtonMessage, switchDialogInfoVo.rightButtonMessage,
                    switchDialogInfoVo.callBack);
        } else {
            return DialogManager.getInstance().switchSpannablePopLayoutEx(activity, switchDialogInfoVo.tipExs,
                    switchDialogInfoVo.leftButtonMessage, switchDialogInfoVo.rightButtonMessage,
                    switchDialogInfoVo.callBack, switchDialogInfoVo.canCancel);
        }
    }

    /**
     * 展示的弹窗
     * @param tips 须展示出提示文本
     * @param leftButtonMessage 左边按钮提示文本
     * @param rightButtonMessage 右边按钮提示文本
     * @param callBack SwitchLayoutCallBack
     */
    public Dialog switchPopLayout(Activity activity, String tips,
                                         String leftButtonMessage, String rightButtonMessage,
                                  SwitchLayoutCallBack callBack) {
        // Defaults canCancel to true for the plain two-button prompt.
        return switchPopLayoutEx(activity, tips, leftButtonMessage, rightButtonMessage,
                callBack, true);
    }

    /**
     * 展示的弹窗
     * @param tips 须展示出提示文本
     * @param left 左边按钮提示文本
     * @param middle 中间按钮提示文本
     * @param right 右边按钮提示文本
     * @param callback SwitchLayoutCallback3
     * @param cancelable 是否点击空白取消对话框
     */
    public Dialog switchPopLayout3(Activity activity, String tips,
                              String left, String middle, String right,
                              SwitchLayoutCallback3 callback, boolean cancelable) {
        // Three-button form. It passes tips with no spannable, null in the two-button callback
        // slot and the three-button callback filled, and true as the final flag, as the two-button
        // path does.
        return CommonDialogManager.getInstance().switchPopLayoutEx(activity, tips, null,
                left, middle, right, null, callback, cancelable, true);
    }

    /**
     * 展示的弹窗
     * @param spannable 须展示出提示文本
     * @param leftButtonMessage 左边按钮提示文本
     * @param rightButtonMessage 右边按钮提示文本
     * @param callBack SwitchLayoutCallBack
     * @param canCancel 是否点击空白取消对话框
     */
    public Dialog switchSpannablePopLayoutEx(Activity activity, Spannable spannable,
                                          String leftButtonMessage, String rightButtonMessage,
                                          SwitchLayoutCallBack callBack,
                                          boolean canCancel) {
        // Puts the spannable in the styled-text slot with a null plain tip; the overload at the
        // end of this chain does the rest.
        return switchPopLayoutEx(activity, null, spannable,
                leftButtonMessage, rightButtonMessage, callBack,
                canCancel);
    }

    /**
     * 展示的弹窗
     * @param tips 须展示出提示文本
     * @param leftButtonMessage 左边按钮提示文本
     * @param rightButtonMessage 右边按钮提示文本
     * @param callBack SwitchLayoutCallBack
     * @param canCancel 是否点击空白取消对话框
     */
    public Dialog switchPopLayoutEx(Activity activity, String tips,
                                          String leftButtonMessage, String rightButtonMessage,
                                          SwitchLayoutCallBack callBack,
                                          boolean canCancel) {
        // Puts the plain tip in its slot with a null spannable, then continues to the shared
        // overload below.
        return switchPopLayoutEx(activity, tips, null,
                leftButtonMessage, rightButtonMessage, callBack,
                canCancel);
    }


    /**
     * 展示的弹窗
     * @param title 标题文本
     * @param tips 须展示出提示文本
     * @param leftButtonMessage 左边按钮提示文本
     * @param middleMessage 中间按钮提示文本
     * @param rightButtonMessage 右边按钮提示文本
     * @param callBack SwitchLayoutCallback3
     * @param canCancel 是否点击空白取消对话框
     */
    public Dialog switchPopLayoutVertical(Activity activity, String title, String tips,
                                          String leftButtonMessage, String middleMessage, String rightButtonMessage,
                                          SwitchLayoutCallback3 callBack,
                                          boolean canCancel) {
        // Passes false as the final flag where the other prompt builders pass true; the flag's
        // meaning is defined inside CommonDialogManager.
        return CommonDialogManager.getInstance().switchPopLayoutVertical(activity, title,
                tips, null, leftButtonMessage, middleMessage, rightButtonMessage, null,
                callBack, canCancel, false);
    }


    /**
     * Common end of the two-button overloads; the callers in this class fill only one of tips or
     * spannable. It sends null for the middle button text and for the three-button callback, so
     * CommonDialogManager receives a left/right prompt reported through SwitchLayoutCallBack.
     */
    public Dialog switchPopLayoutEx(Activity activity, String tips, Spannable spannable,
                                    String leftButtonMessage, String rightButtonMessage,
                                    SwitchLayoutCallBack callBack, boolean canCancel) {
        return CommonDialogManager.getInstance().switchPopLayoutEx(activity, tips, spannable, leftButtonMessage, null, rightButtonMessage, callBack, null,
                canCancel, true);
    }


    /**
     * activity and adapter are used without a null check. The pages come from the caller's
     * CodesPageAdapter, and showButtomCircle controls only whether the indicator row below the
     * pager is visible.
     */
    public Dialog showBarCodeDialog(final Activity activity, final boolean showButtomCircle, CodesPageAdapter adapter) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_ticket_goods_code_dialog);
        ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewpager_code);
        LinearLayout layoutBottomCircle = (LinearLayout) dialog.findViewById(R.id.layout_bottom_circle);
        ImageView closeDialog = (ImageView) dialog.findViewById(R.id.ic_close_dialog);
        if (!showButtomCircle) {
            layoutBottomCircle.setVisibility(View.GONE);
        }
        // An offscreen limit of 1 keeps one page on each side of the current page in memory while
        // swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the key from CommonDialogManager, matching the addDialog call below,
                // before the window goes away.
                CommonDialogManager.getInstance().removeDialog(BARCODE_DIALOG);
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key goes through the same removal as the close icon. Returning true
                // stops the default cancel, which would skip removeDialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    CommonDialogManager.getInstance().removeDialog(BARCODE_DIALOG);
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        // Drops in from the top of the screen rather than centring like the detail dialogs.
        window.setGravity(Gravity.TOP);

        // Registered before show, so the manager's record exists for as long as the dialog can be
        // on screen.
        CommonDialogManager.getInstance().addDialog(BARCODE_DIALOG, dialog);
        dialog.show();
        return dialog;
    }

    /**
     * 隐藏dialog
     */
    public void dismissDialog(Dialog dialog) {
        // Null-tolerant, so it can be called with the null that payToolAndfavDialog returns for a
        // finishing activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showPrivilegeInfoDialog(final Activity activity,
            final PrivilegeVo privilegeVo) {
        // activity and privilegeVo are used without null checks. Closing goes only through the
        // close icon, because outside touches are disabled below.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_privilege_info_dialog);

        LinearLayout tagsRoot = (LinearLayout) dialog.findViewById(R.id.ppid_layout);
        TextView privilegeName = (TextView) dialog.findViewById(R.id.ppid_privilege_name);
        TextView privilegeMessage = (TextView) dialog.findViewById(R.id.ppid_message);
        TextView privilegeMessageText = (TextView) dialog.findViewById(R.id.ppid_message_text);
        TextView privilegeCantUse = (TextView) dialog.findViewById(R.id.ppid_privielge_can_use_text);
        ImageView closeDialog = (ImageView) dialog.findViewById(R.id.ppid_close_dialog);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonDialogManager.getInstance().removeDialog(PRIVILEGE_DIALOG);
            }
        });

        privilegeName.setText(privilegeVo.privilegeName);
        // With card info, the message row shows the card-number label and the number. Without it,
        // the row repeats the privilege name and the number field is hidden.
        if (privilegeVo.getCardInfo() != null) {
            privilegeMessage.setText(activity
                    .getString(R.string.txt_card_num));
            privilegeMessageText.setText(privilegeVo.getCardInfo().getCardNumber());
            privilegeMessageText.setVisibility(View.VISIBLE);
        } else {
            privilegeMessage.setText(privilegeVo.privilegeName);
            privilegeMessageText.setVisibility(View.GONE);
        }
        // Tags are inserted at fixed child index 4 of the layout, so it needs at least four
        // children before the loop or addView throws. The list is walked from the last tag to the
        // first, and each insert at index 4 pushes the earlier ones down. For tags [A, B, C], C
        // goes to 4, then B to 4 (C moves to 5), then A to 4, ending as A, B, C at indices 4, 5
        // and 6.
        if (!AndroidUtil.getInstance().isEmpty(privilegeVo.getPrivilegeTags())) {
            List<PrivilegeTagSimpleVo> tags = privilegeVo.getPrivilegeTags();
            int size = tags.size();

            LayoutInflater inflater = activity.getLayoutInflater();
            PrivilegeTagSimpleVo tag;

            MarkView tagMark;

            AndroidUtil util = AndroidUtil.getInstance();
            // Converted from dp once before the loop: height 15dp, left margin 4dp, top margin
            // 8dp.
            int height = util.dpToPx(15, activity);
            int marginLeft = util.dpToPx(4, activity);
            int marginTop = util.dpToPx(8, activity);

            LinearLayout.LayoutParams params;
            for (int i = size - 1; i >= 0 ; i--) {
                tag = tags.get(i);
                // Inflated with no parent, so the item's own root layout params are discarded; the
                // params built below are supplied with addView instead.
                tagMark = (MarkView) inflater.inflate(R.layout.item_privilege_tag, null);
                tagMark.setMarkText1(tag.getTag());
                tagMark.setMarkText2(tag.getDescription());

                //dp，不能按照wrap_content,直接指定高度
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        height);

                params.leftMargin = marginLeft;
                params.topMargin = marginTop;

                tagsRoot.addView(tagMark,
                        TICKET_GOODS_TAGS_VIEW_INDEX, params);
            }
        }

        // privilegeVo.paytoolOnly must be non-null. When it holds null, the text from the layout
        // stays in place.
        String paytoolOnly = privilegeVo.paytoolOnly.get();
        if (paytoolOnly != null) {
            privilegeCantUse.setText(paytoolOnly);
        }

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        CommonDialogManager.getInstance().addDialog(PRIVILEGE_DIALOG, dialog);
        dialog.show();
    }

    /**
     * vo is untyped. A CouponVo supplies name, bound card and use policy, while an OnlineCouponVo
     * supplies name, policy, use policy and cinema. Any other type leaves every field null, which
     * blanks the name and use policy and hides the card, policy and cinema rows. A null vo skips
     * filling entirely, so the layout's own texts show.
     */
    public void showCouponInfoDialog(Activity activity, Object vo) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_coupon_info_layout);

        TextView couponName = (TextView) dialog.findViewById(R.id.pcil_coupon_name);
        TextView cardLab = (TextView) dialog.findViewById(R.id.pcil_card);
        TextView cardText = (TextView) dialog.findViewById(R.id.pcil_card_text);
        TextView policyText = (TextView) dialog.findViewById(R.id.pcil_policy_detail);
        TextView policyLab = (TextView) dialog.findViewById(R.id.pcil_policy);
        TextView usePolicy = (TextView) dialog.findViewById(R.id.pcil_usepolicy_detail);
        TextView couponCinemaTitlte = (TextView) dialog.findViewById(R.id.pcil_coupon_cinmea);
        TextView couponCinema = (TextView) dialog.findViewById(R.id.pcil_coupon_cinema_name);
        ImageView closeDialog = (ImageView)dialog.findViewById(R.id.pcil_close_dialog);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonDialogManager.getInstance().removeDialog(COUPON_DIALOG);
            }
        });

        String name = null;
        String bindCard = null;
        String usePolicyDes = null;
        String policyDes = null;
        String couponCinemaName = null;
        if(vo != null) {
            if(CouponVo.class.isInstance(vo)){
                CouponVo couponVo = (CouponVo)vo;
                name = couponVo.getName();
                bindCard = couponVo.getBindCardNumber();
                usePolicyDes = couponVo.getUsePolicyDesc();
            }else if(OnlineCouponVo.class.isInstance(vo)){
                OnlineCouponVo onlineCouponVo = (OnlineCouponVo)vo;
                name = onlineCouponVo.getName();
                policyDes = onlineCouponVo.getPolicyDesc();
                usePolicyDes = onlineCouponVo.getUsePolicyDesc();
                couponCinemaName = onlineCouponVo.getCinemaName();
            }

            couponName.setText(name);
            // Only null hides the card row, so an empty card number still shows the label with a
            // blank value. The policy and cinema rows below also hide on an empty string.
            if(bindCard != null){
                cardLab.setVisibility(View.VISIBLE);
                cardText.setVisibility(View.VISIBLE);
                cardText.setText(bindCard);
            }else{
                cardLab.setVisibility(View.GONE);
                cardText.setVisibility(View.GONE);
            }

            if(!AndroidUtil.getInstance().isEmpty(policyDes)){
                policyLab.setVisibility(View.VISIBLE);
                policyText.setVisibility(View.VISIBLE);
                policyText.setText(policyDes);
            }else{
                policyLab.setVisibility(View.GONE);
                policyText.setVisibility(View.GONE);
            }

            usePolicy.setText(usePolicyDes);
            // The cinema text is always set; only its title label is toggled on emptiness.
            couponCinema.setText(couponCinemaName);
            if(!AndroidUtil.getInstance().isEmpty(couponCinemaName)){
                couponCinemaTitlte.setVisibility(View.VISIBLE);
            }else{
                couponCinemaTitlte.setVisibility(View.GONE);
            }
        }

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        CommonDialogManager.getInstance().addDialog(COUPON_DIALOG, dialog);
        dialog.show();
    }

    public void showVipBuyTipDialog(Activity activity, String levelLimit, View.OnClickListener confirmListener, Skin skin) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_glod_seat_vip_buy_tip);

        final TextView closeDialog = (TextView) dialog.findViewById(R.id.pgsvb_icnf_close);
        final TextView levelLimitTip = (TextView) dialog.findViewById(R.id.pgsvb_tv_buy_level_tip);
        final Button comfirmBun = (Button) dialog.findViewById(R.id.pgsvb_btn_buy_level);
        final IconfontTextView iconfontTextView = (IconfontTextView) dialog.findViewById(R.id.pdgsvbt_iconfont);

        // levelLimit is formatted into the vip_buy_level_limit string resource.
        levelLimitTip.setText(TicketBaseApplication.getStr(R.string.vip_buy_level_limit ,levelLimit));

        // A third view, the icon, is tinted here along with the close button, but only when all
        // three skin parts are present.
        if (skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            BindUtil.bindSkinBg(comfirmBun, skin.getSkinBtNextSelectorModule());
            closeDialog.setTextColor(skin.getSkinThemeColor());
            iconfontTextView.setTextColor(skin.getSkinThemeColor());
        }

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonDialogManager.getInstance().removeDialog(VIP_BUY_LEVEL_DIALOG);
            }
        });

        // When the stored levelBuyLimit preference is true, the button keeps its layout label and
        // runs the caller's confirmListener, and this method does not dismiss the dialog on that
        // click. Otherwise the button is relabelled to the ensure text and only closes the dialog
        // and removes its key.
        boolean buyLevelLimit = AppPrefsSPBuilder.levelBuyLimit();
        if(buyLevelLimit) {
            comfirmBun.setOnClickListener(confirmListener);
        }else{
            comfirmBun.setText(activity.getString(R.string.ensure));
            comfirmBun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    CommonDialogManager.getInstance().removeDialog(VIP_BUY_LEVEL_DIALOG);
                }
            });
        }
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        CommonDialogManager.getInstance().addDialog(VIP_BUY_LEVEL_DIALOG, dialog);
        dialog.show();
    }

    /**
     * 通用弹窗2的弹窗显示
     * @param title 标题
     * @param message 正文
     * @param bunName 确定按钮文案
     * @param skin 换肤
     * @param confirmListener 点击确定监听
     */
    public void showCommonDialog2(Activity activity, String title, String message, String bunName, Skin skin, View.OnClickListener confirmListener) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_common_2);

        final TextView closeDialog = (TextView) dialog.findViewById(R.id.pdc2_icnf_close);
        final TextView titleTv = (TextView) dialog.findViewById(R.id.pdc2_tv_title);
        final TextView messageTv = (TextView) dialog.findViewById(R.id.pdc2_tv_message);
        final Button comfirmBun = (Button) dialog.findViewById(R.id.pdc2_btn_comfirm);

        titleTv.setText(title);
        // The message is parsed as HTML, so markup in it renders as formatting and a literal '<'
        // or '&' must be escaped by the caller.
        messageTv.setText(Html.fromHtml(message));
        comfirmBun.setText(bunName);
        //换肤
        if (skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            BindUtil.bindSkinBg(comfirmBun, skin.getSkinBtNextSelectorModule());
            closeDialog.setTextColor(skin.getSkinThemeColor());
        }

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonDialogManager.getInstance().removeDialog(COMMON_DIALOG_2);
            }
        });
        // The confirm click goes straight to the caller's listener. This method neither dismisses
        // the dialog nor removes COMMON_DIALOG_2 for that button, which is left to the listener.
        comfirmBun.setOnClickListener(confirmListener);

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        CommonDialogManager.getInstance().addDialog(COMMON_DIALOG_2, dialog);
        dialog.show();
    }

    /**
     * Returns the coupon EditText so the caller keeps access to the field after the dialog is
     * shown. The QR icon only starts the barcode screen from the activity and does not write into
     * the field itself.
     */
    public EditText showInputCouponDialog(final Activity activity, Skin skin, final UpdateDialogInfoCallBack updateDialogInfoCallBack) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.popup_dialog_input_coupon, null);
        dialog.setContentView(dialogView);
        final TextView titleTv = (TextView) dialog.findViewById(R.id.pdic_tv_title);
        final Button closeDialog = (Button) dialog.findViewById(R.id.iecb_btn_cancel);
        final Button comfirmBun = (Button) dialog.findViewById(R.id.iecb_btn_confirm);
        final TextView qrCode = (TextView) dialog.findViewById(R.id.pdic_iconf_qrcode);
        final EditText etQrCode = (EditText) dialog.findViewById(R.id.pdic_et_input_coupon);
        closeDialog.setText(TicketApplication.getStr(R.string.cancel));
        comfirmBun.setText(TicketApplication.getStr(R.string.ensure));
        titleTv.setText(TicketApplication.getStr(R.string.mine_ticket_input));

        //换肤
        if (skin != null && skin.getSkinBtNextSelectorModule() != null && skin.getSkinThemeColor() != null) {
            BindUtil.bindSkinBg(comfirmBun, skin.getSkinBtNextSelectorModule());
        }

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonDialogManager.getInstance().removeDialog(INPUT_COUPON_DIALOG);
            }
        });
        comfirmBun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside this handler qrCode is the trimmed input, which shadows the scan-icon
                // view of the same name. Input of "  " trims to "" and takes the toast branch, so
                // the dialog stays open.
                String qrCode = etQrCode.getText().toString().trim();
                if (!StringUtil.isEmpty(qrCode)) {
                    // The callback receives the code before the dialog is dismissed and its key
                    // removed.
                    updateDialogInfoCallBack.updateInfo(qrCode);
                    dialog.dismiss();
                    CommonDialogManager.getInstance().removeDialog(INPUT_COUPON_DIALOG);
                } else {
                    AndroidUtil.getInstance().showToast(activity, activity.getString(R.string.mine_ticket_input_tip));
                }
            }
        });
        qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarCodeUtil.callBarCodeScreen(activity);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        // Unlike the other centred dialogs, this window is stretched to full width and height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        CommonDialogManager.getInstance().addDialog(INPUT_COUPON_DIALOG, dialog);
        dialog.show();
        return etQrCode;
    }

    public void showCommonDialogShowTips(Activity activity, String title, String message, String bunName, final View.OnClickListener confirmListener) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_dialog_common_show_tips);

        final TextView closeDialog = (TextView) dialog.findViewById(R.id.pdcst_icnf_close);
        final TextView titleTv = (TextView) dialog.findViewById(R.id.pdcst_tv_title);
        final TextView messageTv = (TextView) dialog.findViewById(R.id.pdcst_tv_message);
        final Button comfirmBun = (Button) dialog.findViewById(R.id.pdcst_btn_comfirm);
        titleTv.setText(title);
        messageTv.setText(message);
        // A null or empty bunName keeps the button label defined in the layout.
        if(!StringUtil.isEmpty(bunName)) {
            comfirmBun.setText(bunName);
        }

        comfirmBun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog and clears its key from sparseArrayDialog first; the
                // optional listener runs afterwards with the clicked view.
                dialog.dismiss();
                sparseArrayDialog.remove(COMMON_TIPS_DIALOG);
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sparseArrayDialog.remove(COMMON_TIPS_DIALOG);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        // Tracked in this class's sparseArrayDialog rather than in CommonDialogManager, so removal
        // uses the same local map in both handlers.
        sparseArrayDialog.append(COMMON_TIPS_DIALOG,dialog);
        dialog.show();
    }

    public void showInputMemberCardPassDialog(Activity activity, InputPassDialogVo inputPassDialogVo) {
        // PayUi builds the dialog and wires its buttons from the card number, checkbox flag and
        // callback in inputPassDialogVo, which must be non-null. This method only registers the
        // dialog under INPUTPASS_DIALOG and shows it.
        final Dialog dialog = PayUi.getInstance().inputMemberCardPassDialog(activity,
                inputPassDialogVo.getCardNum(),
                inputPassDialogVo.isShowRememberCardCheckBox(),
                inputPassDialogVo.getCallBack());
       CommonDialogManager.getInstance().addDialog(INPUTPASS_DIALOG, dialog);
        dialog.show();
    }

    public void showWantToSeeWarning(Activity activity, final SwitchLayoutCallBack switchLayoutCallBack) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View rootView = inflater.inflate(R.layout.popup_dialog_want_to_see, null);
        // The content is full width and wraps its height inside a window sized to
        // DIALOG_MATCH_PARENT below.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(lp);
        final IconfontTextView close = (IconfontTextView)rootView.findViewById(R.id.pdwts_close);
        final Button cancel = (Button) rootView.findViewById(R.id.iecb_btn_cancel);
        final Button ensure = (Button) rootView.findViewById(R.id.iecb_btn_confirm);
        cancel.setText(TicketApplication.getStr(R.string.dont_remind_me));
        ensure.setText(TicketApplication.getStr(R.string.remind_me));

        dialog.setContentView(rootView);
        // The close icon only dismisses the dialog and drops its key, with no callback. The
        // don't-remind and remind buttons additionally report onClickLeft and onClickRight, and a
        // null callback is tolerated.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sparseArrayDialog.remove(WANT_TO_SEE_DIALOG);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sparseArrayDialog.remove(WANT_TO_SEE_DIALOG);
                if (switchLayoutCallBack != null) {
                    switchLayoutCallBack.onClickLeft();
                }
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sparseArrayDialog.remove(WANT_TO_SEE_DIALOG);
                if (switchLayoutCallBack != null) {
                    switchLayoutCallBack.onClickRight();
                }
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                DIALOG_MATCH_PARENT);
        window.setWindowAnimations(R.style.dialog_window_anim);
        window.setGravity(Gravity.CENTER);
        sparseArrayDialog.append(WANT_TO_SEE_DIALOG, dialog);
        dialog.show();
    }

    /**
     * 协议弹窗
     * @param switchLayoutCallBack 对应的切换接口
     */
    public void showProtocolDialog(Activity activity, String title, String cotent, final SwitchLayoutCallBack switchLayoutCallBack) {
        // A null activity shows nothing. Otherwise the window is sized before its views are
        // filled, to full width and DIALOG_MATCH_PARENT height.
        if (activity == null) {
            return;
        } else {
            final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
            dialog.setContentView(R.layout.protocol_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    DIALOG_MATCH_PARENT);

            final TextView nameTv = (TextView) dialog.findViewById(R.id.tv_protocol_name);
            final TextView contentTv = (TextView) dialog.findViewById(R.id.tv_content);
            nameTv.setText(title);
            contentTv.setText(cotent);

            // Cancel reports onClickLeft, confirm reports onClickRight, and the close icon below
            // dismisses without any callback. Each clears CARD_PROTOCOL from sparseArrayDialog.
            View cancel = dialog.findViewById(R.id.btn_cancel);//取消按钮
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sparseArrayDialog.remove(CARD_PROTOCOL);
                    if (switchLayoutCallBack != null) {
                        switchLayoutCallBack.onClickLeft();
                    }
                }
            });

            View confirm = dialog.findViewById(R.id.btn_confirm);//确定按钮
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sparseArrayDialog.remove(CARD_PROTOCOL);
                    if (switchLayoutCallBack != null) {
                        switchLayoutCallBack.onClickRight();
                    }
                }
            });

            View close = dialog.findViewById(R.id.iv_close);//关闭按钮
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sparseArrayDialog.remove(CARD_PROTOCOL);
                }
            });
            dialog.show();
        }
    }

    /**
     * 展示的弹窗
     *
     * @param activity           上下文
     * @param title              弹窗的title名字
     * @param msg                弹窗展示的内容
     * @param switchLayoutCallBack 对应的切换接口
     */
    public Dialog showCommonProtocolDialog(Activity activity, String title, SpannedString msg,
                                           final SwitchLayoutCallBack switchLayoutCallBack) {
        // Returns null for a null activity; otherwise the dialog is returned already shown.
        if (activity == null) {
            return null;
        } else {
            final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
            dialog.setContentView(R.layout.dialog_protocol_common);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    DIALOG_MATCH_PARENT);

            final TextView nameTv = (TextView) dialog.findViewById(R.id.tv_protocol_name);
            final TextView contentTv = (TextView) dialog.findViewById(R.id.tv_content);
            // A null or empty title keeps the heading text defined in the layout.
            if (!StringUtil.isEmpty(title)) {
                nameTv.setText(title);
            }

            contentTv.setText(msg);
            // LinkMovementMethod lets ClickableSpan or URL spans inside msg respond to taps;
            // without it the links would show but do nothing.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            View cancel = dialog.findViewById(R.id.btn_cancel);//取消按钮
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sparseArrayDialog.remove(COMMON_PROTOCOL);
                    if (switchLayoutCallBack != null) {
                        switchLayoutCallBack.onClickLeft();
                    }
                }
            });

            View confirm = dialog.findViewById(R.id.btn_confirm);//确定按钮
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sparseArrayDialog.remove(COMMON_PROTOCOL);
                    if (switchLayoutCallBack != null) {
                        switchLayoutCallBack.onClickRight();
                    }
                }
            });
            // Recorded under COMMON_PROTOCOL, which both button handlers remove.
            sparseArrayDialog.append(COMMON_PROTOCOL, dialog);
            dialog.setCanceledOnTouchOutside(false);
            // With cancelable false, neither the back key nor an outside touch closes the dialog,
            // so the user must choose cancel or confirm.
            dialog.setCancelable(false);
            dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
            return dialog;
        }
    }

    /**
     * 分享弹窗
     *
     * @param activity        上下文
     * @param webpageUrl      要分享的web页面url地址，连同参数
     * @param title           要分享的标题
     * @param description     要分享的描述内容
     * @param thumb           要分享的缩略图
     * @param canShareToWeiBo 是否可以分享到微博
     * @param selectShareDialogListener 用于调用方处理一些后续的操作
     */
    public Dialog showSelectShareDialog(Activity activity, String webpageUrl, String title, String description, Bitmap thumb,
                                        boolean canShareToWeiBo, SelectShareCallback selectShareDialogListener) {
        // Delegated unchanged to CommonDialogManager, which builds the share dialog and reports
        // through selectShareDialogListener.
        return CommonDialogManager.getInstance().showSelectShareDialog(activity, webpageUrl, title, description, thumb, canShareToWeiBo, selectShareDialogListener);
    }
}
