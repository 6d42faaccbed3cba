/*
 * Pager adapter for startup ads that builds one full-screen, center-cropped ImageView per AdVo in
 * code. The inflater only supplies the context. Each page's key object is its own view, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;

import java.util.List;

/**
 * 启动页广告：每页一张铺满的广告图
 */
public class AdsListAdapter extends PagerAdapter {

    private final List<AdVo> ads;
    private final LayoutInflater inflater;

    public AdsListAdapter(List<AdVo> ads, LayoutInflater inflater) {
        this.ads = ads;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return ads == null ? 0 : ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String url = ads.get(position).getImg();
        // An ad with an empty image address still gets a blank page, so page positions keep
        // matching list indices.
        if (!AndroidUtil.getInstance().isEmpty(url)) {
            MyPicassoManager.getInstance().getPicasso().load(url).into(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This cast holds because instantiateItem returns the ImageView it added.
        container.removeView((View) object);
    }
}
