/*
 * Static registry mapping a service key string to an implementation class name, creating
 * ShawshankService instances by reflection. Every static method forwards to one instance built
 * when the class loads. Registration records the class name and, unless lazy, builds the service
 * and calls onCreate at once; lookup builds and caches a registered service that does not exist
 * yet. Unregistering removes both records and calls onDestroy on any built instance. Construction
 * failures are logged and lead to a null lookup or a skipped registration.
 */
package com.prisaro.movie.shawshank.service;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShawshankServiceManager {
    private static final String TAG = ShawshankServiceManager.class.getSimpleName();

    private static ShawshankServiceManager instance = new ShawshankServiceManager();

    /**
     * Key to implementation class name; a key present here counts as registered even if no
     * instance has been built.
     */
    private Map<String, String> registeredShawshankServices = new HashMap<String, String>();

    /**
     * Built instances by key; every key here is also in registeredShawshankServices, because
     * instances are built only during registration or for registered keys.
     */
    private Map<String, ShawshankService> createdShawshankServices = new ConcurrentHashMap<String, ShawshankService>();

    private ShawshankServiceManager() {
    }

    public static void registerShawshankService(String serviceClz, String implClz, boolean isLazy) {
        instance.doRegisterShawshankService(serviceClz, implClz, isLazy);
    }

    public static void unregisterShawshankService(String serviceClz) {
        instance.doUnregisterShawshankService(serviceClz);
    }

    public static void unregisterAllShawshankService() {
        instance.doUnregisterAllShawshankService();
    }

    public static <T> T getShawshankService(String serviceClz) {
        return instance.doGetShawshankService(serviceClz);
    }

    /**
     * When no instance can be found or built, registers serviceImplClz eagerly and looks again. If
     * the key was already registered but building failed, that registration is ignored and the
     * second lookup retries the registered class, so the result may still be null.
     */
    public static <T> T getSafeShawshankService(String serviceClz, String serviceImplClz) {
        T service = instance.doGetShawshankService(serviceClz);
        if (service == null) {
            registerShawshankService(serviceClz, serviceImplClz, false);
            service = getShawshankService(serviceClz);
        }
        return service;
    }

    private void doRegisterShawshankService(String serviceClz, String implClz, boolean isLazy) {
        ShawshankLog.d(TAG, "registerShawshankService:" + serviceClz + "," + implClz + ", isLazy=" + isLazy);
        // A repeat registration is ignored even with a different implClz; the key must be
        // unregistered first to change it.
        if (!registeredShawshankServices.containsKey(serviceClz)) {
            if (!isLazy) {
                try {
                    // 反射构建对象，并调用其onCreate方法
                    ShawshankLog.d(TAG, "create " + implClz);
                    Class<?> clz = Class.forName(implClz);
                    // newInstance needs an accessible no-argument constructor; a class that is not
                    // a ShawshankService fails the cast with a ClassCastException, which none of
                    // these catch blocks handle.
                    ShawshankService shawshankService = (ShawshankService) clz.newInstance();
                    shawshankService.onCreate();
                    createdShawshankServices.put(serviceClz, shawshankService);
                    ShawshankLog.d(TAG, shawshankService + " created done");
                } catch (ClassNotFoundException e) {
                    ShawshankLog.e(TAG, e);
                    // Returning before the put below leaves the key unregistered, so later lookups
                    // return null.
                    return;
                } catch (InstantiationException e) {
                    ShawshankLog.e(TAG, e);
                    return;
                } catch (IllegalAccessException e) {
                    ShawshankLog.e(TAG, e);
                    return;
                }
            }
            ShawshankLog.d(TAG, "register " + serviceClz);
            // For a lazy registration only this name is stored; the instance is built on the first
            // lookup.
            registeredShawshankServices.put(serviceClz, implClz);
            ShawshankLog.d(TAG, serviceClz + " register done");
        } else {
            ShawshankLog.d(TAG, serviceClz + " already registered ");
        }
    }

    private void doUnregisterShawshankService(String serviceClz) {
        ShawshankLog.d(TAG, "doUnregisterShawshankService:" + serviceClz);
        if (registeredShawshankServices.containsKey(serviceClz)) {
            registeredShawshankServices.remove(serviceClz);
            ShawshankLog.d(TAG, "doUnregisterAllShawshankService, remove " + serviceClz);
            // A lazily registered service that was never looked up has no instance, so nothing is
            // destroyed.
            if (createdShawshankServices.containsKey(serviceClz)) {
                ShawshankService shawshankService = createdShawshankServices.remove(serviceClz);
                shawshankService.onDestroy();
                ShawshankLog.d(TAG, "doUnregisterAllShawshankService, destroy " + shawshankService);
            }
        }
    }

    private void doUnregisterAllShawshankService() {
        ShawshankLog.d(TAG, "doUnregisterAllShawshankService");
        Iterator<Map.Entry<String, String>> it = registeredShawshankServices.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            // Removing through the iterator lets the HashMap shrink during the loop without a
            // ConcurrentModificationException.
            it.remove();
            ShawshankLog.d(TAG, "doUnregisterAllShawshankService, remove " + entry.getKey());
            if (createdShawshankServices.containsKey(entry.getKey())) {
                ShawshankService shawshankService = createdShawshankServices.remove(entry.getKey());
                shawshankService.onDestroy();
                ShawshankLog.d(TAG, "doUnregisterAllShawshankService, destroy " + shawshankService);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T doGetShawshankService(String serviceClz) {
        ShawshankLog.d(TAG, "getShawshankService:" + serviceClz);
        ShawshankService shawshankService = createdShawshankServices.get(serviceClz);
        if (shawshankService == null) {
            ShawshankLog.d(TAG, serviceClz + " not created");
            // An unregistered key yields null rather than an exception.
            if (registeredShawshankServices.get(serviceClz) == null) {
                ShawshankLog.d(TAG, serviceClz + " not registered");
                shawshankService = null;
            } else {
                try {
                    String clz = registeredShawshankServices.get(serviceClz);
                    Class<?> serviceClazz = Class.forName(clz);
                    shawshankService = (ShawshankService) serviceClazz.newInstance();
                    shawshankService.onCreate();
                    ShawshankLog.d(TAG, shawshankService + " created done");
                } catch (ClassNotFoundException e) {
                    ShawshankLog.e(TAG, e);
                    return null;
                } catch (InstantiationException e) {
                    ShawshankLog.e(TAG, e);
                    return null;
                } catch (IllegalAccessException e) {
                    ShawshankLog.e(TAG, e);
                    return null;
                }
                // Caching the instance makes later lookups return the same object and skip
                // onCreate.
                createdShawshankServices.put(serviceClz, shawshankService);
            }
        }
        // The cast to T is unchecked here; a mismatched T fails only where the caller assigns the
        // result.
        return (T) shawshankService;
    }

}
