/*
 * Full-screen player for the videos of the folder held in PlayerState.folderPath. It reruns the
 * list screen's MediaStore query and opens the row given by the songpostion extra; play, next and
 * previous then move through that one cursor, with startPosition as the current row. Control bars
 * show and hide through showControls and hideControls, and lock and unlock share the
 * PlayerState.isscreenlock flag with them. Banner and StartApp ads load at creation. A battery
 * receiver is registered in onCreate and removed in onDestroy. On Android 6.0 and later, a pager
 * dialog appears while write-settings access is missing.
 */
package yuth.photo.video.player.amblem.inc;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class myLast_VideoView extends Activity {
	AudioManager audioManager;
	ImageButton previousButton, playPauseButton, nextButton,unlockButton,zoomButton,brightnessButton,volumeButton;
	ImageButton moreButton, screenLockButton;
	TextView startTimeText, endTimeText,batteryText,timeText,songNameText;
	ImageButton btnzoom;
	/**
	 * Static, so these values are shared by every instance of this activity.
	 */
	static int pageIndex = 0, pageCount = 0;
	View controlView, overlayView;
	int start;
	private StartAppAd startAppAd = new StartAppAd(this);
	LinearLayout bottomLayout,topLayout,sideLayout;
	int[] screenImages = { R.drawable.screen_1, R.drawable.screen_2,R.drawable.screen_3 };
	public int audioTrack;
	int videoHeight;
	int videoWidth, brightness;
	View pauseIcon;
	AdView mAdView1;
	public int currentposition = -1,seekpositon=-1;
	int seek = 0,flag=-1;
	SeekBar seekBar; 
	int startPosition;
	LayoutInflater layoutInflater;
	String videopath;
	myCustomVideoView videoView;
	Cursor videoCursor;
	int videoCount;
	
	private int timeout = 5000;
	AlertDialog volumeDialog, brightnessDialog;
	ViewPager pager;
	private int timeout1 = 5000;
	
	/**
	 * Plain integer arithmetic with no zero padding. Once converted, 3725 seconds gives 1 hour,
	 * 125 seconds left, 2 minutes and 5 seconds, so the result is "1:2:5"; 65 seconds gives "1:5".
	 */
	public static String formatTime(int timeInMilliseconds,boolean state){
		
		int timeInSeconds = timeInMilliseconds / TimeConstants.SECOND_MS;
		  int hours = timeInSeconds / 3600;
		  int minutes,seconds;
		  timeInSeconds = timeInSeconds - (hours * 3600);
		  minutes = timeInSeconds / 60;
		  timeInSeconds = timeInSeconds - (minutes * 60);
		  seconds = timeInSeconds;

		  if (hours > 0)
		    return hours + ":" + minutes + ":" + seconds;
		  else
		    return minutes + ":" + seconds;
	}

	private void initAd() {
		mAdView1 = (AdView) findViewById(R.id.banner_ad);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mAdView1.loadAd(adRequest1);
		// Raises the banner above its siblings so the video surface does not cover it.
		mAdView1.bringToFront();
	}

	/**
	 * Dialog with an auto-advancing image pager. Yes asks for write-settings access; No finishes
	 * this activity.
	 */
	private void CustomDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.custom_dialog);
		ImagePagerAdapter adapter = new ImagePagerAdapter(this, myLast_VideoView.this);
		
		pager = (ViewPager) dialog.findViewById(R.id.pager);
		pager.setAdapter(adapter);
		
		// Three pages here, one per entry in screenImages.
		pageCount=screenImages.length;
		/**
		 * Automate view pager
		 */
		
		final Handler handler = new Handler();
		// Runs through the Handler so the ViewPager is touched only on the UI thread, not the
		// Timer thread. With screenImages.length 3, the pages go 0, 1, 2, 0, ...
		final Runnable update = new PagerAutoScroll(this);
		// The first tick is after 3 s and then every 3 s, until the dialog closes.
		final Timer swipeTimer = new Timer();
		swipeTimer.schedule(new PostTimerTask(this, handler, update), 3000, 3000);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				swipeTimer.cancel();
			}
		});

		((Button) dialog.findViewById(R.id.btn_yes)).setOnClickListener(new ActionDismissClick(this, dialog));
		((Button) dialog.findViewById(R.id.btn_no)).setOnClickListener(new FinishClick(this, dialog));
		dialog.show();

	}

	/**
	 * The three size presets keep the full screen width and differ only in height: 500, 800 or
	 * 1500 pixels.
	 */
	public void setVideoSizeSmall() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		videoView.setVideoSize(metrics.widthPixels, 500);
	}

	public void setVideoSizeMedium() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		videoView.setVideoSize(metrics.widthPixels, 800);
	}

	public void setVideoSizeLarge() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		videoView.setVideoSize(metrics.widthPixels,1500);
	}
	public void adjustVideoSize()
	{
		// When PlayerState.r is 1, the video is 500 px shorter than the screen; on a 1920 px tall
		// display that gives 1420. Otherwise it fills the full height.
		if(PlayerState.r==1){
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int h = metrics.heightPixels;
			videoView.setVideoSize(metrics.widthPixels,h-500);
			}else{
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int h = metrics.heightPixels;
			videoView.setVideoSize(metrics.widthPixels,h);
			}
	}

	/**
	 * Prompts only on API 23 and later when access is not already granted. Request code 5678 is
	 * matched in onActivityResult.
	 */
	public void requestWriteSettings() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.System.canWrite(this)) {
				Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
				startActivityForResult(intent, 5678);

			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 5678) {
			// If the user returns still without access, the dialog opens again, so refusing loops
			// back to the prompt.
			if (!Settings.System.canWrite(this)) {
				CustomDialog();
			}
		}
	}

	int files;
	VideoEntry videoSource=new VideoEntry();
	
	Runnable progressUpdater = new ProgressUpdater(this);
	
	@Override
	public void onBackPressed() {

		// super finishes the activity first, and then StartApp gets its back-press hook.
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		// Pairs with the unconditional registerReceiver in onCreate.
		unregisterReceiver(mBatInfoReceiver);
		super.onDestroy();
	}
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.last_video_view);
		/**
		 * android 6.0 permission screen
		 */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.System.canWrite(this)) {
				try {
				CustomDialog();
				}catch(Exception ex)
				{ex.toString();}
			}
		}
		initAd();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		
		bottomLayout=(LinearLayout)findViewById(R.id.linearlayoutbottm); 
		topLayout=(LinearLayout)findViewById(R.id.linearlayouttop);
		
		// The two bars swap on tap: tapping the bottom bar hides it and shows the top one, and
		// tapping the top bar does the reverse.
		bottomLayout.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				bottomLayout.setVisibility(View.GONE);  
				topLayout.setVisibility(View.VISIBLE);
			}
		});
		
		topLayout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				bottomLayout.setVisibility(View.VISIBLE);  
				topLayout.setVisibility(View.GONE);
				
			}
		});
		
		final Bundle extras = getIntent().getExtras();
        // Requires extras carrying songpostion; without extras the getInt call throws
        // NullPointerException.
        this.startPosition = extras.getInt("songpostion");
		final String[] vimediaall ={ MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE,MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED  };
		// The LIKE pattern has wildcards on both sides, so it matches any DATA path containing
		// folderPath anywhere.
		final String[] folderpath ={"%"+PlayerState.folderPath+"%"};
		// Same projection, selection and DATE_TAKEN DESC order as mySecond_List_Video_Activity, so
		// the grid position passed in songpostion names the same row here. managedQuery ties the
		// cursor to this activity's lifecycle.
		this.videoCursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, vimediaall,MediaStore.Video.Media.DATA+" like?", folderpath,
				MediaStore.Video.Media.DATE_TAKEN + " DESC");
		videoCount = videoCursor.getCount();
		int videocolumn_index = videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);
		// If startPosition is outside 0..videoCount-1, moveToPosition returns false and the
		// getString call below throws.
		videoCursor.moveToPosition(startPosition);
		videopath = videoCursor.getString(videocolumn_index);
		videoSource.setTitle(videopath);
		seekBar=(SeekBar)findViewById(R.id.seekBar1);
		songNameText=(TextView)findViewById(R.id.songname);
		zoomButton=(ImageButton)findViewById(R.id.zoominout);
		
		
		songNameText.setText(new File(videopath).getName().toString());
		unlockButton=(ImageButton)findViewById(R.id.unsreecnlock);
		
        videoView = (myCustomVideoView) findViewById(R.id.video_view);
        adjustVideoSize();
        
        playPauseButton=( ImageButton )findViewById(R.id.puaseplay);
        playPauseButton.setOnClickListener(new PlayPauseClick(this));
        pauseIcon = findViewById(R.id.pauseicon);
        
        nextButton=(ImageButton)findViewById(R.id.btnnext);
        nextButton.setOnClickListener(new NextVideoClick(this));
        previousButton=(ImageButton)findViewById(R.id.btnprevise);
        previousButton.setOnClickListener(new PreviousVideoClick(this));
        batteryText=(TextView)findViewById(R.id.bettrycharger);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level at
        // once rather than waiting for a change.
        this.registerReceiver(this.mBatInfoReceiver, new IntentFilter(
							Intent.ACTION_BATTERY_CHANGED));
        volumeButton=(ImageButton)findViewById(R.id.btnplaervolume);
        volumeButton.setOnClickListener(new VolumeDialogClick(this));
        brightnessButton=(ImageButton)findViewById(R.id.btnplayerbrithness);
        brightnessButton.setOnClickListener(new BrightnessDialogClick(this));
        zoomButton=(ImageButton)findViewById(R.id.zoominout);
        zoomButton.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v) {
				// Picks the button image by aspect ratio. A 720×1280 portrait clip calls zoomin
				// and a 1280×720 clip calls zoomout; both set the same sizes and differ only in
				// the icon.
				if(videoView.getVideoWidth()<=videoView.getVideoHeight()){
          		  zoomin(); 
          		}
          		else{
          		  zoomout();	
          		}
			}
		});
        moreButton = (ImageButton) findViewById(R.id.additionfuncanality);
        moreButton.setOnClickListener(new MoreTabClick(this));
        

		screenLockButton = (ImageButton) findViewById(R.id.screenlock);
		screenLockButton.setOnClickListener(new LockControlsClick(this));

		unlockButton = (ImageButton) findViewById(R.id.unsreecnlock);
		unlockButton.setOnClickListener(new UnlockControlsClick(this));
		timeText=(TextView)findViewById(R.id.time);
		startTimeText = (TextView) findViewById(R.id.start);
		endTimeText = (TextView) findViewById(R.id.end);
		
		// The prepared listener is attached before setVideoPath starts preparation, so the
		// callback cannot be missed.
		videoView.setOnPreparedListener(new PlayerPreparedListener(this));
		
		videoView.setVideoPath(videoSource.getTitle());
		// This touch listener is replaced later by view() and showControls.
		videoView.setOnTouchListener(new ControlsTouchListener(this));
		
		/*
		 * video seekbar
		 */
		seekBar.setOnSeekBarChangeListener(new SeekListener(this));
		
		
	}
	private void seekTo(int position) {
		videoView.seekTo(position + seekpositon);
		videoView.seekTo(position);
		seekpositon = 0;
		showControls(); //show the progress
		
		startTimeText.setText(
				String.valueOf(Long.valueOf(videoView.getCurrentPosition()) / TimeConstants.MINUTE_MS)
				+ ":"
				+ String.valueOf(
						Long.valueOf(videoView.getCurrentPosition()) / TimeConstants.SECOND_MS % 60));
		

		PlayerState.points = position;

	}
	private void zoomin()
	{
		videoView.getHolder().setFixedSize(videoView.getLayoutParams().width, videoView.getLayoutParams().height);
		zoomButton.setImageResource(R.drawable.zoom_in_button);
		 videoView.setVideoSize(videoView.getWindowWidth(),videoView
				.getWindowHeight());
	}
	private void zoomout()
	{
		// Pins the surface buffer to the current layout size before the view resizes to the
		// window.
		videoView.getHolder().setFixedSize(videoView.getLayoutParams().width, videoView.getLayoutParams().height);
		zoomButton.setImageResource(R.drawable.zoom_out_button);
		videoView.setVideoSize(videoView.getWindowWidth(), videoView
				.getWindowHeight());
	}
	public void onclickprevius(View v)
	{
		try{
			 
		// At the first row the guard fails and nothing changes. The "First video" toast appears
		// only if a step inside throws.
		if (((startPosition - 1) >= 0))
		{
			videoCursor.moveToPosition(--startPosition);
			videoSource.setTitle(videoCursor.getString(videoCursor
					.getColumnIndex(MediaStore.Video.Media.DATA)));
			videoView.pause();
			videoView.setVideoPath(videoSource.getTitle());
			videoView.start();
			/**
			 * for play previous video playPause button set
			 */
			playPauseButton.setImageResource(R.drawable.pause_button);
			
			songNameText.setText(new File(videoSource.getTitle()).getName().toString());
		}
		
		}catch(Exception e){
			playPauseButton.setImageResource(R.drawable.ic_action_play);
			Toast.makeText(myLast_VideoView.this, "First video", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Pausing installs a touch listener that returns true and so swallows touches on the video;
	 * playing installs one that returns false. Either one replaces any earlier touch listener,
	 * including ControlsTouchListener.
	 */
	public void view(View v)
	{
		if (videoView.isPlaying())
		{
			videoView.pause();
			
			videoView.setOnTouchListener(new View.OnTouchListener() {
				
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});	
			playPauseButton.setImageResource(R.drawable.ic_action_play);
		}
		else
		{
			videoView.start();
			videoView.setOnTouchListener(new View.OnTouchListener() {
				
				public boolean onTouch(View v, MotionEvent event) {
						  return false;	
				}
			});
			playPauseButton.setImageResource(R.drawable.pause_button);
		}

	}
	public void onclicknext(View v)
	{ 
		try{
		// At the last row the guard fails and nothing happens. The "Last video" toast appears only
		// if a step inside throws.
		if (startPosition < videoCount -1)
		{
			videoCursor.moveToPosition(++startPosition);
			videoSource.setTitle(videoCursor.getString(videoCursor
					.getColumnIndex(MediaStore.Video.Media.DATA)));
			videoView.pause();
			videoView.setVideoPath(videoSource.getTitle());
			songNameText.setText(new File(videoSource.getTitle()).getName().toString());
			videoView.start();
			playPauseButton.setImageResource(R.drawable.pause_button);
		}
	
		 
		}
		catch(Exception e)
		{
			playPauseButton.setImageResource(R.drawable.ic_action_play);
			Toast.makeText(myLast_VideoView.this, "Last video", Toast.LENGTH_SHORT).show();
		}

	}
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context arg0, Intent intent) {
			int level = intent.getIntExtra("level", 0);

			// Multiplying before dividing keeps integer precision: level 3 on scale 5 gives 300 /
			// 5 = 60, whereas 3 / 5 * 100 would be 0. The scale defaults to 100 when the extra is
			// missing.
			level = level * 100;

			int batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE,
					100);
			level = level / batteryScale;

			batteryText.setText("Power:" + level + "%");

		}
	};
	
	private void VolumeDialog() {
		final AlertDialog customDialog = new AlertDialog.Builder(this).create();
		customDialog.setTitle("Volume Control");
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		final LayoutInflater inf = LayoutInflater.from(this);

		final View dialog = inf.inflate(R.layout.dialog, null);
		customDialog.setView(dialog);
		final SeekBar volumeseek = (SeekBar) dialog
				.findViewById(R.id.volumeseekbar);
		volumeseek.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		volumeseek.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		volumeseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), AudioManager.FLAG_PLAY_SOUND);
				
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				hideControls();
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				switch (progress) {
				case 0:
					customDialog.setTitle("Mute");
					break;
				case 1:
				case 2:
				case 3:
					customDialog.setTitle("Minimum Volume");
					break;
				case 4:
				case 5:
				case 6:
					customDialog.setTitle("Maximum Volume");
					break;
				case 7:
				case 8:
				case 9:
					customDialog.setTitle("Very Maximum Volume");
					break;
				}
				
			}
		});
		
		Button temp = (Button) dialog.findViewById(R.id.goback);
		Button temp2 = (Button) dialog.findViewById(R.id.exitdailogexit);
		customDialog.show();
		temp.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		temp2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				customDialog.dismiss();
				finish();
			}
		});

	
	}
	private void BrightnessDialog() {
		videoView.pause();
		
		final myDialogs dialog=new myDialogs(myLast_VideoView.this,myLast_VideoView.this,videoView);
		dialog.setTitle("Brightness");
		dialog.createDialog();
		dialog.show();
		
	}
	private void morefuncanality() {
		final myDialogs dialog = new myDialogs(this, this, videoView);
		dialog.setTitle("Brightness");
		dialog.createMoreDialog();
		dialog.show();

	}
	/**
	 * Plays the default notification sound, then leaves only the unlock button usable. The
	 * PlayerState.isscreenlock flag makes hideControls keep this state.
	 */
	public void lock()
	{
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
		r.play();
		bottomLayout.setVisibility(View.GONE);  
		topLayout.setVisibility(View.GONE);
		unlockButton.setVisibility(View.VISIBLE);
		seekBar.setEnabled(false);
		startTimeText.setVisibility(View.GONE);
		endTimeText.setVisibility(View.GONE);
		PlayerState.isscreenlock=true;
	}
	/**
	 * Restores the time labels and the seek bar but not the top and bottom bars, which stay hidden
	 * until showControls runs.
	 */
	public void unlock()
	{
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
		r.play();
		
		unlockButton.setVisibility(View.GONE);
		startTimeText.setVisibility(View.VISIBLE);
		endTimeText.setVisibility(View.VISIBLE);
		seekBar.setEnabled(true);
		PlayerState.isscreenlock=false;
	}
	/**
	 * Removing before posting leaves a single pending progressUpdater runnable. The new touch
	 * listener makes the next touch hide the bars.
	 */
	@SuppressLint("ClickableViewAccessibility") protected void showControls(){
		bottomLayout.setVisibility(View.VISIBLE);
		topLayout.setVisibility(View.VISIBLE);
		startTimeText.setVisibility(View.VISIBLE);
		endTimeText.setVisibility(View.VISIBLE);
		videoView.setKeepScreenOn(true);
		videoView.removeCallbacks(progressUpdater);
		videoView.post(progressUpdater);
		videoView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideControls();
				return false;
			}
		});
	}
	protected void hideControls(){
		// While locked, a hide also reapplies the lock layout, so a touch cannot bring back the
		// times or the seek bar.
		if(!PlayerState.isscreenlock)
		{
		bottomLayout.setVisibility(View.GONE);
		topLayout.setVisibility(View.GONE);
		}
		else{
			bottomLayout.setVisibility(View.GONE);
			topLayout.setVisibility(View.GONE);
			unlockButton.setVisibility(View.VISIBLE);
			startTimeText.setVisibility(View.GONE);
			endTimeText.setVisibility(View.GONE);
			seekBar.setEnabled(false);
			}
	}
	private void onVideoProgressChanged(){
		int duration = videoView.getCurrentPosition();
		int total = videoView.getDuration();
		seekBar.setProgress(duration);
		if(videoView.isPlaying())
		{
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			
			public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
				playPauseButton.setImageResource(R.drawable.ic_action_play);
				return true;
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				playPauseButton.setImageResource(R.drawable.ic_action_play);
				startTimeText.setText("0:00");
				endTimeText.setText("0:00");
			}
		});
		
		String total1 = (String.valueOf((Long.valueOf(total) / TimeConstants.MINUTE_MS) % 60) + ":" + String.valueOf((Long.valueOf(total) / TimeConstants.SECOND_MS) % 60));
		String duration1 = (String.valueOf((Long.valueOf(duration) / TimeConstants.MINUTE_MS) % 60) + ":" + String.valueOf((Long.valueOf(duration) / TimeConstants.SECOND_MS) % 60));
		
		endTimeText.setText(total1);
		startTimeText.setText(duration1);
		/**
		 * set time here
		 */
		
		Calendar c = Calendar.getInstance();
		  SimpleDateFormat df = new SimpleDateFormat("HH:mm");
		  String currentdatetime = df.format(c.getTime());
		  timeText.setText(currentdatetime);
		}
		handleProgress();
		videoView.removeCallbacks(progressUpdater);
	}
	private void handleProgress(){
		videoView.postDelayed(progressUpdater, TimeConstants.SECOND_MS);
	}

}
