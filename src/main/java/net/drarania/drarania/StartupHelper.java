/*
 * Detects a fresh launch onto an already running task so the launcher screen can close at once.
 */
package net.drarania.drarania;

import android.app.Activity;
import android.os.Bundle;

/**
 * Startup check of the launcher screen.
 */
public class StartupHelper {

	/**
	 * True for a fresh launch onto a running task: the caller finishes, the game stays in front.
	 */
	public static boolean handleLaunch(final Activity activity, final Bundle savedInstanceState) {
		// A non-null bundle means recreation, which must stay open.
		return savedInstanceState == null && !activity.isTaskRoot();
	}
}
