/*
 * Connects adapter change notifications to HorizontalListView. A content change only raises
 * dataChanged for the next layout pass, while invalidation resets the view first; both cases then
 * ask for a redraw and a relayout.
 */
package yuth.photo.video.player.amblem.inc;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
	final HorizontalListView listView;

	AdapterDataObserver(HorizontalListView horizontallistview) {
		super();
		listView = horizontallistview;
	}

	@Override
	public void onChanged() {
		// Locks the list view, which is the same monitor GestureListener.onScroll holds while it
		// moves currentX.
		synchronized (listView) {
			listView.dataChanged = true;
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		// Invalidated data cannot be laid out again, so the view is reset before it redraws.
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
}
