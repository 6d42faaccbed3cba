// Stand-in for the Alipay client SDK's H5AuthActivity (not served by any registry here): an authorisation screen that grants nothing and closes as cancelled.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class H5AuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
