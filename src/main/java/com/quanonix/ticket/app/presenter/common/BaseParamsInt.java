/*
 * Groups the integer and string codes the presenter layer compares against into nested holder
 * classes: server error codes, member-card screen request codes, adapter layout types, coupon
 * state codes, H5 action codes, handler message codes and activity jump codes. The nested classes
 * are inner, non-static classes, but every field is a compile-time constant, so callers read them
 * as BaseParamsInt.Group.NAME without any instance. Values are unique at most within one group,
 * and some groups repeat values internally, so a code must only be compared against the group it
 * came from.
 */
package com.quanonix.ticket.app.presenter.common;

/**
 * Declares no fields or methods of its own. In ActionParamsInt the values restart at 1 in each
 * sub-group, so 1 means success, get-login-data, go-to-goods-list and share at once; a code is
 * only meaningful together with its sub-group. ClassParamsInt runs from 1 to 17 and then jumps to
 * 30, 31, 32, 70 and 2003, so it cannot be treated as one continuous range.
 */
public class BaseParamsInt {

	/**
	 * 自定义的接口错误代码
	 */
	public class ErrorCodeInt {
		/*
         * 登录注册模块
         */
		/** 需要验证码 */
		public static final int ERROR_CODE_SECURITY_VERIFICATION = 2254;

		/** 图片验证码验证错误。 错误时返回登录错误信息的接口参数。 */
		public static final int DATA_RISK_CONTROL_CHECK_FAIL = 1013;

	}

	/**
	 * 会员卡模块的一些接口参数
	 */
	public class MemberCardInt {
		/** 跳转到选择城市界面 */
		public static final int REQUEST_CODE_SELECT_CITY = 101;
		/** 跳转到选择影院界面 */
		public static final int REQUEST_CODE_SELECT_CINEMA = 102;
		/** 跳转到选择身份界面 */
		public static final int REQUEST_CODE_SELECT_GRADE = 103;
		/** 跳转到绑卡界面 */
		public static final int REQUEST_CODE_GO_BIND = 104;
		/** 跳转到实体会员卡申请界面 */
		public static final int REQUEST_CODE_GO_APPLY = 105;
		/** 跳转到会员卡充值界面 */
		public static final int REQUEST_CODE_GO_RECHAGE = 106;
		/** 选择国家或地区 */
		public static final int REQUEST_CODE_CHOOSE_COUNTRY_ZONE = 107;
		/** 确认申请会员卡 */
		public static final int REQUEST_CODE_CONFIRM_APPLY = 100;
	}

	/**
	 * The two adapter types are 2001 and 2002. ClassParamsInt.ALLOW_CINEMA uses the next number,
	 * 2003, but it sits in a different group, so the values do not conflict.
	 */
	public class LayoutParamsInt {
		/** 优惠卷适配器 */
		public static final int ADAPTER_COUPON = 2001;

		/** 在线优惠卷适配器 */
		public static final int ADAPTER_ONLINE_COUPON = 2002;
	}

	/**
	 * These state codes are the strings "1" to "6", not ints, so they must be compared by string
	 * value with equals. The same six states appear as Chinese display labels in
	 * BaseParamsNames.COUPON_STATE_*.
	 */
	public class CouponStateInt {
		/** 状态："有效" */
		public static final String STATE_EFFECTIVE = "1";
		/** 状态："2:已核销" */
		public static final String STATE_WRITE_OFF = "2";
		/** 状态："3:已作废" */
		public static final String STATE_INVALID = "3";
		/** 状态："4:已锁定" */
		public static final String STATE_LOCKED = "4";
		/** 状态："5:已过期" */
		public static final String STATE_HAS_EXPIRED = "5";
		/** 状态："6:失效" */
		public static final String STATE_FAILTURE = "6";

	}

	/**
	 * H5与App交互的动作参数
	 */
	public class ActionParamsInt {
		/** 操作失败 */
		public static final int ACTION_FAILTURE = 0;
		/** 操作成功 */
		public static final int ACTION_SUCCESS = 1;

