/*
 * Shows the user's star-card level: level info, progress toward the next level and one combined
 * list of current and next-level rights. initData asks UserService for the account level, tagging
 * the request with this object's hashCode, fills the observables on success, and destroy cancels
 * by that same tag. setGoNextLevelTip chooses between a next-level tip and the max-level state and
 * saves that state in preferences. The other methods navigate to an H5 page that carries
 * Base64-wrapped client info, to level orders or to level purchase, or lay a tap-to-dismiss guide
 * over the root layout.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;
import com.quanonix.ticket.app.presenter.vModel.DataToH5Vo;
import com.quanonix.ticket.app.ui.util.H5UrlUtil;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.databinding.ActivityMineCardLevelBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * 星卡等级VM
 */
public class MineCardLevelVM extends BaseVMModel {

    private static final String TAG = MineCardLevelVM.class.getSimpleName();
    private ActivityMineCardLevelBinding binding;

    public ObservableField<CardLevelInfoVo> cardLevelInfo = new ObservableField<>();


    public ObservableField<String> goNextLevelTip = new ObservableField<>();
    public ObservableInt nextPercentage = new ObservableInt();

    public ObservableBoolean isMaxLevel = new ObservableBoolean(false);
    public ObservableBoolean canBuyLevel = new ObservableBoolean(false);

    /**
     * One list holds both sections; a section starts at the item given a rights title and ends at
     * the item marked isLast.
     */
    public List<CardLevelRightsInfoVo> currentRights = new ObservableArrayList<>();

    /**
     * Binds each rights item to the BR.rights variable of the listitem_mine_card_level layout.
     */
    public final ItemView currentRightsListView = ItemView.of(BR.rights, R.layout.listitem_mine_card_level);
    /**
     * Drives the refresh/empty/error view; success hides it and onFail hands it to
     * VMUtil.failLoad.
     */
    public RefreshVM refresh = new RefreshVM();
    //service
    private UserService userService;

