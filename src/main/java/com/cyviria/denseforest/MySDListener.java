/*
 * Logs SendDroid opt-in and alert ad events under the app's log tag and forwards alert ad errors
 * to a MySDAdFailed callback.
 */
package com.cyviria.denseforest;

import android.content.Context;
import android.util.Log;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MySDListener implements SendDroid.OnOptInListener, AlertAd.AlertAdCallbackListener {

	private MySDAdFailed sett;
	
	public MySDListener(MySDAdFailed ASett){
		// Must be non-null, because alertAdError calls it without a check.
		sett = ASett;
	}
	
	@Override
	public void optinCompleted(Context context, boolean isNew, boolean isOptedIn) {
		Log.d(MyOptions._tag,"opt-in completed");
	}

	@Override
	public void alertAdClosed(AlertAd alertAd, boolean success) {
		Log.d(MyOptions._tag,"sd-ad closed");
	}

	@Override
	public void alertAdDisplayed(AlertAd alertAd) {
		Log.d(MyOptions._tag,"sd-ad displayed");
	}

	@Override
	public void alertAdError(AlertAd alertAd, String error) {
		Log.d(MyOptions._tag,"sd-ad error: "+error);
		// Errors are the only event forwarded; every other event is only logged.
		sett.OnSdFailed();
	}

	@Override
	public void alertAdLoaded(AlertAd alertAd) {
		Log.d(MyOptions._tag,"sd-ad loaded");
	}

}
