package com.quanonix.ticket.common.location.listener;

/**
 * Registered with LocationHelper: told when the selected city changes and when locating fails.
 */
public interface LocationListener {
    void onSelectCityChange();

    void onLocationFail();
}
