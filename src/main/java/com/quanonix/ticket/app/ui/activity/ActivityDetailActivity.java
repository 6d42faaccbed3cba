/*
 * Shows the details of one activity entry for a cinema. onCreate reads the selected activity and
 * cinema from the intent, obtains ActivityService and requests the detail, tagging the request
 * with this screen's hashCode. The result callbacks wrap the model in ActivityDetailVo and fill
 * the info block, while any failure or missing input switches to the error panel, whose refresh
 * button repeats the request. The card button opens either the member-card apply screen or the
 * bind screen, depending on flags in the loaded detail, and passes the cinema along.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityActivityDetailBinding;

public class ActivityDetailActivity extends TicketActivity<ActivityActivityDetailBinding> {

    private ActivityService activityService;

    // Activity 详情内容
    @Bind(R.id.tv_activity_info)
    TextView tvActivityInfo;

    @Bind(R.id.tv_activity_info_header)
    TextView tvActivityInfoHeader;

    @Bind(R.id.layout_activity_info)
    LinearLayout layoutActivityInfo;

    // 错误提示界面
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;

    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;

    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;

    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    /**
     * Read from the "selectActivity" extra; when it or its activity id is empty,
     * loadActivityDetail shows the error panel instead of sending a request.
     */
    private ActivitySimpleVo activitySimpleVo;
    // 影院详情的VO,主要为了获取影院的linkId
    private CinemaVo cinemaVo;

    /**
     * Generic not-found text loaded in initViewAndData; every error path shows it, so it must be
     * set before the first loadActivityDetail call.
     */
    private String errorMsg;

    /**
     * Null until a detail arrives; onClickCardBtn does nothing while it is null.
     */
    private ActivityDetailVo activityDetailVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and binding are set before ButterKnife.bind so the @Bind views can be
        // found.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            activitySimpleVo = (ActivitySimpleVo) bundle.getSerializable("selectActivity");
            cinemaVo = (CinemaVo) bundle.getSerializable("selectCinema");
        }

        // The service must be obtained before loadActivityDetail, which calls it directly.
        activityService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(),
                ActivityServiceImpl.class.getName());
        initViewAndData();
        loadActivityDetail();
    }

    private void initViewAndData() {
        if (!AndroidUtil.getInstance().isEmpty(activitySimpleVo)) {
            binding.setHeaderName(activitySimpleVo.getActivityName());
        }
        errorMsg = getResources().getString(R.string.no_found_activity_detail);
    }

    @OnClick(R.id.tv_apply_or_bind_card)
    public void onClickCardBtn() {
        // The apply branch wins when both flags are set; with neither flag set, or before a detail
        // has loaded, the tap does nothing.
        if(!AndroidUtil.getInstance().isEmpty(activityDetailVo)){
            if (activityDetailVo.isShowApplyCardBtn()) {
                Bundle bundle = new Bundle();
                // 跳转到申请会员卡界面
                bundle.putString("skipClassName", MemberCardApplyActivity.class.getName());
                // The factory constant names the apply logic for the apply screen; it travels in
                // the same bundle that pageSkip forwards as extras.
                bundle.putString("giveMemberCardApplyLogicName", MemberCardApplyLogicFactory.MEMBERCARD_APPLY_FROM_NORMAL);
                bundle.putSerializable("selectCinema", cinemaVo);
                pageSkip(bundle);
            } else if(activityDetailVo.isShowBindCardBtn()){
                Bundle bundle = new Bundle();
                // 跳转到绑定会员卡界面
                bundle.putString("skipClassName", MemberCardBindActivity.class.getName());
                bundle.putSerializable("selectCinema", cinemaVo);
                pageSkip(bundle);
            }
        }
    }

    /**
     * 页面跳转
     */
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The target class comes from the "skipClassName" entry, and the whole bundle, that entry
        // included, is copied into the intent extras.
        String className = bundle.getString("skipClassName");
        intent.setClassName(ActivityDetailActivity.this, className);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        loadActivityDetail();
    }

    /**
     * 加载活动详情数据
     */
    private void loadActivityDetail() {
        if (AndroidUtil.getInstance().isEmpty(activitySimpleVo) || AndroidUtil.getInstance().isEmpty(activitySimpleVo.getActivityId())) {
            showError(new Exception(errorMsg), false);
            return;
        }
        // The cinema link id is optional: it stays null when the cinema or its link id is empty,
        // and the request is still sent.
        String linkId = null;
        if (!AndroidUtil.getInstance().isEmpty(cinemaVo) && !AndroidUtil.getInstance().isEmpty(cinemaVo.getCinemaLinkId())) {
            linkId = cinemaVo.getCinemaLinkId();
        }
        // hashCode() tags the request so onDestroy can cancel it with the same value.
        activityService.getActivityDetail(hashCode(), activitySimpleVo.getActivityId(), linkId, new MtopResultListener<ActivityDetailMo>() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(ActivityDetailActivity.this, getResources().getString(R.string.loading_activity_detail),
                        false);
            }

            @Override
            public void hitCache(boolean hit, ActivityDetailMo activityDetailMo) {
                // Only a cache hit renders data; the loading dialog is closed either way.
                if (hit) {
                    activityDetailVo = new ActivityDetailVo(activityDetailMo);
                    setActivityDetailData();
                }
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onSuccess(ActivityDetailMo activityDetailMo) {
                activityDetailVo = new ActivityDetailVo(activityDetailMo);
                setActivityDetailData();
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String returnMessage) {
                // A non-empty server message is toasted first, then the panel always shows the
                // generic errorMsg rather than the server text.
                DialogManager.getInstance().cancellLoadingDialog();
                if (!AndroidUtil.getInstance().isEmpty(returnMessage)) {
                    AndroidUtil.getInstance().showToast(ActivityDetailActivity.this, returnMessage);
                }
                showError(new Exception(errorMsg), false);
            }
        });
    }

    private void setActivityDetailData() {
        if(!AndroidUtil.getInstance().isEmpty(activityDetailVo)) {
            ifrRefreshLayout.setVisibility(View.GONE);
            binding.layoutApplyBindCard.setVisibility(View.VISIBLE);

            // The info block is hidden only when both tag and description are empty. Otherwise
            // each TextView is set only for a non-empty value and keeps its earlier text when its
            // value is empty.
            if(AndroidUtil.getInstance().isEmpty(activityDetailVo.getActivityTag()) &&AndroidUtil.getInstance().isEmpty(activityDetailVo.getDescription())){
                layoutActivityInfo.setVisibility(View.GONE);
            }else {
                layoutActivityInfo.setVisibility(View.VISIBLE);
                if (!AndroidUtil.getInstance().isEmpty(activityDetailVo.getActivityTag())) {
                    tvActivityInfoHeader.setText(activityDetailVo.getActivityTag());
                }
                if (!AndroidUtil.getInstance().isEmpty(activityDetailVo.getDescription())) {
                    tvActivityInfo.setText(activityDetailVo.getDescription());
                }
            }
        }else {
            // Falls back to the error panel when isEmpty reports the detail as empty.
            showError(new Exception(errorMsg), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing and cancels requests tagged with this screen's
        // hashCode.
        DialogManager.getInstance().cancellLoadingDialog();
        activityService.cancel(hashCode());
    }

    public void showError(Throwable e, boolean pullToRefresh) {
        layoutActivityInfo.setVisibility(View.GONE);
        binding.layoutApplyBindCard.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        ifrErrorMessage.setText("" + e.getMessage());
        // The refresh button is made visible so the user can retry through onClickRefreshBtn.
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

}
