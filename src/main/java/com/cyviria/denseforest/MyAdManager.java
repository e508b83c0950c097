/*
 * Builds ad controllers for the notification and icon placements, creating a new controller for
 * the given context on each call.
 */
package com.cyviria.denseforest;

import android.content.Context;

import com.pad.android.xappad.AdController;

public class MyAdManager {
	
	public static AdController getNotifyController(Context ctx) {
        return new AdController(ctx, MyOptions.LB_NotifyID);
	}

	public static AdController getIconController(Context ctx) {
        return new AdController(ctx, MyOptions.LB_IconID);
	}

}
