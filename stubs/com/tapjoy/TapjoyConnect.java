package com.tapjoy;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Tapjoy offer wall SDK (not served here): the connect call is logged. */
public class TapjoyConnect {
	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		Log.i("TapjoyConnect", "connect " + appId);
	}
}
