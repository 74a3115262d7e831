/*
 * Replays archived storage requests on a background thread once the SDK has an application id and
 * context.
 */
package com.avos.avoscloud;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint("NewApi")
public class ArchiveRequestTask extends AsyncTask<Void, Integer, Void> {
  private static Lock lock=new ReentrantLock();
  @Override
  protected Void doInBackground(Void... v) {
    if (AVUtils.isBlankString(AVOSCloud.applicationId) || AVOSCloud.applicationContext == null) {
        LogUtil.log.e("applicationContext is null, Please call AVOSCloud.initialize first");
        return null;
    }

    // tryLock does not wait: if another task is already replaying, this one returns at once, so
    // two tasks never handle archived requests together.
    if (lock.tryLock()) {
        try {
            PaasClient.storageInstance().handleAllArchivedRequest(true);
        } catch (Exception exception) {
            LogUtil.log.e("Exception happended during processing archive requests", exception);
        } finally {
            lock.unlock();
        }
    } 
    return null;
  }

}
