/*
 * Pauses playback and opens a translucent menu dialog with audio and properties buttons. Each
 * button gets a handler holding this object and the dialog, so that handler can close the menu.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

class MoreTabClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	MoreTabClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		
		// Marking the pause as the user's keeps ProgressUpdater from restarting the clip.
		PlayerState.userPaused = 1;
		videoView.videoView.pause();
		// Posting the updater once more lets the seek bar and time text catch the paused position.
		videoView.seekBar.postDelayed(videoView.progressUpdater, TimeConstants.SECOND_MS);
		videoView.playPauseButton.setBackgroundDrawable(videoView.getResources().getDrawable(R.drawable.play_normal));
		
		Dialog tabDialog = new Dialog(videoView, android.R.style.Theme_Translucent_NoTitleBar);
		tabDialog.setCancelable(true);
		tabDialog.setContentView(R.layout.more_tab_dialog);
		
		ImageButton audioButton = (ImageButton) tabDialog.findViewById(R.id.btnaudio);
		audioButton.setOnClickListener(new AudioTrackClick(MoreTabClick.this, tabDialog));
		
		ImageButton propButton = (ImageButton) tabDialog.findViewById(R.id.btnpro);
		propButton.setOnClickListener(new PropertiesClick(MoreTabClick.this, tabDialog));
		
		tabDialog.show();
	}
	
}
