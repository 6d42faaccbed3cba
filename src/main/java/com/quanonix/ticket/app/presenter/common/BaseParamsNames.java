/*
 * Collects the string keys used to put values into and read them out of Bundles and Intents, plus
 * fixed string values such as film genres, industries, coupon state labels, invoice types and push
 * types. Apart from the nested PushType group, only constants are declared and nothing here reads
 * them. A sender and a receiver line up only when both use the same constant. Several constants
 * share one string and so address the same Bundle entry, and a few int request codes sit among the
 * keys.
 */
package com.quanonix.ticket.app.presenter.common;

/**
 * Bundle、Intent传递参数使用的一些key，此处提取一些公用的key,并非全部的key,如果不在common内，请放到对应的contract中
 * 
 *
 */
public class BaseParamsNames {

	

	/** 初始页面 */
	public static final String SHOW_NOTICE = "show_notice";
	/** 影院列表贴在左边 */
	public static final String SELECT_CINEMA_IN_LEFT = "LEFT";
	/** 影院列表贴在右边 */
	public static final String SELECT_CINEMA_IN_RIGHT = "RIGHT";

	/** 选电影页面携带数据 */
	public static final String ACTION_FILM = "ACTION_FILM";

	/** 由于长时间注销登录,需要发送一个消息给首页使其跳转到电影列表界面 返回数据的时候需要使用的参数key */
	public static final String SHOULD_BACK_TO_MAIN = "should_back_to_main";

	/** 影片的id */
	public static final String FILM_ID = "filmId";
	/** 影片详情 */
	public static final String FILM_DETAIL_VO = "filmDetailVo";
	/**
	 * Its value differs from FILM_ID and FILM_DETAIL_VO, so all three can travel side by side in
	 * one Bundle.
	 */
	public static final String FILM_STRING = "film_string";
	/**
	 * Holds "type", the same string as TYPE and H52APP_TYPE, so writing any of the three into one
	 * Bundle replaces the value stored under the others.
	 */
	public static final String FILM_SHOW_TYPE = "type";
	/** 国家和地址区号 */
	public static final String KEY_COUNTRY_ZONE = "ChooseCountryZone";

	/**
	 * Keys with the "com.quanonix.data." prefix have a namespace, so they cannot clash with the short
	 * camelCase keys.
	 */
	public final static String DATA_SELECTED_GOODS_ID = "com.quanonix.data.SELECTED_GOODS_ID";

	/** 影片剧照列表 */
	public static String FILM_STILLS_LIST = "filmStills";

	/** 携带跳转地址 */
	public static final String SKIP_CLASS_NAME = "skipClassName";

	/** 影片的预告片资源路径 */
	public static final String FILM_TRAILER_SOURCE = "filmTrailerSource";

	/** 广告图片地址 */
	public static final String ADVERTISEMENT_IMAGE_URL = "advertisementImageUrl ";

	/**
	 * 跳转到活动详情的id
	 */
	public static final String ACTIVITY_ID = "activityId";

	/** 活动列表的类型 */
	/** type:ACTIVITY_QUESTION-活动问答 */
	public static final String ACTIVITY_QUESTION = "ACTIVITY_QUESTION";
	/** type:TICKET_QUESTION-取票问答 */
	public static final String TICKET_QUESTION = "TICKET_QUESTION";
	/** type:COMPLAINT-常计见投诉 */
	public static final String COMPLAINT = "COMPLAINT";

	/**
	 * Key for a single selected item. SELECTITEMLIST on the next line carries the list under a
	 * longer key, so the two never overwrite each other.
	 */
	public static final String SELECT_ITEM = "selectItem";
	public static final String SELECTITEMLIST = "selectItemList";

	/** 支付失败后,需要控制的标志符 */
	public static final String NEED_CONTROL = "NeedControl";

	/**********************************************************
	 * json2h5 start
	 **********************************************************/
	public static final String H52APP_KEY = "app.ykse.cn";
	/**
	 * Uses the same "type" string as TYPE and FILM_SHOW_TYPE. The companion field below is "data".
	 */
	public static final String H52APP_TYPE = "type";
	public static final String H52APP_DATA = "data";

