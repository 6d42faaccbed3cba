/*
 * Integer message IDs for completed tasks, one per operation, so a result handler can tell which
 * request finished. Values cluster by area: 2xx for films, cinemas, comments and account, 3xx for
 * seats and 4xx for member cards. Then 5xx covers order lists, 7xx order creation, payment and
 * coupons, 1000–1040 discovery, 1100s gifts, and the 2xxx values cities, hot line, messages and
 * account extras. No two constants share a value, so all of them can sit in one switch, and a new
 * ID must avoid every existing value.
 */
package com.quanonix.ticket.biz.common;

public class BaseTaskInt {
	/* 任务成功的消息ID */
	public static final int GET_CITY_LIST = 2101;
	/**
	 * The REQUEST_TYPE values 1 and 2 form a separate small family that tells a city-only request
	 * from an all-cities request.
	 */
	public static final int REQUEST_TYPE_GET_CITIES = 0x01;
	public static final int GET_ALL_CITY_CINEMA_LIST = 2102;
	public static final int REQUEST_TYPE_GET_ALL_CITIES = 0x02;

	public static final int POS_LIST = 201;

	/**
	 * The film list IDs are 211 and 213, and 212 belongs to the schedule film detail below.
	 */
	public static final int GET_HOT_FILM_TYPE = 211;
	public static final int GET_COMMING_FILM_TYPE = 213;

	/**
	 * Film comment IDs run 215–220, while sub-comment and like IDs use the 2190–2193 block.
	 */
	public static final int GET_FILM_COMMENT_LIST = 215;
	public static final int ADD_FILM_COMMENT = 216;
	public static final int GET_FILM_COMMENT = 217;
	public static final int UPDATE_FILM_COMMENT = 218;
	public static final int REMOVE_FILM_COMMENT = 219;
	public static final int TO_COMMENT_FILMS = 220;

	public static final int GET_CINEMA_LIST = 221;
	public static final int GET_CINEMA_LIST_WITH_SCHEDULE_BY_FILM_ID = 222;
	public static final int GET_CINEMA_DETAIL = 223;

	/**
	 * Account lookups take 278 and 279, just after the 271–277 registration block.
	 */
	public static final int GET_ACCOUNT_BY_SID = 278;
	public static final int GET_ACCOUNT_EXTEND = 279;

	public static final int GET_SCHEDULE_FILM_DETAIL = 212;
	public static final int GET_SCHEDULE_LIST = 231;
	public static final int GET_ACTIVITY_DETAIL = 233;
	public static final int GET_CARD_ACTIVITY_LIST_DETAIL=234;
	public static final int GET_ADVERTISEMENT=235;
	public static final int GET_ADVERTISEMENTS=236;
	/**
	 * GET_SUB_COMMENTS (2191) sits between SAVE_SUB_COMMENT (2190) and DELETE_SUB_COMMENT (2192),
	 * with FILM_LIKE at 2193.
	 */
	public static final int GET_SUB_COMMENTS=2191;
	public static final int FILM_LIKE=2193;

	public static final int GET_BANNER_LIST=292;
	public static final int UPLOAD_MEDIA=293;
	public static final int BIND_ONLINE_COUPON=294;

	public static final int CARD_LOGIN_BY_VRIFI_CODE=295;
	public static final int CARD_BIND_BY_VRIFI_CODE=296;


	/**
	 * 请求锁座
	 */
	public static final int LOCK_SEAT=301;

	/**
	 * 请求未解锁的未支付订单
	 */
	public static final int LOAD_SEAT=302;

	/**
	 * 解锁座位
	 */
    public static final int UNLOCKSEAT=303;

	/**
	 * 查询是否已经达到购票上限
	 */
	public static final int BUY_LEVEL_LIMIT=304;

	/**
	 * 支持营销活动的座位图
	 */
	public static final int SOLD_SEAT_THEME=305;

	/**
	 * Discovery IDs step by 10, from 1000 to 1040.
	 */
	public static final int GET_DISCOVERY_INFO = 1000;

	public static final int GET_DISCOVERY_ARTICLE_DETAIL = 1010;

	public static final int GET_ARTICLES = 1020;

