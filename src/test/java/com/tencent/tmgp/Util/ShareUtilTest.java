/*
 * Checks ShareUtil's send intents. With no file it shares text/plain, and with a file path it
 * shares image/jpeg with a file URI stream. The text comes from ShareMsgType: Score when only a
 * score is given, ScoreMode when a mode is given too, each ending in the Google Play link. Other
 * tests switch the static PublisherType.CURRENT to Amazon and check that shareForResult passes its
 * request code through.
 */
package com.tencent.tmgp.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.tencent.tmgp.dhscx.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {
	private static final String GOOGLE_LINK = "https://play.google.com/store/apps/details?id=com.tencent.tmgp.dhscx";

	private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).get();

	private final ShadowActivity shadow = shadowOf(activity);

	@Test
	public void sharesImageOrTextWithTheMessageOfItsType() {
		// The cast picks the single-String overload; with a null argument no EXTRA_TEXT is added
		// at all.
		ShareUtil.share(activity, (String) null);
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertFalse(intent.hasExtra(Intent.EXTRA_TEXT));

		ShareUtil.share(activity, "1200", "/sdcard/shot.jpg");
		intent = shadow.getNextStartedActivity();
		assertEquals("image/jpeg", intent.getType());
		assertEquals(Uri.parse("file:///sdcard/shot.jpg"), intent.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("我得了1200分，你能超过我吗？快来挑战吧：" + GOOGLE_LINK, intent.getStringExtra(Intent.EXTRA_TEXT));

		ShareUtil.share(activity, "1200", "困难", null);
		assertEquals("我在困难模式中得了1200分，你能超过我吗？快来挑战吧：" + GOOGLE_LINK,
				shadow.getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void amazonChangesTheStoreLink() {
		// CURRENT is static and shared by every test, so finally restores Google even when the
		// assertion fails.
		PublisherType.CURRENT = PublisherType.Amazon;
		try {
			ShareUtil.shareInternal(activity, ShareMsgType.Score.format(activity, "5", null), null);
			assertEquals("我得了5分，你能超过我吗？快来挑战吧：http://www.amazon.com/gp/mas/dl/android?p=com.tencent.tmgp.dhscx",
					shadow.getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
		} finally {
			PublisherType.CURRENT = PublisherType.Google;
		}
	}

	@Test
	public void sharesForAResultUnderTheRequestCode() {
		ShareUtil.shareForResult(activity, "1200", "/sdcard/shot.jpg", 7);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(7, started.requestCode);
		assertEquals("image/jpeg", started.intent.getType());
		assertEquals("我得了1200分，你能超过我吗？快来挑战吧：" + GOOGLE_LINK, started.intent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
