/*
 * Tells the ActivityTarget base which activity it opens, and adds two launchers that take the
 * Intent from prepare, give it the implicit action string and CATEGORY_DEFAULT, and start it
 * either plainly or for a result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class CardSupportCinemaListActivityATarget extends ActivityTarget <CardSupportCinemaListActivityATarget>{

	@Override
	protected Class<CardSupportCinemaListActivity> getActivityClass() {
		return CardSupportCinemaListActivity.class;
	}

		/**
		 * The same action and category are set here as in the for-result launcher; only the call
		 * to realGo differs.
		 */
		public void goWithAction_APP_UI_ACTIVITY_ACARDSUPPORTCINEMALISTACTIVITY(Context src) {
		Intent in = prepare(src);
		in.setAction ("app.ui.activity.ACardSupportCinemaListActivity");
			in.addCategory (Intent.CATEGORY_DEFAULT);
													realGo(src, in);
	}

	/**
	 * reqCode is passed on with the Intent, so the calling activity can tell this result apart
	 * from others it starts.
	 */
	public void goForResultWithAction_APP_UI_ACTIVITY_ACARDSUPPORTCINEMALISTACTIVITY(Activity src,int reqCode) {
		Intent in = prepare(src);
		in.setAction ("app.ui.activity.ACardSupportCinemaListActivity");
			in.addCategory (Intent.CATEGORY_DEFAULT);
													realGoForResult(src, in,reqCode);
	}

}
