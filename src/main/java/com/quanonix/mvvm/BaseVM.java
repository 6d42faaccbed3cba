package com.quanonix.mvvm;

import android.content.Intent;
import android.os.Bundle;

/**
 * A view model that follows its activity's lifecycle. The activity forwards its callbacks, the
 * back key (clickBack) and the header's confirm button (ensure) to it.
 */
public interface BaseVM {
    void onResume();

    void onPause();

    void onStart();

    void onStop();

    Bundle onSaveInstanceState(Bundle bundle);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void destroy();

    void clickBack();

    void ensure();
}
