/*
 * Loads installed apps off the UI thread, then builds a random ordering of them in
 * exitActivity.randomApps. The result is reported back only through exitActivity.handler: message
 * 0 after loading, which is sent even when there are no apps, or 99 if any step throws. The
 * post-execute step does nothing beyond the base class.
 */
package yuth.photo.video.player.amblem.inc;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class LoadAppsTask extends AsyncTask {
	final ExitActivity exitActivity;

	LoadAppsTask(ExitActivity exitactivity) {
		super();
		exitActivity = exitactivity;
	}

	protected Void loadApps(Void avoid[]) {
		try {
			exitActivity.loadInstalledApps();
			if (exitActivity.allApps.size() > 0) {
				Random random = new Random();
				exitActivity.randomApps = new ArrayList(exitActivity.allApps
						.size());
				exitActivity.selectedIndices = new ArrayList(
						exitActivity.allApps.size());
				int i = 0;
				// Draws random indices until each index has been taken once, which gives a
				// permutation. For example, with 3 apps the draws 2, 2, 0, 1 add apps 2, 0 and 1
				// and skip the repeated 2.
				while (i < exitActivity.allApps.size()) {
					int j = random.nextInt(exitActivity.allApps.size());
					// selectedIndices records the chosen indices so the contains check can reject
					// repeats. The loop therefore ends only after every index has been drawn.
					if (!exitActivity.selectedIndices.contains(Integer.valueOf(j))) {
						exitActivity.selectedIndices.add(Integer.valueOf(j));
						AppInfo appinfo = (AppInfo) exitActivity.allApps.get(j);
						exitActivity.randomApps.add(appinfo);
						i++;
					}
				}

			}
			// Always sends 0 on success, including an empty list; ExitHandler checks the size
			// before showing anything.
			exitActivity.handler.sendMessage(exitActivity.handler.obtainMessage(0));
		} catch (Exception exception) {
			exitActivity.handler.sendMessage(exitActivity.handler.obtainMessage(99));
		}
		return null;
	}

	protected void finishLoad(Void void1) {
		super.onPostExecute(void1);
	}

	@Override
	protected Object doInBackground(Object aobj[]) {
		// Runs on the background thread. The raw AsyncTask types require casting to Void[] here
		// and to Void in onPostExecute.
		return loadApps((Void[]) aobj);
	}

	@Override
	protected void onPostExecute(Object obj) {
		finishLoad((Void) obj);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
