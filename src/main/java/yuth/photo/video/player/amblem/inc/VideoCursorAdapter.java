/*
 * Binds each MediaStore video row to a list item showing its display name and formatted duration.
 * The item also shows a width*height resolution read from the file with MediaMetadataRetriever and
 * a full-screen-kind thumbnail decoded from the file path. Every bind opens the video file twice,
 * once for metadata and once for the thumbnail. Each bind also writes the duration into
 * PlayerState.videoDuration, which therefore holds the value of the last row bound.
 */
package yuth.photo.video.player.amblem.inc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import java.io.IOException;

@SuppressLint("NewApi")
public final class VideoCursorAdapter extends ResourceCursorAdapter {
	
	/**
	 * The activity argument is not kept; only the context, layout and cursor reach the superclass.
	 */
	VideoCursorAdapter(mySecond_List_Video_Activity activity, Context context, int layout, Cursor c) {
		super(context, layout, c);
		
	}

	private String readColumnString(Cursor cursor, String columnName) {
		
		return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		
	}
	
	private int readColumnInt(Cursor cursor, String columnName) {
		return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
	}

	private String processVideoName(Cursor cursor, String name) {
		return cursor.getString(cursor.getColumnIndexOrThrow(name));
	}
	
	private String extractTime(Cursor cursor, String name) {
		return TimeUtils.formatTime(readColumnInt(cursor, name));
	}
	
	@Override
	public void bindView(View inflateView, Context context, Cursor cursor) {
		
		String title = processVideoName(cursor, MediaStore.Video.Media.DISPLAY_NAME);
		String filename = readColumnString(cursor, MediaStore.Video.Media.DATA);
		
		((TextView) inflateView.findViewById(R.id.filename)).setText(title);
		((TextView) inflateView.findViewById(R.id.filesize)).setText(extractTime(cursor, MediaStore.Video.Media.DURATION));
		
		MediaMetadataRetriever md=new MediaMetadataRetriever();
		
		md.setDataSource(filename);
		
		// Example: a 1280 by 720 video gives 1280*720; a missing value appears as the text null in
		// its place.
		String name = md.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)+"*"+

		md.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
		
		// The retriever is released only after both dimensions have been read.
		try {
			md.release();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		((TextView) inflateView.findViewById(R.id.btnresolution)).setText(name.toString());
		
		PlayerState.videoDuration = extractTime(cursor, MediaStore.Video.Media.DURATION);

		((mySquareImageView) inflateView.findViewById(R.id.picture)).setImageBitmap(ThumbnailUtils.createVideoThumbnail(filename, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND));
		
		
	}

}
