/*
 * Supplies one shared banner ad controller, choosing the small or big placement id by screen
 * width; the controller stays cached until ClearMainAC destroys it.
 */
package com.cyviria.denseforest;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.pad.android.iappad.AdController;

public class MyAdManagerI {
	private static AdController mainAC = null;
	
	private static boolean isSmall(Activity AActivity){
		DisplayMetrics dm = new DisplayMetrics();
		AActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// A width under 468 px picks the small id: 320 px gets the small one, 480 px the big one.
		return (dm.widthPixels < 468);
	}

	private static AdController GetController(Activity AActivity, String idSmall,
			String idBig) {
		String id;
		if (isSmall(AActivity)) {
			id = idSmall;
		} else {
			id = idBig;
		}
		return new AdController(AActivity, id);
	}

	public static AdController getMainAdController(Activity AActivity) {
		// Built only on the first call, or on the first call after ClearMainAC; later activities
		// get the same instance.
		if (mainAC == null) {
			mainAC = GetController(AActivity, MyOptions.LB_IDsmall,
					MyOptions.LB_IDbig);
		}
		return mainAC;
	}

	public static void ClearMainAC() {
		if (mainAC!=null){
			mainAC.destroyAd();
			mainAC = null;			
		}
	}

}
