package com.unity3d.player;

import android.util.Log;

/** Stand-in for Unity's player: a message meant for the game's scripts is logged under "Unity". */
public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String arg) {
		Log.i("Unity", gameObject + " " + method + " " + arg);
	}
}
