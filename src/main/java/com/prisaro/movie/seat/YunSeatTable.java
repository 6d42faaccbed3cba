/*
 * Draws a seat map from a FlagSeatMap as a pannable, pinch-zoomable Android view and turns taps on
 * seats into selection changes. A single Matrix maps seat-map pixels to view pixels. onTouchEvent
 * edits it directly while fingers move, and on release it hands off to AAnimator animations that
 * snap the map back into bounds and into the allowed zoom range. Each handled touch event also
 * repaints a small thumbnail of the whole map, with a rectangle marking the visible part, and
 * pushes it to OnThumbnailsListener for a short time. Selection is held both in each seat's status
 * and in selectedSeats, and every change is reported to SeatTableListener with the seat count and
 * total price. setSeatsMap must run before touch, drawing or thumbnail code has anything to act
 * on.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.prisaro.movie.seat.animation.AAnimator;
import com.prisaro.movie.seat.animation.EaseType;
import com.prisaro.movie.seat.animation.SineInterpolator;
import com.prisaro.movie.seat.animation.ValuesHolder;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Custom View whose drawing, hit-testing and thumbnail all read the same matrix, so any change to
 * it must be followed by postInvalidate and a thumbnail refresh.
 */
public class YunSeatTable extends View {
    private static boolean DEBUG = false;

    /**
     * Midpoint of the first two pointers, set by calMiddlePointer; both are reset to -1 at each up
     * or cancel, and centerX serves as the pivot for pinch zoom and scale snap-back.
     */
    private float centerX;
    private float centerY;
    /**
     * Animates scaleValuesHolder between an absolute start and end scale; its update listener
     * turns each step into a relative matrix scale.
     */
    private AAnimator scaleAnimator;
    /**
     * Drives both translation holders: tranYAnimator is played with it, but only this animator's
     * update listener applies movement.
     */
    private AAnimator tranXAnimator;

    private AAnimator tranYAnimator;
    /**
     * Each holder keeps the current and previous animated value, so the update listeners can apply
     * the increment since the last frame rather than the total.
     */
    private ValuesHolder scaleValuesHolder;
    private ValuesHolder transXValuesHolder;
    private ValuesHolder transYValuesHolder;
    /**
     * Maps seat-map coordinates (dp2px of seat positions) to view coordinates; scaling is always
     * uniform, so values[0] is read as the current zoom and values[5] as the vertical offset.
     */
    private Matrix matrix;

    /**
     * Pivot in view coordinates for the next scale animation; set by the caller before
     * scaleBitmapWithAnim or scaleBitmapEnd.
     */
    private float targetX;
    private float targetY;
    /**
     * End zoom of the next scale animation.
     */
    private float targetScale;

    /**
     * Set in onSizeChanged; while either dimension is 0, drawSeats and setMinScaleRatioAndCenter
     * do nothing.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * True between start and end or cancel of the scale or X-translation animator; while set,
     * onTouchEvent leaves the matrix alone and translateBitmapEnd skips its snap-back.
     */
    private boolean inAnim;


    /**
     * 座位图
     */
    private FlagSeatMap flagSeatMap;
    /**
     * Default seat images decoded in init; they are used when an area-specific bitmap is missing
     * or a seat is gold or lover.
     */
    private Bitmap seatSoldBitmap;
    private Bitmap seatSelectedBitmap;
    private Bitmap seatSalableBitmap;
    private Bitmap loverSaleBitmap;
    private Bitmap loverSoldBitmap;
    private Bitmap loverSelectedBimap;
    private Bitmap goldSaleBitmap;
    private Bitmap goldSoldBitmap;
    private Bitmap goldSelectedBimap;

    /**
     * When non-empty, sold standard seats draw the entry at each seat's pic index instead of
     * seatSoldBitmap.
     */
    private List<Bitmap> seatSoldBitmapList = new ArrayList<Bitmap>();

    /**
     * 不同区域的座位对应不同的bitmap
     */
    private Map<String, Bitmap> salableSeatDrawables = new HashMap<String, Bitmap>();
    /**
     * Selected-state counterpart of salableSeatDrawables, also keyed by areaId.
     */
    private Map<String, Bitmap> selectedSeatDrawables = new HashMap<String, Bitmap>();

    /**
     * 不同区域的情侣对应不同的bitmap
     */
    private Map<String, Bitmap> salableLoverSeatDrawables = new HashMap<String, Bitmap>();
    /**
     * Selected-state counterpart of salableLoverSeatDrawables, keyed by areaId.
     */
    private Map<String, Bitmap> selectedLoverSeatDrawables = new HashMap<String, Bitmap>();



    /**
     * the scale limit,min scale ratio is densityScale*0.6f,max scale ratio is
     * densityScale*1f
     */
    private float minScaleRatio;
    private float maxScaleRatio;
    /**
     * Hard limits enforced by scaleBitmap during a pinch; the matrix scale never ends up past
     * them.
     */
    private float minOverflowRatio;
    private float maxOverflowRatio;
    private float densityScale = 1f;

    private Paint midLinePaint;
    private Paint bestAreaPaint;
    /**
     * Shared by the thumbnail and main canvas mid line; each user resets it before adding
     * segments.
     */
    private Path midLinePath;
    /**
     * Seat size in dp used only to derive label text size when seatSoldBitmap is unavailable.
     */
    private static final float SEAT_DEFAULT_SIZE = 40;
    private Paint thumbnailMidLinePaint;
    private Paint thumbnailBestAreaPaint;
    /**
     * the default Margin = dp2px(8) between seats
     */
    private static final float SEAT_MARGIN = 8f;

    /**
     * Distance in dp between the view's left edge and the row-number pill.
     */
    private static final float LINE_NUM_MARGIN_LEFT = 8f;
    private Paint rowTextPaint;
    private Paint rowBackgroundPaint;
    /**
     * Draws the two-line row and column label on selected seats; its text size is a quarter of the
     * sold-seat bitmap width.
     */
    private Paint seatStrPaint;// 绘制行列的画笔


    private Paint rimPaint;// 缩略图边框

    /**
     * Finger distance at the last applied pinch step; updated only when a step is applied, so
     * small movements accumulate until they pass 5 px.
     */
    private float oldDist;
    private float newDist;
    /**
     * Draws into originalThumbnailsBitmap, the static base layer with every seat.
     */
    private Canvas originalThumbnailCanvas;
    /**
     * Draws into thumbnailsBitmap, which is the base copied once per refresh plus the viewport
     * rectangle.
     */
    private Canvas thumbnailsCanvas;


    /**
     * Posts the delayed hide of the thumbnail; showThumbnail clears all its pending callbacks
     * first.
     */
    private Handler handler;
    private boolean showThumbnail;

    private ArrayList<SeatTableListener> listeners = new ArrayList<SeatTableListener>();
    /**
     * Seats currently chosen; every seat added here is set to status 2 first, and removal sets it
     * back to 1 or 0.
     */
    private List<FlagSeatMo> selectedSeats = new ArrayList<FlagSeatMo>(5);
    /**
     * Consulted before a tap or addSeat-free selection adds a seat; the constructor installs one
     * that accepts every seat.
     */
    private AddSeatInterceptor addSeatInterceptor;

    private OnThumbnailsListener thumbnailsChangelistener;// 座位缩略图发生变化监听
    /**
     * The previous thumbnail pair is kept in the last* fields after a rebuild and recycled only
     * after the listener has been handed the new bitmap.
     */
    private Bitmap originalThumbnailsBitmap;
    private Bitmap thumbnailsBitmap;// 座位缩略图
    private Bitmap lastThumOriginalBitmap;
    private Bitmap lastThumBitmap;

    /**
     * Shrink factor applied to thumbnail geometry so its longer side fits in half the screen
     * width; 1 when it already fits.
     */
    private float thumbnailSeatTableRatio = 1f;// ThumbnailBitmap / sourceMapBitmap
    /**
     * Milliseconds the thumbnail stays shown after the last refresh.
     */
    private static final int THUMBNAIL_SHOW_TIME = 700;// 缩略图显示/消失时间
    /**
     * Thumbnail header geometry in dp: 5 dp of trapezoid plus 4 dp above and below gives the 13 dp
     * header offset used throughout.
     */
    private static final float THUMBNAIL_TRAPEZOID_MARGIN = 4f;
    private static final float THUMBNAIL_WIDTH = 4f;
    private static final float THUMBNAIL_TRAPEZOID_HEIGHT = 5f;
    private static final float THUMBNAIL_MARGIN = 2f;

    /**
     * Best-area rectangle in thumbnail pixels, including the 13 dp header offset; seat rectangles
     * inside it are coloured differently.
     */
    private RectF bestThumRect;
    /**
     * Reused for every thumbnail seat; drawOneSeatThumbnail sets its colour before each rectangle.
     */
    private Paint thumbnailPaint;