	/**
	 * These json2h5 names use mixed capitalisation (GoAppView and GetDataFromApp against
	 * shareInformation). Java string comparison is case-sensitive, so each name only matches
	 * exactly as written.
	 */
	public static final String H5_API_GO_APP_VIEW = "GoAppView";
	public static final String H5_API_SHARE_INFORMATION = "shareInformation";
	public static final String H5_API_GET_DATA_FROM_APP = "GetDataFromApp";

	/** 手机号 */
	public static final String PHONE = "phone";
	/** 邮箱 */
	public static final String EMAIL = "email";
	/** 用户名 */
	public static final String USER_NAME = "userName";
	/** 积分消耗券 */
	public static final String POINTDISCOUNT = "pointDiscount";
	/** 锁座回传 */
	public static final String LOCKSEATBACK = "lockSeatBack";
	/** 需要刷新当前订单信息 */
	public static final String NEED_FRESH = "needRefresh";
	/**
	 * The key values are plain camelCase, whatever the capitalisation of the constant names.
	 */
	public static final String PAYTOOL_LiST = "payToolList";
	public static final String TOTALPRICE = "totalPrice";
	public static final String ORDERTYPE = "orderType";
	/**
	 * Offline and online coupon lists use separate keys, so both lists can be carried in the same
	 * Bundle.
	 */
	public static final String ADDED_COUPON_LiST = "addedCouponList";// 已添加购买券
	public static final String ADDED_ONLINE_COUPON_LiST = "addedOnlineCouponList";// 已添加在线购买券

	/** 选中的影院 */
	public static final String SELECTCINEMA = "selectCinema";
	/** 在影票列表所有优惠券列表 */
	public static final String ALL_COUPON_CODE_LIST = "allCouponCodeList";
	/**
	 * Online counterpart of ALL_COUPON_CODE_LIST, kept under its own key.
	 */
	public static final String ALL_ONLINE_COUPON_LIST = "allOnlineCouponList";
	public static final String SUGGESTED_USE = "SUGGESTED_USE";// 建议使用。
	/**
	 * The invoice constants are values, not keys: upper-case words set apart from the camelCase
	 * keys around them.
	 */
	public static final String INVOICE_TYPE_GIFT_INVOICE = "GIFT_INVOICE";// 捐赠发票。
	public static final String INVOICE_TYPE_PERSONAL_INVOICE = "PERSONAL_INVOICE";// 个人发票。
	public static final String INVOICE_TYPE_COMPANY_INVOICE = "COMPANY_INVOICE";// 公司发票。
	public static final String INVOICE_TYPE_NO_INVOICE = "";// 不需要发票。
	/** 发票信息 */
	public static final String KEY_ACTION_INVOICE_INFO = "invoiceInfo";
	/**
	 * Second invoice key, separate from invoiceInfo, so the details and the tips can be passed
	 * together.
	 */
	public static final String KEY_ACTION_INVOICE_TIPS = "invoiceTips";

	/** APP选择活动的标签 */
	public static final String SELECTACTIVITY = "selectActivity";
	/**
	 * Shares the "com.quanonix.data." prefix with DATA_SELECTED_GOODS_ID, so it cannot collide
	 * with the short key selectCinema.
	 */
	public static final String DATA_SELECTED_CINEMA = "com.quanonix.data.SELECTED_CINEMA";
	public static final String EXTRA_SUPPORTED_CINEMA_LIST = "com.quanonix.data.SUPPORT_CINEMAS";

	/**
	 * Separate keys let an order id and a ticket order be passed in the same Intent.
	 */
	public static final String ORDERID = "orderId";
	public static final String TICKET_ORDER = "ticketOrder";

	/** 会员卡 */
	public static final String ACCOUNT_VO = "accountVo";
	/**
	 * Member-card keys are camelCase except "payinfo", which is all lower case; a lookup must use
	 * that exact spelling.
	 */
	public static final String SELECTGRADE = "selectGrade";
	public static final String CINEMA_VO_LIST = "cinemaVoList";
	public static final String PAYINFO = "payinfo";
	public static final String MEMBERCARD = "memberCard";

	public static final String SELECT_TOOl = "selectPayToolVo";

