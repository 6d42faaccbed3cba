/*
 * Supplies image pages for the banner pager, loading each URL with Picasso into an ImageView
 * inflated from a layout. With three or more URLs it reports Integer.MAX_VALUE pages and maps each
 * position to a URL by modulo, which makes paging loop. Destroyed pages go into a SparseArray
 * keyed by that URL index, and createView reuses them before inflating. A click on a page reports
 * the URL index to the listener.
 */
package com.quanonix.ticket.common.widget.banner;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.quanonix.ticket.common.R;

import java.util.ArrayList;

public class SimpleAdapter extends PagerAdapter {

    private ArrayList<String> mUrls;
    private BannerView.OnPageClickListener onPageClickListener;
    /**
     * Shared with the owning BannerView, so cached views can come from an earlier adapter;
     * instantiateItem always reloads the current URL into them.
     */
    private SparseArray<View> cachedViews;

    public void setUrls(ArrayList<String> urls) {
        mUrls = urls;
        notifyDataSetChanged();
    }

    public void setOnPageClickListener(BannerView.OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    public SimpleAdapter(SparseArray<View> cachedView) {
        cachedViews = cachedView;
    }
    
    public int getRealCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    // 三张及以上时返回极大值以实现循环滚动
    @Override
    public int getCount() {
        // Fewer than three URLs gives the real size and no looping; an empty list gives 0, so no
        // page is ever instantiated.
        return mUrls == null ? 0 : (mUrls.size() < 3 ? mUrls.size() : Integer.MAX_VALUE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int realPosition = position;
        if (mUrls != null && mUrls.size() > 0) {
            // Example: 4 URLs, position 121 → 121 % 4 = 1.
            realPosition = position % mUrls.size();
        }
        cachedViews.put(realPosition, (View) object);
        // Detaches the view from whatever parent holds it, so it can be added again when reused.
        ViewGroup parent = (ViewGroup) ((View) object).getParent();
        if (parent != null) {
            parent.removeView((View) object);
        }
        container.removeView((View) object);
    }
    

    
    private View createView(ViewGroup container ,int realPosition){
        View view;
        if (cachedViews.get(realPosition)!=null){
            view = cachedViews.get(realPosition);
            // Removing the entry on reuse means a cached view is handed out once only.
            cachedViews.remove(realPosition);
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.banner_image, null);
        }
        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container,final int position) {
        int realPosition = position;
        if (mUrls != null && mUrls.size() > 0) {
            realPosition = position % mUrls.size();
        }
        View view = createView(container ,realPosition);
        ImageView imageView = (ImageView) view;
        Picasso.with(container.getContext())
                .load(mUrls.get(realPosition))
                .placeholder(R.mipmap.banner_default)
                .into(imageView);
        final int finalRealPosition = realPosition;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(finalRealPosition);
                }
            }
        });
        container.addView(view);
        return view;
    }




    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // which setUrls calls.
        return POSITION_NONE;
    }
}
