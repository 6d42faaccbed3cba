// Stand-in for the UT analytics SDK's UTMCPlugin (not served by any registry here): a plugin that the tree's PluginManager hands SDK messages to.
package com.ut.mini.plugin;

public abstract class UTMCPlugin {

    /** The message ids this plugin wants; null for none. */
    public abstract int[] returnRequiredMsgIds();

    public abstract void onPluginMsgArrivedFromSDK(int msgId, Object msgObj);
}
