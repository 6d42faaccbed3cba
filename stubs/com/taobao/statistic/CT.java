// Stand-in for the Taobao statistics SDK's CT (not served by any registry here): the kinds of control a click was on.
package com.taobao.statistic;

public enum CT {
    Bar,
    ListItem,
    Button,
    Tab
}
