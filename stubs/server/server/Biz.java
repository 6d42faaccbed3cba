// Stand-in for the real ticketing server: a refusal of the business layer, answered as
// data {bizCode, bizAlertMsg[, resultData]} with retCode SUCCESS.
package server;

final class Biz extends Exception {

    /** Thrown when an API that needs a session gets no sid or an unknown one. */
    static final class SessionExpired extends RuntimeException {
        SessionExpired() {
            super("Session过期");
        }
    }

    final int code;
    final String resultData;

    Biz(int code, String msg) {
        this(code, msg, null);
    }

    Biz(int code, String msg, String resultData) {
        super(msg);
        this.code = code;
        this.resultData = resultData;
    }

    // Codes the app reacts to and the stand-in's own ones.
    static final int PARAM = 1001;           // a required field is missing or malformed
    static final int TID_TIMEOUT = 1002;     // auto-login tid unknown/expired
    static final int NOT_FOUND = 1004;       // unknown id
    static final int ACCOUNT = 1101;         // account exists / unknown / wrong password
    static final int SMS_CODE = 1102;        // wrong or expired SMS code
    static final int SMS_TOO_OFTEN = 1103;
    static final int LIKE_TWICE = 1201;
    static final int COMMENT = 1202;
    static final int SEAT_LOCKED = 2001;     // seat already locked or sold
    static final int SEAT = 2002;
    static final int LOCK_GONE = 2003;       // lock released or expired
    static final int UNPAID_ORDER = 2004;    // an unpaid order blocks a new lock
    static final int BALANCE = 2028;         // card balance too low
    static final int CARD_PASSWORD = 2206;   // card password wrong
    static final int CARD = 2207;            // card unknown / not bound / bound elsewhere
    static final int ORDER_STATE = 2301;     // order in a state that forbids the operation
    static final int COUPON = 2401;
    static final int PRIVILEGE = 2402;       // a privilege that does not apply to this purchase
}
