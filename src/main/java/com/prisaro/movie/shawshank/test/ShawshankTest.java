/*
 * Exercises Shawshank request handling through static scenario methods that build requests with
 * three private factories and submit them with asyncRequest. Each factory fills a ShawshankRequest
 * with a new Request, Response as the result class, a type number and a default listener. The
 * factories differ in the auto-cancel flag and in whether a cache property is attached.
 * testShawshankLogin and testShawshankLoginDestory share the static shawshank instance, so the
 * cancel scenario only finds login requests if the login scenario ran first on it. The other
 * scenarios each create their own Shawshank.
 */
package com.prisaro.movie.shawshank.test;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankCacheProperty;
import com.prisaro.movie.shawshank.ShawshankDefaultListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.time.Request;
import com.prisaro.movie.shawshank.time.Response;

/**
 * 测试
 * 
 */
public class ShawshankTest {
    private static final String TAG = ShawshankTest.class.getSimpleName();
    /**
     * Shared by the login scenario and its cancel scenario; the other tests use fresh instances so
     * their requests stay apart.
     */
    private static Shawshank shawshank = new Shawshank();

    /**
     * 测试shawshank自动cancel逻辑
     */
    public static void testShawshankAutoCancel() {

        Shawshank s = new Shawshank();

        // Types 1 to 3 with auto-cancel on and type 4 with it off, followed at once by cancelAll
        // with no wait, so both flag values meet the same cancel.
        s.asyncRequest(prepareRequest(true, 1));
        s.asyncRequest(prepareRequest(true, 2));
        s.asyncRequest(prepareRequest(true, 3));
        s.asyncRequest(prepareRequest(false, 4));

        s.cancelAll();
    }

    /**
     * 测试shawshank的cancel逻辑
     */
    public static void testShawshankCancelPreTask() {
        Shawshank s = new Shawshank();

        s.asyncRequest(prepareRequest(false, 1));
        s.asyncRequest(prepareRequest(false, 2));
        // The third request repeats type 1, matching the first one submitted, with auto-cancel off
        // on all three.
        ShawshankRequest request = prepareRequest(false, 1);

        s.asyncRequest(request);
    }

    /**
     * 同时登录
     */
    public static void testShawshankLogin() {
        shawshank.asyncRequest(prepareLoginRequest(1));
        shawshank.asyncRequest(prepareLoginRequest(2));
        shawshank.asyncRequest(prepareLoginRequest(3));
    }

    /**
     * 取消所有登录请求
     */
    public static void testShawshankLoginDestory() {
        shawshank.cancelAll();
    }

    /**
     * 测试缓存功能
     */
    public static void testShawshankCache() {

        Shawshank s = new Shawshank();
        // Type 1, with expired cache not shown and no refresh requested.
        s.asyncRequest(prepareCacheRequest(1, false, false));

    }

    /**
     * 测试数据准备
     * 
     * @param autoCancel
     * @param type
     * @return
     */

    private static ShawshankRequest prepareRequest(boolean autoCancel, int type) {
        ShawshankRequest<Response> request = new ShawshankRequest<Response>();
        request.setRequest(new Request());
        request.setClz(Response.class);
        request.setAutoCancel(autoCancel);
        // type is a public field and is assigned directly, as no setter is used for it.
        request.type = type;
        request.setListener(new ShawshankDefaultListener<Response>());
        return request;
    }

    /**
     * 测试数据缓存准备
     * 
     * @param type
     * @param showExpiredCache
     * @param needRefresh 是否再请求一次API
     * @return
     */
    private static ShawshankRequest prepareCacheRequest(int type, boolean showExpiredCache,
            boolean needRefresh) {
        ShawshankRequest<Response> request = new ShawshankRequest<Response>();
        request.setRequest(new Request());
        request.setClz(Response.class);
        request.setAutoCancel(false);
        request.type = type;
        request.setListener(new ShawshankDefaultListener<Response>());
        // The second argument is 60L * 1000L = 60000; showExpiredCache and needRefresh are passed
        // through in that order.
        ShawshankCacheProperty cacheProperty = new ShawshankCacheProperty("testkey",
                60L * 1000L, showExpiredCache, needRefresh);

        request.setShawshankCacheProperty(cacheProperty);
        return request;
    }

    /**
     * 测试登录数据准备
     * 
     * @param type
     * @return
     */
    private static ShawshankRequest prepareLoginRequest(int type) {
        ShawshankRequest<Response> request = new ShawshankRequest<Response>();
        Request req = new Request();

        request.setRequest(req);
        request.setClz(Response.class);
        // Login requests always turn auto-cancel on, unlike prepareCacheRequest, which forces it
        // off.
        request.setAutoCancel(true);
        request.type = type;
        request.setListener(new ShawshankDefaultListener<Response>());
        return request;
    }
}
