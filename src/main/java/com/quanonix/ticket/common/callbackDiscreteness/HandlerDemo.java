/*
 * Shows annotation-driven message handling in an Activity. Each constant is a message code, and
 * each private method is tagged with the codes, and optional sequences, that should call it.
 * onCreate builds a BaseHandler over the activity, so messages sent to it reach those methods by
 * reflection, and onDestroy releases it. OpenAsyncTask shows how to send an empty message and a
 * message that carries a result.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

/**
 * <pre>
 *     desc   : BaseHandler_demo
 * </pre>
 */
public class HandlerDemo extends Activity {

    private static final int GETRETURN = 1;
    private static final int GETRESULT = 2;
    private static final int INVOKE_DIFFERENCE_CODE_IN_SAME_METHOD = 3;
    private static final int INVOKE_WITH_FIELD = 4;

    private BaseHandler<HandlerDemo> handler;

    private String needField = "needField_Obj";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new BaseHandler<>(this);
    }

    private void OpenAsyncTask() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // 发送空消息
                handler.sendEmptyMessage(GETRETURN);
                //发送含有内容的消息
                Message msg = new Message();
                msg.what = GETRESULT;
                // With GETRESULT and obj 2, getResult1 receives 2 as its only argument because
                // needReturnObj is "true". getResult2, registered for the same code, is called
                // with no arguments.
                msg.obj = 2;
                handler.sendMessage(msg);
                super.onPostExecute(aVoid);
            }
        };
    }

    @InjectMethodMessage(invokeMethodMessage = @InjectOrderMessage(handlerWhat = GETRETURN))
    private void getReturn() {
        Log.i("check", "getreturn");
    }

    @InjectMethodMessage(invokeMethodMessage = @InjectOrderMessage(handlerWhat = GETRESULT, sequence = 1),
            needReturnObj = "true")
    private void getResult1(int result) {
        Log.i("check", "getResult1 = " + result);
    }

    /**
     * Listing two codes registers one method under both, and sequence places it among the other
     * methods of each code.
     */
    @InjectMethodMessage(invokeMethodMessage = {@InjectOrderMessage(handlerWhat = GETRESULT, sequence = 2),
            @InjectOrderMessage(handlerWhat = INVOKE_DIFFERENCE_CODE_IN_SAME_METHOD, sequence = 1)})
    private void getResult2() {
        Log.i("check", "getResult2");
    }


    @InjectMethodMessage(invokeMethodMessage =
    @InjectOrderMessage(handlerWhat = INVOKE_DIFFERENCE_CODE_IN_SAME_METHOD, sequence = 2))
    private void getResult3() {
        Log.i("check", "getResult3");
    }

    /**
     * fields names an activity field whose value is passed before the result, so code 4 with obj 5
     * calls getResult4WithField("needField_Obj", 5).
     */
    @InjectMethodMessage(fields = "needField", invokeMethodMessage =
    @InjectOrderMessage(handlerWhat = INVOKE_WITH_FIELD), needReturnObj = "true")
    private void getResult4WithField(String needField, int result) {
        Log.i("check", "getResult4WithField——" + needField + result);
    }

    @Override
    protected void onDestroy() {
        handler.destory();
        super.onDestroy();
    }

}
