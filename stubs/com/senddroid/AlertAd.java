// Stand-in for SendDroid's alert ad: showAlertAd reports alertAdError, as there is no ad network here.
package com.senddroid;

import android.content.Context;

public class AlertAd {
	private AlertAdCallbackListener mListener;

	public AlertAd(Context pContext, String pCode) {
	}

	public void setListener(AlertAdCallbackListener pListener) {
		mListener = pListener;
	}

	public void showAlertAd() {
		mListener.alertAdError(this, "no ad network");
	}

	public interface AlertAdCallbackListener {
		void alertAdLoaded(AlertAd alertAd);

		void alertAdDisplayed(AlertAd alertAd);

		void alertAdClosed(AlertAd alertAd, boolean success);

		void alertAdError(AlertAd alertAd, String error);
	}
}
