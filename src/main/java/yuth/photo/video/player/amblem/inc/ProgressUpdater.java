/*
 * Runnable that copies the current playback position into the seek bar and start time text. It
 * reposts itself about once a second while the clip plays.
 */
package yuth.photo.video.player.amblem.inc;

class ProgressUpdater implements Runnable {
	
	final myLast_VideoView videoView;

	ProgressUpdater(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void run() {
        if (videoView.seekBar != null) {
        	videoView.seekBar.setProgress(videoView.videoView.getCurrentPosition());
        	videoView.startTimeText.setText(myLast_VideoView.formatTime(videoView.videoView.getCurrentPosition(), true));
		}

        // The repost chain continues only while playing or after an automatic restart. Once the
        // user pauses, the chain stops until another handler posts the updater again.
        if(videoView.videoView.isPlaying()) {
        	videoView.seekBar.postDelayed(videoView.progressUpdater, TimeConstants.SECOND_MS);
        }
        else {
        	// playback stopped on its own: loop back to the start unless the user paused
        	if(PlayerState.userPaused != 1)
            {
        		videoView.videoView.seekTo(0);
        		videoView.videoView.start();
        		videoView.seekBar.postDelayed(videoView.progressUpdater, TimeConstants.SECOND_MS);
            }
        }
    }

}
