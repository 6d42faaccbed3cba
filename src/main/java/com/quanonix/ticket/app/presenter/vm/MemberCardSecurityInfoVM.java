/*
 * Collects the cardholder's name, ID number and phone number to finish a member-card login that
 * needs extra verification. initData must run first: it reads the card number, password and cinema
 * link id from the launching Intent and shows the masked card number in warningTips. ensure checks
 * the bound fields in a fixed order, and only when all pass does doLoginByMemberCard show a
 * loading dialog and hand everything to LoginHelper with loginViewListener. The listener closes
 * the dialog and routes to onLoginSuccess, which flags lists for refresh and finishes with
 * RESULT_OK, or to onLoginFail, which shows the server message in a popup.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.SecurityInfoRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

/**
 *  会员卡安全验证VM
 */
public class MemberCardSecurityInfoVM extends BaseVMModel {

    public CommonHeaderView headerVm;
    /**
     * Starts as the tips string with no format argument; initData replaces it once the card number
     * is known.
     */
    public ObservableField<String> warningTips = new ObservableField<>(TicketApplication.getStr(
            R.string.security_verification_tips));
    public ObservableField<String> cardHolderName = new ObservableField<>();
    public ObservableField<String> idCardNo = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();
    /**
     * account, password and cinemaLinkId are filled only by initData; cinemaLinkId is read
     * straight from the field by doLoginByMemberCard rather than passed in.
     */
    public String account;
    public String password;
    public String cinemaLinkId;

    public MemberCardSecurityInfoVM(Activity activity) {
        super(activity);
        // Built once here with View.VISIBLE and View.GONE flags around the icon-font glyph and a
        // null, and the security-verification title.
        headerVm = new CommonHeaderView(View.VISIBLE,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                null,
                TicketApplication.getStr(R.string.security_verification)
        );
    }

    /**
     * Calls SecurityInfoRequestIBuilder.getSmart(data) once per field; account must hold at least
     * four characters or the substring below throws.
     */
    public void initData(Intent data) {
        //获得初始数据
        account = SecurityInfoRequestIBuilder.getSmart(data).memberCardNo;
        password = SecurityInfoRequestIBuilder.getSmart(data).password;
        cinemaLinkId = SecurityInfoRequestIBuilder.getSmart(data).cinemaLinkId;
        // 后四位展示
        String memberCardNum = "****" + account.substring(account.length() - 4, account.length());
        warningTips.set(TicketApplication.getStr(R.string.security_verification_tips, memberCardNum));
    }

    @Override
    public void ensure() {

        // The first failing check shows its toast and stops, so one tap reports at most one
        // problem; the ID format is checked only once it is non-empty, and the same holds for the
        // phone.
        if (AndroidUtil.getInstance().isEmpty(cardHolderName.get())) {
            AndroidUtil.getInstance().showToast(R.string.member_card_name_is_null);

        } else if (AndroidUtil.getInstance().isEmpty(idCardNo.get())) {
            AndroidUtil.getInstance().showToast(R.string.id_card_is_null);

        } else if (!AndroidUtil.getInstance().validateIdNumber(idCardNo.get())) {
            AndroidUtil.getInstance().showToast(R.string.id_card_is_error);

        } else if (AndroidUtil.getInstance().isEmpty(phoneNumber.get())) {
            AndroidUtil.getInstance().showToast(R.string.phone_num_is_null);

            //否则才需要进行验证
        } else if (!AndroidUtil.getInstance().validateMoblie(phoneNumber.get())) {
            AndroidUtil.getInstance().showToast(R.string.phone_num_is_error);

        } else {
            // Values are read from the bound fields at tap time, so the latest user input is sent.
            doLoginByMemberCard(account, password, cardHolderName.get(), idCardNo.get(), phoneNumber.get());
        }

    }

    /**
     *  使用会员卡登录，带安全验证信息
     * @param uid
     * @param password
     * @param holderName
     * @param idCard
     * @param phone
     */
    public void doLoginByMemberCard(String uid, String password, String holderName,
                                    String idCard, String phone) {

        //步骤1:显示loading
        DialogManager.getInstance().showLoadingDialog(activity, null, false);

        //请求参数组装
        LoginHelper.getInstance().loginByMemberCardForSecurity(uid, password, holderName,
                idCard, phone, cinemaLinkId, loginViewListener);
    }

    /**
     * Both callbacks cancel the loading dialog opened in doLoginByMemberCard before any follow-up,
     * so it is closed on either outcome.
     */
    private LoginViewListener loginViewListener = new LoginViewListener() {
        @Override
        public void onSuccess() {
            //步骤1:取消loading
            DialogManager.getInstance().cancellLoadingDialog();

            //步骤2:弹出Toast
            AndroidUtil.getInstance().showToast(activity.getString(R.string.login_success));

            //步骤3:登录成功的后续处理
            onLoginSuccess();

        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMsg) {
            //步骤1:取消loading
            DialogManager.getInstance().cancellLoadingDialog();

            //步骤2:登录失败的后续处理
            onLoginFail(resultCode, bizCode, bizMsg);

        }
    };

    /**
     * 登录成功的后续处理
     */
    protected void onLoginSuccess() {

        //会员登录成功后，需要刷新影院及影片列表
        AppPrefsSPBuilder.needRefreshMainCinemaList(true);
        // Sets the three refresh flags in preferences so the cinema list, cinema show list and
        // film show reload after this member login.
        AppPrefsSPBuilder.needRefreshCinemaShowList(true);
        AppPrefsSPBuilder.needRefreshFilmShow(true);

        //如果手机不为空，则保存手机号
        if (!StringUtil.isEmpty(phoneNumber.get())) {
            // Stores the phone number used for verification in preferences.
            AppPrefsSPBuilder.userPhone(phoneNumber.get());
        }

        //清除会员免密设置
        MemberCardUtil.getInstance().clearMemberCardNeedNotPsw();

        //返回结果并关闭页面
        activity.setResult(Activity.RESULT_OK);
        // setResult comes before finish so the calling page receives RESULT_OK.
        activity.finish();
    }

    /**
     * 登录失败的后续处理
     * @param resultCode  网络层自定义返回状态码
     * @param bizCode     biz层自定义返回状态码
     * @param bizMsg      接口提示消息
     */
    protected void onLoginFail(int resultCode, int bizCode, String bizMsg) {
        // The callback can arrive after the page is closing; showing a dialog then is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        //直接提示错误信息
        String leftText = activity.getString(R.string.ensure_back);
        // The popup shows bizMsg with one left button labelled from ensure_back and a null right
        // label; neither callback does anything beyond the popup's own handling.
        DialogManager.getInstance().switchPopLayout(activity, bizMsg, leftText, null,
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        //什么都不做，隐藏即可
                    }

                    @Override
                    public void onClickRight() {
                    }
                }).show();
    }

}
