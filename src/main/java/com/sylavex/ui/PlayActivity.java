/*
 * Video player screen that reads "videoUrl" and "title" from the launching Intent and plays the
 * URL in a VideoView with a MediaController. Events go to separate listener classes:
 * ControlsTouchListener toggles the header, PlayPreparedListener hides the header and spinner and
 * links buffering updates back here, PlayErrorListener handles failures, and PlayAdListener runs
 * the optional ad. onPause saves the position and stops playback, and onResume seeks back and
 * restarts.
 */
package com.sylavex.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import cn.september.flower.R;

import com.sylavex.log.Logger;

public class PlayActivity extends BaseActivity implements MediaPlayer.OnBufferingUpdateListener {
    private final String TAG = "PlayActivity";
    private VideoView videoView;
    private TextView rateText;
    /**
     * Playback position in ms saved by onPause; 0 means there is nothing to restore.
     */
    private int resumePosition = 0;
    /**
     * Package-visible so that PlayPreparedListener can hide it once the video is prepared.
     */
    ProgressBar progressBar;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code PlayErrorListener uses for the external player chooser, so
        // returning from it closes this screen whatever the result.
        if (100 == requestCode) {
            finish();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Receives percentages from 0 to 100 once PlayPreparedListener has registered this
        // activity, and shows them as text such as "45%".
        rateText.setText(percent + "%");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_play);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        // 广告开关打开时才加入广告
        if (com.android.ads.AdSwitches.isPlayVideoEnabled()) {
            adContainer
                    .addView(com.android.ads.AdFacade.createAdView(this, new PlayAdListener(this, adContainer)));
        }
        View header = findViewById(R.id.a_play_header);
        TextView title = (TextView) findViewById(R.id.a_play_title);
        findViewById(R.id.a_play_back).setOnClickListener(new PlayBackClickListener(this));
        videoView = (VideoView) findViewById(R.id.videoview);
        Intent intent = getIntent();
        // May be null if the extra is missing; it is passed unchanged to the video view and to the
        // error listener.
        final String videoUrl = intent.getStringExtra("videoUrl");
        title.setText(intent.getStringExtra("title"));
        Logger.logDebug(TAG, "___videoUrl " + videoUrl);
        videoView.setVideoPath(videoUrl);
        rateText = (TextView) findViewById(R.id.video_rate1);
        progressBar = (ProgressBar) findViewById(R.id.video_pb);
        MediaController mc = new MediaController(this);
        videoView.setMediaController(mc);
        videoView.setOnTouchListener(new ControlsTouchListener(this, mc, header));
        videoView.requestFocus();
        videoView.setOnPreparedListener(new PlayPreparedListener(this, header));
        videoView.setOnErrorListener(new PlayErrorListener(this, videoUrl));
    }

    @Override
    protected void onPause() {
        // Read before stopPlayback, which releases the player and would lose the position.
        resumePosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A saved position of 0 is not sought, and the field is cleared after use so that a later
        // resume without a pause does not seek again.
        if (resumePosition > 0) {
            videoView.seekTo(resumePosition);
            resumePosition = 0;
        }
        super.onResume();
        // onPause released the player; reopen it (a no-op until the surface exists).
        videoView.resume();
        videoView.start();
    }
}
