package com.jalbedor.atrunkakaokr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Example, not a test: plays the game's scripts. It starts MainActivity from the app's launcher
 * entry, gives the device what every device has, calls each public method once and prints what it
 * returns; the app's log lines, with what the Unity stand-in is sent, go to standard output.
 * Run it with: mvn -q test -Dtest=GameScriptsExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptsExample {
	private static void print(String call, Object result) {
		System.out.println(call + " -> " + result);
	}

	@Test
	public void playTheGamesScripts() {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
				.putExtra(BatteryManager.EXTRA_LEVEL, 45)
				.putExtra(BatteryManager.EXTRA_SCALE, 100));
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] {new Signature("3082010a0282010100c0ffee")};

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		MainActivity.AndroidNativeLog("hello from the game");
		print("AndroidNativeLog(\"hello from the game\")", "void");
		print("GetPackageCodePath()", activity.GetPackageCodePath());
		print("GetNativeLibraryDir()", activity.GetNativeLibraryDir());
		print("CheckPermission()", activity.CheckPermission());
		activity.ShowPermissionPopup();
		print("ShowPermissionPopup()", "void");
		activity.ShowApplicationSettingWindow();
		print("ShowApplicationSettingWindow()", "void");
		for (int n = 0; n <= 4; n++) {
			print("GetSystemInformation(" + n + ")", activity.GetSystemInformation(n));
		}
		print("formatSize(1536)", activity.formatSize(1536));
		print("CheckCheatApps()", activity.CheckCheatApps());
		print("IsDebuggerConnected()", activity.IsDebuggerConnected());
		activity.EnsureNoCheatApp();
		print("EnsureNoCheatApp()", "void");
		activity.EnsureAppIsNotDebuggerConnected();
		print("EnsureAppIsNotDebuggerConnected()", "void");
		activity.EnsureSignature();
		print("EnsureSignature()", "void");
	}
}