    /**
     * Setup order matters: init decodes seatSoldBitmap before initPaint reads its width for label
     * size, and matrix must exist before any animation listener can run.
     */
    public YunSeatTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default interceptor lets every seat be added; setAddSeatInterceptor replaces it.
        addSeatInterceptor = new AddSeatInterceptor() {
            @Override
            public boolean canAddSeat(FlagSeatMo seat, int selectedSeatNum) {
                return true;
            }
        };
        handler = new Handler();
        init(context);
        initPaint();
        initAnimation();
        initRatio();
        // Supplies the touch slop that separates taps from drags in onTouchEvent.
        config = ViewConfiguration.get(getContext());
    }

    /**
     * When set and its onInterceptTouchEvent returns true, a tap on a seat is consumed with no
     * status change.
     */
    private TouchInterceptor touchInterceptor;

    public YunSeatTable(Context context) {
        this(context, null, 0);
    }

    public YunSeatTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Scales every bound by densityScale; with densityScale 2 the snap-back range would be 1.2 to
     * 2.0 and the pinch range 0.8 to 3.2.
     */
    private void initRatio() {
        minScaleRatio = 0.6f * densityScale;
        maxScaleRatio = 1f * densityScale;
        minOverflowRatio = 0.4f * densityScale;
        maxOverflowRatio = 1.6f * densityScale;
    }

    /**
     * Decodes the built-in seat images and starts a fresh identity matrix; called from the
     * constructor, so a later call also discards the current pan and zoom.
     */
    public void init(Context context) {
        seatSoldBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_sold);
        seatSelectedBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_selected_0);
        seatSalableBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_salable_0);


        loverSaleBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_lover_salable_0);
        loverSoldBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_lover_sold);
        loverSelectedBimap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_lover_selected_0);

        goldSaleBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_glod_sale);
        goldSoldBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_glod_sold);
        goldSelectedBimap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.seat_selected_0);

        matrix = new Matrix();
    }


    /**
     * A null bitmap is ignored so the previous default remains.
     */
    public void setSeatSoldBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            seatSoldBitmap = bitmap;
        }
    }


    /**
     * Stores the given list and, if a map is loaded, reassigns every seat a random pic index below
     * the list's size so each index stays valid. Seats loaded later get their index lazily in
     * drawSeats while pic is negative. Null or empty lists are ignored.
     */
    public void setSeatSoldBitmaps(List<Bitmap> bitmap) {
        if (bitmap != null && bitmap.size() > 0) {
            seatSoldBitmapList = bitmap;

            if (flagSeatMap != null && flagSeatMap.oneSeats != null) {
                List<FlagSeatMo> list = flagSeatMap.oneSeats;
                for (FlagSeatMo mo :
                        list) {
                    mo.pic = new Random().nextInt(bitmap.size());
                }

            }

        }
    }

    /**
     * Creates the holders and animators; the update listeners apply changes to matrix, request a
     * redraw and refresh the thumbnail.
     */
    private void initAnimation() {
        scaleValuesHolder = new ValuesHolder();
        scaleValuesHolder.setValue(0);
        transXValuesHolder = new ValuesHolder();
        transXValuesHolder.setValue(0);
        transYValuesHolder = new ValuesHolder();
        transYValuesHolder.setValue(0);
        scaleAnimator = new AAnimator();
        scaleAnimator.setInterpolator(new SineInterpolator(EaseType.Type.IN));
        scaleAnimator
                .setAnimationUpdateListener(new AAnimator.AnimationUpdateListener() {
                    public void onAnimationUpdate(AAnimator animator) {
                        // Each frame divides the animated absolute scale by the matrix's current
                        // scale and applies only that ratio. Example: current 0.6 and holder 0.8
                        // give scaleBitmap(1.333), which lands on 0.8 about targetX, targetY,
                        // subject to the overflow clamp.
                        float[] values = new float[9];
                        matrix.getValues(values);
                        scaleBitmap(scaleValuesHolder.getValue() / values[0],
                                targetX, targetY);
                        postInvalidate();
                        // The thumbnail code reads flagSeatMap, so it is skipped when no map is
                        // loaded.
                        if (flagSeatMap != null) {
                            redrawThumbnail();
                            showThumbnail();
                        }
                    }
                });
        // Tracks inAnim so touch handling pauses while the zoom is animating.
        scaleAnimator.setAnimationListener(new AAnimator.AnimationListener() {
            @Override
            public void onAnimationStart(AAnimator animator) {
                inAnim = true;
            }

            @Override
            public void onAnimationEnd(AAnimator animator) {
                inAnim = false;
            }

            @Override
            public void onAnimationRepeat(AAnimator animator) {

            }

            @Override
            public void onAnimationCancel(AAnimator animator) {
                inAnim = false;
            }
        });

        tranXAnimator = new AAnimator();
        tranXAnimator.setInterpolator(new SineInterpolator(EaseType.Type.IN));
        tranXAnimator
                .setAnimationUpdateListener(new AAnimator.AnimationUpdateListener() {
                    @Override
                    public void onAnimationUpdate(AAnimator animator) {
                        // Applies the change since the last frame for both axes; the Y holder's
                        // delta is applied here because tranYAnimator's own update listener does
                        // nothing and runs in step through playWith.
                        matrix.postTranslate(transXValuesHolder.getValue()
                                - transXValuesHolder.getLastValue(), transYValuesHolder
                                .getValue()
                                - transYValuesHolder.getLastValue());
                        postInvalidate();
                        if (flagSeatMap != null) {
                            redrawThumbnail();
                            showThumbnail();
                        }
                    }
                });
        // Only this animator toggles inAnim for translation; tranYAnimator has no animation
        // listener.
        tranXAnimator.setAnimationListener(new AAnimator.AnimationListener() {
            @Override
            public void onAnimationStart(AAnimator animator) {
                inAnim = true;
            }

            @Override
            public void onAnimationEnd(AAnimator animator) {
                inAnim = false;
            }

            @Override
            public void onAnimationRepeat(AAnimator animator) {

            }

            @Override
            public void onAnimationCancel(AAnimator animator) {
                inAnim = false;
            }
        });

        // Animates transYValuesHolder only; its values are consumed by tranXAnimator's update
        // listener.
        tranYAnimator = new AAnimator();
        tranYAnimator.setInterpolator(new SineInterpolator(EaseType.Type.IN));
        tranYAnimator
                .setAnimationUpdateListener(new AAnimator.AnimationUpdateListener() {
                    @Override
                    public void onAnimationUpdate(AAnimator animator) {
                    }
                });
    }

    /**
     * Builds all paints. Main-view strokes use dp2px sizes, while thumbnail strokes use raw pixels
     * because the thumbnail is a small bitmap.
     */
    public void initPaint() {

        midLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midLinePaint.setStyle(Paint.Style.STROKE);
        int width = dp2px(2);
        midLinePaint.setStrokeWidth(width);
        midLinePaint.setColor(0xFFC4C6CC);
        float interval = dp2px(7);
        // Equal dash and gap lengths of 7 dp with a phase of 1 give an even dashed line;
        // bestAreaPaint shares this effect.
        PathEffect effects = new DashPathEffect(new float[]{interval,
                interval, interval, interval}, 1);
        midLinePaint.setPathEffect(effects);

        bestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaPaint.setStyle(Paint.Style.STROKE);
        bestAreaPaint.setStrokeWidth(width);
        bestAreaPaint.setColor(0xFFFF0000);
        bestAreaPaint.setPathEffect(effects);


        thumbnailMidLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailMidLinePaint.setStyle(Paint.Style.STROKE);
        thumbnailMidLinePaint.setStrokeWidth(2);
        thumbnailMidLinePaint.setColor(0xFFC4C6CC);
        // Thumbnail dashes are fixed at 6 px, independent of density.
        PathEffect effects2 = new DashPathEffect(new float[]{6, 6,
                6, 6}, 1);
        thumbnailMidLinePaint.setPathEffect(effects2);

        rowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowTextPaint.setTextAlign(Align.CENTER);
        rowTextPaint.setColor(0xffffffff);
        rowBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowBackgroundPaint.setStyle(Style.FILL);
        rowBackgroundPaint.setColor(0xCC777777);

        thumbnailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailPaint.setStyle(Paint.Style.FILL);
        thumbnailBestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailBestAreaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thumbnailBestAreaPaint.setColor(0x77D8292F);

        rimPaint = new Paint();
        rimPaint.setColor(Color.RED);
        rimPaint.setStyle(Style.STROKE);
        rimPaint.setStrokeWidth(2);

        seatStrPaint = new Paint();
        seatStrPaint.setAntiAlias(true);
        seatStrPaint.setColor(Color.WHITE);
        seatStrPaint.setFilterBitmap(true);
        seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        seatStrPaint.setStrokeWidth(1);
        seatStrPaint.setTextAlign(Align.CENTER);
        // Label text size is a quarter of the sold-seat bitmap width, e.g. 80 px gives 20 px;
        // otherwise a quarter of 40 dp.
        if (seatSoldBitmap != null && !seatSoldBitmap.isRecycled()) {
            seatStrPaint.setTextSize(seatSoldBitmap
                    .getWidth() / 4);
        } else {
            seatStrPaint.setTextSize(dp2px(SEAT_DEFAULT_SIZE)
                    / 4);
        }
    }


    /**
     * Resets the matrix to identity so the post-concatenations in setMinScaleRatioAndCenter start
     * from a clean state, then builds and paints the thumbnail. The map is read from flagSeatMap,
     * which callers assign first.
     */
    protected void initWithData(FlagSeatMap map) {
        matrix.reset();
        initSeatThumbnailBitmap();
        redrawThumbnail();
    }

    /**
     * Sizes the thumbnail from the map's extent times thumbnailRatio plus a 2 dp margin, shrinks
     * it so the longer side is at most half the screen width, then paints the static base layer.
     * Example: maxLeftPx 300, seatWidth 20, thumbnailRatio 0.2 give 66 dp, which is 132 px at
     * density 2. On a 1080 px wide screen the limit is 540 px, so no shrink occurs.
     */
    protected void initSeatThumbnailBitmap() {
        // The current pair moves to the last* fields instead of being recycled, since the listener
        // may still be showing it; showThumbnail recycles them later.
        lastThumOriginalBitmap = originalThumbnailsBitmap;
        lastThumBitmap = thumbnailsBitmap;
        thumbnailsBitmap = null;
        originalThumbnailsBitmap = null;
        thumbnailsCanvas = new Canvas();
        originalThumbnailCanvas = new Canvas();
        int thumbnailWidth = dp2px((flagSeatMap.maxLeftPx + flagSeatMap.seatWidth) * flagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
        int thumBitmapHeight = dp2px((flagSeatMap.maxTopPx + flagSeatMap.seatWidth) * flagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float maxSize = metrics.widthPixels / 2f;// 缩略图最大值
        thumbnailSeatTableRatio = 1f;
        // The longer side decides the ratio. Example: a 1200 px wide, 600 px tall thumbnail with a
        // 540 px limit gets ratio 0.45, becoming 540 by 270.
        if (thumbnailWidth >= thumBitmapHeight && thumbnailWidth > maxSize) {
            thumbnailSeatTableRatio = maxSize / thumbnailWidth;
            // Compound assignment truncates the scaled height back to int.
            thumBitmapHeight *= thumbnailSeatTableRatio;
            thumbnailWidth = (int) maxSize;
        } else if (thumBitmapHeight > thumbnailWidth && thumBitmapHeight > maxSize) {
            thumbnailSeatTableRatio = maxSize / thumBitmapHeight;
            thumbnailWidth *= thumbnailSeatTableRatio;
            thumBitmapHeight = (int) maxSize;
        }
        // Extra rows above the seats for the trapezoid: 5 dp plus 2 × 4 dp, which is the 13 dp (up
        // to rounding) that other methods add as dp2px(13).
        int trapezoidHeight = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT) + dp2px(THUMBNAIL_TRAPEZOID_MARGIN) * 2;
        originalThumbnailsBitmap = Bitmap.createBitmap(thumbnailWidth,
                 thumBitmapHeight + trapezoidHeight, Bitmap.Config.ARGB_4444);
        originalThumbnailCanvas.setBitmap(originalThumbnailsBitmap);
        thumbnailsBitmap = Bitmap.createBitmap(thumbnailWidth,
                thumBitmapHeight + trapezoidHeight, Bitmap.Config.ARGB_4444);
        thumbnailsCanvas.setBitmap(thumbnailsBitmap);
        // Every seat is painted onto the base once here; later selection changes repaint single
        // seats through drawOneSeatThumbnail.
        List<FlagSeatMo> onelist = flagSeatMap.oneSeats;
        int length = onelist.size();
        for (int i = 0; i < length; i++) {
            drawOneSeatThumbnail(onelist.get(i));
        }
        // Area-specific bitmaps are refreshed per map so areaId lookups in drawOneSeat match the
        // new map's areas.
        salableSeatDrawables = SeatsUtil.getSalableSeatDrawable(getContext(),
                flagSeatMap.areaInfos);
        selectedSeatDrawables = SeatsUtil.getSelectedSeatDrawable(getContext(),
                flagSeatMap.areaInfos);

        salableLoverSeatDrawables = SeatsUtil.getSalableLoverSeatDrawable(getContext(),
                flagSeatMap.areaInfos);

        selectedLoverSeatDrawables = SeatsUtil.getSelectedLoverSeatDrawable(getContext(),
                flagSeatMap.areaInfos);

        // The best area is painted after the seats, as a fill over them, at the same 13 dp offset
        // and ratio as the seat rectangles.
        if (flagSeatMap.isDrawBestArea && flagSeatMap.bestArea != null) {
            int trapezoidHeightMy = dp2px(13);
            bestThumRect = new RectF();
            bestThumRect.left = dp2px(flagSeatMap.thumbBestArea.left) * thumbnailSeatTableRatio;
            bestThumRect.top = dp2px(flagSeatMap.thumbBestArea.top) * thumbnailSeatTableRatio + trapezoidHeightMy;
            bestThumRect.right = dp2px(flagSeatMap.thumbBestArea.right) * thumbnailSeatTableRatio;
            bestThumRect.bottom = dp2px(flagSeatMap.thumbBestArea.bottom) * thumbnailSeatTableRatio + trapezoidHeightMy;

            originalThumbnailCanvas.drawRect(bestThumRect, thumbnailBestAreaPaint);
        }
        float x = originalThumbnailsBitmap.getWidth() / 2;

        //画梯形
        Path trapezoid = new Path();
        // Trapezoid spans 1/8 to 7/8 of the width at its top edge and narrows by 2 dp per side
        // down to 9 dp; integer division rounds the eighths down.
        trapezoid.moveTo(thumbnailWidth / 8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        trapezoid.lineTo(thumbnailWidth / 8 * 7, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        trapezoid.lineTo(thumbnailWidth / 8 * 7 - dp2px(2), dp2px(9));
        trapezoid.lineTo(thumbnailWidth / 8 + dp2px(2), dp2px(9));
        trapezoid.lineTo(thumbnailWidth / 8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFF00A1E0);
        originalThumbnailCanvas.drawPath(trapezoid, paint);


        // Vertical mid line through the thumbnail's horizontal centre, from just under the
        // trapezoid to the bottom edge.
        float y1 = originalThumbnailsBitmap.getHeight();
        float y0 = dp2px(9);
        if (midLinePath == null) {
            midLinePath = new Path();
        }
        midLinePath.reset();
        midLinePath.moveTo(x, y0);
        midLinePath.lineTo(x, y1);
        originalThumbnailCanvas.drawPath(midLinePath, thumbnailMidLinePaint);

    }

    /**
     * Refreshes the thumbnail overlay by copying the base layer and outlining the part of the map
     * the view currently shows. The map's full rectangle is mapped through matrix, and the view's
     * edges are turned into fractions of it. Example: mapped left -250 and width 1000 with a 500
     * px view give fractions 0.25 and 0.75, so on a 200 px wide thumbnail the outline spans 50 to
     * 150. Rebuilds both bitmaps first if either is missing or recycled.
     */
    protected void redrawThumbnail() {
        if (thumbnailsBitmap == null || thumbnailsBitmap.isRecycled() ||
                originalThumbnailsBitmap == null || originalThumbnailsBitmap.isRecycled()) {
            initSeatThumbnailBitmap();
        }
        // The bitmap is cleared first because drawBitmap blends onto existing pixels and the base
        // has transparent areas.
        thumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        thumbnailsCanvas.drawBitmap(originalThumbnailsBitmap, 0, 0, null);
        int trapezoidHeight = dp2px(13);

        RectF thumRectf = new RectF(0f, trapezoidHeight, thumbnailsBitmap.getWidth(),
                thumbnailsBitmap.getHeight());
        Rect sourceRect = new Rect(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
        RectF rectF = new RectF(sourceRect);
        matrix.mapRect(rectF);
        float distToLeft = 0f;
        float distToTop = 0f;
        float distToRight = viewWidth;
        float distToBottom = viewHeight;
        float leftPercent = ((distToLeft - rectF.left) / rectF.width());
        float topPercent = ((distToTop - rectF.top) / rectF.height());
        float rightPercent = ((distToRight - rectF.left) / rectF.width());
        float bottomPercent = ((distToBottom - rectF.top) / rectF.height());
        float thumRectLeft = thumRectf.width() * leftPercent;
        float thumRectTop = trapezoidHeight + thumRectf.height() * topPercent;
        float thumRectRight = thumRectf.width() * rightPercent;
        float thumRectBottom = trapezoidHeight + thumRectf.height() * bottomPercent;
        // Clamped to the thumbnail area below the header, with 1 px kept free on the right and
        // bottom so the 2 px stroke stays visible.
        thumRectLeft = Math.max(0, thumRectLeft);
        thumRectTop = Math.max(thumRectf.top, thumRectTop);
        thumRectRight = Math.min(thumRectf.right - 1, thumRectRight);
        thumRectBottom = Math.min(thumRectf.bottom - 1, thumRectBottom);
        RectF rectangle = new RectF(thumRectLeft, thumRectTop, thumRectRight,
                thumRectBottom);
        thumbnailsCanvas.drawRect(rectangle, rimPaint);
    }

    /**
     * Seats and the mid line are drawn in map coordinates under matrix. Row numbers are drawn
     * after restore in view coordinates so they stay pinned to the left edge while their vertical
     * positions follow the map.
     */
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawSeats(canvas);
        canvas.restore();
        drawRowNum(canvas);
    }

    /**
     * isHardwareAccelerated
     *
     * @return true
     */
    public boolean isHardwareAccelerated() {

        return true;
    }

    /**
     * Hands the current thumbnail to the listener as visible, then recycles the pair from before
     * the last rebuild, which only happens once a replacement was delivered. All pending hides are
     * cancelled and a new one is scheduled after 700 ms, so continuous interaction keeps the
     * thumbnail on screen.
     */
    private void showThumbnail() {
        showThumbnail = true;
        if (thumbnailsBitmap == null || thumbnailsBitmap.isRecycled()) {
            redrawThumbnail();
        }
        if (thumbnailsChangelistener != null && thumbnailsBitmap != null && !thumbnailsBitmap.isRecycled()) {
            thumbnailsChangelistener.thumbnailsChange(thumbnailsBitmap, true);
            if (lastThumOriginalBitmap != null && !lastThumOriginalBitmap.isRecycled()) {
                lastThumOriginalBitmap.recycle();
            }
            if (lastThumBitmap != null && !lastThumBitmap.isRecycled()) {
                lastThumBitmap.recycle();
            }
        }

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (thumbnailsChangelistener != null) {
                    thumbnailsChangelistener.thumbnailsChange(thumbnailsBitmap, false);
                }
                showThumbnail = false;
            }
        }, THUMBNAIL_SHOW_TIME);
    }

    /**
     * drawAllSeat
     *
     * @param canvas
     * @return
     */
    public boolean drawSeats(Canvas canvas) {
        if (flagSeatMap == null || viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        canvas.drawColor(Color.TRANSPARENT);

        List<FlagSeatMo> onelist = flagSeatMap.oneSeats;

        drawMidLine(canvas, flagSeatMap.seatWidth);
        int length = onelist.size();
        for (int i = 0; i < length; i++) {
            // A sold-bitmap list assigns each seat a random index once, on first draw, so a seat
            // keeps the same variant across redraws.
            if (seatSoldBitmapList.size() > 0) {

                FlagSeatMo mo = onelist.get(i);
                if (mo.pic < 0) {
                    mo.pic = new Random().nextInt(seatSoldBitmapList.size());
                }

                drawOneSeat(canvas, onelist.get(i),
                        seatSoldBitmapList.get(mo.pic));
            } else {
                drawOneSeat(canvas, onelist.get(i),
                        null);
            }

        }
        return true;
    }

    /**
     * Draws the dashed centre line and optional best-area frame. x is half of (minLeftPx +
     * maxLeftPx + seatWidth) × seatSizeScaleRatio + SEAT_MARGIN, all in dp. Example: 0, 380 and 20
     * with ratio 1 and margin 8 give 408 dp, then 204 dp after halving, which is the middle
     * between the first seat's left edge and the last seat's right edge plus the margin.
     */
    private void drawMidLine(Canvas canvas, int seatWidth) {

        float x = dp2px(
                (flagSeatMap.maxLeftPx + flagSeatMap.minLeftPx
                        + seatWidth) * flagSeatMap.seatSizeScaleRatio
                        + SEAT_MARGIN) * 0.5f;
        float y0 = 0f;
        float y1 = dp2px(flagSeatMap.maxTopPx + seatWidth)
                * flagSeatMap.seatSizeScaleRatio;
        if (midLinePath == null) {
            midLinePath = new Path();
        }
        midLinePath.reset();
        midLinePath.moveTo(x, y0);
        midLinePath.lineTo(x, y1);
        midLinePath.close();
        canvas.drawPath(midLinePath, midLinePaint);


        // Best area coordinates are dp in map space and are converted only by dp2px; the matrix
        // applied in onDraw handles zoom and pan.
        if (flagSeatMap.isDrawBestArea && flagSeatMap.bestArea != null) {
            RectF rectF = new RectF();
            rectF.left = dp2px(flagSeatMap.bestArea.left);
            rectF.top = dp2px(flagSeatMap.bestArea.top);
            rectF.right = dp2px(flagSeatMap.bestArea.right);
            rectF.bottom = dp2px(flagSeatMap.bestArea.bottom);
            canvas.drawRoundRect(rectF, dp2px(5), dp2px(5), bestAreaPaint);
        }
    }

    /**
     * Picks the seat bitmap from status and kind. For statuses -1 and 0 and for 1 and 3, a gold
     * seat wins over a lover seat, which wins over a standard seat. For status 2 gold is not
     * checked, so gold seats draw the lover or standard selected image. Area-specific bitmaps are
     * tried before the defaults. Any other status draws nothing. A null seatSoldBitmap argument
     * falls back to the field of the same name.
     */
    public boolean drawOneSeat(Canvas canvas, FlagSeatMo flagSeatMo, Bitmap seatSoldBitmap) {
        //1-可售   2-选中   0-不可售
        if (seatSoldBitmap == null) {
            seatSoldBitmap = this.seatSoldBitmap;
        }
        switch (flagSeatMo.getStatus()) {
            case -1:
            case 0:// 不可售
                if (flagSeatMo.isGold()) {
                    drawSeatInBitmap(canvas, goldSoldBitmap, flagSeatMo);
                } else if (flagSeatMo.isLover()) {
                    drawSeatInBitmap(canvas, loverSoldBitmap, flagSeatMo);
                } else {
                    drawSeatInBitmap(canvas, seatSoldBitmap, flagSeatMo);
                }
                break;
            case 1:// 可售
            case 3:// 按照可售状态展示
                if (flagSeatMo.isGold()) {
                    drawSeatInBitmap(canvas, goldSaleBitmap, flagSeatMo);
                } else if (flagSeatMo.isLover()) {
                    // A missing areaId or an area without its own bitmap falls back to the default
                    // lover image.
                    Bitmap bitmap = salableLoverSeatDrawables.get(flagSeatMo.areaId);
                    if (bitmap == null) {
                        bitmap = loverSaleBitmap;
                    }
                    drawSeatInBitmap(canvas, bitmap, flagSeatMo);
                } else {
                    Bitmap bitmap = salableSeatDrawables.get(flagSeatMo.areaId);
                    if (bitmap == null) {
                        bitmap = seatSalableBitmap;
                    }
                    drawSeatInBitmap(canvas, bitmap, flagSeatMo);
                }
                break;
            case 2:// 选中
                if (flagSeatMo.isLover()) {
                    Bitmap bitmap = selectedLoverSeatDrawables.get(flagSeatMo.areaId);
                    if (bitmap == null) {
                        bitmap = loverSelectedBimap;
                    }
                    drawSeatInBitmap(canvas, bitmap, flagSeatMo);
                } else {
                    Bitmap bitmap = selectedSeatDrawables.get(flagSeatMo.areaId);
                    if (bitmap == null) {
                        bitmap = seatSelectedBitmap;
                    }
                    drawSeatInBitmap(canvas, bitmap, flagSeatMo);
                }
                break;
        }

        return true;
    }

    /**
     * Paints one seat onto the base thumbnail as a 4 dp square, or 10 dp wide for a lover seat.
     * The rectangle is scaled by thumbnailSeatTableRatio and then shifted down by the 13 dp
     * header, so the header itself is never shrunk. Because it draws on the base layer, the new
     * colour persists and appears at the next redrawThumbnail.
     */
    private void drawOneSeatThumbnail(FlagSeatMo flagSeatMo) {
        int trapezoidHeight = dp2px(13);
        RectF rectF;
        if (flagSeatMo.isLover()) {
            rectF = new RectF(dp2px(flagSeatMo.thumbLeft) * thumbnailSeatTableRatio,
                    dp2px(flagSeatMo.thumbTop) * thumbnailSeatTableRatio + trapezoidHeight,
                    (dp2px(flagSeatMo.thumbLeft) + dp2px(THUMBNAIL_WIDTH + 6)) * thumbnailSeatTableRatio,
                    (dp2px(flagSeatMo.thumbTop) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio + trapezoidHeight);
        } else {
            rectF = new RectF(dp2px(flagSeatMo.thumbLeft) * thumbnailSeatTableRatio,
                    dp2px(flagSeatMo.thumbTop) * thumbnailSeatTableRatio + trapezoidHeight,
                    (dp2px(flagSeatMo.thumbLeft) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio,
                    (dp2px(flagSeatMo.thumbTop) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio + trapezoidHeight);
        }

        // A seat counts as in the best area only if its rectangle lies entirely inside
        // bestThumRect; this only affects the colour of statuses 1 and 3.
        boolean isBestArea = false;
        if (bestThumRect != null && flagSeatMap.isDrawBestArea) {
            if (rectF.top >= bestThumRect.top &&
                    rectF.left >= bestThumRect.left &&
                    rectF.right <= bestThumRect.right &&
                    rectF.bottom <= bestThumRect.bottom) {// 此座位在最佳位置线框之中
                isBestArea = true;
            }
        }
        switch (flagSeatMo.getStatus()) {
            case -1:
            case 0:// 不可售
                thumbnailPaint.setColor(0xFFF44336);
                break;
            case 1:// 可售
            case 3:
                if (isBestArea) {
                    thumbnailPaint.setColor(0xFFED9B9E);
                } else {
                    thumbnailPaint.setColor(Color.WHITE);
                }
                break;
            case 2:// 选中
                thumbnailPaint.setColor(0xFF4CAF50);
                break;
        }
        originalThumbnailCanvas.drawRect(rectF, thumbnailPaint);
    }


    /**
     * Draws the seat bitmap at its dp position with no extra scaling, so the bitmap's own pixel
     * size sets the seat's size in map space. Selected seats also get a two-line label taken from
     * the seat name split on the localized row string: a name made of a row part, the row string
     * and a column part gives the row part plus the row string on the first line and the column
     * part on the second. Names that do not split into exactly two parts get no label.
     */
    private void drawSeatInBitmap(Canvas canvas, Bitmap bitmap,
                                  FlagSeatMo flagSeatMo) {
        canvas.drawBitmap(bitmap, dp2px(flagSeatMo.left), dp2px(flagSeatMo.top), null);


        if (flagSeatMo.getStatus() == 2) {
            // 绘制座位行列
            if (seatStrPaint == null) {
                seatStrPaint = new Paint();
                seatStrPaint.setAntiAlias(true);
                seatStrPaint.setColor(Color.WHITE);
                seatStrPaint.setFilterBitmap(true);
                seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                seatStrPaint.setStrokeWidth(1);
                seatStrPaint.setTextAlign(Align.CENTER);
            }
            // Text size is recomputed on every call because setSeatSoldBitmap may have replaced
            // the bitmap its size comes from.
            if (seatSoldBitmap != null && !seatSoldBitmap.isRecycled()) {
                seatStrPaint.setTextSize(seatSoldBitmap
                        .getWidth() / 4);
            } else {
                seatStrPaint.setTextSize(dp2px(SEAT_DEFAULT_SIZE)
                        / 4);
            }
            Paint.FontMetrics fontMetrics = seatStrPaint.getFontMetrics();
            // Full line height from the font metrics; the two label lines sit half of it above and
            // below the seat centre.
            int textHeight = (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
            String[] strName;

            if (flagSeatMo.isLover()) {
                // Left label is centred on the first seat; the right one sits one and a half seat
                // widths plus the margin further along, at the centre of the paired seat.
                int left1 = dp2px(flagSeatMo.left + flagSeatMap.seatWidth / 2.0f);
                int left2 = dp2px(flagSeatMo.left + flagSeatMap.seatWidth / 2.0f * 3 + SEAT_MARGIN);
                int y0 = dp2px(flagSeatMo.top + flagSeatMap.seatWidth / 2.0f) - textHeight / 2;
                int y1 = dp2px(flagSeatMo.top + flagSeatMap.seatWidth / 2.0f) + textHeight / 2;

                //左
                strName = strFilter(flagSeatMo.seatMo.name).split(getContext().getString(R.string.row));
                if (strName.length == 2) {
                    canvas.drawText(strName[0] + getContext().getString(R.string.row), left1, y0, seatStrPaint);
                    canvas.drawText(strName[1], left1, y1, seatStrPaint);
                }

                // 右
                if (flagSeatMo.getLoverFlagSeatMo() != null) {
                    strName = strFilter(flagSeatMo.getLoverFlagSeatMo().seatMo.name).split(getContext().getString(R.string.row));
                    if (strName.length == 2) {
                        canvas.drawText(strName[0] + getContext().getString(R.string.row), left2, y0, seatStrPaint);
                        canvas.drawText(strName[1], left2, y1, seatStrPaint);
                    }
                }

            } else {
                strName = strFilter(flagSeatMo.seatMo.name).split(getContext().getString(R.string.row));
                if (strName.length == 2) {
                    int x = dp2px(flagSeatMo.left + flagSeatMap.seatWidth / 2.0f);
                    int y0 = dp2px(flagSeatMo.top + flagSeatMap.seatWidth / 2.0f) - textHeight / 2;
                    int y1 = dp2px(flagSeatMo.top + flagSeatMap.seatWidth / 2.0f) + textHeight / 2;
                    canvas.drawText(strName[0] + getContext().getString(R.string.row),
                            x, y0, seatStrPaint);
                    canvas.drawText(strName[1],
                            x, y1, seatStrPaint);
                }
            }

        }
    }

    /**
     * Removes four localized area words from a seat name so that only the row and column parts
     * remain for the split in drawSeatInBitmap.
     */
    private String strFilter(String name) {
        name = name.replace(getContext().getString(R.string.common_area), "");
        name = name.replace(getContext().getString(R.string.upper_half), "");
        name = name.replace(getContext().getString(R.string.upstairs), "");
        name = name.replace(getContext().getString(R.string.downstairs), "");
        return name;
    }

    /**
     * 画出行号
     *
     * @param canvas
     */
    private void drawRowNum(Canvas canvas) {
        if (flagSeatMap == null || flagSeatMap.oneSeats == null
                || flagSeatMap.oneSeats.size() == 0) {
            return;
        }
        float[] matrixValue = new float[9];
        matrix.getValues(matrixValue);
        rowBackgroundPaint.setTextSize(flagSeatMap.seatWidth
                * flagSeatMap.seatSizeScaleRatio);
        // The width of the sample string sets the pill width, and half of it sets both corner
        // radii and the label centre.
        float lineNumStrWidth = rowBackgroundPaint
                .measureText("0 0");
        rowTextPaint.setTextSize(flagSeatMap.seatWidth
                * flagSeatMap.seatSizeScaleRatio);
        float seatSize = dp2px(flagSeatMap.seatWidth) * flagSeatMap.seatSizeScaleRatio;
        float marginLeft = dp2px(LINE_NUM_MARGIN_LEFT);
        FontMetrics fontMetrics = rowTextPaint.getFontMetrics();
        // Baseline offset that centres text vertically about a y coordinate, computed from the
        // ascent and descent.
        float baseLine = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        RectF rectF = new RectF();
        rectF.set(marginLeft, matrixValue[5], lineNumStrWidth
                + marginLeft, matrixValue[5]
                + flagSeatMap.mSeatsHeight * matrixValue[4]);
        canvas.drawRoundRect(rectF, lineNumStrWidth / 2,
                lineNumStrWidth / 2, rowBackgroundPaint);
        List<FlagSeatMo> onelist = flagSeatMap.rowNumList;
        int length = onelist.size();
        for (int i = 0; i < length; i++) {
            FlagSeatMo flagSeatMo = onelist.get(i);
            // rowNumList may contain null entries, which produce no label.
            if (flagSeatMo == null) {
                continue;
            }
            float left = dp2px(flagSeatMo.left);
            float top = dp2px(flagSeatMo.top);
            float right = left + seatSize;
            float bottom = top + seatSize;
            rectF.set(left, top, right, bottom);
            matrix.mapRect(rectF);
            canvas.drawText(flagSeatMo.rowName, lineNumStrWidth / 2
                            + marginLeft,
                    rectF.centerY() + baseLine, rowTextPaint);
        }
    }

    /**
     * Translation is post-applied, so distances are in view pixels regardless of the current zoom.
     */
    private void translateBitmap(float distanceX, float distanceY) {
        matrix.postTranslate(distanceX, distanceY);
    }

    /**
     * Scales about a view-space pivot while keeping zoom within the overflow bounds. A step is
     * ignored entirely when zoom is already at a limit and the step pushes further. A step that
     * overshoots is corrected by a second scale about the same pivot. Example: limit 1.6, current
     * 1.5, scale 1.2 gives 1.8, then 1.6/1.8 ≈ 0.889 brings it to exactly 1.6.
     */
    private void scaleBitmap(float scale, float midScreenX, float midScreenY) {
        float[] values = new float[9];
        matrix.getValues(values);
        if ((values[0] <= minOverflowRatio && scale < 1)
                || (values[0] >= maxOverflowRatio && scale > 1)) {

        } else {
            matrix.postTranslate(-midScreenX, -midScreenY);
            matrix.postScale(scale, scale);
            matrix.postTranslate(midScreenX, midScreenY);
            matrix.getValues(values);

            if (values[0] <= minOverflowRatio && scale < 1) {
                float adjustScale = minOverflowRatio / values[0];
                matrix.postTranslate(-midScreenX, -midScreenY);
                matrix.postScale(adjustScale, adjustScale);
                matrix.postTranslate(midScreenX, midScreenY);
            } else if (values[0] >= maxOverflowRatio && scale > 1) {
                float adjustScale = maxOverflowRatio / values[0];
                matrix.postTranslate(-midScreenX, -midScreenY);
                matrix.postScale(adjustScale, adjustScale);
                matrix.postTranslate(midScreenX, midScreenY);
            }
        }
    }

    /**
     * Starts a 300 ms animation from the current zoom to targetScale about targetX, targetY. The
     * holder is seeded with the current zoom so the first frame's ratio is about 1.
     */
    private void scaleBitmapWithAnim() {
        float[] values = new float[9];
        matrix.getValues(values);
        float currentScaleRatio = values[0];
        scaleValuesHolder.setValue(currentScaleRatio);
        scaleAnimator.setupAnimate(scaleValuesHolder, currentScaleRatio,
                targetScale, 300);
        scaleAnimator.start();
    }

    /**
     * Animates a relative pan over 200 ms. Both holders restart at 0, so the matrix moves by
     * exactly end minus start on each axis in total.
     */
    public void translateBitmapWithAnim(float horizontal_start,
                                        float horizontal_end, float vertical_start, float vertical_end) {
        transXValuesHolder.setValue(0);
        transYValuesHolder.setValue(0);
        tranXAnimator.setupAnimate(transXValuesHolder, horizontal_start,
                horizontal_end, 200);
        tranYAnimator.setupAnimate(transYValuesHolder, vertical_start,
                vertical_end, 200);
        tranXAnimator.playWith(tranYAnimator);
        tranXAnimator.start();
    }

    /**
     * 滑动结束后图片回弹效果
     *
     * @param distanceX
     * @param distanceY
     */
    private void translateBitmapEnd(float distanceX, float distanceY) {
        translateBitmap(distanceX, distanceY);
        if (!inAnim) {
            float[] values = new float[9];
            matrix.getValues(values);
            float[] currentViewCenter = {flagSeatMap.mSeatsWidth / 2,
                    flagSeatMap.mSeatsHeight / 2};

            matrix.mapPoints(currentViewCenter);
            RectF displayRect = new RectF(0, 0, flagSeatMap.mSeatsWidth,
                    flagSeatMap.mSeatsHeight);
            matrix.mapRect(displayRect);
            float deltaX = 0f, deltaY = 0f;
            if (displayRect.width() < viewWidth) {// 座位图宽度小于屏幕宽度
                if (displayRect.right > viewWidth * 0.96f) {
                    deltaX = viewWidth * 0.96f - displayRect.right;
                } else if (displayRect.left < viewWidth * 0.04f) {
                    deltaX = viewWidth * 0.04f - displayRect.left;
                }
            } else {
                if (displayRect.right <= viewWidth * 0.96f
                        && displayRect.left < 0) {
                    // 拖动后显示剩余右半部分占屏幕宽度的96%
                    deltaX = viewWidth * 0.96f - displayRect.right;
                } else if (displayRect.left >= viewWidth * 0.04f
                        && displayRect.right > 0) {
                    // 拖动后显示剩余左半部分占屏幕宽度的4%
                    deltaX = viewWidth * 0.04f - displayRect.left;
                }
            }
            if (displayRect.height() < viewHeight) {
                if (displayRect.bottom > viewHeight * 0.96f) {
                    deltaY = viewHeight * 0.96f - displayRect.bottom;
                } else if (displayRect.top < viewHeight * 0.04f) {
                    deltaY = viewHeight * 0.04f - displayRect.top;
                }
            } else {
                if (displayRect.bottom <= viewHeight * 0.96f) {
                    deltaY = viewHeight * 0.96f - displayRect.bottom;
                } else if (displayRect.top >= viewHeight * 0.04f) {
                    deltaY = viewHeight * 0.04f - displayRect.top;
                }
            }
            if (deltaX != 0 || deltaY != 0) {
                translateBitmapWithAnim(0, deltaX, 0, deltaY);
            }
        }
    }

    /**
     * when touch finish ,check the layout whether beyond the margin.
     */
    private void scaleBitmapEnd() {
        float[] values = new float[9];
        matrix.getValues(values);
        float targetRatio = 0f;
        if (values[0] < minScaleRatio) {
            targetRatio = minScaleRatio;
        } else if (values[0] > maxScaleRatio) {
            targetRatio = maxScaleRatio;
        }

        if (targetRatio != 0) {
            targetScale = targetRatio;
            float currentScaleRatio = values[0];
            scaleValuesHolder.setValue(currentScaleRatio);

            scaleAnimator.setupAnimate(scaleValuesHolder, currentScaleRatio,
                    targetScale, 200);
            scaleAnimator.start();
        }
    }

    /**
     * Replaces any earlier interceptor; null disables interception.
     */
    public void setTouchInterceptor(TouchInterceptor interceptor) {
        touchInterceptor = interceptor;
    }

    /**
     * addSeatInterceptor
     *
     * @param interceptor
     */
    public void setAddSeatInterceptor(AddSeatInterceptor interceptor) {
        addSeatInterceptor = interceptor;
    }

    /**
     * -1 marks no usable previous position; a lifted second finger sets last* to -1 so the
     * remaining finger cannot make the map jump.
     */
    private float lastX = -1;
    private float lastY = -1;
    private float downX = -1;
    private float downY = -1;

    /**
     * 标志变量
     * <p>
     * 用于判断是否滑动，如果滑动过程中出现判断touch event为单击事件时候
     * <p>
     * 直接推出单击事件
     * <p>
     * 单击修改此变量
     * <p>
     * 移动修改此变量
     */
    boolean isMoved = false;
    private final ViewConfiguration config;

    /**
     * operation matrix and response the clicking event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (flagSeatMap == null || flagSeatMap.oneSeats == null) {
            return false;
        }
        // During an animation the matrix is left alone and the event gets the View's default
        // handling.
        if (inAnim) {
            return super.onTouchEvent(event);
        }
        // The squared slop is compared with squareSpacing, avoiding a square root; a 16 px slop
        // gives 256.
        int threshold = config.getScaledTouchSlop()
                * config.getScaledTouchSlop();
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isMoved = false;
                downX = eventX;
                lastX = eventX;
                downY = eventY;
                lastY = eventY;
                break;
            case MotionEvent.ACTION_MOVE:
                // A pinch scales only when the finger distance has changed by more than 5px since
                // the last applied step. The ratio is measured against that distance.
                if (event.getPointerCount() > 1) {// 多点触摸
                    calMiddlePointer(event);
                    newDist = spacing(event);
                    if (Math.abs(newDist - oldDist) > 5f) {
                        float scale = newDist / oldDist;

                        // 优化成 [0.7x 1 1.3x]而不是[0 1 2x]
                        float value = 1 + 0.3f * (scale - 1);

                        // The pivot is the finger midpoint horizontally but the top edge
                        // vertically, so the map grows and shrinks from its top.
                        scaleBitmap(value, centerX, 0);
                        oldDist = newDist;
                        isMoved = true;

                        postInvalidate();
                    }
                } else {
                    // lastX stays -1 after a pointer up until the next up or down, so
                    // single-finger drags do nothing for the rest of that gesture.
                    if (lastX >= 0f && lastY >= 0f) {
                        // Movement is applied only once it exceeds the slop from the last applied
                        // point; smaller moves accumulate until they cross it.
                        if (squareSpacing(eventX, eventY, lastX, lastY) >= threshold) {
                            isMoved = true;
                            translateBitmap(eventX - lastX, eventY - lastY);
                            postInvalidate();
                            lastX = eventX;
                            lastY = eventY;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // A release farther than the slop from the down point counts as a drag or pinch
                // and triggers snap-back. Otherwise an up counts as a tap, unless a move was
                // recorded; a cancel selects nothing.
                if (squareSpacing(downX, downY, eventX, eventY) >= threshold) {
                    // move end ,then make the matrix translate back.
                    if (lastX != -1 && lastY != -1) {
                        translateBitmapEnd(event.getX() - lastX, event.getY()
                                - lastY);
                    }
                    // The pivot for scale clamping is the finger midpoint horizontally and the top
                    // edge vertically, matching the pinch.
                    targetX = centerX;
                    targetY = 0;
                    // centerX and centerY are reset to -1 at every up or cancel and set again only
                    // when a second finger touches, so a later single-finger drag skips the zoom
                    // clamp.
                    if (centerX != -1 && centerY != -1) {
                        float[] currentCenter = {flagSeatMap.mSeatsWidth / 2,
                                flagSeatMap.mSeatsHeight / 2};
                        matrix.mapPoints(currentCenter);
                        scaleBitmapEnd();
                    }

                } else {
                    // A tap is an up within slop of the down point with no applied move; a
                    // multi-pointer up returns early without a thumbnail refresh.
                    if (!isMoved && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {

                        if (event.getPointerCount() > 1) {
                            return true;
                        }
                        // handle the click on a seat.
                        onTouchSeat(event);
                        isMoved = false;
                    }
                }
                // reset the touch points.
                lastX = eventX;
                lastY = eventY;
                centerX = -1;
                centerY = -1;
                break;
            // Invalidates the single-finger reference so the finger still down cannot make the map
            // jump on its next move.
            case MotionEvent.ACTION_POINTER_UP:
                lastX = -1;
                lastY = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the starting finger distance and midpoint so the first pinch move has a
                // reference.
                oldDist = spacing(event);
                calMiddlePointer(event);
                break;
        }
        redrawThumbnail();
        showThumbnail();
        return true;
    }

    /**
     * 座位点击处理
     *
     * @param event
     */
    public void onTouchSeat(MotionEvent event) {

        float eventX = event.getX();
        float eventY = event.getY();
        float[] matrixValue = new float[9];
        matrix.getValues(matrixValue);
        float size = dp2px(flagSeatMap.seatWidth);
        RectF rectF = new RectF();
        FlagSeatMo flagSeatMo = null;
        for (int i = 0, length = flagSeatMap.oneSeats.size(); i < length; i++) {
            flagSeatMo = flagSeatMap.oneSeats.get(i);
            float left = dp2px(flagSeatMo.left);
            float top = dp2px(flagSeatMo.top);
            float right;
            float bottom;
            if (flagSeatMo.isLover()) {
                right = left + size * 2;
                bottom = top + size;
            } else {
                right = left + size;
                bottom = top + size;

            }
            rectF.set(left, top, right, bottom);

            if (DEBUG) {
                float[] debugValues = new float[9];
                matrix.getValues(debugValues);
            }

            matrix.mapRect(rectF);
            // The tap is tested in view coordinates against each seat rectangle mapped through the
            // current matrix, so hit areas follow pan and zoom.
            if (rectF.contains(eventX, eventY)) {
                if (touchInterceptor != null
                        && touchInterceptor.onInterceptTouchEvent()) {
                    return;
                }

                switch (flagSeatMo.getStatus()) {
                    case 2:// 选中

                        flagSeatMo.setStatus(1);
                        if (selectedSeats.contains(flagSeatMo)) {
                            selectedSeats.remove(flagSeatMo);
                            notifySeatListener();
                        }
                        break;
                    case 1:// 可售
                        // The limit counts seat units, not list entries. Example: with
                        // maxSelectNum 4, three units already chosen and a seat counting 2, the
                        // total of 5 is refused with a toast.
                        if (getRealSelectSeatNum() + flagSeatMo.getSeatMoNum() > flagSeatMap.maxSelectNum) {
                            Toast.makeText(
                                    getContext(),
                                    getContext().getString(R.string.most_optional)
                                            + flagSeatMap.maxSelectNum
                                            + getContext().getString(R.string.one_position),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (!selectedSeats.contains(flagSeatMo)) {
                                if (addSeatInterceptor.canAddSeat(flagSeatMo,
                                        getRealSelectSeatNum())) {
                                    flagSeatMo.setStatus(2);
                                    selectedSeats.add(flagSeatMo);
                                    notifySeatListener();
                                }
                            }
                        }
                        break;
                    case -1:
                    case 0:// 不可售
                        Toast.makeText(
                                getContext(),
                                getContext().getString(R.string.seat_has_been_chosen_tips),
                                Toast.LENGTH_SHORT).show();
                        break;
                    case 3:// 限制购买，限制取消后可售
                        // A restricted seat becomes selectable once a restriction end time is set
                        // (not -1) and the current time plus timeOffset has reached it; otherwise
                        // listeners are told its level number.
                        if (flagSeatMap.cancelRestriction != -1
                                && System.currentTimeMillis() + flagSeatMap.timeOffset >= flagSeatMap.cancelRestriction) {
                            if (getRealSelectSeatNum() + flagSeatMo.getSeatMoNum() > flagSeatMap.maxSelectNum) {
                                Toast.makeText(
                                        getContext(),
                                        getContext().getString(R.string.most_optional)
                                                + flagSeatMap.maxSelectNum
                                                + getContext().getString(R.string.one_position),
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!selectedSeats.contains(flagSeatMo)) {
                                if (addSeatInterceptor.canAddSeat(flagSeatMo,
                                        getRealSelectSeatNum())) {
                                    flagSeatMo.setStatus(2);
                                    selectedSeats.add(flagSeatMo);
                                    notifySeatListener();
                                }
                            }
                        } else {
                            notifyGlodSeatListener(String.valueOf(flagSeatMo.seatMo.levelNumber));
                        }
                        break;
                }
                break;
            }
        }
        matrixValue = new float[9];
        matrix.getValues(matrixValue);
        // flagSeatMo is the seat that was hit, or the last seat in the list when nothing was hit;
        // it is repainted onto the base thumbnail.
        if (flagSeatMo != null) {
            drawOneSeatThumbnail(flagSeatMo);
        }
        showThumbnail();
        // Example: zoom 0.6 against densityScale 1 differs by 0.4, so the view zooms in on the
        // tapped point.
        if (Math.abs(matrixValue[0] - densityScale) > 0.2f) {
            scaleToTargetWithAnimation(event.getX(), event.getY());
        } else {
            postInvalidate();
        }
    }

    /**
     * Does nothing until a map is loaded. Statuses -1 and 0 are left unchanged by locking.
     * Unlocking does not re-add the seat to selectedSeats or notify listeners.
     */
    public void lockSeat(FlagSeatMo flagSeatMo, boolean isLock) {
        if (flagSeatMap == null || flagSeatMap.oneSeats == null) {
            return;
        }
        if (isLock) {
            // Locking sets any positive status (1, 2 or 3) to 0. Unlocking forces status 1
            // whatever the previous status was. A locked seat leaves selectedSeats.
            if (flagSeatMo.getStatus() > 0) {
                flagSeatMo.setStatus(0);
                if (selectedSeats.remove(flagSeatMo)) {
                    notifySeatListener();
                }
                postInvalidate();
            }
        } else {
            if (flagSeatMo.getStatus() != 1) {
                flagSeatMo.setStatus(1);
                postInvalidate();
            }
        }
    }

    /**
     * Selects a seat given from outside by finding the instance in the loaded map with the same
     * seatId, so the seat that gets drawn is the one that changes; if none matches, the given
     * object itself is used. Only a seat with status 1 is selected, after which the thumbnail is
     * updated and zoom returns to densityScale about the view centre if it is off by more than
     * 0.2. A map must be loaded first.
     */
    public void addSeat(FlagSeatMo flagSeatMo) {
        List<FlagSeatMo> onelist = flagSeatMap.oneSeats;
        for (FlagSeatMo tempFlagSeatMo : onelist) {
            if (flagSeatMo.seatMo.seatId.equals(tempFlagSeatMo.seatMo.seatId)) {
                flagSeatMo = tempFlagSeatMo;
                break;
            }
        }
        if (flagSeatMo.getStatus() == 1) {
            flagSeatMo.setStatus(2);
            if (!selectedSeats.contains(flagSeatMo)) {
                selectedSeats.add(flagSeatMo);
                notifySeatListener();
            }
            drawOneSeatThumbnail(flagSeatMo);
            showThumbnail();
            float[] matrixValue = new float[9];
            matrix.getValues(matrixValue);
            if (Math.abs(matrixValue[0] - densityScale) > 0.2f) {
                scaleToDefaultWithAnimation();
            } else {
                postInvalidate();
            }
        }
    }

    /**
     * Sends listeners the selectedSeats list itself, the summed seat units and the total price
     * that SeatsUtil computes from the areas.
     */
    private void notifySeatListener() {
        int num = getRealSelectSeatNum();
        int totalPrice = SeatsUtil.getSelectedSeatTotalPrice(selectedSeats, flagSeatMap.areaInfos);
        Iterator<SeatTableListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SeatTableListener listener = iterator.next();
            listener.onSeatStatusChange(selectedSeats, num, totalPrice);
        }
    }


    /**
     * Tells each listener the level number of a restricted seat that cannot be bought yet.
     */
    private void notifyGlodSeatListener(String levelNumber) {
        Iterator<SeatTableListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SeatTableListener listener = iterator.next();
            listener.onGlodSeatBuyLimit(levelNumber);
        }
    }

    /**
     * Sums getSeatMoNum over the selection, so a seat counting for several places adds more than
     * one; an empty selection gives 0.
     */
    public int getRealSelectSeatNum() {
        int num = 0;
        Iterator<FlagSeatMo> iterator = selectedSeats.iterator();
        while (iterator.hasNext()) {
            num += iterator.next().getSeatMoNum();
        }
        return num;
    }

    /**
     * Uses only pointers 0 and 1; with more fingers the others are ignored.
     */
    private void calMiddlePointer(MotionEvent event) {
        centerX = (event.getX(0) + event.getX(1)) / 2;
        centerY = (event.getY(0) + event.getY(1)) / 2;
    }

    /**
     * @param event
     * @return float
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Double.valueOf(Math.sqrt(x * x + y * y)).floatValue();
    }

    /**
     * Squared distance, compared against the squared touch slop.
     */
    private float squareSpacing(float x0, float y0, float x1, float y1) {
        float x = x0 - x1;
        float y = y0 - y1;
        return x * x + y * y;
    }

    public int getSeatWidth() {
        return seatSoldBitmap.getWidth();
    }

    public int getSeatHeight() {
        return seatSoldBitmap.getHeight();
    }

    public int getLoverSeatWidth() {
        return loverSaleBitmap.getWidth();
    }

    public int getLoverSeatHeight() {
        return loverSaleBitmap.getHeight();
    }

    /**
     * Returns the gold sale bitmap's width.
     */
    public int getDisabledSeatWidth() {
        return goldSaleBitmap.getWidth();
    }

    public int getDisabledSeatHeight() {
        return goldSaleBitmap.getHeight();
    }

    /**
     * Records the new size. First layout or a zero size fits the map at minimum zoom. Same size
     * refits too, adding to the current matrix. A different size after interaction only nudges the
     * map. With other than one selected seat, a map spilling above the top by more than the bottom
     * gap slides down by the gap. With exactly one, the last touch point plus a seat height is
     * kept inside the height. Example: height 800, lastY 790, seatWidth 20 at zoom 1 give 810, a
     * shift of -10.
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;
        if (w == 0 || h == 0 || oldw == 0 || oldh == 0) {
            setMinScaleRatioAndCenter();
            super.onSizeChanged(w, h, oldw, oldh);
            return;
        }
        if (w != oldw || h != oldh) {
            // lastX and lastY are above 0 only after a recorded touch, which limits this
            // adjustment to views that have already been panned or zoomed.
            if (lastX > 0 && lastY > 0)// 经过拖动／缩放操作后只需要调整边界
            {
                float[] matrixValue = new float[9];
                matrix.getValues(matrixValue);
                if (selectedSeats.size() != 1) {
                    RectF rectF = new RectF(0, 0, flagSeatMap.mSeatsWidth,
                            flagSeatMap.mSeatsHeight);
                    matrix.mapRect(rectF);
                    if (h - rectF.bottom > 0 && rectF.top < 0) {
                        if (Math.abs(rectF.top) > h - rectF.bottom) {
                            translateBitmapWithAnim(0, 0, 0, h - rectF.bottom);
                        }
                    }
                } else {
                    // A running zoom animation would fight the adjustment, so it is cancelled
                    // first.
                    scaleAnimator.cancel();
                    if (Math.abs(matrixValue[0] - densityScale) > 0.2f) {
                        float selectY = (lastY + flagSeatMap.seatWidth
                                * matrixValue[0]);
                        if (selectY > h) {
                            translateBitmap(
                                    0,
                                    h
                                            - (lastY + flagSeatMap.seatWidth
                                            * matrixValue[0]));
                        }
                        scaleToTargetWithAnimation(lastX, selectY);
                    } else {
                        if (lastY + flagSeatMap.seatWidth * matrixValue[0] > h) {
                            translateBitmapWithAnim(
                                    0,
                                    0,
                                    0,
                                    h
                                            - (lastY + flagSeatMap.seatWidth
                                            * matrixValue[0]));
                        }
                    }
                }
            }
        } else {
            setMinScaleRatioAndCenter();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Loads a map without the intro zoom. The order matters: the field is assigned before
     * initWithData reads it, and the selection is cleared without notifying listeners before the
     * map is fitted to the view.
     */
    public void setSeatsMap(FlagSeatMap map) {
        if (null == map) {
            return;
        }

        this.flagSeatMap = map;
        initWithData(map);
        if (selectedSeats != null) {
            selectedSeats.clear();
        }
        initSeats(false);


    }
    /**
     * Same as setSeatsMap(map), but when firstAnim is true the view zooms to densityScale about
     * its centre 800 ms after fitting.
     */
    public void setSeatsMap(FlagSeatMap map,boolean firstAnim) {
        if (null == map) {
            return;
        }

        this.flagSeatMap = map;
        initWithData(map);
        if (selectedSeats != null) {
            selectedSeats.clear();
        }
        initSeats(firstAnim);


    }

    /**
     * init the bmp and ration
     */
    private synchronized void initSeats(boolean firstAnim) {
        if (drawAll()) {
            if (firstAnim) {
                postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        scaleToDefaultWithAnimation();
                    }
                }, 800);
            }

        }

    }

    /**
     * Returns false when the map or view has no size yet; onSizeChanged fits the map once the size
     * is known.
     */
    private boolean drawAll() {

        boolean success = setMinScaleRatioAndCenter();
        if (success) {
            postInvalidate();
            return true;
        }
        return false;
    }

    /**
     * Recycles the four thumbnail bitmaps and asks the VM to collect garbage. Seat bitmaps are
     * left as they are, and a later redrawThumbnail would rebuild the thumbnails.
     */
    public void onDestory() {


        recycleBitmap(thumbnailsBitmap);
        recycleBitmap(originalThumbnailsBitmap);
        recycleBitmap(lastThumOriginalBitmap);
        recycleBitmap(lastThumBitmap);
        System.gc();
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    /**
     * Composes a translation that puts the map's horizontal centre at x 0, a scale by
     * minScaleRatio, and a translation to the view's centre; the top edge stays at y 0. Example:
     * map 1000 wide, view 720, scale 0.6 give left (-500 × 0.6) + 360 = 60 and right 660. Returns
     * false when the map or view has no size.
     */
    private boolean setMinScaleRatioAndCenter() {
        if (flagSeatMap == null || flagSeatMap.mSeatsWidth == 0
                || flagSeatMap.mSeatsHeight == 0 || viewWidth == 0
                || viewHeight == 0) {
            return false;
        }
        matrix.postTranslate(-flagSeatMap.mSeatsWidth / 2, 0);
        matrix.postScale(minScaleRatio, minScaleRatio);
        matrix.postTranslate(viewWidth / 2, 0);
        return true;
    }

    /**
     * Zooms to densityScale about the view centre.
     */
    public void scaleToDefaultWithAnimation() {

        targetScale = densityScale;
        targetX = viewWidth / 2;
        targetY = viewHeight / 2;
        scaleBitmapWithAnim();
    }

    /**
     * Zooms to densityScale about the given view point.
     */
    public void scaleToTargetWithAnimation(float originalX, float originalY) {
        targetScale = densityScale;
        targetX = originalX;
        targetY = originalY;
        scaleBitmapWithAnim();
    }

    /**
     * clearBitmap
     */
    public void clearBitmap() {
        if (thumbnailsBitmap != null && !thumbnailsBitmap.isRecycled()) {
            thumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }

        if (originalThumbnailsBitmap != null
                && !originalThumbnailsBitmap.isRecycled()) {
            originalThumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }
        postInvalidate();
    }

    /**
     * Returns every selected seat with a positive status to 1, empties the selection and notifies
     * listeners, who then receive a count and price of an empty selection.
     */
    public void unAllSeatSelect() {
        int i = 0, length = selectedSeats.size();
        for (; i < length; i++) {
            if (selectedSeats.get(i).getStatus() > 0) {
                selectedSeats.get(i).setStatus(1);
            }
        }
        selectedSeats.clear();
        postInvalidate();
        notifySeatListener();
    }

    /**
     * Converts dp to pixels with the display density, rounding to nearest; example: 5 dp at
     * density 2.5 is 12.5 + 0.5, giving 13. Without a context or display metrics it falls back to
     * a density of 2.
     */
    public int dp2px(float dp) {
        int px = (int) (2.0f * dp + 0.5);
        if (getContext() != null) {
            Resources resources = getContext().getResources();
            if (resources != null) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                if (metrics != null) {
                    px = (int) (dp * metrics.density + 0.5f);
                }
            }
        }
        return px;
    }

    /**
     * onSeatStatusChange receives the live selection list, its summed seat units and the total
     * price after each change; onGlodSeatBuyLimit receives the level number of a restricted seat
     * that was tapped before its restriction ended.
     */
    public abstract interface SeatTableListener {
        //刷新座位，重绘等相关
        public abstract void onSeatStatusChange(List<FlagSeatMo> selectedSeats, int selectedSeatNum, int totalPrice);
        //检测尊贵座位会员已经达到购买数量
        public abstract void onGlodSeatBuyLimit(String levelNumber);
    }

    /**
     * No duplicate check: a listener added twice is called twice per change.
     */
    public void addListener(SeatTableListener listener) {
        listeners.add(listener);
    }

    /**
     * thumbnailsChange is called with show true on each refresh and with show false 700 ms after
     * the last one. A bitmap it received is recycled once a newer bitmap from a rebuild has been
     * delivered.
     */
    public abstract interface OnThumbnailsListener {
        public abstract void thumbnailsChange(Bitmap bitmap, boolean show);
    }

    /**
     * A single listener; a new one replaces the old, and null stops thumbnail callbacks.
     */
    public void setOnThumbnailsListener(OnThumbnailsListener lis) {
        thumbnailsChangelistener = lis;
    }

}
