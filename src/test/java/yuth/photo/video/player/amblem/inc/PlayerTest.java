package yuth.photo.video.player.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	File[] videos = new File[3];
	ActivityController<myLast_VideoView> controller;
	myLast_VideoView player;
	ShadowVideoView video;

	@Before
	public void setUp() throws Exception {
		VideoRows.register();
		File folder = new File(temp.getRoot(), "Movies");
		for (int k = 0; k < 3; k++) {
			// Sizes grow by one MiB a row: clip0 is 1048576 bytes, clip1 2097152 and clip2
			// 3145728.
			videos[k] = VideoRows.file(folder, "clip" + k + ".mp4", (k + 1) * 1048576L);
			// clip0 is the newest, so it is row 0.
			VideoRows.add(videos[k], 3000000L - k * 1000, 60000);
		}
		PlayerState.folderPath = folder.getAbsolutePath();
		// The flags go back to zero before every test, so a pause or control state that one test
		// leaves in these statics cannot carry into the next.
		PlayerState.userPaused = 0;
		PlayerState.controlsState = 0;
		PlayerState.controlsShown = 0;
	}

	/** Takes the app's write-settings access away, as a fresh install has it. */
	private void denyWriteSettings() {
		Context app = RuntimeEnvironment.getApplication();
		AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
		// MODE_ERRORED on the write-settings op makes the player see no permission. Call it before
		// start, since the tests below show the dialog already up once start returns.
		shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
	}

	private void start(int row) {
		// The row index travels in the extra "songpostion", spelt as the player reads it; setup()
		// takes the activity through create, start and resume.
		Intent intent = new Intent().putExtra("songpostion", row);
		controller = Robolectric.buildActivity(myLast_VideoView.class, intent).setup();
		player = controller.get();
		video = shadowOf(player.videoView);
		// The shadow does not prepare the file itself, so the duration is set first and the
		// player's prepared listener is called by hand. The tests rely on that call starting
		// playback and sizing the seek bar.
		video.setDuration(125000);
		video.getOnPreparedListener().onPrepared(new MediaPlayer());
	}

	@Test
	public void playsTheRowItWasOpenedAtWithItsTimesClockAndBattery() {
		start(1);
		assertEquals(videos[1].getAbsolutePath(), video.getVideoPath());
		assertEquals("clip1.mp4", player.songNameText.getText().toString());
		assertTrue(player.videoView.isPlaying());
		assertEquals(125000, player.seekBar.getMax());
		// 125000 ms is 125 s, which is 2 minutes and 5 seconds; the seconds are not padded to two
		// digits, so the text is "2:5".
		assertEquals("2:5", player.endTimeText.getText().toString());
		// The clock text is two-digit hours and minutes, a space, then more text.
		assertTrue(player.timeText.getText().toString().matches("\\d\\d:\\d\\d .+"));
		// Level 45 of scale 50 is 45 * 100 / 50 = 90 percent. Idling the main looper delivers the
		// broadcast to the player's receiver.
		player.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Power:90%", player.batteryText.getText().toString());
		// A closed player hears no more of the battery.
		controller.pause().stop().destroy();
		player.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 10).putExtra("scale", 100));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Power:90%", player.batteryText.getText().toString());
	}

	@Test
	public void playPauseKeepsTheUsersPause() {
		start(0);
		player.playPauseButton.performClick();
		assertFalse(player.videoView.isPlaying());
		assertEquals(View.VISIBLE, player.pauseIcon.getVisibility());
		// A user's pause stays: ProgressUpdater does not start the video again.
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		assertFalse(player.videoView.isPlaying());
		player.playPauseButton.performClick();
		assertTrue(player.videoView.isPlaying());
		assertEquals(View.INVISIBLE, player.pauseIcon.getVisibility());
	}

	@Test
	public void aVideoThatStopsByItselfStartsAgain() {
		start(0);
		// Seeking to 125000, the full duration, and pausing without the play/pause button looks
		// like playback that ran out, with no user pause recorded. Within one looper second the
		// player plays again from 0.
		player.videoView.seekTo(125000);
		player.videoView.pause();
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertTrue(player.videoView.isPlaying());
		assertEquals(0, player.videoView.getCurrentPosition());
	}

	@Test
	public void nextAndPreviousWrapRoundAtBothEnds() {
		// With three rows, next from row 2 wraps to row 0 and previous from row 0 wraps to row 2.
		// The last two clicks check the plain steps from 2 to 1 and back to 2.
		start(2);
		player.nextButton.performClick();
		assertEquals(videos[0].getAbsolutePath(), video.getVideoPath());
		assertEquals("clip0.mp4", player.songNameText.getText().toString());
		player.previousButton.performClick();
		assertEquals(videos[2].getAbsolutePath(), video.getVideoPath());
		player.previousButton.performClick();
		assertEquals(videos[1].getAbsolutePath(), video.getVideoPath());
		player.nextButton.performClick();
		assertEquals(videos[2].getAbsolutePath(), video.getVideoPath());
	}

	@Test
	public void onclicknextPlaysTheFollowingRow() {
		start(0);
		// The click handler is called with a null view, so it does its work without its view
		// argument.
		player.onclicknext(null);
		assertEquals(videos[1].getAbsolutePath(), video.getVideoPath());
		assertEquals("clip1.mp4", player.songNameText.getText().toString());
	}

	@Test
	public void theSeekBarSeeksOnlyWhenTheUserMovesIt() {
		start(0);
		// With fromUser true the video moves to 30000 ms. The same call with fromUser false, as
		// programmatic progress changes report, leaves it at 30000.
		shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 30000, true);
		assertEquals(30000, player.videoView.getCurrentPosition());
		shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 50000, false);
		assertEquals(30000, player.videoView.getCurrentPosition());
	}

	@Test
	public void theVolumeDialogSetsTheMusicStream() {
		start(0);
		player.volumeButton.performClick();
		SeekBar slider = (SeekBar) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.seekBar12);
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), slider.getMax());
		// setProgress reports fromUser as false, so the volume listener applies the value whether
		// or not a user moved the slider.
		slider.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void theBrightnessDialogWritesTheSetting() {
		start(0);
		player.brightnessButton.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		SeekBar slider = (SeekBar) dialog.findViewById(R.id.seekBar12);
		slider.setProgress(100);
		// setProgress does not call onStopTrackingTouch, so the test calls it as a lifted finger
		// would. The -1 default tells a missing setting from a written one.
		shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
		assertEquals(100, Settings.System.getInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
		assertFalse(dialog.isShowing());
	}

	private Dialog openMoreMenu() {
		player.moreButton.performClick();
		// The menu button also pauses the video, so every opening checks that.
		assertFalse(player.videoView.isPlaying());
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void theAudioTrackChoiceMutesAndUnmutes() {
		start(0);
		openMoreMenu().findViewById(R.id.btnaudio).performClick();
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		// List item 1 mutes the music stream and item 0 unmutes it. The menu is opened again
		// before the second choice.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		openMoreMenu().findViewById(R.id.btnaudio).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void thePropertiesShowTheFileItsSizeAndLength() {
		// Set before start: the Length line shows this static, not the clip's 125000 ms, which
		// would read "2:5".
		PlayerState.videoDuration = "1:00";
		start(1);
		openMoreMenu().findViewById(R.id.btnpro).performClick();
		// The properties view is a LinearLayout whose children 1 and 3 hold the file text and the
		// media text.
		LinearLayout info = (LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		String file = ((TextView) info.getChildAt(1)).getText().toString();
		assertTrue(file, file.contains("clip1.mp4\n"));
		assertTrue(file, file.contains(videos[1].getParent() + "\n"));
		// clip1 is 2 * 1048576 bytes, which shows as 2.0 MB.
		assertTrue(file, file.contains("\t2.0 MB\n"));
		String media = ((TextView) info.getChildAt(3)).getText().toString();
		assertTrue(media, media.endsWith("Length\t\t\t\t1:00"));
	}

	private void touch() {
		// An ACTION_DOWN at (10, 10) goes straight to the video's touch listener; each one toggles
		// both bars.
		shadowOf(player.videoView).getOnTouchListener().onTouch(player.videoView,
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	@Test
	public void aTouchHidesAndShowsTheBars() {
		start(0);
		touch();
		assertEquals(View.GONE, player.bottomLayout.getVisibility());
		assertEquals(View.GONE, player.topLayout.getVisibility());
		touch();
		assertEquals(View.VISIBLE, player.bottomLayout.getVisibility());
		assertEquals(View.VISIBLE, player.topLayout.getVisibility());
	}

	@Test
	public void touchesAreIgnoredWhileLocked() {
		start(0);
		// Locking hides the bars and shows the unlock button. While locked a touch changes
		// nothing; after unlocking, a touch hides the bars again.
		player.screenLockButton.performClick();
		assertEquals(View.VISIBLE, player.unlockButton.getVisibility());
		assertEquals(View.GONE, player.bottomLayout.getVisibility());
		touch();
		assertEquals(View.GONE, player.bottomLayout.getVisibility());
		player.unlockButton.performClick();
		assertEquals(View.GONE, player.unlockButton.getVisibility());
		assertEquals(View.VISIBLE, player.bottomLayout.getVisibility());
		touch();
		assertEquals(View.GONE, player.bottomLayout.getVisibility());
	}

	@Test
	public void zoomFillsTheWindow() {
		start(0);
		// The 200 by 100 video differs from the window, so the asserts below show that zoom
		// changed the size.
		player.videoView.setVideoSize(200, 100);
		player.zoomButton.performClick();
		assertEquals(player.videoView.getWindowWidth(), player.videoView.getVideoWidth());
		assertEquals(player.videoView.getWindowHeight(), player.videoView.getVideoHeight());
		assertEquals(R.drawable.zoom_out_button, shadowOf(player.zoomButton.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void withoutWriteAccessTheDialogPagesOnAndYesAsksForIt() throws Exception {
		myLast_VideoView.pageIndex = 2;
		denyWriteSettings();
		start(0);
		Dialog dialog = ShadowDialog.getShownDialogs().get(0);
		ViewPager pager = (ViewPager) dialog.findViewById(R.id.pager);
		// The timer's first tick comes after 3 s of real time.
		for (int k = 0; k < 100 && pager.getCurrentItem() != 2; k++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, pager.getCurrentItem());
		dialog.findViewById(R.id.btn_yes).performClick();
		assertFalse(dialog.isShowing());
		ShadowActivity.IntentForResult asked = shadowOf(player).getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.intent.getAction());
		assertEquals(5678, asked.requestCode);
		// The closed dialog's pager turns no more: the next tick would have come 3 s after the first.
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(3300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void noInTheWriteSettingsDialogClosesThePlayer() {
		denyWriteSettings();
		start(0);
		// The first shown dialog is the write-settings dialog; its No button finishes the
		// activity.
		ShadowDialog.getShownDialogs().get(0).findViewById(R.id.btn_no).performClick();
		assertTrue(player.isFinishing());
	}

	@Test
	public void withWriteAccessNoDialogIsShown() {
		start(0);
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}
}
