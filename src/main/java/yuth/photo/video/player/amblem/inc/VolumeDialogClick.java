/*
 * Opens a dialog holding a seek bar ranged to the music stream's maximum volume and preset to its
 * current level. It attaches VolumeSeekListener, which applies changes and closes the dialog.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

class VolumeDialogClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	VolumeDialogClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		videoView.layoutInflater = (LayoutInflater) videoView.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		videoView.overlayView = videoView.layoutInflater.inflate(R.layout.volume_xml, null);
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(videoView);
		alertDialog.setView(videoView.overlayView);
		
		SeekBar seekBar = (SeekBar)videoView.overlayView.findViewById(R.id.seekBar12);
		// The AudioManager is stored on the activity because VolumeSeekListener reads it from
		// there.
		videoView.audioManager = (AudioManager) videoView.getSystemService(Context.AUDIO_SERVICE); 
		int maxVolume = videoView.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int currVolume = videoView.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The maximum is set before the progress, because the progress is clamped to the maximum.
		// With max 15 and volume 9, the bar sits at 9 of 15.
		seekBar.setMax(maxVolume);
		seekBar.setProgress(currVolume);
		seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(VolumeDialogClick.this));
		
		// Kept in volumeDialog so VolumeSeekListener can close it.
		videoView.volumeDialog = alertDialog.create();
		videoView.volumeDialog.show();
	}

}
