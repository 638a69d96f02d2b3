/*
 * When the video list's interstitial is closed, opens myLast_VideoView, then has the list screen
 * load the next ad. The extras are the stored list position and the chosen video's file path from
 * activity.title.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class VideoAdCallback extends AdListener {
	final mySecond_List_Video_Activity activity;
	
	VideoAdCallback(mySecond_List_Video_Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded() {
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		
	}
	
	@Override
	public void onAdClosed() {
		Intent newintent = new Intent(activity, myLast_VideoView.class);
        newintent.putExtra("songpostion", PlayerState.songPosition);
        newintent.putExtra("videofilename", activity.title);
        activity.startActivity(newintent);
        activity.reloadInterstitialAd();
	}
}
