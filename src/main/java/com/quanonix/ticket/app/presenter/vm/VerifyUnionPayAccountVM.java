/*
 * Drives a screen where the user enters a bank card number to check it against a selected payment
 * privilege. The constructor reads the order context from the intent, prefills the saved number in
 * groups of four, and asks the activity service for details that feed the rule text. toVerify
 * sends the digits-only number to the order service, and checkListener then sets the bound
 * visibilities to a success or fail state. toContinue either returns the result to the caller or
 * resets to input, and the text watcher regroups typed digits and drops a shown verdict once the
 * input changes.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.OrderInfos;
import com.quanonix.ticket.app.presenter.extras.request.OrderInfosIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.UnionPayCardVerifyResultIBuilder;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.request.CheckPrivilegeRequest;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.targets.BackResult;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class VerifyUnionPayAccountVM extends BaseVMModel {
    public VerifyUnionPayAccountVM(Activity activity) {
        setActivity(activity);
        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE,
                null, TicketApplication.getStr(R.string.verify_union_account_title));
        // Reads the order context from the launching intent. The activity-detail call below
        // is made only when both currentSelected and cinema are present.
        orderInfos = OrderInfosIBuilder.getSmart(activity.getIntent());
        // The preselected privilege supplies the earlier verdict and the saved card number, and
        // the cursor goes after the grouped text. For example, a saved "6222021234567890" becomes
        // "6222 0212 3456 7890" with selection 19.
        if (orderInfos.currentSelected != null) {
            pass = orderInfos.currentSelected.pass;
            account.set(expand(orderInfos.currentSelected.upAccount));
            if (account.get() != null) {
                selection.set(account.get().length());
            }
        }
        // Only the bound visibilities are reset here, so pass keeps the saved value and toContinue
        // can still return it without a new check.
        switchToInitStatus();

        // Requests to both services are tagged with this object's hashCode, which is what destroy
        // uses to cancel them.
        service = ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceImpl.class.getName());
        activityService = ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(),
                ActivityServiceImpl.class.getName());
        if (orderInfos.currentSelected != null && orderInfos.cinema != null) {
            activityService.getActivityDetail(hashCode(),
                    orderInfos.currentSelected.getActivityId(), orderInfos.cinema.getCinemaLinkId(), activityListener);
        }
    }

    public CommonHeaderView headerVm;

    /**
     * Holds the card number as displayed, with a space after every fourth digit; collapse strips
     * the spaces before the number is checked or returned.
     */
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> verifyMsg = new ObservableField<>();
    public ObservableField<String> verifyNotice = new ObservableField<>();
    public ObservableField<String> activityName = new ObservableField<>();
    public ObservableField<String> continueBtnText = new ObservableField<>();
    public ObservableInt icon = new ObservableInt(R.drawable.ic_union_pay_success);
    /**
     * Cursor position for the bound input, moved to the end of the text whenever the number is
     * regrouped.
     */
    public ObservableInt selection = new ObservableInt(0);

    /**
     * These flags move the layout among three states, set by switchToInitStatus,
     * switchToSuccessStatus and switchToFailStatus.
     */
    public ObservableInt verifiedIconVisibility = new ObservableInt(View.GONE);
    public ObservableInt verifyNoticeVisible = new ObservableInt(View.GONE);
    public ObservableInt verifyVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt chooseOtherVisibility = new ObservableInt(View.GONE);
    public ObservableInt continueVisibility = new ObservableInt(View.GONE);
    /**
     * Activity detail delivered by activityListener; while it is null, updateRules falls back to
     * the name on the selected privilege.
     */
    ActivityDetailVo avo;

    public ObservableField<Spanned> rules = new ObservableField<>();


    ActivityService activityService;


    /**
     * Privilege from the last passing check, handed back by toContinue; cleared on a failed check
     * or when the input is edited after a verdict.
     */
    PrivilegeVo verified;

    /**
     * Whether the current number has passed; it starts from the saved privilege and decides what
     * toContinue does.
     */
    boolean pass = false;

    OrderService service;
    OrderInfos orderInfos;


    /**
     * Handles the privilege check started by toVerify, with a loading dialog covering the request
     * until success or failure.
     */
    MtopResultListener<List<PrivilegeMo>> checkListener = new MtopResultListener<List<PrivilegeMo>>() {
        @Override
        public void onPreExecute() {
            DialogManager.getInstance().showLoadingDialog(activity, "", false);
        }

        @Override
        public void hitCache(boolean isHit, List<PrivilegeMo> privilegeMos) {
        }

        @Override
        public void onSuccess(List<PrivilegeMo> privilegeMos) {
            DialogManager.getInstance().cancellLoadingDialog();
            // A non-empty list counts as a pass and only its first entry is kept; an empty or null
            // list is treated as a failed check, not as an error.
            if (privilegeMos != null && privilegeMos.size() > 0) {
                pass = true;
                verified = new PrivilegeVo(privilegeMos.get(0));
                verified.pass = true;
                // The digits-only number is stored on the result, so the caller receives it
                // without spaces.
                verified.upAccount = collapse(account.get());
                verifyNotice.set(verified.getValidateResult());
                switchToSuccessStatus();
            } else {
                pass = false;
                verified = null;
                switchToFailStatus();
            }
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {
            DialogManager.getInstance().cancellLoadingDialog();
            // A request or business failure shows the server message, then takes the same fail
            // state as an empty result.
            AndroidUtil.getInstance().showToast(bizMessage);
            pass = false;
            verified = null;
            switchToFailStatus();
        }
    };

    /**
     * Fills the activity name and rules. A cached copy is applied at once through onSuccess, and a
     * failure still calls updateRules so the name falls back to the selected privilege.
     */
    MtopResultListener<ActivityDetailMo> activityListener = new MtopResultListener<ActivityDetailMo>() {
        @Override
        public void onPreExecute() {

        }

        @Override
        public void hitCache(boolean isHasCache, ActivityDetailMo activityDetailMo) {
            if (isHasCache) {
                onSuccess(activityDetailMo);
            }
        }

        @Override
        public void onSuccess(ActivityDetailMo activityDetailMo) {
            avo = new ActivityDetailVo(activityDetailMo);
            updateRules();
        }

        @Override
        public void onFail(int resultCode, int bizCode, String returnMessage) {
            updateRules();
        }
    };

    /**
     * Input with fewer than 10 digits once spaces are removed only shows a toast. For example,
     * "6222 0212 3" has 9 digits and is rejected.
     */
    public void toVerify() {
        if (TextUtils.isEmpty(account.get()) || collapse(account.get()).length() < 10) {
            AndroidUtil.getInstance().showToast(R.string.notice_input_correct_account);
            return;
        }

        // Copies whichever parts of the order context exist into the request; only the currently
        // selected privilege id is checked.
        CheckPrivilegeRequest req = new CheckPrivilegeRequest();
        if (orderInfos != null) {
            if (orderInfos.cinema != null) {
                req.cinemaLinkId = orderInfos.cinema.getCinemaLinkId();
            }
            if (orderInfos.schedules != null) {
                req.scheduleId = orderInfos.schedules.getScheduleId();
                req.scheduleKey = orderInfos.schedules.getScheduleKey();
            }
            if (orderInfos.seats != null) {
                req.seatIds = orderInfos.seats.getSelectedSeatIds();
            }
            req.goodsParamsJson = orderInfos.goodsParamsJson;
            req.privilegeIds = new ArrayList<>(1);
            req.privilegeIds.add(orderInfos.currentSelected.getPrivilegeId());
        }
        // The card number is sent as a one-field JSON object, built by string concatenation from
        // the digits-only text.
        req.checkContextJson = "{\"bankCardNo\":\"" + collapse(account.get()) + "\"}";
        service.checkPayPrivilegeInfo(hashCode(), req, checkListener);
    }

    /**
     * Closes the screen with RESULT_CANCELED and no result data.
     */
    public void toChooseOther() {
        BackResult.newBackResult(Activity.RESULT_CANCELED).finishWithResult(activity);
    }

    /**
     * After a pass, returns the card number, verdict, verified privilege and order position, then
     * finishes. Otherwise the same button acts as reverify by going back to the input state.
     */
    public void toContinue() {
        if (pass) {
            BackResult.newBackResult().params(UnionPayCardVerifyResultIBuilder.newBuilder()
                    .cardNumber(collapse(account.get()))
                    .pass(pass)
                    .verifiedResult(verified)
                    .position(orderInfos.position))
                    .finishWithResult(activity);
        } else {
            switchToInitStatus();
        }

    }


    /**
     * Shows the verified icon, both buttons and the pass message with the activity tag. The notice
     * prefers the fresh check result over the one saved on the selected privilege.
     */
    void switchToSuccessStatus() {
        verifyVisibility.set(View.GONE);
        continueVisibility.set(View.VISIBLE);
        chooseOtherVisibility.set(View.VISIBLE);

        icon.set(R.drawable.ic_union_pay_success);
        verifiedIconVisibility.set(View.VISIBLE);
        if (orderInfos.currentSelected != null && orderInfos.currentSelected.getActivityInfo() != null) {
            verifyMsg.set(TicketApplication.getStr(R.string.verify_pass_msg,
                    orderInfos.currentSelected.getActivityInfo().getTag()));
        }
        verifyNoticeVisible.set(View.VISIBLE);
        if (verified != null) {
            verifyNotice.set(verified.getValidateResult());
        } else if (orderInfos != null && orderInfos.currentSelected != null) {
            verifyNotice.set(orderInfos.currentSelected.getValidateResult());
        }

        updateRules();
        continueBtnText.set(TicketBaseApplication.getStr(R.string.btn_text_continue));
    }

    /**
     * Shows only the verify button. It leaves pass and verified untouched, so callers that need
     * them cleared reset them themselves.
     */
    void switchToInitStatus() {
        verifyVisibility.set(View.VISIBLE);
        continueVisibility.set(View.GONE);
        chooseOtherVisibility.set(View.GONE);

        verifiedIconVisibility.set(View.GONE);
        verifyNoticeVisible.set(View.GONE);
        updateRules();
    }

    /**
     * Shows the not-pass icon and message and relabels the continue button as reverify; because
     * pass is false, toContinue turns that press into a return to input.
     */
    void switchToFailStatus() {
        verifyVisibility.set(View.GONE);
        continueVisibility.set(View.VISIBLE);
        chooseOtherVisibility.set(View.VISIBLE);

        icon.set(R.drawable.ic_union_pay_not_pass);
        verifiedIconVisibility.set(View.VISIBLE);
        verifyNoticeVisible.set(View.GONE);
        continueBtnText.set(TicketBaseApplication.getStr(R.string.btn_text_reverify));

        verifyMsg.set(TicketApplication.getStr(R.string.verify_not_pass_msg));
    }

    public String getNotice() {
        return TicketBaseApplication.getStr(R.string.verify_union_pay_activity_title);
    }

    /**
     * The activity name comes from the fetched detail when it is present, else from the selected
     * privilege. The rules HTML uses the description, falls back to the introduction, and is left
     * as it was when both are null.
     */
    void updateRules() {
        if (avo == null) {
            if (orderInfos != null && orderInfos.currentSelected != null &&
                    orderInfos.currentSelected.getActivityInfo() != null) {
                activityName.set(orderInfos.currentSelected.getActivityInfo().getActivityName());
            }
        } else {
            activityName.set(avo.getActivityName());
            String des = avo.getDescription();
            if (des == null) {
                des = avo.getIntroduction();
            }
            if (des != null) {
                rules.set(Html.fromHtml(des));
            }
        }
    }

    /**
     * Strips the spaces, then adds one after every fourth character except the last. For example,
     * "12345678" becomes "1234 5678" and "123456789" becomes "1234 5678 9"; null stays null.
     */
    String expand(String account) {
        String result = null;
        if(account != null){
            account = collapse(account);
            StringBuilder sb = new StringBuilder();
            for (int i = 0;i < account.length(); i++) {
                sb.append(account.charAt(i));
                if ( (i + 1) % 4 == 0 && i != account.length() - 1) {
                    sb.append(' ');
                }
            }
            result = sb.toString();
        }
        return result;
    }

    String collapse(String account) {
        if (account == null) {
            return null;
        }
        return account.replace(" ", "");
    }

    /**
     * Cancels both services' pending requests under this object's hashCode and closes any loading
     * dialog left open by toVerify.
     */
    @Override
    public void destroy() {
        if (service != null) {
            service.cancel(hashCode());
        }
        if (activityService != null) {
            activityService.cancel(hashCode());
        }
        DialogManager.getInstance().cancellLoadingDialog();
    }

    /**
     * Any edit made while a verdict is shown returns to the input state and clears pass and
     * verified, so a stale result can't be continued. The text is then regrouped, and account is
     * set only when grouping changes it, which stops repeated regrouping once the text is already
     * grouped.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(verifyVisibility.get() != View.VISIBLE){
                switchToInitStatus();
                pass = false;
                verified = null;
            }
            String originStr = s.toString();
            String newStr = expand(originStr);
            if (newStr != null && !newStr.equals(originStr)) {
                account.set(newStr);
                selection.set(account.get().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
