package yuth.photo.video.player.amblem.inc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

/**
 * Replaces the "more" menu with a single-choice list holding one audio track and a "Disable"
 * entry.
 */
class AudioTrackClick implements View.OnClickListener {

	final MoreTabClick owner;
	private final Dialog dialog;
	
	AudioTrackClick(MoreTabClick owner, Dialog tabDialog) {
		this.owner = owner;
		this.dialog = tabDialog;
	}

	@Override
	public void onClick(View v) {
		
		dialog.dismiss();
		
		CharSequence tracks[] = new CharSequence[] {"Audio track #1 -English", "Disable"};
		
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.videoView);
		builder.setTitle("Select audio track");
		// No row is preselected here. The saved row is checked after the dialog is shown.
		builder.setSingleChoiceItems(tracks, -1, new AudioTrackChoiceListener(AudioTrackClick.this, tracks));
	    AlertDialog alert = builder.create();
	    alert.show();
	    
	    // This must come after show(), because the list view exists only once the dialog is shown.
	    // audioTrack must be 0 or 1 to match the two rows.
	    alert.getListView().setItemChecked(owner.videoView.audioTrack, true);

	}

}
