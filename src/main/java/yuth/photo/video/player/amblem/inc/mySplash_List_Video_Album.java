/*
 * Album picker grid with one MediaStore row per video folder, the folder with the newest video
 * first, drawn by AlbumThumbnailAdapter. Tapping a folder stores its directory in
 * PlayerState.folderPath (the storage root for the first cell) and saves it under ALBUMNAME. It
 * then checks whether the folder has a video, toasting when it has none, and opens
 * mySecond_List_Video_Activity, which reads that static path. Interstitial and StartApp ads load
 * at creation and may show on taps. The Universal Image Loader singleton is set up with cached
 * options.
 */
package yuth.photo.video.player.amblem.inc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;

@SuppressLint("NewApi")
public class mySplash_List_Video_Album extends Activity {
	Cursor albumcursor, thumbCursor;
	GridView albumView;
	InterstitialAd interstitial;
	int rowCount = 0, colunCount = 0;
	static String albumName;
	int selectedIndex;
	static SharedPreferences.Editor mEditor;
	private StartAppAd startAppAd = new StartAppAd(this);
	AsyncTask<Integer, Void, Void> asyncTask;

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions options;
	int rowcount = 0;
	protected void reloadInterstitialAd() {
		AdRequest adrequest = new AdRequest.Builder().build();
		interstitial.loadAd(adrequest);
	}

	int position;

	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {

		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash_list_album);

		initInterstitial();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		loadFolder();

		imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		// The same placeholder serves for loading, empty and failed images. RGB_565 halves bitmap
		// memory compared with ARGB_8888, at the cost of alpha.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.exit_sample_loading)
				.showImageForEmptyUri(R.drawable.exit_sample_loading)
				.showImageOnFail(R.drawable.exit_sample_loading)
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

	}

	int albumcount;
	String path;
	private void loadFolder() {

		System.gc();
		try {

			String[] columns = { "bucket_id", "bucket_display_name",
					"datetaken", MediaStore.Video.Media.DATA };

			Uri uri1 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			// The selection closes the WHERE clause's parenthesis so the query groups by the first
			// two columns, bucket_id and bucket_display_name. That yields one row per folder,
			// ordered by each folder's newest datetaken.
			albumcursor = getContentResolver().query(uri1, columns,
					"1) GROUP BY 1,(2", null, "MAX(datetaken) DESC");
			albumcount = albumcursor.getCount();


			/** open folder grid **/

			albumView = (GridView) findViewById(R.id.gridview1);
			albumView.setAdapter(new AlbumThumbnailAdapter(this,
					getApplicationContext()));
			albumView.setOnItemClickListener(albumClickListener);

		} catch (Exception ex) {
			Toast.makeText(getBaseContext(), ex + "", Toast.LENGTH_SHORT).show();
		}
	}
	String GridText;
	String albumId;

	/** list Item selction by bettr icon click listener **/
	private AdapterView.OnItemClickListener albumClickListener = new AdapterView.OnItemClickListener() {
		
		public void onItemClick(AdapterView<?> list, View v, int position,
				long id) {
			Bundle extras = new Bundle();
			// With adMobView present, the ad shows only when loaded. Otherwise a loaded ad is
			// shown and then a new interstitial is built and starts loading.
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
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				initInterstitial();
			}

			String path1;
			// Depends on grid positions matching albumcursor rows.
			albumcursor.moveToPosition(position);
			path1 = albumcursor
					.getString(albumcursor
							.getColumnIndex(MediaStore.Video.Media.DATA));
			int index1 = path1.lastIndexOf(File.separator);
			// Strips the file name from a sample video path. For example,
			// /storage/emulated/0/Movies/a.mp4 gives /storage/emulated/0/Movies.
			albumName = path1.substring(0, index1);
			mEditor = getSharedPreferences("ALBUMNAME", MODE_PRIVATE).edit();
			mEditor.putString("ALBUMNAME", albumName);
			// commit writes synchronously on this thread before the next screen starts.
			mEditor.commit();
			albumId = albumcursor
					.getString(albumcursor
							.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));

			if (findViewById(R.id.adMobView) == null) {
				interstitial.show();
			}

			if (position == 0) {
				// The first cell uses the storage root plus "/", which the next screen's "%...%"
				// pattern matches for any video under storage.
				PlayerState.folderPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/";
			} else {
				PlayerState.folderPath = albumName;
			}
			String vimediaall1[] = { MediaStore.Video.Media._ID,
					MediaStore.Video.Media.DATA,
					MediaStore.Video.Media.DISPLAY_NAME,
					MediaStore.Video.Media.SIZE,
					MediaStore.Video.Media.DURATION,
					MediaStore.Video.Media.DATE_ADDED

			};
			final String folderpath = PlayerState.folderPath;
			// Appending "limit 1" to the sort order caps the result at one row, so this only tests
			// whether the folder holds a video.
			thumbCursor = getContentResolver().query(
					MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					vimediaall1,
					MediaStore.Video.Media.DATA + " like ?",
					new String[] { folderpath + "%" },
					MediaStore.Video.Media.DISPLAY_NAME + " ASC limit 1");
			try {
				// False here only when position ran past the last row.
				if (albumcursor.isAfterLast() == false) {
					PlayerState.path = null;
					PlayerState.path = path1;

					// With at most one row, the loop body runs at most once.
					if (thumbCursor.moveToFirst()) {
						do {
							final String[] vimediaall = {
									MediaStore.Video.Media._ID,
									MediaStore.Video.Media.DATA,
									MediaStore.Video.Media.DISPLAY_NAME,
									MediaStore.Video.Media.SIZE,
									MediaStore.Video.Media.DURATION,
									MediaStore.Video.Media.DATE_ADDED

							};
							final String[] folderpath1 = { "%"
									+ PlayerState.folderPath + "%" };
							Cursor ipvideocursor = managedQuery(
									MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
									vimediaall,
									MediaStore.Video.Media.DATA + " like?",
									folderpath1,
									MediaStore.Video.Media.DATE_TAKEN + " DESC");

							PlayerState.isValue = true;
							v.setBackgroundResource(R.color.highlighted_color);

							PlayerState.isValue = false;
							position = -1;

						} while (thumbCursor.moveToNext());
					} else {
						Toast.makeText(
								getBaseContext(),
								getString(R.string.app_name)
										+ getString(R.string.no_videos),
								Toast.LENGTH_SHORT).show();
					}

					extras.putString("foldervideo", "all");
				} else {

					if (position == 0) {
						extras.putString("foldervideo", "mm");
					} else {
						extras.putString("foldername", PlayerState.folderPath);
					}
				}
				// This cursor comes from ContentResolver.query and is not managed, so it must be
				// closed by hand.
				thumbCursor.close();
			} catch (Exception ex) {
				Toast.makeText(getBaseContext(), ex + "", Toast.LENGTH_SHORT)
						.show();
			}
			// Cleared before the next screen starts.
			PlayerState.flagThumnail = false;
			Intent intent = new Intent(mySplash_List_Video_Album.this,
					mySecond_List_Video_Activity.class);
			intent.putExtras(extras);
			startActivity(intent);
			

		}
	};
	@Override
	protected void onDestroy() {
		// albumcursor is also unmanaged, so it is closed here and only if the query returned one.
		if (albumcursor != null) {
			albumcursor.close();
		}
		super.onDestroy();
	}

	private void initInterstitial() {
		String interstitialAdUnitId = getString(R.string.full);
		interstitial = new InterstitialAd(mySplash_List_Video_Album.this);
		interstitial.setAdUnitId(interstitialAdUnitId);
		interstitial.setAdListener(new AdListener() {
			public void onAdClosed() {

				// Load the next interstitial.
				interstitial.loadAd(new AdRequest.Builder().build());

			}
			
		});

		interstitial.loadAd(new AdRequest.Builder().build());

	}

}
