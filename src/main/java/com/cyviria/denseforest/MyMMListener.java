/*
 * Adjusts a banner's opacity as its ad loads or fails.
 */
package com.cyviria.denseforest;

import android.view.animation.AlphaAnimation;

import com.millennialmedia.android.BasicMMAdListener;
import com.millennialmedia.android.MMAdView;

public class MyMMListener extends BasicMMAdListener {

	private void hideV(MMAdView view){
		AlphaAnimation alpha = new AlphaAnimation(1, 0.2f);
		// Zero duration with fill-after applies the end alpha at once and keeps it, so a failed ad
		// sits at 0.2 and a returned one at full opacity.
		alpha.setDuration(0);
		alpha.setFillAfter(true);
		view.startAnimation(alpha);		
	}

	private void showV(MMAdView view){
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setDuration(0);
		alpha.setFillAfter(true);
		view.startAnimation(alpha);		
	}

	@Override
	public void MMAdFailed(MMAdView adView) {
		hideV(adView);
	}

	@Override
	public void MMAdReturned(MMAdView adView) {
    	showV(adView);
	} 
}
