/*
 * Shows one cinema's details, starting from a serialized CinemaVo passed under "selectCinema".
 * Address, phone and name come straight from that object; CinemaService then fetches a
 * CinemaDetailMo by the cinema link id, and the CinemaDetailVo built from it fills the photos,
 * hall tags, special offers, announcement and refund rule sections. Click handlers open other
 * screens through pageSkip, which starts the class named by the bundle's "skipClassName". A
 * missing cinema or link id, a failed request or an empty detail goes to showError, whose refresh
 * button reloads. Requests carry this activity's hashCode so that onDestroy can cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.listener.IStillsListCallBack;
import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.databinding.ActivityCinemaDetailBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements IStillsListCallBack so that each still item's ViewHolder can report its index back
 * through onClickStillItem(int).
 */
public class CinemaDetailActivity extends TicketActivity<ActivityCinemaDetailBinding> implements IStillsListCallBack {

    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate; the other views are reached
     * through the data binding object, binding.
     */
    @Bind(R.id.ifr_error_img) ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message) TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt) Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout) LinearLayout ifrRefreshLayout;
    @Bind(R.id.tv_still_header_name) TextView tvStillHeaderName;
    @Bind(R.id.layout_film_stills) LinearLayout layoutFilmStills;
    @Bind(R.id.tv_stgimgs_number) TextView tvStgimgsNumber;

    /**
     * Read from the launching intent; it stays null when the intent has no extras.
     */
    private CinemaVo cinemaVo;
    /**
     * Null until a cache hit or a successful load, so the click handlers check it before using it.
     */
    private CinemaDetailVo cinemaDetailVo;
    private String noMoblieNumberWarnTips;
    private String errorMsg;
    private CinemaService cinemaService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind runs, because the bound views exist
        // only once the layout is inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            cinemaVo = (CinemaVo) bundle.getSerializable("selectCinema");
        }
        // The service is obtained by interface and implementation class name; the same instance is
        // later used to cancel requests in onDestroy.
        cinemaService = (CinemaService) ShawshankServiceManager
                .getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        // initViewAndData must run first, because it fills errorMsg, which loadCinemaDetail passes
        // to showError; in the other order the panel would show the text "null".
        initViewAndData();
        loadCinemaDetail();
    }

    /**
     * Fills the header and the fields known from cinemaVo, and caches the two message strings. The
     * address and phone rows are hidden when their value is empty, and none of this runs when
     * cinemaVo is missing.
     */
    private void initViewAndData() {
        binding.setHeaderName(getString(R.string.cinema_detail));
        tvStillHeaderName.setText(getText(R.string.cinema_photo));
        if (!AndroidUtil.getInstance().isEmpty(cinemaVo)) {
            if (!AndroidUtil.getInstance().isEmpty(cinemaVo.getAddress())) {
                binding.layoutCinemaAdderss.setVisibility(View.VISIBLE);
                binding.tvCinemaAddress.setText(cinemaVo.getAddress());
            } else {
                binding.layoutCinemaAdderss.setVisibility(View.GONE);
            }
            if (!AndroidUtil.getInstance().isEmpty(cinemaVo.getPhone())) {
                binding.layoutCinemaPhone.setVisibility(View.VISIBLE);
                binding.tvPhone.setText(cinemaVo.getPhone());
            } else {
                binding.layoutCinemaPhone.setVisibility(View.GONE);
            }
            if (!AndroidUtil.getInstance().isEmpty(cinemaVo.getName())) {
                binding.tvCinemaName.setText(cinemaVo.getName());
            }
        }
        // The header's right-side action always opens the goods list for this cinema, whether or
        // not setCinemaDetailData later sets its text.
        binding.setOnClickRight(clickRight);
        noMoblieNumberWarnTips = getResources().getString(R.string.no_mobile_number_warn_tips);
        errorMsg = getResources().getString(R.string.no_found_cinema_detail);
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        // Re-applies the current skin's theme color to the announcement view's button text after
        // the base class rebinds the skin.
        binding.tvCinemaAnnouncement.setmButtonTextColor(((Skin) skin).skinThemeColor);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        loadCinemaDetail();
    }

    @OnClick(R.id.layout_refund_rule)
    public void onClickRefundRuleBtn() {
        if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo)) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", RefundTicketRuleActivity.class.getName());
            bundle.putString("content", cinemaDetailVo.getRefundTicketRule());
            pageSkip(bundle);
        }
    }

    @OnClick(R.id.layout_stgimgs_header)
    public void onClickStgimgsDetailBtn() {
        if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo) && !AndroidUtil.getInstance().isEmpty(cinemaDetailVo.getAllStills())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", NineGirdActivity.class.getName());
            bundle.putString("skipSource", CinemaDetailActivity.class.getName());
            bundle.putStringArrayList("photoList", (ArrayList) cinemaDetailVo.getAllStills());
            pageSkip(bundle);
        }
    }

    @OnClick(R.id.layout_cinema_adderss)
    public void onClickCinemaAddressBtn() {
        Bundle bundle = new Bundle();
        bundle.putString("skipClassName", CinemaMapActivity.class.getName());
        bundle.putSerializable("selectCinema", cinemaVo);
        pageSkip(bundle);
    }

    @OnClick(R.id.layout_cinema_phone)
    public void onClickCinemaPhoneBtn() {
        // Opens the dialer with a tel: URI built from the phone string; with no cinema or no
        // phone, a warning toast is shown instead.
        if (!AndroidUtil.getInstance().isEmpty(cinemaVo) && !AndroidUtil.getInstance().isEmpty(cinemaVo.getPhone())) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cinemaVo.getPhone()));
                startActivity(intent);
            } catch (Exception e) {//调用拨号界面失败
            }
        } else {
            AndroidUtil.getInstance().showToast(this, noMoblieNumberWarnTips);
        }
    }

    /**
     * Passes cinemaVo into the goods list request builder and navigates from this activity.
     */
    public View.OnClickListener clickRight = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SmartTargets.toNewGoodListActivityATarget().params(GoodListRequestIBuilder.newBuilder().selectCinema(cinemaVo)).go(CinemaDetailActivity.this);
        }
    };

    /**
     * Each caller puts "skipClassName" in the bundle; the whole bundle, that key included, becomes
     * the extras of the started activity.
     */
    public void pageSkip(Bundle bundle) {
        final Intent intent = new Intent();
        final String className = bundle.getString("skipClassName");
        intent.setClassName(this, className);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void loadCinemaDetail() {
        // A request is sent only when both the cinema and its link id are present; otherwise the
        // error panel is shown at once.
        if (!AndroidUtil.getInstance().isEmpty(cinemaVo) && !AndroidUtil.getInstance().isEmpty(cinemaVo.getCinemaLinkId())) {
            // The hashCode tag ties this request to the cancel call in onDestroy.
            cinemaService.getCinemaDetail(hashCode(), cinemaVo.getCinemaLinkId(), new MtopResultListener<CinemaDetailMo>() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoadingDialog(CinemaDetailActivity.this, getResources().getString(R.string.loading_cinema_detail), false);
                }

                @Override
                public void hitCache(boolean hit, CinemaDetailMo cinemaDetailMo) {
                    if (hit) {
                        cinemaDetailVo = new CinemaDetailVo(cinemaDetailMo);
                        setCinemaDetailData();
                    }
                    DialogManager.getInstance().cancellLoadingDialog();
                }

                @Override
                public void onSuccess(CinemaDetailMo cinemaDetailMo) {
                    // Each success replaces cinemaDetailVo; setCinemaDetailData switches to the
                    // error panel if the resulting detail is empty.
                    cinemaDetailVo = new CinemaDetailVo(cinemaDetailMo);
                    setCinemaDetailData();
                    DialogManager.getInstance().cancellLoadingDialog();
                }

                @Override
                public void onFail(int resultCode, int bizCode, final String returnMessage) {
                    // The server's message is toasted only when it is non-empty, and the error
                    // panel with errorMsg is shown on every failure.
                    DialogManager.getInstance().cancellLoadingDialog();
                    if (!AndroidUtil.getInstance().isEmpty(returnMessage)) {
                        AndroidUtil.getInstance().showToast(CinemaDetailActivity.this, returnMessage);
                    }
                    showError(new Exception(errorMsg), false);
                }
            });
        } else {
            showError(new Exception(errorMsg), false);
        }
    }

    @Override
    public void onClickStillItem(int position) {
        if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo) && !AndroidUtil.getInstance().isEmpty(cinemaDetailVo.getAllStills())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", PagerImageActivity.class.getName());
            bundle.putStringArrayList("photoList", (ArrayList) cinemaDetailVo.getAllStills());
            bundle.putInt("position", position);
            pageSkip(bundle);
        }
    }

    /**
     * Holds one still item in the horizontal strip, with its index and the callback that receives
     * clicks.
     */
    static class ViewHolder {
        @Bind(R.id.layout_film_still_item) LinearLayout layoutFilmStillItem;
        @Bind(R.id.iv_film_still) SmartImageView ivFilmStill;
        private IStillsListCallBack mCallBack;
        private int position;

        private int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Binds the item's views and its click listener to this holder before the callback is
         * stored.
         */
        ViewHolder(View view, IStillsListCallBack callBack) {
            ButterKnife.bind(this, view);
            mCallBack = callBack;
        }

        @OnClick(R.id.layout_film_still_item)
        public void onClickStillItem(View view) {
            mCallBack.onClickStillItem(position);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog left open and cancels requests sent under this activity's
        // hashCode.
        super.onDestroy();
        DialogManager.getInstance().cancellLoadingDialog();
        cinemaService.cancel(hashCode());
    }


    /**
     * Fills every detail section from cinemaDetailVo. An empty detail switches to the error panel
     * instead, and a filled one hides the refresh panel.
     */
    private void setCinemaDetailData() {
        if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo)) {
            ifrRefreshLayout.setVisibility(View.GONE);
            if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo.getAllStills())) {
                binding.layoutPhoto.setVisibility(View.VISIBLE);
                // The strip is built from getStills, while the count shows the size of
                // getAllStills; for example, 12 stills give the text "12".
                setStillsHSV(cinemaDetailVo.getStills());
                tvStgimgsNumber.setText(cinemaDetailVo.getAllStills().size() + "");
            } else {
                binding.layoutPhoto.setVisibility(View.GONE);
            }
            // Hall tags are updated only when the detail carries a cinema name; otherwise the tag
            // view keeps whatever it showed before.
            if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo.getCinemaName())) {
                binding.tvCinemaName.setText(cinemaDetailVo.getCinemaName());
                if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo.getHallTypeTags())) {
                    // The pipe is escaped because split takes a regex: "IMAX|3D" becomes ["IMAX",
                    // "3D"].
                    List<String> hallTypeTagsList = Arrays.asList(cinemaDetailVo.getHallTypeTags().split("\\|"));
                    binding.viewHallType.setTags(hallTypeTagsList);
                } else {
                    binding.viewHallType.setTags(null);
                }
            }
            // The right header text is set only for goodable cinemas and is never cleared here,
            // although the click action is always attached.
            if (cinemaDetailVo.isGoodable()) {
                binding.setRightText(getString(R.string.buy_pos_only));
            }
            if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo.cinemaSpecialOfferVoList)) {
                binding.layoutSpecialOffer.setVisibility(View.VISIBLE);
                setSpecial(cinemaDetailVo.cinemaSpecialOfferVoList);
            } else {
                binding.layoutSpecialOffer.setVisibility(View.GONE);
            }
            // After a load, the announcement section is always shown, falling back to the
            // no-announcement text when the bulletin is empty.
            binding.layoutAnnouncement.setVisibility(View.VISIBLE);
            binding.tvCinemaAnnouncement.setTextColor(getResources().getColor(R.color.t2));
            if (!AndroidUtil.getInstance().isEmpty(cinemaDetailVo.getBulletinBoards())) {
                binding.tvCinemaAnnouncement.setText(cinemaDetailVo.getBulletinBoards());
            } else {
                binding.tvCinemaAnnouncement.setText(getResources().getString(R.string.no_announcement));
            }
            if (cinemaDetailVo.isRefundable()) {
                binding.layoutRefundRule.setVisibility(View.VISIBLE);
            } else {
                binding.layoutRefundRule.setVisibility(View.GONE);
            }
        } else {
            showError(new Exception(errorMsg), false);
        }
    }

    /**
     * Holds one special-offer row's icon, text and divider.
     */
    static class ViewHolderSpecial {
        @Bind(R.id.tv_special_content) TextView tvSpecialContent;
        @Bind(R.id.ic_special) IconfontTextView icSpecial;
        @Bind(R.id.line_bottom) View lineBottom;


        ViewHolderSpecial(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rebuilds the offer rows from scratch, clearing the old ones first so that a reload does not
     * append duplicates.
     */
    private void setSpecial(List<CinemaSpecialOfferVo> cinemaSpecialOfferList) {
        binding.layoutSpecial.removeAllViews();
        ViewHolderSpecial holder = null;
        int itemCount = cinemaSpecialOfferList.size();
        for (int position = 0; position < cinemaSpecialOfferList.size(); position++) {
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            View specialOfferView = LayoutInflater.from(this).inflate(R.layout.listitem_special_offer, null);
            specialOfferView.setLayoutParams(lp);
            holder = new ViewHolderSpecial(specialOfferView);
            specialOfferView.setTag(holder);
            // Each known icon name maps to an iconfont string. An empty or unknown name makes the
            // icon INVISIBLE, which keeps its space, so the row text stays aligned.
            String iconName = cinemaSpecialOfferList.get(position).getIconName();
            if (!AndroidUtil.getInstance().isEmpty(iconName)) {
                holder.icSpecial.setVisibility(View.VISIBLE);
                if ("wifi".equals(iconName)) {
                    holder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxiwifi));
                } else if ("threeDGlass".equals(iconName)) {
                    holder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxi3dyanjing));
                } else if ("parking".equals(iconName)) {
                    holder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxitingchechang));
                } else if ("lounge".equals(iconName)) {
                    holder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxixiuxiting));
                } else if ("ticketMachine".equals(iconName)) {
                    holder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxiqupiaoji));
                } else if ("creditCardSupport".equals(iconName)) {
                    holder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxishuaqia));
                } else if ("loverSeat".equals(iconName)) {
                    holder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxiqinglvzuo));
                } else if ("childrenDiscount".equals(iconName)) {
                    holder.icSpecial.setText(getString(R.string.iconf_yingyuanxinxiertongpiao));
                } else {
                    holder.icSpecial.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.icSpecial.setVisibility(View.INVISIBLE);
            }
            if (!AndroidUtil.getInstance().isEmpty(cinemaSpecialOfferList.get(position).getContent())) {
                holder.tvSpecialContent.setText(cinemaSpecialOfferList.get(position).getContent());
            } else {
                // Rows are freshly inflated, so hiding empty content here cannot affect another
                // row.
                holder.tvSpecialContent.setVisibility(View.GONE);
            }
            // Only the last row loses its divider; with 3 offers, rows 0 and 1 show it and row 2
            // hides it.
            if (itemCount > 0 && position == itemCount - 1) {
                holder.lineBottom.setVisibility(View.GONE);
            } else {
                holder.lineBottom.setVisibility(View.VISIBLE);
            }
            binding.layoutSpecial.addView(specialOfferView);
        }
    }

    public void setStillsHSV(List<String> stillUrls) {
        layoutFilmStills.removeAllViews();
        View filmStillItemView = null;
        String stillUrl = "";
        ViewHolder viewHolder = null;
        // The cast applies before the multiplication, so integer math gives a 16:9 width; a height
        // of 100 px gives 1600 / 9 = 177 px.
        int width = (int) getResources().getDimension(R.dimen.film_detail_stgimgs_height) * 16 / 9;
        int height = (int) getResources().getDimension(R.dimen.film_detail_stgimgs_height);
        int marginLeft = (int) getResources().getDimension(R.dimen.margin_2);
        for (int i = 0; i < stillUrls.size(); i++) {
            filmStillItemView = LayoutInflater.from(this).inflate(R.layout.item_film_still, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            // The spacing goes on each item's right side, after the item.
            layoutParams.setMargins(0, 0, marginLeft, 0);
            filmStillItemView.setLayoutParams(layoutParams);
            // Each holder gets this activity as its callback and its index i, which later picks
            // the still in onClickStillItem.
            viewHolder = new ViewHolder(filmStillItemView, this);
            viewHolder.setPosition(i);
            filmStillItemView.setTag(viewHolder);
            stillUrl = stillUrls.get(i);
            // Empty URLs leave the item without an image load; otherwise Picasso crops the image
            // to the item's exact size and shows poster_error while loading and on failure.
            if (!AndroidUtil.getInstance().isEmpty(stillUrl)) {
                Picasso.with(this).load(stillUrl).placeholder(R.mipmap.poster_error).centerCrop().resize(width, height).error(R.mipmap.poster_error).into(viewHolder.ivFilmStill);
            }
            layoutFilmStills.addView(filmStillItemView);
        }
    }

    /**
     * Hides the four detail sections and shows the refresh panel, leaving the address and phone
     * rows as initViewAndData set them. The "" concatenation turns a null message into the text
     * "null".
     */
    public void showError(Throwable e, boolean pullToRefresh) {
        binding.layoutPhoto.setVisibility(View.GONE);
        binding.layoutAnnouncement.setVisibility(View.GONE);
        binding.layoutSpecialOffer.setVisibility(View.GONE);
        binding.layoutRefundRule.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(e.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

}
