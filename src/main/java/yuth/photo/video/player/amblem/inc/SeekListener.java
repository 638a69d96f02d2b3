/*
 * Seeks playback to the bar's position when the user drags the seek bar.
 */
package yuth.photo.video.player.amblem.inc;

import android.widget.SeekBar;

class SeekListener implements SeekBar.OnSeekBarChangeListener {

	final myLast_VideoView videoView;
	
	SeekListener(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only user changes seek. ProgressUpdater's setProgress calls report fromUser as false, so
		// they do not feed back into seekTo.
		if(fromUser)
            videoView.videoView.seekTo(progress);
	}
}
