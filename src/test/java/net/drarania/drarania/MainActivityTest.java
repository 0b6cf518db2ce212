/*
 * Drives MainActivity through Robolectric to check the Start button label, the static visible flag
 * across resume and pause, finishing on a duplicate launch, and that the game starts only after
 * storage permission is granted.
 */
package net.drarania.drarania;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsStartAndTracksVisibility() {
		var controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("Start", ((Button) controller.get().findViewById(R.id.button)).getText().toString());
		// Setup runs the lifecycle through resume, so the class-wide flag must be set.
		assertTrue(MainActivity.visible);
		controller.pause();
		assertFalse(MainActivity.visible);
	}

	@Test
	public void freshLaunchOnRunningTaskFinishesButRecreationStays() {
		var fresh = Robolectric.buildActivity(MainActivity.class);
		shadowOf(fresh.get()).setIsTaskRoot(false);
		// No saved state on a non-root task is the case handleLaunch reports, so create finishes
		// at once.
		assertTrue(fresh.create().get().isFinishing());
		var recreated = Robolectric.buildActivity(MainActivity.class);
		shadowOf(recreated.get()).setIsTaskRoot(false);
		// A non-null Bundle marks recreation, so the same non-root activity keeps running.
		assertFalse(recreated.create(new Bundle()).get().isFinishing());
	}

	@Test
	public void startAsksForStorageAndOpensGameOnlyWhenGranted() {
		var activity = Robolectric.setupActivity(MainActivity.class);
		var shadow = shadowOf(activity);
		activity.findViewById(R.id.button).performClick();
		var request = shadow.getLastRequestedPermission();
		assertEquals(123, request.requestCode);
		assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
		// Robolectric records the permission dialog as a started activity; the following null
		// shows the game has not opened yet.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
		assertNull(shadow.getNextStartedActivity());
		// An empty result array, as when the request is cancelled, must not open the game.
		activity.onRequestPermissionsResult(123, request.requestedPermissions, new int[0]);
		assertNull(shadow.getNextStartedActivity());
		activity.onRequestPermissionsResult(123, request.requestedPermissions,
				new int[] {PackageManager.PERMISSION_GRANTED});
		assertEquals(MtNativeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}
}