	public static final String FORWARD_TARGET = "forwardTarget";
	/***********************************************************
	 * json2h5 end
	 ************************************************************/
	public static final String MEMBER_CARD_APPLY_VO = "memberCardApplyVo"; // 申请实体卡信息
	/**
	 * Kept apart from MEMBER_CARD_APPLY_VO, so apply data and recharge data never overwrite each
	 * other.
	 */
	public static final String MEMBERCARD_RECHARGE_VO = "memberCardRechargeVo"; // 充值实体卡信息
	public static final String SELECT_PRIVILEGE = "selectPrivilege";
	/**
	 * INDUSTRY, POSITION and INTEREST are keys. The upper-case industry and interest constants
	 * further down are values, not keys.
	 */
	public static final String INDUSTRY = "industry";
	public static final String POSITION = "position";
	public static final String INTEREST = "interest";
	/**
	 * Three separate logic-name keys for member-card list and apply flows.
	 */
	public static final String MEMBERCARD_LIST_LOGIC = "memberCardListLogic";
	public static final String GIVE_MEMBERCARD_LIST_LOGIC_NAME = "giveMemberCardListLogicName";
	public static final String GIVE_MEMBERCARD_APPLY_LOGIC_NAME = "giveMemberCardApplyLogicName";

	/**
	 * Web view keys: TargetId and Cookie begin with an upper-case letter, unlike webviewTitle and
	 * webviewLinkUrl.
	 */
	public static final String WEBVIEW_TITLE = "webviewTitle";
	public static final String WEBVIEW_LINK_URL = "webviewLinkUrl";
	public static final String WEBVIEW_TARGET_ID = "TargetId";
	public static final String WEBVIEW_COOKIE = "Cookie";
	
	/** SHARED PREFERENCE 持久化登录过的账号 - START */
	public static final String ACCOUNT_TYPE_MOBILE = "MOBILE";
	/**
	 * Second stored account type, inside the SHARED PREFERENCE START/END markers together with
	 * MOBILE.
	 */
	public static final String ACCOUNT_TYPE_MOICA = "MOICA";
	/** SHARED PREFERENCE 持久化登录过的账号 - END */

	/**
	 * 类型：FEATURE_FILM-故事特色影片；ROMANCE_FILM-爱情片；YOUTH_FILM-青春片；COMEDY_FILM-喜剧片；
	 * SUSPENSE_FILM-悬疑片；HORROR_FILM-恐怖片；SCIENCE_FICTION_FILM-科幻片；WAR_FILM-
	 * 战争片；CARTOON_FILM-卡通片；FICTION_FILM-神话或者小说；DOCUMENT_FILM-纪录片
	 */
	public static final String FEATURE_FILM = "FEATURE_FILM";
	/**
	 * There are eleven genre values, one for each entry in the Javadoc list above, and each value
	 * equals its constant name.
	 */
	public static final String ROMANCE_FILM = "ROMANCE_FILM";
	public static final String COMEDY_FILM = "COMEDY_FILM";
	public static final String FICTION_FILM = "FICTION_FILM";
	public static final String HORROR_FILM = "HORROR_FILM";
	public static final String YOUTH_FILM = "YOUTH_FILM";
	public static final String SUSPENSE_FILM = "SUSPENSE_FILM";
	public static final String WAR_FILM = "WAR_FILM";
	public static final String CARTOON_FILM = "CARTOON_FILM";
	public static final String DOCUMENT_FILM = "DOCUMENT_FILM";
	public static final String SCIENCE_FICTION_FILM = "SCIENCE_FICTION_FILM";

	/**
	 * "type" again, shared with FILM_SHOW_TYPE and H52APP_TYPE. The three poster sizes below are
	 * values, not keys.
	 */
	public static final String TYPE = "type";
	public static final String POSTER_SIZE_TYPE_LARGE = "LARGE";
	public static final String POSTER_SIZE_TYPE_MIDDLE = "MIDDLE";
	public static final String POSTER_SIZE_TYPE_SMALL = "SMALL";

	public static final String PUSH_TYPE = "pushType";

	/** 影票确认码 */
	public static final String TICKET_CODE = "confirmationId";
	/** 来源：我的优惠券 */
	public static final String SKIP_SOURCE = "skipSource";

