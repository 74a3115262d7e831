/*
 * Callback the ad adapters call on clicks and on ad display or receipt.
 */
package com.android.ads;

public interface AdListener {
    public void onAdClick();
    public void onAdReturn();

}
