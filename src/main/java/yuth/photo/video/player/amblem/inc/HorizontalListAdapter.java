/*
 * Feeds a horizontal strip of items held as maps. Each position inflates a fresh item view and
 * loads an image into its icon through the album screen's imageLoader. The image string is the map
 * value stored under the key album.albumName.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class HorizontalListAdapter extends BaseAdapter{
	final mySplash_List_Video_Album album;
	LayoutInflater inflater;
	Context context;
	ArrayList<HashMap<String, Object>> items;
	HashMap currentItem=new HashMap();
	HashMap firstItem=new HashMap();
	
	public HorizontalListAdapter(mySplash_List_Video_Album album, Context context, ArrayList<HashMap<String, Object>> items) {
		this.album = album;
		this.context=context;
		this.items=items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed values, so callers cannot look items up through the
		// adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new view is inflated on every call; convertView is not reused.
		View itemView = inflater.inflate(R.layout.horizontal_listitem, parent,
				false);
		// Any failure here, such as a ClassCastException from a non-string value, is swallowed,
		// and the view is returned without a loaded image.
		try{
			
			currentItem = items.get(position);
			firstItem = items.get(0);
			ImageView appIcon = (ImageView) itemView.findViewById(R.id.appicon123);
			
			album.imageLoader.displayImage(
					(String) currentItem.get(album.albumName),
					appIcon);
		}catch(Exception e){
		}
		return itemView;
	}
}
