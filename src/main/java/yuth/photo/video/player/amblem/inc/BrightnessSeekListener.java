/*
 * Tracks the brightness seek bar. Each progress change is stored in the player's brightness field;
 * on release, that value is written to the system screen brightness setting and the brightness
 * dialog is closed.
 */
package yuth.photo.video.player.amblem.inc;

import android.provider.Settings;
import android.widget.SeekBar;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

	final BrightnessDialogClick owner;
	
	BrightnessSeekListener(BrightnessDialogClick owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		owner.videoView.brightness = progress;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Needs brightnessDialog to have been created by BrightnessDialogClick before the user
		// lets go of the bar.
		Settings.System.putInt(owner.videoView.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, owner.videoView.brightness);
		owner.videoView.brightnessDialog.dismiss();
	}

}
