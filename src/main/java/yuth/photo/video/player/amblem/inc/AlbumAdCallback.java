/*
 * Reacts to the album screen's interstitial ad being closed. It opens the video list for the album
 * picked in AlbumItemClickListener, then asks the album screen to load a fresh ad. Load success
 * and failure are ignored.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AlbumAdCallback extends AdListener {
	final mySplash_List_Video_Album album;

	AlbumAdCallback(mySplash_List_Video_Album album) {
		this.album = album;
	}
	
	@Override
	public void onAdLoaded() {
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		
	}
	
	@Override
	public void onAdClosed() {
		Intent newintent = new Intent(album.getApplicationContext(), mySecond_List_Video_Activity.class);
		PlayerState.albumId = album.albumId;
		album.startActivity(newintent);
		album.reloadInterstitialAd();
	}
}
