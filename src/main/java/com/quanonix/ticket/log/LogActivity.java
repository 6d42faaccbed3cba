/*
 * Shows the kept log entries as HTML in a WebView, reloads the view after clearing, and destroys
 * the WebView together with the activity.
 */
package com.quanonix.ticket.log;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class LogActivity extends Activity {
    WebView logView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        logView = (WebView) findViewById(R.id.log);
        loadLogs();
    }

    /**
     * Clears the shared store and then reloads, so the view switches to the placeholder text.
     */
    public void clearLogs(View view) {
        FastSimpleLog.clearLogs();
        loadLogs();
    }

    void loadLogs() {
        String logs = FastSimpleLog.getLogs();
        // getLogs returns null when the store is empty, so a fixed placeholder message is shown
        // instead.
        if (logs == null)
            logs = "当前无Log。";
        logView.loadData(logs, "text/html;charset=utf-8", "UTF-8");
    }

    @Override
    protected void onDestroy() {
        logView.destroy();
        super.onDestroy();
    }
}
