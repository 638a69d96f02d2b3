// Stand-in for the StartApp ad SDK: no ad ever loads, so Back shows nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void onBackPressed() {
	}
}
