/*
 * Loads images through the single Picasso built by MyPicassoManager, launches the gallery and
 * camera pickers, and converts or recycles bitmaps. The async loaders run Picasso's blocking get()
 * on the RxJava io scheduler and hand the results to a LoadBitmapCallback on the main thread. The
 * local loaders scale every bitmap to the sold-seat dimensions. The getBitmap overloads block the
 * calling thread, so they must run off the main thread.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.listener.LoadBitmapCallback;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 图片工具类
 *
 */
public class ImageUtil {

    /**
     * 打开android相册
     *
     * @param baseActivity baseActivity
     * @param requestCode  requestCode
     */
    public static void openAndroidGallery(TicketBaseActivity baseActivity,
                                          int requestCode) {
        // ACTION_PICK with the external images URI and an image MIME filter; the picked image's
        // URI comes back to the activity's onActivityResult under requestCode.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        baseActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开android相机
     *
     * @param baseActivity baseActivity
     * @param requestCode  requestCode
     */
    public static void openCamera(Activity baseActivity,
                                          int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size photo to the file returned by
        // HeadFileUtil.getHeadPhotoFileRaw, and the caller reads that file after the result
        // arrives.
        Uri uri = Uri.fromFile(HeadFileUtil.getHeadPhotoFileRaw());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("orientation", 0);
        baseActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 设置图片，有缓存
     *
     * @param image    image
     * @param imgUrl   imgUrl
     * @param err      err
     * @param loadding loadding
     */
    public static void setImage(ImageView image, String imgUrl, Drawable err,
                                Drawable loadding) {
        // With an empty URL, loading a null String makes Picasso show only the placeholder; the
        // error drawable is not used in that branch.
        if (!AndroidUtil.getInstance().isEmpty(imgUrl)) {
            MyPicassoManager.getInstance().getPicasso();
            Picasso.with(image.getContext()).load(imgUrl).error(err).placeholder(loadding).into(image);
        } else {
            MyPicassoManager.getInstance().getPicasso().load((String) null).placeholder(loadding).into(image);
        }
    }

    /**
     * 设置图片，不使用内存缓存
     *
     * @param image    image
     * @param imgUrl   imgUrl
     * @param err      err
     * @param loadding loadding
     */
    public static void setImageNoCache(ImageView image, String imgUrl, Drawable err,
                                Drawable loadding) {
        if (!AndroidUtil.getInstance().isEmpty(imgUrl)) {
            Picasso picasso = MyPicassoManager.getInstance().getPicasso();
            // NO_CACHE skips the memory-cache lookup, so the image is fetched and decoded again on
            // each call, even if an earlier load cached it.
            picasso.load(imgUrl).memoryPolicy(MemoryPolicy.NO_CACHE).error(err).placeholder(loadding).into(image);
        } else {
            MyPicassoManager.getInstance().getPicasso().load((String) null).placeholder(loadding).into(image);
        }
    }

    /**
     * 设置图片 有缓存，并设置大小
     *
     * @param image        image
     * @param imgUrl       imgUrl
     * @param err          err
     * @param loadding     loadding
     * @param resizeWidth  resizeWidth
     * @param resizeHeight resizeHeight
     */
    public static void setImage(ImageView image, String imgUrl, Drawable err,
                                Drawable loadding, int resizeWidth, int resizeHeight) {
        if (!AndroidUtil.getInstance().isEmpty(imgUrl)) {
            // The resize values are target pixel sizes; Picasso scales the loaded bitmap to them
            // before display.
            MyPicassoManager.getInstance().getPicasso().load(imgUrl).error(err).placeholder(loadding).resize(resizeWidth, resizeHeight).into(image);
        } else {
            MyPicassoManager.getInstance().getPicasso().load((String) null).placeholder(loadding).resize(resizeWidth, resizeHeight).into(image);
        }
    }

    /**
     * 获取图片到缓存里
     * @param imgUrl 图片url
     */
    public static void loadImageToCache(String imgUrl){
        // fetch() downloads and caches the image with no target, so a later load of the same URL
        // can be served from the cache.
        MyPicassoManager.getInstance().getPicasso().load(imgUrl).fetch();
    }
    /**
     * 设置图片，不设置loading和error
     *
     * @param image image
     * @param imgUrl imgUrl
     */
    public static void setImage(ImageView image, String imgUrl){
        MyPicassoManager.getInstance().getPicasso().load(imgUrl).into(image);
    }

    /**
     * 获取bitmap(不支持在主线程中运行)
     * @param imagUrl 图片url
     */
    public static Bitmap getBitmap(String imagUrl) throws Exception {
        // Picasso's get() is synchronous and throws IllegalStateException on the main thread; an
        // IOException from the load propagates to the caller.
        return MyPicassoManager.getInstance().getPicasso().load(imagUrl).get();
    }

    /**
     * 获取bitmap(不支持在主线程中运行)，失败时返回app_icon资源的图片
     * @param imagUrl 图片url
     *
     */
    public static Bitmap getBitmap(String imagUrl,int app_icon) {
        // Falls back to decoding the app_icon drawable resource in three cases: the URL is empty,
        // the load throws IOException, or it returns null.
        Bitmap bitmap = null;
        if (!StringUtil.isEmpty(imagUrl)) {
            try {
                bitmap = MyPicassoManager.getInstance().getPicasso().load(imagUrl).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                return bitmap;
            }
        }
        bitmap = BitmapFactory.decodeResource(TicketBaseApplication.getRes(),app_icon);
        return bitmap;
    }

    /**
     * 读取本地的，多个图片
     *
     * @param filePathList 本地TempFile的文件路径
     * @param callback     callback
     */
    public static void loadLocalBitmaps(List<String> filePathList, final LoadBitmapCallback callback) {
        // Collects bitmaps in the order they arrive; a file that fails to load adds a null entry,
        // so the list still reaches finalSize and the callback fires.
        final List<Bitmap> soldSeatBitmapList = new ArrayList<>();
        // getDimension returns pixels as a float; the cast truncates, for example 40.7 becomes 40.
        final int seatW = (int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_width);
        final int seatH = (int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_height);
        // For an empty path list nothing is emitted, so the callback is never called.
        final int finalSize = filePathList.size();
        FastSimpleLog.log("loadLocalBitmaps-->filePathList Size = " + filePathList.size());
        // map handles the paths one at a time on the io scheduler, and each result is then
        // delivered on the main thread.
        Observable.from(filePathList)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String imageFilePath) {
                        FastSimpleLog.log("loadLocalBitmaps-->imageFilePath=" + imageFilePath);
                        Bitmap bitmap = null;
                        try {
                            bitmap = MyPicassoManager.getInstance().getPicasso()
                                    .load(new File(imageFilePath))
                                    .resize(seatW, seatH)
                                    .get();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // The list is only touched on the main thread, so it needs no locking.
                        soldSeatBitmapList.add(bitmap);
                        // The callback fires once, when the count of results equals the count of
                        // paths.
                        if (finalSize == soldSeatBitmapList.size() && callback != null) {
                            callback.onLoadBack(soldSeatBitmapList);
                        }
                    }
                });
    }