		/** 获取登录数据 */
		public static final int ACTION_GET_LOGIN_DATA = 1;
		/** 获取sid */
		public static final int ACTION_GET_SID = 2;
		/** 关闭webview */
		public static final int ACTION_CLOSE_WEBVIEW = 4;

		/** 跳转到商品列表界面 */
		public static final int ACTION_GO_VIEW_GOOD_LIST = 1;
		/** 跳转到选择影片界面 */
		public static final int ACTION_GO_VIEW_SELECT_FILM = 2;
		/** 跳转到我的优惠券界面 */
		public static final int ACTION_GO_VIEW_MINE_COUPONS = 3;

		/** 分享信息 */
		public static final int ACTION_SHARE_INFORMATION = 1;
		/** 保存信息 */
		public static final int ACTION_SAVE_INFORMATION = 2;
	}

	/**
	 * Message codes run consecutively from 101 to 139 with no gaps or repeats, so the next free
	 * value is 140. The codes 101 to 107 also occur in MemberCardInt, so a handler that switches
	 * on these codes must not also receive member-card request codes.
	 */
	public class MessageParamsInt {
		/** 获取优惠券 */
		public static final int GET_COUPONS = 101;
		/** 默认请求获取优惠券失败 */
		public static final int DEFAULT_GET_COUPONS_FAIL = 102;
		/** 获取优惠券为空 */
		public static final int COUPON_IS_EMPTY = 103;
		/** 获取优惠券成功，有优惠券 */
		public static final int HAS_COUPON = 104;
		/** 非法数值 */
		public static final int ILLEGAL_VALUE = 105;
		/** 获取的购买券可用 */
		public static final int GET_COUPON = 106;
		/** 默认请求获取购买券失败 */
		public static final int DEFAULT_GET_COUPON_FAIL = 107;

		/** 【全选】获取的折扣券 */
		public static final int COUPON_CANT_USE = 108;
		/** 【全选】折扣金额大于商品原金额 */
		public static final int GOOD_COUPON_DISCOUNT_PRICE_OVER_ORGINAL = 109;
		/** 获取在线优惠券失败 */
		public static final int DEFAULT_GET_ONLINE_COUPONS_FAIL = 110;
		/** 获取在线优惠券数据成功 */
		public static final int GET_ONLINE_COUPON = 111;
		/** 添加在线优惠券失败 */
		public static final int DEFAULT_GET_ONLINE_COUPON_FAIL = 112;
		/** 在线优惠券为空 */
		public static final int ONLINE_COUPON_IS_EMPTY = 113;

		/**
		 * This is the online counterpart of HAS_COUPON (104). Its value, 114, sits between
		 * ONLINE_COUPON_IS_EMPTY (113) and ONLINE_COUPON_CANT_USE (115).
		 */
		public static final int HAS_ONLINE_COUPON = 114;
		/** 【全选】获取的在线折扣券 */
		public static final int ONLINE_COUPON_CANT_USE = 115;

		/** 添加优惠券成功 */
		public static final int ADD_COUPON = 116;
		/** 添加在线优惠券成功 */
		public static final int ADD_ONLINE_COUPON = 117;

		/** 加载场次列表 */
		public static final int LOAD_SCHEDULE_LIST = 118;

		/** 获取场次列表失败 */
		public static final int DEFAULT_GET_SCHDULE_FAIL = 119;
		/** 温馨提示手机号不符 */
		public static final int NO_MOBILE_NUMBER_WARN_TIP = 120;
		/** 选中今日 时场次售罄 */
		public static final int NO_SCHEDULE_TODAY = 121;
		/** 切换其他日期没有场次 */
		public static final int NO_SCHEDULE_SELECT_DAY_NO_DATE_TAG = 122;
		/** 切换日期没片单 */
		public static final int EMPTY_FILM_LIST = 123;
		/** 切换日期有片单，没有场次 */
		public static final int NO_SCHEDULE_SELECT_DAY = 124;
		/** 未找到场次列表 */
		public static final int NOT_FOUND_SCHEDULE_LIST = 125;
		/** 查看影片详情的时候场次停售了 */
		public static final int SCHEDULE_STOP_SELL_TIPS = 126;
		/** 确认 */
		public static final int OK = 127;
		/** 当日 */
		public static final int TODAY = 128;

