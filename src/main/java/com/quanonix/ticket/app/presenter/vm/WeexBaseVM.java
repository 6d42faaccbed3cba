/*
 * Hosts one Weex rendering instance for a view model: each load call destroys any earlier
 * instance, creates a new one on the screen's activity with this object as render listener, then
 * renders from a URL or from an asset's text. Lifecycle callbacks are forwarded only while an
 * instance exists. Activity results are turned into a map and fired to the page as a global
 * "result" event. When the instance reports its root view, that view replaces whatever the
 * container holds, so setWxContainer has to be called before rendering or the view is never
 * attached.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.HashMap;
import java.util.Map;

public class WeexBaseVM extends BaseVMModel implements IWXRenderListener{

  protected WXSDKInstance wxInstance;
  protected ViewGroup wxContainer;

  public void setWxContainer(ViewGroup container){
    this.wxContainer = container;
  }

  public void createWxInstance(){
    // Destroying first means repeated loads never leave an earlier instance held in this field.
    destroyWxInstance();
    wxInstance = new WXSDKInstance(activity);
    wxInstance.registerRenderListener(this);
  }

  public void destroyWxInstance(){
    if(wxInstance != null){
      wxInstance.destroy();
      wxInstance = null;
    }
  }

  public void loadUrl(String url){
    createWxInstance();
    // The package name is passed as the page name, with no options or initial data.
    wxInstance.renderByUrl(activity.getPackageName(), url, null, null, WXRenderStrategy.APPEND_ASYNC);
  }

  public void loadAsset(String asset){
    createWxInstance();
    wxInstance.render(WXFileUtils.loadAsset(asset, activity));
  }

  @Override
  public void onResume() {
    if(wxInstance != null) wxInstance.onActivityResume();
  }

  @Override
  public void onPause() {
    if(wxInstance != null) wxInstance.onActivityPause();
  }

  @Override
  public void onStart() {
    if(wxInstance != null) wxInstance.onActivityStart();
  }

  @Override
  public void onStop() {
    if(wxInstance != null) wxInstance.onActivityStop();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if(wxInstance != null){
      Map<String, Object> map;
      // With a null Intent the map holds only the two codes, e.g. request 106 and result -1 give
      // {requestCode: 106, resultCode: -1}; otherwise the extras are merged with them.
      if(data != null){
        map = AndroidUtil.bundleToMap(data.getExtras());
      }else{
        map = new HashMap<>();
      }
      map.put("requestCode", requestCode);
      map.put("resultCode", resultCode);
      wxInstance.fireGlobalEventCallback("result", map);
    }
  }

  @Override
  public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

  }

  @Override
  public void onViewCreated(WXSDKInstance instance, View view) {
    // Clearing first makes a re-render replace the previous root view instead of stacking a second
    // one beside it.
    if(wxContainer != null){
      wxContainer.removeAllViews();
      wxContainer.addView(view);
    }
  }

  @Override
  public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

  }

  @Override
  public void onException(WXSDKInstance instance, String errCode, String msg) {
    FastSimpleLog.log("weex error " + instance + ", code -> " + errCode + ", msg -> " + msg);
  }
}
