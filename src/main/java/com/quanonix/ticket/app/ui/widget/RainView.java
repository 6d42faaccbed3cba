/*
 * Animates copies of one bitmap falling from random spots above the top edge, each with its own
 * size, speed, sideways drift, spin and start delay. showSelf finds the resumed activity and adds
 * the view over its content frame. Attaching starts a ticker that, about every 16 ms, advances the
 * drops in step and redraws them in onDraw. The drops are created in onSizeChanged once the view
 * has a size. The view removes itself once every drop has fallen past the bottom or 8 seconds have
 * passed.
 */
package com.quanonix.ticket.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Random;

/**
 * 皮肤的飘落效果：把一张图复制成若干个，从屏幕顶部随机位置飘落，全部落出屏幕后自动移除。
 * 盖在当前前台页面的内容之上，不拦截触摸。
 */
public class RainView extends View {

    /**
     * Delay between ticks in ms, roughly 60 frames per second.
     */
    private static final long FRAME_DELAY = 16;
    /**
     * Hard cap in ms counted from attach; the view is removed at this point even if drops are
     * still falling.
     */
    private static final long MAX_DURATION = 8000;

    private final Bitmap bitmap;
    private final Drop[] drops;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final Random random = new Random();
    private long startTime;
    private long lastFrame;

    /**
     * State of one falling copy. x and y are the center of the drawn bitmap in view pixels, and
     * speed and drift are pixels per second. rotation is in degrees and rotationSpeed in degrees
     * per second. scale maps bitmap pixels to screen pixels, and delay is the ms after attach
     * before the copy moves and draws.
     */
    private static class Drop {
        float x;
        float y;
        float speed;
        float drift;
        float rotation;
        float rotationSpeed;
        float scale;
        float delay;
    }

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // After removal from the parent, the loop ends here without rescheduling.
            if (getParent() == null) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // Seconds since the previous tick, so the movement follows real time even when frames
            // arrive late.
            float dt = (now - lastFrame) / 1000f;
            lastFrame = now;
            // step returns true once every drop is past the bottom.
            if (step(now - startTime, dt) || now - startTime > MAX_DURATION) {
                removeSelf();
                return;
            }
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public RainView(Context context, Bitmap bitmap, int count) {
        super(context);
        this.bitmap = bitmap;
        // A negative count gives an empty array; the first step then reports done, and the view
        // removes itself.
        this.drops = new Drop[Math.max(count, 0)];
        // Not clickable or focusable, so touches pass through to the page beneath.
        setClickable(false);
        setFocusable(false);
    }

    /**
     * 在当前前台页面上显示飘落效果
     *
     * @param bitmap 飘落的图片
     * @param count  图片个数
     */
    public static void showSelf(Bitmap bitmap, int count) {
        // A null bitmap or a non-positive count shows nothing.
        if (bitmap == null || count <= 0) {
            return;
        }
        Activity activity = findResumedActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // android.R.id.content is the frame that holds the activity's layout, so the view is
        // stacked on top of the page contents.
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        RainView rainView = new RainView(activity, bitmap, count);
        content.addView(rainView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 找到当前处于前台（未暂停）的Activity
     */
    private static Activity findResumedActivity() {
        // Reads the framework's activity records through reflection; any failure, such as a
        // missing field, is caught below and yields null.
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Object activities = activitiesField.get(thread);
            if (!(activities instanceof Map)) {
                return null;
            }
            // Returns the first record whose paused flag is false; if several qualify, the map's
            // iteration order decides which one.
            for (Object record : ((Map<?, ?>) activities).values()) {
                Class<?> recordClass = record.getClass();
                Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (Throwable e) {
            // 取不到前台页面时不显示
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Timing starts at attach, and both the per-drop delays and the 8 s cap count from this
        // moment.
        startTime = SystemClock.uptimeMillis();
        lastFrame = startTime;
        // Until onSizeChanged has created the drops, step returns false and the ticker simply
        // keeps rescheduling.
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop whenever the view leaves the window, by any route.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drops are built once, at the first non-zero size; a later size change keeps the existing
        // drops.
        if (drops.length > 0 && drops[0] == null && w > 0 && h > 0) {
            float density = getResources().getDisplayMetrics().density;
            float size = Math.max(bitmap.getWidth(), bitmap.getHeight());
            for (int i = 0; i < drops.length; i++) {
                Drop drop = new Drop();
                // Scale makes the longer bitmap side 24 to 39 dp. Example: density 2, a 100 px
                // bitmap and nextInt 6 give (24+6)*2/100 = 0.6, so the copy is 60 px on screen.
                drop.scale = (24 + random.nextInt(16)) * density / size;
                drop.x = random.nextFloat() * w;
                // Starts one scaled image length above the top edge, e.g. y = -60 in that example.
                drop.y = -size * drop.scale;
                // Speed is 25% to 45% of the view height per second, so a drop needs roughly 2.2
                // to 4 seconds to cross the view.
                drop.speed = h * (0.25f + random.nextFloat() * 0.2f);
                // Sideways drift stays within ±20 dp per second, and the rotation speed below
                // stays within ±60 degrees per second.
                drop.drift = (random.nextFloat() - 0.5f) * 40 * density;
                drop.rotation = random.nextFloat() * 360;
                drop.rotationSpeed = (random.nextFloat() - 0.5f) * 120;
                // A start delay of up to 2 s staggers the drops.
                drop.delay = random.nextFloat() * 2000;
                drops[i] = drop;
            }
        }
    }

    /**
     * @return 全部落出屏幕时返回true
     */
    private boolean step(long elapsed, float dt) {
        // Before the drops are created this reports not done, unless there are no drops at all.
        if (drops.length == 0 || drops[0] == null) {
            return drops.length == 0;
        }
        boolean allOut = true;
        for (Drop drop : drops) {
            // A drop still waiting for its delay counts as on screen and does not move.
            if (elapsed < drop.delay) {
                allOut = false;
                continue;
            }
            drop.y += drop.speed * dt;
            drop.x += drop.drift * dt;
            drop.rotation += drop.rotationSpeed * dt;
            // A drop counts as out once its center y reaches the view height.
            if (drop.y < getHeight()) {
                allOut = false;
            }
        }
        return allOut;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A recycled bitmap cannot be drawn, so this frame draws nothing; the ticker keeps running
        // and removes the view as usual.
        if (bitmap.isRecycled()) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startTime;
        float halfW = bitmap.getWidth() / 2f;
        float halfH = bitmap.getHeight() / 2f;
        for (Drop drop : drops) {
            if (drop == null || elapsed < drop.delay) {
                continue;
            }
            // The order matters: the bitmap center is moved to the origin, the copy is rotated and
            // scaled about it, and then it is moved to the drop position, so each copy spins
            // around its own center.
            matrix.reset();
            matrix.postTranslate(-halfW, -halfH);
            matrix.postRotate(drop.rotation);
            matrix.postScale(drop.scale, drop.scale);
            matrix.postTranslate(drop.x, drop.y);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    private void removeSelf() {
        // Cancels the pending tick before the view is detached.
        removeCallbacks(ticker);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
