/*
 * Handles a row picked in the audio track list. It stores the row index in the player's audioTrack
 * field, unmutes the music stream for the English row or mutes it for any other row, and then
 * closes the list.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;

class AudioTrackChoiceListener implements DialogInterface.OnClickListener {

	final AudioTrackClick owner;
	private final CharSequence tracks[];
	
	AudioTrackChoiceListener(AudioTrackClick owner, CharSequence tracks[]) {
		this.owner = owner;
		this.tracks = tracks;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// The choice is matched by the row's label text, so this string must equal the one
		// AudioTrackClick puts in its list. With rows {English, Disable}, picking row 1 stores 1
		// and mutes the stream.
		if (tracks[which].equals("Audio track #1 -English")) {
			owner.owner.videoView.audioTrack = which;
            AudioManager am = (AudioManager) owner.owner.videoView.getSystemService(Context.AUDIO_SERVICE);
            am.setStreamMute(AudioManager.STREAM_MUSIC, false);
			dialog.dismiss();
		}
		else {
			owner.owner.videoView.audioTrack = which;
            AudioManager am = (AudioManager) owner.owner.videoView.getSystemService(Context.AUDIO_SERVICE);
            am.setStreamMute(AudioManager.STREAM_MUSIC, true);
			dialog.dismiss();
		}
		
	}

}
