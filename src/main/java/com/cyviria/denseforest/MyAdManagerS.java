/*
 * Keeps two lazily built SendDroid instances, one for activities and one for broadcast receivers,
 * and shows one-off alert ads.
 */
package com.cyviria.denseforest;

import android.app.Activity;
import android.content.Context;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MyAdManagerS {
	private static SendDroid mainSD = null;
	private static SendDroid brSD = null;

	@SuppressWarnings("deprecation")
	public static SendDroid getMainSD(Activity AActivity) {
		if (mainSD == null) {
			// Given the application context rather than the activity, and built only while no
			// instance is cached.
			mainSD = new SendDroid(AActivity.getApplicationContext(),
					MyOptions.SD_code, AActivity.getPackageName(), MyOptions.testModeSD);
		}
		return mainSD;
	}

	public static void ClearMainSD() {
		if (mainSD != null) {
			// Only drops the reference, so the next getMainSD call builds a fresh instance.
			mainSD = null;
		}
	}

	@SuppressWarnings("deprecation")
	public static SendDroid getBRSD(Context context) {
		if (brSD == null) {
			brSD = new SendDroid(context, MyOptions.SD_code, context.getPackageName(),
					MyOptions.testModeSD);
		}
		return brSD;
	}

	public static void ClearBRSD() {
		if (brSD != null) {
			// Only drops the reference; the next getBRSD call builds a new instance from whatever
			// context it is given.
			brSD = null;
		}
	}

	public static void showAd(Activity AActivity, AlertAd.AlertAdCallbackListener AListener) {
		// A new AlertAd is created on each call, and the listener is set before showAlertAd so it
		// is in place when showing begins.
		AlertAd dAd = new AlertAd(AActivity.getApplicationContext(), MyOptions.SD_code);
		dAd.setListener(AListener);
		dAd.showAlertAd();
	}

}
