// Stand-in for the Weibo SDK's TextObject (not served by any registry here): the text part of a share.
package com.sina.weibo.sdk.api;

public class TextObject {

    public String title;
}