    /**
     * 读取本地的，单个图片
     *
     * @param filePath 本地TempFile的文件路径
     * @param callback callback
     */
    public static void loadLocalBitmap(String filePath, final LoadBitmapCallback callback) {
        final int seatW = (int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_width);
        final int seatH = (int) TicketBaseApplication.getInstance().getResources().getDimension(R.dimen.sold_seat_image_height);
        // Decodes one file on the io scheduler, scaled to the same sold-seat size as
        // loadLocalBitmaps.
        Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String file) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = MyPicassoManager.getInstance().getPicasso()
                                    .load(new File(file))
                                    .resize(seatW, seatH)
                                    .get();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A failed load produces null here and the callback is skipped, so the
                        // caller gets no notice of failure.
                        if (bitmap != null) {
                            callback.onLoadBack(bitmap);
                        }
                    }
                });
    }

    /**
     * 读取URL
     *
     * @param imgUrl   imgUrl imgUrl
     * @param callback callback
     */
    public static void loadUrlBitmap(String imgUrl, final LoadBitmapCallback callback) {
        // Unlike loadLocalBitmap, no resize is applied and a failed load reaches the callback as
        // null.
        Observable.just(imgUrl)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String imgUrl) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = MyPicassoManager.getInstance().getPicasso().load(imgUrl).get();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        if (callback != null)
                            callback.onLoadBack(bitmap);
                    }
                });
    }

    /**
     * 回收ImageView中图片的资源
     *
     * @param imageView 需要回收的资源的ImageView
     */
    public static void releaseImageViewResouce(ImageView imageView) {
        if (imageView == null) return;
        // Only a BitmapDrawable is recycled; other drawable types are left alone.
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                // After recycling, the view still refers to the bitmap, so it must get a new
                // drawable before it draws again.
                bitmap.recycle();
            }
        }
    }

    /**
     * 将bitmap转换成byte[]
     *
     * @param bmp 需要被转换的bitmap
     * @param needRecycle 是否需要回收原bitmap的内存
     * @return 返回转换后的byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless and Android ignores the quality value for it, so the output size depends
        // only on the image.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compress has written the bytes; once recycled, the caller must
        // not use bmp again.
        if (needRecycle)
            bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so the bytes taken above stay valid.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将Bitmap转换成byte[]并且如果大于指定的最大值，则循环压缩
     *
     * @param bitmap  需要被转换的bitmap
     * @param maxBytes   需要压缩到的最大值
     * @param recycle 是否需要回收Bitmap的内存
     * @return 返回转换后的byte[]
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxBytes, boolean recycle) {
        // Quality floor; the loop stops once quality reaches it.
        final int minQuality = 10;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Quality is lowered after each compress, so the returned bytes come from the last pass.
        // For example, with a tiny maxBytes the final pass runs at 20, quality then becomes 10,
        // and the loop stops.
        int quality = 100;
        // The limit is compared with the byte length, so maxBytes 100 means 100 bytes. After the
        // first PNG pass, JPEG is tried at quality 100, 90 … 20 (9 tries); the result may still
        // exceed the limit. JPEG output drops alpha.
        while (output.toByteArray().length > maxBytes && quality != minQuality) {
            // reset discards the previous encoding, so the length checked next is that of the
            // latest attempt only.
            output.reset(); // 清空输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);// 这里压缩quality
            quality -= 10;// 每次都减小10
        }
        // Recycling waits until after the loop because every pass recompresses from the original
        // bitmap.
        if (recycle)
            bitmap.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
