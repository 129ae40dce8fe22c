/*
 * Gives Java a handle to native code for adding and awarding crystals, setting music and reporting
 * window focus. Constructing it stores the activity and handler in static fields and publishes
 * itself for getinstance.
 */
package com.alveren.scx.agent;

import com.tencent.tmgp.dhscx.GameActivity;
import com.tencent.tmgp.dhscx.GameActivityHandler;

public class JniAgent {

	public native void addCrystal(int nAmount);
	
	public native void setMusic(boolean bMusicOff);
	
	public native void awardCrystal(int nDayDiff,boolean bExtraReward);
	
	public native void nativeOnWindowFocusChanged(boolean hasFocus);
	
	private static JniAgent _instance;
	private static GameActivityHandler _handler;
	private static GameActivity mActivity;
	
	public JniAgent(GameActivity activity) 
	{
		mActivity = activity;
		// Reads GameActivity's static handler once, at construction; a handler assigned later is
		// not seen here.
		_handler = GameActivity._handler;
		_instance = this;
	}
	
	/**
	 * Returns null until a JniAgent has been constructed, and returns the most recently
	 * constructed one after that.
	 */
	public static JniAgent getinstance() {
		return _instance;
	}
}
