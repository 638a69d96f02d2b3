/*
 * Background task that reloads the home screen's app list and picks up to three distinct random
 * entries into home.threeItems. It then posts message 0 to the home handler, or 99 if anything
 * throws. The chosen indices are kept in home.usedIndices, a field TwoItemLoadTask also
 * overwrites.
 */
package yuth.photo.video.player.amblem.inc;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ThreeItemLoadTask extends AsyncTask<Void, Void, Void> {
	final Activity_Home home;
	
	ThreeItemLoadTask(Activity_Home home) {
		this.home = home;
	} 
	
	protected Void loadRandomItems(Void... params) {
		
			try{
				home.loadAppList();

				if (home.appList.size()>0){

					Random random=new Random();

					home.threeItems=new ArrayList<AppInfo>(3);
					home.usedIndices=new ArrayList<Integer>(3);

					int count=0;
					// Stops at three picks or at the list size, so a two-app list yields two; a
					// repeated random index is retried without being counted.
					while (count<3 && count<home.appList.size()){
						int randomInt=random.nextInt(home.appList.size());

						if (home.usedIndices.contains(randomInt)){
							continue;
						}

						home.usedIndices.add(randomInt);

						
						AppInfo i=(AppInfo) home.appList.get(randomInt);
						home.threeItems.add(i);

						count++;
					}

				}
				// Sent even when the list is empty, in which case threeItems and usedIndices are
				// left as they were.
				home.handler.sendMessage(home.handler.obtainMessage(0));
			}catch(Exception e){
				// 99 reports a failed load
				home.handler.sendMessage(home.handler
						.obtainMessage(99));
			}
		

		return null;
	}
	
	protected void finishLoading(Void result) {
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadRandomItems(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishLoading(result);
	}
	
	@Override
	protected void onPreExecute() {
		
		super.onPreExecute();
	}
}
