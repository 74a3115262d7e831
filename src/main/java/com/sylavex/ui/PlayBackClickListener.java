/*
 * Click handler for the player's back button; it finishes the PlayActivity, whose onPause then
 * stops playback.
 */
package com.sylavex.ui;

import android.view.View;

class PlayBackClickListener implements View.OnClickListener {

    final PlayActivity activity;

    PlayBackClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
