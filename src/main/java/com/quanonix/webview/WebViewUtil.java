/*
 * Declares a public class that has no members of its own.
 */
package com.quanonix.webview;

public class WebViewUtil {
}
