/*
 * Exercises the member-card flows end to end with Robolectric: the account's card list and card
 * code, the password dialog and remembering the password, binding a card by password or by SMS
 * code, the card detail with its records and coupons, unbinding, changing the password,
 * recharging, applying for a card and the mall's cards for sale. Every test starts logged in with
 * a card on the main activity. Screens are followed by checking and launching the Intent each one
 * started, and the answers of picker screens are handed back by hand. What the server holds is
 * checked through the app's MemberCardService, and the SMS test reads the code from the server's
 * log.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vm.AMemberCardListVM;
import com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCityActivity;
import com.quanonix.ticket.app.ui.activity.CardSupportCinemaListActivity;
import com.quanonix.ticket.app.ui.activity.CouponListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardBindActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardDetailActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRecharegeActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRechargeSuccessActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRecordActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.SelectItemActivity;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.databinding.ListitemMemberCardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member cards: list, buy, bind, detail, recharge, records, password — from the My and Mall tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MemberCardJobTest {

    /**
     * The main activity opened in setUp; the helpers open the My and mall tabs through it.
     */
    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
        main = AppHarness.startMain();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    @Test
    public void myCardsShowBalanceAndOpenTheDetailAfterThePassword() throws Exception {
        MemberCardListActivity list = openMyCards();
        AppHarness.screenshot(list, "MemberCard-01-my-cards");
        ListView cards = list.binding.amclMemberCardList;
        assertEquals(2, cards.getAdapter().getCount()); // the login card, then the bind footer
        View row = cards.getChildAt(0);
        assertTrue(AppHarness.texts(row).contains("8800001"));
        assertTrue(AppHarness.texts(row).contains("￥500"));
        assertTrue(AppHarness.texts(row).contains("正常"));

        // the card's code: a bar code and a QR code of its number
        ((ListitemMemberCardBinding) DataBindingUtil.getBinding(row)).lmcMemberCode.performClick();
        AppHarness.waitUntil("the code dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.viewpager_code) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_barcode) != null);
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.texts(code.getWindow().getDecorView()).contains("8800 001")); // shown in groups of four
        assertNotNull(((ImageView) code.findViewById(R.id.iv_barcode)).getDrawable());
        assertNotNull(((ImageView) code.findViewById(R.id.iv_decode)).getDrawable());
        AppHarness.screenshot(list, "MemberCard-01b-card-code");
        code.dismiss();

        // Passing true ticks the remember box, which the second half of this test relies on.
        MemberCardDetailActivity detail = openCard(list, "123456", true);
        AppHarness.screenshot(detail, "MemberCard-02-detail");
        assertEquals("￥500", detail.binding.acmdBalanceTv.getText().toString());
        assertEquals("储值卡", detail.binding.amcdMemberCardTypeTv.getText().toString());
        assertEquals("120", detail.binding.acmdPoint.getText().toString());
        detail.finish();
        list.finish();

        // the password was remembered: on the list's next opening a tap opens the card at once
        long asked = passwordDialogsShown();
        MemberCardListActivity again = openMyCards();
        ListView cardsAgain = again.binding.amclMemberCardList;
        cardsAgain.performItemClick(cardsAgain.getChildAt(0), 0, 0);
        follow(again, MemberCardDetailActivity.class);
        assertEquals(asked, passwordDialogsShown());
    }

    @Test
    public void aWrongCardPasswordIsRefusedAndAskedAgain() throws Exception {
        MemberCardListActivity list = openMyCards();
        ListView cards = list.binding.amclMemberCardList;
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        Dialog first = AppHarness.awaitDialog(R.id.impl_password);
        ((EditText) first.findViewById(R.id.impl_password)).setText("000000");
        AppHarness.waitUntil("the password asked again", () -> ShadowDialog.getLatestDialog() != first
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.impl_password) != null);
        assertEquals("会员卡密码错误", AppHarness.toast());
        // No screen was started, so the detail did not open.
        assertTrue(shadowOf(list).peekNextStartedActivity() == null);
    }

    @Test
    public void bindACardOfAnotherCinemaWithItsPassword() throws Exception {
        MemberCardListActivity list = openMyCards();
        MemberCardBindActivity bind = openBind(list, "星光影城(徐家汇店)");
        bind.binding.amcbMemberCardNum.setText("8800002");
        bind.binding.amcbPassword.setText("111111");
        // The view the tests use to submit a bind; the first try has a wrong password, so the
        // screen must stay open.
        bound(bind.binding, 23).performClick();
        AppHarness.waitUntil("the refusal", () -> "会员卡密码错误".equals(AppHarness.toast()));
        assertTrue(!bind.isFinishing());

        bind.binding.amcbPassword.setText("654321");
        AppHarness.screenshot(bind, "MemberCard-03-bind");
        bound(bind.binding, 23).performClick();
        // The right password binds the card and closes the bind screen.
        AppHarness.waitUntil("the bind", bind::isFinishing);
        list.finish();
        MemberCardListActivity again = openMyCards();
        ListView cards = again.binding.amclMemberCardList;
        // Three rows: the login card, the new card and the bind footer.
        AppHarness.waitUntil("two cards", () -> cards.getAdapter().getCount() == 3);
        assertTrue(myCardNumbers().contains("8800002"));
    }

    @Test
    public void cardDetailShowsRecordsAndCouponsAndUnbinds() throws Exception {
        MemberCardListActivity list = openMyCards();
        MemberCardDetailActivity detail = openCard(list, "123456", false);

        detail.binding.acmdRechargeConsumeRecordLayout.performClick();
        MemberCardRecordActivity records = follow(detail, MemberCardRecordActivity.class);
        ListView charged = records.binding.amcrRechargeRecordList;
        AppHarness.waitUntil("the recharge records", () -> charged.getAdapter() != null && charged.getAdapter().getCount() > 0);
        AppHarness.screenshot(records, "MemberCard-04-records");
        // The recharge page comes first and must list the 200.00 recharge.
        assertTrue(AppHarness.texts(charged).contains("充值200.00元"));
        // the switcher shows one page at a time: recharges first, the card's spending on its button
        assertTrue(records.binding.amcrViewSwitch.getCurrentView() == records.binding.amcrRechargeLayout);
        records.binding.amcrConsumptionBt.performClick();
        assertTrue(records.binding.amcrViewSwitch.getCurrentView() == records.binding.amcrConsumerLayout);
        ListView spent = records.binding.amcrConsumerRecordList;
        AppHarness.waitUntil("the card's spending", () -> spent.getAdapter() != null && spent.getAdapter().getCount() > 0);
        // Exactly one spending record is expected for the card.
        assertEquals(1, spent.getAdapter().getCount());

        detail.binding.acmdCouponLayout.performClick();
        CouponListActivity coupons = follow(detail, CouponListActivity.class);
        // Only the coupon code's prefix is matched, so the rest of the code may be any value.
        AppHarness.waitUntil("the card's coupons", () -> AppHarness.texts(coupons.getWindow().getDecorView()).contains("10元观影券  CP10-"));
        AppHarness.screenshot(coupons, "MemberCard-05-coupons");

        detail.binding.acmdUnbindLayout.performClick();
        // The unbind asks for confirmation in a dialog, whose button is found by its text.
        AppHarness.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppHarness.waitUntil("the unbind", detail::isFinishing);
        assertEquals("解绑成功", AppHarness.toast());
        // The server no longer lists any card for the account.
        assertTrue(myCardNumbers().isEmpty());

        // back on the list, which reloads: only the bind footer is left
        ((AMemberCardListVM) list.getVm()).getMemberCards();
        AppHarness.waitUntil("the unbound card gone", () -> list.binding.amclMemberCardList.getAdapter().getCount() == 1);
    }

    @Test
    public void changeTheCardPassword() throws Exception {
        MemberCardListActivity list = openMyCards();
        MemberCardDetailActivity detail = openCard(list, "123456", false);
        detail.binding.acmdModifyPwd.performClick();
        ModifyPasswordActivity modify = follow(detail, ModifyPasswordActivity.class);
        // A wrong old password is refused and the screen stays open; the new password is the same
        // in both fields, so only the old one is at fault.
        modify.binding.editOldPassword.setText("111111");
        modify.binding.editNewPassword.setText("258147");
        modify.binding.editEnsureNewPassword.setText("258147");
        modify.binding.btnModifyPass.performClick();
        AppHarness.waitUntil("the refusal", () -> "原密码错误".equals(AppHarness.toast()));
        assertTrue(!modify.isFinishing());

        modify.binding.editOldPassword.setText("123456");
        AppHarness.screenshot(modify, "MemberCard-06-password");
        modify.binding.btnModifyPass.performClick();
        AppHarness.waitUntil("the change", modify::isFinishing);
        detail.finish();
        list.finish();

        // the old password opens the card no more, the new one does
        MemberCardListActivity again = openMyCards();
        ListView cards = again.binding.amclMemberCardList;
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        ((EditText) AppHarness.awaitDialog(R.id.impl_password).findViewById(R.id.impl_password)).setText("123456");
        AppHarness.waitUntil("the refusal", () -> "会员卡密码错误".equals(AppHarness.toast()));
        // The new password then opens the card's detail.
        openCard(again, "258147", false);
    }

    @Test
    public void rechargeMakesAnUnpaidOrderAndTheBalanceStays() throws Exception {
        MemberCardListActivity list = openMyCards();
        MemberCardDetailActivity detail = openCard(list, "123456", false);
        detail.binding.amcdRechargeBt.performClick();
        MemberCardRecharegeActivity recharge = follow(detail, MemberCardRecharegeActivity.class);
        ListView tools = recharge.binding.amcrPayMethodList;
        AppHarness.waitUntil("the pay tools", () -> tools.getAdapter() != null && tools.getChildCount() > 0);
        // The first preset amount shows 200, the least recharge for the card's grade, so typing
        // 100 is refused.
        assertEquals("200元", recharge.binding.amcrMoneyBt1.getText().toString()); // the grade's least recharge
        recharge.binding.amcrInputMoney.setText("100");
        recharge.binding.amcrEnsureBt.performClick();
        AppHarness.waitUntil("the refusal", () -> AppHarness.toast() != null);
        assertEquals("充值金额低于最低充值金额", AppHarness.toast());

        // The second preset amount is taken; the pay answer is a cancelled payment, after which no
        // recharge success screen may be next.
        recharge.binding.amcrMoneyBt2.performClick();
        AppHarness.screenshot(recharge, "MemberCard-07-recharge");
        recharge.binding.amcrEnsureBt.performClick();
        AppHarness.waitUntil("the pay answer", () -> "已取消支付宝支付".equals(AppHarness.toast()));
        assertTrue(shadowOf(recharge).peekNextStartedActivity() == null
                || !MemberCardRechargeSuccessActivity.class.getName().equals(
                        shadowOf(recharge).peekNextStartedActivity().getComponent().getClassName()));
        recharge.finish();
        ((MemberCardDetailVM) detail.getVm()).refreshDetail();
        AppHarness.waitUntil("the card again", () -> "￥500".equals(detail.binding.acmdBalanceTv.getText().toString()));
    }

    @Test
    public void reloadingTheCardDetailClosesItsLoadingDialog() throws Exception {
        MemberCardDetailActivity detail = openCard(openMyCards(), "123456", false);
        ((MemberCardDetailVM) detail.getVm()).refreshDetail();
        // refreshDetail shows a loading dialog at once, which must close when the reload answers.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppHarness.waitUntil("the loading dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("￥500", detail.binding.acmdBalanceTv.getText().toString());
    }

    @Test
    public void aDigitTypedBeforeThePointOfAnAmountWithCentsIsKept() throws Exception {
        MemberCardListActivity list = openMyCards();
        MemberCardDetailActivity detail = openCard(list, "123456", false);
        detail.binding.amcdRechargeBt.performClick();
        MemberCardRecharegeActivity recharge = follow(detail, MemberCardRecharegeActivity.class);
        ListView tools = recharge.binding.amcrPayMethodList;
        AppHarness.waitUntil("the pay tools", () -> tools.getAdapter() != null && tools.getChildCount() > 0);
        recharge.binding.amcrInputMoney.setText("50.50");
        // Inserting 2 at the start of 50.50 must give 250.50: a digit placed before the point is
        // kept when the amount already has two decimals.
        recharge.binding.amcrInputMoney.getText().insert(0, "2");
        assertEquals("250.50", recharge.binding.amcrInputMoney.getText().toString());
        recharge.binding.amcrEnsureBt.performClick();
        AppHarness.waitUntil("the pay answer", () -> "已取消支付宝支付".equals(AppHarness.toast()));
    }

    @Test
    public void applyForACardOfAChosenGradeMakesACardOrderThatStaysUnpaid() throws Exception {
        MemberCardListActivity list = openMyCards();
        AppHarness.clickText(list.getWindow().getDecorView(), "办理会员卡");
        MemberCardApplyActivity apply = follow(list, MemberCardApplyActivity.class);
        apply.binding.mcaTypeLayout.performClick();
        Intent gradesIntent = AppHarness.nextStarted(apply);
        assertEquals(SelectItemActivity.class.getName(), gradesIntent.getComponent().getClassName());
        SelectItemActivity grades = AppHarness.launch(gradesIntent);
        ListView items = grades.binding.asiList;
        AppHarness.waitUntil("the grades", () -> items.getChildCount() > 0);
        assertEquals(3, items.getAdapter().getCount());
        // Taps the grade row, and returnResult hands the picker's answer back to the apply screen.
        clickRow(items, v -> AppHarness.texts(v).contains("银卡(95折)"));
        returnResult(apply, gradesIntent, grades);
        // The apply screen is ready once the grade's costs carry a card number.
        AppHarness.waitUntil("the grade's costs", () -> apply.vm.memberCardPFDVo.get() != null
                && apply.vm.memberCardPFDVo.get().getCardNumber() != null);

        apply.binding.mcaName.setText("李雷");
        apply.binding.mcaId.setText("11010519491231002X");
        apply.binding.mcaPhone.setText("13900000009");
        apply.binding.mcaPassEtv.setText("258147");
        // The confirmation differs from the password in its last two digits, so applying is
        // refused with a toast and nothing is started.
        apply.binding.mcaEnsurePassEtv.setText("258174");
        apply.binding.mcaEnsure.performClick();
        assertEquals("两次输入的密码不一致", AppHarness.toast());
        assertTrue(shadowOf(apply).peekNextStartedActivity() == null);
        apply.binding.mcaEnsurePassEtv.setText("258147");
        AppHarness.screenshot(apply, "MemberCard-08-apply");
        apply.binding.mcaEnsure.performClick();

        MemberCardConfirmOrderActivity confirm = follow(apply, MemberCardConfirmOrderActivity.class);
        ListView tools = confirm.binding.amccoPayMethodList;
        AppHarness.waitUntil("the pay tools", () -> tools.getAdapter() != null && tools.getChildCount() > 0);
        // The first pay tool is chosen; mboundView10 is the view the tests use to submit the card
        // order.
        tools.performItemClick(tools.getChildAt(0), 0, 0);
        AppHarness.screenshot(confirm, "MemberCard-09-confirm");
        bound(confirm.binding, 10).performClick();
        AppHarness.waitUntil("the pay answer", () -> "已取消支付宝支付".equals(AppHarness.toast()));
        // The payment was cancelled and the confirm screen stays open.
        assertTrue(!confirm.isFinishing());

        // unpaid: no card was issued
        confirm.finish();
        apply.finish();
        list.finish();
        MemberCardListActivity again = openMyCards();
        // Still the login card and the bind footer only.
        assertEquals(2, again.binding.amclMemberCardList.getAdapter().getCount());
    }

    @Test
    public void cardsForSaleFromTheMallShowTheirRightsAndCinemasAndLeadToBuying() throws Exception {
        RecyclerView mall = openMallCards();
        AppHarness.screenshot(main, "MemberCard-10-mall");
        View card = AppHarness.withText(mall, "持卡购票享9折优惠");
        // Walks up from the text to the mall row that holds it, the direct child of the
        // RecyclerView, and taps that row.
        while (card.getParent() != mall) {
            card = (View) card.getParent();
        }
        assertTrue(clickable(card));
        MemberCardIntroActivity intro = follow(main, MemberCardIntroActivity.class);
        AppHarness.waitUntil("the card's rights", () -> AppHarness.withText(intro.getWindow().getDecorView(), "持卡购票享9折优惠") != null);
        AppHarness.screenshot(intro, "MemberCard-11-intro");

        // Tapping the title of the cinema section opens the list of cinemas the card is valid at.
        assertTrue(clickable(intro.binding.iCinemaListTitle.getRoot()));
        CardSupportCinemaListActivity where = follow(intro, CardSupportCinemaListActivity.class);
        ListView cinemas = where.binding.lvCinemas;
        AppHarness.waitUntil("the card's cinemas", () -> cinemas.getChildCount() > 0);
        AppHarness.screenshot(where, "MemberCard-12-card-cinemas");
        assertEquals(2, cinemas.getAdapter().getCount());
        assertTrue(AppHarness.texts(cinemas).contains("星光影城(徐家汇店)"));

        // buying asks for the card's protocol first
        intro.binding.btnBuyNow.performClick();
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.texts(protocol.getWindow().getDecorView()).contains("会员卡仅限本人使用"));
        // Accepting the protocol does not open the apply screen by itself; the second tap on
        // buy-now does.
        protocol.findViewById(R.id.btn_confirm).performClick();
        intro.binding.btnBuyNow.performClick();
        MemberCardApplyActivity apply = follow(intro, MemberCardApplyActivity.class);
        AppHarness.waitUntil("the grade's costs", () -> apply.vm.memberCardPFDVo.get() != null
                && apply.vm.memberCardPFDVo.get().getCardNumber() != null);
        // The apply screen starts with the grade of the card tapped in the mall.
        assertEquals("金卡(9折)", apply.vm.selectGrade.get());
    }

    @Test
    public void aCardsTwoCinemasAreShownOneUnderTheOther() throws Exception {
        CinemaMo first = new CinemaMo(), second = new CinemaMo();
        first.cinemaName = "星光影城(人民广场店)";
        first.address = "人民大道1号";
        second.cinemaName = "星光影城(徐家汇店)";
        second.address = "漕溪北路2号";
        // showCinemas is given a bare vertical LinearLayout set as the main activity's content,
        // and the expected string is the shown texts in tree order, each followed by "|": the
        // first cinema's name and address, then the second's.
        LinearLayout layout = new LinearLayout(main);
        layout.setOrientation(LinearLayout.VERTICAL);
        main.setContentView(layout);
        BindUtil.showCinemas(layout, Arrays.asList(new CinemaVo(first), new CinemaVo(second)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("星光影城(人民广场店)|人民大道1号|星光影城(徐家汇店)|漕溪北路2号|", AppHarness.texts(layout));
    }

    @Test
    public void aFreeCardBoughtFromTheCardsForSaleIsIssuedAtOnce() throws Exception {
        RecyclerView mall = openMallCards();
        // the mall shows two cards of three; its last "more" row opens the cards for sale
        View more = null;
        // The last row whose texts contain the more label is the one kept.
        for (int i = 0; i < mall.getChildCount(); i++) {
            if (AppHarness.texts(mall.getChildAt(i)).contains("查看更多")) {
                more = mall.getChildAt(i);
            }
        }
        assertNotNull(more);
        assertTrue(clickable(more));
        MemberCardListActivity forSale = follow(main, MemberCardListActivity.class);
        ListView cards = forSale.binding.amclMemberCardList;
        AppHarness.waitUntil("the cards for sale", () -> cards.getAdapter() != null && cards.getChildCount() > 2);
        AppHarness.screenshot(forSale, "MemberCard-13-for-sale");
        // Three cards for sale and no bind footer.
        assertEquals(3, cards.getAdapter().getCount()); // no bind footer here
        clickRow(cards, v -> AppHarness.texts(v).contains("免费开卡，持卡积分"));
        MemberCardIntroActivity intro = follow(forSale, MemberCardIntroActivity.class);
        AppHarness.waitUntil("the card's rights", () -> AppHarness.withText(intro.getWindow().getDecorView(), "免费开卡，持卡积分") != null);
        intro.binding.btnBuyNow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        intro.binding.btnBuyNow.performClick();

        MemberCardApplyActivity apply = follow(intro, MemberCardApplyActivity.class);
        AppHarness.waitUntil("the grade's costs", () -> apply.vm.memberCardPFDVo.get() != null
                && apply.vm.memberCardPFDVo.get().getCardNumber() != null);
        // The card number the apply screen offers is kept so the new card can be found in the list
        // later.
        String number = apply.vm.memberCardPFDVo.get().getCardNumber();
        apply.binding.mcaName.setText("韩梅梅");
        apply.binding.mcaId.setText("11010519491231002X");
        apply.binding.mcaPhone.setText("13900000008");
        apply.binding.mcaPassEtv.setText("369258");
        apply.binding.mcaEnsurePassEtv.setText("369258");
        apply.binding.mcaEnsure.performClick();
        MemberCardConfirmOrderActivity confirm = follow(apply, MemberCardConfirmOrderActivity.class);
        ListView tools = confirm.binding.amccoPayMethodList;
        AppHarness.waitUntil("the pay tools", () -> tools.getAdapter() != null && tools.getChildCount() > 0);
        tools.performItemClick(tools.getChildAt(0), 0, 0);
        bound(confirm.binding, 10).performClick();
        // This card needs no payment: the confirm screen finishes and the success toast shows.
        AppHarness.waitUntil("the card issued", confirm::isFinishing);
        assertEquals("开卡成功", AppHarness.toast());

        forSale.finish();
        MemberCardListActivity mine = openMyCards();
        ListView myCards = mine.binding.amclMemberCardList;
        // Three rows now: the login card, the new card and the footer.
        AppHarness.waitUntil("the new card", () -> myCards.getAdapter().getCount() == 3 && myCards.getChildCount() > 2);
        assertTrue(AppHarness.texts(myCards).contains(number));
    }

    @Test
    public void bindACardWithAnSmsCodeWhereTheCinemaAsksForOne() throws Exception {
        List<String> sent = new ArrayList<>();
        // Collects the code from each log record of an SMS sent to card 8800003; the regex keeps
        // the run of digits after the code label.
        Handler sms = new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (record.getMessage().startsWith("SMS to 8800003")) {
                    sent.add(record.getMessage().replaceAll(".*验证码是 (\\d+).*", "$1"));
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Added to the logger named TicketServer and removed in finally, so it does not stay
        // attached for later tests.
        Logger.getLogger("TicketServer").addHandler(sms);
        try {
            MemberCardListActivity list = openMyCards();
            MemberCardBindActivity bind = openBind(list, "星光影城(王府井店)");
            // The chosen cinema binds by SMS code, as the view model's flag shows.
            assertTrue(bind.vm.cardBindByVerfiCode.get());
            bind.binding.amcbMemberCardNum.setText("8800003");
            // mboundView18 is the phone field, 22 the send-code button and 21 the code field; the
            // binding has no public field for any of them.
            EditText phone = (EditText) bound(bind.binding, 18);
            phone.setText("13800000009");
            bound(bind.binding, 22).performClick();
            // A phone that differs from the card's stored phone is refused and no SMS is logged.
            AppHarness.waitUntil("the refusal", () -> "手机号与会员卡预留手机号不一致".equals(AppHarness.toast()));
            assertTrue(sent.isEmpty());

            phone.setText("13800000003");
            bound(bind.binding, 22).performClick();
            // Waits for exactly one logged code, which is then typed into the code field.
            AppHarness.waitUntil("the SMS code", () -> sent.size() == 1);
            ((EditText) bound(bind.binding, 21)).setText(sent.get(0));
            AppHarness.screenshot(bind, "MemberCard-14-bind-sms");
            bound(bind.binding, 23).performClick();
            AppHarness.waitUntil("the bind", bind::isFinishing);
            assertEquals("绑定成功", AppHarness.toast());
            assertTrue(myCardNumbers().contains("8800003"));
        } finally {
            Logger.getLogger("TicketServer").removeHandler(sms);
        }
    }

    // ---------------------------------------------------------------------------------------

    /** My tab → VIP cards: the list of the account's cards. */
    private MemberCardListActivity openMyCards() throws Exception {
        // Tab index 3 is the My tab; its card row appears once the tab has loaded.
        main.binding.layoutTabHost.getChildAt(3).performClick();
        AppHarness.waitUntil("the My tab", () -> main.findViewById(R.id.fu_user_member_card_layout) != null);
        main.findViewById(R.id.fu_user_member_card_layout).performClick();
        MemberCardListActivity list = follow(main, MemberCardListActivity.class);
        ListView cards = list.binding.amclMemberCardList;
        // Ready when the adapter holds more than the footer and more than one row is laid out, so
        // getChildAt(0) is a card.
        AppHarness.waitUntil("my cards", () -> cards.getAdapter() != null && cards.getAdapter().getCount() > 1
                && cards.getChildCount() > 1);
        return list;
    }

    /** The mall tab, scrolled to its end once its cards show (the cards come after the goods). */
    private RecyclerView openMallCards() throws InterruptedException {
        main.binding.layoutTabHost.getChildAt(1).performClick();
        RecyclerView mall = (RecyclerView) main.findViewById(R.id.mf_recycle);
        // Scrolls to the last item on each poll, as the cards come after the goods and are found
        // only once laid out.
        AppHarness.waitUntil("the mall's cards", () -> {
            if (mall.getAdapter() != null && mall.getAdapter().getItemCount() > 0) {
                mall.scrollToPosition(mall.getAdapter().getItemCount() - 1);
            }
            return AppHarness.withText(mall, "持卡购票享9折优惠") != null;
        });
        return mall;
    }

    /** Taps the first card of the list and types its password; returns the detail screen it opens. */
    private MemberCardDetailActivity openCard(MemberCardListActivity list, String password, boolean remember)
            throws Exception {
        ListView cards = list.binding.amclMemberCardList;
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        Dialog pass = AppHarness.awaitDialog(R.id.impl_password);
        if (remember) {
            pass.findViewById(R.id.impl_check_text).performClick();
        }
        ((EditText) pass.findViewById(R.id.impl_password)).setText(password);
        // Typing the password makes the app check it, and a right one starts the detail screen.
        return follow(list, MemberCardDetailActivity.class);
    }

    /** The list's footer → the bind screen, with the city and cinema of the card chosen. */
    private MemberCardBindActivity openBind(MemberCardListActivity list, String cinemaName) throws Exception {
        ListView cards = list.binding.amclMemberCardList;
        // The last laid-out row is the bind footer.
        cards.getChildAt(cards.getChildCount() - 1).performClick();
        MemberCardBindActivity bind = follow(list, MemberCardBindActivity.class);
        // mboundView1 opens the city picker.
        bound(bind.binding, 1).performClick();
        Intent cityIntent = AppHarness.nextStarted(bind);
        assertEquals(CardLoginSelectCityActivity.class.getName(), cityIntent.getComponent().getClassName());
        CardLoginSelectCityActivity city = AppHarness.launch(cityIntent);
        ListView cities = city.binding.selectCityLv;
        AppHarness.waitUntil("the cities", () -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        // The city comes from the cinema name: Beijing for the 王府井 cinema, Shanghai for any other.
        clickRow(cities, v -> AppHarness.texts(v).contains(cinemaName.contains("王府井") ? "北京" : "上海"));
        returnResult(bind, cityIntent, city);
        // Once the city's answer is handed back, the bind screen starts the cinema picker on its
        // own.
        Intent cinemaIntent = AppHarness.nextStarted(bind);
        assertEquals(CardLoginSelectCinemaActivity.class.getName(), cinemaIntent.getComponent().getClassName());
        CardLoginSelectCinemaActivity cinema = AppHarness.launch(cinemaIntent);
        ListView cinemas = cinema.binding.listviewOptions;
        AppHarness.waitUntil("the cinemas", () -> cinemas.getChildCount() > 0);
        clickRow(cinemas, v -> AppHarness.texts(v).contains(cinemaName));
        returnResult(bind, cinemaIntent, cinema);
        // Done when the bind screen's view model holds the chosen cinema's name.
        AppHarness.waitUntil("the chosen cinema", () -> cinemaName.equals(bind.vm.selectCinema.get()));
        return bind;
    }

    private static long passwordDialogsShown() {
        // Counts every dialog shown so far that holds a password field.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.impl_password) != null).count();
    }

    @SuppressWarnings("unchecked")
    private static <A extends Activity> A follow(Activity from, Class<A> to) throws Exception {
        // Checks that the next Intent started from the given screen targets the given class, then
        // launches it; the unchecked cast matches the class just checked.
        Intent next = AppHarness.nextStarted(from);
        assertEquals(to.getName(), next.getComponent().getClassName());
        return (A) AppHarness.launch(next);
    }

    /** Hands what a finished screen answers back to the screen that started it for a result. */
    private static void returnResult(Activity parent, Intent started, Activity child) throws InterruptedException {
        // Waits for the child to finish, hands its result code and Intent to the parent as the
        // answer to the started Intent, then runs the main looper so the parent's handling of the
        // result is done.
        AppHarness.waitUntil(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the first row of a list whose view matches, as a finger would (the row's own listener or the list's). */
    private static void clickRow(ListView list, Predicate<View> which) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (which.test(row)) {
                // When neither the row nor a view under it took the tap, the list's own item click
                // runs instead; its position adds the first visible position, since i counts only
                // laid-out rows.
                if (!clickable(row)) {
                    int pos = list.getFirstVisiblePosition() + i;
                    list.performItemClick(row, pos, list.getAdapter().getItemId(pos));
                }
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no such row");
    }

    /** Taps the view or the first view under it that takes taps; whether one did. */
    private static boolean clickable(View v) {
        View target = AppHarness.clickable(v);
        // performClick returns true only when a click listener ran, so false means nothing handled
        // the tap.
        return target != null && target.performClick();
    }

    /** The numbers of the account's cards, as the server tells them through the app's MemberCardService. */
    private static List<String> myCardNumbers() throws InterruptedException {
        MemberCardService service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        List<String> numbers = new ArrayList<>();
        boolean[] done = new boolean[1];
        // The listener fills the numbers and then sets done, which the wait below polls; a failed
        // call leaves done false.
        service.getMemberCards(1, null, new MtopDefaultLResultListener<List<MemberCardMo>>() {
            @Override
            public void onSuccess(List<MemberCardMo> cards) {
                for (MemberCardMo card : cards) {
                    numbers.add(card.cardNumber);
                }
                done[0] = true;
            }
        });
        AppHarness.waitUntil("the account's cards", () -> done[0]);
        return numbers;
    }

    /** A view of a binding that has no public field (the generated mboundViewN). */
    private static View bound(Object binding, int n) throws Exception {
        // Reads the private field mboundViewN by reflection; n is the generated index of a view
        // that has no id, so a change to the layout can shift it.
        return (View) AppHarness.field(binding, "mboundView" + n);
    }
}
