/*
 * Pages through a set of codes, one page per map entry. Each page shows a title, the code split
 * into groups of four characters, a barcode and a 2D code. initView builds or reuses one view per
 * entry and fills it through setDates. instantiateItem only hands out views already in viewList,
 * so the constructor or setDatas must run first. Each page's bitmaps sit at its index in
 * decodeBitmaps and barcodeBitmaps. Replacing a bitmap recycles the old one, and destroy recycles
 * them all. Tapping either image enlarges it; tapping the large image, or loading new data,
 * restores the small pair.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.BarcodeCreater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CodesPageAdapter extends PagerAdapter{
	
	private LayoutInflater mInflater;

	private Activity mActivity;
	
	/**
	 * Each key is a code type and each value the code. Page order follows the HashMap's iteration
	 * order, which is not tied to insertion order.
	 */
	private HashMap<String, String> listData = null;
	/**
	 * Views built so far, indexed by page. The list only grows, and initView refills the entries
	 * it reuses.
	 */
	private List<View> viewList = new ArrayList<View>();
	/**
	 * Holds a replaced bitmap between its removal from a list and its recycling. initBarcode and
	 * initDecode both use it and null it after recycling.
	 */
	private Bitmap oldBitmap;
	
	/**
	 * Index i holds page i's bitmap, or null where padding filled a slot for a page with no bitmap
	 * yet.
	 */
	private List<Bitmap> decodeBitmaps = new ArrayList<Bitmap>();
	private List<Bitmap> barcodeBitmaps = new ArrayList<Bitmap>();
	
	@SuppressWarnings("unchecked")
	public CodesPageAdapter(Activity argActivity, HashMap<String, String> datas){
		mInflater = LayoutInflater.from(argActivity);
		mActivity = argActivity;
		this.listData = datas;
		
		initView();
	}
	
	public void setDatas(HashMap<String, String> datas){
		this.listData = datas;
		initView();
	}
	
	private void initView(){
		// Puts any page still in enlarged mode back to the small images before refilling.
		rollback(viewList);
		int i = 0 ;
		if(listData != null){
			Iterator<Map.Entry<String,String>> iter = listData.entrySet().iterator();			
	        while (iter.hasNext()) {
	            Map.Entry entry = iter.next();
	            String codeType = entry.getKey().toString();
	            String code = entry.getValue().toString();
	            final ViewHolder holder ;
	            // Page i gets a new view only if viewList has none at i. Otherwise the view there
	            // is reused with its holder and listeners. Going from two codes to three, for
	            // example, inflates only the third view.
	            if (AndroidUtil.getInstance().isEmpty(viewList) || viewList.size() - 1 < i) {
	            	View view = mInflater.inflate(R.layout.listitem_codes, null);
					// picInt is fixed at the page index. The listeners use it to pick this page's
					// bitmap from the lists.
					holder = new ViewHolder(view, i);
					//设置点击图片变大
					holder.ivBarcode.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							holder.ivBarcode.setVisibility(View.GONE);
							holder.ivDecode.setVisibility(View.GONE);
							holder.ivBigCodeImg.setVisibility(View.VISIBLE);
							// Shows the barcode only if this page's slot exists, is filled and is
							// not recycled. Otherwise the large view appears with whatever it
							// holds, which setDates cleared.
							if(!AndroidUtil.getInstance().isEmpty(barcodeBitmaps) && barcodeBitmaps.size() > holder.picInt && barcodeBitmaps.get(holder.picInt) != null && !barcodeBitmaps.get(holder.picInt).isRecycled()){
								holder.ivBigCodeImg.setImageBitmap(barcodeBitmaps.get(holder.picInt));
							}
						}
					});
					holder.ivDecode.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							holder.ivBarcode.setVisibility(View.GONE);
							holder.ivDecode.setVisibility(View.GONE);
							holder.ivBigCodeImg.setVisibility(View.VISIBLE);
							if(!AndroidUtil.getInstance().isEmpty(decodeBitmaps) && decodeBitmaps.size() > holder.picInt && decodeBitmaps.get(holder.picInt) != null && !decodeBitmaps.get(holder.picInt).isRecycled()){
								holder.ivBigCodeImg.setImageBitmap(decodeBitmaps.get(holder.picInt));
							}
						}
					});
					holder.ivBigCodeImg.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							notShowBig(holder);
						}
					});
					view.setTag(holder);
					// Page width comes from the margin_288 dimension; height wraps the content.
					view.setLayoutParams(new ViewGroup.LayoutParams((int) mActivity.getResources().getDimension(R.dimen.margin_288), ViewGroup.LayoutParams.WRAP_CONTENT));
					viewList.add(view);
				}else {
					holder = (ViewHolder) viewList.get(i).getTag();
				}
	            //数据回填
	            setDates(holder, codeType, code, i);
	            i ++;
	        }
		}
	}
	
	static class ViewHolder {
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.iv_decode)
		ImageView ivDecode;
		@Bind(R.id.iv_barcode)
		ImageView ivBarcode;
		@Bind(R.id.iv_big_code_img)
		ImageView ivBigCodeImg;
		@Bind(R.id.tv_code)
		TextView tvCode;
		
		//对应的页面下标
		public int picInt;
		
		ViewHolder(View view, int i){
			ButterKnife.bind(this, view);
			picInt = i;
		}
	}
	
	private void setDates(ViewHolder holder, String codeType, String code, int picInt){
		// Two known keys get localized titles. Any other key is shown as the title text itself.
		if("confirmationId".equals(codeType)){
			holder.tvTitle.setText(mActivity.getText(R.string.ticket_code));
		}else if("goodCode".equals(codeType)) {
			holder.tvTitle.setText(mActivity.getText(R.string.good_code));
		}else {
			holder.tvTitle.setText(codeType);
		}
		
		// Inserts a space after each full group of four characters. "ABCDEFGHIJ" becomes "ABCD
		// EFGH IJ", and a length divisible by four ends with a trailing space.
		String regex = "(.{4})";
		holder.tvCode.setText(code.replaceAll(regex, "$1 "));
		
		// Clears the enlarged image so a reused page cannot show the previous code when enlarged.
		holder.ivBigCodeImg.setImageBitmap(null);
		
		//生成条形码
		initBarcode(code, holder.ivBarcode, picInt);
		//生成二维码
		initDecode(code, holder.ivDecode, picInt);
	}
	 
    private void initDecode(String confirmationId,ImageView codeImage, int picInt) {
        // An empty code leaves this page's slot and image untouched, so a reused page keeps its
        // earlier 2D code.
        if (!AndroidUtil.getInstance().isEmpty(confirmationId)) {
            // Replace rather than append: remove the bitmap at picInt and insert the new one
            // there, so indexes stay aligned with pages. add needs picInt <= size, so pages whose
            // code was empty are padded with null.
            if (!AndroidUtil.getInstance().isEmpty(decodeBitmaps) && decodeBitmaps.size() > picInt) {
                oldBitmap = decodeBitmaps.remove(picInt);
            }
            while (decodeBitmaps.size() < picInt) {
                decodeBitmaps.add(null);
            }
            decodeBitmaps.add(picInt, BarcodeCreater.Create2DCode(confirmationId));
            codeImage.setImageBitmap(decodeBitmaps.get(picInt));
            // The old bitmap is recycled only after the ImageView has been given the new one.
            if (oldBitmap != null && !oldBitmap.isRecycled()) {
                oldBitmap.recycle();
                oldBitmap = null;
            }
        } 
    }
	
    private void initBarcode(String confirmationId, ImageView codeImage, int picInt) {
        if (!AndroidUtil.getInstance().isEmpty(confirmationId)) {
            // Same slot replacement as initDecode. With size 1 and picInt 2, for example, one null
            // is appended at index 1 and the new barcode goes in at 2.
            if (!AndroidUtil.getInstance().isEmpty(barcodeBitmaps) && barcodeBitmaps.size() > picInt) {
                oldBitmap = barcodeBitmaps.remove(picInt);
            }
            while (barcodeBitmaps.size() < picInt) {
                barcodeBitmaps.add(null);
            }
            barcodeBitmaps.add(picInt, BarcodeCreater.creatBarcode(confirmationId));
            codeImage.setImageBitmap(barcodeBitmaps.get(picInt));
            if (oldBitmap != null && !oldBitmap.isRecycled()) {
                oldBitmap.recycle();
                oldBitmap = null;
            }
        } 
    }
	
	@Override
	public int getCount() {
		// A null map means no pages.
		return listData == null ? 0 : listData.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Views are not recreated here. destroyItem only detaches them, so each keeps its holder
		// and bitmaps for the next instantiateItem.
		container.addView(viewList.get(position));
		return viewList.get(position);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key object returned by instantiateItem is the page view itself.
		return view == object;
	}
	
	/**
	 * Recycles every bitmap in both lists and any pending oldBitmap. The lists keep the recycled
	 * bitmaps, which the click handlers skip through their isRecycled check.
	 */
	public void destroy(){
		recycleBitmaps(decodeBitmaps);
		recycleBitmaps(barcodeBitmaps);
		
		if (oldBitmap!=null&&!oldBitmap.isRecycled()) {
			oldBitmap.recycle();
		}
	}
	
	/**
	 * 把放大显示的图片收回来
	 */
	private void rollback (List<View> listViews) {
		// A null or empty list means no page was built yet, so nothing needs restoring.
		if (AndroidUtil.getInstance().isEmpty(listViews)) {
			return;
		}
		for (View v : listViews) {
			ViewHolder holder = (ViewHolder) v.getTag();
			notShowBig(holder);
		}
	}
	
	/**
	 * Restores the small barcode and 2D code images and hides the enlarged one.
	 */
	private void notShowBig (ViewHolder holder) {
		holder.ivBarcode.setVisibility(View.VISIBLE);
		holder.ivDecode.setVisibility(View.VISIBLE);
		holder.ivBigCodeImg.setVisibility(View.GONE);
	}
	
	private void recycleBitmaps(List<Bitmap> bitmapList){
		// Null padding entries and bitmaps that are already recycled are skipped.
		if (!AndroidUtil.getInstance().isEmpty(bitmapList)) {
			for (Bitmap bitmap : bitmapList) {
				if (null != bitmap && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
		}
	}
}
