/*
 * Click handler that makes the bottom control bar visible, without animation and without touching
 * PlayerState.controlsShown.
 */
package yuth.photo.video.player.amblem.inc;

import android.view.View;

class ShowBottomBarClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	ShowBottomBarClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		videoView.bottomLayout.setVisibility(View.VISIBLE);
	}

}
