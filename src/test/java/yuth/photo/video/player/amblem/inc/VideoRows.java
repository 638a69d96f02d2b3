package yuth.photo.video.player.amblem.inc;

import android.content.ContentValues;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import mediastore.VideoMediaProvider;

/** Fills the MediaStore stand-in: one row a video file, its folder as the bucket. */
final class VideoRows {

	static void register() {
		Robolectric.setupContentProvider(VideoMediaProvider.class, "media");
	}

	static void add(File file, long dateTaken, int duration) {
		File folder = file.getParentFile();
		ContentValues row = new ContentValues();
		row.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
		row.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
		row.put(MediaStore.Video.Media.SIZE, file.length());
		row.put(MediaStore.Video.Media.DURATION, duration);
		// DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so 3000000 gives 3000 and
		// 3000000.
		row.put(MediaStore.Video.Media.DATE_ADDED, dateTaken / 1000);
		row.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
		// The bucket id is the hash of the folder path, so every file of one folder shares a
		// bucket.
		row.put(MediaStore.Video.Media.BUCKET_ID, String.valueOf(folder.getAbsolutePath().hashCode()));
		row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder.getName());
		RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
	}

	/** A file of the given size in the folder, made for a test. */
	static File file(File folder, String name, long size) throws IOException {
		folder.mkdirs();
		File file = new File(folder, name);
		try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
			// setLength gives the file its exact size without writing data.
			out.setLength(size);
		}
		return file;
	}
}
