/*
 * Turns text into black-and-white bitmaps. Both public entry points pass a format and a target
 * size to one encoder, which asks ZXing for a bit matrix and paints each set module black and
 * every other module white.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quanonix.ticket.common.log.XLog;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws the ticket and pick-up codes: a QR code and a one-dimensional (Code 128) barcode.
 */
public final class BarcodeCreater {

    private static final String TAG = "BarcodeCreater";
    private static final int QR_SIZE = 400;
    private static final int BARCODE_WIDTH = 600;
    private static final int BARCODE_HEIGHT = 160;

    private BarcodeCreater() {
    }

    /**
     * The QR code of content, or null when it cannot be encoded.
     */
    public static Bitmap Create2DCode(String content) {
        return encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
    }

    /**
     * The Code 128 barcode of content, or null when it cannot be encoded.
     */
    public static Bitmap creatBarcode(String content) {
        return encode(content, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        if (StringUtil.isEmpty(content)) {
            return null;
        }
        // UTF-8 lets non-ASCII content be encoded, and a margin of 1 keeps the quiet zone around
        // the code thin so the code fills most of the bitmap.
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // ZXing throws WriterException or IllegalArgumentException for content the format
            // cannot hold, such as characters outside Code 128; either one is logged and ends in
            // null.
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            XLog.e(TAG, e);
            return null;
        }
        // The matrix size is read back instead of reusing width and height, because the writer may
        // return another size when the code needs more modules than the requested pixels.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
