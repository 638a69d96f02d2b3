/*
 * Background task that reloads the home screen's recent apps and picks up to two distinct random
 * entries into home.twoItems. It then posts message 1 to the home handler, or 99 if anything
 * throws. The chosen indices go into home.usedIndices, the same field ThreeItemLoadTask uses.
 */
package yuth.photo.video.player.amblem.inc;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class TwoItemLoadTask extends AsyncTask<Void, Void, Void> {
	final Activity_Home home;
	
	TwoItemLoadTask(Activity_Home home) {
		this.home = home;
	} 
	
	protected Void loadRandomItems(Void... params) {
		
			try{
				home.loadRecentApps();

				if (home.recentList.size()>0){

					Random random=new Random();

					home.twoItems=new ArrayList<AppInfo>(2);
					home.usedIndices=new ArrayList<Integer>(2);

					int count=0;
					// Example: with one recent app, the loop picks index 0 once and ends because
					// count reaches the list size.
					while (count<2 && count<home.recentList.size()){
						int randomInt=random.nextInt(home.recentList.size());

						if (home.usedIndices.contains(randomInt)){
							continue;
						}

						home.usedIndices.add(randomInt);

						AppInfo i=(AppInfo) home.recentList.get(randomInt);
						home.twoItems.add(i);

						count++;
					}

				}
				// Sent even when recentList is empty, leaving twoItems and usedIndices unchanged.
				home.handler.sendMessage(home.handler.obtainMessage(1));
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