    public MineCardLevelVM(Activity activity) {
        super(activity);
        // The lookup result is cast to UserService; initData and destroy both check it for null
        // before use.
        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());
    }

    public void setBinding(ActivityMineCardLevelBinding binding) {
        this.binding = binding;
    }

    public void initData() {
        if (userService != null) {
            // this.hashCode() tags the request so destroy can cancel it with userService.cancel on
            // the same value.
            userService.getAccountLevel(this.hashCode(), new MtopResultListener<CardLevelInfoMo>() {
                @Override
                public void onPreExecute() {
                    // The loading dialog is shown only when an activity is attached.
                    if (activity != null) {
                        DialogManager.getInstance().showLoadingDialog(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
                    }
                }

                @Override
                public void hitCache(boolean isHit, CardLevelInfoMo cardLevelInfoMo) {
                    // A cache lookup ends the wait, so the dialog is closed here whether or not
                    // the cache was hit.
                    DialogManager.getInstance().cancellLoadingDialog();
                }

                @Override
                public void onSuccess(CardLevelInfoMo cardLevelInfoMo) {
                    // An empty model leaves the previous level info and list untouched, but the
                    // dialog is still closed and the refresh view hidden below.
                    if (!AndroidUtil.getInstance().isEmpty(cardLevelInfoMo)) {
                        CardLevelInfoVo cardLevelInfoVo = new CardLevelInfoVo(cardLevelInfoMo);
                        cardLevelInfo.set(cardLevelInfoVo);
                        nextPercentage.set(cardLevelInfoVo.getNextPercentage());
                        // Must follow cardLevelInfo.set, since setGoNextLevelTip reads the new
                        // value through cardLevelInfo.get().
                        setGoNextLevelTip();
                        // Cleared before refilling so a refresh does not append a second copy of
                        // the rights.
                        currentRights.clear();
                        if (cardLevelInfoVo.getCurrentRights().size() > 0) {
                            List<CardLevelRightsInfoVo> rightsInfoVos = new ArrayList<>();
                            for (CardLevelRightsInfo cardLevelRightsInfo : cardLevelInfoVo.getCurrentRights()) {
                                rightsInfoVos.add(new CardLevelRightsInfoVo(cardLevelRightsInfo));
                            }
                            // E.g. 3 current and 2 next rights give 5 items: item 0 gets the
                            // current-privilege title, item 2 isLast, item 3 the next-level title,
                            // item 4 isLast.
                            rightsInfoVos.get(0).setRightsTitle(TicketBaseApplication.getStr(R.string.mine_cur_privilege));
                            rightsInfoVos.get(rightsInfoVos.size() - 1).isLast = true;
                            currentRights.addAll(rightsInfoVos);
                        }
                        if (cardLevelInfoVo.getNextRights().size() > 0) {
                            List<CardLevelRightsInfoVo> rightsInfoVos = new ArrayList<>();
                            for (CardLevelRightsInfo cardLevelRightsInfo : cardLevelInfoVo.getNextRights()) {
                                rightsInfoVos.add(new CardLevelRightsInfoVo(cardLevelRightsInfo));
                            }
                            rightsInfoVos.get(0).setRightsTitle(TicketBaseApplication.getStr(R.string.mine_next_level_privilege));
                            rightsInfoVos.get(rightsInfoVos.size() - 1).isLast = true;
                            currentRights.addAll(rightsInfoVos);
                        }
                    }

                    DialogManager.getInstance().cancellLoadingDialog();
                    refresh.setRefreshViewShow(false);
                }

                @Override
                public void onFail(int resultCode, int bizCode, String bizMessage) {
                    XLog.d(TAG, "getAccountLevel-->onFail:bizMessage=" + bizMessage);
                    DialogManager.getInstance().cancellLoadingDialog();
                    // Appends a retry hint to the server message and passes true, true with the
                    // network-error image.
                    VMUtil.failLoad(refresh, bizMessage+","+"请刷新重试", true, true, R.mipmap.net_work_error);
                }
            });
        }
    }

    /**
     * cardLevelInfo must already hold a value. A next level id above 0 means a next level exists;
     * the tip is filled with the offset growth, the growth display name and "V" plus the next
     * level code, so code 3 shows "V3". In the max branch goNextLevelTip keeps its previous text.
     */
    public void setGoNextLevelTip() {
        if (cardLevelInfo.get().getNextLevelId() > 0) {
            String nextLevelTip = TicketBaseApplication.getStr(R.string.mine_go_next_level_tip, cardLevelInfo.get().getOffsetGrowth(), cardLevelInfo.get().getGrowthDisplayName(), "V" + cardLevelInfo.get().getNextLevelCode());
            goNextLevelTip.set(nextLevelTip);
            isMaxLevel.set(false);
            // The preference flag is set together with isMaxLevel in both branches so the two
            // always agree.
            AppPrefsSPBuilder.levelIsMax(false);
        } else {
            isMaxLevel.set(true);
            AppPrefsSPBuilder.levelIsMax(true);
        }
    }

    public void openWebForPrivilegeNote() {
        String h5Url = H5UrlUtil.getCardLevelInfoH5Url();

        // The URL is the base H5 URL with "&data=" and the encoded payload from initUrlData
        // appended.
        String param = "&data=" + initUrlData();

        String url = h5Url + param;

        String title = TicketBaseApplication.getStr(R.string.star_card_level_detail);
        SmartTargets.toNewWebViewActivityATarget()
                .params(WebViewRequestIBuilder.newBuilder().linkUrl(url).title(title))
                .go(activity);
    }

    /**
     * Serialises a DataToH5Vo whose client is "Android-V" plus the app version to JSON,
     * URL-encodes it as UTF-8, then Base64-encodes it with NO_WRAP so the result has no line
     * breaks. If the encoding throws, the payload stays "" and the URL ends in "&data=".
     */
    public String initUrlData() {
        DataToH5Vo dataToH5Vo = new DataToH5Vo();
        dataToH5Vo.setClient("Android-V" + AppUtil.getAppVersion());
        String urlData = "";
        try {
            String dataJsonStr = GsonUtil.toJson(dataToH5Vo);
            XLog.d(TAG, "dataJsonStr=" + dataJsonStr);
            String uilEncode = URLEncoder.encode(dataJsonStr, "UTF-8");
            // URLEncoder output is ASCII only, so the platform charset used by getBytes does not
            // change these bytes.
            urlData = Base64.encodeToString(uilEncode.getBytes(), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return urlData;
    }

    @Override
    public void clickBack() {
        if (activity != null) {
            // Back always returns RESULT_OK to the caller.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public void refresh() {
        // Re-runs the whole load, including the loading dialog and list rebuild.
        initData();
    }

    /**
     * The content view must already be set so lay_root_mine_card_level can be found in the decor
     * view; the guide is added only when that view's parent is a FrameLayout.
     */
    public void addGuide() {
        View view = activity.getWindow().getDecorView().findViewById(R.id.lay_root_mine_card_level);
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            final FrameLayout frameLayout = (FrameLayout) parent;
            // Inflated with no parent, so layout params are set explicitly to fill the frame.
            final View guideView = LayoutInflater.from(activity).inflate(R.layout.view_card_level_guide, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            guideView.setLayoutParams(layoutParams);

            guideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the guide removes it from the same frame it was added
                    // to.
                    frameLayout.removeView(guideView);
                }
            });
            frameLayout.addView(guideView);
        }
    }

    @Override
    public void ensure() {//点击提升等级
        // Tapping the raise-level button opens the level orders page.
        SmartTargets.toActivityLevelOrdersATarget().go(activity);
    }

    public void buy() {//点击购买
        // Tapping buy opens the level purchase page.
        SmartTargets.toBuyLevelActivityATarget().go(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (userService != null) {
            // Cancels any pending getAccountLevel request tagged with this object's hashCode.
            userService.cancel(this.hashCode());
        }
    }
}
