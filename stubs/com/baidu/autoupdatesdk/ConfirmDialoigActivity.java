// Stand-in for the Baidu AutoUpdate SDK's ConfirmDialoigActivity (not served by any registry here): its update prompt; with no update ever found it has nothing to offer and closes.
package com.baidu.autoupdatesdk;

import android.app.Activity;
import android.os.Bundle;

public class ConfirmDialoigActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
