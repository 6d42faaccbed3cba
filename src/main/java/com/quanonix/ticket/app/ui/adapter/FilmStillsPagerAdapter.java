/*
 * Pages through film stills in a ViewPager, creating one SmartImageView per URL up front and
 * keeping the views in viewList by position. instantiateItem attaches the stored view and starts a
 * Picasso load into it, and destroyItem detaches it. refreshAdapter rebuilds all views, and
 * getItemPosition returning POSITION_NONE makes the pager instantiate every shown page again after
 * a notify.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.common.util.MyPicassoManager;

import java.util.ArrayList;
import java.util.List;

public class FilmStillsPagerAdapter extends PagerAdapter {

	private Activity mActivity;
	private List<String> listData = null;
	/**
	 * Indexed in step with listData; both must have the same size whenever the pager asks for a
	 * page.
	 */
	private List<View> viewList = new ArrayList<>();

	public FilmStillsPagerAdapter(Activity argActivity, List<String> datas) {
		this.mActivity = argActivity;
		this.listData = datas;
		
		initView();
	}

	/**
	 * Discards the old views and builds one per URL; listData must be non-null when this runs.
	 */
	private void initView() {
		
		viewList.clear();
		for (int i = 0; i < listData.size(); i++) {
			SmartImageView imageView = new SmartImageView(mActivity);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
	        imageView.setRatio(1f);
			viewList.add(imageView);
		}
	}

	@Override
	public int getCount() {
		
		return listData == null ? 0 : listData.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Views are rebuilt on refresh, so every shown page must be instantiated again.
		return POSITION_NONE;
	}

	/**
	 * 刷新适配器
	 * 
	 * @param arglistData
	 *            传入的列表
	 */
	public void refreshAdapter(List<String> arglistData) {
		// Swaps the data and rebuilds the views, but does not notify; the caller must call
		// notifyDataSetChanged.
		this.listData = arglistData;
		initView();
	}

	@Override
	public Object instantiateItem(ViewGroup container,  int position) {
		// Adds the stored view for the position, the same instance each time, which is why
		// destroyItem must remove it first.
		container.addView(viewList.get(position)); 
		
		MyPicassoManager.getInstance().getPicasso()
		.load(listData.get(position))
		.into((ImageView)viewList.get(position));
		return viewList.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		
		// Removes the view the pager passed in, which is the object returned by instantiateItem.
		container.removeView((View)object);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		
		return view == object;
	}
}
