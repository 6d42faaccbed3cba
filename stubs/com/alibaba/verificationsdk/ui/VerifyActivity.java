// Stand-in for the Alibaba verification SDK's VerifyActivity (not served by any registry here): the slide captcha screen; it asks nothing and passes at once with a fresh session id.
package com.alibaba.verificationsdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.UUID;

/**
 * Start it with startVerify (or for a result): it closes at once, handing the listener (and the
 * result intent, RESULT_OK) the data of a passed check: "sessionID".
 */
public class VerifyActivity extends Activity {

    public static final String KEY_SESSION_ID = "sessionID";

    /** Told once, on the main thread, when the check is over. */
    public interface VerifyListener {
        void onResult(boolean passed, HashMap<String, String> data);
    }

    private static VerifyListener pendingListener;

    public static void startVerify(Context context, VerifyListener listener) {
        synchronized (VerifyActivity.class) {
            pendingListener = listener;
        }
        Intent intent = new Intent(context, VerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> data = new HashMap<String, String>();
        data.put(KEY_SESSION_ID, UUID.randomUUID().toString());

        Intent result = new Intent();
        result.putExtra(KEY_SESSION_ID, data.get(KEY_SESSION_ID));
        setResult(RESULT_OK, result);

        VerifyListener listener;
        synchronized (VerifyActivity.class) {
            listener = pendingListener;
            pendingListener = null;
        }
        if (listener != null) {
            listener.onResult(true, data);
        }
        finish();
    }
}
