/*
 * Keeps one shared list of weakly held location listeners and passes two events on to them: a
 * change of the selected city and a location failure. Listeners join through addLocationListener
 * and leave through removeLocationListener, or drop out on their own once garbage collected,
 * because only weak references are stored. Each method locks on the list itself, so registration
 * and notification from different threads do not interleave.
 */
package com.quanonix.ticket.common.location;

import com.quanonix.ticket.common.location.listener.LocationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 定位相关队列管理
 * 
 */
public class LocationHelper {

    /**
     * Created lazily by the synchronized getInstance. The public constructor still allows separate
     * instances, each with its own list.
     */
    private static LocationHelper instance;

    private ArrayList<WeakReference<LocationListener>> locationListeners;

    public LocationHelper() {
        locationListeners = new ArrayList<WeakReference<LocationListener>>();
    }

    public synchronized static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public void addLocationListener(LocationListener listener) {
        synchronized (locationListeners) {
            try {
                WeakReference<LocationListener> wLocationListener = new WeakReference<LocationListener>(listener);
                boolean exists = false;
                for (WeakReference<LocationListener> ref : locationListeners) {
                    // Compares by identity against live referents, so adding the same object twice
                    // keeps one entry. References that have been cleared are not pruned here.
                    if (ref.get() == listener) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    locationListeners.add(wLocationListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeLocationListener(LocationListener listener) {
        synchronized (locationListeners) {
            try {
                int removeInt = -1;
                for (int i = 0; i < locationListeners.size(); i++) {
                    // Removes only the first match. With a null argument this matches the first
                    // entry whose listener has already been collected.
                    if (locationListeners.get(i).get() == listener) {
                        removeInt = i;
                        break;
                    }
                }
                if (removeInt != -1) {
                    locationListeners.remove(removeInt);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onSelectCityChange() {
        synchronized (locationListeners) {
            try {
                // The try wraps the whole loop, so a listener that throws ends this pass and the
                // listeners after it are not called.
                for (WeakReference<LocationListener> locationListener : locationListeners) {
                    if (locationListener != null && locationListener.get() != null) {
                        locationListener.get().onSelectCityChange();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onLocationFail() {
        synchronized (locationListeners) {
            try {
                for (WeakReference<LocationListener> locationListener : locationListeners) {
                    if (locationListener != null && locationListener.get() != null) {
                        locationListener.get().onLocationFail();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
