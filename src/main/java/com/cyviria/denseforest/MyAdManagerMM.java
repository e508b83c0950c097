/*
 * Creates a bottom banner ad view sized to the screen, adds it to the given layout and keeps it in
 * a static field for reuse.
 */
package com.cyviria.denseforest;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

public class MyAdManagerMM {

	private static MMAdView mainMM = null;
	
	private static boolean isTablet(Context context) {
        // If we are running on a tablet size screen.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Both sides must reach 728 px, so 800x1280 counts as a tablet and 480x800 does not.
        return ((metrics.heightPixels >= 728) &&
        		(metrics.widthPixels >= 728));
    }

	public static MMAdView getMainMM(Activity AActivity, LinearLayout ll) {
		String id;
		// Built once per activity; later calls from it return the cached view.
		if (mainMM == null || mainMM.getContext() != AActivity) {
			Hashtable<String, String> mmMap = new Hashtable<String, String>();
			// Tablets get a 728x90 banner with the big id, and other screens get a 480x60 banner
			// with the small id.
			if (isTablet(AActivity)) {
				mmMap.put("width", "728");
				mmMap.put("height", "90");
				id = MyOptions.MM_IDbig;
			} else {
				mmMap.put("width", "480");
				mmMap.put("height", "60");
				id = MyOptions.MM_IDsmall;
			}
			mainMM = new MMAdView(AActivity, id, "MMBannerAdBottom", 30, mmMap);
			mainMM.setId(1897808289);
			// The listener dims or restores the view as ads fail or arrive.
			mainMM.setListener(new MyMMListener());
			ll.addView(mainMM, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return mainMM;
	}

}
