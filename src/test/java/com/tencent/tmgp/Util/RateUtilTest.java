/*
 * Checks RateUtil's launches through Robolectric's record of started activities. Rate without a
 * package opens the market page of the activity's own package, Rate with one opens that package's
 * page, and download opens the given URL. Each getNextStartedActivity call takes the next recorded
 * intent in order.
 */
package com.tencent.tmgp.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.tmgp.dhscx.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RateUtilTest {

	@Test
	public void opensTheMarketPageOrTheUrl() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).get();
		ShadowActivity shadow = shadowOf(activity);

		RateUtil.Rate(activity);
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.tencent.tmgp.dhscx", intent.getDataString());

		RateUtil.Rate(activity, "com.example.other");
		assertEquals("market://details?id=com.example.other", shadow.getNextStartedActivity().getDataString());

		RateUtil.download(activity, "https://example.com/game");
		assertEquals("https://example.com/game", shadow.getNextStartedActivity().getDataString());
	}

	@Test
	public void noMarketAppIsNoCrash() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).get();
		// Makes startActivity fail when nothing resolves the intent, as on a device with no market
		// app; Rate must then return without crashing.
		shadowOf(activity.getApplication()).checkActivities(true);

		RateUtil.Rate(activity);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
