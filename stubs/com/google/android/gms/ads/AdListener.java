// Stand-in for Google Play services ads, which no registry here serves: no ad ever loads, so no
// callback is ever made by the SDK itself.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLoaded() {
	}
}
