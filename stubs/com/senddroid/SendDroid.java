// Stand-in for SendDroid's client: logs that it started, sends nothing.
package com.senddroid;

import android.content.Context;
import android.util.Log;

public class SendDroid {
	public SendDroid(Context pContext, String pCode, String pPackageName, boolean pTestMode) {
		Log.i("SendDroid", "start " + pPackageName + " test mode " + pTestMode);
	}

	public interface OnOptInListener {
		void optinCompleted(Context context, boolean isNew, boolean isOptedIn);
	}
}
