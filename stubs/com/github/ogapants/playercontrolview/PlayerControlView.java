// Stand-in for ogapants' PlayerControlView (com.github.ogapants:playercontrolview, not on Maven
// Central): the player's control bar. Here it wraps the platform MediaController, which the
// VideoView drives (play/pause, seek bar, times); show() brings the bar up.
package com.github.ogapants.playercontrolview;

import android.content.Context;
import android.widget.MediaController;

public class PlayerControlView {

    private final MediaController mediaController;

    public PlayerControlView(Context context) {
        mediaController = new MediaController(context);
    }

    /** The controller to hand to VideoView.setMediaController. */
    public MediaController getMediaControllerWrapper() {
        return mediaController;
    }

    /** Shows the control bar (it hides itself again after a few seconds). */
    public void show() {
        mediaController.show();
    }
}