	/** 短信验证码请求类型 */
	public static final String SMS_REQUEST_TYPE_ACCOUNT_BIND_MOBILE = "ACCOUNT_BIND_MOBILE";
	/**
	 * The value sent is the string, not the constant name: ACCOUNT_LOGIN and QUICK_LOGIN drop part
	 * of their constant names, while the others keep the ACCOUNT_ prefix.
	 */
	public static final String SMS_REQUEST_TYPE_ACCOUNT_ACCOUNT_LOGIN = "ACCOUNT_LOGIN";
	public static final String SMS_REQUEST_TYPE_ACCOUNT_QUICK_LOGIN = "QUICK_LOGIN";
	public static final String SMS_REQUEST_TYPE_ACCOUNT_REGISTER = "ACCOUNT_REGISTER";
	public static final String SMS_REQUEST_TYPE_ACCOUNT_RESET_PASSWORD = "ACCOUNT_RESET_PASSWORD";

	/** 取号订单状态 */
	public static final String LEVEL_ORDER_LEVEL_FAILED = "LEVEL_FAILED";
	/**
	 * Together with LEVEL_FAILED above, three level-order states: failed, success and waiting.
	 */
	public static final String LEVEL_ORDER_LEVEL_SUCCESS = "LEVEL_SUCCESS";
	public static final String LEVEL_ORDER_WAIT_LEVEL = "WAIT_LEVEL";

	public static final String FIRST_USE = "firstUse";
	/**
	 * The constant name spells CONSUMERTIMES while the key is "consumeTimes", so code must read
	 * the key through this constant.
	 */
	public static final String CONSUMERTIMES = "consumeTimes";

	/**
	 * Four discovery mode values in plain upper case, unlike the prefixed EXTRA_ARTICLE_* keys
	 * below.
	 */
	public static final String DISCOVERY_MOD_MEMBER_CARD = "MEMBERCARD";
	public static final String DISCOVERY_MOD_GOODS = "GOODS";
	public static final String DISCOVERY_MOD_ARTICLE = "ARTICLE";
	public static final String DISCOVERY_MOD_ALL = "ALL";
	/**
	 * Uses the "com.quanonix.data." prefix like DATA_SELECTED_GOODS_ID, though it is named EXTRA_
	 * rather than DATA_.
	 */
	public static final String EXTRA_ARTICLE_VO = "com.quanonix.data.ARTICLE_VO";
	public static final String EXTRA_ARTICLE_LIST = "com.quanonix.data.ARTICLE_LIST";
	/** 订单详情-选座接口-座位使用情况标识字段 */
	public static final String NO_SHOW_SOLD_SEAT = "DEFAULT";
	public static final String GOOD_CODE = "goodCode";
	/**
	 * The archive name is the directory name plus ".zip" ("soldSeat" becomes "soldSeat.zip"), so
	 * changing one leaves the two mismatched.
	 */
	public static final String SOLD_SEAT_ZIP_DIR = "soldSeat";
	public static final String SOLD_SEAT_ZIP_NAME = "soldSeat.zip";
	/**
	 * Film version values mix case ("2dimax" and "dubiting" in lower case, "JUMU" and "IMAX3D" in
	 * upper case). String.equals is case-sensitive, so they match only as written.
	 */
	public static final String FILM_VERSION_2D = "2D";
	public static final String FILM_VERSION_3D = "3D";
	public static final String FILM_VERSION_2DIMAX = "2dimax";
	public static final String FILM_VERSION_JUMU = "JUMU";
	public static final String FILM_VERSION_DUBITING = "dubiting";
	/** 3D厅影片版本号 */
	public static final String FILM_VERSION_3DIMAX = "IMAX3D";
	/**
	 * Completes the seven film version values together with the six above.
	 */
	public static final String FILM_VERSION_4D = "4D";
	/**
	 * H5-影院详情-影院列表点击事件-操作类型
	 */
	public static final String TYPE_OPEN_ACTIVITY_PAGE = "openActivityPage";
	/**
	 * 类型-当前H5参数所对应的js使用场景类型
	 */
	public static final String FILM_TYPE_HOT = "filmTypeHot";
	/**
	 * Second H5 scene type, paired with FILM_TYPE_HOT.
	 */
	public static final String FILM_TYPE_COMING = "filmTypeComing";
	/**
	 * Key "film", distinct from FILM_ID, FILM_STRING and FILM_DETAIL_VO.
	 */
	public static final String FILM_VO = "film";

	/** 场次 */
	public static final String SCHEDULE_VO = "schudele";
	/** 场次日期 */
	public static final String SCHEDULE_DATE = "date";

