/*
 * Runs once the first video, reached by wrapping forward, is prepared. It toggles playback,
 * resizes the video view, sets the seek bar range and end time to the duration, and schedules
 * progress updates.
 */
package yuth.photo.video.player.amblem.inc;

import android.media.MediaPlayer;

class WrapNextPreparedListener implements MediaPlayer.OnPreparedListener {

	final NextVideoClick owner;
	
	WrapNextPreparedListener(NextVideoClick owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Starts the clip if it is not playing yet; if it already plays, it is paused instead.
		if(owner.videoView.videoView.isPlaying())
            owner.videoView.videoView.pause();
        else
            owner.videoView.videoView.start();
		
		owner.videoView.adjustVideoSize();
		
		owner.videoView.seekBar.setMax(owner.videoView.videoView.getDuration());
		owner.videoView.endTimeText.setText(myLast_VideoView.formatTime(owner.videoView.videoView.getDuration(), true));
	    owner.videoView.seekBar.postDelayed(owner.videoView.progressUpdater, TimeConstants.SECOND_MS);
	}

}
