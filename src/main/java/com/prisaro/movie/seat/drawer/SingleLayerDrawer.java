/*
 * Renders a single-level seat map. drawSeats paints a centre line, the best-area box and every
 * seat in mFlagSeatMap.oneSeats as a status bitmap, adding a two-line label to selected seats.
 * drawRowNum paints a row-label strip whose labels follow the shared matrix vertically. For the
 * overview thumbnail, initThumbnail builds originalThumbnailsBitmap with coloured seat squares,
 * the best area, a trapezoid header and a centre line; drawThumbnail copies it into
 * thumbnailBitmap and outlines the part of the seat area now on screen. showThumbnail hands
 * thumbnailBitmap to the listener and schedules a hide, and midLinePath is shared by the main and
 * thumbnail drawing.
 */
package com.prisaro.movie.seat.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.prisaro.movie.seat.YunSeatTable;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.List;

public class SingleLayerDrawer extends SeatDrawer {

    public SingleLayerDrawer(Context context, YunSeatTable seatTable) {
        super(context, seatTable);
    }

    /**
     * Recycles the old bitmaps to free their pixel memory, then binds fresh canvases to new ones,
     * so the static thumbnail content shows the seat map as it was when this ran. thumbnailRatio
     * maps a seat to 6 units: with seatWidth 30, a seat at left 90 lands at 18 before dp
     * conversion.
     */
    @Override
    public void initThumbnail() {
        if ((originalThumbnailsBitmap != null) && !originalThumbnailsBitmap.isRecycled()) {
            originalThumbnailsBitmap.recycle();
        }
        if ((thumbnailBitmap != null) && !thumbnailBitmap.isRecycled()) {
            thumbnailBitmap.recycle();
        }
        thumbnailCanvas = new Canvas();
        originalThumbnailCanvas = new Canvas();

        thumbnailRatio = 6.0f / mFlagSeatMap.seatWidth;
        int bitmapWidth = dp2px((mFlagSeatMap.maxLeftPx + mFlagSeatMap.seatWidth) * thumbnailRatio + THUMBNAIL_MARGIN);
        int bitmapHeight = dp2px((mFlagSeatMap.maxTopPx + mFlagSeatMap.seatWidth) * thumbnailRatio + THUMBNAIL_MARGIN);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float maxRangeSize = dm.widthPixels * 1.0f / 2;
        // The longer side is limited to half the screen width and the other side is scaled by the
        // same ratio. If neither branch runs, thumbnailSeatTableRatio stays 1.
        thumbnailSeatTableRatio = 1.0f;
        // Example on a 1080 px wide screen, where maxRangeSize is 540: an 800 x 400 bitmap gets
        // ratio 0.675 and becomes 540 x 270, while a 400 x 300 bitmap matches neither branch and
        // is left as is.
        if (bitmapWidth >= bitmapHeight && bitmapWidth > maxRangeSize) {
            thumbnailSeatTableRatio = maxRangeSize / bitmapWidth;
            bitmapHeight = (int) (thumbnailSeatTableRatio * bitmapHeight);
            bitmapWidth = (int) maxRangeSize;
        } else if (bitmapHeight > bitmapWidth && bitmapHeight > maxRangeSize) {
            thumbnailSeatTableRatio = maxRangeSize / bitmapHeight;
            bitmapWidth = (int) (thumbnailSeatTableRatio * bitmapWidth);
            bitmapHeight = (int) maxRangeSize;
        }
        int topIntervalSize = dp2px(THUMBNAIL_TRAPEZOID_MARGIN);// 梯形区域和图片之间间隔的距离
        // The header holds the trapezoid with a gap above and below it, and both bitmaps are this
        // much taller than the scaled seat area.
        int headerHeight = dp2px(THUMBNAIL_TRAPEZOID_HEIGHT) + topIntervalSize * 2;
        originalThumbnailsBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight + headerHeight, Bitmap.Config.ARGB_8888);
        originalThumbnailCanvas.setBitmap(originalThumbnailsBitmap);
        thumbnailBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight + headerHeight, Bitmap.Config.ARGB_8888);
        thumbnailCanvas.setBitmap(thumbnailBitmap);

        // Seat squares go only onto originalThumbnailCanvas; thumbnailBitmap receives them by copy
        // in drawThumbnail.
        List<FlagSeatMo> seats = mFlagSeatMap.oneSeats;

        int seatCount = seats.size();
        for (int i = 0; i < seatCount; i++) {
            FlagSeatMo seatMo = seats.get(i);
            drawOneSeatThumbnail(seatMo);
        }
        // draw best area
        if (mFlagSeatMap.isDrawBestArea && mFlagSeatMap.bestArea != null) {
            // The best area is scaled with the same two ratios as the seat squares and pushed down
            // by the fixed 13 dp header offset that drawOneSeatThumbnail and drawThumbnail also
            // use.
            int trapezoidAreaHeight = dp2px(13);
            RectF bestArea = new RectF();
            bestArea.left = dp2px(mFlagSeatMap.bestArea.left * thumbnailRatio - 1 + 2) * thumbnailSeatTableRatio;
            bestArea.top = (dp2px(mFlagSeatMap.bestArea.top * thumbnailRatio - 1 + 2) * thumbnailSeatTableRatio) + trapezoidAreaHeight;
            bestArea.right = dp2px(mFlagSeatMap.bestArea.right * thumbnailRatio - 1 + 2) * thumbnailSeatTableRatio;
            bestArea.bottom = (dp2px(mFlagSeatMap.bestArea.bottom * thumbnailRatio - 1 + 2) * thumbnailSeatTableRatio) + trapezoidAreaHeight;
            originalThumbnailCanvas.drawRect(bestArea, thumbnailBestAreaPaint);
        }

        // getWidth() / 2 is integer division, so an odd width such as 541 gives a centre x of 270.
        float midLineStartX = originalThumbnailsBitmap.getWidth() / 2;
        float midLineStartY = dp2px(9);

        Path trapezoidPath=new Path();
        // The top edge runs from one eighth to seven eighths of the width, and the bottom edge at
        // 9 dp is 2 dp shorter at each end. bitmapWidth/8 is integer division, so for width 540
        // the top corners sit at 67 and 469.
        trapezoidPath.moveTo(bitmapWidth/8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        trapezoidPath.lineTo(bitmapWidth/8*7, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        trapezoidPath.lineTo(bitmapWidth/8*7-dp2px(2), dp2px(9));
        trapezoidPath.lineTo(bitmapWidth/8+dp2px(2), dp2px(9));
        trapezoidPath.lineTo(bitmapWidth/8, dp2px(THUMBNAIL_TRAPEZOID_MARGIN));
        Paint trapezoidPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        trapezoidPaint.setStyle(Paint.Style.STROKE);
        trapezoidPaint.setStrokeWidth(1);
        trapezoidPaint.setColor(0xff00a1e0);
        originalThumbnailCanvas.drawPath(trapezoidPath, trapezoidPaint);

        float midLineStopX = originalThumbnailsBitmap.getWidth() / 2;
        float midLineStopY = originalThumbnailsBitmap.getHeight();
        // The same path object is used by drawMidLine, and reset clears whatever that call left in
        // it. The line runs from the trapezoid's bottom at 9 dp to the bottom of the bitmap.
        if (midLinePath == null) {
            midLinePath = new Path();
        }
        midLinePath.reset();
        midLinePath.moveTo(midLineStartX, midLineStartY);
        midLinePath.lineTo(midLineStopX, midLineStopY);
        originalThumbnailCanvas.drawPath(midLinePath, thumbnailMidLinePaint);
    }

    /**
     * Recreates the bitmaps only when they are missing or recycled. Each call erases the shown
     * bitmap and copies the static one back before drawing the outline, so old outlines never pile
     * up.
     */
    @Override
    public void drawThumbnail() {
        if (thumbnailBitmap == null || thumbnailBitmap.isRecycled() || originalThumbnailsBitmap == null || originalThumbnailsBitmap.isRecycled()) {
            initThumbnail();
        }
        thumbnailBitmap.eraseColor(Color.TRANSPARENT);
        thumbnailCanvas.drawBitmap(originalThumbnailsBitmap, 0, 0, null);
        int headerHeight = dp2px(13);
        // 画出当前在屏幕上显示的范围的长方形
        RectF bitmapRct = new RectF(0, headerHeight, (thumbnailBitmap.getWidth()), thumbnailBitmap.getHeight());
        // Mapping the seat area through matrix gives its on-screen rectangle, and the screen edges
        // are expressed as fractions of it, then scaled to the thumbnail. Example: mapped left
        // -200, width 2000, thumbnail width 500 gives lf = 200/2000*500 = 50; with mWidth 1080, rf
        // = 1280/2000*500 = 320.
        Rect rect = new Rect(0, 0, mFlagSeatMap.mSeatsWidth, mFlagSeatMap.mSeatsHeight);
        RectF maprect = new RectF(rect);
        matrix.mapRect(maprect);
        float lf = (0 - maprect.left) / maprect.width() * bitmapRct.width();
        float tf = (0 - maprect.top) / maprect.height() * bitmapRct.height() + headerHeight;
        float rf = (mWidth - maprect.left) / maprect.width() * bitmapRct.width();
        float bf = (mHeight - maprect.top) / maprect.height() * bitmapRct.height() + headerHeight;
        // Clamping keeps the outline inside the thumbnail when the screen shows space beyond the
        // seats. Right and bottom stop one pixel short, so those edges land on the last pixel
        // column and row rather than outside the bitmap.
        lf = Math.max(0, lf);
        tf = Math.max(bitmapRct.top, tf);
        rf = Math.min(bitmapRct.right - 1, rf);
        bf = Math.min(bitmapRct.bottom - 1, bf);
        RectF rectf = new RectF(lf, tf, rf, bf);
        thumbnailCanvas.drawRect(rectf, rimPaint);
    }

    /**
     * Returns false without drawing until the map is set and the view has a non-zero size. The
     * centre line is drawn before the seats, so seat bitmaps paint over it.
     */
    @Override
    public boolean drawSeats(Canvas canvas) {
        if (mFlagSeatMap == null || mWidth == 0 || mHeight == 0) {
            return false;
        }
        canvas.drawColor(Color.TRANSPARENT);
        List<FlagSeatMo> seats = mFlagSeatMap.oneSeats;
        drawMidLine(canvas);
        int seatCount = seats.size();
        for (int i = 0; i < seatCount; i++) {
            FlagSeatMo seatMo = seats.get(i);
            drawOneSeat(canvas, seatMo);
        }
        return true;
    }

    private void drawMidLine(Canvas canvas) {
        float midLineStartX = 0;
        float midLineStartY = 0;
        float midLineStopX = 0;
        float midLineStopY = 0;
        // The x is halfway between the left edge of the leftmost seat and the right edge of the
        // rightmost seat plus SEAT_MARGIN, scaled like the seats. The line runs from the top down
        // to the bottom of the last row.
        midLineStartX = dp2px((mFlagSeatMap.maxLeftPx + mFlagSeatMap.minLeftPx + mFlagSeatMap.seatWidth) * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN) * 0.5f
                * seatTableRatio;
        midLineStopX = midLineStartX;
        midLineStartY = 0;
        midLineStopY = dp2px(mFlagSeatMap.maxTopPx + mFlagSeatMap.seatWidth) * mFlagSeatMap.seatSizeScaleRatio;
        if (midLinePath == null) {
            midLinePath = new Path();
        }
        midLinePath.reset();
        midLinePath.moveTo(midLineStartX, midLineStartY);
        midLinePath.lineTo(midLineStopX, midLineStopY);
        // close adds a segment back to the start, which on this two-point path retraces the same
        // line.
        midLinePath.close();
        canvas.drawPath(midLinePath, midLinePaint);
        // The best area is drawn after the line with 5 dp corners, so it covers the line where
        // they overlap.
        if (mFlagSeatMap.isDrawBestArea && mFlagSeatMap.bestArea != null) {
            // draw best area
            RectF bestAreaRect = new RectF();
            bestAreaRect.left = dp2px(mFlagSeatMap.bestArea.left) * seatTableRatio;
            bestAreaRect.top = dp2px(mFlagSeatMap.bestArea.top) * seatTableRatio;
            bestAreaRect.right = dp2px(mFlagSeatMap.bestArea.right) * seatTableRatio;
            bestAreaRect.bottom = dp2px(mFlagSeatMap.bestArea.bottom) * seatTableRatio;
            canvas.drawRoundRect(bestAreaRect, dp2px(5), dp2px(5), bestAreaPaint);
        }
    }

    /**
     * Picks the bitmap by status: -1 and 0 sold, 1 on sale, 2 selected, with lover variants for
     * lover seats. Any other status draws nothing, and the result is always true.
     */
    public boolean drawOneSeat(Canvas canvas, FlagSeatMo oneSeat) {
        switch (oneSeat.getStatus()) {
            case -1:
            case 0:
                if (oneSeat.isLover()) {
                    drawOneSeatInBitmap(canvas, loverSoldBitmap, oneSeat);
                } else {
                    drawOneSeatInBitmap(canvas, seatSoldBitmap, oneSeat);
                }
                break;
            case 1:
                if (oneSeat.isLover()) {
                    drawOneSeatInBitmap(canvas, loverSaleBitmap, oneSeat);
                } else {
                    drawOneSeatInBitmap(canvas, seatSaleBitmap, oneSeat);
                }
                break;
            case 2:
                if (oneSeat.isLover()) {
                    drawOneSeatInBitmap(canvas, loverSelectedBimap, oneSeat);
                } else {
                    drawOneSeatInBitmap(canvas, seatSelectedBitmap, oneSeat);
                }
                break;
        }
        return true;
    }

    /**
     * Position is scaled by thumbnailRatio, shifted by 2, converted to px, scaled by
     * thumbnailSeatTableRatio and moved below the 13 dp header. A lover seat is 10 dp wide instead
     * of THUMBNAIL_WIDTH.
     */
    @Override
    public void drawOneSeatThumbnail(FlagSeatMo seat) {
        RectF rect;
        int headerHeight = dp2px(13);
        if (seat.isLover()) {
            rect = new RectF(dp2px(seat.left * thumbnailRatio + 2) * thumbnailSeatTableRatio, (dp2px(seat.top * thumbnailRatio + 2) * thumbnailSeatTableRatio)
                    + headerHeight, (dp2px(seat.left * thumbnailRatio + 2) + dp2px(10)) * thumbnailSeatTableRatio,
                    (dp2px(seat.top * thumbnailRatio + 2) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio + headerHeight);
        } else {
            rect = new RectF(dp2px(seat.left * thumbnailRatio + 2) * thumbnailSeatTableRatio, (dp2px(seat.top * thumbnailRatio + 2) * thumbnailSeatTableRatio)
                    + headerHeight, (dp2px(seat.left * thumbnailRatio + 2) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio,
                    (dp2px(seat.top * thumbnailRatio + 2) + dp2px(THUMBNAIL_WIDTH)) * thumbnailSeatTableRatio + headerHeight);
        }
        // thumbnailPaint is shared, so a status outside -1 to 2 is drawn in whatever colour the
        // previous seat left set.
        switch (seat.getStatus()) {
            case -1:
            case 0:
                thumbnailPaint.setColor(0xfff44336);// 红色
                break;
            case 1:
                thumbnailPaint.setColor(0xffffffff);// 白色
                break;
            case 2:
                thumbnailPaint.setColor(0xff4caf50);// 绿色
                break;
        }
        originalThumbnailCanvas.drawRect(rect, thumbnailPaint);
    }

    /**
     * The bitmap goes at the seat's dp position; a label is added only for selected seats, and
     * only when seatStrPaint exists.
     */
    private void drawOneSeatInBitmap(Canvas canvas, Bitmap bitmap, FlagSeatMo flagSeat) {
        canvas.drawBitmap(bitmap, dp2px(flagSeat.left), dp2px(flagSeat.top), null);
        if (flagSeat.getStatus() == 2 && seatStrPaint != null) {
            Paint.FontMetrics fm = seatStrPaint.getFontMetrics();
            int textHeight = (int) Math.ceil(fm.bottom - fm.top);
            if (flagSeat.isLover()) {
                String name = seatStrFilter(flagSeat.seatMo.name);
                String loverName = seatStrFilter(flagSeat.getLoverFlagSeatMo().seatMo.name);
                // Names are split on the row character into a row part and a seat part.
                // String.split drops trailing empty strings, so a name lacking that character or
                // ending with it yields one part and no text is drawn.
                String[] nameParts = name.split("排");
                String[] loverNameParts = loverName.split("排");
                int startx = (int) (dp2px(flagSeat.left + mFlagSeatMap.seatWidth / 2.0f) * seatTableRatio);
                // The partner's label is centred 1.5 seat widths from the left edge, over the
                // second half of the double seat.
                int loverStartX = (int) (dp2px(flagSeat.left + mFlagSeatMap.seatWidth / 2.0f * 3.0f) * seatTableRatio);
                int y1 = (int) (dp2px(flagSeat.top + mFlagSeatMap.seatWidth / 2.0f) * seatTableRatio - textHeight / 2);
                int y2 = (int) (dp2px(flagSeat.top + mFlagSeatMap.seatWidth / 2.0f) * seatTableRatio + textHeight / 2);
                // Text is drawn for a lover pair only if both names split into exactly two parts.
                if (nameParts.length == 2 && loverNameParts.length == 2) {
                    canvas.drawText(nameParts[0] + "排", startx, y1, seatStrPaint);
                    canvas.drawText(nameParts[1], startx, y2, seatStrPaint);
                    canvas.drawText(loverNameParts[0] + "排", loverStartX, y1, seatStrPaint);
                    canvas.drawText(loverNameParts[1], loverStartX, y2, seatStrPaint);
                }
            } else {
                String name = seatStrFilter(flagSeat.seatMo.name);
                String[] nameParts = name.split("排");
                if (nameParts.length == 2) {
                    int startx = (int) (dp2px(flagSeat.left + mFlagSeatMap.seatWidth / 2.0f) * seatTableRatio);
                    // The two baselines sit half a text height above and below the seat centre;
                    // with textHeight 20 they are 10 px either side.
                    int y1 = (int) (dp2px(flagSeat.top + mFlagSeatMap.seatWidth / 2.0f) * seatTableRatio - textHeight / 2);
                    int y2 = (int) (dp2px(flagSeat.top + mFlagSeatMap.seatWidth / 2.0f) * seatTableRatio + textHeight / 2);
                    canvas.drawText(nameParts[0] + "排", startx, y1, seatStrPaint);
                    canvas.drawText(nameParts[1], startx, y2, seatStrPaint);
                }
            }
        }
    }

    /**
     * Does nothing when there are no seats.
     */
    @Override
    public void drawRowNum(Canvas canvas) {
        if (mFlagSeatMap == null || mFlagSeatMap.oneSeats == null || mFlagSeatMap.oneSeats.size() == 0) {
            return;
        }
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        // Text size follows the scaled seat size, and the strip is as wide as the measured text "0
        // 0". A corner radius of half that width gives rounded ends over the full view height.
        rowBackgroundPaint.setTextSize(mFlagSeatMap.seatWidth * mFlagSeatMap.seatSizeScaleRatio);
        float rowbgWidth = rowBackgroundPaint.measureText("0 0");
        rowTextPaint.setTextSize(mFlagSeatMap.seatWidth * mFlagSeatMap.seatSizeScaleRatio);
        float scaleWidth = dp2px(mFlagSeatMap.seatWidth) * mFlagSeatMap.seatSizeScaleRatio;
        float lineMarginLeft = dp2px(LINE_NUM_MARGIN_LEFT);
        Paint.FontMetrics fontMetrics = rowTextPaint.getFontMetrics();
        // Shifts the baseline so the text is centred on rowRect.centerY().
        float offY = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        canvas.drawRoundRect(new RectF(lineMarginLeft, 0, rowbgWidth + lineMarginLeft, mHeight), rowbgWidth / 2, rowbgWidth / 2, rowBackgroundPaint);
        RectF rowRect = new RectF();
        int rowNumListLength = mFlagSeatMap.rowNumList.size();
        for (int i = 0; i < rowNumListLength; i++) {
            FlagSeatMo seatMo = mFlagSeatMap.rowNumList.get(i);
            // Each label rectangle is built like a seat and mapped through matrix, so labels
            // follow panning and zooming vertically while their x stays at the strip centre.
            float rowLeft = dp2px(seatMo.left);
            float rowTop = dp2px(seatMo.top);
            rowRect.set(rowLeft * seatTableRatio, rowTop * seatTableRatio, (rowLeft + scaleWidth) * seatTableRatio, (rowTop + scaleWidth) * seatTableRatio);
            matrix.mapRect(rowRect);
            canvas.drawText(seatMo.rowName, rowbgWidth / 2 + lineMarginLeft, rowRect.centerY() + offY, rowTextPaint);
        }
    }

    /**
     * Draws the thumbnail only when it is missing or recycled, so an existing bitmap is sent with
     * its current outline. removeCallbacksAndMessages(null) clears every pending post on handler,
     * so repeated calls push the hide back and only the last one fires after THUMBNAIL_SHOW_TIME.
     * The hide sends the same bitmap with false and clears showThumbnail.
     */
    @Override
    public void showThumbnail() {
        showThumbnail = true;
        if (thumbnailBitmap == null || thumbnailBitmap.isRecycled()) {
            drawThumbnail();
        }
        if ((thumbnailsChangelistener != null) && (thumbnailBitmap != null) && !thumbnailBitmap.isRecycled()) {
            thumbnailsChangelistener.thumbnailsChange(thumbnailBitmap, true);
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (thumbnailsChangelistener != null) {
                    thumbnailsChangelistener.thumbnailsChange(thumbnailBitmap, false);
                }
                showThumbnail = false;
            }
        }, THUMBNAIL_SHOW_TIME);
    }

}
