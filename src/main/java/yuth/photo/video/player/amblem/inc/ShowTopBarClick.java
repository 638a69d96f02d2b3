/*
 * Click handler that makes the top control bar visible, without animation and without touching
 * PlayerState.controlsShown.
 */
package yuth.photo.video.player.amblem.inc;

import android.view.View;

class ShowTopBarClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	ShowTopBarClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		videoView.topLayout.setVisibility(View.VISIBLE);
	}

}
