/*
 * Draws a seat map from a FlagSeatMap as a custom Android View that can be panned, pinch-zoomed
 * and tapped to select seats, and publishes a small overview thumbnail of it. A single Matrix
 * holds the table's scale and translation. Touch gestures, AAnimator-driven animations and size
 * changes all post onto it, onDraw concatenates it for the seat bitmaps, and row labels are
 * positioned by mapping through it. A seat's status picks its bitmap, its thumbnail color and how
 * a tap on it is handled; selections collect in selectedSeats and are announced to
 * SeatTableListeners. The thumbnail is built once per map into an original bitmap, and each
 * refresh copies it and adds a rim for the visible area before handing it to OnThumbnailsListener.
 * Nothing is drawn or handled until setSeatsMap supplies a map, and initial centering waits until
 * the view has a nonzero size.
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
import java.util.List;
import java.util.Random;

/**
 * Three coordinate spaces meet here: seat data positions are in dp, dp2px turns them into table
 * pixels, and matrix maps table pixels to view pixels.
 */
public class SeatTable extends View {

    private static boolean DEBUG = false;
    /**
     * 缩略图中白色区域距离边缘的间隔 单位dp
     */
    private static final float THUMBNAIL_MARGIN = 2;
    /**
     * 缩略图中梯形线框距离边缘的间隔 单位dp
     */
    private static final float THUMBNAIL_TRAPEZOID_MARGIN = 4;
    /**
     * 缩略图中梯形线框的高度 单位dp
     */
    private static final float THUMBNAIL_TRAPEZOID_HEIGHT = 5;
    /**
     * 两座位之间的间隔
     */
    private static final float SEAT_MARGIN = 8;
    /**
     * 行号距离座位table间隔
     */
    private static final float LINE_NUM_MARGIN_LEFT = 8;

    /**
     * Seat width in dp, used only when seatSaleBitmap is missing or recycled; seat label text is
     * then sized to a quarter of it.
     */
    private static final float SEAT_DEFAULT_SIZE = 40;

    /**
     * 缩略图显示时间
     */
    private static final int THUMBNAIL_SHOW_TIME = 700;

    /**
     * Paints are created once in initPaint; seatStrPaint is also recreated lazily in
     * drawSeatInBitmap, which resets its text size before every use.
     */
    private Paint midLinePaint;
    private Paint bestAreaPaint;
    private Paint rowTextPaint;
    private Paint seatStrPaint;
    private Paint rowBackgroundPaint;
    private Paint thumbnailPaint;
    private Paint thumbnailMidLinePaint;
    private Paint thumbnailBestAreaPaint;
    private Paint rimPaint;

    /**
     * 控件的宽度
     */
    private int viewWidth;
    /**
     * 控件的高度
     */
    private int viewHeight;

    /**
     * Shared by the thumbnail builder and drawMidLine; both reset it before adding their own line.
     */
    private Path midLinePath;

    /**
     * Distance between the first two pointers at the last applied pinch step; newDist is the
     * distance at the current move event.
     */
    private float oldDist;
    private float newDist;

    /**
     * Midpoint of the first two pointers in view pixels. It is reset to -1 on every UP or CANCEL,
     * so a value other than -1 at release means a pinch happened in this gesture.
     */
    private float centerX;
    private float centerY;

    /**
     * Set once a drag or pinch has changed the matrix in the current gesture; a release counts as
     * a tap only while it is false.
     */
    boolean isMoved = false;
    /**
     * Maps table pixels to view pixels. Only post-translations and uniform post-scales are
     * applied, so values[0] reads as the current scale and values[5] as the vertical offset.
     */
    private Matrix matrix;
    /**
     * thumbnailsBitmap is the composited copy handed to the listener; originalThumbnailsBitmap
     * holds only seats, stage and best area. The last* pair keeps the previous bitmaps alive until
     * a newer thumbnail has been delivered, then showThumbnail recycles them.
     */
    private Bitmap thumbnailsBitmap;
    private Bitmap originalThumbnailsBitmap;
    private Bitmap lastThumOriginalBitmap;
    private Bitmap lastThumBitmap;
    /**
     * Each canvas is rebound to its bitmap whenever initSeatThumbnailBitmap builds a new pair.
     */
    private Canvas thumbnailsCanvas;
    private Canvas originalThumbnailCanvas;
    /**
     * 缩略图中最佳区域的位置
     */
    private RectF bestThumRect;

    /**
     * 座位图与缩略图的缩放比例
     */
    private float thumbnailSeatTableRatio = 1.0f;

    private FlagSeatMap flagSeatMap;

    /**
     * Shared by the scale animator and the X translation animator. While true, onTouchEvent
     * ignores gestures and translateBitmapEnd skips its bounds correction.
     */
    private boolean inAnim;
    private AAnimator scaleAnimator;
    private AAnimator tranXAnimator;
    private AAnimator tranYAnimator;

    /**
     * Target scale of the scale animation; targetX and targetY are its pivot in view pixels, read
     * on every animation frame.
     */
    private float targetScale;
    private float targetX;
    private float targetY;
    /**
     * The scale holder carries an absolute scale value. The translation holders carry a cumulative
     * offset starting at 0, and the update listener applies only the difference from the last
     * value.
     */
    private ValuesHolder scaleValuesHolder;
    private ValuesHolder transXValuesHolder;
    private ValuesHolder transYValuesHolder;
    /**
     * Seat bitmaps are drawn at their natural pixel size at the dp2px position of the seat; the
     * matrix alone scales them on screen.
     */
    private Bitmap seatSaleBitmap;
    private Bitmap seatSoldBitmap;
    private Bitmap seatSelectedBitmap;
    private Bitmap loverSaleBitmap;
    private Bitmap loverSoldBitmap;
    private Bitmap loverSelectedBimap;
    private Bitmap goldSaleBitmap;
    private Bitmap goldSoldBitmap;
    private Bitmap goldSelectedBimap;

    /**
     * When non-empty, plain sold seats draw the entry picked by their pic index instead of
     * seatSoldBitmap.
     */
    private List<Bitmap> seatSoldBitmapList = new ArrayList<>();

    /**
     * Base for every ratio bound below and the scale that the default and target zoom animations
     * aim for.
     */
    private float densityScale = 1;
    /**
     * 正常情况最小缩放比例
     */
    private float minScaleRatio = 0.6f * densityScale;
    /**
     * 正常情况最大缩放比例
     */
    private float maxScaleRatio = 1.0f * densityScale;
    /**
     * 超出屏幕情况最小缩放比例
     */
    private float minOverflowRatio = 0.4f * densityScale;
    /**
     * 超出屏幕情况最大缩放比例
     */
    private float maxOverflowRatio = 1.6f * densityScale;
    /**
     * 是否展示缩略图
     */
    private boolean showThumbnail;

    /**
     * Runs only the hide-thumbnail callback; showThumbnail clears every pending message on it
     * before posting a new one.
     */
    private Handler handler = new Handler();

    private ArrayList<SeatTableListener> listeners = new ArrayList<SeatTableListener>();

    /**
     * Seats currently in status 2, whether set by a tap or by addSeat. Membership is tested with
     * contains and remove, so FlagSeatMo equality decides duplicates.
     */
    private List<FlagSeatMo> selectedSeats = new ArrayList<FlagSeatMo>(5);

    /**
     * The default accepts every seat, leaving maxSelectNum in onTouchSeat as the only limit on tap
     * selection.
     */
    private AddSeatInterceptor addSeatInterceptor = new AddSeatInterceptor() {
        @Override
        public  boolean canAddSeat(FlagSeatMo seat,int selectSeatNum)
        {
            return true;
        }
    };

    /**
     * Source of the touch slop used to tell taps from drags; assigned last in the constructor.
     */
    private final ViewConfiguration config;
    private TouchInterceptor touchInterceptor;

    /**
     * Point where the last drag step was applied. A value of -1 disables single-finger panning
     * until the next DOWN. After a gesture it holds the release point, which onSizeChanged reads
     * as the last touched position.
     */
    private float lastX = -1;
    private float lastY = -1;

