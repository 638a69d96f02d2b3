/*
 * Moves to the previous video in the activity's cursor and wraps to the last after the first. It
 * reads the file path from the DATA column, updates the source and title, installs a prepared
 * listener and then sets the path.
 */
package yuth.photo.video.player.amblem.inc;

import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class PreviousVideoClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	PreviousVideoClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		// With startPosition 2, row 1 loads and startPosition becomes 1. At startPosition 0 with
		// videoCount 5, the else branch wraps to row 4.
		if (videoView.startPosition > 0) {
			
			int columnIndex = videoView.videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);  
			videoView.videoCursor.moveToPosition(videoView.startPosition - 1);
	
			String vidPath = videoView.videoCursor.getString(columnIndex);
			videoView.videoSource.setPath(vidPath);
			
			videoView.songNameText.setText(new File(vidPath).getName().toString());
				
			// The listener is set before setVideoPath so it is in place when preparation finishes.
			videoView.videoView.setOnPreparedListener(new PreviousPreparedListener(PreviousVideoClick.this));
			
			videoView.videoView.setVideoPath(videoView.videoSource.getPath());
			videoView.startPosition--;
		}
		else {
			
			int columnIndex = videoView.videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);  
			videoView.videoCursor.moveToPosition(videoView.videoCount - 1);
			
			String vidPath = videoView.videoCursor.getString(columnIndex);
			videoView.videoSource.setPath(vidPath);
			videoView.songNameText.setText(new File(vidPath).getName().toString());
			
			videoView.videoView.setOnPreparedListener(new WrapPreviousPreparedListener(PreviousVideoClick.this));
			
			videoView.videoView.setVideoPath(videoView.videoSource.getPath());
			// Keeps startPosition equal to the row just loaded, so next and previous continue from
			// it.
			videoView.startPosition = videoView.videoCount - 1;
		}
	}

}
