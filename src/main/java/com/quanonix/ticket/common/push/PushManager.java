/*
 * Singleton front over the push agent and the TBS analytics SDK. init must run first: it stores
 * the context and configures TBS with key, secret, channel and version before calling TBS.init().
 * enable, disable and the page enter/leave calls do nothing until a context is stored. The user,
 * click and event methods call TBS straight away. Each click method sends its key to
 * TBS.Adv.ctrlClickedOnPage with a control type for that kind of widget.
 */
package com.quanonix.ticket.common.push;

import android.content.Context;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;

import java.util.Properties;

public class PushManager {

    private static PushManager instance;

    private Context context;

    private PushManager() {

    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized PushManager getInstance() {
        if(instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void init(Context context, String appKey, String appSecret, String channelCode, String version) {
        this.context = context;

        this.packageName = this.context.getPackageName();

        // Resources are looked up under a fixed package name, not the one read from the context.
        PushAgent.getInstance(context).setResourcePackageName("com.quanonix.ticket");
        TBS.setEnvironment(context);
        TBS.setKey(appKey, appSecret);
        TBS.setChannel(channelCode);
        channelCode.split("_");
        TBS.setVersion(version);
        TBS.init();
    }

    private String packageName;

    public void enable() {
        if(this.context != null) {
            PushAgent.getInstance(context).enable();
        }
    }

    public void disable() {
        if(this.context != null) {
            PushAgent.getInstance(context).disable();
        }
    }

    public void onPageStart(String pageName) {
        if(this.context != null) {
            TBS.Page.enterWithPageName(pageName, pageName);
        }
    }

    public void onPageLeave(String pageName) {
        if(this.context != null) {
            TBS.Page.leave(pageName);
        }

    }

    public void bindUser(String userId) {
        TBS.updateUserAccount(userId);
    }

    public void unbindUser(String userId) {
        TBS.updateUserAccount(userId);
    }

    public void register(String userId) {
        TBS.userRegister(userId);
    }

    /**
     * Uses the context passed here rather than the stored one, so it does not depend on init.
     */
    public void setNotificationClickHandler(Context context, UmengNotificationClickHandler handler) {
        PushAgent.getInstance(context).setNotificationClickHandler(handler);
    }

    /*
     * Bars
     * 说明：在面板上点击页面
     * 用法：TBS.Adv.ctrlClickedOnPage(pageName, CT.Bar, key);
     * 参数说明：pageName：页面的pageName；key：事件的key，格式为 banner_{id}_{position}
     */

    public void clickBanner(String pageName, String pageKey, int position) {
        // Builds the key as banner_{pageKey}_{position}; for example pageKey "home" and position 2
        // give "banner_home_2".
        StringBuilder sb = new StringBuilder("banner_").append(pageKey).append("_").append(position);
        TBS.Adv.ctrlClickedOnPage(pageName, CT.Bar, sb.toString());
    }

    /*
     * ListItems
     * 说明：面板上列表控件的某一项
     * 用法：TBS.Adv.ctrlClickedOnPage(pageName, CT.ListItem, key);
     */

    public void clickItem(String pageName, String key) {
        TBS.Adv.ctrlClickedOnPage(pageName, CT.ListItem, key);
    }

    /*
     * Buttons
     * 说明：面板上的按钮控件
     * 用法：TBS.Adv.ctrlClickedOnPage(pageName, CT.Button, key);
     */

    public void clickButton(String pageName, String key) {
        TBS.Adv.ctrlClickedOnPage(pageName, CT.Button, key);
    }

    /*
    * Tabs：
    * 说明：不是切换Tab，而是点击Tab
    * 用法：TBS.Adv.ctrlClickedOnPage(pageName, CT.Tab, key);
    */

    public void clickTab(String pageName, String key) {
        TBS.Adv.ctrlClickedOnPage(pageName, CT.Tab, key);
    }

    /*
     * Events
     * 参数说明：pageName表示事件发生的页面，properties表示事件的信息（动作名称与以秒计的时长）
     */

    public void timeLong(String pageName, String eventName, long time) {
        Properties properties = new Properties();
        properties.setProperty("action", eventName);
        // Converts milliseconds to whole seconds by integer division: 2500 becomes "2", and
        // anything below 1000 becomes "0".
        properties.setProperty("time", String.valueOf(time / 1000l));
        TBS.Ext.commitEvent(pageName, properties);
    }

}
