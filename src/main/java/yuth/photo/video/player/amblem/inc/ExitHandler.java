/*
 * Receives LoadAppsTask results on the thread whose Looper created the handler. Message 0 shows
 * the shuffled app list when it holds any apps; every other code, such as 99 on failure, is
 * ignored.
 */
package yuth.photo.video.player.amblem.inc;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
	final ExitActivity exitActivity;

	ExitHandler(ExitActivity exitactivity) {
		super();
		exitActivity = exitactivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
			case 0: 
				if (exitActivity.randomApps.size() > 0) {
					exitActivity.showAppList(exitActivity.randomApps);
				}
				break;

			default:
				break;
		}

	}
}
