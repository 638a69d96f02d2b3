/*
 * Backs the album grid, taking its tile count from album.albumcount. Each tile moves the shared
 * album cursor to its row and queries MediaStore for videos whose file path contains that bucket
 * name, newest first by date taken. It then draws a thumbnail of the first match. The query result
 * and its row count are written into album.thumbCursor and album.selectedIndex, so every getView
 * call overwrites those shared fields.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class AlbumThumbnailAdapter extends BaseAdapter {
	final mySplash_List_Video_Album album;

	private Context context;

	public AlbumThumbnailAdapter(mySplash_List_Video_Album album, Context local) {
		this.album = album;
		context = local;

	}

	public int getCount() {
		return album.albumcount;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		LayoutInflater inflater = null;
		System.gc();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled tile is reused as given; only a missing one is inflated.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.icon_album, null);
		}

			TextView text = (TextView) convertView.findViewById(R.id.text);

			mySquareImageView picture = (mySquareImageView) convertView.findViewById(R.id.picture);

			album.position = album.albumcursor.getColumnIndexOrThrow("bucket_display_name");

			album.albumcursor.moveToPosition(position);

			String projection[] = { MediaStore.Video.Media._ID,  
									MediaStore.Video.Media.DATA, 

									MediaStore.Video.Media.DISPLAY_NAME,
									MediaStore.Video.Media.SIZE, 
									MediaStore.Video.Media.DURATION,
									MediaStore.Video.Media.DATE_ADDED };

			// The % wildcards make the LIKE match anywhere in the path, so a bucket named Camera
			// matches any path containing Camera, not only that folder.
			String[] selectionArgs=new String[]{
					"%"+album.albumcursor.getString(album.position)+"%"
			};

			album.thumbCursor = album.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					projection, // Which columns to return 

					MediaStore.Video.Media.DATA+" like?",
					selectionArgs,

					MediaStore.Video.Media.DATE_TAKEN + " DESC");

			album.selectedIndex  = album.thumbCursor.getCount();

			int dataIndex = album.thumbCursor.getColumnIndex(MediaStore.Video.Media.DATA);

			// Row 0 is the newest match; the next line relies on the query returning at least one
			// video.
			album.thumbCursor.moveToPosition(0);

			picture.setImageBitmap(ThumbnailUtils.createVideoThumbnail(album.thumbCursor.getString(dataIndex), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND));

			// Tiles show no label; the text is cleared on every bind, recycled views included.
			text.setText(null);

		return convertView;
	}
}
