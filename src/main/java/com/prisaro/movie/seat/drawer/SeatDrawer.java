/*
 * Shared base for drawing a cinema seat map. It loads the seat bitmaps, builds the paints for the
 * stage dashed frame, best-view area, row numbers and thumbnail, and keeps the view size, scale
 * ratios and thumbnail bitmaps for subclasses. The subclasses supply seat, row-number and
 * thumbnail drawing. init must run before initWithData, which resets the matrix created there,
 * sizes seat text, then calls the subclass initThumbnail and drawThumbnail. clearBitmap blanks the
 * two thumbnail bitmaps and onDestory recycles them.
 */
package com.prisaro.movie.seat.drawer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.prisaro.movie.seat.R;
import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.YunSeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

public abstract class SeatDrawer {


    // 缩略图坐标系的表格的相关值
    public final static float THUMBNAIL_WIDTH = 4.0f;
    // 缩略图中yunSeatTable与bounds 边界的边距
    public final static float THUMBNAIL_MARGIN = 2.0f;
    // 缩略图下半部分梯形的高度
    public final static float THUMBNAIL_TRAPEZOID_HEIGHT = 5.0f;
    // 缩略图下半部分梯形与上半部分矩形之间的间距。
    public final static float THUMBNAIL_TRAPEZOID_MARGIN = 4.0f;

    public final static float SEAT_MARGIN = 8.0f;//座位之间的间距的一般。
    public final static float LINE_NUM_MARGIN_LEFT = 8.0f;//排号和座位之间的间距

    public final static int THUMBNAIL_SHOW_TIME = 700;

    public YunSeatTable mSeatTable;
    public FlagSeatMap mFlagSeatMap;
    public Context mContext;


    public Paint seatStrPaint;
    public Paint rimPaint;//画和selected相关

    public Bitmap seatSoldBitmap;//卖出
    public Bitmap seatSaleBitmap;//可卖
    public Bitmap seatSelectedBitmap;//选中的

    public Bitmap loverSoldBitmap;//卖出
    public Bitmap loverSaleBitmap;//可卖
    public Bitmap loverSelectedBimap;//选中的

    /**
     * Read only when initWithData sizes seat text, so changing it later does not resize text until
     * the next initWithData.
     */
    public float seatTableRatio = 1.0f;
    public float thumbnailSeatTableRatio = 1.0f;

    public Paint midLinePaint;
    public Path midLinePath;
    public Paint bestAreaPaint;//最佳视觉
    public Paint thumbnailMidLinePaint;
    public Paint thumbnailPaint;//普通画笔
    public Paint thumbnailBestAreaPaint;//最佳视觉
    public Bitmap thumbnailBitmap;
    public Canvas thumbnailCanvas;
    public Bitmap originalThumbnailsBitmap;
    public Canvas originalThumbnailCanvas;
    public boolean showThumbnail;

    public Paint rowBackgroundPaint;//行文字背景
    public Paint rowTextPaint;//绘制行号的画笔

    public Matrix matrix;
    //由于缩略图比例是取表格较大的那一边长度，为了保持两边比例一致，短的一边肯定需要适当的缩小，初始化缩略图时进行设置。
    public float thumbnailRatio;

    public Handler handler;

    public SeatTable.OnThumbnailsListener thumbnailsChangelistener;//缩略图的相关参数监听

    public int mWidth;
    public int mHeight;//显示区域的宽高

    public SeatDrawer(Context context, YunSeatTable seatTable) {
        // The no-argument Handler binds to the Looper of the constructing thread, so the drawer
        // must be built on a thread that has one.
        this.handler = new Handler();
        this.mContext = context;
        this.mSeatTable = seatTable;
    }


