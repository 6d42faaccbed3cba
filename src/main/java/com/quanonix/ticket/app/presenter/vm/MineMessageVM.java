/*
 * Loads the user's message list through UserService each time the screen resumes and exposes it to
 * data binding as MessageVo rows, with an isNullData flag for the empty state and a RefreshVM for
 * the error view. Requests are tagged with this object's hashCode(), the same key destroy() passes
 * to cancel, so a pending load is dropped when the screen goes away. Going back is signalled by
 * publishing a result module on an observable field rather than by finishing the activity here.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.util.module.BackToFrontActivityModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MineMessageVM extends BaseVMModel {
    public ObservableField<BackToFrontActivityModule> backToFrontActivityVo = new ObservableField<>();
    public List<MessageVo> messageVoViewList = new ObservableArrayList<>();
    /**
     * Binds each list row to the messageVo variable of the listitem_my_message layout.
     */
    public final ItemView messageVoViewItem = ItemView.of(BR.messageVo, R.layout.listitem_my_message);
    /**
     * Starts true so the empty state shows until a load returns at least one message.
     */
    public ObservableBoolean isNullData = new ObservableBoolean(true);
    public RefreshVM refresh = new RefreshVM();

    private UserService userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the user returns from another
        // screen.
        initData();
    }

    public void initData() {
        if (userService != null) {
            // The hashCode() tag ties this request to destroy(), which cancels by the same key.
            userService.getMyMessages(hashCode(), new MtopResultListener<List<MyMessageMo>>() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoadingDialog(activity,
                        activity.getResources().getString(R.string.loading_data),
                        false);
                }
                @Override
                public void hitCache(boolean ifHit, List<MyMessageMo> mos) {
                    // A cache hit only closes the loading dialog; the list itself is filled in
                    // onSuccess.
                    DialogManager.getInstance().cancellLoadingDialog();
                }
                @Override
                public void onSuccess(List<MyMessageMo> mos) {
                    // Clearing first makes a reload replace the rows instead of appending; a null
                    // or empty result leaves the list empty and sets isNullData back to true.
                    messageVoViewList.clear();
                    if (mos != null && mos.size() > 0) {
                        List<MessageVo> voList = new ArrayList<>();
                        for (MyMessageMo mo : mos) {
                            voList.add(new MessageVo(mo));
                        }
                        messageVoViewList.addAll(voList);
                        isNullData.set(false);
                    } else {
                        isNullData.set(true);
                    }
                    DialogManager.getInstance().cancellLoadingDialog();
                    // Hides the refresh/error view that an earlier failure may have shown.
                    refresh.setRefreshViewShow(false);
                }
                @Override
                public void onFail(int resultCode, int errorCode, String errorMessage) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    // Passes the server's error message and the network-error image to the refresh
                    // view.
                    VMUtil.failLoad(refresh, errorMessage,
                        true, true, R.mipmap.net_work_error);
                }
            });
        }
    }

    @Override
    public void clickBack() {
        // Publishing a new module with RESULT_OK and an empty Intent lets the view layer observing
        // this field handle leaving the screen.
        backToFrontActivityVo.set(new BackToFrontActivityModule(Activity.RESULT_OK, new Intent()));
    }

    @Override
    public void destroy() {
        super.destroy();
        if (userService != null) {
            userService.cancel(hashCode());
        }
    }

    public void refresh() {
        initData();
    }

}
