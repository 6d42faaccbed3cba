/*
 * Lets the user edit their email. onCreate inflates the layout, gets a UserService through
 * ShawshankServiceManager and reads an optional AccountVo from the intent extras to fill in the
 * current email. Tapping the header's right button checks the trimmed text. A valid address is
 * sent in an UpdateAccountInfoRequestMo with only the email set. On success the new email goes
 * back to the caller with RESULT_OK and the screen finishes; on failure the loading dialog closes
 * and any server message is shown as a toast. Requests are tagged with this activity's hashCode so
 * onDestroy can cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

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
import com.quanonix.ticket.databinding.ActivityModifyEmailBinding;

public class ModifyEmailActivity extends TicketActivity<ActivityModifyEmailBinding> {

    // 用于查询个人信息
    private AccountVo accountVo;
    /** 用户服务 */
    private UserService userService;
    /**
     * Keeps its initial value when no account was passed in; otherwise holds the email shown at
     * start.
     */
    private String oldEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_email);
        super.onCreate(savedInstanceState);
        // Looked up by the interface name, with UserServiceImpl named as the implementation class.
        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(),
                        UserServiceImpl.class.getName());
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Extras may be absent; accountVo then stays null and the field is not filled in.
        if(bundle != null){
            accountVo = (AccountVo) bundle.getSerializable("accountVo");
        }
        initView();
    }


    private void initView() {
        binding.setHeaderName(getString(R.string.email));
        binding.setRightText(getString(R.string.ensure));
        binding.setOnClickRight(onClickOkBtn);
        if(!AndroidUtil.getInstance().isEmpty(accountVo)){
            oldEmail = accountVo.getEmail();
            binding.editEmail.setText(oldEmail);
        }

    }


    /**
     * Field initializers run before onCreate, so this listener already exists when initView hands
     * it to the binding.
     */
    private View.OnClickListener onClickOkBtn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            update();
        }
    };

    private void update(){
        // canUpdate shows its own toast on bad input, so here an invalid address just ends the
        // method with no request.
        if(canUpdate()){
            String email = binding.editEmail.getText().toString().trim();

            // Only the email slot is filled; every other constructor argument is null.
            UpdateAccountInfoRequestMo updateAccountInfoRequestMo = new UpdateAccountInfoRequestMo(null,null,null,email,null,null);

            // hashCode() tags the request, and onDestroy passes the same value to
            // userService.cancel.
            userService.updateAccountInfo(hashCode(),updateAccountInfoRequestMo,new MtopResultListener<BaseMo>() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoadingDialog(ModifyEmailActivity.this,null,false);
                }

                @Override
                public void hitCache(boolean isDegrade, BaseMo baseMo) {
                }

                @Override
                public void onSuccess(BaseMo baseMo) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    updateSuccess();

                }

                @Override
                public void onFail(int resultCode, int bizCode, String message) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    // With an empty message the dialog still closes, but no toast is shown.
                    if (!AndroidUtil.getInstance().isEmpty(message)) {
                        AndroidUtil.getInstance().showToast(ModifyEmailActivity.this, message);
               }
                }
            });


        }

    }

    private void updateSuccess(){
        Intent intent = new Intent();
        // Reads the field again rather than reusing the sent value; because the same trim is
        // applied, it matches the request unless the text changed while the request was pending.
        intent.putExtra("email",binding.editEmail.getText().toString().trim());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 检测所输入的信息是否满足可以发送的条件
     *
     */
    private boolean canUpdate(){
        boolean can = true;
        String email = binding.editEmail.getText().toString().trim();
            if (!AndroidUtil.getInstance().validateEmail(email)) {
                AndroidUtil.getInstance().showToast(getString(R.string.illegal_email));
                can = false;
            }
        return can;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog left open by a request that is still pending.
        DialogManager.getInstance().cancellLoadingDialog();
        // Cancels any request sent under this activity's hashCode.
        userService.cancel(hashCode());
    }
}