		/** 云打印--获取订单详情 */
		public static final int GET_BUY_LEVEL_ORDER_DETAIL = 129;
		/** 云打印--取号失败默认提示 */
		public static final int DEFAULT_GET_BUY_LEVEL_ORDER_DETAIL_FAIL = 130;
		/** 云打印--重试 */
		public static final int RETRY = 131;
		/** 云打印--取消 */
		public static final int CANCEL = 132;
		/** 我的 --刷新个人数据 */
		public static final int REFRESH_ACCOUNT_EXTAND = 133;
		/** 云打印--刷新数据 */
		public static final int DEFAULT_REFRESH_FAIL = 134;
		/**
		 * 出票广播刷新 打印机
		 */
		public static final int FINISH = 135;
		/**
		 * 出票失败
		 */
		public static final int FAIL = 136;
		/**
		 * 出票成功 微信商户样式
		 */
		public static final int BUY_LEVEL_PAY_SUCCESS = 137;
		/**
		 * 出票成功
		 */
		public static final int BUY_LEVEL_SUCCESS = 138;
		/**
		 * 出票失败
		 */
		public static final int BUY_LEVEL_FAIL = 139;
	}

	/**
	 * Activity跳转的时候用来做判断
	 */
	public class ClassParamsInt {
		/** 跳转到优惠卷界面 */
		public static final int GOTO_ADD_COUPON = 1;

		/** 跳转到绑定会员卡界面 */
		public static final int GOTO_BIND_MEMBERCARD = 2;

		/** 跳转到扫码 */
		public static final int GOTO_SCAN = 3;

		/** 跳转到注册 */
		public static final int GOTO_REGISTER = 4;

		/** 跳转到重置密码 */
		public static final int GOTO_RESET_PASS = 5;

		/** 跳转到验证码登陆 */
		public static final int GOTO_VERCODE_LOGIN = 6;

		/** 跳转到选择国家地区编号界面 */
		public static final int GOTO_SELECT_COUNTRY_CODE = 7;

		/** 跳转到评论列表界面 */
		public static final int GOTO_COMMENT_LIST = 8;

		/** 跳转到九宫格界面 */
		public static final int NINE_GIRD = 9;

		/** 跳转到首页图片选择界面 */
		public static final int PAGE_IMAGE = 10;

		/** 选择电影界面 */
		public static final int SELECT_FILM_SHOW = 11;

		/** 选择影院界面 */
		public static final int SELECT_CINEMA_SHOW = 12;

		/** 跳转到电影详情界面 */
		public static final int FILM_DETAIL = 13;

		/** 跳转到影院详情界面 */
		public static final int CINEMA_DETAIL = 14;

		/** 跳转到预告片界面 */
		public static final int FILM_TRAILER = 15;

		/** 跳转到添加线上券界面 */
		public static final int GOTO_ADD_ONLINE_COUPON = 16;

		/** 电影詳情 回复评论 */
		public static final int FILM_COMMENT_REPLY = 17;

		/** 跳转到活动详情界面 */
		public static final int GOTO_ACTIVITY_DETAIL = 31;

		/** 跳转到详情界面 */
		public static final int GOTO_CINEMA_DETAIL = 30;

		/** 跳转到选座页面 */
		public static final int GOTO_SEAT_ACTIVITY = 32;
		

		/** 跳转到影院列表界面 */
		public static final int GOTO_SELECT_CINEMA = 70;

		/** 跳转到地点选择界面 */
		public static final int ALLOW_CINEMA = 2003;
		
		
	}

}
