/*
 * Sets up process-wide state when the application starts: it records the main thread, looper and a
 * static instance, computes screen metrics into static fields, then starts the cloud and ad
 * libraries. Activities register themselves in a list so that all of them can be finished
 * together. Because it is installed as the default uncaught-exception handler, any crash finishes
 * the tracked activities, starts a named activity in a new task, reports the error and kills the
 * process.
 */
package com.sylavex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.DisplayMetrics;

import com.android.ads.AdFacade;
import com.android.cloud.CloudApi;
import com.sylavex.log.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

public class MmApp extends Application implements Thread.UncaughtExceptionHandler {

	/**
	 * On tablets this is 1.0; otherwise it is the short screen side relative to 480 px, so a 720
	 * px wide phone gets 1.5.
	 */
	public static float scale;
	public static float widthScale;
	public static float heightScale;

	public static float density;
	public static int densityDpi;
	public static int screenWidth = 0;
	public static int screenHeight = 0;

	public static int pageSize = 25;

	public static String versionName;
	public static int versionCode;
	public static boolean isTablet = false;

	private CloudApi cloudHelper;
	private static MmApp instance;
	private static Thread mainThread;
	private static int mainTid = -1;
	private static Handler mainHandler;
	private static Looper mainLooper;
	private Activity currentActivity;

	protected final String tag = "MmApp";

	/**
	 * The most recently added activity sits at the head, so iteration visits the newest first.
	 */
	LinkedList<Activity> activityStack = new LinkedList<Activity>();

	public static MmApp getInstance() {
		return instance;
	}

	public static int getMainTid() {
		return mainTid;
	}

	public static Looper getUiLooper() {
		return mainLooper;
	}

	private void initCloud() {
		CloudApi.initCloud(getApplicationContext());
	}

	private void onBeforeExit() {
	}

	public void initScreenMetrics() {
		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// Swapping makes screenWidth always the shorter side, so the metrics do not depend on
		// orientation; for example, 1280x720 becomes 720x1280.
		if (screenWidth > screenHeight) {
			int tmp = screenWidth;
			screenWidth = screenHeight;
			screenHeight = tmp;
		}

		density = getApplicationContext().getResources().getDisplayMetrics().density;
		densityDpi = getApplicationContext().getResources().getDisplayMetrics().densityDpi;

		// Dividing the pixel diagonal by 160 times density gives inches; for 720x1280 at density
		// 2.0 that is about 1468.6 / 320, or roughly 4.6, so the device is not a tablet.
		double diagonal = Math.sqrt(screenWidth * screenWidth + screenHeight
				* screenHeight);
		if (diagonal / (160.0f * density) > 6)
			isTablet = true;
		else
			isTablet = false;
		if (isTablet)
			scale = 1.0f;
		else
			scale = screenWidth / 480.0f;

		widthScale = screenWidth / 480.0f;
		heightScale = screenHeight / 800.0f;

		// If the package lookup fails, versionCode and versionName keep their earlier values,
		// which start as 0 and null.
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
			versionCode = pi.versionCode;
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		Logger.log(tag, "w=" + screenWidth + ",h=" + screenHeight);
	}

	public void setCurrentActivity(Activity currentActivity) {
		this.currentActivity = currentActivity;
	}

	/**
	 * The helper is created lazily under the instance lock, so concurrent first callers share a
	 * single object.
	 */
	public synchronized CloudApi getCloud() {
		if (cloudHelper == null) {
			cloudHelper = new CloudApi();
		}
		return cloudHelper;
	}

	public void addActivity(Activity ac) {
		activityStack.addFirst(ac);
	}

	public void removeActivity(Activity ac) {
		if (ac != null) {
			try {
				// LinkedList.remove drops only the first matching entry and does nothing if the
				// activity is absent.
				activityStack.remove(ac);
			} catch (Exception e) {
				Logger.log(e);
			}
		}
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public void finishAllActivities() {
		onBeforeExit();
		for (Activity ac : activityStack) {
			if (ac != null) {
				ac.finish();
			}
		}
		activityStack.clear();
	}

	@Override
	public void onCreate() {
		// 初始化变量
		mainTid = Process.myTid();
		mainThread = Thread.currentThread();
		// A Handler built with no arguments binds to the calling thread's looper, which is the
		// main thread here.
		mainHandler = new Handler();
		mainLooper = getMainLooper();
		instance = this;
		super.onCreate();

		// The handler is installed before screen, cloud and ad setup, so failures during that
		// setup also go through the restart path.
		Thread.setDefaultUncaughtExceptionHandler(this);
		initScreenMetrics();
		initCloud();

		getCloud().loadSwitcher();

		AdFacade.initAds();
	}

	// 捕获异常
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Logger.log("MmApp", " 异常退出，重启");
		Logger.log(ex);
		// The process is killed at the end, so control never falls back to the platform's default
		// crash handling; FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
		// the application context.
		finishAllActivities();
		Intent intent = new Intent();
		intent.setClassName(this.getPackageName(), "com.qfl.xlly.MainActivity");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

		MobclickAgent.reportError(this.getApplicationContext(), ex);

		Process.killProcess(Process.myPid());
	}

}
