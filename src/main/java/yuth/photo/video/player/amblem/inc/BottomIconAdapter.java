/*
 * Binds AppInfo entries to rows of the given layout, each with an icon loaded through the home
 * screen's imageLoader from the item's icon path and a label showing the app name.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class BottomIconAdapter extends ArrayAdapter<AppInfo> {
    final Activity_Home home;
    Context context;
    int layoutResId;
    ArrayList items = new ArrayList();

    public BottomIconAdapter(Activity_Home home, Context context, int layoutResourceId, ArrayList items) {
        super(context, layoutResourceId, items);
        this.home = home;

        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;

        // A new row gets an IconViewHolder stored as its tag, so a recycled row skips the
        // findViewById lookups.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            // The holder lives in home.currentHolder, a field of Activity_Home, which each getView
            // call reassigns to the row being bound.
            home.currentHolder = new IconViewHolder();

            home.currentHolder.icon = (ImageView) row.findViewById(R.id.bottom_icon);
            home.currentHolder.label = (TextView) row.findViewById(R.id.bottom_name);

            row.setTag(home.currentHolder);

        } else {
            home.currentHolder = (IconViewHolder) row.getTag();
        }

        // Reads from the list passed to the constructor, the same list handed to the ArrayAdapter
        // superclass.
        AppInfo currentApp = (AppInfo) items.get(position);

        home.imageLoader.displayImage(currentApp.getIconPath(), home.currentHolder.icon);

        home.currentHolder.label.setText(currentApp.getAppName());

        return row;
    }
}
