/*
 * Checks the daily reminder that AlarmReceiver posts. It reads LoginCounter from the default
 * preferences and shows that day's reward, titled with the game name, with the app icon and a tap
 * intent that opens GameActivity.
 */
package com.tencent.tmgp.dhscx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

	private Notification remind(int loginCounter) {
		Context context = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so onReceive sees the new counter.
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putInt("LoginCounter", loginCounter).commit();
		new AlarmReceiver().onReceive(context, new Intent());
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Looks the notification up by the fixed ID the receiver posts it under.
		return shadowOf(manager).getNotification(19820123);
	}

	@Test
	public void remindsOfTheStoredDaysRewardAndOpensTheGame() {
		Notification noti = remind(3);

		assertEquals("撕葱侠", noti.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("每日签到登录领奖啦！1888金币等你拿", noti.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.icon, noti.getSmallIcon().getResId());
		Intent opened = shadowOf(noti.contentIntent).getSavedIntent();
		assertEquals(GameActivity.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void aCounterOfSevenOrMoreWrapsToTheFirstReward() {
		// Seven gives the crystal reward, not the gold shown for a counter of three.
		assertEquals("每日签到登录领奖啦！2个水晶等你拿", remind(7).extras.getString(Notification.EXTRA_TEXT));
	}
}
