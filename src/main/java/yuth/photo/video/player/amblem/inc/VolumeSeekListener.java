/*
 * Applies every seek bar change directly as the music stream volume and closes the volume dialog
 * when the user releases the bar.
 */
package yuth.photo.video.player.amblem.inc;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final VolumeDialogClick owner;
	
	VolumeSeekListener(VolumeDialogClick owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Flags of 0 apply the level without showing the system volume panel.
		owner.videoView.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		owner.videoView.volumeDialog.dismiss();
	}

}