	/**
	 * 类型：TRAGET_TYPE_FILM-电影，TRAGET_TYPE_FILM_COMMENT-影评,TRAGET_TYPE_SUB_COMMENT-影评回复
	 */
	public static final String TRAGET_TYPE_FILM = "FILM";
	/**
	 * Together with FILM above, three target types: a film, a film comment and a reply to a
	 * comment.
	 */
	public static final String TRAGET_TYPE_FILM_COMMENT = "FILM_COMMENT";
	public static final String TRAGET_TYPE_SUB_COMMENT = "SUB_COMMENT";

	/** 我的评论 */
	public static final String MY_COMMENT = "myComment";
	/**
	 * Short generic keys. Any other screen writing "content" or "flag" into the same Bundle shares
	 * these entries.
	 */
	public static final String CONTENT = "content";
	public static final String FLAG = "flag";
	/** 图片列表 */
	public static final String PHOTO_LIST = "photoList";

	/** 优惠券的状态： 有效 失效 已锁定 已核销 已过期 已作废 */
	public static final String COUPON_STATE_EFFECTIVE = "有效";
	/**
	 * These are display labels in Chinese. The same six states carry the codes "1" to "6" in
	 * BaseParamsInt.CouponStateInt.
	 */
	public static final String COUPON_STATE_FAILTURE = "失效";
	public static final String COUPON_STATE_LOCKED = "已锁定";
	public static final String COUPON_STATE_WRITE_OFF = "已核销";
	public static final String COUPON_STATE_HAS_EXPIRED = "已过期";
	public static final String COUPON_STATE_INVALID = "已作废";

	// 获取优惠券列表
	public static final String GET_COUPON_REQUEST = "getCouponRequest";
	/**
	 * The online request and its load flag use keys separate from the offline ones
	 * (getCouponRequest, needLoadCoupon).
	 */
	public static final String GET_ONLINE_COUPON_REQUEST = "getOnlineCouponRequest";
	public static final String NEED_LOAD_ONLINE_COUPON = "needLoadOnlineCoupon";

	/** 商品 */
	public static final String TYPE_GOODS = "GOODS";

	/** 商品参数展示json */
	public static final String GOOD_PARAS = "goodsParas";

	/** 选择兴趣的请求码 */
	public static final int SELECT_INTEREST = 1002;
	/** 商品的列表 */
	public static final String GOOD_LIST = "goodsList";

	/**
	 * Two goods-parameter JSON keys, distinct from GOOD_PARAS ("goodsParas").
	 */
	public static final String GOOD_PARAMS_JSON = "goodsParamsJson";
	public static final String GOOD_PARAMS_DISPLAY_JSON = "goodsParamsDisplayJson";

	/** 选中的商品 */
	public static final String SELECT_GOOD_ID = "selectGoodId";
	/** 选中的商品 */
	public static final String SELECT_GOODS = "selectGoods";
	/** 选择行业的请求码 */
	public static final int SELECT_INDUETRY = 1001;
	/** 选择电影爱好的请求码 */
	public static final int SELECT_FILM_INTEREST = 1003;
	/** 行业 */
	public static final String SHOPPING = "SHOPPING";
	/**
	 * Counting SHOPPING above, there are eighteen industry values, running through OTHER and
	 * including STUDENT.
	 */
	public static final String TRANSPORT = "TRANSPORT";
	public static final String EDUCATION = "EDUCATION";
	public static final String FOODSERVICE = "FOODSERVICE";
	public static final String MEDICINE = "MEDICINE";
	public static final String FINANCIAL = "FINANCIAL";
	public static final String SPORT = "SPORT";
	public static final String TELECOM = "TELECOM";
	public static final String TRAVEL = "TRAVEL";
	public static final String ELECTRON = "ELECTRON";
	public static final String CHEMICAL = "CHEMICAL";
	public static final String CLOTHING = "CLOTHING";
	public static final String CONSTRUCTION = "CONSTRUCTION";
	public static final String MACHINE = "MACHINE";
	public static final String POWER = "POWER";
	public static final String MEDIA = "MEDIA";
	public static final String STUDENT = "STUDENT";
	public static final String OTHER = "OTHER";
	/** 婚恋情况 */
	public static final String SINGLE = "SINGLE";
	/**
	 * Counting SINGLE above, four relationship values.
	 */
	public static final String INLOVE = "INLOVE";
	public static final String MARRIED = "MARRIED";
	public static final String PARENTHOOD = "PARENTHOOD";
	/** 是否需要加载优惠券 **/
	public static final String NEED_LOAD_COUPON = "needLoadCoupon";

