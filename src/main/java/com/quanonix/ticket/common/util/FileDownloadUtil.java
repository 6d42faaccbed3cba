/*
 * Downloads a URL into the app's private file storage on the Rx io scheduler and reports the
 * outcome to a listener. download builds a fresh OkHttp client and Retrofit service per call,
 * streams the response body and hands it to save, which copies it into a file named saveName. The
 * listener runs on the io thread, not the main thread.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.GET;
import retrofit.http.Streaming;
import retrofit.http.Url;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FileDownloadUtil {
    public interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> downlaodFile(@Url String url);
    }

    public interface OnDownloadFinish {
        public void onFinish(String saveName, boolean success);
    }

    /**
     * @param saveName 文件保存的名称，会根据app内部路径进行处理
     * @param fullUrl  文件的完整路径
     */
    public static void download(final String saveName, final String fullUrl, final
            OnDownloadFinish listener) {
        Observable.just(fullUrl).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe
                (new Action1<String>() {
                    @Override
                    public void call(String s) {
                        OkHttpClient client = new OkHttpClient();
                        // Read timeout of 60 * 5 = 300 seconds, for large files.
                        client.setReadTimeout(60 * 5, TimeUnit.SECONDS);
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl("http://www.examples.com")
                                .client(client)
                                .build();
                        DownloadService service = retrofit.create(FileDownloadUtil
                                .DownloadService.class);
                        try {
                            // A null body makes save fail and report false.
                            boolean result = save(service.downlaodFile(s).execute().body(),
                                    saveName);
                            if (listener != null) {
                                listener.onFinish(saveName, result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception from the request reports false for this saveName.
                            if (listener != null) {
                                listener.onFinish(saveName, false);
                            }
                        }
                    }
                });
    }

    static boolean save(ResponseBody body, String name) {
        boolean success = false;
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name.
            fos = TicketBaseApplication.getInstance().openFileOutput(name, Context.MODE_PRIVATE);
            is = body.byteStream();
            byte[] buffer = new byte[1024 * 4];
            int len = 0;
            int i = 1;
            while ((len = is.read(buffer)) > 0) {
                i++;
                fos.write(buffer, 0, len);
                // i starts at 1 and is bumped before each write, so the first flush comes after 99
                // chunks of up to 4 KiB, then every 100 chunks.
                if ((i % 100) == 0) {
                    fos.flush();
                }
            }
            // Reached only when the stream ends; read returning 0 or -1 ends the loop.
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close failures, including null streams when opening failed, are ignored and do not
            // change the result.
            try {
                fos.flush();
                fos.close();
            } catch (Exception e) {
            }
            try {
                is.close();
            } catch (Exception e) {
            }
        }
        return success;
    }
}
