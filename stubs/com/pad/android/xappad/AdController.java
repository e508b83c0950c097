// Stand-in for LeadBolt's notification and icon ad controller: logs what it is asked, shows nothing.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	public AdController(Context pContext, String pSectionId) {
	}

	public void loadNotification() {
		Log.i("LeadBolt", "loadNotification");
	}

	public void loadIcon() {
		Log.i("LeadBolt", "loadIcon");
	}
}
