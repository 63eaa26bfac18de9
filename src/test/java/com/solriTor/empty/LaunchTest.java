/*
 * Launches the activity class test once and checks that creation shows the fake loading and
 * reaches the Platform, Flurry and SponsorPay calls. It then checks that teardown ends the Flurry
 * session, destroys the store, finishes the activity and clears the platform's activity.
 */
package com.solriTor.empty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.abc.abc.R;
import com.doodlemobile.gamecenter.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchShowsFakeLoadingAndLifecycleReachesTheServices() {
		ActivityController<test> controller = Robolectric.buildActivity(test.class).setup();
		View fakeLoading = controller.get().findViewById(R.id.fake_loading);
		assertTrue(fakeLoading.isShown());
		assertEquals(controller.get(), Platform.getActivity());
		// get(0) expects these to be the first messages under each tag, because Robolectric clears
		// logged messages between tests.
		assertEquals("session start YOUR_FLURRY_API_KEY", JobsTest.logs("FlurryAgent").get(0));
		assertEquals("start YOUR_SPONSORPAY_APP_ID", JobsTest.logs("SponsorPay").get(0));

		controller.pause().stop().destroy();
		assertTrue(JobsTest.logs("FlurryAgent").contains("session end"));
		assertTrue(JobsTest.logs("Store").contains("destroyed"));
		assertTrue(controller.get().isFinishing());
		assertNull(Platform.getActivity());
	}
}
