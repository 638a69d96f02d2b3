/*
 * Lists, in a grid, the videos whose path contains PlayerState.folderPath, newest first by date
 * taken. Tapping one opens myLast_VideoView at that row. The position is sent as the songpostion
 * extra and means the right video only because the player reruns the identical query over the same
 * static folderPath. Interstitial and StartApp ads are prepared at creation, and an interstitial
 * may show on a tap before the player starts.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class mySecond_List_Video_Activity extends Activity {
	Cursor ipvideocursor;
	GridView screen_video_list;


	String title;

	ImageButton homebutton_btn;

	ImageButton backbutton_btn;

	InterstitialAd interstitial;
	boolean isAdd = true;
	private StartAppAd startAppAd = new StartAppAd(this);

	protected void reloadInterstitialAd() {

		AdRequest adrequest = new AdRequest.Builder().build();
		interstitial.loadAd(adrequest);
	}
	public boolean isNetworkAvailable() {
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// A null active network means no connection, so this returns false.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removes title bar
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.second_list_video);
		initInterstitial();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		try {

			final String vimediaall[] = { MediaStore.Video.Media._ID,
					MediaStore.Video.Media.DATA,
					MediaStore.Video.Media.DISPLAY_NAME,
					MediaStore.Video.Media.SIZE,
					MediaStore.Video.Media.DURATION,
					MediaStore.Video.Media.DATE_ADDED

			};
			final String[] folderpath = { "%"+PlayerState.folderPath+"%" };
			// managedQuery leaves closing the cursor to the activity, and the adapter reads rows
			// from it directly.
			ipvideocursor = managedQuery(
					MediaStore.Video.Media.EXTERNAL_CONTENT_URI, vimediaall,
					MediaStore.Video.Media.DATA +" like?",
					folderpath,MediaStore.Video.Media.DATE_TAKEN+" DESC");


			screen_video_list = (GridView) findViewById(R.id.gridviewlist1);
			screen_video_list.setAdapter(new VideoCursorAdapter(this,
					mySecond_List_Video_Activity.this, R.layout.video_icon,
					ipvideocursor));

			screen_video_list.setOnItemClickListener(myOnItemClickListener);

		} catch (Exception ex) {
		}

	}

	private void initInterstitial() {
		String interstitialAdUnitId = getString(R.string.full);
		interstitial = new InterstitialAd(mySecond_List_Video_Activity.this);
		interstitial.setAdUnitId(interstitialAdUnitId);
		interstitial.setAdListener(new AdListener() {
			// Closing the ad clears isAdd and starts loading the next one.
			public void onAdClosed() {

				// Load the next interstitial.
				isAdd = false;
				reloadInterstitialAd();

			}
			
		});

		interstitial.loadAd(new AdRequest.Builder().build());

	}
	private AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener() {
		
		public void onItemClick(AdapterView<?> list, View v, int position,
				long id) {

			// With adMobView in the layout, the listener is swapped so closing reloads, and the ad
			// shows only if loading has finished. Without it, a fresh interstitial is built and
			// begins loading.
			if (findViewById(R.id.adMobView) != null) {
				interstitial.setAdListener(new AdListener() {
					public void onAdClosed() {

						// Load the next interstitial.
						interstitial.loadAd(new AdRequest.Builder().build());
					}

				});
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			} else {
				initInterstitial();
			}
			// The player starts on every tap whether or not an ad showed; the two are not chained.
			Bundle extras = new Bundle();
			extras.putInt("songpostion", position);
			Intent intent = new Intent(mySecond_List_Video_Activity.this,
					myLast_VideoView.class);
			intent.putExtras(extras);
			startActivity(intent);

		}
	};
}
