/*
 * Opens Activity_Home from the exit screen and finishes ExitActivity, so pressing back from home
 * does not return to the exit screen.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
	final ExitActivity exitActivity;

	HomeClickListener(ExitActivity exitactivity) {
		super();
		exitActivity = exitactivity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(exitActivity, Activity_Home.class);
		exitActivity.startActivity(i);
		exitActivity.finish();
	}
}
