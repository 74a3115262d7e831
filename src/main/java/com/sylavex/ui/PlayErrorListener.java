package com.sylavex.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import com.sylavex.image.UiUtils;
import com.sylavex.log.Logger;
import com.umeng.analytics.MobclickAgent;

class PlayErrorListener implements MediaPlayer.OnErrorListener {

    final PlayActivity activity;
    final String videoUrl;

    PlayErrorListener(PlayActivity playActivity, String videoUrl) {
        this.activity = playActivity;
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.logDebug("PlayActivity", "onError  what=" + what + "  extra" + extra);
        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            MobclickAgent.onEvent(UiUtils.getContext(), "videoPlayOther");
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(videoUrl), "video/*");
            this.activity.startActivityForResult(Intent.createChooser(intent, "系统不支持此格式,请选择第三方播放器打开"), 100);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "暂时无法连接服务器", Toast.LENGTH_SHORT)
                    .show();
            this.activity.finish();

        }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and no completion callback follows.
        return true;
    }

}
