/*
 * Handles a tap in the video list. It reads the tapped row's file path into activity.title and
 * saves the position in PlayerState.songPosition. It then either shows the loaded interstitial,
 * whose close callback starts playback, or starts myLast_VideoView directly with the same two
 * extras.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
	final mySecond_List_Video_Activity activity;
    
    VideoItemClickListener(mySecond_List_Video_Activity activity) {
    	this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        try {
            activity.isAdd = false;
            // The adapter's item is its Cursor positioned on the tapped row, which is what makes
            // this cast and read work.
            Cursor cursor = (Cursor) adapter.getItemAtPosition(position);
            activity.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            
            PlayerState.songPosition = position;
            
            // Both branches end by launching the player with the same extras, here or in
            // VideoAdCallback.
            if (activity.interstitial.isLoaded()) {
    			activity.interstitial.show();
    		} else {            
	            Intent newintent = new Intent(activity, myLast_VideoView.class);
	            newintent.putExtra("songpostion", PlayerState.songPosition);
	            newintent.putExtra("videofilename", activity.title);
	            activity.startActivity(newintent);
    		}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
