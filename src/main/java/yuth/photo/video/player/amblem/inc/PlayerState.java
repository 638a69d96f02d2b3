/*
 * Static fields only, with no locking. They start as null, false or 0 and last as long as the
 * process, across activities and tests.
 */
package yuth.photo.video.player.amblem.inc;

/**
 * Process-wide state that the album, list and player screens and their listeners share.
 */
public class PlayerState {
	/** The folder path whose videos the list and the player query. */
	public static String folderPath, path, albumId, videoDuration;
	public static boolean isValue, flagThumnail, isscreenlock;
	public static int currentTime, points, r, controlsState, controlsShown, userPaused, songPosition;
}
