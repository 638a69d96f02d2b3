/*
 * Tests the home screen and the exit page, with five promoted apps and four recent apps set in
 * AppInfo before each test. The activities pick their lists on background threads, so waitFor
 * alternates real sleeps with running the main looper until a condition holds. The home tests
 * cover row sizes and distinctness, Start, a tap in a row and the back dialog. The exit tests
 * cover the full list, the Home button and the back dialog.
 */
package yuth.photo.video.player.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeAndExitTest {

	private static ArrayList<AppInfo> apps(String prefix, int count) {
		ArrayList<AppInfo> list = new ArrayList<AppInfo>();
		for (int k = 0; k < count; k++) {
			AppInfo app = new AppInfo();
			app.setAppName(prefix + k);
			// Name and link both end in the prefix and index, so every app is unique and the
			// opened link identifies the tapped app.
			app.setAppLink("https://example.com/" + prefix + k);
			list.add(app);
		}
		return list;
	}

	@Before
	public void setUp() {
		AppInfo.setAppList(apps("app", 5));
		AppInfo.setRecentList(apps("recent", 4));
	}

	/** The lists are picked on AsyncTask threads and handed back through the main looper. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Sleeping lets the worker threads run, and idling delivers what they posted. After 500
		// rounds, at least five seconds, the loop gives up.
		for (int k = 0; k < 500 && !done.getAsBoolean(); k++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
		}
		// Fails the test on timeout instead of returning with the lists unset.
		assertTrue(done.getAsBoolean());
	}

	private Activity_Home home() throws InterruptedException {
		final Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
		waitFor(() -> home.threeItemList.getAdapter() != null && home.twoItemList.getAdapter() != null);
		// Extra idle time lets the rows lay out their children before tests read getChildAt.
		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
		return home;
	}

	private static Set<String> names(ListAdapter adapter) {
		// A set collapses duplicate names, so its size equals the count only when every app is
		// distinct.
		Set<String> names = new HashSet<String>();
		for (int k = 0; k < adapter.getCount(); k++) {
			names.add(((AppInfo) adapter.getItem(k)).getAppName());
		}
		return names;
	}

	@Test
	public void homeShowsThreeAndTwoDistinctPromotedApps() throws Exception {
		Activity_Home home = home();
		assertEquals(3, home.threeItemList.getAdapter().getCount());
		// Three items with three names means no app was picked twice.
		assertEquals(3, names(home.threeItemList.getAdapter()).size());
		assertEquals(2, home.twoItemList.getAdapter().getCount());
		assertEquals(2, names(home.twoItemList.getAdapter()).size());
		// The two-app row is drawn from the recent list, not the main one.
		assertTrue(names(home.twoItemList.getAdapter()).iterator().next().startsWith("recent"));
		// Child 2 is item 2, because an unscrolled row starts at position 0.
		TextView label = (TextView) home.threeItemList.getChildAt(2).findViewById(R.id.bottom_name);
		assertEquals(((AppInfo) home.threeItemList.getAdapter().getItem(2)).getAppName(), label.getText().toString());
	}

	@Test
	public void shortListsShowEveryAppTheyHold() throws Exception {
		// With fewer apps than slots, the rows show what is there instead of repeating apps.
		AppInfo.setAppList(apps("app", 2));
		AppInfo.setRecentList(apps("recent", 1));
		Activity_Home home = home();
		assertEquals(2, names(home.threeItemList.getAdapter()).size());
		assertEquals(1, home.twoItemList.getAdapter().getCount());
	}

	@Test
	public void startOpensTheAlbumGrid() throws Exception {
		Activity_Home home = home();
		home.findViewById(R.id.startbutton).performClick();
		assertEquals(mySplash_List_Video_Album.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aTapInTheRowOpensThatApp() throws Exception {
		Activity_Home home = home();
		View child = home.threeItemList.getChildAt(1);
		int[] at = new int[2];
		child.getLocationOnScreen(at);
		// The centre of the second child, in screen coordinates.
		float x = at[0] + child.getWidth() / 2f, y = at[1] + child.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		home.threeItemList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// A down and an up 50 ms apart at one point form a tap; the idle second lets any delayed
		// tap callback run too.
		home.threeItemList.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(((AppInfo) home.threeItemList.getAdapter().getItem(1)).getAppLink(), opened.getDataString());
	}

	@Test
	public void backOnHomeAsksNoStaysAndYesOpensTheExitPage() throws Exception {
		Activity_Home home = home();
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// No leaves home running and starts nothing.
		assertFalse(home.isFinishing());
		assertNull(shadowOf(home).getNextStartedActivity());
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Yes starts the exit page and finishes home, as exitApp does.
		assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	private ExitActivity exitPage() throws InterruptedException {
		final ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
		final ListView list = (ListView) exit.findViewById(R.id.exit_page_list);
		waitFor(() -> list.getAdapter() != null);
		return exit;
	}

	@Test
	public void theExitPageListsEveryAppOnceAndHomeGoesBack() throws Exception {
		ExitActivity exit = exitPage();
		ListAdapter adapter = ((ListView) exit.findViewById(R.id.exit_page_list)).getAdapter();
		assertEquals(5, adapter.getCount());
		// Compared with an adapter over AppInfo's list, so however the page orders the apps, each
		// one appears exactly once.
		assertEquals(names(adapter), names(new AppListAdapter(exit, exit, R.layout.exit_page_item, AppInfo.getAppList())));
		View row = adapter.getView(0, null, null);
		assertEquals(((AppInfo) adapter.getItem(0)).getAppName(), ((TextView) row.findViewById(R.id.exit_page_appname)).getText().toString());
		exit.findViewById(R.id.exit_page_home).performClick();
		// The Home button starts the home screen and finishes the exit page.
		assertEquals(Activity_Home.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exit.isFinishing());
	}

	@Test
	public void backOnTheExitPageAsksNoDismissesAndYesFinishes() throws Exception {
		ExitActivity exit = exitPage();
		exit.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// No dismisses the dialog without finishing.
		assertFalse(dialog.isShowing());
		assertFalse(exit.isFinishing());
		exit.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(exit.isFinishing());
	}
}
