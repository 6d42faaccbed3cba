// Stand-in for the UnionPay control SDK's UPPayAssistEx (not served by any registry here): starts a pay screen that pays nothing and answers "cancel".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    /** Request code of the pay screen; the app reads the answer under this code in onActivityResult. */
    static final int REQUEST_CODE = 10;

    /**
     * Opens UPPayActivity for a result; it answers at once with pay_result "cancel", which reaches
     * the caller's onActivityResult(10, RESULT_OK, data).
     */
    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, UPPayActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
