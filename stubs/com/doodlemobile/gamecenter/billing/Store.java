package com.doodlemobile.gamecenter.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;

/**
 * Stand-in for the Doodle Mobile billing store: there is no app store here, so a purchase answers
 * unpaid. Only a test's own call to answerPaid makes it pay, and then the purchase is handed to
 * Platform's consume listener and the goods are told when it is consumed.
 */
public class Store {
	private static final String TAG = "Store";
	private static boolean paid;
	private final Goods[] goods;
	private final Handler billingHandler;
	private IabHelper helper;

	public Store(String base64PublicKey, Goods... goods) {
		this.goods = goods;
		billingHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				buy(Store.this.goods[msg.what]);
			}
		};
	}

	/** For tests only: makes every later purchase paid, or unpaid again. */
	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	private void buy(final Goods bought) {
		if (!paid) {
			Log.i(TAG, "purchase of " + bought.sku + " not paid");
			return;
		}
		Platform.getInAppBillingStartConsumeListener().onInAppBillingStartConsume(helper,
				new Purchase(bought.sku), new IabHelper.OnConsumeFinishedListener() {
					@Override
					public void onConsumeFinished(Purchase purchase) {
						bought.onPurchaseSuccess(purchase);
					}
				});
	}

	public Handler getBillingHandler() {
		return billingHandler;
	}

	public void onCreate(Activity activity) {
		Log.i(TAG, "started");
		helper = new IabHelper();
	}

	public void onDestroy() {
		Log.i(TAG, "destroyed");
		helper.dispose();
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
