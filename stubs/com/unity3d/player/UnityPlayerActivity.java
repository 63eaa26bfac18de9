package com.unity3d.player;

import android.app.Activity;

/** Stand-in for Unity's player activity: the engine is not rebuilt here, so it is a plain Activity. */
public class UnityPlayerActivity extends Activity {
}
