/*
 * Posted by LadyActivity one second after the first back press; it resets backPressState to 1,
 * which closes the exit window.
 */
package com.sylavex.ui;

class ResetExitTask implements Runnable {
    final LadyActivity activity;

    ResetExitTask(LadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressState = 1;
    }
}
