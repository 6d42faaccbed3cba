/*
 * Exposes a message model's fields to views, formatting the publish date.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class MessageVo extends BaseVo<MyMessageMo>{
	
	public MessageVo(MyMessageMo baseMo) {
		super(baseMo);
	}
	
	public String getId() {
		return mo.id;
	}
	
	public String getType() {
		return mo.type;
	}
	
	public String getTitle() {
		return mo.title;
	}
	
	public String getContent() {
		return mo.content;
	}
	
	public String getPublishDate() {
		// publishDate is read as epoch milliseconds, and an empty value shows today's date. A
		// non-numeric value makes Long.parseLong throw.
		return !StringUtil.isEmpty(mo.publishDate) ? DateUtil.time2string(Long.parseLong(mo.publishDate), "yyyy-MM-dd") :
					DateUtil.time2string(System.currentTimeMillis(), "yyyy-MM-dd");
	}
	
	public String getImgUrl() {
		return mo.imgUrl;
	}

}
