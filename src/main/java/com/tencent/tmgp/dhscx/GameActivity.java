/*
 * Starts the game. onCreate sets up the main-thread handler, creates the JniAgent that talks to
 * the native library loaded in the static block, and schedules a daily broadcast to AlarmReceiver.
 * Window focus changes are then passed on to the native side.
 */
package com.tencent.tmgp.dhscx;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alveren.scx.agent.JniAgent;

public class GameActivity extends Activity {
	/**
	 * Static, so code without an activity reference can reach it; each onCreate replaces it with a
	 * new handler.
	 */
	public static GameActivityHandler _handler;

	// The game's native library, which JniAgent's native methods are bound to.
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// JniAgent copies _handler, so the handler comes first.
		_handler = new GameActivityHandler();
		new JniAgent(this);
		setDailyReminder();
	}

	/**
	 * Repeats once a day, the first a day from now. Request code 0 with FLAG_UPDATE_CURRENT
	 * replaces the alarm on each start instead of adding one.
	 */
	private void setDailyReminder() {
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
				AlarmManager.INTERVAL_DAY, pendingIntent);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Goes through the most recently constructed JniAgent, so onCreate must have run first.
		JniAgent.getinstance().nativeOnWindowFocusChanged(hasFocus);
	}
}
