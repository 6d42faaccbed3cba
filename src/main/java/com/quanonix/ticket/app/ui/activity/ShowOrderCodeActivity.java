/*
 * Shows a ticket's pickup code in a popup-style activity driven by an AShowOrderCodePresenter.
 * onCreate binds the views, attaches the presenter with the saved state and launching intent, and
 * asks it for the order. showOrderCode, a view callback, fills the film fields and a one-page
 * pager holding the code and its QR image; close, the other callback, finishes the activity. The
 * three close controls pass NOT_SHOW or CLOSE to the presenter, and onDestroy detaches it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.pInterface.AShowOrderCodePresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.AShowOrderCodePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.adapter.ShowOrderInfoPageAdapter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.BarcodeCreater;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.ArrayList;

public class ShowOrderCodeActivity extends TicketBaseActivity implements AShowOrderCodeVInterface {

    /**
     * Created in init only when null, so calling init again reuses the same presenter and only
     * attaches it anew.
     */
    AShowOrderCodePresenterAbstract aShowOrderCodePresenter;

    @Bind(R.id.take_ticket_tv_title)
    TextView takeTicketTvTitle;
    @Bind(R.id.take_ticket_film_name)
    TextView takeTicketFilmName;
    @Bind(R.id.take_ticket_film_number)
    TextView takeTicketFilmNumber;
    @Bind(R.id.take_ticket_cinema_hall)
    TextView takeTicketCinemaHall;
    @Bind(R.id.take_ticket_play_time)
    TextView takeTicketPlayTime;
    @Bind(R.id.take_ticket_film_style)
    TextView takeTicketFilmStyle;
    @Bind(R.id.take_ticket_film_picture)
    ImageView takeTicketFilmPicture;
    @Bind(R.id.take_ticket_film_info_layout)
    RelativeLayout takeTicketFilmInfoLayout;
    @Bind(R.id.take_ticket_goods_name)
    TextView takeTicketGoodsName;
    @Bind(R.id.take_ticket_goods_number)
    TextView takeTicketGoodsNumber;
    @Bind(R.id.take_ticket_goods2_name)
    TextView takeTicketGoods2Name;
    @Bind(R.id.take_ticket_goods2_number)
    TextView takeTicketGoods2Number;
    @Bind(R.id.take_ticket_goods_more_tips)
    TextView takeTicketGoodsMoreTips;
    @Bind(R.id.take_ticket_goods_total_tips)
    TextView takeTicketGoodsTotalTips;
    @Bind(R.id.take_ticket_goods_picture)
    ImageView takeTicketGoodsPicture;
    @Bind(R.id.take_ticket_goods_info_layout)
    RelativeLayout takeTicketGoodsInfoLayout;
    @Bind(R.id.viewpager_code)
    ViewPager viewpagerCode;
    @Bind(R.id.layout_bottom_circle)
    LinearLayout layoutBottomCircle;
    @Bind(R.id.layout_code_info)
    RelativeLayout layoutCodeInfo;
    @Bind(R.id.ic_close_dialog)
    ImageView icCloseDialog;
    @Bind(R.id.take_ticket_btn_close)
    Button btnClose;
    @Bind(R.id.take_ticket_btn_get_later)
    Button btnGetLater;
    @Bind(R.id.take_ticket_iv_close)
    IconfontTextView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since every binding here is required and
        // fails if its view is not yet in the layout.
        setContentView(R.layout.popup_take_ticket_dialog);
        ButterKnife.bind(this);
        init(savedInstanceState, getIntent());
        // The order is asked for only when attachView kept the screen open.
        if (!isFinishing())
            aShowOrderCodePresenter.showOrderCode();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public void init(Bundle savedInstanceState, Intent intent) {
        if (aShowOrderCodePresenter == null)
            aShowOrderCodePresenter = new AShowOrderCodePresenter();
        // Passes the saved state and launching intent straight to attachView; onCreate checks
        // isFinishing right after this returns.
        aShowOrderCodePresenter.attachView(this, savedInstanceState, intent);
    }

    public void initView() {

    }

    public void initListener() {

    }

    @Override
    public void showOrderCode(OrderInfoVo orderInfoVo) {
        // Fills the layout as ShowOrderInfoDialog does: the film and its show, then one page with
        // the ticket pickup code and its QR code. No goods are shown here.
        TicketOrderInfoVo ticketInfo = orderInfoVo.getTicketOrderInfo();
        // Film fields are filled only when the order has ticket info; otherwise they keep what the
        // layout defines. Example: count 2 and seats "5排3座|5排4座" give "(2张) 5排3座 5排4座", and
        // language EN with vision 3D give "(EN3D)" with no separator.
        if (ticketInfo != null) {
            takeTicketFilmName.setText(ticketInfo.getFilmName());
            takeTicketFilmNumber.setText("(" + ticketInfo.getTicketCount() + "张) " + ticketInfo.getSeatName().replace("|", " "));
            // Cinema name goes through regexName with 20, and the hall name is appended right
            // after it with no space.
            takeTicketCinemaHall.setText(StringUtil.regexName(orderInfoVo.getCinemaName(), 20) + ticketInfo.getHallName());
            takeTicketPlayTime.setText(DateUtil.getMovieTimeFormatStr(ticketInfo.getShowTime()) + " - " + DateUtil.getMovieTimeFormatStr(ticketInfo.getEndTime()));
            takeTicketFilmStyle.setText("(" + ticketInfo.getFilmLang() + ticketInfo.getFilmVision() + ")");
        }
        // Goods are always hidden; the bottom circle row becomes INVISIBLE, which unlike GONE
        // keeps its space in the layout.
        takeTicketGoodsInfoLayout.setVisibility(View.GONE);
        layoutBottomCircle.setVisibility(View.INVISIBLE);
        ArrayList<View> pages = new ArrayList<View>();
        // At most one page is made; with an empty ticket code the pager gets an adapter over an
        // empty list.
        if (!StringUtil.isEmpty(orderInfoVo.getTicketCode())) {
            // Inflated against the pager with attachToRoot false, so the pager's layout params
            // apply but the inflate itself does not attach the page.
            View page = LayoutInflater.from(this).inflate(R.layout.item_take_ticket_details, viewpagerCode, false);
            ((TextView) page.findViewById(R.id.take_ticket_title)).setText(R.string.ticket_code);
            ((TextView) page.findViewById(R.id.take_ticket_code)).setText(StringUtil.regexCode(orderInfoVo.getTicketCode()));
            ((ImageView) page.findViewById(R.id.take_ticket_qrcode)).setImageBitmap(BarcodeCreater.Create2DCode(orderInfoVo.getTicketCode()));
            pages.add(page);
        }
        viewpagerCode.setAdapter(new ShowOrderInfoPageAdapter(pages));
    }

    @Override
    public void close() {
        // Ends the activity; onDestroy then detaches the presenter.
        finish();
    }

    @OnClick(R.id.take_ticket_btn_close)
    public void onClickCloseTipsBtn() {
        // This button passes NOT_SHOW. The "get later" button and the close icon both pass CLOSE,
        // so they share the same outcome.
        aShowOrderCodePresenter.close(AShowOrderCodePresenter.NOT_SHOW);
    }

    @OnClick(R.id.take_ticket_btn_get_later)
    public void onClickGetLaterBtn() {
        aShowOrderCodePresenter.close(AShowOrderCodePresenter.CLOSE);
    }

    @OnClick(R.id.take_ticket_iv_close)
    public void onClickCloseBtn() {
        aShowOrderCodePresenter.close(AShowOrderCodePresenter.CLOSE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches with false after super.onDestroy; the null check covers a presenter that was
        // never created.
        if (aShowOrderCodePresenter != null)
            aShowOrderCodePresenter.detachView(false);
    }
}
