package com.unity3d.ads;

/** Stand-in for the Unity Ads listener (ad network SDK, not served here). */
public interface IUnityAdsListener {
	void onUnityAdsReady(String zoneId);

	void onUnityAdsStart(String zoneId);

	void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState);

	void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message);
}
