/*
 * Moves the activity's pager one page forward with animation. It uses the static pageIndex and
 * restarts at page 0 once that index reaches pageCount.
 */
package yuth.photo.video.player.amblem.inc;

import android.support.v4.view.ViewPager;

class PagerAutoScroll implements Runnable {

	final myLast_VideoView videoView;
	
	PagerAutoScroll(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void run() {
		if (myLast_VideoView.pageIndex == myLast_VideoView.pageCount) {
			myLast_VideoView.pageIndex = 0;
		}
		ViewPager pager = videoView.pager;
		// The current index is shown first and then incremented, so the next run shows the
		// following page.
		pager.setCurrentItem(myLast_VideoView.pageIndex++, true);
	}

}
