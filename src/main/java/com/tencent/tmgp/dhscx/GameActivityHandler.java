/*
 * Posts to the main thread, whichever thread constructs it.
 */
package com.tencent.tmgp.dhscx;

import android.os.Handler;
import android.os.Looper;

public class GameActivityHandler extends Handler {
	public GameActivityHandler() {
		super(Looper.getMainLooper());
	}
}
