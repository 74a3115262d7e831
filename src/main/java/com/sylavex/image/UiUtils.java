/*
 * Static helpers that all go through the MmApp application instance. Resource lookups use its
 * Context, while post, postDelayed and removeCallbacks share one Handler on MmApp's UI Looper,
 * created on first use. runOnUiThread compares the calling thread's id with MmApp's main thread
 * id, runs the task at once on a match and posts it otherwise.
 */
package com.sylavex.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.sylavex.app.MmApp;

/**
 * 针对ui线程进行封装,重要关注一下有关ui线程的函数封装.参看其他ui函数,实现一个关于ui的函数时,一定要认真思考一下,
 * 因为这无论如何都会是应用级的.你实现的纰漏或者设计缺陷，都是会波及一个或多个界面
 */
public class UiUtils {

    /**
     * Shared by post, postDelayed and removeCallbacks, and set only once by getMainHandler.
     */
    private static Handler mainHandler;

    public static int dpToPx(int dp) {
        Context context = UiUtils.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which truncates to 26, and at density 1.5 it gives 15.5, which
        // truncates to 15.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public static Context getContext() {
        return MmApp.getInstance();
    }

    public static boolean post(Runnable run) {
        // Returns false when the Handler cannot enqueue the task, for example when its Looper is
        // quitting.
        return UiUtils.getMainHandler().post(run);
    }

    public static boolean postDelayed(Runnable run, long delay) {
        return UiUtils.getMainHandler().postDelayed(run, delay);
    }

    public static long getMainThreadId() {
        return MmApp.getMainTid();
    }

    /**
     * 把一个布局转换成一个view, 底层是layoutinflate
     */
    public static View inflateLayout(int layoutId) {
        // With a null parent, the root LayoutParams from the layout are not applied and the view
        // is attached nowhere.
        return LayoutInflater.from(UiUtils.getContext()).inflate(layoutId, null);
    }

    public static void removeCallbacks(Runnable r) {
        UiUtils.getMainHandler().removeCallbacks(r);
    }

    /**
     * Synchronized so that concurrent first calls build only one Handler.
     */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            Looper looper = MmApp.getUiLooper();
            mainHandler = new Handler(looper);
        }
        return mainHandler;
    }

    public static void runOnUiThread(Runnable r) {
        // Compares kernel thread ids from Process.myTid rather than Looper objects, so the result
        // depends on getMainTid returning the main thread's tid.
        if (UiUtils.isMainThread()) {
            // Runs synchronously before this method returns; the posted branch runs later, and the
            // caller gets no sign of which path was taken.
            r.run();
        } else {
            UiUtils.post(r);
        }
    }

    public static String[] getStringArray(int id) {
        return UiUtils.getResources().getStringArray(id);
    }

    public static int getDimensionPixelSize(int id) {
        return UiUtils.getResources().getDimensionPixelSize(id);
    }

    public static Resources getResources() {
        return UiUtils.getContext().getResources();
    }

    public static Drawable getDrawable(int id) {
        return UiUtils.getResources().getDrawable(id);
    }

    public static boolean isMainThread() {
        return android.os.Process.myTid() == UiUtils.getMainThreadId();
    }

    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    public static ColorStateList getColorStateList(int id) {
        return getResources().getColorStateList(id);
    }
}
