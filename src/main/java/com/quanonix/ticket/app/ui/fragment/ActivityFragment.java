/*
 * Shows a tab page built on a bridge web view, driven by ActivityFragmentVM. The binding and the
 * VM are created first. setup then builds SimpleBridgeWebViewUtil on the binding's web view and
 * progress view, passes it to the VM, and attaches the VM to the binding. Tab selection and
 * activity results are passed on to the VM.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.databinding.FragmentActivityBinding;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class ActivityFragment extends BaseFragment<FragmentActivityBinding> {

    @Override
    protected void initVM() {
        vm = new ActivityFragmentVM(getActivity());
    }

    @Override
    protected void initBinding() {


        View view=getActivity().getLayoutInflater().inflate(R.layout.fragment_activity,null);
        binding=FragmentActivityBinding.bind(view);
        // Turns off the web view's saving of passwords typed into pages.
        binding.faBridgeWebview.getSettings().setSavePassword(false);

    }
    SimpleBridgeWebViewUtil iWebView;
    ActivityFragmentVM vm;

    /**
     * The progress view is attached before init, so the util has it when it sets up the web view.
     */
    protected void initWebView() {

        iWebView=new SimpleBridgeWebViewUtil(getActivity());
        iWebView.setFaProgress(binding.faProgress);
        iWebView.init(binding.faBridgeWebview);
    }


    @Override
    protected void setup() {
        initWebView();
        vm.setmWebView(iWebView);
        binding.setVm(vm);
    }

    public void onTabChoosed() {
        vm.onTabChoosed();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the VM first and is then logged with its codes and intent.
        vm.onActivityResult(requestCode, resultCode, data);
        XLog.i("ActivityFragment",
                "onActivityResult-->resultCode=" + resultCode
                        + ",requestCode=" + requestCode
                        + ",data=" + data);
    }
}
