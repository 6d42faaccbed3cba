/*
 * Static groups of ZXing formats, built once in a static initializer; the class cannot be
 * instantiated. CaptureActivityHandler combines ONE_D_FORMATS and QR_CODE_FORMATS as its default.
 */
package com.quanonix.ticket.barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

/**
 * 可识别的码制分组
 */
public final class DecodeFormatManager {

    /**
     * 商品条码
     */
    public static final Vector<BarcodeFormat> PRODUCT_FORMATS;
    /**
     * 一维条码（含商品条码）
     */
    public static final Vector<BarcodeFormat> ONE_D_FORMATS;
    /**
     * 二维码
     */
    public static final Vector<BarcodeFormat> QR_CODE_FORMATS;

    static {
        PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
        PRODUCT_FORMATS.add(BarcodeFormat.RSS_14);

        // Sized for the five product formats plus four more: nine entries, with PRODUCT_FORMATS
        // first.
        ONE_D_FORMATS = new Vector<BarcodeFormat>(PRODUCT_FORMATS.size() + 4);
        ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
        ONE_D_FORMATS.add(BarcodeFormat.ITF);

        // The vectors are public and mutable; CaptureActivityHandler copies their entries with
        // addAll rather than holding them.
        QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
        QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
    }

    private DecodeFormatManager() {
    }
}
