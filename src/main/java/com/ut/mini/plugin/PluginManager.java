/*
 * Keeps one process-wide list of UTMCPlugin objects and routes numbered messages to each plugin
 * whose returnRequiredMsgIds contains the id. dispatch either calls the plugin on the caller's
 * thread or wraps plugin, id and payload in a PluginMsgItem and posts it to a HandlerThread that
 * the first dispatch starts. Registration and dispatch are synchronized on the singleton, so
 * changes from other threads wait for a dispatch loop to finish.
 */
package com.ut.mini.plugin;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.LinkedList;
import java.util.List;

public class PluginManager {
	private static PluginManager instance = new PluginManager();
	private List<UTMCPlugin> plugins = null;
	
	private HandlerThread handlerThread = null;
	private Handler handler = null;
	
	private List<UTMCPlugin> syncPlugins = null;
	
	private PluginManager(){
		handlerThread = null;
		handler = null;
		syncPlugins = new LinkedList<UTMCPlugin>();
		plugins = new LinkedList<UTMCPlugin>();
	}

	public static PluginManager getInstance(){
		return instance;
	}

	private void initHandler(){
		handlerThread = new HandlerThread("UT-PLUGIN-ASYNC");
		handlerThread.start();

		handler = new Handler(handlerThread.getLooper()){
			public void handleMessage(Message msg){
				if(msg.what == 1 && msg.obj instanceof PluginMsgItem) {
					PluginMsgItem lPluginMsgItem = (PluginMsgItem)msg.obj;

					UTMCPlugin lPlugin = lPluginMsgItem.getPlugin();
					int lMsgId = lPluginMsgItem.getMsgId();
					Object lMsgObj = lPluginMsgItem.getMsgObj();

					if(lPlugin != null) {
						// A throw here is swallowed so it cannot escape handleMessage on the
						// shared background looper.
						try{
							lPlugin.onPluginMsgArrivedFromSDK(lMsgId, lMsgObj);
						}catch(Throwable e){
						}
					}
				}
			}
		};
	}
	
	/**
	 * A plugin is added once, and repeat calls are ignored even with a different mode. A plugin
	 * first registered async stays async until it is unregistered.
	 */
	public synchronized void registerPlugin(UTMCPlugin aPlugin, boolean aAsyncMode){
		if(aPlugin != null && !plugins.contains(aPlugin)){
			plugins.add(aPlugin);
			if(!aAsyncMode){
				syncPlugins.add(aPlugin);
			}
		}
	}
	
	/**
	 * Removal from syncPlugins is tried even when the plugin was absent from plugins.
	 */
	public synchronized void unregisterPlugin(UTMCPlugin aPlugin){
		if(aPlugin != null && plugins.contains(aPlugin)){
			plugins.remove(aPlugin);
		}

		if(syncPlugins != null && syncPlugins.contains(aPlugin)){
			syncPlugins.remove(aPlugin);
		}
	}
	
	/**
	 * Linear scan that does not stop at a match: for id 5 and {3,5,5} it returns true, and for a
	 * null array it returns false.
	 */
	private boolean containsMsgId(int aMsgId, int[] aMsgA){
		boolean lIsFound = false;
		if(aMsgA != null){
			for(int lId : aMsgA){
				if(lId == aMsgId){
					lIsFound = true;
				}
			}
		}
		return lIsFound;
	}
	
	/**
	 * Returns true if any plugin was called without throwing or had a message queued. Example: a
	 * sync plugin and an async plugin both asking for id 7 means the first runs now, the second is
	 * queued, and the result is true.
	 */
	public synchronized boolean dispatch(int aMsgId, Object aMsgObj){
		if(handler == null){
			initHandler();
		}
		
		int[] lMsgIds = null;
		boolean lIsDispatched = false;
		
		if(this.plugins.size() > 0){
			for(UTMCPlugin lPlugin : this.plugins){
				lMsgIds = lPlugin.returnRequiredMsgIds();
				if(lMsgIds != null && containsMsgId(aMsgId, lMsgIds)){
						// message id 1 and sync plugins are delivered on the calling thread
						if(aMsgId != 1
								&& (syncPlugins == null || !syncPlugins.contains(lPlugin))){
						PluginMsgItem lMsgItem = new PluginMsgItem();
						lMsgItem.setMsgId(aMsgId);
						lMsgItem.setMsgObj(aMsgObj);
						lMsgItem.setPlugin(lPlugin);
						
						Message lMessage = Message.obtain();
						// what = 1 is only the marker handleMessage checks; it is unrelated to
						// message id 1.
						lMessage.what = 1;
						lMessage.obj  = lMsgItem;
						handler.sendMessage(lMessage);
						lIsDispatched = true;
					}else{
						try {
							lPlugin.onPluginMsgArrivedFromSDK(aMsgId, aMsgObj);
							lIsDispatched = true;
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return lIsDispatched;
	}
	
	
	private static class PluginMsgItem {
		private int msgId    = 0;
		private Object msgObj = null;
		private com.ut.mini.plugin.UTMCPlugin plugin = null;

		public int getMsgId(){
			return msgId;
		}
		
		public void setMsgId(int aMsgId){
			msgId = aMsgId;
		}
		
		public Object getMsgObj(){
			return msgObj;
		}
		
		public void setMsgObj(Object aMsgObj){
			msgObj = aMsgObj;
		}
		
		public com.ut.mini.plugin.UTMCPlugin getPlugin(){
			return plugin;
		}
		
		public void setPlugin(com.ut.mini.plugin.UTMCPlugin aPluginObj){
			plugin = aPluginObj;
		}
	}
}
