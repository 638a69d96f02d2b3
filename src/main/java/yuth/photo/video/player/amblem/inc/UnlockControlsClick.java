/*
 * Acts on the same player fields as LockControlsClick, but uses the slide_up and top_slide_down
 * animations and clears the lock state in PlayerState.
 */
package yuth.photo.video.player.amblem.inc;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Reverses LockControlsClick. It hides the unlock button, flips both bars and re-enables touch
 * toggling.
 */
class UnlockControlsClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	UnlockControlsClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		
		// The unlock button is hidden first so it is not tappable during the animation.
		videoView.unlockButton.setVisibility(View.GONE);
		videoView.bottomLayout.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.slide_up));
		// As in the lock handler, visibility is inverted rather than forced on, so a bar that was
		// visible at lock time is hidden here.
		if (videoView.bottomLayout.getVisibility() == View.VISIBLE)
			videoView.bottomLayout.setVisibility(View.GONE);
		else
			videoView.bottomLayout.setVisibility(View.VISIBLE);
		videoView.topLayout.startAnimation(AnimationUtils.loadAnimation(videoView.getApplicationContext(), R.anim.top_slide_down));
		if (videoView.topLayout.getVisibility() == View.VISIBLE)
			videoView.topLayout.setVisibility(View.GONE);
		else
			videoView.topLayout.setVisibility(View.VISIBLE);
		
		// A value of 0 lets ControlsTouchListener toggle the bars again. controlsShown 1 records
		// that the bars are now treated as visible.
		PlayerState.controlsState = 0;
		PlayerState.controlsShown = 1;
	}

}
