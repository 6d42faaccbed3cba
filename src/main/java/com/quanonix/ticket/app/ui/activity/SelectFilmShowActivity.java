/*
 * Drives a cinema's film-schedule screen. It builds an ASelectFilmScheduleVM from the intent,
 * tables of target activities and message strings, and two row heights, then binds it with the
 * item layouts for privileges, posters, dates and schedules. Selecting a poster stores its
 * position and restarts a 300 ms delay. When the delay ends, MyRunnable tells the VM to select
 * that film and asks BackgroundManager for a background built from the poster bitmap, which
 * bgCallBack puts on the gallery. A RESULT_OK for request code 1 reloads the schedule. onDestroy
 * detaches the runnable, drops the callback and empties the handler queue.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ClassParamsInt;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.callbackDiscreteness.BaseHandler;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.BackgroundManager;
import com.quanonix.ticket.databinding.ActivitySelectFilmShowBinding;

public class SelectFilmShowActivity extends TicketActivity<ActivitySelectFilmShowBinding> {
    /**
     * Both are created at the end of onCreate; the poster listener and onDestroy use the same
     * pair, so the pending job can be found and removed.
     */
    private MyRunnable myRunnable;
    private Handler handler;

    /**
     * onActivityResult checks this request code; a RESULT_OK for it reloads the film schedule.
     */
    private static final int REQUEST_CODE_BIND_CARD = 1;
    /**
     * Gallery position of the most recently selected poster, written by the listener and read
     * later by MyRunnable once the delay ends.
     */
    private int mPosition;
    private BackgroundManager.CallBack bgCallBack;
    private ASelectFilmScheduleVM selectFilmScheduleVM;
    private AdapterView.OnItemSelectedListener onFilmPosterSelectListener;
    /**
     * Both tables are keyed by the MessageParamsInt and ClassParamsInt constants and passed into
     * the VM constructor.
     */
    private SparseArray<String> messageArray;
    private SparseArray<Class<? extends Activity>> gotoClasses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initGotoClass();
        initMessageArray();
        // Pixel sizes from dimension resources, given to the VM as the default and maximum
        // schedule item heights.
        int itemHeightDefault = TicketApplication.getRes().getDimensionPixelOffset(R.dimen.schedule_item_default_height);
        int itemHeightMax = TicketApplication.getRes().getDimensionPixelOffset(R.dimen.schedule_item_max_height);
        selectFilmScheduleVM = new ASelectFilmScheduleVM(savedInstanceState, getIntent(), gotoClasses, messageArray, itemHeightDefault, itemHeightMax);
        selectFilmScheduleVM.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_film_show);
        // The VM gets the privilege RecyclerView directly, as well as through data binding.
        selectFilmScheduleVM.setActivityRecyclerView(binding.asfsActivityRecycle);
        super.onCreate(savedInstanceState);
        initCallBack();
        binding.setHeaderName(selectFilmScheduleVM.getCinemaName());
        binding.setOnFilmPosterSelectListener(onFilmPosterSelectListener);
        // initPrivilegeRecycleView below sets this id again, choosing the vertical or horizontal
        // item layout.
        binding.setActivityLayoutId(R.layout.recycle_item_activity);
        binding.setFilmPosterLayoutId(R.layout.gallery_item_film_show);
        binding.setFilmScheduleDateLayoutId(R.layout.recycle_item_show_data);
        binding.setFilmScheduleLayoutId(R.layout.listitem_film_schedule_mvvm);
        binding.setSkinKey(BR.skin);
        initRecycleLayout(binding);
        binding.setVm(selectFilmScheduleVM);
        handler = new BaseHandler<>(this);
        myRunnable = new MyRunnable(this);
    }

    private void initRecycleLayout(ActivitySelectFilmShowBinding binding) {
        initPrivilegeRecycleView();
        // The date list gets space 0, so no spacing decoration is added, only a horizontal layout
        // manager.
        initRecycleView(binding.asfsScheduleDateRecycle, 0);
    }

    private void initPrivilegeRecycleView() {
        // Any value other than RecyclerView.VERTICAL takes the horizontal branch.
        int direction = TicketConstant.config.privilegeListDirectionInSchedulePage();
        binding.asfsActivityRecycle.setLayoutManager(new LinearLayoutManager(this, direction, false));
        if (direction == RecyclerView.VERTICAL) {
            ViewGroup.LayoutParams lp = binding.asfsActivityRecycle.getLayoutParams();
            // In the vertical case, 88 dp is converted to pixels and fixed as the list height, and
            // the vertical item layout is used.
            lp.height = AndroidUtil.getInstance().dpToPx(88, getApplicationContext());
            binding.asfsActivityRecycle.setLayoutParams(lp);
            binding.setActivityLayoutId(R.layout.recycle_item_activity_verticle);
        } else {
            binding.setActivityLayoutId(R.layout.recycle_item_activity);
            // Only the horizontal case adds small_margin spacing between items.
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.small_margin));
            binding.asfsActivityRecycle.addItemDecoration(spaceItemDecoration);
        }
    }


    /**
     * A space of 0 skips the decoration. The layout manager is horizontal whatever the space.
     */
    private void initRecycleView(RecyclerView recyclerView, int space) {
        if (space != 0) {
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space);
            recyclerView.addItemDecoration(spaceItemDecoration);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Static, so it holds the activity only through mActivity, which destory clears.
     */
    static class MyRunnable implements Runnable {
        private SelectFilmShowActivity mActivity;

        public MyRunnable(SelectFilmShowActivity activity) {
            this.mActivity = activity;
        }

        @Override
        public void run() {
            if (mActivity != null) {
                // The VM selects the film first; the poster is then read from the gallery's
                // currently selected item view.
                mActivity.selectFilmScheduleVM.selectFilm(mActivity.mPosition);
                ImageView iv = (ImageView) mActivity.binding.filmGallery.getSelectedView().findViewById(R.id.gifs_poster);
                // Reading a String tag and a BitmapDrawable can fail, for example with a
                // ClassCastException. The exception is printed and the background stays as it was.
                try {
                    BackgroundManager.getInstance().getBackground((String) iv.getTag(),
                            ((BitmapDrawable) iv.getDrawable()).getBitmap(),
                            mActivity.bgCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * After this, a job that is already posted runs but does nothing, because run checks
         * mActivity for null.
         */
        public void destory() {
            mActivity = null;
        }
    }

    @Override
    public BaseVM getVm() {
        return selectFilmScheduleVM;
    }

    /**
     * Maps four ClassParamsInt keys to the activities the VM can open.
     */
    private void initGotoClass() {
        gotoClasses = new SparseArray<>();
        gotoClasses.put(ClassParamsInt.GOTO_CINEMA_DETAIL, CinemaDetailActivity.class);
        gotoClasses.put(ClassParamsInt.GOTO_ACTIVITY_DETAIL, ActivityDetailActivity.class);
        gotoClasses.put(ClassParamsInt.GOTO_SEAT_ACTIVITY, SeatActivity.class);
        gotoClasses.put(ClassParamsInt.GOTO_BIND_MEMBERCARD, MemberCardBindActivity.class);
    }

    /**
     * Ten MessageParamsInt keys mapped to localized strings, for the VM to show.
     */
    private void initMessageArray() {
        messageArray = new SparseArray<>();
        messageArray.append(MessageParamsInt.NO_SCHEDULE_SELECT_DAY, getString(R.string.no_schedule_select_day));
        messageArray.append(MessageParamsInt.TODAY, getString(R.string.today));
        messageArray.append(MessageParamsInt.NO_SCHEDULE_TODAY, getString(R.string.no_schedule_today));
        messageArray.append(MessageParamsInt.NO_SCHEDULE_SELECT_DAY_NO_DATE_TAG, getString(R.string.no_schedule_select_day_no_date_tag));
        messageArray.append(MessageParamsInt.EMPTY_FILM_LIST, getString(R.string.empty_film_list));
        messageArray.append(MessageParamsInt.NOT_FOUND_SCHEDULE_LIST, getString(R.string.no_found_schedule_list));
        messageArray.append(MessageParamsInt.NO_MOBILE_NUMBER_WARN_TIP, getString(R.string.no_mobile_number_warn_tips));
        messageArray.append(MessageParamsInt.LOAD_SCHEDULE_LIST, TicketBaseApplication.getStr(R.string.loading_schedule_list));
        messageArray.append(MessageParamsInt.SCHEDULE_STOP_SELL_TIPS, TicketBaseApplication.getStr(R.string.schedule_stop_sell_tips));
        messageArray.append(MessageParamsInt.OK, TicketBaseApplication.getStr(R.string.ok));
    }

    private void initCallBack() {
        bgCallBack = new BackgroundManager.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The result is cast to GradientDrawable and used as the gallery background.
                // onFail leaves the background unchanged.
                binding.layoutFilmGallery.setBackgroundDrawable((GradientDrawable) o);
            }

            @Override
            public void onFail() {

            }
        };

        onFilmPosterSelectListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each selection overwrites mPosition, so the delayed job uses the latest
                // position.
                mPosition = position;
                scheduleDismissOnScreenControls();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }

    /**
     * Removing before posting keeps at most one pending job. For example, selections at 0, 100 and
     * 250 ms cause a single run, at about 550 ms, for the third position.
     */
    private void scheduleDismissOnScreenControls() {
        handler.removeCallbacks(myRunnable);
        handler.postDelayed(myRunnable, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result is passed straight to super without a reload.
        if (REQUEST_CODE_BIND_CARD == requestCode
                && Activity.RESULT_OK == resultCode)
            selectFilmScheduleVM.loadFilmSchedule();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still on screen.
        DialogManager.getInstance().cancellLoadingDialog();
        // Detaches the runnable first. Then the handler's queue is emptied: a null token removes
        // every callback and message.
        myRunnable.destory();
        bgCallBack = null;
        handler.removeCallbacksAndMessages(null);
    }
}
