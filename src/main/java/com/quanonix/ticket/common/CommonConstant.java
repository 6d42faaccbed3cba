/*
 * Shared constant holding the package name under which resources are looked up.
 */
package com.quanonix.ticket.common;

public class CommonConstant {
	public static final String RES_PACKAGE_NAME = "com.quanonix.ticket";//资源文件包名
}
