/*
 * Three constructors pass straight to ImageView so the view can be created from code or inflated
 * from XML, with or without a default style; only measurement differs.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 
 * An ImageView whose height is always set to its measured width.
 */
public class mySquareImageView extends ImageView {
	public mySquareImageView(Context context) {
	    super(context);
	}

	public mySquareImageView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}

	public mySquareImageView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	    // Runs after super.onMeasure, so getMeasuredWidth holds the width the parent allowed, and
	    // the height spec is ignored. A 240 px wide cell becomes 240×240.
	    setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth()); 
	}
}
