/*
 * Dialog button handler that closes the AlertDialog given at construction. It dismisses that
 * stored dialog rather than the DialogInterface passed to onClick.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final ExitActivity exitActivity;
	private final AlertDialog dialog;
	DismissListener(ExitActivity exitactivity, AlertDialog alertdialog) {
		super();
		exitActivity = exitactivity;
		dialog = alertdialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.dismiss();
	}
}
