/*
 * Draws an image with shapes cut out of it, and a PathExtension supplies the cut-out path. The
 * path is rebuilt whenever the view size changes or a new extension is set, and onDraw clips it
 * away before the image is drawn. Only what ImageView.onDraw paints is clipped; a background is
 * drawn before onDraw and is not cut.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 邮票样式的图片：由PathExtension给出要挖掉的形状（如四角大圆和一侧小圆），绘制时挖去这些区域
 */
public class StampImageView extends ImageView {

    public interface PathExtension {
        /**
         * 按当前宽高重建要挖掉的路径
         */
        void onLayout(Path path, int width, int height);
    }

    private final Path path = new Path();
    private PathExtension extension;

    public StampImageView(Context context) {
        super(context);
    }

    public StampImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StampImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExtension(PathExtension extension) {
        this.extension = extension;
        // Before the first layout the size is 0, so the path stays empty until onSizeChanged
        // rebuilds it.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        path.reset();
        // The extension is called only with a real size; otherwise the path stays reset.
        if (extension != null && w > 0 && h > 0) {
            extension.onLayout(path, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty path leaves nothing to cut, so the image draws unclipped.
        if (extension == null || path.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        // clipOutPath exists from API 26 on; older versions get the same result from the
        // DIFFERENCE region op.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutPath(path);
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
