/*
 * Moves to the next video in the activity's cursor and wraps to the first after the last. It reads
 * the file path from the DATA column, updates the source and title, installs a prepared listener
 * and then sets the path. startPosition tracks the current row.
 */
package yuth.photo.video.player.amblem.inc;

import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class NextVideoClick implements View.OnClickListener {

	final myLast_VideoView videoView;
	
	NextVideoClick(myLast_VideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void onClick(View v) {
		// With videoCount 5 and startPosition 3, row 4 loads and startPosition becomes 4. At
		// startPosition 4 the else branch wraps to row 0.
		if (videoView.startPosition < videoView.videoCount - 1) {			
			int columnIndex = videoView.videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);  
			videoView.videoCursor.moveToPosition(videoView.startPosition + 1);						
			String vidPath = videoView.videoCursor.getString(columnIndex);
			
			videoView.videoSource.setPath(vidPath);
			videoView.songNameText.setText(new File(vidPath).getName().toString());
				
			// The listener is set before setVideoPath so it is in place when preparation finishes.
			videoView.videoView.setOnPreparedListener(new NextPreparedListener(NextVideoClick.this));
			
			videoView.videoView.setVideoPath(videoView.videoSource.getPath());
			videoView.startPosition++;
		}
		else {
			int columnIndex = videoView.videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);  
			videoView.videoCursor.moveToPosition(0);
						
			String vidPath = videoView.videoCursor.getString(columnIndex);
			videoView.videoSource.setPath(vidPath);
			videoView.songNameText.setText(new File(vidPath).getName().toString());
			
			// The wrap case uses its own listener, which behaves the same as NextPreparedListener.
			videoView.videoView.setOnPreparedListener(new WrapNextPreparedListener(NextVideoClick.this));
			
			videoView.videoView.setVideoPath(videoView.videoSource.getPath());
			videoView.startPosition = 0;
		}
		
	}

}
