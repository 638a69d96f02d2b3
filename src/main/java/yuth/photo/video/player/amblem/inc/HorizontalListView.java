/*
 * A custom AdapterView that lays adapter views side by side and scrolls them horizontally. Each
 * layout pass clamps currentX to 0..maxX and takes dx as the shift since the last pass. It then
 * drops children pushed fully past either edge into removedViews, adds children at both edges
 * while space remains, and places them from displayOffset. Touches reach both the children and a
 * GestureDetector whose listener calls handleDown and handleFling. onLayout, initView, reset and
 * handleFling share the view's lock.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A row of the adapter's views, laid out from the scroll position currentX, that scrolls and
 * flings sideways. Children that leave the row are kept for reuse as convert views.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	protected ListAdapter adapter;
	/** The adapter position just left of the first child; -1 while child 0 is item 0. */
	int leftViewIndex = -1;
	/**
	 * The next adapter position to add on the right; it is lowered again when a child leaves the
	 * right edge.
	 */
	private int rightViewIndex = 0;
	/** The scroll position asked for by scrolls and flings, applied at the next layout. */
	protected int currentX;
	/**
	 * currentX as of the previous layout; the difference between the two is how far the children
	 * move.
	 */
	private int lastX;
	/**
	 * The largest allowed currentX; it stays unbounded until the last adapter item has been added.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * The left coordinate of the first child, which is zero or less once items scroll off the
	 * left.
	 */
	private int displayOffset = 0;
	protected final Scroller scroller;
	private final GestureDetector gestureDetector;
	private final Queue<View> removedViews = new LinkedList<View>();
	OnItemSelectedListener onItemSelectedListener;
	OnItemClickListener onItemClickListener;
	OnItemLongClickListener onItemLongClickListener;
	boolean dataChanged = false;
	private final DataSetObserver dataObserver = new AdapterDataObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		initView();
	}

	private synchronized void initView() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		lastX = 0;
		maxX = Integer.MAX_VALUE;
		scroller.forceFinished(true);
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setAdapter(ListAdapter listAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = listAdapter;
		adapter.registerDataSetObserver(dataObserver);
		reset();
	}

	synchronized void reset() {
		initView();
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public void setSelection(int position) {
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, viewPos, params, true);
		// AT_MOST with this view's size, so no child is measured larger than the row.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// A data change drops all children and rebuilds them from item 0 while keeping the old
		// scroll position.
		if (dataChanged) {
			int oldX = currentX;
			initView();
			removeAllViewsInLayout();
			currentX = oldX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			currentX = scroller.getCurrX();
		}
		// Clamping also stops the scroller, so a fling ends at either edge.
		if (currentX <= 0) {
			currentX = 0;
			scroller.forceFinished(true);
		}
		if (currentX >= maxX) {
			currentX = maxX;
			scroller.forceFinished(true);
		}
		// Positive when scrolling back toward the start. For example, lastX 0 and currentX 30 give
		// -30, which moves every child 30 pixels left.
		int dx = lastX - currentX;
		// Removal runs before filling and positioning. All three steps add dx because the children
		// still sit at their old places.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		lastX = currentX;
		// While a fling is still running, LayoutRunnable is posted to drive the next step.
		if (!scroller.isFinished()) {
			post(new LayoutRunnable(this));
		}
	}

	private void fillList(int dx) {
		int edge = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getRight() : 0;
		while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, -1);
			edge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				// Example: width 300, three items of 120 and lastX 0 give edge 360 and maxX 60. A
				// row narrower than the view gets 0 and cannot scroll.
				maxX = Math.max(0, lastX + edge - getWidth());
			}
			rightViewIndex++;
		}
		edge = getChildCount() > 0 ? getChildAt(0).getLeft() : 0;
		while (edge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, 0);
			edge -= child.getMeasuredWidth();
			leftViewIndex--;
			// Moving displayOffset left by the new child's width keeps the existing children where
			// they were.
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			removedViews.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViews.offer(child);
			removeViewInLayout(child);
			// Lowering the index means fillList adds this item again when it comes back into view.
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		displayOffset += dx;
		int left = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth();
			child.layout(left, 0, left + width, child.getMeasuredHeight());
			left += width;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children see the event first and the detector sees every event; the event counts as
		// handled if either used it.
		boolean handled = super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev) || handled;
	}

	boolean handleDown(MotionEvent e) {
		scroller.forceFinished(true);
		return true;
	}

	boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// Velocity is negated because a leftward swipe has negative velocity but must raise
			// currentX; the scroller's range is 0 to maxX. This runs under the lock that onLayout
			// holds while it reads the scroller.
			scroller.fling(currentX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
