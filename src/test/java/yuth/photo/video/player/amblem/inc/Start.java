/*
 * Adds one MediaStore row for each regular file in the folder, dated by its last-modified time and
 * with duration 0. It then finds the launcher activity through the package manager's launch
 * intent, builds it to resumed, lets pending work run and draws the decor view into a bitmap. The
 * bitmap is written as a PNG.
 */
package yuth.photo.video.player.amblem.inc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start: runs the manifest's launcher activity under Robolectric over the video files of the
 * folder named by -Dvideos, and saves the screen to -Dscreenshot (target/screenshot.png).
 * Surefire's default run leaves this class out; run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void run() throws Exception {
		VideoRows.register();
		// listFiles gives null when the folder is missing or is not a directory; then no rows are
		// added and the count printed is 0.
		File[] files = new File(System.getProperty("videos", ".")).listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.isFile()) {
				VideoRows.add(file, file.lastModified(), 0);
			}
		}
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// The real sleep lets wall-clock timers come due. idleFor then runs the main looper's
		// queued tasks and those delayed up to one second.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

		View screen = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so the decor view must be laid out by
		// now.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File out = new File(System.getProperty("screenshot", "target/screenshot.png"));
		try (FileOutputStream png = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Started " + launcher.getSimpleName() + " over " + (files == null ? 0 : files.length)
				+ " files; screen saved to " + out.getAbsolutePath());
	}
}
