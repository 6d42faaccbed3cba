/*
 * A full-width dialog that tells the logged-in user their film is about to start, showing film and
 * snack details plus swipeable QR-code pages for the ticket confirmation id and the snack pick-up
 * code. Callers construct it, call setData and setDailogCallBack, then show it, because onCreate
 * builds everything from orderAboutBeginMo in a single pass. initFilmMsg and initGoodsMsg each
 * inflate one code page into viewContainter and draw its QR bitmap through initDecode; the pager
 * adapter wraps that list, and the page listener swaps the film and goods panels and the indicator
 * dots. Every button and the back key notify the callback, and the close button also stores the
 * confirmation id through StorageHelper.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.adapter.ShowOrderInfoPageAdapter;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.BarcodeCreater;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;

/**
 * 自定义上映任务提示
 */
public class ShowOrderInfoDialog extends Dialog {
    private static final String TAG = ShowOrderInfoDialog.class.getSimpleName();
    /**
     * Holds the bitmap being replaced inside initDecode until its successor is on screen, then it
     * is recycled and cleared.
     */
    private Bitmap oldBitmap;
    private Context context;
    /**
     * Read only during onCreate, so data set after show has no effect; onClick dereferences it
     * without a check, so it must be non-null by the time a button is tapped.
     */
    private OrderAboutBeginMo orderAboutBeginMo;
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
    @Bind(R.id.take_ticket_btn_close)
    Button takeTicketBtnClose;
    @Bind(R.id.take_ticket_btn_get_later)
    Button takeTicketBtnGetLater;
    @Bind(R.id.take_ticket_iv_close)
    View takeTicketIvClose;
    /**
     * Pages for the pager: the ticket-code page comes first when a confirmation id exists, then
     * the goods-code page, so with no confirmation id the goods page sits at index 0.
     */
    private ArrayList<View> viewContainter = new ArrayList<View>();
    private ShowOrderInfoPageAdapter adapter;
    /**
     * QR bitmaps by slot: 0 for the ticket code, 1 for the pick-up code, padded with nulls so slot
     * 1 can be filled on its own.
     */
    private ArrayList<Bitmap> decodeBitmaps = new ArrayList<Bitmap>();
    private CustomDialogCallBack customDialogCallBack;
    /**
     * Makes only the first goods item that has a picture URL load into the single goods image.
     */
    private boolean isShowGoodPic = false;

    public ShowOrderInfoDialog(Context context) {
        super(context, R.style.custom_dialog);
        this.context = context;

    }