	public static final int GET_ARTICLE_INFO = 1030;

	public static final int GET_DISCOVERY_INFO_SUPPORT_ACTIVITY = 1040;

	/**
	 * The member-card IDs use each of 401–412 exactly once, declared out of numeric order.
	 */
	public static final int GET_MEMBER_CARD_DETAIL = 408;
	public static final int GET_MEMBER_CARD_LIST = 407;
	public static final int BIND_MEMBER_CARD = 405;
	public static final int APPLY_MEMBER_CARD = 403;
	public static final int RECHARGE_MEMBER_CARD = 410;
	public static final int MODIFY_MEMBER_CARD_PASSWORD = 412;
	public static final int GET_MEMBER_CARD_RECORD = 409;
	public static final int GET_MEMBER_CARD_PRE_FABRICATE_DETAIL= 402;
	public static final int GET_MEMBER_CARD_GRADES = 401;
	public static final int GET_MEMBER_CARD_INFO_FOR_DISCOVERY = 411;
	public static final int QRY_CARD_ORDER_RESULT = 404;
	public static final int UN_BIND_MEMBER_CARD = 406;

	/**
	 * Gift IDs run consecutively from 1100 to 1104.
	 */
	public static final int GET_GIFT_LIST= 1100;
	public static final int GET_GIFT_DETAIL= 1101;
	public static final int CREATE_GIFT_ORDER= 1102;
	public static final int GIFT_ORDERS = 1103;
	public static final int GIFT_ORDER_DETAIL = 1104;

	public static final int GET_HOT_LINE = 2001;
	public static final int IS_NEED_CONTROL = 2002;

	/**
	 * Order IDs fill 501–504, with 503 for detail declared after 504.
	 */
	public static final int MY_ORDERS = 501;
	public static final int MY_UNPAID_ORDERS = 502;
	public static final int MY_LEVEL_ORDERS = 504;
	public static final int GET_ORDER_DETAIL = 503;


	/**
	 * Order creation, payment info, refund, cancel, coupons and the privilege check fill 701–712.
	 */
	public static final int REQUEST_CREATE_TICKET_ORDER = 701;

	public static final int REQUEST_CREATE_GOODS_ORDER = 702;

	public static final int REQUEST_GET_PAY_INFO = 703;

	public static final int REFUND_ORDER = 704;

	public static final int CANCEL_ORDER = 705;

	public static final int GETCOUPON = 706;
	public static final int GETCOUPONS = 707;
	public static final int GETGOODSCOUPONS = 708;

	public static final int GET_ABOUT_BEGIN_ORDER = 709;

	public static final int GET_AVAILABLE_COUPONS = 710;

	public static final int GET_ONLINE_COUPON = 711;

	public static final int CHECK_PRIVILEGE = 712;

	public static final int  GET_MALLINFO = 1300;

	public static final int GET_SKIN=1200;


	/**
	 * The registration and password block uses 271–277, declared out of order.
	 */
	public static final int REGISTER=271;
	public static final int VERIFY_CODE=272;

	public static final int UPDATE_ACCOUNT_INFO=277;
	public static final int RESET_PASSWORD=273;


	public static final int BIND_PHONE_NUM=274;
	public static final int MODIFY_PASSWORD=275;
    public static final int VERIFY_CODE_NEW=276;

    public static final int GET_MESSAGE=2301;


	/**
	 * Account extras count down from 2198 to 2194, and the level-goods flow takes 2201–2204.
	 */
	public static final int GET_AVAILABLE_POINT=2198;
	public static final int GET_LEVEL_GOODS = 2201;
	public static final int GET_LEVEL_PAY_INFO = 2202;
	public static final int CREATE_LEVEL_GOODS_ORDER=2203;
	public static final int GET_LEVEL_ORDER_DETAIL = 2204;
	public static final int GET_MY_ONLINE_COUPON=2197;

	public static final int GET_ACCOUNT_LEVEL = 2196;

	public static final int GET_MY_POINTS = 2195;
	public static final int GET_MY_MESSAGES = 2194;

	public static final int DELETE_SUB_COMMENT = 2192;
	public static final int SAVE_SUB_COMMENT = 2190;
}
