/*
 * Closes the menu dialog and shows a dialog listing the current video's file name, folder, size in
 * megabytes and last-modified date, plus its resolution and length. The file comes from the cursor
 * row at startPosition. Width and height come from the activity, and the length comes from
 * PlayerState.
 */
package yuth.photo.video.player.amblem.inc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;

class PropertiesClick implements View.OnClickListener {

	final MoreTabClick owner;
	private final Dialog dialog;
	
	PropertiesClick(MoreTabClick owner, Dialog tabDialog) {
		this.owner = owner;
		this.dialog = tabDialog;
	}

	@Override
	public void onClick(View v) {
		
		dialog.dismiss();
		
        int columnIndex = owner.videoView.videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);
        // This moves the shared cursor, so other code that reads it afterward sees this row.
        owner.videoView.videoCursor.moveToPosition(owner.videoView.startPosition);
        File file = new File(owner.videoView.videoCursor.getString(columnIndex));
        String location;
        String name = file.getName();
        location = file.getParent();
        // The byte count is divided by 1024 twice to give megabytes; 5,242,880 bytes gives 5.0.
        double length = file.length();
        length = length / 1024;
        length = length / 1024;
        
        // Formats lastModified, which is milliseconds since the epoch, as month/day/year with a
        // 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.videoView);
		builder.setTitle("Properties");
		
		LinearLayout infoAlignLayout = new LinearLayout(owner.videoView);
		infoAlignLayout.setOrientation(LinearLayout.VERTICAL);
		
		TextView nameView = new TextView(owner.videoView.getApplicationContext());
		nameView.setText("File");
		nameView.setTextSize(20);
		nameView.setTextColor(Color.parseColor("#f5f5f5"));
		
		infoAlignLayout.addView(nameView);
		
		TextView infoView = new TextView(owner.videoView.getApplicationContext());
		// Size is rounded to two decimals by scaling up by 100, rounding and dividing back:
		// 3.14159 becomes 314.159, then 314, then 3.14.
		infoView.setText("\t\tFile\t\t\t\t\t" + name + "\n" + 
					     "\t\tLocation\t\t\t" + location + "\n" +
					     "\t\tSize\t\t\t\t\t" + Math.round(length * 100.0) / 100.0 + " MB\n" +
					     "\t\tDate\t\t\t\t\t" + format.format(file.lastModified()));
		infoView.setTextSize(15F);
		infoView.setTextColor(Color.parseColor("#f5f5f5"));
		
		infoAlignLayout.addView(infoView);
		
		TextView mediaView = new TextView(owner.videoView.getApplicationContext());
		mediaView.setText("Media");
		mediaView.setTextSize(20);
		mediaView.setTextColor(Color.parseColor("#f5f5f5"));
		
		infoAlignLayout.addView(mediaView);
		
		TextView infoView2 = new TextView(owner.videoView.getApplicationContext());
		// Set by PlayerPreparedListener, so this reads as width*height.
		infoView2.setText("\t\tResolution\t\t" + owner.videoView.videoWidth + "*" + owner.videoView.videoHeight + "\n" + 
						  "\t\tLength\t\t\t\t" + PlayerState.videoDuration
						 );
		
		infoView2.setTextSize(15F);
		infoView2.setTextColor(Color.parseColor("#f5f5f5"));
		
		infoAlignLayout.addView(infoView2);

		// The dialog is not cancelable, so it closes only through the Ok button, whose
		// OkClickListener cancels it.
		builder.setView(infoAlignLayout).setCancelable(false).setNegativeButton("Ok", new OkClickListener(PropertiesClick.this));
		
		AlertDialog alert = builder.create();
		alert.show();
	}

}
