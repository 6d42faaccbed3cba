/*
 * Lazily builds a single Picasso with a memory-only LRU cache sized at one eighth of the heap
 * limit and 16-bit bitmaps. The constructor must run before getPicasso builds Picasso, because the
 * builder reads the static cache; getInstance makes that order happen.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class MyPicassoManager {

    private static MyPicassoManager instance;
    private static Picasso picasso;
    private static LruCache picassoCache;

    public MyPicassoManager() {
        // maxMemory is in bytes; a 256 MB heap limit gives a 32 MB cache.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int mcacheSize = maxMemory / 8;
        picassoCache = new LruCache(mcacheSize);
    }

    public static MyPicassoManager getInstance() {
        // Created on first call; neither this nor getPicasso is synchronized.
        if (instance == null) {
            instance = new MyPicassoManager();
        }
        return instance;
    }

    public Picasso getPicasso() {
        if (picasso == null) {
            // Built on the application context, so the instance is not tied to any activity.
            Picasso.Builder builder = new Picasso.Builder(TicketBaseApplication.getInstance());
            builder.memoryCache(picassoCache);
            // RGB_565 uses two bytes per pixel and has no alpha, which halves memory against
            // ARGB_8888; transparent areas decode as opaque.
            builder.defaultBitmapConfig(Bitmap.Config.RGB_565);
            picasso = builder.build();
        }
        return picasso;
    }
}