	/** 兴趣标签 喜欢的item **/
	public static final String INTEREST_LIST = "interestList";
	/** 兴趣标签 TYPE **/
	public static final String DANCE = "DANCE";
	/**
	 * Counting DANCE above, ten interest tag values, ending with TOURING.
	 */
	public static final String IT = "IT";
	public static final String SONGS = "SONGS";
	public static final String SING = "SING";
	public static final String MOVIE = "MOVIE";
	public static final String GAME = "GAME";
	public static final String COOKING = "COOKING";
	public static final String PHOTO = "PHOTO";
	public static final String PET = "PET";
	public static final String TOURING = "TOURING";

	/** 影院设施图标 */
	public static final String ICON_NAME_3D_GLASS = "threeDGlass";
	/**
	 * Counting threeDGlass above, ten facility icon names, written in camelCase like the keys.
	 */
	public static final String ICON_NAME_CREDITCARD_SUPPORT = "creditCardSupport";
	public static final String ICON_NAME_INFANT_CARE = "infantCare";
	public static final String ICON_NAME_LOUNGE = "lounge";
	public static final String ICON_NAME_LOVER_SEAT = "loverSeat";
	public static final String ICON_NAME_PARK = "parking";
	public static final String ICON_NAME_PUB = "pub";
	public static final String ICON_NAME_TICKET_MACHINE = "ticketMachine";
	public static final String ICON_NAME_WIFI = "wifi";
	public static final String ICON_NAME_CHILDREN_DISCOUNT = "childrenDiscount";

	/**
	 * Unlike BaseParamsInt's inner classes, this holder is static and final. Its push type values
	 * are the strings "1" to "5", each used once.
	 */
	public static final class PushType {
		/**
		 * 类型：PUSH_TYPE_NEW_FILM-有新影片推荐，PUSH_TYPE_TIME_TO_REMIND-开场提醒；
		 * PUSH_TYPE_REFUND_STATUS-退款状态变更
		 */
		public static final String PUSH_TYPE_NEW_FILM = "1";
		public static final String PUSH_TYPE_TIME_TO_REMIND = "2";

		/**
		 * "5" is declared between "2" and "3", so the order in the source is not numeric order.
		 */
		public static final String PUSH_TYPE_OPEN_ACTIVITY = "5";
		/**
		 * 类型：PUSH_TYPE_NEW_FILM-有新影片推荐，PUSH_TYPE_REFUND_STATUS-退款状态变更
		 * PUSH_TYPE_FAIL_TO_REMIND-开场失败提醒
		 */
		public static final String PUSH_TYPE_REFUND_STATUS = "3";
		/**
		 * Together with the four above, this completes the five distinct push values "1" to "5".
		 */
		public static final String PUSH_TYPE_FAIL_TO_REMIND = "4";

	}

	/**
	 * 权益类型
	 */
	public static final String PRIVILEGE_TYPE_BIRTHDAY = "privilegeType_Birthday";
	/**
	 * All four privilege type values share the "privilegeType_" prefix.
	 */
	public static final String PRIVILEGE_TYPE_GET_COUPOND = "privilegeType_GetCoupons";
	public static final String PRIVILEGE_TYPE_FREE_VIEWING = "privilegeType_FreeViewing";
	public static final String PRIVILEGE_TYPE_GOLD_SEAT = "privilegeType_GoldSeat";
	/**
	 * 类型
	 */
	public static final String TYPE_TICKET = "TICKET";
	/**
	 * Value types TICKET, MONEY and TIMES, plain upper-case words.
	 */
	public static final String TYPE_MONEY = "MONEY";
	public static final String TYPE_TIMES = "TIMES";
	/**
	 * 会员卡类型
	 */
	public static final String MEMBER_CARD_PAY = "MEMBER_CARD_PAY";
	/**
	 * Two member-card values, one for paying and one for binding.
	 */
	public static final String MEMBER_CARD_BIND = "MEMBER_CARD_BIND";
}
