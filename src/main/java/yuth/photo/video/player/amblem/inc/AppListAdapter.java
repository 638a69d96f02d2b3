/*
 * Binds AppInfo items into rows of the given layout for ExitActivity, loading each icon through
 * the activity's imageLoader. Each row keeps its ViewHolder in its tag. Every getView call also
 * parks that holder in exitActivity.currentHolder, so the field refers to the most recently bound
 * row.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class AppListAdapter extends ArrayAdapter {
	final ExitActivity exitActivity;
	ArrayList apps;
	int itemLayout;
	Context context;

	public AppListAdapter(ExitActivity exitactivity, Context context1,
			int i, ArrayList arraylist) {
		super(context1, i, arraylist);
		apps = new ArrayList();
		exitActivity = exitactivity;
		itemLayout = i;
		context = context1;
		apps = arraylist;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		if (view == null) {
			// The constructor's context must be an Activity, because the cast is needed for
			// getLayoutInflater. Any other Context throws ClassCastException here.
			view = ((Activity) context).getLayoutInflater().inflate(
					itemLayout, viewgroup, false);
			exitActivity.currentHolder = new ViewHolder();
			exitActivity.currentHolder.icon = (ImageView) view
					.findViewById(R.id.exit_page_appicon);
			exitActivity.currentHolder.name = (TextView) view
					.findViewById(R.id.exit_page_appname);
			view.setTag(exitActivity.currentHolder);
		} else {
			// A recycled row already carries its holder, so the findViewById lookups are skipped.
			exitActivity.currentHolder = (ViewHolder) view.getTag();
		}
		AppInfo appinfo = (AppInfo) apps.get(i);
		exitActivity.imageLoader.displayImage(appinfo.getIconPath(),
				exitActivity.currentHolder.icon);
		exitActivity.currentHolder.name.setText(appinfo.getAppName());
		// setTextSize(float) is measured in sp, so the name is fixed at 18sp whatever the layout
		// sets.
		exitActivity.currentHolder.name.setTextSize(18F);
		return view;
	}
}
