// Stand-in for Millennial Media's banner view: empty; once attached to a window it reports
// MMAdFailed, as there is no ad network here.
package com.millennialmedia.android;

import android.app.Activity;
import android.view.View;

import java.util.Hashtable;

public class MMAdView extends View {
	private BasicMMAdListener mListener;

	public MMAdView(Activity pActivity, String pApid, String pAdType, int pRefresh, Hashtable<String, String> pMeta) {
		super(pActivity);
	}

	public void setListener(BasicMMAdListener pListener) {
		mListener = pListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mListener.MMAdFailed(this);
	}
}
