/*
 * Fetches the account's points summary and history from UserService and exposes them to data
 * binding as an AccountPointsVo and a list of PointVo rows labelled by month. initData() must be
 * called to start a load, and refresh() simply repeats it. Requests carry this object's hashCode()
 * so destroy() can cancel them. clickBack() finishes the activity with RESULT_OK, and ensure()
 * opens the points home screen.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.app.presenter.vModel.PointVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MinePointsVM extends BaseVMModel {
    public ObservableField<AccountPointsVo> accountPointsVo = new ObservableField<>();
    public ObservableField<String> pointsCount = new ObservableField<>();
    public List<PointVo> pointVoViewList = new ObservableArrayList<>();
    /**
     * Each row binds to the pointVo variable of the listitem_my_points layout.
     */
    public final ItemView pointViewItem = ItemView.of(BR.pointVo, R.layout.listitem_my_points);
    public RefreshVM refresh = new RefreshVM();

    private UserService userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(),
        UserServiceImpl.class.getName());

    public void initData() {
        if (userService != null) {
            userService.getAccountPoints(hashCode(), new MtopDefaultLResultListener<AccountPointsMo>() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoadingDialog(activity,
                        activity.getResources().getString(R.string.loading_data),
                        false);
                }

                @Override
                public void onSuccess(AccountPointsMo mo) {
                    // A null result leaves the previous summary and list untouched but still
                    // closes the dialog and hides the refresh view.
                    if (mo != null) {
                        accountPointsVo.set(new AccountPointsVo(mo));
                        pointVoViewList.clear();
                        // Rows are built from the freshly set Vo's orders, after clearing, so a
                        // reload does not duplicate entries.
                        pointVoViewList.addAll(sortPointList(accountPointsVo.get().getAccountPointOrders()));
                    }
                    DialogManager.getInstance().cancellLoadingDialog();
                    refresh.setRefreshViewShow(false);
                }

                @Override
                public void onFail(int resultCode, int errorCode, String errorMessage) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    VMUtil.failLoad(refresh, errorMessage,
                        true, true, R.mipmap.net_work_error);
                }
            });
        }
    }

    /**
     * Converts each detail to a PointVo in input order and marks month labels: only an item whose
     * created month differs from the item before it gets setMonth, so a run of entries from one
     * month shows its label once. For months A, A, B, the first and third rows get a label and the
     * second does not. Order is kept as given, so each month appears once only if the input
     * already arrives grouped by month.
     */
    private List<PointVo> sortPointList(List<AccountPointDetail> mos) {
        List<PointVo> vos = new ArrayList<>();
        String month = "";
        for (AccountPointDetail mo : mos) {
            PointVo vo = new PointVo(mo);
            if (!month.equals(vo.getCreatedMonth())) {
                month = vo.getCreatedMonth();
                vo.setMonth(month);//设置月份
            }
            vos.add(vo);
        }
        return vos;
    }

    public void refresh() {
        initData();
    }

    @Override
    public void clickBack() {
        // Guarded because no activity may be attached; the result code tells the caller the screen
        // closed normally.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        userService.cancel(hashCode());
    }

    @Override
    public void ensure() {
        if (activity != null) {
            // Opens the points home screen through the navigation target; nothing happens when no
            // activity is attached.
            SmartTargets.toPointsHomeActivityATarget()
                .go(activity);
        }
    }
}
