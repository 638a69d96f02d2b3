// Stand-in for Google Play services ads: a banner view that inflates from a layout and never
// loads an ad, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The SDK's loadAd requests a banner into this view.
	 */
	public void loadAd(AdRequest request) {
	}
}
