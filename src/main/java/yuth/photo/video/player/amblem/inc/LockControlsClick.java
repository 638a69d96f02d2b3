/*
 * Acts on the layout fields of the myLast_VideoView it is built with and on PlayerState's shared
 * controlsState.
 */
package yuth.photo.video.player.amblem.inc;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Flips both bars with their slide animations, shows the unlock button and marks the controls as
 * locked.
 */
class LockControlsClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	LockControlsClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		
		// The animation starts before the visibility flip, so each bar animates whether it is
		// appearing or disappearing.
		videoView.bottomLayout.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_down));
		// Each bar's current visibility is read and inverted, so a bar that was hidden before the
		// lock tap appears instead.
		if (videoView.bottomLayout.getVisibility() == View.VISIBLE)
			videoView.bottomLayout.setVisibility(View.GONE);
		else
			videoView.bottomLayout.setVisibility(View.VISIBLE);
		videoView.topLayout.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_up));
		if (videoView.topLayout.getVisibility() == View.VISIBLE)
			videoView.topLayout.setVisibility(View.GONE);
		else
			videoView.topLayout.setVisibility(View.VISIBLE);
		
		// It stays visible until UnlockControlsClick hides it.
		videoView.unlockButton.setVisibility(View.VISIBLE);
		// While controlsState is 55, ControlsTouchListener ignores touches.
		PlayerState.controlsState = 55;
	}

}
