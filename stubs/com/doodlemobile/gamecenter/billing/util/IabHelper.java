package com.doodlemobile.gamecenter.billing.util;

import android.util.Log;

/**
 * Stand-in for the in-app billing helper of the Doodle Mobile store (not served here): consuming
 * a purchase finishes at once, and fails once the store has been destroyed.
 */
public class IabHelper {
	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase);
	}

	private boolean disposed;

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		if (disposed) {
			throw new IllegalStateException("IabHelper was disposed of");
		}
		Log.i("IabHelper", "consumed " + purchase.getSku());
		listener.onConsumeFinished(purchase);
	}

	public void dispose() {
		disposed = true;
	}
}
