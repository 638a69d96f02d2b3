/*
 * Touch handler that toggles the player's top and bottom control bars with slide animations and
 * refreshes the clock text on every toggle. PlayerState.controlsShown records which way the last
 * toggle went and so picks the animation direction. Each bar's visibility is flipped from its own
 * current state, not from that flag.
 */
package yuth.photo.video.player.amblem.inc;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ControlsTouchListener implements View.OnTouchListener {

	final myLast_VideoView videoView;
	
	ControlsTouchListener(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Touches are ignored while controlsState is 55, which LockControlsClick sets and
		// UnlockControlsClick clears.
		if (PlayerState.controlsState != 55) {
			// A value of 0 means the last toggle hid the bars. The bottom bar then slides up and
			// the top bar slides down, and the flag becomes 1.
			if (PlayerState.controlsShown == 0) {
				videoView.bottomLayout.startAnimation(
						AnimationUtils.loadAnimation(videoView.getApplicationContext(),
								R.anim.slide_up));
				if (videoView.bottomLayout.getVisibility() == View.VISIBLE)
					videoView.bottomLayout.setVisibility(View.GONE);
				else
					videoView.bottomLayout.setVisibility(View.VISIBLE);
				
				videoView.topLayout.startAnimation(
						AnimationUtils.loadAnimation(videoView.getApplicationContext(),
								R.anim.top_slide_down));
				if (videoView.topLayout.getVisibility() == View.VISIBLE)
					videoView.topLayout.setVisibility(View.GONE);
				else
					videoView.topLayout.setVisibility(View.VISIBLE);
				
				// The clock uses a 12-hour format with AM/PM, so 14:05 reads as 02:05 PM.
				Calendar tCal = Calendar.getInstance();
				SimpleDateFormat tSDF = new SimpleDateFormat("hh:mm a");
				String currTStamp = tSDF.format(tCal.getTime()).toString();
				videoView.timeText.setText(currTStamp);
	
				PlayerState.controlsShown = 1;
			}
			else {
				// A value of 1 means the bars were last shown. The opposite animations run and the
				// flag goes back to 0.
				videoView.bottomLayout.startAnimation(
						AnimationUtils.loadAnimation(videoView.getApplicationContext(),
								R.anim.slide_down));
				if (videoView.bottomLayout.getVisibility() == View.VISIBLE)
					videoView.bottomLayout.setVisibility(View.GONE);
				else
					videoView.bottomLayout.setVisibility(View.VISIBLE);
				
				videoView.topLayout.startAnimation(
						AnimationUtils.loadAnimation(videoView.getApplicationContext(),
								R.anim.top_slide_up));
				if (videoView.topLayout.getVisibility() == View.VISIBLE)
					videoView.topLayout.setVisibility(View.GONE);
				else
					videoView.topLayout.setVisibility(View.VISIBLE);
				
				Calendar tCal = Calendar.getInstance();
				SimpleDateFormat tSDF = new SimpleDateFormat("hh:mm a");
				String currTStamp = tSDF.format(tCal.getTime()).toString();
				videoView.timeText.setText(currTStamp);
	
				PlayerState.controlsShown = 0;
			}
		}
		
		// Returning false leaves the touch unconsumed, so the view's own touch handling still runs
		// after this.
		return false;
	}

}
