/*
 * Drives GameActivity through Robolectric's setup and checks what onCreate leaves behind: the
 * static handler, a JniAgent instance and a daily alarm aimed at AlarmReceiver. It then shows that
 * window focus reaches whichever JniAgent was created last. It also shows that the agent's calls
 * run without throwing once the activity has started.
 */
package com.tencent.tmgp.dhscx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.alveren.scx.agent.JniAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startJoinsTheGameAndHandsOnWindowFocus() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity activity = controller.get();

		assertTrue(GameActivity._handler instanceof GameActivityHandler);
		assertNotNull(JniAgent.getinstance());
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(AlarmReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// Reaches the native stand-in, which prints the call on stderr.
		controller.windowFocusChanged(true);

		// A one-element array lets the anonymous class write a result the test can read
		// afterwards.
		final boolean[] told = new boolean[1];
		// Constructing a new JniAgent makes it the one the activity forwards to, so this subclass
		// captures the next focus change.
		new JniAgent(activity) {
			@Override
			public void nativeOnWindowFocusChanged(boolean hasFocus) {
				told[0] = hasFocus;
			}
		};
		controller.windowFocusChanged(true);
		assertTrue(told[0]);
	}

	@Test
	public void callsReachTheNativeLibrary() {
		// Setup creates the JniAgent that the calls below go through.
		Robolectric.buildActivity(GameActivity.class).setup();

		JniAgent.getinstance().addCrystal(5);
		JniAgent.getinstance().setMusic(true);
		JniAgent.getinstance().awardCrystal(2, true);
	}
}
