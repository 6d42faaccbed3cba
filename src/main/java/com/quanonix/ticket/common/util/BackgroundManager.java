/*
 * Derives a background color from a bitmap's dark palette swatch and returns it as a two-stop
 * diagonal gradient, caching the color per URL. A request checks the in-memory map first, then
 * validates and copies the bitmap, then runs Palette generation asynchronously. The listener
 * recycles the copy, saves the color and calls the callback. Colors are persisted to shared
 * preferences by save and loaded back by init, which runs asynchronously, so lookups made before
 * it finishes miss the cache.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

public class BackgroundManager {
    private static final String FILE_NAME = "CACHED_URL_BG_COLOR";
    private static final String TAG = BackgroundManager.class.getSimpleName();
    private static BackgroundManager instance;
    /**
     * Cap on in-flight palette jobs, checked only by the two-argument getBackground.
     */
    private static final int COUNT_MAX = 3;

    public static BackgroundManager getInstance() {
        if (instance == null) {
            instance = new BackgroundManager();
        }
        return instance;
    }

    private BackgroundManager() {

    }

    /**
     * Colors keyed by image URL, filled from preferences by InitTask and by save.
     */
    private HashMap<String, Integer> cachedBackground = new HashMap<>();
    private SharedPreferences preferences = TicketBaseApplication.getInstance().getSharedPreferences
            (FILE_NAME, Context.MODE_PRIVATE);
    /**
     * Incremented before each Palette.generateAsync call and decremented in its listener.
     */
    private int count;

    /**
     * Fire-and-forget warm-up with no callback: it only fills the cache, and does nothing once
     * three palette jobs are running.
     */
    public void getBackground(String url, Bitmap bitmap) {
        if (count < COUNT_MAX) {
            getBackground(url, bitmap, null);
        }
    }

    public interface CallBack {
        public void onSuccess(Object object);

        public void onFail();
    }

    /**
     * Prefers the dark muted swatch, then the dark vibrant one; 0 means neither exists, and
     * callers treat it as failure.
     */
    private static int getRgb(Palette palette) {
        Palette.Swatch swatch = palette.getDarkMutedSwatch();
        if (swatch == null) {
            swatch = palette.getDarkVibrantSwatch();
        }
        if (swatch != null) {
            return swatch.getRgb();
        }
        return 0;
    }

    public static GradientDrawable getGradientDrawable(int color) {
        // With mask 0xFFFFFF the end color keeps the RGB but has alpha 0, so the gradient fades
        // from the full color to transparent.
        return getGradientDrawable(0xFFFFFF, color);
    }

    private static GradientDrawable getGradientDrawable(int mask, int color) {
        // The gradient runs from top-right to bottom-left, from color to color & mask; for
        // example, with mask 0x99FFFFFF an opaque 0xFF336699 ends at 0x99336699.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable
                .Orientation.TR_BL, new int[]{
                color, color & mask});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradientDrawable;
    }

    public void getBackground(int mask, final String url, Bitmap bitmap, final CallBack callBack) {
        XLog.d(TAG, "getBackground url=" + url);
        // A cache hit returns without touching the bitmap, so a null or recycled bitmap still
        // succeeds for a known URL; an empty URL never hits.
        if (!TextUtils.isEmpty(url) && cachedBackground.containsKey(url)) {
            final int color = cachedBackground.get(url);
            XLog.d(TAG, "hit url=" + url);
            if (callBack != null) {
                callBack.onSuccess(getGradientDrawable(mask, color));
            }
        } else if (bitmap == null || bitmap.isRecycled() || bitmap.getConfig() == null) {
            XLog.d(TAG, "bitmap error");
            if (callBack != null) {
                callBack.onFail();
            }
        } else {
            // The palette runs on a private copy, so the caller may recycle its own bitmap
            // meanwhile; the copy is recycled in onGenerated.
            final Bitmap bitmapNotRecycled = copy(bitmap);
            if (bitmapNotRecycled == null) {
                XLog.d(TAG, "bitmap create error");
                if (callBack != null) {
                    callBack.onFail();
                }
            } else {
                count++;
                Palette.generateAsync(bitmapNotRecycled, new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        bitmapNotRecycled.recycle();
                        count--;
                        XLog.d(TAG, "onGenerated url=" + url);
                        if (palette != null) {
                            int color = getRgb(palette);
                            if (color != 0) {
                                save(url, color);
                                if (callBack != null) {
                                    callBack.onSuccess(getGradientDrawable(mask, color));
                                }
                            } else {
                                if (callBack != null) {
                                    callBack.onFail();
                                }
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFail();
                            }
                        }
                    }
                });
            }
        }
    }

    //复制不可回收的Bitmap
    public Bitmap copy(Bitmap bitmap) {
        try {
            // Round-trips the pixels through a memory-mapped file in the cache directory sized
            // width * height * 4 bytes, e.g. 20,000 bytes for a 100 x 50 bitmap; every call uses
            // the same file path.
            File f = new File(TicketBaseApplication.getInstance().getCacheDir().getPath() + "/tmp" +
                    ".txt");
            f.getParentFile().mkdirs();
            RandomAccessFile file = new
                    RandomAccessFile(f, "rw");
            FileChannel channel = null;
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                channel = file.getChannel();
                MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, width * height
                        *
                        4);
                bitmap.copyPixelsToBuffer(map);
                Bitmap.Config config = bitmap.getConfig();
                Bitmap result = Bitmap.createBitmap(width, height, config);
                // copyPixelsToBuffer advanced the buffer position, so it is rewound before the
                // pixels are read back.
                map.position(0);
                result.copyPixelsFromBuffer(map);
                return result;
            } finally {
                if (channel != null) {
                    channel.close();
                }
                file.close();
            }
        } catch (Exception e) {
            // Any failure, including the mapping, is logged and yields null, which the caller
            // reports through onFail.
            XLog.d(TAG, "copy error " + e);
        }
        return null;
    }

    public void getBackground(String url, Bitmap bitmap, CallBack callBack) {
        this.getBackground(0xFFFFFF, url, bitmap, callBack);
    }

    public void getBackground20Percent(String url, Bitmap bitmap, CallBack callBack) {
        // Using 0x99 as the alpha mask keeps at most 0x99 (153 of 255) of the end color's alpha.
        this.getBackground(0x99FFFFFF, url, bitmap, callBack);
    }

    public class InitTask extends AsyncTask<Void, Void, HashMap<String, Integer>> {
        /**
         * Reads every saved URL-to-color entry off the main thread; the map from getAll is cast to
         * HashMap.
         */
        @Override
        protected HashMap doInBackground(Void... params) {
            XLog.d(TAG, "init doInBackground");
            HashMap map = (HashMap<String, Integer>) preferences.getAll();
            return map;
        }

        /**
         * Runs on the main thread and merges into the live map without clearing it.
         */
        @Override
        protected void onPostExecute(HashMap<String, Integer> map) {
            XLog.d(TAG, "init onPostExecute");
            if (map != null) {
                cachedBackground.putAll(map);
            }
        }
    }

    public void init() {
        XLog.d(TAG, "init");
        InitTask task = new InitTask();
        // executeOnExecutor exists only from API 11; the thread pool lets this load run alongside
        // other tasks.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    public void save(String url, int color) {
        XLog.d(TAG, "save url=" + url + ",color=" + color);
        // Empty or null URLs are neither cached nor persisted; apply writes the preference
        // asynchronously.
        if (!TextUtils.isEmpty(url)) {
            cachedBackground.put(url, color);
            preferences.edit().putInt(url, color).apply();
        }
    }
}
