// Stand-in for LeadBolt's in-app ad controller: logs what it is asked, shows nothing.
package com.pad.android.iappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	public AdController(Context pContext, String pSectionId) {
	}

	public void loadAd() {
		Log.i("LeadBolt", "loadAd");
	}

	public void destroyAd() {
		Log.i("LeadBolt", "destroyAd");
	}
}
