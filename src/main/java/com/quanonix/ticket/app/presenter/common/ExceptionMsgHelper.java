/*
 * Turns a numeric exception code and a network-available flag into a user-facing message read from
 * the application's string resources. Code 2 gives a network-error tip when the flag is false and
 * a different network message when it is true. Code 1 gives the system error tip, and any other
 * code, including 0 or negatives, gives the generic system error. One shared instance is created
 * lazily by the synchronized getInstance.
 */
package com.quanonix.ticket.app.presenter.common;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class ExceptionMsgHelper {


    private static final String TAG = ExceptionMsgHelper.class.getSimpleName();

    private static ExceptionMsgHelper exceptionMsgHelper = null;

    private ExceptionMsgHelper() {
    }

    public static synchronized ExceptionMsgHelper getInstance() {
        if (exceptionMsgHelper == null) {
            exceptionMsgHelper = new ExceptionMsgHelper();
        }
        return exceptionMsgHelper;
    }

    public String getExceptionMsg(final int exceptionCode, final boolean isNetWorkOk) {

        String exceptionStr = "";

        if (exceptionCode == 2) {
            // 网络异常导致的错误
            if (!isNetWorkOk) {
                exceptionStr = TicketBaseApplication.getInstance().getResources().getString(R.string.net_work_error_tips);
            } else {
                exceptionStr = TicketBaseApplication.getInstance().getResources().getString(R.string.network_ungelivable);
            }

        } else if (exceptionCode == 1) {
            // 系统异常
            exceptionStr = TicketBaseApplication.getInstance().getResources().getString(R.string.system_error_tips);

        } else {
            // 系统异常
            exceptionStr = TicketBaseApplication.getInstance().getResources().getString(R.string.system_error);
        }

        return exceptionStr;
    }
}
