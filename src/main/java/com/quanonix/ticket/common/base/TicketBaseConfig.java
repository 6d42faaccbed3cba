/*
 * Startup settings that initMain reads: the API base URL, channel code, security key and an
 * optional version override. Subclasses can override the push key and secret getters.
 */
package com.quanonix.ticket.common.base;

public class TicketBaseConfig {
	//baseUrl
	protected String apiUrl;
	//渠道
	protected String channelCode;
	//安全策略
	protected String securityAppKey;
	public String appVersion = null;

	@Override
	public String toString() {
		return "channelCode: " + channelCode + " securityAppKey: "
                + " apiUrl:" + apiUrl;
	}
	
	public String getTBSAppKey(){
		return "";
	}
	public String getTBSAppSecret(){
		return "";
	}
}
