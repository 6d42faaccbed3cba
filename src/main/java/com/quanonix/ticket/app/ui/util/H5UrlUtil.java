/*
 * Builds the URLs that open the app's H5 (web) pages, each made of the configured H5 base URL,
 * "/app/", the channel code and a page path, with the channel code repeated as the wapid query
 * parameter. getActivityUrl also adds a data parameter from initUrlData. initUrlData packs the
 * security key, app version, selected city and current cinema into a DataToH5Vo. It serialises
 * that to JSON, URL-encodes it, then Base64-encodes it. Each call reads the config and preferences
 * afresh, so the URLs reflect the current city and cinema.
 */
package com.quanonix.ticket.app.ui.util;

import android.util.Base64;

import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketConfig;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataToH5Vo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 跳转H5webview工具
 * 
 */
public class H5UrlUtil {
	public static final String TAG = H5UrlUtil.class.getSimpleName();
	/**
	 * Path fragment that isActivityFristUrl looks for anywhere in a URL.
	 */
	public final static String BASE_ACTIVITY_FRIST_URL = "/activity/index";

	
	/***
	 * check 是否一级url地址
     */
	public static boolean isActivityFristUrl(String url) {
		if (StringUtil.isEmpty(url))
			return false;

		// Plain substring test, so a URL with query parameters or a longer path that contains the
		// fragment also counts.
		if (url.contains(BASE_ACTIVITY_FRIST_URL))
			return true;
		return false;
	}


	/**
	 * 获取活动页面URL
	 */
	public static String getActivityPageH5Url() {
		TicketConfig ticketConfig = TicketConfig.getInstance(TicketBaseApplication.getInstance().getApplicationContext());
		StringBuilder strUrl = new StringBuilder(ticketConfig.H5BaseURL);
		strUrl.append("/app/");
		strUrl.append(ticketConfig.getChannelCode());
		// Result has the form base/app/C/activity/index?wapid=C, where C is the channel code.
		strUrl.append("/activity/index?wapid=" + ticketConfig.getChannelCode());
		return strUrl.toString();
	}

	/**
	 * 获取等级信息URL
	 */
	public static String getCardLevelInfoH5Url() {
		TicketConfig ticketConfig = TicketConfig.getInstance(TicketBaseApplication.getInstance().getApplicationContext());
		StringBuilder strUrl = new StringBuilder(ticketConfig.H5BaseURL);
		strUrl.append("/app/");
		strUrl.append(ticketConfig.getChannelCode());
		strUrl.append("/user/level/leveldetail?wapid=" + ticketConfig.getChannelCode());
		return strUrl.toString();
	}

	/**
	 * 获取活动详情URL
	 * 
	 * @param urlId 逗号分隔: 第一项为活动视图id, 第三项(可选)为页面路径
	 */
	public static String getActivityUrl(String urlId) {
		// urlId must be non-null. Index 0 is the activity view id, index 1 is ignored and index 2
		// is the path. For example, "12,x,/act/detail" gives
		// base/app/C/act/detail?wapid=C&data=..., so the path needs its own leading slash.
		String[] urlArray = urlId.split(",");
		TicketConfig ticketConfig = TicketConfig.getInstance(TicketBaseApplication.getInstance());
		StringBuilder strUrl = new StringBuilder(ticketConfig.H5BaseURL);
		strUrl.append("/app/");
		strUrl.append(ticketConfig.getChannelCode());
		if (urlArray.length > 2) {
			// Without a third item the query string follows the channel code directly.
			strUrl.append(urlArray[2]);
		}
		strUrl.append("?wapid=");
		strUrl.append(ticketConfig.getChannelCode());
		strUrl.append("&data=" + initUrlData(urlArray[0]));
		return strUrl.toString();
	}

	/**
	 * Returns the Base64 payload for the data parameter, or an empty string if UTF-8 encoding
	 * throws.
	 */
	public static String initUrlData(String activityViewId) {

		DataToH5Vo dataToh5Vo = new DataToH5Vo();
		dataToh5Vo.setKey(TicketConfig.getInstance(TicketBaseApplication.getInstance()).getSecurityAppKey());
		dataToh5Vo.setClient("Android-V" + AppUtil.getAppVersion());
		dataToh5Vo.setLocationid(AppPrefsSPBuilder.selectCityCode());
		dataToh5Vo.setLocationname(AppPrefsSPBuilder.selectCityName());
		// The activity view id is left unset when empty, so it does not appear in the JSON.
		if(!StringUtil.isEmpty(activityViewId)) dataToh5Vo.setActivityViewId(activityViewId);
		CinemaVo cinemaVo= AppPrefsSPBuilder.currentCinema();
		if(cinemaVo!=null){
			dataToh5Vo.setCinemaLinkId(cinemaVo.getCinemaLinkId());
			dataToh5Vo.setCinemaid(cinemaVo.getCinemaLinkId());
			dataToh5Vo.setCinemaname(cinemaVo.getName());
			// The goods flag is sent as "Y" or "N" rather than a boolean.
			dataToh5Vo.setGoods(cinemaVo.isGoodable()?"Y":"N");
		}

		String str64 = "";
		String strUtf8 = "";
		try {
			String jsonData = GsonUtil.toJson(dataToh5Vo);
			// JSON先URL编码再Base64
			strUtf8 = URLEncoder.encode(jsonData, "UTF-8");
			// The URL-encoded text is plain ASCII, so the default-charset getBytes is enough here.
			// NO_WRAP keeps line breaks out of the value placed in the URL.
			str64 = Base64.encodeToString(strUtf8.getBytes(), Base64.NO_WRAP);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return str64;
	}

}
