/*
 * Handles preparation of the first video. If playback has not started, it records the video's
 * size, marks the controls as shown, sets the clock text and starts the clip. In every case it
 * then sizes the seek bar and end time to the duration and schedules progress updates.
 */
package yuth.photo.video.player.amblem.inc;

import android.media.MediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

	final myLast_VideoView videoView;
	
	PlayerPreparedListener(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		
		if(videoView.videoView.isPlaying())
            videoView.videoView.pause();
        else {
            // PropertiesClick shows these as the resolution.
            videoView.videoWidth = mp.getVideoWidth();
			videoView.videoHeight = mp.getVideoHeight();
            // Marking the bars as shown means the next touch in ControlsTouchListener takes its
            // hide branch.
            PlayerState.controlsShown = 1;
            Calendar tCal = Calendar.getInstance();
            SimpleDateFormat tSDF = new SimpleDateFormat("hh:mm a");
            String currTStamp = tSDF.format(tCal.getTime()).toString();
            videoView.timeText.setText(currTStamp);
            videoView.videoView.start();
        }
		
		// The seek bar range is in milliseconds, matching getCurrentPosition in ProgressUpdater
		// and seekTo in SeekListener.
		videoView.seekBar.setMax(videoView.videoView.getDuration());
		videoView.endTimeText.setText(myLast_VideoView.formatTime(videoView.videoView.getDuration(), true));
	    videoView.seekBar.postDelayed(videoView.progressUpdater, TimeConstants.SECOND_MS);
		
	}

}
