package com.quanonix.ticket.common.keys;

import android.content.Intent;

/**
 * Writes a set of values into an Intent as extras, each under its own key. The *IBuilder classes
 * implement it; navigation targets and BackResult copy the extras into the intent they send.
 */
public interface IntentKeyMapper {
    Intent buildIntent();
}
