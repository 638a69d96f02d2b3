/*
 * Turns gestures detected over HorizontalListView into list behaviour. Down and fling are passed
 * to the view's own handlers. A scroll moves currentX and requests a layout. Long press and
 * confirmed tap find the visible child under the finger and report it to the view's listeners with
 * its adapter position.
 */
package yuth.photo.video.player.amblem.inc;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontalListView listView;

	GestureListener(HorizontalListView horizontallistview) {
		super();
		listView = horizontallistview;
	}

	/**
	 * Works in screen coordinates on both sides: getLocationOnScreen for the child and
	 * getRawX/getRawY for the event. This keeps the test correct whatever the list's own offset
	 * is.
	 */
	private boolean isTouchInside(MotionEvent e, View view) {
		Rect rect = new Rect();
		int location[] = new int[2];
		view.getLocationOnScreen(location);
		int left = location[0];
		int right = view.getWidth() + left;
		int top = location[1];
		rect.set(left, top, right, top + view.getHeight());
		return rect.contains((int) e.getRawX(), (int) e
				.getRawY());
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return listView.handleDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		return listView.handleFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// Child j maps to adapter position leftViewIndex + 1 + j. For example, with leftViewIndex
		// 4, the third child (j = 2) is position 7.
		int childCount = listView.getChildCount();
		for (int j = 0; j < childCount; j++) {
			View view = listView.getChildAt(j);
			if (!isTouchInside(e, view))
				continue;
			if (listView.onItemLongClickListener != null)
				listView.onItemLongClickListener.onItemLongClick(listView,
						view, listView.leftViewIndex + 1 + j,
						listView.adapter.getItemId(j
								+ (listView.leftViewIndex + 1)));
			// Stops at the first child containing the press, so at most one long-click is
			// reported.
			break;
		}

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		synchronized (listView) {
			// distanceX is positive when the finger moves left, so currentX grows and the next
			// layout shifts content left.
			listView.currentX += (int) distanceX;
		}
		listView.requestLayout();
		// Returning true consumes the scroll so the detector keeps delivering it.
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		for (int j = 0; j < listView.getChildCount(); j++) {
			View view = listView.getChildAt(j);
			if (isTouchInside(e, view)) {
				// The click listener fires first and the selected listener second, both with the
				// same position and id. Either may be null.
				if (listView.onItemClickListener != null) {
					listView.onItemClickListener.onItemClick(
							listView,
							view,
							listView.leftViewIndex + 1 + j,
							listView.adapter.getItemId(listView.leftViewIndex
									+ 1 + j));
				}
				if (listView.onItemSelectedListener != null)
					listView.onItemSelectedListener.onItemSelected(listView,
							view, listView.leftViewIndex + 1 + j,
							listView.adapter.getItemId(listView.leftViewIndex
									+ 1 + j));
				break;
			}
		}

		return true;
	}
}
