/*
 * Callback that receives loaded bitmaps, either as a list or as a single bitmap.
 */
package com.quanonix.ticket.common.listener;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 加载图片回调接口
 * 
 */
public interface LoadBitmapCallback {
    void onLoadBack(List<Bitmap> bitmaps);
    
    void onLoadBack(Bitmap bitmap);
}
