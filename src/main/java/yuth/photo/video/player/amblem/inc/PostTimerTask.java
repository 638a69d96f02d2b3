/*
 * TimerTask that posts its runnable to the given handler on each run. The runnable therefore
 * executes on that handler's thread rather than on the timer's thread.
 */
package yuth.photo.video.player.amblem.inc;

import android.os.Handler;

import java.util.TimerTask;

class PostTimerTask extends TimerTask {

	final myLast_VideoView videoView;
	
	private final Handler handler;
	private final Runnable task;
	
	PostTimerTask(myLast_VideoView videoView, Handler handler, Runnable task) {
		this.videoView = videoView;
		this.handler = handler;
		this.task = task;
	}

	@Override
	public void run() {
		handler.post(task);
	}

}
