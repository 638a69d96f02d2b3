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
	 * Uses raw screen coordinates against the child's on-screen rectangle, so parent offsets and
	 * scrolling do not matter.
	 */
	private boolean isTouchInside(MotionEvent motionevent, View view) {
		Rect rect = new Rect();
		int ai[] = new int[2];
		view.getLocationOnScreen(ai);
		int i = ai[0];
		int j = view.getWidth() + i;
		int k = ai[1];
		rect.set(i, k, j, k + view.getHeight());
		return rect.contains((int) motionevent.getRawX(), (int) motionevent
				.getRawY());
	}

	@Override
	public boolean onDown(MotionEvent motionevent) {
		return listView.handleDown(motionevent);
	}

	@Override
	public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1,
			float f, float f1) {
		return listView.handleFling(motionevent, motionevent1, f, f1);
	}

	@Override
	public void onLongPress(MotionEvent motionevent) {
		// Child j maps to adapter position leftViewIndex + 1 + j. With leftViewIndex -1, child 0
		// is item 0. Only the first hit child is reported.
		int i = listView.getChildCount();
		for (int j = 0; j < i; j++) {
			View view = listView.getChildAt(j);
			if (!isTouchInside(motionevent, view))
				continue;
			if (listView.onItemLongClickListener != null)
				listView.onItemLongClickListener.onItemLongClick(listView,
						view, listView.leftViewIndex + 1 + j,
						listView.adapter.getItemId(j
								+ (listView.leftViewIndex + 1)));
			break;
		}

	}

	@Override
	public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1,
			float f, float f1) {
		// The scroll distance accumulates in currentX under the lock, and the next layout pass
		// applies it.
		synchronized (listView) {
			listView.currentX += (int) f;
		}
		listView.requestLayout();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent motionevent) {
		// The click and selection listeners both fire for the same tap. The tap is consumed even
		// when no child is hit.
		for (int j = 0; j < listView.getChildCount(); j++) {
			View view = listView.getChildAt(j);
			if (isTouchInside(motionevent, view)) {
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
