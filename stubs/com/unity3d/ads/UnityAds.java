package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity Ads network SDK (not served here). It has one blank placeholder video:
 * once initialized it is ready, and showing it plays it to completion at once.
 */
public class UnityAds {
	public enum FinishState { COMPLETED, SKIPPED, ERROR }

	public enum UnityAdsError { }

	private static final String TAG = "UnityAds";
	private static final String PLACEHOLDER_ZONE = "placeholder";
	private static IUnityAdsListener listener;
	private static boolean ready;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
		Log.i(TAG, "initialize " + gameId);
		listener = adsListener;
		ready = true;
		listener.onUnityAdsReady(PLACEHOLDER_ZONE);
	}

	public static void setListener(IUnityAdsListener adsListener) {
		listener = adsListener;
	}

	public static boolean isReady() {
		return ready;
	}

	public static boolean show(Activity activity) {
		if (!ready) {
			return false;
		}
		Log.i(TAG, "show " + PLACEHOLDER_ZONE);
		listener.onUnityAdsStart(PLACEHOLDER_ZONE);
		listener.onUnityAdsFinish(PLACEHOLDER_ZONE, FinishState.COMPLETED);
		return true;
	}
}
