/*
 * Adapts an AMap point-of-interest result for display. Setting an item, through the constructor or
 * setPoiItem, recomputes the photo URLs, distance text and rating held in fields. The getters then
 * either return those cached values or read the item directly.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.text.DecimalFormat;
import java.util.List;

public class NearbyPOIVO{
	
	String[] pics;
	
	String dist;
	
	String stars;
	
	PoiItem poiItem;
	
	public NearbyPOIVO(){
		
	}
	
	public NearbyPOIVO(PoiItem item){
		this.poiItem = item;
		init();
	}
	
	public void setPoiItem(PoiItem item){
		this.poiItem = item;
		init();
	}
	
	public PoiItem getPoiItem(){
		return this.poiItem;
	}
	
	public String[] getPics(){
		return pics;
	}
	
	public String getTitle(){
		return poiItem.getTitle();
	}
	public String getAddr(){
		return poiItem.getSnippet();
	}
	public String getTypeDes(){
		return poiItem.getTypeDes();
	}
	public String getDistance(){
		return dist;
	}
	public String getStars(){
		return stars;
	}
	
	public String getTel(){
		return poiItem.getTel();
	}
	
	
	public String getFirstPicUrl(){
		return (pics!=null && pics.length>0) ? pics[0] : null;
	}
	
	/**
	 * Resets each cached field before filling it, so a replaced item leaves no values behind from
	 * the previous one.
	 */
	void init(){
		List<Photo> photos = poiItem.getPhotos();
		pics = null;
		if(photos!=null && !photos.isEmpty()){
			int size = photos.size();
			pics = new String[size];
			for(int i=0;i<size;i++){
				pics[i] = photos.get(i).getUrl();
			}
		}
		
		dist = TicketBaseApplication.getStr(R.string.unknown);
		int dis = poiItem.getDistance();
		// A distance of 0 or less keeps the unknown text. For example, 850 gives "850M" and 2370
		// gives "2.4KM".
		if(dis>0){
			if(dis<1000){
				dist = dis+"M";
			}else{
				dist = new DecimalFormat("##.#").format(dis/1000.0d)+"KM";
			}
		}
		
		PoiItemExtension ext = poiItem.getPoiExtension();
		stars = null;
		if(ext!=null){
			// The rating stays null when the item has no extension.
			stars = ext.getmRating();
		}
	}
	
}
