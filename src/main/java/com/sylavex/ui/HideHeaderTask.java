package com.sylavex.ui;

import android.view.View;

class HideHeaderTask implements Runnable {
    final ControlsTouchListener listener;

    HideHeaderTask(ControlsTouchListener controlsTouchListener) {
        this.listener = controlsTouchListener;
    }

    @Override
    public void run() {
        // INVISIBLE keeps the header's layout space.
        listener.header.setVisibility(View.INVISIBLE);
    }
}
