/*
 * Handles a tap on an album tile. It moves the album cursor to the tapped row and stores that
 * row's bucket name as the album id. It then either shows the loaded interstitial, whose close
 * callback opens the video list, or opens the list directly; any exception is swallowed.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final mySplash_List_Video_Album album;

    AlbumItemClickListener(mySplash_List_Video_Album album) {
    	this.album = album;
    }

	public void onItemClick(AdapterView<?> adapter, View v, int position,
			long id) {
		try {

			System.gc();
			// Here position holds the column index of the bucket name, not the tapped row.
			album.position = album.albumcursor.getColumnIndexOrThrow("bucket_display_name");

			album.albumcursor.moveToPosition(position);

			album.albumId = album.albumcursor.getString(album.position);

			if (album.interstitial.isLoaded()) {
				album.interstitial.show();
			} else {
				Intent newintent = new Intent(album.getApplicationContext(), mySecond_List_Video_Activity.class);
				PlayerState.albumId = album.albumId;
				album.startActivity(newintent);
			}

		} catch (Exception exception) {

		}
	}
}
