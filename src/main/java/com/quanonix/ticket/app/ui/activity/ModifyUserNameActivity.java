/*
 * Edits the account nickname. onCreate binds the layout, gets UserService, and reads an optional
 * AccountVo from the extras. It then builds the request listener and fills the view. The confirm
 * header button validates the trimmed name and sends an update request tagged with the activity's
 * hashCode. On success, the activity returns the name as the "userName" extra with RESULT_OK and
 * finishes. onDestroy cancels requests under that same tag and closes the loading dialog.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityModifyUsernameBinding;

public class ModifyUserNameActivity extends TicketActivity<ActivityModifyUsernameBinding> {
    private String oldUserName = "";


    private AccountVo accountVo;
    private UserService userService;
    private MtopResultListener<BaseMo> modifyUserNameListener;


    private View.OnClickListener onClickOkBtn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            update();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_username);
        super.onCreate(savedInstanceState);

        // The service is looked up by the interface name together with the implementation class
        // name.
        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            // Without extras, accountVo stays null, and initView then leaves the name field empty.
            accountVo = (AccountVo) bundle.getSerializable("accountVo");
        }

        // initListener must run before any click can reach update, because update passes
        // modifyUserNameListener to the service.
        initListener();
        initView();
    }


    /**
     * 初始化 listener
     */
    private void initListener() {
        /** 修改用户名*/
        modifyUserNameListener = new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(ModifyUserNameActivity.this, null, false);
            }

            @Override
            public void hitCache(boolean ishit, BaseMo baseMo) {

            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                DialogManager.getInstance().cancellLoadingDialog();
                // updateSuccess reads the edit text again instead of reusing the value that was
                // sent.
                updateSuccess();
            }

            @Override
            public void onFail(int resultCode, int returnCode, String returnMessage) {
                DialogManager.getInstance().cancellLoadingDialog();
                // A failure with an empty message only closes the dialog, and nothing is shown.
                if (!AndroidUtil.getInstance().isEmpty(returnMessage)) {
                    AndroidUtil.getInstance().showToast(ModifyUserNameActivity.this, returnMessage);
                }
            }
        };

    }


    /**
     * 初始化 view
     */
    private void initView() {
        binding.setHeaderName(getString(R.string.user_name));
        binding.setRightText(getString(R.string.ensure));
        binding.setOnClickRight(onClickOkBtn);

        // The header and button are set up before this check, so a missing account still gives a
        // usable screen with an empty field.
        if (AndroidUtil.getInstance().isEmpty(accountVo)) {
            return;
        }
        oldUserName = accountVo.getNickname();
        binding.editUserName.setText(oldUserName);
    }


    /**
     * 更新用户名
     */
    private void update() {
        if (canUpdate()) {
            // Only the trimmed name is sent, and the other five request fields are null.
            String newname = binding.editUserName.getText().toString().trim();
            UpdateAccountInfoRequestMo updateAccountInfoRequestMo = new UpdateAccountInfoRequestMo(newname, null, null, null, null, null);

            // hashCode() tags the request so that onDestroy can cancel it with
            // userService.cancel(hashCode()).
            userService.updateAccountInfo(hashCode(), updateAccountInfoRequestMo, modifyUserNameListener);
        }
    }


    /**
     * 更新用户名成功
     */
    private void updateSuccess() {
        Intent intent = new Intent();
        intent.putExtra("userName", binding.editUserName.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * 是否能够更新用户名
     */
    private boolean canUpdate() {
        boolean flag = true;
        String newname = binding.editUserName.getText().toString().trim();
        // The checks run on the trimmed text and stop at the first failure, each showing one
        // toast. The length must be 1 to 8. For example, "  abc  " trims to "abc", which has
        // length 3 and passes, and it must then pass validateChineseEnglish.
        if (newname.length() < 1) {
            AndroidUtil.getInstance().showToast(getString(R.string.user_name_length_insufficient));
            flag = false;
        } else if (newname.length() > 8) {
            AndroidUtil.getInstance().showToast(getString(R.string.user_name_length_over));
            flag = false;
        } else if (!AndroidUtil.getInstance().validateChineseEnglish(newname)) {
            AndroidUtil.getInstance().showToast(getString(R.string.illegal_user_name));
            flag = false;
        }
        return flag;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog opened by onPreExecute and cancels requests still tagged with
        // this activity's hashCode.
        DialogManager.getInstance().cancellLoadingDialog();
        userService.cancel(hashCode());
    }
}
