/*
 * Click handler that asks the player activity to request permission to write settings, then
 * dismisses the dialog it was built with.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.Dialog;
import android.view.View;

class ActionDismissClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	private final Dialog dialog;
	
	ActionDismissClick(myLast_VideoView videoView, Dialog dialog) {
		this.videoView = videoView;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		videoView.requestWriteSettings();
		dialog.dismiss();
	}

}
