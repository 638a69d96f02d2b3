/*
 * Extends AlertDialog so one instance can be filled with either the brightness layout or the
 * more-tab layout. The create methods only set the view, so the caller must run one of them before
 * show.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

/**
 * The player's brightness and "more" dialogs, built from the same listeners that the player's
 * buttons use.
 */
public class myDialogs extends AlertDialog {
	final myLast_VideoView player;

	public myDialogs(Context context, myLast_VideoView player, myCustomVideoView videoView) {
		super(context);
		this.player = player;
	}

	/**
	 * The brightness slider starts at the system setting; BrightnessSeekListener writes it when
	 * the drag ends and closes this dialog.
	 */
	public void createDialog() {
		View view = getLayoutInflater().inflate(R.layout.brithness_xml, null);
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar12);
		// Reads the current system value, falling back to 0 when the setting is missing.
		seekBar.setProgress(Settings.System.getInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
		seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(new BrightnessDialogClick(player)));
		// Kept on the player so the brightness path can reach this dialog to close it.
		player.brightnessDialog = this;
		setView(view);
	}

	/**
	 * The audio-track and properties buttons, each closing this dialog before it opens its own.
	 */
	public void createMoreDialog() {
		View view = getLayoutInflater().inflate(R.layout.more_tab_dialog, null);
		// A single MoreTabClick instance backs both buttons.
		MoreTabClick more = new MoreTabClick(player);
		view.findViewById(R.id.btnaudio).setOnClickListener(new AudioTrackClick(more, this));
		view.findViewById(R.id.btnpro).setOnClickListener(new PropertiesClick(more, this));
		setView(view);
	}
}
