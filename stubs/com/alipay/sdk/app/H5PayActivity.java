// Stand-in for the Alipay client SDK's H5PayActivity (not served by any registry here): a web pay screen that pays nothing and closes as cancelled.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class H5PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
