/*
 * Opens a dialog holding a seek bar preset to the system screen brightness and attaches
 * BrightnessSeekListener to it. That listener writes the chosen value back to the system setting
 * and closes the dialog.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

class BrightnessDialogClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	BrightnessDialogClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		videoView.layoutInflater = (LayoutInflater) videoView.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		// The inflated layout replaces whatever view was stored in the activity's overlayView
		// before.
		videoView.overlayView = videoView.layoutInflater.inflate(R.layout.brithness_xml, null);
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(videoView);
		alertDialog.setView(videoView.overlayView);
		
		SeekBar seekBar = (SeekBar)videoView.overlayView.findViewById(R.id.seekBar12);
		float currBrightness = 0.0F;
		try {
			// The setting is an int; if it is missing, the exception is printed and the bar starts
			// at 0.
			currBrightness = Settings.System.getInt(videoView.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS); 
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		// The bar's maximum is not set here, so it comes from the layout.
		seekBar.setProgress((int) currBrightness);
		seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(BrightnessDialogClick.this));
		
		// Kept in brightnessDialog so BrightnessSeekListener can close it.
		videoView.brightnessDialog = alertDialog.create();
		videoView.brightnessDialog.show();
	}

}
