/*
 * Shares content either through the system chooser or directly to WeChat and Weibo. share turns a
 * SingleFileShare or a MultiFileShare into a SEND or SEND_MULTIPLE Intent through its builder,
 * adds the mime type and flags, and starts a chooser. The WeChat methods wrap a web page link,
 * title, description and thumbnail in a WXMediaMessage and send it through an IWXAPI for the given
 * app id. The Weibo method packs a text object and a web page object into one message for the
 * supplied handler.
 */
package com.quanonix.ticket.common.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.UUID;

public class ShareUtil {

	/**
	 * This code is passed to startActivityForResult when sharing starts from an Activity, so that
	 * activity's result callback can tell the share apart.
	 */
	public static final int REQUEST_CODE_FOR_SHARE = 2001;

	/**
	 * share content using other application, and show a system chooser dialog
	 * if more than one application is supported.
	 *
	 * @param req instance of sub-class of {@link ShareRequest}
	 * @param chooserTitle the title of chooser
	 * @param type mime-type, such as "text/plain"
	 * @param startingPoint A {@link Context} to start Activity; if it is not Activity, then FLAG_ACTIVITY_NEW_TASK of
	 *                      the starting Intent will be added.
	 */
	public static void share(ShareRequest req, String chooserTitle, String type, Context startingPoint) {
		Intent in = null;
		// Only these two request types produce an Intent; any other ShareRequest leaves in null,
		// and the method then does nothing.
		if (req instanceof SingleFileShare) {
			in = SingleFileShareIBuilder.newBuilder().replaceSmart((SingleFileShare)req).buildIntent();
			in.setAction(Intent.ACTION_SEND);
		}
		else if (req instanceof MultiFileShare) {
			in = MultiFileShareIBuilder.newBuilder().replaceSmart((MultiFileShare)req).buildIntent();
			in.setAction(Intent.ACTION_SEND_MULTIPLE);
		}
		if (in != null && startingPoint != null) {
			in.setType(type);
			// Grants the receiving app read access to the shared content URIs.
			in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// Starting an activity from a context that is not an Activity requires
			// FLAG_ACTIVITY_NEW_TASK.
			if(!(startingPoint instanceof Activity))
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				if(startingPoint instanceof Activity) {
					((Activity)startingPoint).startActivityForResult(Intent.createChooser(in, chooserTitle), REQUEST_CODE_FOR_SHARE);
				}
				else{
					startingPoint.startActivity(Intent.createChooser(in, chooserTitle));
				}
			}
			catch (Exception e) {
				// Any failure, such as no app handling the type, is shown as a toast; the ""
				// prefix turns a null message into the text "null".
				AndroidUtil.getInstance().showToast(startingPoint, "" + e.getMessage());
			}
		}
	}

	/**
	 * 分享给微信好友
	 */
	public static void shareToWXFriend(Context context, String webpageUrl, String title, String description,
									   String mAppId, Bitmap shareImage) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = webpageUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		if(!StringUtil.isEmpty(title)){
			msg.title = title;
		}else{
			// An empty title falls back to the found_a_discount string resource, while an empty
			// description leaves the message description unset.
			msg.title = TicketBaseApplication.getStr(R.string.found_a_discount);
		}
		if(!StringUtil.isEmpty(description)) msg.description = description;

		msg.thumbData = ImageUtil.bitmap2Bytes(shareImage, 32768, true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction id is "webpage" followed by the current millisecond count, so calls made
		// in different milliseconds get different ids.
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		// The session scene is the only difference from shareToWXTimeline, which uses the timeline
		// scene.
		req.scene = SendMessageToWX.Req.WXSceneSession;
		IWXAPI api = WXAPIFactory.createWXAPI(context, mAppId);
		api.sendReq(req);
	}

	/**
	 * 分享给微信朋友圈
	 */
	public static void shareToWXTimeline(Context context, String webpageUrl, String title, String description,
										 String mAppId, Bitmap shareImage) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = webpageUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);

		if(!StringUtil.isEmpty(title)){
			msg.title = title;
		}else{
			msg.title = TicketBaseApplication.getStr(R.string.found_a_discount);
		}
		if(!StringUtil.isEmpty(description)) msg.description = description;

		msg.thumbData = ImageUtil.bitmap2Bytes(shareImage, 32768, true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		IWXAPI api = WXAPIFactory.createWXAPI(context, mAppId);
		api.sendReq(req);
	}
	
	private static String buildTransaction(final String type) {
		// A null type yields the bare millisecond count.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}


	/**
	 * 分享到微博
	 */
	public static void shareToWeiBo(WbShareHandler wbShareHandler, String webpageUrl, String title, String description, Bitmap shareImage) {
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

		//分享文本消息
		TextObject textObject = new TextObject();
		if(!StringUtil.isEmpty(title)){
			textObject.title = title;
		}else{
			textObject.title = TicketBaseApplication.getStr(R.string.found_a_discount);
		}
		weiboMessage.textObject = textObject;

		//分享链接消息
		weiboMessage.mediaObject = getWebpageObject(title, webpageUrl, description, shareImage);
		wbShareHandler.shareMessage(weiboMessage, false);
	}

	public static WebpageObject getWebpageObject(String title, String shareURL, String summary, Bitmap shareImage) {
		WebpageObject mediaObject = new WebpageObject();
		mediaObject.setThumbImage(shareImage);
		mediaObject.title = title;
		mediaObject.actionUrl = shareURL;
		mediaObject.description = summary;
		// A random UUID gives each web page object its own identifier on every call.
		mediaObject.identify = UUID.randomUUID().toString();
		return mediaObject;
	}
}