    /**
     * The order matters: the layout must be set before bind so the ids resolve, and bind must come
     * before initViews, which writes to the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.popup_take_ticket_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DialogManager.DIALOG_MATCH_PARENT);
        ButterKnife.bind(this);
        initViews();
    }

    public void setData(OrderAboutBeginMo orderAboutBeginMo) {
        this.orderAboutBeginMo = orderAboutBeginMo;
    }

    public void setDailogCallBack(CustomDialogCallBack customDialogCallBack) {
        this.customDialogCallBack = customDialogCallBack;
    }

    /**
     * Any exception is printed and swallowed, so a failure partway leaves the dialog showing only
     * what was filled before it. The adapter is created after both init methods so it wraps the
     * finished page list.
     */
    public void initViews() {
        try {
            AccountMo accountMo = LoginHelper.getInstance().getLoginUserInfo();
            if (accountMo != null) {
                takeTicketTvTitle.setText(accountMo.nickname + ",电影马上开始了");
            }
            if (orderAboutBeginMo != null) {
                initFilmMsg();//显示电影的信息
                initGoodsMsg();//显示商品的信息
            }
            adapter = new ShowOrderInfoPageAdapter(viewContainter);
            viewpagerCode.setAdapter(adapter);
            viewpagerCode.addOnPageChangeListener(onPageChangeListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化显示电影的信息
     */
    private void initFilmMsg() {
        TicketOrderMo ticketInfo = orderAboutBeginMo.ticketInfo;
        if (ticketInfo != null) {
            takeTicketFilmName.setText(ticketInfo.filmName);
            takeTicketFilmNumber.setText("(" + ticketInfo.ticketCount + "张)");
            takeTicketCinemaHall.setText(StringUtil.regexName(orderAboutBeginMo.cinemaName, 20) + ticketInfo.hallName);
            String startTimeStr = DateUtil.getMovieTimeFormatStr(ticketInfo.showDate);
            // End time is the start plus the duration in minutes converted to milliseconds; the
            // long cast comes before the multiplication so it cannot overflow int, e.g. 120
            // minutes adds 7,200,000 ms.
            String endTimeStr = DateUtil.getMovieTimeFormatStr(ticketInfo.showDate + ((long) orderAboutBeginMo.duration * 60 * 1000));
            takeTicketPlayTime.setText(startTimeStr + " - " + endTimeStr);
            takeTicketFilmStyle.setText("(" + ticketInfo.filmLanguage + ticketInfo.filmVersion + ")");
            if (!StringUtil.isEmpty(orderAboutBeginMo.poster)) {
                MyPicassoManager.getInstance().getPicasso().load(orderAboutBeginMo.poster).into(takeTicketFilmPicture);
            }
            if (!StringUtil.isEmpty(orderAboutBeginMo.confirmationId)) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_take_ticket_details, null);
                TextView takeTicketTitle = (TextView) view.findViewById(R.id.take_ticket_title);
                takeTicketTitle.setText(R.string.ticket_code);
                TextView takeTicketCode = (TextView) view.findViewById(R.id.take_ticket_code);
                takeTicketCode.setText(StringUtil.regexCode(orderAboutBeginMo.confirmationId));
                ImageView qrCodeImg = (ImageView) view.findViewById(R.id.take_ticket_qrcode);
                // Slot 0 of decodeBitmaps holds the ticket QR.
                initDecode(orderAboutBeginMo.confirmationId, qrCodeImg, 0);
                viewContainter.add(view);
            }
        }
    }

    /**
     * 初始化显示商品的信息
     */
    private void initGoodsMsg() {
        // With a null or empty goods list the whole goods section, including its code page and the
        // dot visibility, is left untouched.
        if (orderAboutBeginMo.goodsInfos != null && orderAboutBeginMo.goodsInfos.size() > 0) {
            for (int i = 0; i < orderAboutBeginMo.goodsInfos.size(); i++) {
                GoodMo good = orderAboutBeginMo.goodsInfos.get(i);
                if (good != null && !StringUtil.isEmpty(good.picUrl) && !isShowGoodPic) {
                    MyPicassoManager.getInstance().getPicasso().load(good.picUrl).into(takeTicketGoodsPicture);
                    isShowGoodPic = true;
                }
                // The first two goods fill the two rows. With a single item, i is 0, so the else
                // branch writes spaces into row two's name; with two items, i == 1 then overwrites
                // those spaces.
                if (i == 0 && good != null) {
                    takeTicketGoodsName.setText(StringUtil.regexName(good.goodsName, 20));
                    takeTicketGoodsNumber.setText("(" + good.goodsCount + "份)");
                }
                if (i == 1 && good != null) {
                    takeTicketGoods2Name.setText(StringUtil.regexName(good.goodsName, 20));
                    takeTicketGoods2Number.setText("(" + good.goodsCount + "份)");
                } else if (i < 2) {
                    takeTicketGoods2Name.setText("   ");
                }
            }
            // The total counts every list entry, null ones included, e.g. three items give
            // "共计3样卖品".
            takeTicketGoodsTotalTips.setText("共计" + orderAboutBeginMo.goodsInfos.size() + "样卖品");

            if (!StringUtil.isEmpty(orderAboutBeginMo.pickUpCode)) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_take_ticket_details, null);
                TextView takeTicketTitle = (TextView) view.findViewById(R.id.take_ticket_title);
                takeTicketTitle.setText(R.string.good_code);
                TextView takeTicketCode = (TextView) view.findViewById(R.id.take_ticket_code);
                takeTicketCode.setText(StringUtil.regexCode(orderAboutBeginMo.pickUpCode));
                ImageView qrCodeImg = (ImageView) view.findViewById(R.id.take_ticket_qrcode);

                // Slot 1 of decodeBitmaps holds the pick-up QR, even when slot 0 is empty.
                initDecode(orderAboutBeginMo.pickUpCode, qrCodeImg, 1);
                viewContainter.add(view);
                // The dots are shown only when a second code page exists to swipe to.
                layoutBottomCircle.setVisibility(View.VISIBLE);
            } else {
                layoutBottomCircle.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 当前显示view切换监听器
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        // Runs repeatedly while a swipe is in progress: it disables the dot at the current
        // position, enables the other of dots 0 and 1, and shows the matching info panel.
        // Positions above 1 only disable their own dot.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            layoutBottomCircle.getChildAt(position).setEnabled(false);
            switch (position) {
                case 0:
                    takeTicketFilmInfoLayout.setVisibility(View.VISIBLE);
                    takeTicketGoodsInfoLayout.setVisibility(View.GONE);
                    layoutBottomCircle.getChildAt(1).setEnabled(true);
                    break;
                case 1:
                    takeTicketFilmInfoLayout.setVisibility(View.GONE);
                    takeTicketGoodsInfoLayout.setVisibility(View.VISIBLE);
                    layoutBottomCircle.getChildAt(0).setEnabled(true);
                default:
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The callback fires before dismiss. Only the close button then saves the confirmation id,
     * passing it to StorageHelper.save as both of its string arguments.
     */
    @OnClick({R.id.take_ticket_btn_get_later, R.id.take_ticket_btn_close, R.id.take_ticket_iv_close})
    void onClick(View v) {
        dialogCallback();
        this.dismiss();
        if (v.getId() == R.id.take_ticket_btn_close) {
            StorageHelper.save(context, orderAboutBeginMo.confirmationId, orderAboutBeginMo.confirmationId);
        }
    }

    private void dialogCallback() {
        if (customDialogCallBack != null)
            customDialogCallBack.close();
    }

    /**
     * Unlike onClick, the callback here runs after the superclass has handled the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dialogCallback();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key notifies the callback only through onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the bitmap in slot picInt: any existing one is removed, the list is padded with
     * nulls up to picInt, and the new QR from BarcodeCreater is inserted and shown. For example,
     * with an empty list and picInt 1, the list ends as [null, qr]. The old bitmap is recycled
     * only after its replacement has been set.
     */
    private void initDecode(String msg, ImageView qrCodeImg, int picInt) {
        if (!AndroidUtil.getInstance().isEmpty(msg)) {
            if (!AndroidUtil.getInstance().isEmpty(decodeBitmaps) && decodeBitmaps.size() > picInt) {
                oldBitmap = decodeBitmaps.remove(picInt);
            }
            while (decodeBitmaps.size() < picInt) {
                decodeBitmaps.add(null);
            }
            decodeBitmaps.add(picInt, BarcodeCreater.Create2DCode(msg));
            qrCodeImg.setImageBitmap(decodeBitmaps.get(picInt));
            if (oldBitmap != null && !oldBitmap.isRecycled()) {
                oldBitmap.recycle();
                oldBitmap = null;
            }
        }
    }
}
