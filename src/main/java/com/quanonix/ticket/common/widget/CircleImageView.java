/*
 * Draws the image through a BitmapShader cut to a circle or a rounded rectangle, instead of the
 * usual ImageView drawing. Each image setter clears the cached bitmap and shader. onDraw then
 * rebuilds them from the current drawable, scales and centers the shader over the padded area, and
 * paints the shape. A drawable that cannot become a bitmap falls back to plain ImageView drawing.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：图片按centerCrop缩放后裁成视图中央的圆。
 * 布局中给出 app:civ_corner_radius（尺寸）时改为铺满视图、四角为该半径的圆角矩形。
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF drawRect = new RectF();
    private Bitmap bitmap;
    private BitmapShader shader;
    /**
     * 圆角半径，小于0表示画圆
     */
    private float cornerRadius = -1;

    /**
     * Built from code, no attributes are read, so this view stays a circle.
     */
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readCornerRadius(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readCornerRadius(context, attrs);
    }

    /**
     * 属性按名字在运行时查找，资源中没有声明 civ_corner_radius 时保持圆形
     */
    private void readCornerRadius(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int attrId = context.getResources().getIdentifier("civ_corner_radius", "attr", context.getPackageName());
        if (attrId == 0) {
            return;
        }
        // With a one-element array, index 0 holds the radius; when the attribute is missing, -1
        // comes back and the view stays round.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{attrId});
        cornerRadius = ta.getDimension(0, -1);
        ta.recycle();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        resetBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetBitmap();
    }

    private void resetBitmap() {
        // Clearing both makes onDraw rebuild them from the new drawable on the next draw.
        bitmap = null;
        shader = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bitmap == null) {
            // They are built only when the cache is empty, so later draws reuse the same bitmap
            // and shader.
            bitmap = toBitmap(drawable);
            shader = bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
        if (bitmap == null || shader == null) {
            super.onDraw(canvas);
            return;
        }
        // The larger of the two ratios fills the area and crops the rest, as centerCrop does. A
        // 100x50 bitmap in a 200x200 area scales by max(2, 4) = 4 to 400x200, and dx = (200 - 400)
        // / 2 = -100 centers it.
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        float dx = (width - bitmap.getWidth() * scale) * 0.5f + getPaddingLeft();
        float dy = (height - bitmap.getHeight() * scale) * 0.5f + getPaddingTop();
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        // The drawable itself is not drawn, so the image alpha is applied through the paint.
        bitmapPaint.setAlpha(getImageAlpha());
        if (cornerRadius >= 0) {
            drawRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, bitmapPaint);
        } else {
            // The circle uses the shorter side as its diameter and is centered in the padded area;
            // a 200x100 area gives a radius of 50.
            float radius = Math.min(width, height) / 2f;
            canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, bitmapPaint);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            // A drawable without an intrinsic size, such as a plain color, gets a 2x2 bitmap,
            // which the shader matrix then stretches over the view.
            w = h = 2;
        }
        // Running out of memory returns null, and onDraw then falls back to ImageView drawing.
        try {
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bm);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(c);
            return bm;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
