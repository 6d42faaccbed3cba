// Stand-in for the Weibo SDK's WeiboMultiMessage (not served by any registry here): one share made of text and a link.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public WebpageObject mediaObject;
}
