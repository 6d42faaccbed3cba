/*
 * Backs a screen for applying for or binding a cinema member card. It holds the form inputs and
 * selections as observable values for data binding. It loads card grades and pre-fabricated card
 * details through MemberCardService and caches each answer by key. It validates the input before
 * it opens the order confirmation screen or sends a bind request. Cinema, grade and logic name
 * come from saved state or the launching intent, with stored preferences as the fallback for city
 * and cinema; choices made in child screens return through onActivityResult, which updates the
 * selection and clears whatever depends on it.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MemberCardInt;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardApplyRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardConfirmOrderRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectItemReqestIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.LoginChooseCinemaResult;
import com.quanonix.ticket.app.presenter.extras.result.LoginChooseCinemaResultIBuilder;
import com.quanonix.ticket.app.presenter.policy.IMemberCardApplyLogic;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListGradesVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabrivateDetailVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCardApplyBindVM extends BaseVMModel {

    /**
     * Tag passed with the grade, detail and bind requests, so that cancalService can cancel every
     * one of them by the same value in destroy.
     */
    private int classKey = hashCode();

    public CommonHeaderView headerVm;
    public ObservableBoolean enableCinema = new ObservableBoolean(true);
    public ObservableBoolean enableGrade = new ObservableBoolean(true);
    public ObservableBoolean enableLocation = new ObservableBoolean(true);

    private String total;
    private MemberCardService memberCardService;
    private CinemaService cinemaService;
    private VerifyCodeService verifyCodeService;
    private CityVo selectCityVo;
    private CinemaVo selectCinemaVo;
    private MemberCardGradeVo selectMemberCardGradeVo;
    /**
     * Index of the grade last picked in the grade list. It is passed back as the preselected
     * position when the picker opens again.
     */
    private int gradePoint;


    protected IMemberCardApplyLogic iMemberCardApplyLogic;
    /**
     * Name handed to MemberCardApplyLogicFactory to choose the logic that sets the enable flags.
     * It is written to and read from saved state, so the same logic is chosen again after the
     * activity is recreated.
     */
    private String memberCardApplyLogicName;
    private MemberCardApplyLogicFactory memberCardApplyLogicFactory;
    /**
     * Grade lists cached by the hash of the cinema link id. Once a cinema's grades have loaded,
     * getGrade opens the picker straight from this map and sends no new request.
     */
    private HashMap<Integer, MemberCardListGradesVo> memberCardListGradesVoHashMap = new HashMap<>();
    /**
     * Pre-fabricated card details cached by the hash of the cinema-link-id_grade-id key from
     * getPreFabricateKey. A grade that was already fetched is shown again without a request.
     */
    private HashMap<Integer, MemberCardPreFabrivateDetailVo> memberCardPreFabricatedDetailMoHashMap = new HashMap<>();

    //input
    public ObservableField<MemberCardPreFabrivateDetailVo> memberCardPFDVo = new ObservableField<>();

    public ObservableField<String> cardHolderName = new ObservableField<>();
    public ObservableField<String> idCardNo = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> passwordConfirm = new ObservableField<>();

    public ObservableField<String> memberCardNum = new ObservableField<>();
    public ObservableField<String> verifiCode = new ObservableField<>();
    public ObservableField<String> countryZone = new ObservableField<>(TicketApplication.getStr(R.string.default_phone_country_zone));

    public ObservableField<String> verifiCodeBun = new ObservableField<>(TicketApplication.getStr(R.string.obtain_verification_code));
    /**
     * True while the resend countdown runs. onClickGetVerifiCode returns at once while it is set,
     * and onFinish clears it.
     */
    public ObservableField<Boolean> flag = new ObservableField<>(false);
    private CountDownTimer countDownTimer;

    //显示信息
    public ObservableField<String> selectCity = new ObservableField<>();
    public ObservableField<String> selectCinema = new ObservableField<>();
    public ObservableField<String> selectGrade = new ObservableField<>();
    public ObservableField<String> selectCinemaTips = new ObservableField<>();

    public ObservableBoolean showMemberName = new ObservableBoolean(false);
    public ObservableBoolean showMobile = new ObservableBoolean(false);
    public ObservableBoolean showIdCard = new ObservableBoolean(false);
    public ObservableBoolean canApply = new ObservableBoolean(true);

    public ObservableBoolean showApply = new ObservableBoolean(false);
    public ObservableBoolean canBind = new ObservableBoolean(true);

    /**
     * Mirrors the selected cinema's isCardLoginByVerifyCode. It decides whether a bind needs a
     * password, a mobile number and an SMS code.
     */
    public ObservableBoolean cardBindByVerfiCode = new ObservableBoolean(false);

    /**
     * The order matters: services and the bind listener must exist before state is restored,
     * because the restore path can already call memberCardService to fetch a card detail.
     */
    public MemberCardApplyBindVM(Activity activity, Bundle saveInstance, Intent intent) {
        super(activity);
        initService();
        initMemberBindMtopResultListener();
        initSaveInstanceState(saveInstance, intent);

    }

    /**
     * Header with the back-arrow icon visible, the right-hand part hidden, and the title looked up
     * from the given string resource id.
     */
    public void initHeader(int title) {
        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE, null, TicketApplication.getStr(title));
    }

    /**
     * Saved state wins over the intent; both use the same three keys that onSaveInstanceState
     * writes. The logic is built before the info load, because the checkEnable methods do nothing
     * while iMemberCardApplyLogic is null. If neither source holds a cinema,
     * loadMemberCardInfoMessage falls back to the current cinema in preferences.
     */
    private void initSaveInstanceState(Bundle saveInstance, Intent intent) {
        if (saveInstance != null) {
            if (selectCinemaVo == null) {
                selectCinemaVo = (CinemaVo) saveInstance.get("selectCinema");
            }
            if (saveInstance != null) {
                selectMemberCardGradeVo = (MemberCardGradeVo) saveInstance.get("selectGrade");
            }
            if (saveInstance != null) {
                memberCardApplyLogicName = saveInstance.getString("giveMemberCardApplyLogicName");
            }

        } else if (intent != null) {
            selectCinemaVo = (CinemaVo) intent.getSerializableExtra("selectCinema");
            selectMemberCardGradeVo = (MemberCardGradeVo) intent.getSerializableExtra("selectGrade");
            memberCardApplyLogicName = intent.getStringExtra("giveMemberCardApplyLogicName");
        }
        initMemberCardApplyLogic(memberCardApplyLogicName);
        loadMemberCardInfoMessage();
        checkIfShowAdditionMessage();
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putSerializable("selectCinema", selectCinemaVo);
            outState.putSerializable("selectGrade", selectMemberCardGradeVo);
            outState.putString("giveMemberCardApplyLogicName", memberCardApplyLogicName);
        }
        return super.onSaveInstanceState(outState);
    }


    private void initService() {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(),
                MemberCardServiceImpl.class.getName());
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(),
                CinemaServiceImpl.class.getName());
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(),
                VerifyCodeServiceImpl.class.getName());
    }


    /**
     * The factory is created lazily and reused. After the logic is chosen, enableLocation is
     * refreshed from it at once.
     */
    private void initMemberCardApplyLogic(String logicName) {
        if (memberCardApplyLogicFactory == null) {
            memberCardApplyLogicFactory = new MemberCardApplyLogicFactory();
        }
        iMemberCardApplyLogic = memberCardApplyLogicFactory.getMemberCardApplyLogic(logicName);
        checkEnableLocation();
    }

    /**
     * The city label always comes from preferences. If a cinema is known, it sets the labels, the
     * bind/apply availability and the verify-code mode. If a grade is also known, it loads or
     * reuses that grade's card detail, which also computes total.
     */
    protected void loadMemberCardInfoMessage() {
        selectCity.set(AppPrefsSPBuilder.selectCityName());
        if (selectCinemaVo == null) {
            selectCinemaVo = AppPrefsSPBuilder.currentCinema();
        }
        if (selectCinemaVo != null) {
            selectCinema.set(selectCinemaVo.getName());
            selectCinemaTips.set(TicketApplication.getStr(R.string.apply_member_card_from_cinema, selectCinemaVo.getName()));
            checkIfShowCanBindAndApply();
            checkEnableCinema();
            cardBindByVerfiCode.set(selectCinemaVo.isCardLoginByVerifyCode());
        }
        if (selectMemberCardGradeVo != null) {
            selectGrade.set(selectMemberCardGradeVo.getGradeDesc());
            getPreFabricateCardDetail();
            checkEnableGrade();
        }
    }


    /**
     * checkInputInfoValidity(true) ensures a grade is chosen and memberCardPFDVo is set before the
     * detail getters are called. The price, fees and card number come from that detail, and
     * totalPrice is the string last computed by obtainMemberCardPreFabrivateDetail.
     */
    public void applyMemberCard() {
        if (checkInputInfoValidity(true)) {
            MemberCardApplyVo memberCardApplyVo = new MemberCardApplyVo();
            memberCardApplyVo.cinemaLinkId = selectCinemaVo.getCinemaLinkId();
            memberCardApplyVo.cardMobile = phoneNumber.get();
            memberCardApplyVo.cinemaName = selectCinemaVo.getName();
            memberCardApplyVo.gradeId = selectMemberCardGradeVo.getGradeId();
            memberCardApplyVo.gradeDesc = selectMemberCardGradeVo.getGradeDesc();
            memberCardApplyVo.chargeFlg = memberCardPFDVo.get().getChargeFlg();
            memberCardApplyVo.idCardNo = idCardNo.get();
            memberCardApplyVo.pass = password.get();
            memberCardApplyVo.cardCost = memberCardPFDVo.get().getCardCost();
            memberCardApplyVo.memberShip = memberCardPFDVo.get().getMembershipFee();
            memberCardApplyVo.minChargeAmount = memberCardPFDVo.get().getMinInAmt();
            memberCardApplyVo.valiDate = memberCardPFDVo.get().getValidate();
            memberCardApplyVo.totalPrice = total;
            memberCardApplyVo.cardNumber = memberCardPFDVo.get().getCardNumber();
            memberCardApplyVo.memberName = cardHolderName.get();
            memberCardApplyVo.consumeTimes = MemberCardVo.NOT_USE_COMMERTIMES;
            memberCardApplyVo.usePolicyId = memberCardPFDVo.get().getUsePolicyId();
            goToMemberCardConfirm(memberCardApplyVo);
        }
    }


    /**
     * In bind mode, validation requires the city, cinema and card number, and requires the
     * password only when verify-code binding is off. The result arrives in
     * memberCardBindMoMtopResultListener, which closes the screen on success.
     */
    public void bindMemberCard() {
        if (checkInputInfoValidity(false)) {
            MemberCardBindRequestMo memberCardBindRequestMo = new MemberCardBindRequestMo(selectCinemaVo.getCinemaLinkId(), memberCardNum.get(), password.get(), cardHolderName.get(),
                    idCardNo.get(), phoneNumber.get(), verifiCode.get());
            memberCardService.bindMemberCard(classKey, memberCardBindRequestMo, memberCardBindMoMtopResultListener);
        }
    }

    /**
     * The checks run in order: the countdown is not running, the phone number is present and
     * valid, and the card number is present. Only then is an SMS request sent, with trimmed values
     * and the bind operation type. On success the listener starts the resend countdown.
     */
    public void onClickGetVerifiCode() {
        if (flag.get()) {
            return;
        }

        // 验证手机号码
        if (AndroidUtil.getInstance().isEmpty(phoneNumber.get())) {
            AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_not_null));
        } else if (!AndroidUtil.getInstance().validateMoblie(phoneNumber.get().trim())) {
            AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_type_fail));
        } else if (AndroidUtil.getInstance().isEmpty(memberCardNum.get())) {
            AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.card_not_null));
        } else {
            SendCardOperSMSCodeRequest sendCardOperSMSCodeRequest = new SendCardOperSMSCodeRequest();
            sendCardOperSMSCodeRequest.cardNumber = memberCardNum.get().trim();
            sendCardOperSMSCodeRequest.cardMobile = phoneNumber.get().trim();
            sendCardOperSMSCodeRequest.cinemaLinkId = selectCinemaVo.getCinemaLinkId();
            sendCardOperSMSCodeRequest.operType = "MEMBER_CARD_BIND";
            verifyCodeService.sendCardOperSMSCode(hashCode(), sendCardOperSMSCodeRequest, getVerifyCodeListener);
        }
    }

    /**
     * Shows a loading dialog while the code is sent. On success it starts the countdown with the
     * server's resend timeout in seconds. On failure it shows the server message, or a generic
     * send-failed text when that message is empty.
     */
    private MtopResultListener<VerifyCodeMo> getVerifyCodeListener = new MtopDefaultLResultListener<VerifyCodeMo>() {

        @Override
        public void onPreExecute() {
            if (activity != null && !activity.isFinishing()) {
                DialogManager.getInstance().showLoadingDialog(activity, "", false);
            }
        }

        @Override
        public void onSuccess(VerifyCodeMo verifyCodeMo) {
            DialogManager.getInstance().cancellLoadingDialog();
            startTimer(verifyCodeMo.smsCodeResendTimeoutSeconds);
        }

        @Override
        public void onFail(int resultCode, int returnCode, String resultMsg) {
            DialogManager.getInstance().cancellLoadingDialog();
            if (!StringUtil.isEmpty(resultMsg)) {
                AndroidUtil.getInstance().showToast(activity, resultMsg);
            } else {
                AndroidUtil.getInstance().showToast(activity, activity.getString(R.string.send_code_fail));
            }
        }

    };

    /**
     * Returns null when no cinema is selected; getGrade only calls it once a cinema is set. The
     * listener is built with the hash of the cinema link id, which it later compares against the
     * current cinema.
     */
    private MtopResultListener<List<MemberCardGradeMo>> getMemberCardGradeListener() {
        MtopResultListener<List<MemberCardGradeMo>> callback = null;
        if (selectCinemaVo != null) {
            callback = new MtopDefaultLResultListener<List<MemberCardGradeMo>>(selectCinemaVo.getCinemaLinkId().hashCode()) {

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    // Clears the chosen grade as soon as a new grade list is requested, so a grade
                    // from the old list cannot stay selected.
                    selectMemberCardGradeVo = null;
                    showLoadingDialog(R.string.loading_card_grades);
                }

                @Override
                public void onSuccess(List<MemberCardGradeMo> cinemaMemberCardTypeMo) {
                    super.onSuccess(cinemaMemberCardTypeMo);
                    DialogManager.getInstance().cancellLoadingDialog();
                    MemberCardListGradesVo memberCardListGradesVo = new MemberCardListGradesVo(cinemaMemberCardTypeMo);
                    //缓存grades
                    memberCardListGradesVoHashMap.put(hashCode, memberCardListGradesVo);
                    // The picker opens only if the current cinema still has the key this request
                    // was made for. An answer that arrives after the cinema changed only shows the
                    // no-grades toast.
                    if (selectCinemaVo != null && selectCinemaVo.getCinemaLinkId().hashCode() == hashCode) {
                        goSelectGrades(memberCardListGradesVo.memberCardGradeNamesList);
                    } else {
                        AndroidUtil.getInstance().showToast(R.string.no_grades_data);
                    }
                }

                @Override
                public void onFail(int resultCode, int returnCode, String resultMsg) {
                    super.onFail(resultCode, returnCode, resultMsg);
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showMessage(activity, resultMsg, R.string.loading_card_grades_fail);
                }
            };
        }
        return callback;
    }


    /**
     * The listener is keyed by the hash of the current cinema-link-id_grade-id pair. A fresh one
     * is built for each request, so each answer can be checked against the selection at the time
     * it arrives.
     */
    private MtopResultListener<MemberCardPreFabricatedDetailMo> getMemberCardTypeInfoListener() {
        return new MtopDefaultLResultListener<MemberCardPreFabricatedDetailMo>(getPreFabricateKey().hashCode()) {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // The shown detail is cleared while the new one loads, so the apply validation
                // stops on a null detail until this request succeeds.
                memberCardPFDVo.set(null);
                showLoadingDialog(R.string.loading_card_prefabricated_detail);
            }

            @Override
            public void onSuccess(MemberCardPreFabricatedDetailMo memberCardTypeInfoMo) {
                super.onSuccess(memberCardTypeInfoMo);
                DialogManager.getInstance().cancellLoadingDialog();
                MemberCardPreFabrivateDetailVo detailVo = new MemberCardPreFabrivateDetailVo(memberCardTypeInfoMo);
                memberCardPreFabricatedDetailMoHashMap.put(hashCode, detailVo);
                // The detail is cached under the key of its own request. It is shown and the total
                // recomputed only when the key still matches the current cinema and grade, so an
                // answer for an earlier pair never sets the detail or the price.
                if (getPreFabricateKey().hashCode() == hashCode) {
                    showApply.set(true);
                    memberCardPFDVo.set(detailVo);
                    obtainMemberCardPreFabrivateDetail(detailVo);
                }
            }

            @Override
            public void onFail(int resultCode, int returnCode, String resultMsg) {
                super.onFail(resultCode, returnCode, resultMsg);
                // Hides the apply section on failure, whichever pair the failed request was for.
                showApply.set(false);
                DialogManager.getInstance().cancellLoadingDialog();
                AndroidUtil.getInstance().showMessage(activity, resultMsg, R.string.loading_card_prefabricated_detail_fail);
            }

        };
    }

    /**
     * Built once in the constructor and reused for every bind attempt.
     */
    private MtopResultListener<String> memberCardBindMoMtopResultListener;

    private void initMemberBindMtopResultListener() {
        if (memberCardBindMoMtopResultListener == null) {
            memberCardBindMoMtopResultListener = new MtopDefaultLResultListener<String>() {
                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    showLoadingDialog(R.string.binding);
                }

                @Override
                public void onSuccess(String memberCardBindMo) {
                    super.onSuccess(memberCardBindMo);
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showToast(R.string.bind_success);
                    if (activity != null) {
                        // RESULT_OK tells the screen that opened this one that the bind succeeded;
                        // onActivityResult here uses the same signal to close the chain of
                        // screens.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }

                @Override
                public void onFail(int resultCode, int returnCode, String resultMsg) {
                    super.onFail(resultCode, returnCode, resultMsg);
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showMessage(activity, resultMsg, R.string.bind_fail);
                }
            };
        }
    }

    /**
     * Adds card cost, membership fee and minimum charge after PriceUtil converts each one. A part
     * whose converted value is -1 is left out. For example, 10, -1 and 50 give total "60", and
     * three parts of -1 give "0".
     */
    private void obtainMemberCardPreFabrivateDetail(MemberCardPreFabrivateDetailVo memberCardPreFabrivateDetailVo) {
        int cardCostInt = PriceUtil.getInstance().toInt(memberCardPreFabrivateDetailVo.getCardCost());
        int memberShipInt = PriceUtil.getInstance().toInt(memberCardPreFabrivateDetailVo.getMembershipFee());
        int minInAmtInt = PriceUtil.getInstance().toInt(memberCardPreFabrivateDetailVo.getMinInAmt());
        int totalCost = 0;
        if (cardCostInt != -1) {
            totalCost += cardCostInt;
        }
        if (memberShipInt != -1) {
            totalCost += memberShipInt;
        }
        if (minInAmtInt != -1) {
            totalCost += minInAmtInt;
        }
        total = String.valueOf(totalCost);
    }

    /**
     * Does nothing until a cinema is chosen. On a cache miss the picker opens from the request's
     * success callback; on a hit it opens at once.
     */
    public void getGrade() {
        if (selectCinemaVo != null) {
            if (!memberCardListGradesVoHashMap.containsKey(selectCinemaVo.getCinemaLinkId().hashCode())) {
                memberCardService.getCardGrades(classKey, selectCinemaVo.getCinemaLinkId(), getMemberCardGradeListener());
            } else {
                goSelectGrades(memberCardListGradesVoHashMap.get(selectCinemaVo.getCinemaLinkId().hashCode()).memberCardGradeNamesList);
            }
        }

    }


    /**
     * The result comes back as REQUEST_CODE_SELECT_CITY. The chosen city is then read from
     * preferences in selectCity, not from the result intent.
     */
    public void goSelectCity() {
        SmartTargets.toCardLoginSelectCityActivityATarget()
                .goForResult(activity, MemberCardInt.REQUEST_CODE_SELECT_CITY);
    }

    public void goSelectCinema() {
        // The city label still equal to the choose-city prompt means no city was picked yet, so
        // only the prompt is shown as a toast.
        if (selectCity.get().trim().equals(TicketApplication.getStr(R.string.choose_city))) {
            AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.choose_city));
        } else {
            SmartTargets.toCardLoginSelectCinemaActivityATarget()
                    .params(SelectItemReqestIBuilder.newBuilder().flag(selectCinema.get())).goForResult(activity, MemberCardInt.REQUEST_CODE_SELECT_CINEMA);
        }
    }

    private void goSelectGrades(ArrayList<String> gradeNames) {
        // A null or empty list, or a missing activity, opens nothing; gradePoint is sent as the
        // preselected index.
        if (gradeNames != null && gradeNames.size() > 0 && activity != null) {
            SmartTargets.toSelectItemActivityATarget().params(SelectItemReqestIBuilder.newBuilder()
                    .listString(gradeNames)
                    .flag(ASelectItemVM.GRADETYPEFLAG)
                    .selectPosition(gradePoint)).goForResult(activity,
                    MemberCardInt.REQUEST_CODE_SELECT_GRADE);
        }
    }

    public void goToMemberBind() {
        if (activity != null) {
            SmartTargets.toMemberCardBindActivityATarget().goForResult(activity, MemberCardInt.REQUEST_CODE_GO_BIND);
        }

    }

    /**
     * Opens the apply screen with the normal apply logic name, which that screen's view model
     * reads back as giveMemberCardApplyLogicName.
     */
    public void goToMemberApply() {
        if (activity != null) {
            SmartTargets.toMemberCardApplyActivityATarget().params(MemberCardApplyRequestIBuilder
                    .newBuilder().memberCardLogicName(MemberCardApplyLogicFactory.MEMBERCARD_APPLY_FROM_NORMAL)).goForResult(activity, MemberCardInt.REQUEST_CODE_GO_APPLY);
        }
    }

    public void goToMemberCardConfirm(MemberCardApplyVo memberCardApplyVo) {
        if (memberCardApplyVo != null && activity != null) {
            SmartTargets.toMemberCardConfirmOrderActivityATarget().
                    params(MemberCardConfirmOrderRequestIBuilder.newBuilder().memberCardApplyVo(memberCardApplyVo))
                    .goForResult(activity, MemberCardInt.REQUEST_CODE_CONFIRM_APPLY);
        }
    }

    public void gotoSelectCountryCode() {
        SmartTargets.toSelectCountryZoneActivityATarget().goForResult(activity, MemberCardInt.REQUEST_CODE_CHOOSE_COUNTRY_ZONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // When a confirmed application or a completed bind returns OK, this screen closes too
            // instead of staying behind it.
            if ((requestCode == MemberCardInt.REQUEST_CODE_CONFIRM_APPLY || requestCode == MemberCardInt.REQUEST_CODE_GO_BIND) && activity != null) {
                activity.finish();
            } else if (requestCode == MemberCardInt.REQUEST_CODE_SELECT_CITY) {
                selectCity();
                // Picking a city goes straight on to the cinema picker.
                goSelectCinema();
            } else if (requestCode == MemberCardInt.REQUEST_CODE_SELECT_CINEMA) {
                selectCinema(data);
            } else if (requestCode == MemberCardInt.REQUEST_CODE_SELECT_GRADE) {
                selectGrade(data.getIntExtra("selectItem", -1));
            } else if (MemberCardInt.REQUEST_CODE_CHOOSE_COUNTRY_ZONE == requestCode) {
                String countryZoneText = data.getStringExtra("ChooseCountryZone");
                // Only the text before the first space is kept. For example, "+86 China" sets
                // countryZone to "+86".
                String[] zones = countryZoneText.split(" ");
                countryZone.set(zones[0]);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A city is taken from preferences only when both code and name are non-empty. Changing to a
     * different city code clears cinema, grade and detail, but the first city chosen clears
     * nothing. Picking the same code again keeps the current choices.
     */
    public void selectCity() {
        CityMo cityMo = new CityMo();
        cityMo.cityCode = AppPrefsSPBuilder.cardLoginSelectCityCode();
        cityMo.cityName = AppPrefsSPBuilder.cardLoginSelectCityName();
        if (!AndroidUtil.getInstance().isEmpty(cityMo.cityCode) && !AndroidUtil.getInstance().isEmpty(cityMo.cityName)) {
            if (selectCityVo == null || selectCityVo != null && !selectCityVo.getCityCode().equals(cityMo.cityCode)) {
                if (selectCityVo != null) {
                    clear(true, true);
                }
                selectCityVo = new CityVo(cityMo);
            }
        }
        if (selectCityVo != null) {
            selectCity.set(selectCityVo.getCityName());
        }
        checkEnableLocation();
    }


    /**
     * The new cinema is assigned before clear(false, true), so only the grade and detail are
     * reset. The bind/apply flags, the extra-field flags and the verify-code mode are then taken
     * from the new cinema.
     */
    public void selectCinema(Intent data) {
        LoginChooseCinemaResult res = LoginChooseCinemaResultIBuilder.getSmart(data);
        if (res != null && res.cinema != null) {
            selectCinemaVo = res.cinema;
            clear(false, true);
            checkEnableCinema();
            selectCinema.set(selectCinemaVo.getName());
            checkIfShowCanBindAndApply();
            checkIfShowAdditionMessage();
            cardBindByVerfiCode.set(selectCinemaVo.isCardLoginByVerifyCode());
        }
    }

    /**
     * The index from the picker is used only if it lies within the cached list for the current
     * cinema; -1 or an out-of-range value changes nothing. A valid pick is remembered in
     * gradePoint and triggers loading of the card detail.
     */
    public void selectGrade(int result) {
        if (selectCinemaVo != null) {
            int hashKey = selectCinemaVo.getCinemaLinkId().hashCode();
            MemberCardListGradesVo memberCardListGradesVo = memberCardListGradesVoHashMap.get(hashKey);
            if (result >= 0 && memberCardListGradesVo != null && result < memberCardListGradesVo.memberCardGradeVoList.size()) {
                selectMemberCardGradeVo = memberCardListGradesVo.memberCardGradeVoList.get(result);
                checkEnableGrade();
                selectGrade.set(selectMemberCardGradeVo.getGradeDesc());
                gradePoint = result;
                getPreFabricateCardDetail();
            }
        }

    }


    /**
     * Each cleared selection also refreshes its enable flag. The detail is always replaced by one
     * built from null, rather than set to null, so bound views get an object with no values.
     */
    private void clear(boolean needClearSelectCinema, boolean needClearSelectGrade) {
        if (needClearSelectCinema) {
            selectCinemaVo = null;
            selectCinema.set("");
            checkEnableCinema();
        }
        if (needClearSelectGrade) {
            selectMemberCardGradeVo = null;
            selectGrade.set("");
            checkEnableGrade();
        }
        memberCardPFDVo.set(new MemberCardPreFabrivateDetailVo(null));
    }

    /**
     * Needs both a cinema and a grade. A cached detail is shown at once and the total is
     * recomputed; otherwise the detail is requested and the listener does the same when the answer
     * arrives.
     */
    private void getPreFabricateCardDetail() {
        if (selectCinemaVo != null && selectMemberCardGradeVo != null) {
            if (!memberCardPreFabricatedDetailMoHashMap.containsKey(getPreFabricateKey().hashCode())) {
                memberCardService.getPreFabricatedCardDetail(classKey, selectCinemaVo.getCinemaLinkId(), selectMemberCardGradeVo.getGradeId(), getMemberCardTypeInfoListener());
            } else {
                showApply.set(true);
                memberCardPFDVo.set(memberCardPreFabricatedDetailMoHashMap.get(getPreFabricateKey().hashCode()));
                obtainMemberCardPreFabrivateDetail(memberCardPFDVo.get());
            }
        }

    }

    //cinema link id _ grade id
    private String getPreFabricateKey() {
        // For example, cinema link id "A1" with grade id "3" gives "A1_3". Its hashCode keys the
        // detail cache and the detail listener.
        if (selectCinemaVo != null && selectMemberCardGradeVo != null) {
            return selectCinemaVo.getCinemaLinkId() + "_" + selectMemberCardGradeVo.getGradeId();
        }
        return "";
    }

    private void checkEnableLocation() {
        if (iMemberCardApplyLogic != null) {
            enableLocation.set(iMemberCardApplyLogic.enableLocation());
        }
    }

    private void checkEnableCinema() {
        if (iMemberCardApplyLogic != null) {
            enableCinema.set(iMemberCardApplyLogic.enableCinema());
        }
    }

    private void checkEnableGrade() {
        if (iMemberCardApplyLogic != null) {
            enableGrade.set(iMemberCardApplyLogic.enableGrade());
        }
    }

    /**
     * The flag selects apply mode (true) or bind mode (false), and the checks stop at the first
     * failure with a toast. Apply mode skips city, cinema and card number, but needs a grade, a
     * non-simple password entered twice identically, a name, an ID number, a phone number and a
     * loaded detail. Bind mode needs city, cinema and card number. It also needs the password
     * unless binding by verify code, and name, ID and phone only when the cinema asks for them or
     * verify-code mode needs the phone. In verify-code mode it also needs the SMS code.
     */
    public boolean checkInputInfoValidity(boolean checkForApply) {
        if (StringUtil.isEmpty(selectCity.get()) && !checkForApply) {
            AndroidUtil.getInstance().showToast(R.string.city_is_null);
            return false;
        } else if (selectCinemaVo == null && !checkForApply) {
            AndroidUtil.getInstance().showToast(R.string.cinema_is_null);
            return false;
        } else if (selectMemberCardGradeVo == null && checkForApply) {
            AndroidUtil.getInstance().showToast(R.string.member_card_grade_is_null);
            return false;
        } else if (AndroidUtil.getInstance().isEmpty(memberCardNum.get()) && !checkForApply) {
            AndroidUtil.getInstance().showToast(R.string.member_card_num_is_empty);
            return false;
        } else if (AndroidUtil.getInstance().isEmpty(password.get()) && (checkForApply || !cardBindByVerfiCode.get())) {
            AndroidUtil.getInstance().showToast(R.string.pass_is_empty);
            return false;
        } else if (checkForApply && AndroidUtil.getInstance().isSimple(password.get())) {
            AndroidUtil.getInstance().showToast(R.string.pass_is_simple);
            return false;
        } else if (checkForApply && AndroidUtil.getInstance().isEmpty(passwordConfirm.get())) {
            AndroidUtil.getInstance().showToast(R.string.pass_is_empty);
            return false;
        } else if (checkForApply && !AndroidUtil.getInstance().checkPassIsSame(password.get(), passwordConfirm.get())) {
            AndroidUtil.getInstance().showToast(R.string.pass_is_not_same);
            return false;
        } else if ((AndroidUtil.getInstance().isEmpty(cardHolderName.get())) && (checkForApply || showMemberName.get())) {
            AndroidUtil.getInstance().showToast(R.string.member_card_name_is_null);
            return false;
        }
        if (checkForApply || (showIdCard.get())) {
            if (AndroidUtil.getInstance().isEmpty(idCardNo.get())) {
                AndroidUtil.getInstance().showToast(R.string.id_card_is_null);
                return false;
            } else if (!AndroidUtil.getInstance().validateIdNumber(idCardNo.get())) {
                AndroidUtil.getInstance().showToast(R.string.id_card_is_error);
                return false;
            }
        }
        // In apply mode, and in verify-code bind mode, the phone number is always checked;
        // otherwise only when the cinema asks for a mobile number.
        if ((checkForApply || (cardBindByVerfiCode.get()) || (showMobile.get())) && !checkPhoneNumValidity()) {
            return false;
        }
        if (AndroidUtil.getInstance().isEmpty(verifiCode.get()) && !checkForApply && cardBindByVerfiCode.get()) {
            AndroidUtil.getInstance().showToast(R.string.verification_code_not_null);
            return false;
        } else if (memberCardPFDVo.get() == null && checkForApply) {
            AndroidUtil.getInstance().showToast(R.string.member_card_grade_info_is_null);
            return false;
        }
        return true;
    }

    /**
     * Unlike onClickGetVerifiCode, this validates the number without trimming it first.
     */
    private boolean checkPhoneNumValidity() {
        if (AndroidUtil.getInstance().isEmpty(phoneNumber.get())) {
            AndroidUtil.getInstance().showToast(R.string.phone_num_is_null);
            return false;
        } else if (!AndroidUtil.getInstance().validateMoblie(phoneNumber.get())) {
            AndroidUtil.getInstance().showToast(R.string.phone_num_is_error);
            return false;
        }
        return true;
    }

    /**
     * With no cinema selected, the earlier canBind and canApply values are kept.
     */
    private void checkIfShowCanBindAndApply() {
        if (selectCinemaVo != null) {
            if (selectCinemaVo.canBindCard()) {
                canBind.set(true);
            } else {
                canBind.set(false);
            }
            canApply.set(selectCinemaVo.canApply());
        }
    }

    /**
     * With no cinema selected, all three extra fields are hidden.
     */
    private void checkIfShowAdditionMessage() {
        if (selectCinemaVo != null && selectCinemaVo.needInputName()) {
            showMemberName.set(true);
        } else {
            showMemberName.set(false);
        }
        if (selectCinemaVo != null && selectCinemaVo.needInputMobile()) {
            showMobile.set(true);
        } else {
            showMobile.set(false);
        }
        if (selectCinemaVo != null && selectCinemaVo.needIdCard()) {
            showIdCard.set(true);
        } else {
            showIdCard.set(false);
        }
    }

    /**
     * No dialog is shown once the activity is finishing, so no dialog is attached to a closing
     * window.
     */
    public void showLoadingDialog(int stringId) {
        if (activity != null && !activity.isFinishing()) {
            DialogManager.getInstance().showLoadingDialog(activity, TicketApplication.getStr(stringId), false);
        }
    }

    /**
     * The value is in seconds and is converted to the CountDownTimer length in milliseconds.
     * Without a value, or when it cannot be parsed, 60000 ms is used. Ticks come every 1000 ms
     * and show whole seconds left, for example 59999 becomes "59s".
     */
    public void startTimer(String smsCodeResendTimeoutSeconds) {
        // Set before the timer starts, so a second tap during the countdown is ignored by
        // onClickGetVerifiCode.
        flag.set(true);
        int timeoutMillis = 1000 * 60;
        if (!StringUtil.isEmpty(smsCodeResendTimeoutSeconds)) {
            try {
                timeoutMillis = Integer.parseInt(smsCodeResendTimeoutSeconds) * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                verifiCodeBun.set(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the flag and restoring the button text lets the user request a new
                // code.
                flag.set(false);
                verifiCodeBun.set(activity.getResources().getString(R.string.obtain_verification_code));
            }
        }.start();
    }


    /**
     * Cancels the pending requests of the three services by classKey.
     */
    private void cancalService() {
        if (memberCardService != null) {
            memberCardService.cancel(classKey);
        }
        if (cinemaService != null) {
            cinemaService.cancel(classKey);
        }
        if (verifyCodeService != null) {
            verifyCodeService.cancel(classKey);
        }
    }

    @Override
    public void destroy() {
        // Cancels pending requests and the countdown before the base class is torn down, so that
        // no callback or onFinish touches the activity after the screen is gone.
        cancalService();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.destroy();
    }
}
