/*
 * Caches a row's icon and name views. It is stored as the row's tag so recycled rows skip
 * findViewById.
 */
package yuth.photo.video.player.amblem.inc;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	ImageView icon;
	TextView name;
}
