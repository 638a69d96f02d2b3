/*
 * Click handler that finishes the player activity and then dismisses the dialog it was given, in
 * that order.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.Dialog;
import android.view.View;

class FinishClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	private final Dialog dialog;
	
	FinishClick(myLast_VideoView videoView, Dialog dialog) {
		this.videoView = videoView;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View clickedView) {
		videoView.finish();
		dialog.dismiss();
	}

}
