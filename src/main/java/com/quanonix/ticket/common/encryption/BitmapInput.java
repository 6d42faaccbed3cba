/*
 * Reads a text secret hidden in the lowest bits of an asset image's pixels. getSecret walks the
 * pixels column by column and takes one bit per pixel, cycling through red, green and blue. The
 * first 32 bits give the payload length in bits, and the bits after that fill the payload bytes,
 * which are returned as a String. The scan position lives in static fields, so each call resets
 * them first. getChannelAndSecret splits the result on "|".
 */
package com.quanonix.ticket.common.encryption;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * <pre>
 *     desc   : read info hidden in bitmap
 * </pre>
 */
public class BitmapInput {

    private static int curX;// 当前检测点的x坐标
    private static int curY;// 当前检测点的y坐标
    private static int r, g, b;// 当前检测像素的RGB值
    private static int iRGB;// 当前获取R G B 哪个值
    private static int bitsLeft;// 位图剩余可使用比特数

    /**
     * @param context
     * @param assesName assess file name
     * @return String[] channelcode and solt
     */
    public static String[] getChannelAndSecret(Context context, String assesName) {
        String channelCodeAndSecret = getSecret(context, assesName);
        if (channelCodeAndSecret != null) {
            return channelCodeAndSecret.split("\\|");
        }
        // When no secret can be read, callers still get a two-element array whose elements are
        // both null.
        return new String[2];
    }

    public static String getSecret(Context context, String assesName) {
        iRGB = 0;
        curY = 0;
        curX = 0;

        AssetManager assetManager = context.getAssets();
        Bitmap bitmap;
        try {
            InputStream is = assetManager.open(assesName);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();

            if (bitmap != null) {
                bitsLeft = bitmap.getHeight() * bitmap.getWidth() * 3;
                // Three bits per pixel are counted here, so an image with fewer than three pixels
                // is rejected.
                if (bitsLeft < 8) {
                    return null;
                }

                // 隐藏字节位计数器
                int secretBitIndex = 8 * 4;
                byte[] secretBytes = null;
                int secretLen = 0;

                outer:
                while (curX < bitmap.getWidth()) {
                    if (curY >= bitmap.getHeight()) {
                        // Starts each new column again from the top row.
                        curY = 0;
                    }

                    while (curY < bitmap.getHeight()) {
                        int color = bitmap.getPixel(curX, curY);
                        r = (color & 0x00FF0000) >> 16;
                        g = (color & 0x0000FF00) >> 8;
                        b = color & 0x000000FF;
                        int secret = 0;
                        switch (iRGB) {
                            case 0:
                                secret = r & 1;
                                break;
                            case 1:
                                secret = g & 1;
                                break;
                            case 2:
                                secret = b & 1;
                                break;
                            default:
                                break;
                        }

                        if (secretBitIndex > 0) {
                            // 拼装密码长度
                            secretLen |= secret << (32 - secretBitIndex);
                            secretBitIndex--;
                        } else {
                            if (secretBitIndex == 0) {
                                secretBytes = new byte[secretLen / 8];
                                secretBitIndex--;
                            }
                            if (secretLen <= 0) {
                                break;
                            }
                            // 拼装密码bytes
                            int secretBit = secretLen % 8 == 0 ? 0 : 8 - secretLen % 8;
                            int secretByte = secretLen % 8 == 0 ? secretLen / 8 - 1 : secretLen / 8;
                            secretBytes[secretByte] |= secret << secretBit;
                            secretLen--;
                        }

                        // The channel index advances per pixel, not per column, so R, G and B keep
                        // cycling across column boundaries.
                        if (iRGB == 2) {
                            iRGB = 0;
                        } else {
                            iRGB++;
                        }
                        curY++;
                    }

                    // Stops once the length has been read and every payload bit has been consumed.
                    if (secretBitIndex <= 0 && secretLen <= 0) {
                        break outer;
                    }
                    curX++;
                }

                bitmap.recycle();

                return bytesToString(secretBytes);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String bytesToString(byte[] src) {
        return new String(src);
    }

}
