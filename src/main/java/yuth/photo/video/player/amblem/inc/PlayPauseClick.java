/*
 * Toggles playback. Pausing sets userPaused to 1, shows the pause icon and swaps the button to the
 * play image; resuming clears the flag, hides the icon and shows the pause image.
 */
package yuth.photo.video.player.amblem.inc;

import android.view.View;

class PlayPauseClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	PlayPauseClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		if(videoView.videoView.isPlaying())
        {
            if(videoView.videoView != null) {
                // userPaused tells ProgressUpdater not to restart the clip when it finds playback
                // stopped.
                PlayerState.userPaused = 1;
                videoView.videoView.pause();
                videoView.pauseIcon.setVisibility(View.VISIBLE);
                // Both branches post the progress updater again, so the bar and time text follow
                // the new state.
                videoView.seekBar.postDelayed(videoView.progressUpdater, TimeConstants.SECOND_MS);
                videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(R.drawable.play_normal));
            }
        }
        else
        {
            if(videoView.videoView != null) {
                // Clearing the flag lets ProgressUpdater loop the clip again when it reaches the
                // end.
                PlayerState.userPaused = 0;
                videoView.videoView.start();
                videoView.pauseIcon.setVisibility(View.INVISIBLE);
                videoView.seekBar.postDelayed(videoView.progressUpdater, TimeConstants.SECOND_MS);
                videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(R.drawable.pause_normal));
            }
        }
	}

}
