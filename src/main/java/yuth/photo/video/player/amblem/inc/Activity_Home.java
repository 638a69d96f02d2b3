/*
 * Builds the home screen and its navigation. onCreate configures the image loader, starts loading
 * the interstitial, gives both horizontal rows one click listener, and then starts
 * ThreeItemLoadTask and TwoItemLoadTask. When message 0 or 1 arrives, handler wraps threeItems or
 * twoItems in a row adapter. Start shows the interstitial only if it has loaded, and otherwise
 * opens the album grid directly. Back raises a Yes/No dialog handled by ExitDialogListener, and
 * exitApp opens the exit page and finishes this one.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Home screen: three promoted apps above the Start button and two below it. Start opens the
 * album grid, after the interstitial when one is loaded.
 */
public class Activity_Home extends Activity {
	/**
	 * The library's process-wide singleton. ExitActivity calls init on the same instance, and the
	 * library keeps the first configuration it receives.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	IconViewHolder currentHolder;
	ArrayList appList, recentList;
	/**
	 * handler reads these lists when it builds the row adapters, so each list must be filled
	 * before its message is sent.
	 */
	ArrayList<AppInfo> threeItems = new ArrayList<AppInfo>(), twoItems = new ArrayList<AppInfo>();
	ArrayList<Integer> usedIndices;
	InterstitialAd interstitialAd;
	HorizontalListView threeItemList, twoItemList;

	/** 0: the three apps are picked; 1: the two are. Other codes, such as 99, are ignored. */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// Each message installs a fresh adapter, and setAdapter on HorizontalListView
				// resets that row to its first item.
				threeItemList.setAdapter(new BottomIconAdapter(Activity_Home.this, Activity_Home.this, R.layout.bottom_icon_item, threeItems));
			} else if (msg.what == 1) {
				twoItemList.setAdapter(new BottomIconAdapter(Activity_Home.this, Activity_Home.this, R.layout.bottom_icon_item, twoItems));
			}
		}
	};

	/** A tap on a promoted app opens its link. */
	private final AdapterView.OnItemClickListener openApp = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> list, View v, int position, long id) {
			AppInfo app = (AppInfo) list.getAdapter().getItem(position);
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAppLink())));
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.full));
		// The listener is set before the first loadAd so it receives that load's callbacks.
		interstitialAd.setAdListener(new HomeAdCallback(this));
		reloadInterstitialAd();

		threeItemList = (HorizontalListView) findViewById(R.id.threeitemlist);
		twoItemList = (HorizontalListView) findViewById(R.id.twoitemlist);
		threeItemList.setOnItemClickListener(openApp);
		twoItemList.setOnItemClickListener(openApp);

		findViewById(R.id.startbutton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// HomeAdCallback opens the album when the ad closes.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					startActivity(new Intent(getApplicationContext(), mySplash_List_Video_Album.class));
				}
			}
		});

		// Started last, after both rows are found, because handler dereferences threeItemList and
		// twoItemList.
		new ThreeItemLoadTask(this).execute();
		new TwoItemLoadTask(this).execute();
	}

	void loadAppList() {
		appList = AppInfo.getAppList();
	}

	void loadRecentApps() {
		recentList = AppInfo.getRecentList();
	}

	/**
	 * Each call builds a fresh request, and isLoaded turns true only after a load completes.
	 */
	protected void reloadInterstitialAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	void exitApp() {
		startActivity(new Intent(this, ExitActivity.class));
		// Finishing after the start means that leaving the exit page does not return here.
		finish();
	}

	@Override
	public void onBackPressed() {
		// One listener serves both buttons, so it must tell Yes from No by the button code it
		// receives.
		ExitDialogListener listener = new ExitDialogListener(this);
		new AlertDialog.Builder(this).setMessage("Do you want to exit?")
				.setPositiveButton("Yes", listener).setNegativeButton("No", listener).show();
	}
}
