/*
 * Data-binding model for countdown text and its visibility flag. Each setter notifies bound views
 * only when the value actually changes, so repeated identical ticks cause no rebinding.
 */
package com.quanonix.ticket.app.ui.widget.countdownTime;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.common.util.ObjectUtil;

public class CountDownTime extends BaseObservable {
	/**
	 * Shown until the first setTimeLeft call replaces it.
	 */
	private String timeLeft = "15:00";
	private boolean countDownShow;
	
	@Bindable
	public String getTimeLeft() {
		return timeLeft;
	}
	
	@Bindable
	public boolean isCountDownShow() {
		return countDownShow;
	}

	public void setCountDownShow(boolean countdown) {
		if(countDownShow != countdown) {
			this.countDownShow = countdown;
			notifyPropertyChanged(BR.countDownShow);
		}
	}

	public void setTimeLeft(String left) {
		if (!ObjectUtil.equals(timeLeft, left)) {
			timeLeft = left;
			notifyPropertyChanged(BR.timeLeft);
		}
	}
}
