/*
 * Declares an empty public class with no fields or behavior.
 */
package yuth.photo.video.player.amblem.inc;

public class EmptyPlaceholder {

}