    public void init() {
        // decodeResource returns null when a resource cannot be decoded, which is why initWithData
        // checks seatSaleBitmap before using it.
        seatSaleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.seat_salable_0);
        seatSoldBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.seat_sold);
        seatSelectedBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.seat_selected_0);
        loverSaleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.seat_lover_salable_0);
        loverSoldBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.seat_lover_sold);
        loverSelectedBimap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.seat_lover_selected_0);
        matrix = new Matrix();
    }

    protected void initWithData(FlagSeatMap flagSeatMap) {
        this.mFlagSeatMap = flagSeatMap;
        // Clears any transform left over from a previous seat map.
        matrix.reset();

        // 和座位相关的文字paint ---
        seatStrPaint = new Paint();
        seatStrPaint.setAntiAlias(true);
        seatStrPaint.setColor(Color.WHITE);
        seatStrPaint.setFilterBitmap(true);
        seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        seatStrPaint.setStrokeWidth(1f);
        seatStrPaint.setTextAlign(Paint.Align.CENTER);
        // 字体相对于座位的大小比例
        if (seatSaleBitmap != null && !seatSaleBitmap.isRecycled()) {
            // Text is a quarter of the sale-seat bitmap width times seatTableRatio; an 80 px
            // bitmap at ratio 1.5 gives 80/4*1.5 = 30. getWidth()/4 is integer division, so a 42
            // px bitmap gives 10, not 10.5.
            seatStrPaint.setTextSize(seatSaleBitmap.getWidth() / 4 * seatTableRatio);
        } else {
            // Falls back to a 40 dp seat when the bitmap is missing or recycled; at density 2 that
            // is 80 px, giving 20 * seatTableRatio.
            seatStrPaint.setTextSize(dp2px(40) / 4 * seatTableRatio);
        }
        // 和座位相关的文字paint ---end

        initThumbnail();
        // Runs right after the subclass initThumbnail, so whatever that method sets up exists
        // before drawing.
        drawThumbnail();
    }

    public void initPaint() {
        // Widths and dash lengths here convert from dp by screen density, while the thumbnail
        // stage paint below uses raw pixel values.
        int lineWidth = dp2px(2);
        // 中间舞台区域的虚线框框
        midLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midLinePaint.setStyle(Paint.Style.STROKE);
        midLinePaint.setStrokeWidth(lineWidth);
        midLinePaint.setColor(0xffc4c6cc);
        float[] midLineDash = {dp2px(7), dp2px(7), dp2px(7), dp2px(7)};
        // Four 7 dp entries alternate dash and gap of equal length, and the phase of 1 shifts the
        // pattern start by one pixel.
        PathEffect effectsDash = new DashPathEffect(midLineDash, 1);
        midLinePaint.setPathEffect(effectsDash);

        // bestAreaPaint
        bestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaPaint.setStyle(Paint.Style.STROKE);
        bestAreaPaint.setStrokeWidth(lineWidth);
        bestAreaPaint.setColor(Color.RED);
        float[] bestAreaDash = {dp2px(7), dp2px(7), dp2px(7), dp2px(7)};
        PathEffect effects = new DashPathEffect(bestAreaDash, 1);
        bestAreaPaint.setPathEffect(effects);

        // 缩略图中间舞台虚线画笔
        thumbnailMidLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailMidLinePaint.setStyle(Paint.Style.STROKE);
        thumbnailMidLinePaint.setStrokeWidth(2);
        thumbnailMidLinePaint.setColor(0xffc4c6cc);
        float[] thumbnailMidLineDash = {6, 6, 6, 6};
        PathEffect effectsDash2 = new DashPathEffect(thumbnailMidLineDash, 1);
        thumbnailMidLinePaint.setPathEffect(effectsDash2);

        // 排号文字画笔
        rowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowTextPaint.setTextAlign(Paint.Align.CENTER);
        rowTextPaint.setColor(Color.WHITE);

        // 排号文字背景画笔
        rowBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowBackgroundPaint.setStyle(Paint.Style.FILL);
        // An alpha of 0xcc (204 of 255) makes the row-number background about 80% opaque.
        rowBackgroundPaint.setColor(0xcc777777);

        // 缩略图普通画笔
        thumbnailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailPaint.setStyle(Paint.Style.FILL);

        // 缩略图最佳视觉区域画笔
        thumbnailBestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailBestAreaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // An alpha of 0x77 (119 of 255) makes the best-area fill about 47% opaque, so thumbnail
        // seats show through.
        thumbnailBestAreaPaint.setColor(0x77d8292f);

        // 选中区域的标
        rimPaint = new Paint();
        rimPaint.setColor(Color.RED);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(2f);
    }

    public void clearBitmap() {
        // Erases to transparent instead of recycling, so the bitmaps stay usable for the next
        // draw. postInvalidate can be called from any thread to request a redraw.
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailBitmap.eraseColor(Color.TRANSPARENT);
        }

        if (originalThumbnailsBitmap != null && !originalThumbnailsBitmap.isRecycled()) {
            originalThumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }
        mSeatTable.postInvalidate();
    }

    public void onDestory() {
        // The isRecycled checks skip bitmaps that are already recycled, so a second call recycles
        // nothing twice. After this the thumbnails cannot be drawn again.
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            thumbnailBitmap.recycle();
        }
        if (originalThumbnailsBitmap != null && !originalThumbnailsBitmap.isRecycled()) {
            originalThumbnailsBitmap.recycle();
        }
        System.gc();
    }

    public void setSeatsMap(FlagSeatMap flagSeatMap) {
        // Only swaps the map reference; unlike initWithData it leaves the matrix, text size and
        // thumbnail unchanged.
        this.mFlagSeatMap = flagSeatMap;
    }


    public void onSizeChanged(int w, int h) {
        // Stores the display size only; nothing is recomputed here.
        mWidth = w;
        mHeight = h;
    }

    /**
     * 根据手机的分辨率dp 的单位
     */
    public int dp2px(float dpValue) {
        final float scale;
        if (mContext != null) {
            Resources resource = mContext.getResources();
            if (resource != null) {
                DisplayMetrics displayMetrics = resource.getDisplayMetrics();
                if (displayMetrics != null) {
                    scale = displayMetrics.density;
                    // Rounds to the nearest pixel; 7 dp at density 3 gives (int)(21 + 0.5) = 21,
                    // and 1.5 dp at density 3 gives 5.
                    return (int) (dpValue * scale + 0.5f);
                }
            }
        }
        // When the context, resources or metrics are missing, density 2 is assumed.
        return (int) (dpValue * 2 + 0.5f);
    }

    /**
     * 刷新缩略图中的单个座位。
     */
    public abstract void drawOneSeatThumbnail(FlagSeatMo mFlagSeatMo);

    public abstract void drawRowNum(Canvas canvas);

    public abstract void initThumbnail();

    public abstract void drawThumbnail();

    public abstract boolean drawSeats(Canvas canvas);

    public abstract void showThumbnail();

    public void setOnThumbnailsListener(SeatTable.OnThumbnailsListener lis) {
        thumbnailsChangelistener = lis;
    }

    protected String seatStrFilter(String str) {
        // Removes both area-label substrings wherever they occur; str must be non-null.
        return str.replace("普通区", "").replace("上半区", "");
    }

}
