/*
 * Closes the properties dialog when its Ok button is pressed by cancelling the dialog passed in.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {

	final PropertiesClick owner;
	
	OkClickListener(PropertiesClick owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.cancel();
	}

}
