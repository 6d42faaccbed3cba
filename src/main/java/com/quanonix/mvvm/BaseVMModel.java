/*
 * Serves as a base view model: change notification comes from the data binding library's
 * BaseObservable, and the overridden callbacks do nothing, with onSaveInstanceState returning
 * null, so subclasses override only what they use. clickBack alone acts, finishing the Activity
 * set by the constructor or setActivity, and does nothing while none is set.
 */
package com.quanonix.mvvm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.os.Bundle;

public class BaseVMModel extends BaseObservable implements BaseVM {
    protected Activity activity;

    public BaseVMModel(){
    }

    public BaseVMModel(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void clickBack() {
        if (activity != null)
            activity.finish();
    }

    @Override
    public void ensure() {

    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }
}
