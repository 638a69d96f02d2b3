/*
 * Shows the exit page. onCreate configures the shared image loader, wires the Home button through
 * HomeClickListener and starts LoadAppsTask. loadInstalledApps reads AppInfo's promoted list into
 * allApps, and showAppList puts whatever list it is given into the ListView. Back asks before
 * finishing.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Exit page: every promoted app in a shuffled list, and a Home button back to the home screen.
 */
public class ExitActivity extends Activity {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	ViewHolder currentHolder;
	ExitHandler handler = new ExitHandler(this);
	ArrayList allApps, randomApps = new ArrayList(), selectedIndices;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_page);
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		findViewById(R.id.exit_page_home).setOnClickListener(new HomeClickListener(this));
		// A Void[] array, since LoadAppsTask casts its parameters to one.
		new LoadAppsTask(this).execute(new Void[0]);
	}

	void loadInstalledApps() {
		allApps = AppInfo.getAppList();
	}

	/**
	 * Each call replaces the list's adapter with a new one over the given list.
	 */
	void showAppList(ArrayList list) {
		((ListView) findViewById(R.id.exit_page_list)).setAdapter(new AppListAdapter(this, this, R.layout.exit_page_item, list));
	}

	@Override
	public void onBackPressed() {
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Do you want to exit?").create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				// Only this activity closes; nothing new is started.
				finish();
			}
		});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissListener(this, dialog));
		dialog.show();
	}
}
