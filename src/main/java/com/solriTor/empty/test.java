/*
 * Hosts the Unity game in an Android activity and links it to ad, analytics and billing libraries.
 * Most private internal* methods only post a message code to MyHandler, whose handleMessage runs
 * the matching _internal* method, and many of those forward a fixed code to Platform's handler.
 * Results go back to the game through UnityPlayer.UnitySendMessage, always addressed to the
 * BillingManager object. Buying any of the last five goods sets the ad-free flag and persists it
 * through SharedPreferencesHelper. onCreate reads the flag back, and while it is 1 no feature view
 * or small full-screen ad is requested.
 */
package com.solriTor.empty;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.abc.abc.R;
import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.Goods;
import com.doodlemobile.gamecenter.billing.Store;
import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.fullscreen.Resources;
import com.flurry.android.FlurryAgent;
import com.sponsorpay.SponsorPay;
import com.tapjoy.TapjoyConnect;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class test extends UnityPlayerActivity implements
IUnityAdsListener {
	private static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
	/**
	 * Set by internalFlurryButton and read later by _internalFlurryButton, whose switch maps it to
	 * an event id.
	 */
	private int FRNum = 0;
	/**
	 * Method names passed to UnitySendMessage on the BillingManager object; the receiving script
	 * must define methods spelled exactly as these strings.
	 */
	private String unityAdsReadyFuncName = "UnityAdsReady";
	private String unityAdsPlayedFinished = "UnityPlayerdFinished";
	private String UnityAdsID = "YOUR_UNITY_ADS_GAME_ID";
	private String unityBillingObjectName = "BillingManager";
	private String unityPurchaseSuccessFunName = "onPurcaseSuccess";
	private String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	private Store store;
	private long startTime;
	/**
	 * Static, so the value is shared across activity instances; onCreate sets it to true and
	 * _internalHideFakeloading clears it.
	 */
	private static boolean isShowingFakeLoading = true;
	private RelativeLayout fakeLoading;
	/**
	 * Rect last requested for the feature view, or null after internalHideFeatureView;
	 * _internalShowFeatureView sends nothing while it is null.
	 */
	private Rect featureViewRect;
	/**
	 * 1 means ad-free; loaded in onCreate with default 0 and set to 1 by a purchase of goods 1 to
	 * 5.
	 */
	private int mIsAdFree;
	private SharedPreferencesHelper mSph;
	protected final String AD_FREE = "adFree";

	/**
	 * Reached through HANDLER_BILLING_CREATE; onCreate also calls store.onCreate directly.
	 */
	protected void startBilling() {
		store.onCreate(this);
	}

	/**
	 * Tears down Platform and the store, then finishes the activity; reached from
	 * HANDLER_BILLING_DESTROY and from onDestroy.
	 */
	protected void endBilling() {
		Platform.onDestroy();
		store.onDestroy();
		this.finish();
	}

	/**
	 * goods_id travels as the message code to the store's billing handler, and that handler
	 * decides what the code means.
	 */
	protected void purchase(int goods_id) {
		Log.i("cg", "*******purchase");
		billHandler.sendEmptyMessage(goods_id);
	}

	/**
	 * Feature view placements as left, top, right, bottom. All span y 394 to 480 (86 high); this
	 * one is 430 wide (185 to 615) and the others are 600 wide, e.g. right runs from 200 to 800.
	 * internalShowFeatureView compares them by reference.
	 */
	private static final Rect FEATURE_VIEW_RECT_MIDDLE = new Rect(185, 394,
			615, 480);
	private static final Rect FEATURE_VIEW_RECT_LEFT = new Rect(0, 394, 600,
			480);
	private static final Rect FEATURE_VIEW_RECT_RIGHT = new Rect(200, 394,
			800, 480);
	private static final Rect FEATURE_VIEW_RECT_MIDDLE_LONG = new Rect(100,
			394, 700, 480);
	private static final Rect FEATURE_VIEW_RECT_BOTTOM_LEFT_LONG = new Rect(70,
			394, 670, 480);

	/**
	 * Product ids in the order the Store receives its goods. Index 0 only notifies the game, while
	 * indices 1 to 5 also grant ad-free.
	 */
	private static final String[] GOODS_ID = { "tennis_product_1",
		"tennis_product_2", "tennis_product_3", "tennis_product_4",
		"tennis_product_5", "tennis_product_6" };

	private View mainLayout;

	/**
	 * billHandler is final and comes from the store, so the store must be built during
	 * construction. The purchase callbacks use mSph, which onCreate assigns.
	 */
	public test() {
		store = new Store(base64EncodedPublicKey, new Goods(GOODS_ID[0]) {
			@Override
			public void onPurchaseSuccess(Purchase purchase) {
				UnityPlayer.UnitySendMessage(unityBillingObjectName,
						unityPurchaseSuccessFunName, GOODS_ID[0]);
			}
		}, new Goods(GOODS_ID[1]) {

			@Override
			public void onPurchaseSuccess(Purchase purchase) {
				Log.i("cg", "*******onPurchaseSuccess 1");
				Log.i("cg", purchase.getSku());
				// Sets ad-free in memory and commits it at once, so the next onCreate reads 1.
				mIsAdFree = 1;
				mSph.putInt(AD_FREE, mIsAdFree);
				UnityPlayer.UnitySendMessage(unityBillingObjectName,
						unityPurchaseSuccessFunName, GOODS_ID[1]);
			}
		}, new Goods(GOODS_ID[2]) {

			@Override
			public void onPurchaseSuccess(Purchase purchase) {
				Log.i("cg", "*******onPurchaseSuccess 2");
				Log.i("cg", purchase.getSku());
				mIsAdFree = 1;
				mSph.putInt(AD_FREE, mIsAdFree);
				UnityPlayer.UnitySendMessage(unityBillingObjectName,
						unityPurchaseSuccessFunName, GOODS_ID[2]);
			}
		}, new Goods(GOODS_ID[3]) {

			@Override
			public void onPurchaseSuccess(Purchase purchase) {
				Log.i("cg", "*******onPurchaseSuccess 3");
				Log.i("cg", purchase.getSku());
				mIsAdFree = 1;
				mSph.putInt(AD_FREE, mIsAdFree);
				UnityPlayer.UnitySendMessage(unityBillingObjectName,
						unityPurchaseSuccessFunName, GOODS_ID[3]);
			}
		}, new Goods(GOODS_ID[4]) {

			@Override
			public void onPurchaseSuccess(Purchase purchase) {
				Log.i("cg", "*******onPurchaseSuccess 4");
				Log.i("cg", purchase.getSku());
				mIsAdFree = 1;
				mSph.putInt(AD_FREE, mIsAdFree);
				UnityPlayer.UnitySendMessage(unityBillingObjectName,
						unityPurchaseSuccessFunName, GOODS_ID[4]);
			}
		}, new Goods(GOODS_ID[5]) {

			@Override
			public void onPurchaseSuccess(Purchase purchase) {
				Log.i("cg", "*******onPurchaseSuccess 5");
				Log.i("cg", purchase.getSku());
				mIsAdFree = 1;
				mSph.putInt(AD_FREE, mIsAdFree);
				UnityPlayer.UnitySendMessage(unityBillingObjectName,
						unityPurchaseSuccessFunName, GOODS_ID[5]);
			}
		});

		billHandler = store.getBillingHandler();
	}

	public final Handler billHandler;

	/**
	 * Message codes for MyHandler.handleMessage; they must stay distinct from each other and from
	 * FA_CLICK_BUTTON, which the same switch tests.
	 */
	private final int HANDLER_RATING = 0;
	private final int HANDLER_FEATURE_VIEW_SHOW = 1;
	private final int HANDLER_FEATURE_VIEW_HIDE = 2;
	private final int HANDLER_FEATURE_SCREEN_DISABLE = 3;
	private final int HANDLER_FAKE_LOADING_HIDE = 5;
	private final int HANDLER_MOREGAMES = 6;
	private final int HANDLER_FULL_SCREEN_SMALL_SHOW = 7;
	private final int HANDLER_FULL_SCREEN_SMALLEXIT_SHOW = 8;
	private final int HANDLER_FULL_SCREEN_SMALL_HIDE = 9;
	private final int HANDLER_SHOW_UNLOCK_SETS = 11;
	private final int HANDLER_BILLING_CREATE = 12;
	private final int HANDLER_BILLING_DESTROY = 13;

	// FA
	private final int FA_CLICK_BUTTON = 19;

	/**
	 * Created at field initialization without a Looper argument, so it runs on the thread that
	 * constructs the activity, the main thread. View and Platform calls made by the _internal*
	 * methods therefore run there, whichever thread posted the message. Unknown codes are ignored.
	 */
	private class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_RATING:
				_internalDirectToMarket();
				break;
			case HANDLER_FEATURE_VIEW_SHOW:
				_internalShowFeatureView();
				break;
			case HANDLER_FEATURE_VIEW_HIDE:
				_internalHideFeatureView();
				break;
			case HANDLER_FAKE_LOADING_HIDE:
				_internalHideFakeloading();
				break;
			case HANDLER_MOREGAMES:
				_internalMoreGames();
				break;
			case HANDLER_SHOW_UNLOCK_SETS:
				_internalShowUnlockSets();
				break;
			case HANDLER_FEATURE_SCREEN_DISABLE:
				_internalDisableFeatureScreen();
				break;

			case HANDLER_BILLING_CREATE:
				startBilling();
				break;

			case HANDLER_BILLING_DESTROY:
				endBilling();
				break;

			case FA_CLICK_BUTTON:
				_internalFlurryButton();
				break;

			case HANDLER_FULL_SCREEN_SMALL_SHOW:
				_internalShowFullScreenSmall();
				break;
			case HANDLER_FULL_SCREEN_SMALLEXIT_SHOW:
				_internalShowFullScreenSmallExit();
				break;
			case HANDLER_FULL_SCREEN_SMALL_HIDE:
				_internalHideFullScreenSmall();
				break;

			default:
				break;
			}
		}

	}

	private MyHandler myHandler = new MyHandler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.i("tennis", "onCreate java");
		super.onCreate(savedInstanceState);

		// 此处为你注册的谷歌分析(google analytics)和谷歌广告(google admob)的ID
		Platform.setFull_Admob_ID("YOUR_ADMOB_AD_UNIT_ID"); // Admob
		Platform.setGoogleAnalyticsID("YOUR_GOOGLE_ANALYTICS_ID"); // GA

		Platform.onCreate(this, true, true);
		// Billing starts here without waiting for internalStartBilling.
		store.onCreate(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		mainLayout = getLayoutInflater().inflate(R.layout.main, null);
		// The main layout must be added before findViewById, which only searches views already
		// attached.
		addContentView(mainLayout, layoutParams);
		fakeLoading = findViewById(R.id.fake_loading);
		// Reset because the flag is static and may still be false from an earlier instance.
		isShowingFakeLoading = true;

		// Reference point for internalGetLeftTime.
		startTime = System.currentTimeMillis();

		Platform.setGetServerTimeListener(new Resources.GetServerTimeListener() {

			@Override
			public void onServerTimeRecived(long servertime) {
			}
		});
		Platform.setFullScreenCloseListener(new Resources.FullScreenCloseListener() {

			@Override
			public void onFullSCreenClosed() {
				Log.e("FullScreenCallBack", "FullScreen Closed!");
				UnityPlayer.UnitySendMessage(unityBillingObjectName,
						"onFullScreenSmallClosed", "");
			}
		});

		mSph = new SharedPreferencesHelper(this, "tennis");
		// A missing key yields 0, so ads stay on until a purchase stores 1.
		mIsAdFree = mSph.getInt(AD_FREE, 0);

		TapjoyConnect.requestTapjoyConnect(this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");

		// Unity Ads is only initialized above API level 8, with this activity as its listener.
		if (CanShowAdsVersion()) {
			UnityAds.initialize(this, UnityAdsID, this);
			UnityAds.setListener(this);
		}

		// Consumes a purchase only when the helper, purchase and listener are all non-null, and
		// logs all three otherwise. An IllegalStateException from consumeAsync is printed instead
		// of being rethrown.
		Platform.setInAppBillingStartConsumeListener(new Resources.InAppBillingStartConsumeListener() {

			@Override
			public void onInAppBillingStartConsume(IabHelper mHelper,
					Purchase purchase, IabHelper.OnConsumeFinishedListener mConsumeFinishedListener) {
				Log.e("InAppBillingStartConsume", "Starting Consume, but connect server first.");
				try {
					if (mHelper != null && purchase != null && mConsumeFinishedListener != null) {
						mHelper.consumeAsync(purchase, mConsumeFinishedListener);
					} else {
						Log.e("DoodleStore", "StartConsumeListener failed, mHelper = " + mHelper + ", purchase = " + purchase + ", mConsumeFinishedlistener = " + mConsumeFinishedListener);
					}
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
		// Opens the analytics session that onStop closes.
		FlurryAgent.onStartSession(this, FLURRY_API_KEY);
		Platform.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
		Platform.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Platform.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Platform.onResume();
		// Runs on every resume. A RuntimeException is logged so that onResume still completes.
		try {
			SponsorPay.start("YOUR_SPONSORPAY_APP_ID", null, null, this);
		} catch (RuntimeException exception) {
			Log.d(getClass().getSimpleName(), exception.getLocalizedMessage());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Platform.onDestroy();
		endBilling();
	}

	/**
	 * Clears the static flag that isFakeLoadingShowing reports.
	 */
	private void _internalHideFakeloading() {
		Log.i("cg", "***_internalHideFakeloading****");
		fakeLoading.setVisibility(View.GONE);
		isShowingFakeLoading = false;
	}

	/**
	 * Opens this package's store page through a market: URI. If no activity handles it,
	 * startActivity throws and a toast is shown instead.
	 */
	private void _internalDirectToMarket() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String referrer = "market://details?id=" + this.getPackageName();
		intent.setData(Uri.parse(referrer));
		try {
			startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this, "Market Not Work",
					Toast.LENGTH_LONG).show();
		}
	}

	// The message codes below are the ones Platform's handler understands
	private void _internalShowFullScreenSmall() {
		// Only forwarded while Platform has an activity. The same code carries obj false here and
		// true in _internalShowFullScreenSmallExit.
		if (Platform.getActivity() != null) {
			Message msg = Platform.getHandler(this).obtainMessage(17, false);
	        Platform.getHandler(this).sendMessage(msg);
		}
	}	
	private void _internalShowFullScreenSmallExit() {
		if (Platform.getActivity() != null) {
			Message msg = Platform.getHandler(this).obtainMessage(17, true);
	        Platform.getHandler(this).sendMessage(msg);
		}
	}

	private void _internalHideFullScreenSmall() {
		if (Platform.getActivity() != null) {
			Platform.getHandler(this).sendEmptyMessage(16);
		}
	}

	private void _internalShowFeatureView() {
		// Needs both a rect and a Platform activity; the rect travels as msg.obj.
		if (featureViewRect != null && Platform.getActivity() != null) {
			Message msg = Message.obtain(Platform.getHandler(this),
					5, featureViewRect);
			Platform.getHandler(this).sendMessage(msg);
		}
	}

	private void _internalHideFeatureView() {
		if (Platform.getActivity() != null) {
			Platform.getHandler(this).sendEmptyMessage(
					6);
		}
	}

	// Disables the feature screen unless a full screen ad is showing
	private void _internalDisableFeatureScreen() {
		if (!Platform.isFullScreenShowing() && Platform.getActivity() != null)
			Platform.getHandler(this)
			.sendEmptyMessage(HANDLER_FEATURE_VIEW_SHOW);
	}

	// 更多游戏
	private void _internalMoreGames() {
		if (Platform.getActivity() != null) {
			Platform.getHandler(this).sendEmptyMessage(
					2);
		}
	}

	// toast弹框
	private Toast toast = null;

	/**
	 * Inflates a new view on each call but reuses one Toast, created on first use, putting the
	 * fresh view in it before show.
	 */
	private void _internalShowUnlockSets() {
		View toastRoot = getLayoutInflater().inflate(com.cg.tennis.R.layout.my_toast, null);
		if (toast == null) {
			toast = new Toast(getApplicationContext());
			toast.setView(toastRoot);
			toast.setDuration(Toast.LENGTH_SHORT);
		} else {
			toast.setView(toastRoot);
		}
		toast.show();
	}

	/*
	 * FA数量 0 01 1 02 2 03 3 04 4 05 5 06 6 07 7 08 8 09 9 10 10 11 11 12 12 13
	 */
	private void _internalFlurryButton() {
		// FRNum 0 to 13 maps to the WT event numbered one higher (e.g. 9 gives Click_WT10), and 14
		// and 15 map to the two mode events. Any other value leaves eventID at its initial value.
		String eventID = "";
		switch (FRNum) {
		case 0:
			eventID = "Click_WT01";
			break;
		case 1:
			eventID = "Click_WT02";
			break;
		case 2:
			eventID = "Click_WT03";
			break;
		case 3:
			eventID = "Click_WT04";
			break;
		case 4:
			eventID = "Click_WT05";
			break;
		case 5:
			eventID = "Click_WT06";
			break;
		case 6:
			eventID = "Click_WT07";
			break;
		case 7:
			eventID = "Click_WT08";
			break;
		case 8:
			eventID = "Click_WT09";
			break;
		case 9:
			eventID = "Click_WT10";
			break;
		case 10:
			eventID = "Click_WT11";
			break;
		case 11:
			eventID = "Click_WT12";
			break;
		case 12:
			eventID = "Click_WT13";
			break;
		case 13:
			eventID = "Click_WT14";
			break;
		case 14:
			eventID = "Click_WT_Mode";
			break;
		case 15:
			eventID = "Click_QP_Mode";
			break;
		default:
			break;
		}
		FlurryAgent.logEvent(eventID);
	}

	// 以下是接口可以调用的方法
	private void internalFlurryButton(int clickNum) {
		// FRNum is read when the handler runs, not when the message is posted, so two calls made
		// before it runs both log the later number.
		FRNum = clickNum;
		myHandler.sendEmptyMessage(FA_CLICK_BUTTON);
	}

	/**
	 * Side 1 means left, 2 right, 3 middle long, 4 bottom-left long, and any other value middle.
	 * If the chosen rect is already current, nothing is posted: side 2 twice sends one show.
	 * internalHideFeatureView sets the rect to null, so the next show posts again.
	 */
	private void internalShowFeatureView(int side) {
		if (mIsAdFree != 1) {
			if (side == 1) {
				if (featureViewRect == FEATURE_VIEW_RECT_LEFT) {
					return;
				}
				featureViewRect = FEATURE_VIEW_RECT_LEFT;
			} else if (side == 2) {
				if (featureViewRect == FEATURE_VIEW_RECT_RIGHT) {
					return;
				}
				featureViewRect = FEATURE_VIEW_RECT_RIGHT;
			} else if (side == 3) {
				if (featureViewRect == FEATURE_VIEW_RECT_MIDDLE_LONG) {
					return;
				}
				featureViewRect = FEATURE_VIEW_RECT_MIDDLE_LONG;
			} else if (side == 4) {
				if (featureViewRect == FEATURE_VIEW_RECT_BOTTOM_LEFT_LONG) {
					return;
				}
				featureViewRect = FEATURE_VIEW_RECT_BOTTOM_LEFT_LONG;
			} else {
				if (featureViewRect == FEATURE_VIEW_RECT_MIDDLE) {
					return;
				}
				featureViewRect = FEATURE_VIEW_RECT_MIDDLE;
			}
			myHandler.sendEmptyMessage(HANDLER_FEATURE_VIEW_SHOW);
		}
	}

	private void internalHideFeatureView() {
		// Cleared before posting so that a later show of the same side is not skipped.
		featureViewRect = null;
		myHandler.sendEmptyMessage(HANDLER_FEATURE_VIEW_HIDE);
	}

	private void internalDirectToMarket() {
		myHandler.sendEmptyMessage(HANDLER_RATING);
	}

	private void internalDisableFeatureScreen() {
		myHandler.sendEmptyMessage(HANDLER_FEATURE_SCREEN_DISABLE);
	}

	private void internalHideFakeLoading() {
		myHandler.sendEmptyMessage(HANDLER_FAKE_LOADING_HIDE);
	}

	/**
	 * Reads the static flag directly, with no trip through the handler.
	 */
	private boolean isFakeLoadingShowing() {
		return isShowingFakeLoading;
	}

	private void internalMoreGames() {
		myHandler.sendEmptyMessage(HANDLER_MOREGAMES);
	}

	private void internalShowUnlockSets() {
		myHandler.sendEmptyMessage(HANDLER_SHOW_UNLOCK_SETS);
	}

	/**
	 * Milliseconds since onCreate set startTime, widened to float; e.g. 1500 after 1.5 seconds.
	 */
	private float internalGetLeftTime() {
		return System.currentTimeMillis() - startTime;
	}

	private int internalGetAdFree() {
		return mIsAdFree;
	}

	// 开启结束计费内购
	private void internalStartBilling() {
		myHandler.sendEmptyMessage(HANDLER_BILLING_CREATE);
	}

	private void internalEndBilling() {
		myHandler.sendEmptyMessage(HANDLER_BILLING_DESTROY);
	}

	private void internalShowFullScreenSmall() {
		// Ad-free users get no request, while hiding is never gated.
		if (mIsAdFree != 1) {
			myHandler.sendEmptyMessage(HANDLER_FULL_SCREEN_SMALL_SHOW);
		}
	}
	private void internalShowFullScreenExitSmall() {
		if (mIsAdFree != 1) {
			myHandler.sendEmptyMessage(HANDLER_FULL_SCREEN_SMALLEXIT_SHOW);
		}
	}

	private void internalHideFullScreenSmall() {
		myHandler.sendEmptyMessage(HANDLER_FULL_SCREEN_SMALL_HIDE);
	}

	private boolean internalIsFullScreenSmallShowing() {
		return Platform.isFullScreenSmallShowing();
	}

	private boolean internalIsFulScreenSmallReady() {
		return Platform.isFullScreenSmallIsReady();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The store gets the first look at each result, and only results it does not handle reach
		// the superclass.
		if (!store.onActivityResult(requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);
	}

	private boolean canShowAds = true;

	@Override
	public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

	}

	@Override
	public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
		// Only a completed view notifies the game; a skip or an error is ignored.
		switch (finishState) {
		case COMPLETED:
			UnityPlayer.UnitySendMessage(unityBillingObjectName,
					unityAdsPlayedFinished, "");
			break;
		case SKIPPED:
			break;
		case ERROR:
			break;
		}
	}

	@Override
	public void onUnityAdsReady(String zoneId) {
		// Tells the game that an ad can now be shown.
		UnityPlayer.UnitySendMessage(unityBillingObjectName,
				unityAdsReadyFuncName, "");
	}

	@Override
	public void onUnityAdsStart(String zoneId) {

	}

	/**
	 * Returns false at API level 8 or lower without querying UnityAds, which onCreate does not
	 * initialize there.
	 */
	public boolean UnityAdsIsReady() {
		if (!CanShowAdsVersion()) {
			return false;
		}
		boolean isready = UnityAds.isReady();
		Log.i("UnityAds", "UnityAdsIsReady:" + isready);
		return isready;
	}

	public boolean CanShowAdsVersion() {
		// Recomputed on every call: API level 8 or lower gives false, and 9 or higher gives true.
		if (Build.VERSION.SDK_INT <= 8)
			canShowAds = false;
		else
			canShowAds = true;

		return canShowAds;
	}

	/**
	 * When the ad is not ready, nothing is shown and no message is sent to the game.
	 */
	public void playUnityAds() {
		if (!CanShowAdsVersion()) {
			return;
		}
		if (UnityAdsIsReady()) {
			UnityAds.show(this);
		}
	}
}
