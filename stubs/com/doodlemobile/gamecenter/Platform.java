/*
 * Holds the activity and a main-looper handler in static fields that tests read: onCreate sets
 * both, and onDestroy clears the activity and the showing flag. The handler only logs each message
 * kind under Platform, marks the small full screen as showing, and on hide clears it and calls the
 * close listener.
 */
package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

/**
 * Stand-in for the Doodle Mobile ad and cross-promotion platform (an ad service, not served here).
 * Its handler logs what it would show under "Platform"; the small full screen is ready while an
 * activity is set.
 */
public class Platform {
	private static final String TAG = "Platform";
	private static Activity activity;
	private static Handler handler;
	private static boolean fullScreenSmallShowing;
	private static Resources.FullScreenCloseListener fullScreenCloseListener;
	private static Resources.InAppBillingStartConsumeListener startConsumeListener;

	public static void setFull_Admob_ID(String id) {
		Log.i(TAG, "admob id " + id);
	}

	public static void setGoogleAnalyticsID(String id) {
		Log.i(TAG, "analytics id " + id);
	}

	public static void onCreate(Activity created, boolean featureScreen, boolean fullScreen) {
		activity = created;
		handler = new Handler(created.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					Log.i(TAG, "feature screen disabled");
					break;
				case 2:
					Log.i(TAG, "more games");
					break;
				case 5:
					Log.i(TAG, "feature view shown " + msg.obj);
					break;
				case 6:
					Log.i(TAG, "feature view hidden");
					break;
				case 17:
					fullScreenSmallShowing = true;
					Log.i(TAG, "full screen small shown, exit " + msg.obj);
					break;
				case 16:
					if (fullScreenSmallShowing) {
						fullScreenSmallShowing = false;
						Log.i(TAG, "full screen small hidden");
						fullScreenCloseListener.onFullSCreenClosed();
					}
					break;
				default:
					break;
				}
			}
		};
	}

	public static void onStart() {
		Log.i(TAG, "start");
	}

	public static void onStop() {
		Log.i(TAG, "stop");
	}

	public static void onPause() {
		Log.i(TAG, "pause");
	}

	public static void onResume() {
		Log.i(TAG, "resume");
	}

	public static void onDestroy() {
		activity = null;
		fullScreenSmallShowing = false;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static Handler getHandler(Activity caller) {
		return handler;
	}

	public static boolean isFullScreenShowing() {
		return fullScreenSmallShowing;
	}

	public static boolean isFullScreenSmallShowing() {
		return fullScreenSmallShowing;
	}

	public static boolean isFullScreenSmallIsReady() {
		return activity != null;
	}

	public static void setGetServerTimeListener(Resources.GetServerTimeListener listener) {
	}

	public static void setFullScreenCloseListener(Resources.FullScreenCloseListener listener) {
		fullScreenCloseListener = listener;
	}

	public static void setInAppBillingStartConsumeListener(
			Resources.InAppBillingStartConsumeListener listener) {
		startConsumeListener = listener;
	}

	/** The stand-in store hands each paid purchase to this listener. */
	public static Resources.InAppBillingStartConsumeListener getInAppBillingStartConsumeListener() {
		return startConsumeListener;
	}
}
