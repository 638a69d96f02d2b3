package yuth.photo.video.player.amblem.inc;

/**
 * Time constants in milliseconds.
 */
public class TimeConstants {

/** Number of milliseconds in 1 second. */
public static final int SECOND_MS = 1000;

/** Number of milliseconds in 1 minute. */
public static final int MINUTE_MS = 60000;

/** Number of milliseconds in 1 hour. */
public static final int HOUR_MS = 3600000;

/**
 * Keeps the TimeUtils it was built for; the constants do not depend on it.
 */
final TimeUtils owner;

public TimeConstants(TimeUtils utils) {
	owner = utils;
}
}
