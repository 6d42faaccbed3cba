/*
 * Weex image loader that hands every request to ImageUtil with just the view and URL, ignoring the
 * quality and strategy Weex passes.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.widget.ImageView;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;
import com.quanonix.ticket.common.util.ImageUtil;

public class WxImageAdapter implements IWXImgLoaderAdapter {
  @Override
  public void setImage(final String url, final ImageView view, WXImageQuality quality,
                       WXImageStrategy strategy) {
    ImageUtil.setImage(view, url);
  }
}
