/*
 * Supplies the custom XML attributes that the app's data-binding layouts use, each as a static
 * @BindingAdapter that generated binding code calls with the bound value. Most adapters forward
 * the value to a widget, to a manager singleton (DialogManager, SkinModuleHelper, StyleUtil,
 * AndroidUtil, MyPicassoManager) or to a Weex view model. A few adapters build child rows
 * themselves from inflated item bindings. Several attribute names are shared by overloads (imgUrl,
 * src, showLoading, cardBgColor, type/title/mark, weexVM), and binding chooses among them by the
 * bound expression's type and by which attributes of a set the view supplies. The class has no
 * fields, so any state lives in those singletons, such as the one loading dialog that the
 * showLoading adapters open and close.
 */
package com.quanonix.ticket.app.ui.util;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StyleRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.BarCodeDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CancelAllDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.InputPassDialogVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.SwitchDialogInfoVo;
import com.quanonix.ticket.app.presenter.vModel.WantToSeeDialogVo;
import com.quanonix.ticket.app.presenter.vm.WeexBaseVM;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.skin.SkinModuleHelper;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.databinding.GeneralSimple2lineItemBinding;
import com.quanonix.ticket.databinding.ListitemSubGoodBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 规整所有自定义的databinding字段
 */
public class BindUtil {
    /**
     * An empty or null URL shows the default head directly, with no network load. Otherwise
     * Picasso loads the URL resized to the user_head_icon dimension in both directions, with the
     * default head as placeholder and on error. A null view is skipped without error.
     */
    @BindingAdapter("userHeadImage")
    public static void setUserHeadImage(ImageView image, String headimgUrl){
        if(image!=null){
            if(TextUtils.isEmpty(headimgUrl)){
                image.setImageResource(R.mipmap.default_user_head_hd);
            }else {
                MyPicassoManager.getInstance().getPicasso().load(headimgUrl)
                        .placeholder(R.mipmap.default_user_head_hd)
                        .resizeDimen(R.dimen.user_head_icon_width_heigh, R.dimen.user_head_icon_width_heigh)
                        .error(R.mipmap.default_user_head_hd).into(image);
            }
        }
    }

    /**
     * The String, Drawable and int overloads share this attribute, and the bound expression's type
     * decides which one runs. A URL string goes through ImageUtil, a Drawable is set as-is, and a
     * drawable resource id goes to setImageResource.
     */
    @BindingAdapter("imgUrl")
    public static void setImage(ImageView image, String imgUrl) {
        ImageUtil.setImage(image, imgUrl);
    }

    @BindingAdapter("imgUrl")
    public static void setImage(ImageView image, Drawable imgUrl) {
        image.setImageDrawable(imgUrl);
    }

    @BindingAdapter("imgUrl")
    public static void setImage(ImageView image, @DrawableRes int imgUrl) {
        image.setImageResource(imgUrl);
    }

    /**
     * This version is used when a layout sets imgUrl together with err and loading; both drawables
     * are handed to ImageUtil with the URL.
     */
    @BindingAdapter({"imgUrl", "err", "loading"})
    public static void setImage(ImageView image, String imgUrl, Drawable err, Drawable loading) {
        ImageUtil.setImage(image, imgUrl, err, loading);
    }

