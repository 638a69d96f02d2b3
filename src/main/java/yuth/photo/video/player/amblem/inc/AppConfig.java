/*
 * Holds a compile-time switch. Since adsEnabled is a static final boolean constant, javac inlines
 * it at each use, so changing it means recompiling the code that reads it.
 */
package yuth.photo.video.player.amblem.inc;

public final class AppConfig {

	public static final boolean adsEnabled = true;
	
}
