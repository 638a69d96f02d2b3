/*
 * Handles the buttons of a yes/no dialog. The positive button calls the home screen's exitApp. The
 * negative button, and any other button, does nothing.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final Activity_Home home;

    ExitDialogListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                //Yes button clicked
                home.exitApp();

                break;

            case DialogInterface.BUTTON_NEGATIVE:
                //No button clicked
                break;
        }
    }
}
