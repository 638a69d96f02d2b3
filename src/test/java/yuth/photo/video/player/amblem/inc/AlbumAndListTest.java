/*
 * Drives the album grid and the per-folder video list under Robolectric. A temporary folder stands
 * in as external storage, and VideoRows supplies the media rows. addVideos puts two videos in
 * Camera and one each in Movies and Old. The tests check grouping and order, the tap that stores
 * folderPath and opens the list, the whole-storage row, the toast for an empty path, and the list
 * cell text plus the intent that opens the player.
 */
package yuth.photo.video.player.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AlbumAndListTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	File storage, camera, movies, old;

	@Before
	public void setUp() throws Exception {
		VideoRows.register();
		storage = temp.newFolder("storage");
		// Pointing external storage into the temporary folder makes camera, movies and old match
		// the paths the activities see.
		ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
		camera = new File(storage, "Camera");
		movies = new File(storage, "Movies");
		old = new File(storage, "Old");
		// PlayerState is static and outlives each test, so a folder left over from an earlier test
		// is cleared.
		PlayerState.folderPath = null;
	}

	private void addVideos(File root) throws Exception {
		// The middle number sets the newest-first order and the last is the duration in
		// milliseconds, as the assertions below show. b.mp4 is Camera's newest video and lasts
		// 65000 ms.
		VideoRows.add(VideoRows.file(new File(root, "Camera"), "a.mp4", 10), 4000, 5000);
		VideoRows.add(VideoRows.file(new File(root, "Camera"), "b.mp4", 10), 5000, 65000);
		VideoRows.add(VideoRows.file(new File(root, "Movies"), "c.mp4", 10), 9000, 5000);
		VideoRows.add(VideoRows.file(new File(root, "Old"), "d.mp4", 10), 1000, 5000);
	}

	private String bucket(mySplash_List_Video_Album album, int row) {
		// Reads the activity's cursor directly, so the order is checked on the data rather than
		// the drawn cells.
		album.albumcursor.moveToPosition(row);
		return album.albumcursor.getString(album.albumcursor.getColumnIndex("bucket_display_name"));
	}

	private void tap(GridView grid, int position) {
		// Builds a cell for the position and passes the position as the id too.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	@Test
	public void theAlbumGridHasOneCellAFolderNewestFirstWithItsLatestVideo() throws Exception {
		addVideos(storage);
		Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		String latest = new File(camera, "b.mp4").getAbsolutePath();
		ShadowMediaMetadataRetriever.addMetadata(latest, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
		ShadowMediaMetadataRetriever.addMetadata(latest, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
		ShadowMediaMetadataRetriever.addMetadata(latest, MediaMetadataRetriever.METADATA_KEY_DURATION, "2");
		// The thumbnail is the frame in the middle of the video: 1 ms, 1000 us.
		ShadowMediaMetadataRetriever.addFrame(latest, 1000, frame);
		mySplash_List_Video_Album album = Robolectric.buildActivity(mySplash_List_Video_Album.class).setup().get();
		GridView grid = (GridView) album.findViewById(R.id.gridview1);
		// Four videos give three cells, because Camera's two videos share one cell.
		assertEquals(3, grid.getAdapter().getCount());
		// Order follows each folder's newest value: Movies 9000, Camera 5000 from b.mp4, Old 1000.
		assertEquals("Movies", bucket(album, 0));
		assertEquals("Camera", bucket(album, 1));
		assertEquals("Old", bucket(album, 2));
		// Cell 1 drawn into the recycled view of cell 0 shows its own thumbnail.
		View recycled = grid.getAdapter().getView(0, null, grid);
		ImageView picture = (ImageView) grid.getAdapter().getView(1, recycled, grid).findViewById(R.id.picture);
		assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
	}

	@Test
	public void aTapRemembersTheFolderAndOpensItsList() throws Exception {
		addVideos(storage);
		mySplash_List_Video_Album album = Robolectric.buildActivity(mySplash_List_Video_Album.class).setup().get();
		// Position 1 is Camera, by the order checked above.
		tap((GridView) album.findViewById(R.id.gridview1), 1);
		assertEquals(camera.getAbsolutePath(), PlayerState.folderPath);
		// The chosen folder is also saved under ALBUMNAME in private preferences.
		assertEquals(camera.getAbsolutePath(), album.getSharedPreferences("ALBUMNAME", Context.MODE_PRIVATE).getString("ALBUMNAME", null));
		assertNull(ShadowToast.getLatestToast());
		Intent next = shadowOf(album).getNextStartedActivity();
		assertEquals(mySecond_List_Video_Activity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void rowZeroStandsForTheWholeStorage() throws Exception {
		addVideos(storage);
		mySplash_List_Video_Album album = Robolectric.buildActivity(mySplash_List_Video_Album.class).setup().get();
		tap((GridView) album.findViewById(R.id.gridview1), 0);
		// Row 0 leads to the storage root with a trailing slash instead of its own Movies bucket,
		// and the list for that path holds all four videos.
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/", PlayerState.folderPath);
		mySecond_List_Video_Activity list = Robolectric.buildActivity(mySecond_List_Video_Activity.class).setup().get();
		assertEquals(4, ((GridView) list.findViewById(R.id.gridviewlist1)).getAdapter().getCount());
	}

	@Test
	public void aFolderWithNoVideoShowsTheToast() throws Exception {
		// The videos live outside the storage root, so tapping row 0 finds no video under that
		// path.
		addVideos(temp.newFolder("elsewhere"));
		mySplash_List_Video_Album album = Robolectric.buildActivity(mySplash_List_Video_Album.class).setup().get();
		tap((GridView) album.findViewById(R.id.gridview1), 0);
		// The toast text is the app name followed directly by the no_videos string.
		assertEquals(album.getString(R.string.app_name) + album.getString(R.string.no_videos), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theListShowsTheFoldersVideosNewestFirstAndOpensThePlayerAtTheRow() throws Exception {
		addVideos(storage);
		String newest = new File(camera, "b.mp4").getAbsolutePath();
		ShadowMediaMetadataRetriever.addMetadata(newest, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
		ShadowMediaMetadataRetriever.addMetadata(newest, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
		// Sets the folder directly, bypassing the grid.
		PlayerState.folderPath = camera.getAbsolutePath();
		mySecond_List_Video_Activity list = Robolectric.buildActivity(mySecond_List_Video_Activity.class).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.gridviewlist1);
		assertEquals(2, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(0, null, grid);
		// b.mp4 comes first because its 5000 is newer than a.mp4's 4000.
		assertEquals("b.mp4", ((TextView) cell.findViewById(R.id.filename)).getText().toString());
		// 65000 ms shows as 1:05, the format TimeUtils.formatTime gives.
		assertEquals("1:05", ((TextView) cell.findViewById(R.id.filesize)).getText().toString());
		// The resolution cell joins width and height with an asterisk.
		assertEquals("1920*1080", ((TextView) cell.findViewById(R.id.btnresolution)).getText().toString());
		tap(grid, 1);
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(myLast_VideoView.class.getName(), play.getComponent().getClassName());
		// The extra key is spelled as the player reads it and carries the tapped row, 1.
		assertEquals(1, play.getIntExtra("songpostion", -1));
	}
}
