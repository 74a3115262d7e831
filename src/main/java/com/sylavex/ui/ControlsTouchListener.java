/*
 * Touch handler on the video view that toggles the title header together with the MediaController.
 * A touch while the controller is hidden shows the header and schedules HideHeaderTask 5 s later,
 * and a touch while the controller is showing hides the header.
 */
package com.sylavex.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import com.sylavex.image.UiUtils;

class ControlsTouchListener implements View.OnTouchListener {
    final PlayActivity activity;
    final MediaController controller;
    final View header;

    ControlsTouchListener(PlayActivity activity, MediaController controller, View header) {
        this.activity = activity;
        this.controller = controller;
        this.header = header;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (controller.isShowing() == false) {
            this.header.setVisibility(View.VISIBLE);
            UiUtils.postDelayed(new HideHeaderTask(this), 5000);
        } else {
            this.header.setVisibility(View.INVISIBLE);
        }
        // Returning false leaves the event unconsumed, so the VideoView's own touch handling still
        // receives it.
        return false;
    }
}
