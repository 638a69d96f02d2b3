/*
 * When the home screen's interstitial ad is closed, opens the album list screen and then asks the
 * home screen to load the next ad; load success and failure are ignored.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeAdCallback extends AdListener {
	final Activity_Home home;
	
	HomeAdCallback(Activity_Home home) {
		this.home = home;
	}
	
	@Override
	public void onAdLoaded() {
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {

	}
	
	@Override
	public void onAdClosed() {
		Intent newintent = new Intent(home.getApplicationContext(), mySplash_List_Video_Album.class);
		home.startActivity(newintent);
		home.reloadInterstitialAd();
	}
}
