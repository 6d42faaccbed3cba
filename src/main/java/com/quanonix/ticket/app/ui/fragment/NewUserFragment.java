/*
 * Builds the user-center screen through the base fragment's hook methods rather than by overriding
 * onCreateView. initVM creates the view state from the logged-in user's account, and initLogic
 * connects the logic to that view and the activity, so the view must exist before the logic is set
 * up. setup then gives both to the binding, and each resume asks the logic to refresh.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.policy.UserCenterLogic;
import com.quanonix.ticket.app.presenter.policy.impl.UserCenterLogicImpl;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.vm.UserCenterView;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.databinding.FragmentUserBinding;

public class NewUserFragment extends BaseFragment<FragmentUserBinding> {
    private UserCenterLogic logic;
    private UserCenterView view;

    @Override
    public int getToolBarId() {
        return R.id.fu_layout;
    }

    @Override
    public int getToolBarHeight() {
        // Returns a dimension resource id, not a pixel size.
        return R.dimen.common_layout_height_zero;
    }

    @Override
    protected void initBinding() {
        // The layout is inflated with no parent and then bound to the generated binding class.
        View layout = getActivity().getLayoutInflater().inflate(R.layout.fragment_user, null);
        binding = FragmentUserBinding.bind(layout);
    }

    @Override
    protected void initVM() {
        view = new UserCenterView();
        // Account details are read once, here, from the current login state.
        view.setAccountVo(new AccountVo(LoginHelper.getInstance().getLoginUserInfo()));
    }

    @Override
    protected void initLogic() {
        logic = new UserCenterLogicImpl();
        logic.setView(view);
        logic.setActivity(getActivity());
    }

    @Override
    protected void setup() {
        binding.setView(view);
        binding.setLogic(logic);
    }

    @Override
    public void onResume() {
        // The refresh is skipped until the logic has been created, and it runs before the base
        // class's own resume handling.
        if (logic != null) {
            logic.refresh();
        }
        super.onResume();
    }
}
