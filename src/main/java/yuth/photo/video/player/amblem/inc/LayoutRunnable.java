/*
 * Deferred request for a new HorizontalListView layout pass. Post it to the UI thread, as any
 * View.requestLayout call requires.
 */
package yuth.photo.video.player.amblem.inc;

class LayoutRunnable implements Runnable {
	final HorizontalListView listView;

	LayoutRunnable(HorizontalListView horizontallistview) {
		listView = horizontallistview;
	}

	@Override
	public void run() {
		listView.requestLayout();
	}
}
