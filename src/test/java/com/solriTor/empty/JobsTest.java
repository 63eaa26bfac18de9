/*
 * Drives jobs of the activity class test by method name through reflection, as Unity's scripts
 * reach them. It checks their effects through messages logged under tags such as Platform, Unity,
 * Store and FlurryAgent, and through views, toasts and started intents. Every test starts from the
 * launch made in launch() and ends in close(), which also sets purchases back to unpaid. Some
 * tests call launch() again to check what survives a relaunch. The call helper idles the main
 * looper after a job, so work posted to handlers has run before the asserts read the logs.
 */
package com.solriTor.empty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.abc.abc.R;
import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.Store;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job is called by name, as Unity's scripts call it, on a launched activity. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Replaced whenever launch() runs again inside a test, so close() tears down only the latest
	 * activity.
	 */
	private ActivityController<test> controller;
	private test activity;

	@Before
	public void launch() {
		// setup() takes the activity through create, start and resume, so its onCreate work and
		// anything it registers has run before a test begins.
		controller = Robolectric.buildActivity(test.class).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		// The paid answer is static, so resetting it here keeps a paid purchase in one test from
		// leaking into the next.
		Store.answerPaid(false);
		controller.pause().stop().destroy();
	}

	/**
	 * Messages logged under the tag, in the order they were logged; package-private because
	 * LaunchTest reads the same logs.
	 */
	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static long count(String tag, String prefix) {
		return logs(tag).stream().filter(msg -> msg.startsWith(prefix)).count();
	}

	/**
	 * Counts exact matches of "BillingManager <method> <arg>"; with an empty arg the expected text
	 * ends in a trailing space.
	 */
	private static long sentToUnity(String method, String arg) {
		return logs("Unity").stream().filter(("BillingManager " + method + " " + arg)::equals).count();
	}

	/**
	 * Takes the first declared method with that name whatever its parameters, so an overload would
	 * make the choice depend on reflection order; inherited methods are not searched.
	 */
	private Object call(String name, Object... args) throws Exception {
		for (Method method : test.class.getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				method.setAccessible(true);
				// Varargs arrive boxed and are unboxed to the parameters, so an argument of 2
				// reaches an int parameter; results come back boxed, which is why tests compare
				// them with true, 0 or 1 objects.
				Object result = method.invoke(activity, args);
				// Runs messages posted to the main looper, such as the platform handler's show and
				// hide messages and the store's billing messages, before the result is checked.
				shadowOf(Looper.getMainLooper()).idle();
				return result;
			}
		}
		throw new NoSuchMethodException(name);
	}

	@Test
	public void hideFakeLoadingHidesItUntilTheNextLaunch() throws Exception {
		call("internalHideFakeLoading");
		assertEquals(View.GONE, activity.findViewById(R.id.fake_loading).getVisibility());
		assertEquals(false, call("isFakeLoadingShowing"));

		// A fresh launch shows the fake loading again, so hiding it is not kept across launches.
		launch();
		assertEquals(true, call("isFakeLoadingShowing"));
	}

	@Test
	public void featureViewShowsInTheRectOfEachSide() throws Exception {
		// One rect per side, indexed 0 to 5; sides 0 and 5 expect the same rect.
		Rect[] rects = { new Rect(185, 394, 615, 480), new Rect(0, 394, 600, 480),
				new Rect(200, 394, 800, 480), new Rect(100, 394, 700, 480),
				new Rect(70, 394, 670, 480), new Rect(185, 394, 615, 480) };
		for (int side = 0; side < rects.length; side++) {
			call("internalShowFeatureView", side);
			assertEquals("feature view shown " + rects[side], last("Platform"));
			// Hiding between sides is needed because showing a side again before a hide logs
			// nothing, as the next test checks.
			call("internalHideFeatureView");
			assertEquals("feature view hidden", last("Platform"));
		}
	}

	@Test
	public void featureViewForTheSameSideIsShownOnceUntilHidden() throws Exception {
		call("internalShowFeatureView", 2);
		call("internalShowFeatureView", 2);
		assertEquals(1, count("Platform", "feature view shown"));
		call("internalHideFeatureView");
		call("internalShowFeatureView", 2);
		assertEquals(2, count("Platform", "feature view shown"));
	}

	@Test
	public void disableFeatureScreenUnlessAFullScreenShows() throws Exception {
		call("internalDisableFeatureScreen");
		assertEquals("feature screen disabled", last("Platform"));
		call("internalShowFullScreenSmall");
		// While the small full screen shows, disabling the feature screen logs nothing, so the
		// count stays at 1.
		call("internalDisableFeatureScreen");
		assertEquals(1, count("Platform", "feature screen disabled"));
	}

	@Test
	public void smallFullScreenShowsHidesAndTellsUnityItClosed() throws Exception {
		assertEquals(true, call("internalIsFulScreenSmallReady"));
		call("internalShowFullScreenSmall");
		assertEquals("full screen small shown, exit false", last("Platform"));
		assertEquals(true, call("internalIsFullScreenSmallShowing"));

		call("internalHideFullScreenSmall");
		assertEquals(false, call("internalIsFullScreenSmallShowing"));
		// Hiding fires the close listener, which sends onFullScreenSmallClosed to Unity once, with
		// an empty argument.
		assertEquals(1, sentToUnity("onFullScreenSmallClosed", ""));

		call("internalShowFullScreenExitSmall");
		assertEquals("full screen small shown, exit true", last("Platform"));
	}

	@Test
	public void directToMarketOpensTheStoreOrToastsWithoutOne() throws Exception {
		call("internalDirectToMarket");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.cg.tennis", intent.getDataString());

		// With activity checking on, starting an intent that no activity resolves throws, so the
		// second call takes the toast branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		call("internalDirectToMarket");
		assertEquals("Market Not Work", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGamesOpensPlatformsMoreGames() throws Exception {
		call("internalMoreGames");
		assertEquals("more games", last("Platform"));
	}

	@Test
	public void unlockSetsShowsTheSameToastWithANewView() throws Exception {
		call("internalShowUnlockSets");
		Toast toast = ShadowToast.getLatestToast();
		View first = toast.getView();
		assertEquals(activity.getString(com.cg.tennis.R.string.sets_unlocked), ((TextView) first).getText().toString());

		call("internalShowUnlockSets");
		// The same Toast object is reused while its view is replaced on each call, and both calls
		// count as shown.
		assertSame(toast, ShadowToast.getLatestToast());
		assertNotSame(first, toast.getView());
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void flurryButtonLogsTheEventOfEachButton() throws Exception {
		// Buttons 0 to 13 map to Click_WT01 to Click_WT14 through %02d of button + 1, e.g. button
		// 0 gives "Click_WT01".
		for (int button = 0; button < 14; button++) {
			call("internalFlurryButton", button);
			assertEquals(String.format("event Click_WT%02d", button + 1), last("FlurryAgent"));
		}
		call("internalFlurryButton", 14);
		assertEquals("event Click_WT_Mode", last("FlurryAgent"));
		call("internalFlurryButton", 15);
		assertEquals("event Click_QP_Mode", last("FlurryAgent"));
	}

	@Test
	public void leftTimeCountsFromOnCreate() throws Exception {
		// The time taken before launch bounds the result from above, and the sleep bounds it from
		// below, e.g. a 5 ms launch gives a value between 20 and about 25 ms.
		long beforeLaunch = System.currentTimeMillis();
		launch();
		Thread.sleep(20);
		float leftTime = (float) call("internalGetLeftTime");
		assertTrue(leftTime >= 20 && leftTime <= System.currentTimeMillis() - beforeLaunch);
	}

	@Test
	public void unpaidPurchaseChangesNothing() throws Exception {
		// Product indexes are zero-based: index 1 is tennis_product_2, index 0 tennis_product_1
		// and index 3 tennis_product_4.
		call("purchase", 1);
		assertEquals("purchase of tennis_product_2 not paid", last("Store"));
		assertEquals(0, call("internalGetAdFree"));
		assertEquals(0, count("Unity", "BillingManager onPurcaseSuccess"));
	}

	@Test
	public void paidPurchaseMakesTheGameAdFreeAcrossLaunches() throws Exception {
		Store.answerPaid(true);
		call("purchase", 0);
		assertEquals(1, sentToUnity("onPurcaseSuccess", "tennis_product_1"));
		// A paid tennis_product_1 reaches Unity but leaves adFree at 0, while tennis_product_4
		// below sets it to 1 and stores it in the "tennis" preferences.
		assertEquals(0, call("internalGetAdFree"));

		call("purchase", 3);
		assertEquals(1, sentToUnity("onPurcaseSuccess", "tennis_product_4"));
		assertEquals(1, call("internalGetAdFree"));
		assertEquals(1, activity.getSharedPreferences("tennis", Context.MODE_PRIVATE).getInt("adFree", 0));

		// The relaunched activity reads adFree back from the preferences, and then the ad jobs
		// below log nothing.
		launch();
		assertEquals(1, call("internalGetAdFree"));
		call("internalShowFeatureView", 1);
		call("internalShowFullScreenSmall");
		call("internalShowFullScreenExitSmall");
		assertEquals(0, count("Platform", "feature view shown"));
		assertEquals(0, count("Platform", "full screen small shown"));
	}

	@Test
	public void consumeListenerOnlyLogsMissingArgumentsAndSwallowsADestroyedStore() throws Exception {
		// A null helper makes the listener log a failure under DoodleStore instead of consuming.
		Platform.getInAppBillingStartConsumeListener().onInAppBillingStartConsume(null,
				new Purchase("tennis_product_2"), purchase -> { });
		assertEquals(1, count("DoodleStore", "StartConsumeListener failed, mHelper = null"));

		Store.answerPaid(true);
		// Ending billing destroys the store and disposes its helper, so consuming the paid
		// purchase fails; the test passes only if that failure does not escape the looper and
		// adFree stays 0.
		call("internalEndBilling");
		call("purchase", 1);
		assertEquals(0, call("internalGetAdFree"));
	}

	@Test
	public void endBillingClosesAndStartBillingReopensTheStore() throws Exception {
		call("internalEndBilling");
		assertTrue(activity.isFinishing());
		// Ending billing finishes the activity and clears the platform's activity.
		assertEquals(null, Platform.getActivity());

		// Starting billing again gives a working store, so a paid tennis_product_2 sets adFree to
		// 1.
		call("internalStartBilling");
		Store.answerPaid(true);
		call("purchase", 1);
		assertEquals(1, call("internalGetAdFree"));
	}

	@Test
	public void unityAdsReadinessAndCompletedAdsReachUnity() throws Exception {
		assertEquals(true, call("CanShowAdsVersion"));
		assertEquals(true, call("UnityAdsIsReady"));
		// Readiness is reported to Unity once at launch, and a completed ad sends
		// UnityPlayerdFinished once.
		assertEquals(1, sentToUnity("UnityAdsReady", ""));
		call("playUnityAds");
		assertEquals(1, sentToUnity("UnityPlayerdFinished", ""));

		// Skipped and failed finishes send nothing more to Unity, so the count stays at 1.
		activity.onUnityAdsFinish("placeholder", UnityAds.FinishState.SKIPPED);
		activity.onUnityAdsFinish("placeholder", UnityAds.FinishState.ERROR);
		assertEquals(1, sentToUnity("UnityPlayerdFinished", ""));
	}

	/**
	 * Throws IndexOutOfBoundsException when nothing was logged under the tag.
	 */
	private static String last(String tag) {
		List<String> messages = logs(tag);
		return messages.get(messages.size() - 1);
	}
}
