/*
 * Splits a millisecond count by integer division with the TimeConstants units, dropping any
 * leftover milliseconds.
 */
package yuth.photo.video.player.amblem.inc;

/**
 * Formats video durations for the list cells.
 */
public class TimeUtils {

	/**
	 * Minutes and two-digit seconds, with hours in front when there are any: 65000 gives "1:05"
	 * and 3725000 gives "1:02:05".
	 */
	public static String formatTime(int milliseconds) {
		int hours = milliseconds / TimeConstants.HOUR_MS;
		int minutes = milliseconds % TimeConstants.HOUR_MS / TimeConstants.MINUTE_MS;
		int seconds = milliseconds % TimeConstants.MINUTE_MS / TimeConstants.SECOND_MS;
		// Hours appear only when at least one whole hour is present; otherwise the text is just
		// minutes and seconds.
		if (hours > 0)
			return String.format("%d:%02d:%02d", hours, minutes, seconds);
		return String.format("%d:%02d", minutes, seconds);
	}
}
