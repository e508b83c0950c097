/*
 * On any broadcast it receives, requests notification and icon ads and builds the receiver-side
 * SendDroid instance.
 */
package com.cyviria.denseforest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class MyBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		AdController ac = MyAdManager.getNotifyController(context);
		ac.loadNotification();	
		ac = MyAdManager.getIconController(context);
		ac.loadIcon();

		// The instance is cached inside MyAdManagerS; only its creation matters here.
		MyAdManagerS.getBRSD(context);
	}

}
