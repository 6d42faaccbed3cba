package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;

/**
 * Where the first start goes once a city is chosen. It travels by name in the "forwardTarget"
 * extra.
 */
public enum ForwardTarget {
    /**
     * The main screen (first selection level 1: a city is enough).
     */
    MAIN(NewMainActivity.class),
    /**
     * The cinema picker (first selection level 2: a cinema must be chosen too).
     */
    SELECT_CINEMA(NewSelectCinemaActivity.class);

    private final Class<? extends Activity> target;

    ForwardTarget(Class<? extends Activity> target) {
        this.target = target;
    }

    /**
     * The activity to open.
     */
    public Class<? extends Activity> getTarget() {
        return target;
    }
}
