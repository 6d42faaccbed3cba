/*
 * Scanner screen that passes decoded barcode text to an ABarCodeVM. onCreate binds the layout,
 * builds the switch-layout callback and the text spans, and registers this activity for the
 * preview surface's events. Only after that does it create the view-model with the saved state,
 * Intent, callback and spans. Decoded results arrive in handlerDecode and go to ensureAdd; the
 * callback's left action calls restart and its right action calls the view-model's clickBack.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import com.google.zxing.Result;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vm.ABarCodeVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.barcode.BarcodeBaseActivity;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityBarcodeBinding;

public class BarcodeActivity extends BarcodeBaseActivity {
    private ActivityBarcodeBinding binding;
    private ABarCodeVM aBarCodeVM;
    private SwitchLayoutCallBack callBack;
    private AbsoluteSizeSpan bigSizeSpan, middleSizeSpan;
    private ForegroundColorSpan redColorSpan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode);

        // initCallBack and initView must run before initVM, because the callback and the three
        // spans are read from these fields when the view-model is built; in the other order the
        // view-model would receive null.
        initCallBack();
        initView();

        initVM(savedInstanceState,getIntent());
    }

    @Override
    public BaseVM getVm() {
        return aBarCodeVM;
    }

    private void initCallBack() {
        callBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                restart();
            }

            @Override
            public void onClickRight() {
                aBarCodeVM.clickBack();
            }
        };
    }

    private void initVM(Bundle savedInstanceState, Intent intent) {
        aBarCodeVM = new ABarCodeVM(savedInstanceState,intent,callBack,
                bigSizeSpan,middleSizeSpan,redColorSpan);
        aBarCodeVM.setActivity(this);
        binding.setVm(aBarCodeVM);
    }

    private void initView() {
        // Surface lifecycle events for the preview are delivered to this activity.
        binding.abSurfaceView.getHolder().addCallback(this);
        bigSizeSpan = new AbsoluteSizeSpan(AndroidUtil.getInstance().dpToPx(16, this));
        middleSizeSpan = new AbsoluteSizeSpan(AndroidUtil.getInstance().dpToPx(13, this));
        redColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.import_text));
    }

    @Override
    public void onPause() {
        // Any loading dialog is dismissed before the activity pauses.
        DialogManager.getInstance().cancellLoadingDialog();
        super.onPause();
    }

    @Override
    public Point initScreen() {
        // Reports the full display size in pixels, with width as x and height as y.
        DisplayMetrics displayMetrics= AndroidUtil.getDisplayMetrics();
        return new Point(displayMetrics.widthPixels,displayMetrics.heightPixels);
    }

    @Override
    public void handlerDecode(Result result) {
        // Ignores a decode that arrives before initVM has set the view-model.
        if(aBarCodeVM!=null){
            aBarCodeVM.ensureAdd(result.getText());
        }
    }
}