    private OnThumbnailsListener thumbnailsChangelistener;

    /**
     * Point of ACTION_DOWN; the distance from here to the release point decides between a tap and
     * the end of a drag.
     */
    private float downX = -1;
    private float downY = -1;

    /**
     * init must run before initPaint, because initPaint sizes the seat label text from the width
     * of seatSaleBitmap.
     */
    public SeatTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initPaint();
        initAnimation();
        initRatio();
        config = ViewConfiguration.get(getContext());
    }

    public SeatTable(Context context) {
        this(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化座位缩放比例
     */
    private void initRatio() {
        minScaleRatio = 0.6f * densityScale;
        maxScaleRatio = 1.0f * densityScale;
        minOverflowRatio = 0.4f * densityScale;
        maxOverflowRatio = 1.6f * densityScale;
    }

    /**
     * 初始化几张座位使用的图
     *
     * @param context
     */
    public void init(Context context) {

        seatSaleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_salable_0);
        seatSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_sold);
        seatSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_selected_0);

        loverSaleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_salable_0);
        loverSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_sold);
        loverSelectedBimap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_selected_0);

        goldSaleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_glod_sale);
        goldSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_glod_sold);
        goldSelectedBimap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_selected_0);

        matrix = new Matrix();
    }

    /**
     * Replaces the fallback sold bitmap used when no bitmap list is set; a null argument is
     * ignored.
     */
    public void setSeatSoldBitmap (Bitmap bitmap){
        if(bitmap != null) {
            seatSoldBitmap = bitmap;
        }
    }

    /**
     * Stores the caller's list itself and gives every seat of the current map a random index
     * within it. A null or empty list is ignored; seats of maps set later get their index lazily
     * in drawSeats.
     */
    public void setSeatSoldBitmaps (List<Bitmap> bitmaps){
        if(bitmaps != null && bitmaps.size()>0){
            seatSoldBitmapList = bitmaps;
            if(flagSeatMap != null && flagSeatMap.oneSeats != null ){
                for(FlagSeatMo seat : flagSeatMap.oneSeats){
                    seat.pic = new Random().nextInt(bitmaps.size());
                }
            }
        }
    }

    /**
     * Builds the three holders and animators. Only the scale animator and the X translation
     * animator change the matrix and the inAnim flag.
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
        scaleAnimator.setAnimationUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animator) {
                // The holder carries the wanted absolute scale, so dividing it by the matrix's
                // current scale gives the relative step. For example, current 0.6 and holder 0.75
                // give a step of 1.25 about (targetX, targetY); scaleBitmap may still clamp it.
                float[] values = new float[9];
                matrix.getValues(values);
                float currentScale = values[0];

                scaleBitmap(scaleValuesHolder.getValue() / currentScale, targetX, targetY);
                postInvalidate();
                // Guarded because redrawThumbnail and its rebuild path read flagSeatMap fields.
                if (flagSeatMap != null) {
                    redrawThumbnail();
                    showThumbnail();
                }

            }
        });

        scaleAnimator.setAnimationListener(new AAnimator.AnimationListener() {
            @Override
            public void onAnimationStart(AAnimator animator) {
                // Start, end and cancel toggle the shared inAnim flag, which blocks touch handling
                // while a zoom runs.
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
        tranXAnimator.setAnimationUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animator) {
                // Applies both the X and the Y delta, reading both holders. Using the difference
                // between current and last values means each frame adds only its own increment to
                // the matrix.
                matrix.postTranslate(transXValuesHolder.getValue() - transXValuesHolder.getLastValue(), transYValuesHolder.getValue() - transYValuesHolder.getLastValue());
                postInvalidate();

                if (flagSeatMap != null) {
                    redrawThumbnail();
                    showThumbnail();
                }
            }
        });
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

        tranYAnimator = new AAnimator();
        tranYAnimator.setInterpolator(new SineInterpolator(EaseType.Type.IN));
        // This listener is empty; the vertical movement of a translation animation is applied in
        // tranXAnimator's listener instead.
        tranYAnimator.setAnimationUpdateListener(new AAnimator.AnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(AAnimator animator) {

            }
        });

    }

    /**
     * Sets up every paint used for the table and the thumbnail. Sizes are converted with dp2px
     * except on the thumbnail paints and rimPaint, which use raw pixels.
     */
    public void initPaint() {
        midLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midLinePaint.setStyle(Paint.Style.STROKE);
        int strokeWidth = dp2px(2);
        midLinePaint.setStrokeWidth(strokeWidth);
        midLinePaint.setColor(0xFFC4C6CC);
        float pathInterval = dp2px(7);
        // Equal dash and gap lengths of 7 dp, with a phase of 1; bestAreaPaint reuses this same
        // effect.
        PathEffect effects = new DashPathEffect(new float[]{pathInterval, pathInterval, pathInterval, pathInterval}, 1);
        midLinePaint.setPathEffect(effects);

        bestAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaPaint.setStyle(Paint.Style.STROKE);
        bestAreaPaint.setStrokeWidth(strokeWidth);
        bestAreaPaint.setColor(0xffff0000);
        bestAreaPaint.setPathEffect(effects);

        thumbnailMidLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailMidLinePaint.setStyle(Paint.Style.STROKE);
        thumbnailMidLinePaint.setStrokeWidth(2);
        thumbnailMidLinePaint.setColor(0xFFC4C6CC);
        PathEffect effects1 = new DashPathEffect(new float[]{6, 6, 6, 6}, 1);
        thumbnailMidLinePaint.setPathEffect(effects1);

        rowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Center alignment makes the x passed to drawText the middle of the text, which drawRowNum
        // relies on to center labels in the pill.
        rowTextPaint.setTextAlign(Paint.Align.CENTER);
        rowTextPaint.setColor(0xffffffff);

        rowBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowBackgroundPaint.setStyle(Paint.Style.FILL);
        rowBackgroundPaint.setColor(0xcc777777);

        thumbnailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnailPaint.setStyle(Paint.Style.FILL);

        thumbnailBestAreaPaint = new Paint((Paint.ANTI_ALIAS_FLAG));
        thumbnailBestAreaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thumbnailBestAreaPaint.setColor(0x77d8292f);

        rimPaint = new Paint();
        rimPaint.setColor(0xffff0000);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(2);

        seatStrPaint = new Paint();
        seatStrPaint.setAntiAlias(true);
        seatStrPaint.setColor(0xffffffff);
        seatStrPaint.setFilterBitmap(true);
        seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        seatStrPaint.setStrokeWidth(1);
        seatStrPaint.setTextAlign(Paint.Align.CENTER);
        // Label text is a quarter of the sale bitmap width; for example, an 80 px bitmap gives 20
        // px text.
        if (seatSaleBitmap != null && !seatSaleBitmap.isRecycled()) {
            seatStrPaint.setTextSize(seatSaleBitmap.getWidth() / 4);
        } else {
            seatStrPaint.setTextSize(dp2px(SEAT_DEFAULT_SIZE) / 4);
        }

    }

    /**
     * Ignores its parameter and reads the flagSeatMap field, so callers assign that field first.
     * Resetting the matrix discards any previous pan and zoom, so setMinScaleRatioAndCenter later
     * starts from identity.
     */
    protected void initWithData(FlagSeatMap flagSeatMap) {
        matrix.reset();
        initSeatThumbnailBitmap();
        redrawThumbnail();
    }

    /**
     * 根据接口提供的座位信息画出缩略图上的座位
     */
    protected void initSeatThumbnailBitmap() {

        // The previous pair is not recycled here, since the listener may still hold it;
        // showThumbnail recycles it after delivering the new one.
        lastThumOriginalBitmap = originalThumbnailsBitmap;
        lastThumBitmap = thumbnailsBitmap;
        thumbnailsBitmap = null;
        originalThumbnailsBitmap = null;
        thumbnailsCanvas = new Canvas();
        originalThumbnailCanvas = new Canvas();
        // Base size is the seat extent (farthest left/top offset plus one seat) times
        // thumbnailRatio plus the margin, all in dp before dp2px.
        int thumbnailW = dp2px((flagSeatMap.maxLeftPx + flagSeatMap.seatWidth) * flagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
        int thumbnailH = dp2px((flagSeatMap.maxTopPx + flagSeatMap.seatWidth) * flagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The longer thumbnail side is capped at half the screen width in pixels.
        float maxW = dm.widthPixels / 2f;

        //控制大图显示
        thumbnailSeatTableRatio = 1.0f;
        // The longer side is cut to maxW and the other side scaled by the same ratio. For example,
        // 800×400 with maxW 540 gives a ratio of 0.675 and a 540×270 thumbnail. If neither side
        // exceeds maxW, the ratio stays 1.
        if (thumbnailW >= thumbnailH && thumbnailW > maxW) {
            thumbnailSeatTableRatio = (maxW / thumbnailW);
            thumbnailW = (int) maxW;
            thumbnailH = (int) (thumbnailSeatTableRatio * thumbnailH);
        } else if (thumbnailH > thumbnailW && thumbnailH > maxW) {
            thumbnailSeatTableRatio = (maxW / thumbnailH);
            thumbnailW = (int) (thumbnailSeatTableRatio * thumbnailW);
            thumbnailH = (int) maxW;
        }

        // Extra height reserved above the seats for the stage header.
        int modifyH = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT) + dp2px(THUMBNAIL_TRAPEZOID_MARGIN) * 2;
        // Both bitmaps get identical dimensions, so the original can be copied onto the composited
        // one at 0,0 without scaling.
        originalThumbnailsBitmap = Bitmap.createBitmap(thumbnailW, thumbnailH + modifyH, Bitmap.Config.ARGB_4444);
        originalThumbnailCanvas.setBitmap(originalThumbnailsBitmap);
        thumbnailsBitmap = Bitmap.createBitmap(thumbnailW, thumbnailH + modifyH, Bitmap.Config.ARGB_4444);
        thumbnailsCanvas.setBitmap(thumbnailsBitmap);

        List<FlagSeatMo> oneSeats = flagSeatMap.oneSeats;

        int len = oneSeats.size();
        // Must run after thumbnailSeatTableRatio is set and the canvases are bound, because each
        // seat rectangle is scaled by that ratio and drawn on originalThumbnailCanvas.
        for (int i = 0; i < len; i++) {
            drawOneSeatThumbnail(oneSeats.get(i));
        }
        //最佳区域
        if (flagSeatMap.isDrawBestArea && flagSeatMap.bestArea != null) {
            // The best-area rectangle comes from thumbBestArea in dp, scaled by the same ratio as
            // the seats and pushed below the header.
            int headerH = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT + THUMBNAIL_TRAPEZOID_MARGIN * 2);
            bestThumRect = new RectF();
            bestThumRect.left = dp2px(flagSeatMap.thumbBestArea.left) * thumbnailSeatTableRatio;
            bestThumRect.top = dp2px(flagSeatMap.thumbBestArea.top) * thumbnailSeatTableRatio + headerH;
            bestThumRect.right = dp2px(flagSeatMap.thumbBestArea.right) * thumbnailSeatTableRatio;
            bestThumRect.bottom = dp2px(flagSeatMap.thumbBestArea.bottom) * thumbnailSeatTableRatio + headerH;
            originalThumbnailCanvas.drawRect(bestThumRect, thumbnailBestAreaPaint);
        }
        //中间梯形舞台
        float bitmapMidX = originalThumbnailsBitmap.getWidth() / 2;

        Path path = new Path();
        // Trapezoid outline: the top edge runs from W/8 to 7W/8 at the margin, and the bottom edge
        // is inset 2 dp on each side. For example, W = 540 gives 67 to 469 through integer
        // division. The last lineTo closes the outline.
        path.moveTo(thumbnailW / 8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        path.lineTo(thumbnailW / 8 * 7, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        path.lineTo(thumbnailW / 8 * 7 - dp2px(2), dp2px(THUMBNAIL_TRAPEZOID_MARGIN + THUMBNAIL_TRAPEZOID_HEIGHT));
        path.lineTo(thumbnailW / 8 + dp2px(2), dp2px(THUMBNAIL_TRAPEZOID_MARGIN + THUMBNAIL_TRAPEZOID_HEIGHT));
        path.lineTo(thumbnailW / 8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xff00a1e0);
        originalThumbnailCanvas.drawPath(path, paint);

        float bitmapH = originalThumbnailsBitmap.getHeight();
        // The mid line starts below the trapezoid (margin plus height) and runs to the bottom of
        // the bitmap.
        float halfHeaderH = dp2px(THUMBNAIL_TRAPEZOID_MARGIN + THUMBNAIL_TRAPEZOID_HEIGHT);

        if (midLinePath == null)
            midLinePath = new Path();
        midLinePath.reset();
        midLinePath.moveTo(bitmapMidX, halfHeaderH);
        midLinePath.lineTo(bitmapMidX, bitmapH);
        originalThumbnailCanvas.drawPath(midLinePath, thumbnailMidLinePaint);
    }

    /**
     * Rebuilds both bitmaps if either is missing or recycled, so it needs flagSeatMap to be set.
     */
    protected void redrawThumbnail() {
        if (thumbnailsBitmap == null || thumbnailsBitmap.isRecycled() || originalThumbnailsBitmap == null || originalThumbnailsBitmap.isRecycled()) {
            initSeatThumbnailBitmap();
        }
        // Erasing and then copying the original keeps the rim from the previous call from
        // remaining.
        thumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        //先将原始缩略图画到新图上面
        thumbnailsCanvas.drawBitmap(originalThumbnailsBitmap, 0, 0, null);
        int headerH = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT + THUMBNAIL_TRAPEZOID_MARGIN * 2);

        // dst is the seat region of the thumbnail below the header; the whole table maps onto it.
        RectF dst = new RectF(0, headerH, thumbnailsBitmap.getWidth(), thumbnailsBitmap.getHeight());

        //画当前可见区域的边框
        Rect bitmapRect = new Rect(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
        RectF limitRectF = new RectF(bitmapRect);
        // Maps the table into view pixels, so the view's edges can be expressed as fractions of
        // the mapped table.
        matrix.mapRect(limitRectF);

        // Each view edge becomes a fraction of the mapped table, scaled to dst. For example, a
        // table mapped to left -200 with width 1000, a view 500 wide and a dst 250 wide give
        // rimLeft = 200/1000 × 250 = 50 and rimRight = 700/1000 × 250 = 175.
        float rimLeft = (0 - limitRectF.left) / limitRectF.width() * dst.width();
        float rimTop = (0 - limitRectF.top) / limitRectF.height() * dst.height() + headerH;
        float rimRight = (viewWidth - limitRectF.left) / limitRectF.width() * dst.width();
        float rimBottom = (viewHeight - limitRectF.top) / limitRectF.height() * dst.height() + headerH;
        // Clamps the rim inside dst; right and bottom stop one pixel short so the stroke stays
        // visible on the bitmap.
        rimLeft = Math.max(0, rimLeft);
        rimTop = Math.max(dst.top, rimTop);
        rimRight = Math.min(dst.right - 1, rimRight);
        rimBottom = Math.min(dst.bottom - 1, rimBottom);
        RectF rimRectF = new RectF(rimLeft, rimTop, rimRight, rimBottom);
        thumbnailsCanvas.drawRect(rimRectF, rimPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Seats are drawn in table coordinates under the matrix. Row numbers are drawn after
        // restore, in view coordinates, so the labels keep their size and stay at the left edge
        // while the table pans.
        canvas.save();
        canvas.concat(matrix);
        drawSeats(canvas);
        canvas.restore();
        drawRowNum(canvas);
    }

    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    /**
     * Hands the current thumbnail to the listener and schedules it to be hidden.
     */
    private void showThumbnail() {
        showThumbnail = true;
        if (thumbnailsBitmap == null || thumbnailsBitmap.isRecycled()) {
            redrawThumbnail();
        }
        // The previous bitmaps are recycled only after the listener has received a live newer one;
        // without a listener they are kept.
        if (thumbnailsChangelistener != null && thumbnailsBitmap != null && !thumbnailsBitmap.isRecycled()) {
            thumbnailsChangelistener.thumbnailsChange(thumbnailsBitmap, true);
            if (lastThumOriginalBitmap != null && !lastThumOriginalBitmap.isRecycled()) {
                lastThumOriginalBitmap.recycle();
            }
            if (lastThumBitmap != null && !lastThumBitmap.isRecycled()) {
                lastThumBitmap.recycle();
            }
        }
        // Clears any pending hide, so during a continuous gesture the thumbnail stays up and hides
        // 700 ms after the last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The hide callback passes whatever thumbnailsBitmap is at that moment, with show
                // set to false.
                if (thumbnailsChangelistener != null) {
                    thumbnailsChangelistener.thumbnailsChange(thumbnailsBitmap, false);
                }
                showThumbnail = false;
            }
        }, THUMBNAIL_SHOW_TIME);
    }

    /**
     * 画座位图
     *
     * @param canvas
     * @return
     */
    public boolean drawSeats(Canvas canvas) {
        if (flagSeatMap == null) {
            return false;
        }

        if (viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        canvas.drawColor(Color.TRANSPARENT);
        List<FlagSeatMo> oneSeats = flagSeatMap.oneSeats;
        int seatWidth;

        seatWidth = flagSeatMap.seatWidth;

        // The mid line and best area are drawn before the seats, so the seat bitmaps paint over
        // them.
        drawMidLine(canvas, seatWidth);

        int len = oneSeats.size();
        for (int i = 0; i < len; i++) {
            // The random index is stored in pic, so each seat keeps the same sold variant across
            // frames; a pic below 0 means no index has been assigned yet.
            if(seatSoldBitmapList.size()>0){
                FlagSeatMo flagSeatMo = oneSeats.get(i);
                if(flagSeatMo.pic < 0 ){
                    flagSeatMo.pic = new Random().nextInt(seatSoldBitmapList.size());
                }
                drawOneSeat(canvas, oneSeats.get(i), seatSoldBitmapList.get(flagSeatMo.pic));
            } else {
                drawOneSeat(canvas, oneSeats.get(i), null);
            }

        }
        return true;
    }

    /**
     * 画中间线
     *
     * @param canvas
     * @param seatWidth
     */
    private void drawMidLine(Canvas canvas, int seatWidth) {

        // The X position is halfway across the seat span. For example, with ratio 1, minLeft 0,
        // maxLeft 400 and seatWidth 40, it is dp2px(448) × 0.5, which is 224 dp.
        float bitmapMidX = dp2px((flagSeatMap.maxLeftPx + flagSeatMap.minLeftPx + seatWidth) * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN) * 0.5f;
        // The line reaches the bottom of the last row of seats.
        float bitmapH = dp2px(flagSeatMap.maxTopPx + seatWidth) * flagSeatMap.seatSizeScaleRatio;
        float halfHeaderH = 0;
        if (midLinePath == null)
            midLinePath = new Path();
        midLinePath.reset();
        midLinePath.moveTo(bitmapMidX, halfHeaderH);
        midLinePath.lineTo(bitmapMidX, bitmapH);
        midLinePath.close();
        canvas.drawPath(midLinePath, midLinePaint);

        // The best area uses bestArea's dp values directly, without seatSizeScaleRatio, and has 5
        // dp rounded corners.
        if (flagSeatMap.isDrawBestArea && flagSeatMap.bestArea != null) {
            RectF bRect = new RectF();
            bRect.left = dp2px(flagSeatMap.bestArea.left);
            bRect.top = dp2px(flagSeatMap.bestArea.top);
            bRect.right = dp2px(flagSeatMap.bestArea.right);
            bRect.bottom = dp2px(flagSeatMap.bestArea.bottom);
            canvas.drawRoundRect(bRect, dp2px(5), dp2px(5), bestAreaPaint);
        }
    }

    /**
     * 根据规则画单个座位
     *
     * @param canvas
     * @param flagSeat
     * @return
     */
    public boolean drawOneSeat(Canvas canvas, FlagSeatMo flagSeat, Bitmap seatSold) {
        if(seatSold == null){
            seatSold = this.seatSoldBitmap;
        }
        switch (flagSeat.getStatus()) {
            case -1:
            case 0: {
                if (flagSeat.isGold()) {
                    drawSeatInBitmap(canvas, goldSoldBitmap, flagSeat);
                } else if (flagSeat.isLover()) {
                    drawSeatInBitmap(canvas, loverSoldBitmap, flagSeat);
                } else {
                    drawSeatInBitmap(canvas, seatSold, flagSeat);
                }
                break;
            }
            case 1:
            case 3: {
                if (flagSeat.isGold()) {
                    drawSeatInBitmap(canvas, goldSaleBitmap, flagSeat);
                } else if (flagSeat.isLover()) {
                    drawSeatInBitmap(canvas, loverSaleBitmap, flagSeat);
                } else {
                    drawSeatInBitmap(canvas, seatSaleBitmap, flagSeat);
                }
                break;
            }
            case 2: {
                if (flagSeat.isLover()) {
                    drawSeatInBitmap(canvas, loverSelectedBimap, flagSeat);
                } else {
                    drawSeatInBitmap(canvas, seatSelectedBitmap, flagSeat);
                }
                break;
            }
        }
        return true;
    }

    /**
     * 画单个座位的缩略图
     *
     * @param selectedSeat
     */
    private void drawOneSeatThumbnail(FlagSeatMo selectedSeat) {
        RectF rectF;

        int top = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT + THUMBNAIL_TRAPEZOID_MARGIN * 2);

        if (selectedSeat.isLover()) {
            rectF = new RectF(dp2px(selectedSeat.thumbLeft) * thumbnailSeatTableRatio,
                    dp2px(selectedSeat.thumbTop) * thumbnailSeatTableRatio + top,
                    (dp2px(selectedSeat.thumbLeft) + dp2px(10)) * thumbnailSeatTableRatio,
                    (dp2px(selectedSeat.thumbTop) + dp2px(4)) * thumbnailSeatTableRatio + top);

        } else {
            rectF = new RectF(dp2px(selectedSeat.thumbLeft) * thumbnailSeatTableRatio,
                    dp2px(selectedSeat.thumbTop) * thumbnailSeatTableRatio + top,
                    (dp2px(selectedSeat.thumbLeft) + dp2px(4)) * thumbnailSeatTableRatio,
                    (dp2px(selectedSeat.thumbTop) + dp2px(4)) * thumbnailSeatTableRatio + top);
        }
        boolean inBest = false;
        //座位是否落在最佳区域内
        if (bestThumRect != null && flagSeatMap.isDrawBestArea && rectF.top >= bestThumRect.top && rectF.left >= bestThumRect.left
                && rectF.right <= bestThumRect.right && rectF.bottom <= bestThumRect.bottom) {
            inBest = true;
        }

        // Statuses 0 and -1 share one color, 1 and 3 share one with a best-area variant, and 2 has
        // its own.
        switch (selectedSeat.getStatus()) {
            case 0: {
                thumbnailPaint.setColor(0xfff44336);
                break;
            }
            case -1: {
                thumbnailPaint.setColor(0xfff44336);
                break;
            }
            case 1: {
                if (inBest) {
                    thumbnailPaint.setColor(0xffed9b9e);
                } else {
                    thumbnailPaint.setColor(0xffffffff);
                }
                break;
            }
            case 3: {
                if (inBest) {
                    thumbnailPaint.setColor(0xffed9b9e);
                } else {
                    thumbnailPaint.setColor(0xffffffff);
                }
                break;
            }
            case 2: {
                thumbnailPaint.setColor(0xff4caf50);
                break;
            }
        }
        // Paints over the rectangle at the same position, so calling this again after a status
        // change updates that seat in the thumbnail.
        originalThumbnailCanvas.drawRect(rectF, thumbnailPaint);
    }

    /**
     * 在原图中画座位与文字标识
     *
     * @param canvas
     * @param bitmap
     * @param flagSeat
     */
    private void drawSeatInBitmap(Canvas canvas, Bitmap bitmap, FlagSeatMo flagSeat) {
        canvas.drawBitmap(bitmap, dp2px(flagSeat.left), dp2px(flagSeat.top), null);
        if (flagSeat.getStatus() == 2) {//选中状态的座位在此绘制文字

            if (seatStrPaint == null) {
                seatStrPaint = new Paint();
                seatStrPaint.setAntiAlias(true);
                seatStrPaint.setColor(0xffffffff);
                seatStrPaint.setFilterBitmap(true);
                seatStrPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                seatStrPaint.setStrokeWidth(1);
                seatStrPaint.setTextAlign(Paint.Align.CENTER);
            }

            // The text size is recomputed on every call, so the paint follows the current sale
            // bitmap.
            if (seatSaleBitmap != null && !seatSaleBitmap.isRecycled()) {
                seatStrPaint.setTextSize(seatSaleBitmap.getWidth() / 4);
            } else {
                seatStrPaint.setTextSize(dp2px(SEAT_DEFAULT_SIZE) / 4);
            }


            Paint.FontMetrics fm = seatStrPaint.getFontMetrics();
            // Full line height from the font metrics; the two text lines are placed half of it
            // above and below the seat center.
            int textHeight = (int) Math.ceil(fm.bottom - fm.top);

            if (flagSeat.isLover()) {
                // For a lover seat, the left name is centered on the first half and the partner's
                // name at left + 1.5 × seatWidth + SEAT_MARGIN. For example, seatWidth 40 and left
                // 100 give x at 120 and 168 dp.
                int lx = dp2px(flagSeat.left + flagSeatMap.seatWidth / 2f);
                int rx = dp2px(flagSeat.left + flagSeatMap.seatWidth / 2f * 3 + SEAT_MARGIN);
                int ty = dp2px(flagSeat.top + flagSeatMap.seatWidth / 2f) - textHeight / 2;
                int dy = dp2px(flagSeat.top + flagSeatMap.seatWidth / 2f) + textHeight / 2;

                String left = strFilter(flagSeat.seatMo.name);
                // Splits the name on the localized row word. Text is drawn only when there are
                // exactly two parts, with the word re-appended to the first line; a name without
                // the word, or with it twice, gets no text.
                String[] seatNameLeft = left.split(getContext().getString(R.string.row));
                if(seatNameLeft.length == 2) {
                    canvas.drawText(seatNameLeft[0] + getContext().getString(R.string.row), lx, ty, seatStrPaint);
                    canvas.drawText(seatNameLeft[1], lx, dy, seatStrPaint);
                }

                // With a null partner only the left half is labeled.
                if (flagSeat.getLoverFlagSeatMo() != null) {
                    String right = strFilter(flagSeat.getLoverFlagSeatMo().seatMo.name);
                    String[] seatNameRight = right.split(getContext().getString(R.string.row));
                    if(seatNameRight.length == 2) {
                        canvas.drawText(seatNameRight[0] + getContext().getString(R.string.row), rx, ty, seatStrPaint);
                        canvas.drawText(seatNameRight[1], rx, dy, seatStrPaint);
                    }
                }

            } else {
                String name = strFilter(flagSeat.seatMo.name);
                String[] seatNames = name.split(getContext().getString(R.string.row));
                if(seatNames.length == 2) {
                    int px = dp2px(flagSeat.left + flagSeatMap.seatWidth / 2f);
                    int py = dp2px(flagSeat.top + flagSeatMap.seatWidth / 2f) - textHeight / 2;
                    int dy = dp2px(flagSeat.top + flagSeatMap.seatWidth / 2f) + textHeight / 2;
                    canvas.drawText(seatNames[0] + getContext().getString(R.string.row), px, py, seatStrPaint);
                    canvas.drawText(seatNames[1], px, dy, seatStrPaint);
                }
            }
        }
    }

    /**
     * 过滤掉座位名称中的区域、楼层等多余文字
     *
     * @param oldStr
     * @return
     */
    private String strFilter(String oldStr) {
        String newName = oldStr.replace(getContext().getString(R.string.common_area), "");
        newName = newName.replace(getContext().getString(R.string.upper_half), "");
        newName = newName.replace(getContext().getString(R.string.upstairs), "");
        newName = newName.replace(getContext().getString(R.string.downstairs), "");
        return newName;
    }

    /**
     * 画出行号
     *
     * @param canvas
     */
    private void drawRowNum(Canvas canvas) {

        if (flagSeatMap == null || flagSeatMap.oneSeats == null || flagSeatMap.oneSeats.size() == 0) {
            return;
        }
        //行号布局相关
        float[] value = new float[9];
        matrix.getValues(value);
        // Text size is seatWidth × seatSizeScaleRatio taken as raw pixels, without dp2px, and it
        // does not follow the matrix scale.
        rowBackgroundPaint.setTextSize(flagSeatMap.seatWidth * flagSeatMap.seatSizeScaleRatio);
        // Pill width is the measured width of "0 0" at that size.
        float dis = rowBackgroundPaint.measureText("0 0");

        rowTextPaint.setTextSize(flagSeatMap.seatWidth * flagSeatMap.seatSizeScaleRatio);

        int seatWidth = dp2px(flagSeatMap.seatWidth);
        float scaleWidth = seatWidth * flagSeatMap.seatSizeScaleRatio;

        float xPosition = dp2px(LINE_NUM_MARGIN_LEFT);

        Paint.FontMetrics fontMetrics = rowTextPaint.getFontMetrics();
        // Shifts the baseline so the glyphs are vertically centered on the given Y.
        float offY = -(fontMetrics.ascent + fontMetrics.descent) / 2.0f;
        RectF trackRect = new RectF();
        // The pill spans the table vertically: its top is the matrix's Y translation and its
        // height mSeatsHeight × the Y scale, so it tracks pan and zoom. A corner radius of half
        // its width gives it rounded ends.
        trackRect.set(xPosition, value[5],
                xPosition + dis, value[5]
                        + flagSeatMap.mSeatsHeight * value[4]);
        canvas.drawRoundRect(trackRect, dis / 2f, dis / 2f, rowBackgroundPaint);

        int len = flagSeatMap.rowNumList.size();

        for (int i = 0; i < len; i++) {
            FlagSeatMo seat = flagSeatMap.rowNumList.get(i);

            if (seat == null)
                continue;

            // Each row's representative seat is mapped through the matrix, but only its center Y
            // is used; x stays fixed at the pill center.
            float left = dp2px(seat.left);
            float top = dp2px(seat.top);
            trackRect.set(left, top, left + scaleWidth, top + scaleWidth);
            matrix.mapRect(trackRect);


            canvas.drawText(seat.rowName, dis / 2f + xPosition, trackRect.centerY() + offY, rowTextPaint);

        }

    }

    /**
     * 改变bitmap的实际位置
     *
     * @param offsetX
     * @param offsetY
     */
    private void translateBitmap(float offsetX, float offsetY) {
        this.matrix.postTranslate(offsetX, offsetY);
    }

    /**
     * 让整个表格图放大缩小的代码
     *
     * @param s
     * @param px
     * @param py
     */
    private void scaleBitmap(float s, float px, float py) {
        float[] values = new float[9];
        matrix.getValues(values);

        // Already at an overflow bound and pushing further: the call does nothing.
        if ((values[0] <= minOverflowRatio && s < 1) || (values[0] >= maxOverflowRatio && s > 1)) {
            return;
        }
        // Moves the pivot to the origin, scales, and moves it back, so the point under the pivot
        // stays still.
        matrix.postTranslate(-px, -py);
        matrix.postScale(s, s);
        matrix.postTranslate(px, py);

        matrix.getValues(values);
        // Corrects an overshoot. For example, scale 0.45 with s = 0.8 gives 0.36; s2 = 0.4 / 0.36
        // ≈ 1.11 brings it back to exactly 0.4 about the same pivot.
        if (values[0] <= minOverflowRatio && s < 1) {
            float s2 = minOverflowRatio / values[0];
            matrix.postTranslate(-px, -py);
            matrix.postScale(s2, s2);
            matrix.postTranslate(px, py);
        } else if (values[0] >= maxOverflowRatio && s > 1) {
            float s2 = maxOverflowRatio / values[0];
            matrix.postTranslate(-px, -py);
            matrix.postScale(s2, s2);
            matrix.postTranslate(px, py);
        }
    }

    /**
     * 让表格图通过动画形式放大缩小
     */
    private void scaleBitmapWithAnim() {
        float[] values = new float[9];
        matrix.getValues(values);
        float currentScale = values[0];
        scaleValuesHolder.setValue(currentScale);
        scaleAnimator.setupAnimate(scaleValuesHolder, currentScale, targetScale, 300);
        scaleAnimator.start();
    }

    /**
     * 移动座位图到指定位置
     *
     * @param horizontal_start 水平初始位移
     * @param horizontal_end   水平最终位移
     * @param vertical_start   垂直初始位移
     * @param vertical_end     垂直最终位移
     */
    public void translateBitmapWithAnim(float horizontal_start, float horizontal_end, float vertical_start, float vertical_end) {
        transXValuesHolder.setValue(0);
        transYValuesHolder.setValue(0);
        tranXAnimator.setupAnimate(transXValuesHolder, horizontal_start, horizontal_end, 200);
        tranYAnimator.setupAnimate(transYValuesHolder, vertical_start, vertical_end, 200);
        tranXAnimator.playWith(tranYAnimator);
        tranXAnimator.start();

    }

    /**
     * 结束座位图的位移
     *
     * @param dx
     * @param dy
     */
    private void translateBitmapEnd(float dx, float dy) {
        translateBitmap(dx, dy);
        if (!inAnim) {
            float[] values = new float[9];
            matrix.getValues(values);

            float[] point = new float[2];
            point[0] = flagSeatMap.mSeatsWidth / 2;
            point[1] = flagSeatMap.mSeatsHeight / 2;
            matrix.mapPoints(point);

            RectF rectF = new RectF(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
            matrix.mapRect(rectF);

            float moveX = 0;
            float moveY = 0;
            // A table narrower than the view keeps both edges inside the band. For example, with
            // viewWidth 1000, left 10 and right 600, the right edge is within 960 but the left is
            // below 40, so moveX = 30.
            if (rectF.width() < viewWidth) {
                if (rectF.right > viewWidth * 0.96f) {
                    moveX = viewWidth * 0.96f - rectF.right;
                } else if (rectF.left < viewWidth * 0.04f) {
                    moveX = viewWidth * 0.04f - rectF.left;
                }
            } else {
                // A wider table is pulled back only when one edge has come inside the band. For
                // example, right at 900 with left negative gives moveX = 60, which aligns the
                // right edge to 960.
                if (rectF.right <= viewWidth * 0.96f && rectF.left < 0) {
                    moveX = viewWidth * 0.96f - rectF.right;
                } else if (rectF.left >= viewWidth * 0.04f && rectF.right > 0) {
                    moveX = viewWidth * 0.04f - rectF.left;
                }
            }

            if (rectF.height() < viewHeight) {
                if (rectF.bottom > viewHeight * 0.96f) {
                    moveY = viewHeight * 0.96f - rectF.bottom;
                } else if (rectF.top < viewHeight * 0.04f) {
                    moveY = viewHeight * 0.04f - rectF.top;
                }
            } else {
                // A taller table is pulled back when its bottom rises above 96% or its top drops
                // below 4% of the view height.
                if (rectF.bottom <= viewHeight * 0.96f) {
                    moveY = viewHeight * 0.96f - rectF.bottom;
                } else if (rectF.top >= viewHeight * 0.04f) {
                    moveY = viewHeight * 0.04f - rectF.top;
                }
            }

            if (moveX != 0 || moveY != 0) {//有出界情况需要修复
                translateBitmapWithAnim(0, moveX, 0, moveY);
            }
        }
    }

    /**
     * 结束缩放
     */
    private void scaleBitmapEnd() {
        float fixScale = 0;
        float[] values = new float[9];
        matrix.getValues(values);

        if (values[0] < minScaleRatio) {
            fixScale = minScaleRatio;
        } else if (values[0] > maxScaleRatio) {
            fixScale = maxScaleRatio;
        }

        if (fixScale != 0) {//缩放的比率越界，需要修复
            targetScale = fixScale;
            float currentScale = values[0];
            scaleValuesHolder.setValue(currentScale);
            scaleAnimator.setupAnimate(scaleValuesHolder, currentScale, targetScale, 200);
            scaleAnimator.start();
        }
    }

    /**
     * The interceptor is asked on every seat hit, before status handling; returning true drops the
     * tap.
     */
    public void setTouchInterceptor(TouchInterceptor interceptor) {
        this.touchInterceptor = interceptor;
    }

    /**
     * Consulted only on the tap path, with the current counted selection, after the maxSelectNum
     * check has passed.
     */
    public void setAddSeatInterceptor(AddSeatInterceptor interceptor) {
        this.addSeatInterceptor = interceptor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a map means the view takes no part in the gesture.
        if (flagSeatMap == null || flagSeatMap.oneSeats == null) {
            return false;
        }

        if (inAnim) {//动画进行中不响应触摸事件
            return super.onTouchEvent(event);
        }

        // The squared slop is compared with squared distances, so no square root is needed; for
        // example, a slop of 8 px gives 64.
        int squaredTouchSlop = config.getScaledTouchSlop() * config.getScaledTouchSlop();
        float event_x = event.getX();
        float event_y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isMoved = false;
                downX = event_x;
                lastX = event_x;
                downY = event_y;
                lastY = event_y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //步伐过小 认定为点击
                if (squareSpacing(downX, downY, event_x, event_y) >= squaredTouchSlop) {
                    // lastX is -1 after a finger was lifted mid-gesture, and then the bounds
                    // correction is skipped.
                    if (lastX != -1 && lastY != -1) {
                        translateBitmapEnd(event.getX() - lastX, event.getY() - lastY);
                    }

                    // Pivot for the snap-back zoom: the pinch center's X at the top of the view.
                    targetX = centerX;
                    targetY = 0;

                    // centerX is set only when a second pointer went down in this gesture, so the
                    // scale snap-back follows pinches only.
                    if (centerX != -1 && centerY != -1) {
                        float[] point = new float[2];
                        point[0] = flagSeatMap.mSeatsWidth / 2;
                        point[1] = flagSeatMap.mSeatsHeight / 2;

                        matrix.mapPoints(point);
                        scaleBitmapEnd();
                    }
                } else if (!isMoved && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    if (event.getPointerCount() > 1) {
                        return true;
                    }
                    onTouchSeat(event);
                    isMoved = false;
                }
                // The release point stays in lastX and lastY; onSizeChanged reads it as the last
                // touched position.
                lastX = event_x;
                lastY = event_y;
                centerX = -1;
                centerY = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the starting distance and midpoint when the second finger lands, as the
                // baseline for the first pinch step.
                oldDist = spacing(event);
                calMiddlePointer(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After any finger lifts, single-finger panning stays off until the next DOWN;
                // otherwise the next move would be measured from a stale point.
                lastX = -1;
                lastY = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {

                    calMiddlePointer(event);
                    newDist = spacing(event);

                    //两指间距变化超过阈值才缩放
                    if (Math.abs(newDist - oldDist) > 5) {
                        // The pinch is damped to 30%: a spread from 100 px to 150 px gives ratio
                        // 1.5 and s = 1.15. oldDist then moves to the current spread, so each
                        // move event scales only by the change since the last applied step.
                        float s = 1 + (newDist / oldDist - 1) * 0.3f;
                        // Pivot Y of 0 keeps the table's top fixed while it scales about the pinch
                        // center's X.
                        scaleBitmap(s, centerX, 0);
                        oldDist = newDist;
                        isMoved = true;
                        postInvalidate();
                    }

                } else if (lastX >= 0 && lastY >= 0) {
                    // lastX only advances when a step passes the slop, so slow drags add up until
                    // they cross it and then move in one jump.
                    if (squareSpacing(event_x, event_y, lastX, lastY) >= squaredTouchSlop) {
                        isMoved = true;
                        translateBitmap(event_x - lastX, event_y - lastY);
                        postInvalidate();
                        lastX = event_x;
                        lastY = event_y;
                    }
                }
                break;
        }
        // Every handled event refreshes the rim and shows the thumbnail.
        redrawThumbnail();
        showThumbnail();
        return true;
    }

    /**
     * 点击座位图
     *
     * @param event
     */
    public void onTouchSeat(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        float[] values = new float[9];
        matrix.getValues(values);

        boolean contains = false;
        FlagSeatMo selectedSeat = null;

        // Unscaled seat width in table pixels; the matrix applies the zoom.
        float scaleWidth = dp2px(flagSeatMap.seatWidth);

        RectF tempRect = new RectF();

        int len = flagSeatMap.oneSeats.size();

        seatLoop:
        for (int i = 0; i < len; i++) {
            selectedSeat = flagSeatMap.oneSeats.get(i);

            float left = dp2px(selectedSeat.left);
            float top = dp2px(selectedSeat.top);

            if (selectedSeat.isLover()) {
                tempRect.set(left, top, left + 2 * scaleWidth, top + scaleWidth);
            } else {
                tempRect.set(left, top, left + scaleWidth, top + scaleWidth);
            }

            if (DEBUG) {
                float[] test = new float[9];
                matrix.getValues(test);
            }

            matrix.mapRect(tempRect);

            contains = tempRect.contains(eventX, eventY);

            if (contains) {
                if (touchInterceptor != null && touchInterceptor.onInterceptTouchEvent()) {
                    return;
                }

                // Status decides the outcome: -1 and 0 show a toast and stop; 1 goes on to
                // selection; 2 deselects; 3 notifies listeners unless the restriction is lifted;
                // any other status stops.
                switch (selectedSeat.getStatus()) {
                    case -1:
                    case 0: {
                        Toast.makeText(getContext(), getContext().getString(R.string.seat_has_been_chosen_tips), Toast.LENGTH_SHORT).show();
                        break seatLoop;
                    }
                    case 1:
                        break;
                    case 2: {
                        selectedSeat.setStatus(1);
                        // The status is reset to 1 even if the seat was not in the list; listeners
                        // are notified only when a removal happened.
                        if (selectedSeats.contains(selectedSeat)) {
                            selectedSeats.remove(selectedSeat);
                            notifySeatListener();
                        }
                        break seatLoop;
                    }
                    case 3: {
                        //限购解除后按普通可售座位处理
                        if (flagSeatMap.cancelRestriction != -1L && System.currentTimeMillis() + flagSeatMap.timeOffset >= flagSeatMap.cancelRestriction) {
                            break;
                        }
                        notifyGlodSeatListener(String.valueOf(selectedSeat.seatMo.levelNumber));
                        break seatLoop;
                    }
                    default:
                        break seatLoop;
                }
                // The limit counts getSeatMoNum units, not list entries. For example, with
                // maxSelectNum 4, three counted and a seat worth 2, 5 > 4 gives a toast and an
                // early return with no thumbnail update or zoom.
                if (getRealSelectSeatNum() + selectedSeat.getSeatMoNum() > flagSeatMap.maxSelectNum) {
                    Toast.makeText(getContext(), getContext().getString(R.string.most_optional)+flagSeatMap.maxSelectNum+getContext().getString(R.string.one_position), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The contains check prevents duplicates. If the interceptor vetoes, the seat
                // stays unchanged and no message is shown.
                if (!selectedSeats.contains(selectedSeat) && addSeatInterceptor.canAddSeat(selectedSeat, getRealSelectSeatNum())) {
                    selectedSeat.setStatus(2);
                    selectedSeats.add(selectedSeat);
                    notifySeatListener();
                }
                break;
            }
        }

        values = new float[9];
        matrix.getValues(values);

        // After the loop selectedSeat is the last seat examined: the hit seat, or the last seat in
        // the list if none was hit. Its thumbnail rectangle is redrawn either way.
        if (selectedSeat != null) {
            drawOneSeatThumbnail(selectedSeat);
        }
        showThumbnail();

        // If the scale is more than 0.2 away from densityScale, it animates there about the tap
        // point; otherwise the view only redraws. For example, 0.6 zooms to 1.0.
        if (Math.abs(values[0] - densityScale) > 0.2f) {
            scaleToTargetWithAnimation(event.getX(), event.getY());
        } else {
            postInvalidate();
        }
    }

    /**
     * Works on the given object directly, with no seatId lookup as addSeat does, and does nothing
     * without a map. The thumbnail is not redrawn.
     */
    public void lockSeat(FlagSeatMo seatMo, boolean lock) {
        if (flagSeatMap == null || flagSeatMap.oneSeats == null) return;
        if (lock) {
            // Locking sets any positive status to 0, and unlocking always sets 1. A locked seat
            // leaves selectedSeats.
            if (seatMo.getStatus() > 0) {
                seatMo.setStatus(0);
                if (selectedSeats.remove(seatMo)) {
                    notifySeatListener();
                }
                postInvalidate();
            }
        } else {
            if (seatMo.getStatus() != 1) {
                seatMo.setStatus(1);
                postInvalidate();
            }
        }
    }

    /**
     * Finds the map's own instance by seatId so the status change reaches the drawn seat, and
     * falls back to the passed object if none matches. Only status 1 seats are selected, with no
     * maxSelectNum or interceptor check. The zoom centers on the view, not on the seat.
     */
    public void addSeat(FlagSeatMo seatMo) {
        List<FlagSeatMo> seatMos = flagSeatMap.oneSeats;
        FlagSeatMo flagSeatMo = null;
        for (FlagSeatMo flagSeat : seatMos) {
            if (seatMo.seatMo.seatId.equals(flagSeat.seatMo.seatId)) {
                flagSeatMo = flagSeat;
                break;
            }
        }
        if (flagSeatMo == null) {
            flagSeatMo = seatMo;
        }
        if (flagSeatMo.getStatus() == 1) {
            flagSeatMo.setStatus(2);
            if (!selectedSeats.contains(flagSeatMo)) {
                selectedSeats.add(flagSeatMo);
                notifySeatListener();
            }
            drawOneSeatThumbnail(flagSeatMo);
            showThumbnail();

            float[] values = new float[9];
            matrix.getValues(values);

            if (Math.abs(values[0] - densityScale) > 0.2f) {
                scaleToDefaultWithAnimation();
            } else {
                postInvalidate();
            }
        }
    }

    /**
     * Listeners receive the view's own selectedSeats list, not a copy, together with the counted
     * unit total.
     */
    private void notifySeatListener() {
        int num = getRealSelectSeatNum();
        for (SeatTableListener listener : listeners) {
            listener.onSeatStatusChange(selectedSeats, num);
        }
    }

    private void notifyGlodSeatListener(String levelNum) {
        for (SeatTableListener listener : listeners) {
            listener.onGlodSeatBuyLimit(levelNum);
        }
    }

    /**
     * Sums getSeatMoNum over the selected entries, so the total can exceed the list size.
     */
    public int getRealSelectSeatNum() {
        int realSeatNum = 0;
        int len = selectedSeats.size();
        for (int i = 0; i < len; i++) {
            realSeatNum += selectedSeats.get(i).getSeatMoNum();
        }
        return realSeatNum;
    }

    /**
     * Uses only pointer indices 0 and 1, whatever other pointers are down.
     */
    private void calMiddlePointer(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        centerX = x / 2;
        centerY = y / 2;
    }

    private float squareSpacing(float x1, float y1, float x2, float y2) {
        return (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
    }

    /**
     * Euclidean distance between pointers 0 and 1 in view pixels.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Double.valueOf(Math.sqrt(x * x + y * y)).floatValue();
    }

    /**
     * These getters return the natural pixel sizes of the sale bitmaps, before any matrix scaling.
     */
    public int getSeatWidth() {
        return seatSaleBitmap.getWidth();
    }

    public int getSeatHeight() {
        return seatSaleBitmap.getHeight();
    }

    public int getLoverSeatWidth() {
        return loverSaleBitmap.getWidth();
    }

    public int getLoverSeatHeight() {
        return loverSaleBitmap.getHeight();
    }

    public int getGoldSeatWidth() {
        return goldSaleBitmap.getWidth();
    }

    public int getGoldSeatHeight() {
        return goldSaleBitmap.getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;

        // Runs only when old and new sizes are both nonzero and different; the first sizing, or an
        // unchanged size, takes the else branch.
        if (w != 0 && h != 0 && oldw != 0 && oldh != 0 && (w != oldw || h != oldh)) {
            // Acts only after at least one touch has left a positive lastX and lastY.
            if (lastX > 0 && lastY > 0) {//有过触摸位置
                float[] values = new float[9];
                matrix.getValues(values);

                // With a selection count other than one: if the table overhangs the top and leaves
                // a gap at the bottom larger... rather, smaller than the overhang, it slides down
                // by the gap. For example, h 1000, top -300 and bottom 800 give a 200 gap, ending
                // at top -100 and bottom 1000.
                if (selectedSeats.size() != 1) {
                    RectF tableRectF = new RectF(0, 0, flagSeatMap.mSeatsWidth, flagSeatMap.mSeatsHeight);
                    matrix.mapRect(tableRectF);

                    if (h - tableRectF.bottom > 0 && tableRectF.top < 0) {
                        if (Math.abs(tableRectF.top) > h - tableRectF.bottom) {
                            translateBitmapWithAnim(0, 0, 0, h - tableRectF.bottom);
                        }
                    }
                } else {
                    // With exactly one seat selected, the scale animation stops and the last
                    // touched seat is kept visible. selectY is lastY plus one scaled seat width
                    // below it.
                    scaleAnimator.cancel();

                    if (Math.abs(values[0] - densityScale) > 0.2f) {

                        float selectY = lastY + flagSeatMap.seatWidth * values[0];

                        // Moves immediately, not animated, so that point lands on the new bottom
                        // edge, then zooms about it.
                        if (selectY > h) {
                            translateBitmap(0, h - (lastY + flagSeatMap.seatWidth * values[0]));
                        }

                        scaleToTargetWithAnimation(lastX, selectY);

                    } else {

                        // For example, with h 800, lastY 780, seatWidth 40 and scale 1, 820 > 800,
                        // so the table animates up by 20.
                        if ((lastY + flagSeatMap.seatWidth * values[0]) > h) {
                            translateBitmapWithAnim(0, 0, 0, h - (lastY + flagSeatMap.seatWidth * values[0]));
                        }

                    }
                }

            }
        } else {
            // Applies the initial centering on first sizing or an unchanged size. This covers maps
            // set before layout, when drawAll returned false. The centering composes onto the
            // current matrix.
            setMinScaleRatioAndCenter();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Same as the two-argument overload with no animation. The field is assigned first because
     * initWithData reads it, and selections are cleared without notifying listeners.
     */
    public void setSeatsMap(FlagSeatMap seatsMap) {
        if (seatsMap != null) {
            flagSeatMap = seatsMap;
            initWithData(seatsMap);
            if (selectedSeats != null) {
                selectedSeats.clear();
            }
            initSeats(false);
        }
    }

    public void setSeatsMap(FlagSeatMap seatsMap, boolean involveAnim) {
        if (seatsMap != null) {
            flagSeatMap = seatsMap;
            initWithData(seatsMap);
            if (selectedSeats != null) {
                selectedSeats.clear();
            }
            initSeats(involveAnim);
        }
    }

    /**
     * 初始化整体座位图位置及缩率比例
     *
     * @param involveAnim 是否有快速到指定缩放比例的动画
     */
    private synchronized void initSeats(boolean involveAnim) {
        if (drawAll()) {
            if (involveAnim) {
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
     * Returns true and requests a redraw only when setMinScaleRatioAndCenter could run.
     */
    private boolean drawAll() {
        boolean result = false;
        if (setMinScaleRatioAndCenter()) {
            postInvalidate();
            result = true;
        }
        return result;
    }

    /**
     * Recycles the four thumbnail bitmaps; a later redrawThumbnail sees them recycled and rebuilds
     * them.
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
     * Composes onto the current matrix: moves the table's horizontal center to x = 0, scales by
     * minScaleRatio about the origin, then moves to the view center, leaving y at the top. For
     * example, mSeatsWidth 1000, viewWidth 1080 and ratio 0.6 put the table at 240..840. Returns
     * false while the table or the view has zero size.
     */
    private boolean setMinScaleRatioAndCenter() {
        if (flagSeatMap == null || flagSeatMap.mSeatsWidth == 0 || flagSeatMap.mSeatsHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        //水平居中并按最小比例缩放
        matrix.postTranslate(-flagSeatMap.mSeatsWidth / 2, 0);
        matrix.postScale(minScaleRatio, minScaleRatio);
        matrix.postTranslate(viewWidth / 2, 0);

        return true;
    }

    /**
     * 快速到达默认缩放比例
     */
    public void scaleToDefaultWithAnimation() {
        targetScale = densityScale;
        targetX = viewWidth / 2;
        targetY = viewHeight / 2;
        scaleBitmapWithAnim();
    }

    /**
     * 快速到指定位置，指定缩放比例
     */
    public void scaleToTargetWithAnimation(float targetCenterX, float targetCenterY) {
        targetScale = densityScale;
        targetX = targetCenterX;
        targetY = targetCenterY;
        scaleBitmapWithAnim();
    }

    /**
     * 清空缩略图与和座位图上的图片
     */
    public void clearBitmap() {
        if (thumbnailsBitmap != null && !thumbnailsBitmap.isRecycled()) {
            thumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }
        if (originalThumbnailsBitmap != null && !originalThumbnailsBitmap.isRecycled()) {
            originalThumbnailsBitmap.eraseColor(Color.TRANSPARENT);
        }
        postInvalidate();
    }

    /**
     * 把已选的位置取消选中，可用于切换场次时操作
     */
    public void unAllSeatSelect() {
        int len = selectedSeats.size();
        for (int i = 0; i < len; i++) {
            if (selectedSeats.get(i).getStatus() > 0) {
                selectedSeats.get(i).setStatus(1);
            }
        }
        selectedSeats.clear();
        postInvalidate();
        notifySeatListener();
    }

    /**
     * Multiplies by screen density, adds 0.5 and truncates, rounding positive values to the
     * nearest pixel. For example, 7 dp at density 2.75 gives 19.25 + 0.5 → 19. Negative inputs
     * truncate toward zero.
     */
    public int dp2px(float dpValue) {
        Resources resource = null;
        int ret = (int) (dpValue * 2 + 0.5);//取不到屏幕密度时默认按双倍密度换算
        if (getContext() != null) {
            resource = getContext().getResources();
            if (resource != null) {
                DisplayMetrics dm = resource.getDisplayMetrics();
                if (dm != null) {
                    float scale = dm.density;
                    ret = (int) (dpValue * scale + 0.5f);
                }
            }
        }
        return ret;
    }

    /**
     * onSeatStatusChange follows each change to the selection; onGlodSeatBuyLimit follows a tap on
     * a still-restricted status 3 seat and receives its level number as a string.
     */
    public interface SeatTableListener {
        public void onSeatStatusChange(List<FlagSeatMo> seats, int selectNum);

        public void onGlodSeatBuyLimit(String levelNum);
    }

    /**
     * Appends without a duplicate check, so a listener added twice is notified twice.
     */
    public void addListener(SeatTableListener listener) {
        listeners.add(listener);
    }

    /**
     * Only one thumbnail listener is kept; a new one replaces the old.
     */
    public void setOnThumbnailsListener(OnThumbnailsListener lis) {
        thumbnailsChangelistener = lis;
    }

    /**
     * show is true with each refresh and false 700 ms after the last one. Once the thumbnail is
     * rebuilt and a new bitmap delivered, the previous bitmap is recycled.
     */
    public interface OnThumbnailsListener {
        public void thumbnailsChange(Bitmap thumbnails, boolean show);
    }
}
