// Stand-in for Google Play services ads: no interstitial ever loads, isLoaded() is false and
// show() shows nothing, so each screen goes on as it does when no ad came.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * The SDK's isLoaded turns true once an ad has loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
