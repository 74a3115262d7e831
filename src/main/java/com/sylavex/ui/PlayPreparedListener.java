/*
 * Runs once the video is prepared: it logs a "videoPlayNative" analytics event, registers
 * PlayActivity for buffering percentages, and hides both the header and the loading progress bar.
 */
package com.sylavex.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.sylavex.log.Logger;
import com.umeng.analytics.MobclickAgent;

class PlayPreparedListener implements MediaPlayer.OnPreparedListener {

    final PlayActivity activity;
    final View header;

    PlayPreparedListener(PlayActivity activity, View header) {
        this.activity = activity;
        this.header = header;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MobclickAgent.onEvent(activity.getApplicationContext(), "videoPlayNative");
        // This is the only place the buffering listener is registered, so no percentage appears
        // before preparation.
        mp.setOnBufferingUpdateListener(activity);
        header.setVisibility(View.INVISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        Logger.log("video", "onPrepared");
    }
}
