/*
 * Shows the cinemas and show dates for one film and serves as the view for
 * ACinemaShowListByFilmIdPresenter. onCreate reads the film from the intent's "film" extra and
 * passes it to the presenter, along with the saved city code and coordinates, before attaching.
 * The presenter then drives the screen through callbacks: the date strip, the cinema list, the
 * error layout, the login tips and page jumps. User actions go back to the presenter: refresh,
 * cinema rows, schedule buttons, date items, search and login. Each child of the date strip
 * carries a ViewHolder tag, which reBindSkin and selectShowDateHSVItem read back.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.pInterface.impl.ACinemaShowListByFilmIdPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.SelectCinemaShowListAdapter;
import com.quanonix.ticket.app.ui.listener.ICinemaListAdapterCallBack;
import com.quanonix.ticket.app.ui.listener.ICinemaListScheduleAdapterCallBack;
import com.quanonix.ticket.app.ui.listener.IDateListCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.location.LocationHelper;
import com.quanonix.ticket.common.location.listener.LocationListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.databinding.ActivitySelectCinemaShowActivtiyBinding;
import com.quanonix.ticket.databinding.ItemShowDateBinding;

import java.util.Date;
import java.util.List;

public class SelectCinemaShowActivtiy extends TicketActivity<ActivitySelectCinemaShowActivtiyBinding> implements ACinemaShowListByFilmIdVInterface,IDateListCallBack,ICinemaListScheduleAdapterCallBack,ICinemaListAdapterCallBack {

    @Bind(R.id.line_header_bottom)
    View lineHeaderBottom;//头部分割线
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;//错误图标(无网络图标、暂无数据为图标等)
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;//显示错误信息等
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;//刷新按钮
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;//错误状态等布局

    @Bind(R.id.layout_login_tips)
    LinearLayout layoutLoginTips;//登录提示
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_login_tip)
    TextView tvLoginTip;

    /**
     * Created in onCreate only if it is still null, and detached in onDestroy.
     */
    private ACinemaShowListByFilmIdPresenter aCinemaShowListByFilmIdPresenter;

    private FilmSimpleVo filmSimpleVo;
    private LocationListener locationListener;
    /**
     * Once the location-failure toast has shown, this stays true, so later failures in this
     * activity's lifetime show nothing.
     */
    private boolean isShowLocationFail = false;//弹出定位失败，判断

    /**
     * Created by the first setCinemaData call; later calls reuse it.
     */
    private SelectCinemaShowListAdapter selectCinemaShowListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated through data binding and stored in binding before the superclass
        // onCreate runs.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_show_activtiy);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if (aCinemaShowListByFilmIdPresenter == null){
            aCinemaShowListByFilmIdPresenter = new ACinemaShowListByFilmIdPresenter();
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        binding.setOnClickRight(onClickRightListener);
        // Without extras the presenter gets no film, city code or coordinates, and initView skips
        // the header name.
        if (bundle != null) {
            filmSimpleVo    = (FilmSimpleVo) bundle.getSerializable("film");
            aCinemaShowListByFilmIdPresenter.setFilmSimpleVo(filmSimpleVo);
            aCinemaShowListByFilmIdPresenter.setCityCode(AppPrefsSPBuilder.selectCityCode());//设置城市code
            aCinemaShowListByFilmIdPresenter.setLatitude(AppPrefsSPBuilder.localLatitude());
            aCinemaShowListByFilmIdPresenter.setLongitude(AppPrefsSPBuilder.localLongitude());
        }
        // Attaching comes after the setters, so the film and location values are already in the
        // presenter when attachView is called.
        aCinemaShowListByFilmIdPresenter.attachView(this, savedInstanceState);
    }



    @Override
    public void onResume() {
        aCinemaShowListByFilmIdPresenter.refreshBottomLayout();
        super.onResume();

    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();

        // Reapplies the current skin to every date item through the ViewHolder tag that
        // initShowDateHSV set on it.
        for (int i = 0; i < binding.layoutScheduleDate.getChildCount(); i++) {
            View selectDateView = binding.layoutScheduleDate.getChildAt(i);
            ViewHolder viewHolder = (ViewHolder) selectDateView.getTag();
            viewHolder.itemBinding.setSkin(skin);
        }
    }

    /**
     * 是否登录
     * @param isLogin
     */
    @Override
    public void isLogin(boolean isLogin) {
        // Today's date is formatted the same way hideLoginTips stores it, so equal strings mean
        // the user closed the tips earlier today.
        String presentDate = DateUtil.dateFormat.format(new Date());
        boolean hideToday = presentDate.equals(AppPrefsSPBuilder.hideTipsDay());
        // Tips show only when the user is logged out and has not closed them today. Otherwise they
        // are hidden, and a pending refresh runs once. Example: logged in with the stored flag
        // true sets the flag to false, then reloads the cinema list.
        if (!isLogin && !hideToday){
            layoutLoginTips.setVisibility(View.VISIBLE);
        }else{
            layoutLoginTips.setVisibility(View.GONE);
            boolean needRefresh = AppPrefsSPBuilder.needRefreshCinemaShowList();
            if(needRefresh){
                // The flag is cleared before the reload, so a later isLogin call does not reload
                // again.
                AppPrefsSPBuilder.needRefreshCinemaShowList(false);
                onClickRefreshBtn();
            }
        }
    }

    @OnClick(R.id.tv_login)
    public void onLoginBtnClick() {
        aCinemaShowListByFilmIdPresenter.onClickLoginBtn();
    }

    @OnClick(R.id.icon)
    public void hideLoginTips(View view) {
        ((View) view.getParent()).setVisibility(View.GONE);
        AppPrefsSPBuilder.hideTipsDay(DateUtil.dateFormat.format(new Date()));
    }

    @Override
    public void initListener() {
        //定位监听
        locationListener = new LocationListener() {
            @Override
            public void onSelectCityChange() {
            }

            @Override
            public void onLocationFail() {
                if (!isShowLocationFail) {
                    AndroidUtil.getInstance().showToast(SelectCinemaShowActivtiy.this, getResources().getString(R.string.location_fail_toast));
                    isShowLocationFail = true;
                }
            }
        };
        // LocationHelper is a shared singleton. onDestroy removes this same listener, so the add
        // and the remove must stay paired.
        LocationHelper.getInstance().addLocationListener(locationListener);
    }

    @Override
    public void initView() {
        tvLoginTip.setText(getText(R.string.cinema_show_list_login_tips));
        // The header title is set only when a film was passed in.
        if(!AndroidUtil.getInstance().isEmpty(filmSimpleVo)){
            binding.setHeaderName(filmSimpleVo.getFilmName());
        }
        initListener();
    }

    /**刷新按钮监听*/
    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        aCinemaShowListByFilmIdPresenter.loadCinemaListByFilmId();
    }

    /**影院列表item监听*/
    @OnItemClick(R.id.listview_cinema)
    public void onCinemaItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A row tap and the adapter's cinema button both go to selectCinemaListItem with the row
        // position.
        aCinemaShowListByFilmIdPresenter.selectCinemaListItem(position);
    }

    /**
     * 影院适配器排期回调
     * @param data
     */
    @Override
    public void onClickScheduleItemBtn(Object... data) {
        // The varargs array is passed on as is.
        aCinemaShowListByFilmIdPresenter.onClickScheduleItemBtn(data);
    }

    @Override
    public void onClickCinemaItemBtn(int position) {
        aCinemaShowListByFilmIdPresenter.selectCinemaListItem(position);
    }

    /**
     * 加载日期HSV
     * @param dateStrList
     */
    @Override
    public void initShowDateHSV(List<String> dateStrList) {
        // Old items are cleared first, so repeated calls replace the strip rather than append to
        // it.
        binding.layoutScheduleDate.removeAllViews();
        for (int i = 0; i < dateStrList.size(); i ++ ){
            // Items are inflated with no parent, so their width and height are set explicitly from
            // dimension resources.
            ItemShowDateBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.item_show_date, null, false);
            View selectDateView = itemBinding.getRoot();
            selectDateView.setLayoutParams(new ViewGroup.LayoutParams((int)getResources().getDimension(R.dimen.cinema_select_show_date_item_width), (int)getResources().getDimension(R.dimen.cinema_select_show_date_item_height)));
            ViewHolder viewHolder = new ViewHolder(itemBinding,this);
            // Each holder keeps its index, so tapping the third date calls onClickShowDateBtn(2).
            viewHolder.setPosition(i);
            selectDateView.setTag(viewHolder);
            itemBinding.setTextDate(dateStrList.get(i));
            // Without a loaded skin, items keep their layout defaults until reBindSkin runs.
            if (skin != null) {
                itemBinding.setSkin(skin);
            }
            binding.layoutScheduleDate.addView(selectDateView);
        }
    }

    /**
     * 选择HSV item
     * @param position
     */
    @Override
    public void onClickShowDateBtn(int position) {
        // Only the presenter decides the selection; the highlight changes when it calls
        // selectShowDateHSVItem back.
        aCinemaShowListByFilmIdPresenter.selectShowDateHSVItem(position);
    }

    @Override
    public void selectShowDateHSVItem(int position) {
        // position must be below the strip's child count, since the child's tag is read as a
        // ViewHolder.
        View view = binding.layoutScheduleDate.getChildAt(position);
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        int size = binding.layoutScheduleDate.getChildCount();
        // Every item is cleared and its underline hidden first, and then only the chosen item is
        // marked, so one date shows as selected.
        for(int i = 0; i < size; i++){
            View tempView = binding.layoutScheduleDate.getChildAt(i);
            ViewHolder tempViewHolder = (ViewHolder)tempView.getTag();
            tempViewHolder.itemBinding.lineBottom.setSelected(false);
            tempViewHolder.itemBinding.tvDate.setSelected(false);
            tempViewHolder.itemBinding.lineBottom.setVisibility(View.INVISIBLE);
        }
        viewHolder.itemBinding.lineBottom.setSelected(true);
        viewHolder.itemBinding.tvDate.setSelected(true);
        viewHolder.itemBinding.lineBottom.setVisibility(View.VISIBLE);
    }


    /**
     * 弹出显示加载等待框
     * @param tip
     */
    @Override
    public void showLoadingDialog(String tip) {
        DialogManager.getInstance().showLoadingDialog(this,tip,false);
    }

    /**
     * 关闭加载等待框
     */
    @Override
    public void cancelLoadingDialog() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    /**
     * 吐丝
     * @param tip
     */
    @Override
    public void showTips(String tip) {
        AndroidUtil.getInstance().showToast(this,tip);
    }

    /**
     * 影院、排期列表为空时，错误提示
     * @param e
     * @param isRefresh 是否显示刷新按钮
     */
    @Override
    public void showNoCinemaListData(Throwable e,boolean isRefresh) {
        binding.layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        ifrErrorMessage.setText(""+e.getMessage());
        // isRefresh controls whether the user can retry from this error state.
        if(isRefresh){
            ifrRefreshBt.setVisibility(View.VISIBLE);
        }else{
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    /**
     * 显示影院列表、排期列表
     */
    @Override
    public void showCinemaList() {
        binding.layoutCinemaList.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * 设置影院列表数据
     */
    @Override
    public void setCinemaData(List<CinemaVo> cinemaListVo) {
        if (selectCinemaShowListAdapter == null) {
            // The activity is both the schedule callback and the cinema item callback for the
            // adapter.
            selectCinemaShowListAdapter = new SelectCinemaShowListAdapter(SelectCinemaShowActivtiy.this,cinemaListVo,this,this);
            binding.listviewCinema.setAdapter(selectCinemaShowListAdapter);
        } else {
            // Later data replaces the adapter's list in place, and notifyDataSetChanged redraws
            // the rows.
            selectCinemaShowListAdapter.refreshAdapter(cinemaListVo);
            selectCinemaShowListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDateList() {
        binding.layoutScheduleDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The activity to open is named by the "skipClassName" entry. The whole bundle, including
        // that entry, is passed on as extras.
        String className = bundle.getString("skipClassName");
        intent.setClassName(this, className);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing and unregisters the location listener, so the
        // singleton no longer calls into this activity.
        DialogManager.getInstance().cancellLoadingDialog();
        LocationHelper.getInstance().removeLocationListener(locationListener);
        aCinemaShowListByFilmIdPresenter.detachView(true);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void loadData(boolean pullToRefresh) { }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e,boolean pull) {
        // Unlike showNoCinemaListData, this also hides the date strip and always offers the
        // refresh button.
        binding.layoutScheduleDate.setVisibility(View.GONE);
        binding.layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(""+e.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Handles the header's right-side action by asking the presenter to start a search.
     */
    private View.OnClickListener onClickRightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            aCinemaShowListByFilmIdPresenter.onClickSearchBtn();
        }
    };

    /**
     * Holds one date item's binding and index. The click listener reads the position field when
     * the click happens, so setPosition called after construction still takes effect.
     */
    static class ViewHolder {
        public ItemShowDateBinding itemBinding;
        private IDateListCallBack mCallBack;
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }
        ViewHolder(ItemShowDateBinding itemBinding, IDateListCallBack mCallBack) {
            this.mCallBack = mCallBack;
            this.itemBinding = itemBinding;
            itemBinding.setOnClickScheduleDate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder.this.mCallBack.onClickShowDateBtn(position);
                }
            });

        }

    }

}
