/*
 * Configures the Shawshank SDK through init, supplying the channel, a debug callback, a login
 * callback and a JSON converter. The login callback hands login and session checks to LoginHelper.
 * The debug callback keeps HTTPS on with mocks off. The converter tries Gson before FastJson.
 * getInstance creates the single facade lazily on first call.
 */
package com.quanonix.ticket.common.shawshank;

import android.content.Context;

import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.movie.shawshank.ShawshankLoginListener;
import com.prisaro.movie.shawshank.convert.FastJsonConverter;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKDebugCallback;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKLoginCallback;
import com.google.gson.Gson;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.util.GsonUtil;

public class ShawshankFacade {
    private static ShawshankFacade instance = null;

    private ShawshankFacade() { }

    public static ShawshankFacade getInstance() {
        if (null == instance) {
            instance = new ShawshankFacade();
        }
        return instance;
    }

    public void init(Context context, String channelJunction) {
        ShawshankSDK.init(
                context,
                channelJunction,
                debugCallback,
                loginCallback,
                new TicketJsonConverter(),
                null
        );
    }

    // 优先用Gson解析，失败时退回FastJson
    private class TicketJsonConverter implements JsonConverter {

        private Gson gson = null;

        public TicketJsonConverter() {
            gson = GsonUtil.getGson();
        }

        @Override
        public <T> T parseJson(String jsonString, Class<T> classType) {
            T t = null;
            // Gson errors are printed and swallowed. A null result, whether from an exception or
            // from Gson itself (for example on an empty string), sends the same text to FastJson,
            // whose own failures are not caught here.
            try {
                t = gson.fromJson(jsonString, classType);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null != t ?
                    t
                    :
                    FastJsonConverter.getInstance().parseJson(jsonString, classType);
        }
    }

    private ShawshankSDKDebugCallback debugCallback = new ShawshankSDKDebugCallback() {
        @Override
        public boolean isUseHttps() {
            // HTTPS is always on. The mock query reports no mock, and the other debug hooks do
            // nothing.
            return true;
        }
        @Override
        public void setApiVersion(Object jsonObj) { }
        @Override
        public void saveOrUpdateMtopMockItem(McopRequest obj, Object val) { }
        @Override
        public boolean queryMtopMockByKey(McopRequest obj, Object jsonObj) {
            return false;
        }
        @Override
        public void sendExceptionToDebug(Object value) { }
    };

    private ShawshankSDKLoginCallback loginCallback = new ShawshankSDKLoginCallback() {
        @Override
        public void login(boolean isCompulsory, final ShawshankLoginListener listener) {
            // Always calls LoginHelper with true, whatever isCompulsory holds, and relays success,
            // failure and cancel one-to-one to the SDK listener.
            LoginHelper.getInstance().login(true, new LoginResultListener() {
                @Override
                public void onLoginSuccess() {
                    listener.onLoginSuccess(); //回调
                }
                @Override
                public void onLoginFail() {
                    listener.onLoginFail(); //回调
                }
                @Override
                public void onLoginCancel() {
                    listener.onLoginCancel(); //回调
                }
            });
        }
        @Override
        public boolean isSessionValid() {
            // The SDK's session check reads LoginHelper's state directly.
            return LoginHelper.getInstance().checkSessionValid();
        }
    };
}
