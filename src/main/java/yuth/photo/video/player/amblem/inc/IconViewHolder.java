/*
 * Holds the icon and label views of one bottom-bar row so a recycled row can reuse them.
 */
package yuth.photo.video.player.amblem.inc;

import android.widget.ImageView;
import android.widget.TextView;

class IconViewHolder {
    ImageView icon;
    TextView label;

    IconViewHolder() {
    	
    }
}
