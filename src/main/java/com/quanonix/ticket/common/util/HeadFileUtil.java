package com.quanonix.ticket.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the avatar flow: the camera writes user_photo_raw.jpg, the cropper writes
 * user_photo_temp.jpg, and the cropped picture is compressed and uploaded. All files sit in one
 * folder of the app's external cache (other apps, camera and cropper, write there).
 */
public final class HeadFileUtil {

    private static final String TAG = "HeadFileUtil";
    private static final String DIR_NAME = "head";
    private static final String RAW_NAME = "user_photo_raw.jpg";
    private static final String TEMP_NAME = "user_photo_temp.jpg";
    private static final String WALLPAPER_NAME = "wallpaper.jpg";
    /**
     * Upper limit of the uploaded avatar, in bytes.
     */
    private static final int MAX_UPLOAD_BYTES = 100 * 1024;

    private HeadFileUtil() {
    }

    /**
     * The folder, with a trailing separator; created when missing.
     */
    public static String getHeadPhotoDir() {
        Context app = TicketBaseApplication.getInstance();
        File base = app.getExternalCacheDir();
        if (base == null) {
            base = app.getCacheDir();
        }
        File dir = new File(base, DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static File getHeadPhotoFileRaw() {
        return new File(getHeadPhotoDir() + RAW_NAME);
    }

    public static File getHeadPhotoFileTemp() {
        return new File(getHeadPhotoDir() + TEMP_NAME);
    }

    public static File getWallPaperFile() {
        return new File(getHeadPhotoDir() + WALLPAPER_NAME);
    }

    /**
     * The rotation the camera recorded in the picture's EXIF data: 0, 90, 180 or 270.
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            XLog.e(TAG, e);
            return 0;
        }
    }

    /**
     * The bitmap turned by degree; the same bitmap when degree is 0 or the bitmap is null.
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Writes the (upright) camera picture back over the raw file, which the cropper then opens.
     */
    public static void saveCutBitmapForCache(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(getHeadPhotoFileRaw());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            XLog.e(TAG, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Decodes the picture at path scaled down so that it fits in width x height (keeping its
     * proportions). Null when the file cannot be decoded.
     */
    public static Bitmap ratioCompress(String path, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth;
        int h = options.outHeight;
        if (w <= 0 || h <= 0) {
            return null;
        }
        int sample = 1;
        while (w / (sample * 2) >= width && h / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        if (scale < 1f) {
            int sw = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int sh = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }

    /**
     * JPEG bytes of the bitmap, lowering the quality until they fit the upload limit. An empty
     * array for a null bitmap.
     */
    public static byte[] compressImageReturnByte(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_UPLOAD_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * Deletes the camera and cropper files.
     */
    public static void deleteTempAndRaw() {
        FileUtil.deleteFile(getHeadPhotoFileRaw());
        FileUtil.deleteFile(getHeadPhotoFileTemp());
    }
}