    /**
     * Takes the same three values as the imgUrl/err/loading set but sends them to
     * ImageUtil.setImageNoCache instead.
     */
    @BindingAdapter({"noCacheImgUrl", "err", "loading"})
    public static void setImageNoCache(ImageView image, String noCacheImgUrl, Drawable err, Drawable loading) {
        ImageUtil.setImageNoCache(image, noCacheImgUrl, err, loading);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * The PlusMinusView adapters (minusClick, plusClick, number, minusEnabled) each forward one
     * value to the widget independently, so a layout may set any subset of them.
     */
    @BindingAdapter("minusClick")
    public static void setMinusClick(PlusMinusView view, View.OnClickListener listener) {
        view.setOnMinusBtClick(listener);
    }

    @BindingAdapter("plusClick")
    public static void setPlusClick(PlusMinusView view, View.OnClickListener listener) {
        view.setOnPlusBtClick(listener);
    }

    @BindingAdapter("number")
    public static void setNumber(PlusMinusView view, int number) {
        view.setNumber(number);
    }

    @BindingAdapter("text1")
    public static void setText1(MarkView view, String text) {
        view.setMarkText1(text);
    }

    @BindingAdapter("text2")
    public static void setText2(MarkView view, String text) {
        view.setMarkText2(text);
    }

    /**
     * A null or empty message, as judged by AndroidUtil.isEmpty, does nothing, so a view model can
     * clear the field without producing a toast.
     */
    @BindingAdapter("toastMessage")
    public static void showToast(View view, String toastMessage) {
        if (!AndroidUtil.getInstance().isEmpty(toastMessage))
            AndroidUtil.getInstance().showToast(view.getContext(), toastMessage);
    }

    /**
     * True with an Activity context opens the loading dialog with the message. False asks
     * DialogManager to cancel it. True with a non-Activity context does nothing, because
     * showLoadingDialog takes an Activity.
     */
    @BindingAdapter({"showLoading", "message"})
    public static void showLoading(View view, boolean showLoading, String message) {
        if (showLoading && Activity.class.isInstance(view.getContext())) {
            DialogManager.getInstance().showLoadingDialog((Activity) view.getContext(), message, false);
        } else if(!showLoading){
            DialogManager.getInstance().cancellLoadingDialog();
        }
    }

    /**
     * When canCancelAble is also set, this version applies and passes that flag through. It
     * additionally requires a non-empty message to show: true with an empty message neither shows
     * nor cancels anything.
     */
    @BindingAdapter({"showLoading", "message", "canCancelAble"})
    public static void showLoadingCanCancel(View view, boolean showLoading, String message, boolean canCancelAble) {
        if (showLoading && Activity.class.isInstance(view.getContext())&& !AndroidUtil.getInstance().isEmpty(message)) {
            DialogManager.getInstance().showLoadingDialog((Activity) view.getContext(), message, false, canCancelAble);
        } else if(!showLoading){
            DialogManager.getInstance().cancellLoadingDialog();
        }
    }

    /**
     * Dispatches on the runtime class of the bound object, and the first matching branch wins; an
     * object of any other class is ignored. A null object or a non-Activity context returns early.
     */
    @BindingAdapter("dialogBindingObject")
    public static void showDialog(View view, Object dialogBindingObject) {
        if (dialogBindingObject == null || !Activity.class.isInstance(view.getContext())) {
            return;
        }
        // A CancelAllDialogVo, or any object arriving while the Activity is finishing, closes
        // every dialog managed by DialogManager instead of opening a new one.
        if (CancelAllDialogVo.class.isInstance(dialogBindingObject) || ((Activity) view.getContext()).isFinishing()) {
            DialogManager.getInstance().cancelAll();
        } else if (PrivilegeVo.class.isInstance(dialogBindingObject)) {
            DialogManager.getInstance().showPrivilegeInfoDialog((Activity) view.getContext(), (PrivilegeVo) dialogBindingObject);
        } else if (CouponVo.class.isInstance(dialogBindingObject) || OnlineCouponVo.class.isInstance(dialogBindingObject)) {
            // Both coupon classes share one DialogManager method, which receives the object
            // without a cast.
            DialogManager.getInstance().showCouponInfoDialog((Activity) view.getContext(), dialogBindingObject);
        } else if (SwitchDialogInfoVo.class.isInstance(dialogBindingObject)) {
            SwitchDialogInfoVo switchDialogInfoVo = (SwitchDialogInfoVo) dialogBindingObject;
            // switchPopLayout returns an object whose show() is called here; the other branches
            // call a DialogManager method directly and do not call show().
            DialogManager.getInstance().switchPopLayout((Activity) view.getContext(), switchDialogInfoVo).show();
        } else if (BarCodeDialogVo.class.isInstance(dialogBindingObject)) {
            BarCodeDialogVo barCodeDialogVo = (BarCodeDialogVo) dialogBindingObject;
            // Only the pager adapter held by the BarCodeDialogVo is passed to the dialog.
            DialogManager.getInstance().showBarCodeDialog((Activity) view.getContext(), false, barCodeDialogVo.getCodesPageAdapter());
        } else if (InputPassDialogVo.class.isInstance(dialogBindingObject)) {
            InputPassDialogVo inputPassDialogVo = (InputPassDialogVo) dialogBindingObject;
            DialogManager.getInstance().showInputMemberCardPassDialog((Activity) view.getContext(), inputPassDialogVo);
        } else if (WantToSeeDialogVo.class.isInstance(dialogBindingObject)) {
            WantToSeeDialogVo wantToSeeDialogVo = (WantToSeeDialogVo) dialogBindingObject;
            // Only the switch-layout callback from the WantToSeeDialogVo is passed to the warning.
            DialogManager.getInstance().showWantToSeeWarning((Activity) view.getContext(), wantToSeeDialogVo.getSwitchLayoutCallBack());
        }
    }

    @BindingAdapter("spanned")
    public static void setSpanned(TextView view, Spanned spanned) {
        view.setText(spanned);
    }
    @BindingAdapter("minusEnabled")
    public static void setMinusEnabled(PlusMinusView view, boolean enabled) {
        view.setMinusBtEnable(enabled);
    }

    @BindingAdapter("textViewSelected")
    public static void setTextViewSelected(TextView view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * setType runs first, so title and mark are set on a view whose type is already current.
     */
    @BindingAdapter({"type", "title", "mark"})
    public static void setTitleAndMark(TitleMarkView view, int type, String title, String mark) {
        view.setType(type);
        view.setTitleAndMark(title, mark);
    }

    /**
     * With showMark also present, this four-attribute version is chosen; it does the same as the
     * three-attribute one, then toggles the marks after the text is set.
     */
    @BindingAdapter({"type", "title", "mark", "showMark"})
    public static void setTitleAndMark(TitleMarkView view, int type, String title, String mark, boolean showMark) {
        view.setType(type);
        view.setTitleAndMark(title, mark);
        view.showMarks(showMark);
    }

    /**
     * A null or empty ad list returns without touching the banner, so its current images stay.
     * Otherwise each ad's image URL is collected in list order and passed with the click listener.
     * A null image value is added as it is.
     */
    @BindingAdapter({"banners", "listener"})
    public static void setBanners(BannerView view, List<AdVo> ads, BannerView.OnPageClickListener listener) {
        if (ads == null || ads.size() <= 0) return;

        ArrayList<String> urls = new ArrayList<>();
        for (AdVo ad : ads) {
            urls.add(ad.getImg());
        }
        view.setImageUrls(urls, listener);
    }
    @BindingAdapter("loadMore")
    public static void setOnLoadMoreListener(CommentListView list, CommentListView.CommentListViewListener loadmore){
        list.setCommentListViewListener(loadmore);
    }
    @BindingAdapter("pullEnabled")
    public static void setPullEnabled(CommentListView list, boolean enabled){
        list.setPullLoadEnable(enabled);
    }
    /**
     * Applies a style resource through the setTextAppearance form that takes a Context.
     */
    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView view, @StyleRes int style){
        view.setTextAppearance(view.getContext(), style);
    }
    /**
     * Sets the text, then ORs the strike-through flag into the paint's existing flags, so the
     * other paint flags are kept.
     */
    @BindingAdapter("strikeThruText")
    public static void setTextStrikeThruText(TextView textView,String text){
        textView.setText(text);
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * A null view is skipped; the list, even if null, is forwarded as it is.
     */
    @BindingAdapter("privilegeTags")
    public static void setPrivilegeTags(TagCloudView tagCloudView, List<PrivilegeTagSimpleVo> simpleVoList){
        if (tagCloudView!=null){
            tagCloudView.setPrivilegeTags(simpleVoList);
        }
    }
    /**
     * Tags are forwarded only for a non-null holder with a non-null, non-empty list; otherwise the
     * tag cloud keeps whatever it showed before.
     */
    @BindingAdapter("tags")
    public static void setTags(TagCloudView tagCloudView, CinemaSpecialOfferListVo cinemaSpecialOfferListVo){
        if (tagCloudView!=null && cinemaSpecialOfferListVo!=null && cinemaSpecialOfferListVo.cinemaSpecialOfferList!=null
                && cinemaSpecialOfferListVo.cinemaSpecialOfferList.size()>0){
            tagCloudView.setTags(cinemaSpecialOfferListVo.cinemaSpecialOfferList);
        }
    }
    /**
     * The height is recalculated by AndroidUtil only when an adapter is set and has at least one
     * item; an empty or missing adapter leaves the height unchanged.
     */
    @BindingAdapter("itemHeight")
    public static void setListViewHeight(ListView adapterView,int itemHeight){
        if (adapterView!=null && adapterView.getAdapter()!=null && adapterView.getAdapter().getCount()>0){
            AndroidUtil.getInstance().setListViewHeight(adapterView,itemHeight);
        }
    }
    /**
     * The three skin adapters pass the view and the skin module or image path straight to
     * SkinModuleHelper.
     */
    @BindingAdapter("skinBg")
    public static void bindSkinBg(View view,SkinBaseModule skinBaseModule){
        SkinModuleHelper.getInstance().changeSkinBackGround(view,skinBaseModule);
    }
    @BindingAdapter("skinTextColor")
    public static void bindSkinTextColor(TextView view,SkinBaseModule skinBaseModule){
        SkinModuleHelper.getInstance().changeSkinTextColor(view,skinBaseModule);
    }
    @BindingAdapter("skinImage")
    public static void bindSkinImage(View view,String path){
        SkinModuleHelper.getInstance().changeImage(view,path);
    }

    /**
     * Both skin paths are required; if either is empty the view is left unchanged. The size passed
     * along is the height_24 dimension converted to pixels.
     */
    @BindingAdapter({"tagSkinPathNormal", "tagSkinPathSelected"})
    public static void superChangeTag(TextView view,String tagSkinPathNormal,String tagSkinPathSelected){
        if(AndroidUtil.getInstance().isEmpty(tagSkinPathNormal)||
                AndroidUtil.getInstance().isEmpty(tagSkinPathSelected)){
            return;
        }
        SkinModuleHelper.getInstance().superChangeDrawable(view,tagSkinPathNormal,tagSkinPathSelected, TicketApplication.getRes().getDimensionPixelSize(R.dimen.height_24));
    }

    /**
     * 影厅，特色影厅 tag set
     */
    @BindingAdapter("specialHallTags")
    public static void setSpecialHallTag(HallTypeView view,List<String> tags) {
        // A non-empty list shows the view and sets the tags. Null or empty hides it with GONE, so
        // it takes no layout space.
        if (tags!=null &&!tags.isEmpty()){
            view.setVisibility(View.VISIBLE);
            view.setTags(tags);
        }else
            view.setVisibility(View.GONE);

    }
    /**
     * Takes a raw visibility constant such as View.VISIBLE or View.GONE and passes it on
     * unchecked; a null view is skipped.
     */
    @BindingAdapter("superVisibile")
    public static void superVisibile(View view,int visibile) {
        if (view!=null){
            view.setVisibility(visibile);
        }
    }
    /**
     * roundPadding is a dimension resource id, not a pixel value; it is resolved with
     * getDimensionPixelSize before StyleUtil receives it.
     */
    @BindingAdapter({"cardBgColor", "roundPadding", "suffix"})
    public static void setMemberCardBackGround(View view,String cardBgColor, int roundPadding, String suffix) {
       StyleUtil.getInstance().setBackground(cardBgColor,TicketApplication.getRes().getDimensionPixelSize(roundPadding),view,suffix);
    }

    /**
     * When roundPadding is absent, this version applies and passes 0 where the other passes the
     * resolved roundPadding.
     */
    @BindingAdapter({"cardBgColor", "suffix"})
    public static void setMemberCardBackGroundRect(View view,String cardBgColor, String suffix) {
        StyleUtil.getInstance().setBackground(cardBgColor,0,view,suffix);
    }
    /**
     * Both card text-colour adapters hand the colour string and view to StyleUtil; the selector
     * version uses setMemberberCardBuyColor.
     */
    @BindingAdapter("cardTextColor")
    public static void memberCardColor(TextView view,String cardColor) {
        StyleUtil.getInstance().setMemberCardGradeTypeColor(cardColor,view);
    }
    @BindingAdapter("cardTextColorSelector")
    public static void memberCardColorSelector(TextView view,String cardColor) {
        StyleUtil.getInstance().setMemberberCardBuyColor(cardColor,view);
    }
    @BindingAdapter("refresh")
    public static void swipeRefresh(SwipeRefreshLayout refreshLayout,boolean refresh) {
        // Drives the refresh spinner from a boolean, so a view model can stop it by setting the
        // value back to false.
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(refresh);
        }
    }
    /**
     * Builds one row per sub-item name under the layout's first child.
     */
    @BindingAdapter("subCats")
    public static void setSubCats(LinearLayout layout, OrderGoodVO item) {
        // Removes every child after the first, starting from the end, so rebinding replaces the
        // generated rows instead of stacking them.
        while (layout.getChildCount() >1) {
            layout.removeViewAt(layout.getChildCount() - 1);
        }
        if (item != null && item.itemsNames != null && item.itemsNames.size() > 0) {
            LayoutInflater inf = LayoutInflater.from(layout.getContext());
            // Only the first String[] in itemsNames is used. Each of its names becomes a row
            // showing "x" plus the item quantity. For example, names {"A","B"} with quantity 2
            // give two rows, both showing "x2".
            String[] names = item.itemsNames.get(0);
            for (int i = 0; i < names.length; i++) {
                // Inflated with attachToRoot false and then added explicitly with addView, so each
                // row is added exactly once.
                ListitemSubGoodBinding binding = DataBindingUtil.inflate(inf, R.layout.listitem_sub_good, layout, false);
                binding.setName(names[i]);
                binding.setCount("x" + item.quantity);
                layout.addView(binding.getRoot());
            }
        }
    }
    @BindingAdapter("addWatcher")
    public static void addWatcher(EditText view, TextWatcher watcher) {
        // addTextChangedListener appends to the EditText's watcher list rather than replacing an
        // earlier watcher.
        view.addTextChangedListener(watcher);
    }

    /**
     * Renders up to three rights entries, each under its own heading: card_buy_right,
     * card_goods_right and card_other_rights. Every heading uses colour t1 and every entry colour
     * t2, all at size z6. A null VO or a null or empty list leaves the text untouched.
     */
    @BindingAdapter("showRights")
    public static void showRights(TextView textView, MemberCardInfoVo memberCardInfoVo) {
        if (memberCardInfoVo != null) {
            List<String> rights = memberCardInfoVo.getRights();
            if (rights != null && rights.size() != 0) {
                Spanny spanny = new Spanny();
                // Empty entries are skipped along with their heading, and later entries still
                // appear.
                if (!TextUtils.isEmpty(rights.get(0))) {
                    spanny.append(TicketApplication.getStr(R.string.card_buy_right),
                            SpannableUtil.getSizeSpan(R.dimen.z6),
                            SpannableUtil.getColorSpan(R.color.t1));
                    // The leading newline places the entry text on the line below its heading.
                    spanny.append("\n" + rights.get(0),
                            SpannableUtil.getSizeSpan(R.dimen.z6),
                            SpannableUtil.getColorSpan(R.color.t2));
                }
                if (rights.size() > 1) {
                    if (!TextUtils.isEmpty(rights.get(1))) {
                        // This heading also starts with a newline. If entry 0 was empty, the text
                        // begins with a blank line: rights ["", "A"] produce "\n" + goods heading
                        // + "\nA".
                        spanny.append("\n" + TicketApplication.getStr(R.string.card_goods_right),
                                SpannableUtil.getSizeSpan(R.dimen.z6),
                                SpannableUtil.getColorSpan(R.color.t1));
                        spanny.append("\n" + rights.get(1),
                                SpannableUtil.getSizeSpan(R.dimen.z6),
                                SpannableUtil.getColorSpan(R.color.t2));
                    }
                }
                if (rights.size() > 2) {
                    if (!TextUtils.isEmpty(rights.get(2))) {
                        spanny.append("\n" + TicketApplication.getStr(R.string.card_other_rights),
                                SpannableUtil.getSizeSpan(R.dimen.z6),
                                SpannableUtil.getColorSpan(R.color.t1));
                        spanny.append("\n" + rights.get(2),
                                SpannableUtil.getSizeSpan(R.dimen.z6),
                                SpannableUtil.getColorSpan(R.color.t2));
                    }
                }
                // Entries after index 2 are ignored.
                textView.setText(spanny);
            }
        }
    }
    /**
     * Shows at most two cinemas, each as name and address in a two-line item; entries after index
     * 1 are ignored. Existing children are not removed first, so each call adds rows.
     */
    @BindingAdapter("showCinemas")
    public static void showCinemas(LinearLayout layout,List<CinemaVo> currentCinemas) {
        if (currentCinemas == null || currentCinemas.size()<=0)return;
        /**
         * general_simple_2line_item
         */
        GeneralSimple2lineItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                R.layout.general_simple_2line_item, layout, false);

        // Always true after the early return above, so the first cinema is always filled in.
        if(currentCinemas.size() > 0) {
            binding.setTitle(currentCinemas.get(0).getName());
            binding.setContent(currentCinemas.get(0).getAddress());
        }

        if(currentCinemas.size() > 1) {
            // The first cinema keeps its own row, with its line; the second gets a new row.
            layout.addView(binding.getRoot());
            binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                    R.layout.general_simple_2line_item, layout, false);
            binding.setTitle(currentCinemas.get(1).getName());
            binding.setContent(currentCinemas.get(1).getAddress());
        }
        // Whichever binding is last is added here: the first one with a single cinema, the second
        // with two. Its divider is hidden, so the final row has no line under it.
        layout.addView(binding.getRoot());
        binding.vLine.setVisibility(View.GONE);
    }

    @BindingAdapter("src")
    public static void setImageSrc(ImageView view, int resId) {
        // A resId of 0 or less leaves the current image unchanged. The Drawable overload has no
        // such guard and sets even a null drawable.
        if (view != null && resId > 0) {
            view.setImageResource(resId);
        }
    }

    @BindingAdapter("src")
    public static void setImageSrc(ImageView view, Drawable drawable) {
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("setText")
    public static void setText(TextView textView, int resId) {
        // As with the src overload, a resId of 0 or less leaves the current text unchanged.
        if (textView != null && resId > 0) {
            textView.setText(resId);
        }
    }

    /**
     * 设置光标的位置
     * @param selection
     */
    @BindingAdapter("selection")
    public static void setTextSelection(EditText et, int selection) {
        // setSelection throws when the position is outside the current text length; the exception
        // is swallowed, so a stale position leaves the cursor where it was.
        try {
            et.setSelection(selection);
        } catch (Exception e) {
            // ignore
        }
    }

    @BindingAdapter("pathExtension")
    public static void setPathExtension(StampImageView stampImageView,StampImageView.PathExtension pathExtension) {
        // A null extension leaves whatever extension the view already has.
        if (pathExtension!=null){
            stampImageView.setExtension(pathExtension);
        }
    }

    /**
     * Does nothing unless there is a view model and a non-empty asset name. The container is given
     * to the view model before loading starts, and all three Weex adapters keep this order.
     */
    @BindingAdapter({"weexVM", "asset"})
    public static void loadWeexFromAssets(ViewGroup viewGroup, WeexBaseVM weexBaseVM, String asset) {
        if (weexBaseVM != null && !TextUtils.isEmpty(asset)) {
            weexBaseVM.setWxContainer(viewGroup);
            weexBaseVM.loadAsset(asset);
        }
    }

    /**
     * Same as the asset version, but loads from a URL and requires that URL to be non-empty.
     */
    @BindingAdapter({"weexVM", "url"})
    public static void loadWeexFromUrl(ViewGroup viewGroup, WeexBaseVM weexBaseVM, String url) {
        if (weexBaseVM != null && !TextUtils.isEmpty(url)) {
            weexBaseVM.setWxContainer(viewGroup);

            weexBaseVM.loadUrl(url);
        }
    }

    /**
     * When both are given, a non-empty asset takes priority over the URL. The URL is used only
     * when the asset is empty, and nothing happens when both are empty or the view model is null.
     */
    @BindingAdapter({"weexVM", "url", "asset"})
    public static void loadWeexFromUrlOrAsset(ViewGroup viewGroup, WeexBaseVM weexBaseVM, String url, String asset) {
        if (weexBaseVM != null) {
            if (!TextUtils.isEmpty(asset)) {
                weexBaseVM.setWxContainer(viewGroup);
                weexBaseVM.loadAsset(asset);
            } else if (!TextUtils.isEmpty(url)) {
                weexBaseVM.setWxContainer(viewGroup);
                weexBaseVM.loadUrl(url);
            }
        }

    }
}
