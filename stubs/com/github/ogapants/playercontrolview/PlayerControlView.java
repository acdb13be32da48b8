package com.github.ogapants.playercontrolview;

import android.content.Context;
import android.widget.MediaController;

/**
 * Stands in for PlayerControlView (ogapants/PlayerControlView): the playback controls of a
 * VideoView. Here it wraps the platform's MediaController, which the VideoView is given.
 */
public class PlayerControlView {

    private final MediaController mediaController;

    public PlayerControlView(Context context) {
        mediaController = new MediaController(context);
    }

    /** The controller to hand to VideoView.setMediaController. */
    public MediaController getMediaControllerWrapper() {
        return mediaController;
    }

    /** Shows the controls. */
    public void show() {
        mediaController.show();
    }
}
