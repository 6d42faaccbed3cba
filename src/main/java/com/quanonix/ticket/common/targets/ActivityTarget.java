package com.quanonix.ticket.common.targets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

/**
 * Opens one activity. A subclass names the activity in getActivityClass(); callers chain the
 * extras and flags and end with go() or goForResult(). The extras of every params() builder are
 * copied into the intent, so the started screen reads them back with the same builder.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTarget<T extends ActivityTarget<T>> {

    private Intent replacedIntent;
    private final Bundle extras = new Bundle();
    private int flags;
    private View transitionView;
    private String transitionName;

    protected abstract Class<? extends Activity> getActivityClass();

    /**
     * Adds the extras of a builder; later builders win on equal keys.
     */
    public T params(IntentKeyMapper params) {
        if (params != null) {
            Intent in = params.buildIntent();
            if (in != null && in.getExtras() != null) {
                extras.putAll(in.getExtras());
            }
        }
        return (T) this;
    }

    /**
     * Starts from this intent (its extras, action, data and flags) instead of an empty one. The
     * component is still set to this target's activity.
     */
    public T replaceIntent(Intent intent) {
        this.replacedIntent = intent;
        return (T) this;
    }

    public T addFlags(int flags) {
        this.flags |= flags;
        return (T) this;
    }

    /**
     * A shared view for the activity transition, used with transitionName when the source is an
     * Activity.
     */
    public T transitionView(View view) {
        this.transitionView = view;
        return (T) this;
    }

    public T transitionName(String name) {
        this.transitionName = name;
        return (T) this;
    }

    /**
     * The intent to start: the replaced intent or a new one, pointed at the activity, with the
     * extras and flags added.
     */
    protected Intent prepare(Context src) {
        Intent in = replacedIntent != null ? new Intent(replacedIntent) : new Intent();
        Class<? extends Activity> clz = getActivityClass();
        if (clz != null) {
            in.setClass(src, clz);
        }
        if (!extras.isEmpty()) {
            in.putExtras(extras);
        }
        if (flags != 0) {
            in.addFlags(flags);
        }
        if (!(src instanceof Activity)) {
            // Starting from a non-activity context needs a new task.
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return in;
    }

    public void go(Context src) {
        realGo(src, prepare(src));
    }

    public void goForResult(Activity src, int requestCode) {
        realGoForResult(src, prepare(src), requestCode);
    }

    protected void realGo(Context src, Intent in) {
        Bundle options = transitionOptions(src);
        if (options != null) {
            ActivityCompat.startActivity((Activity) src, in, options);
        } else {
            src.startActivity(in);
        }
    }

    protected void realGoForResult(Activity src, Intent in, int requestCode) {
        Bundle options = transitionOptions(src);
        if (options != null) {
            ActivityCompat.startActivityForResult(src, in, requestCode, options);
        } else {
            src.startActivityForResult(in, requestCode);
        }
    }

    private Bundle transitionOptions(Context src) {
        if (transitionView == null || transitionName == null || !(src instanceof Activity)) {
            return null;
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) src, transitionView, transitionName).toBundle();
    }
}
