/*
 * A settings screen that writes into the wallpaper's named preferences file, so each change
 * reaches the running wallpaper through its change listener. It also hides link entries that have
 * no URL, shows a banner, and tries an alert ad on every launch after the first. OnSdFailed loads
 * another ad when that ad reports a failure.
 */
package com.cyviria.denseforest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

@SuppressWarnings("deprecation")
public class MySettings extends PreferenceActivity implements MySDAdFailed {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before addPreferencesFromResource so the entries read and write pfName rather
		// than the default preferences file.
		getPreferenceManager().setSharedPreferencesName(MyPrefs.pfName);
		addPreferencesFromResource(R.xml.prefs);
		setContentView(R.layout.settings);
		setUrl("more", MyOptions.moreUrl);
		setUrl("fb", MyOptions.fbUrl);

		MyAdManagerMM.getMainMM(this, findViewById(R.id.adLayout));
		MyAdManagerS.getMainSD(this);
		SharedPreferences prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		// The flag defaults to true, so the first launch only clears it and shows no alert ad.
		if (prefs.getBoolean(MyPrefs.pfFirstTime, true)) {
			prefs.edit().putBoolean(MyPrefs.pfFirstTime, false).commit();
		} else {
			MyAdManagerS.showAd(this, new MySDListener(this));
		}
	}

	// an entry without its URL is left off the screen
	private void setUrl(String key, String url) {
		Preference pref = findPreference(key);
		if (url.isEmpty()) {
			getPreferenceScreen().removePreference(pref);
		} else {
			pref.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}

	@Override
	public void OnSdFailed() {
		MyAdManagerI.getMainAdController(this).loadAd();
	}

	@Override
	protected void onDestroy() {
		MyAdManagerI.ClearMainAC();
		MyAdManagerS.ClearMainSD();
		super.onDestroy();
	}
}
