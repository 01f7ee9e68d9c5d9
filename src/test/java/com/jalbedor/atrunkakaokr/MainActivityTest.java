/*
 * Robolectric tests for MainActivity: before each test the activity is rebuilt from the launcher
 * intent of APP, and each test then calls one of its public methods and checks the return value,
 * the intent it started, the permission request it made or the log lines it wrote. The tests set
 * up device state through Robolectric shadows, and three helpers support them: logs reads back
 * logged messages by tag, install adds a package, and battery posts battery state. Messages sent
 * to the game show up in ShadowLog under the tag "Unity", and signature output shows up under
 * "UnityNative".
 */
package com.jalbedor.atrunkakaokr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.Signature;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The app's own package. start() looks up its launcher intent, and the first test checks that
	 * the activity reports this package name.
	 */
	private static final String APP = "com.jalbedor.atrglobal";
	private MainActivity activity;

	@Before
	public void start() {
		// setup() takes the activity through its normal lifecycle to the resumed state, so each
		// test gets a fresh, running activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(APP);
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/**
	 * Returns only the message text for the tag, in the order it was logged, so tests can compare
	 * the whole sequence with one List.of.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	/**
	 * A bare PackageInfo holding only the name is enough for CheckCheatApps to count the package
	 * as installed.
	 */
	private void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	@Test
	public void startsFromTheLauncherWithItsPermission() throws Exception {
		PackageManager pm = activity.getPackageManager();
		assertEquals(MainActivity.class.getName(), pm.getLaunchIntentForPackage(APP).getComponent().getClassName());
		assertEquals(APP, activity.getPackageName());
		// C2D_MESSAGE must be declared with signature-level protection.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
				pm.getPermissionInfo(com.jalbedor.atrglobal.Manifest.permission.C2D_MESSAGE, 0).getProtection());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void logsToTheGame() {
		MainActivity.AndroidNativeLog("hello");
		assertEquals(List.of("PlatformHelper.AndroidNativeLog: hello"), logs("Unity"));
	}

	@Test
	public void givesTheAppPaths() {
		// GetNativeLibraryDir returns this field from the package's applicationInfo as it is.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(APP).applicationInfo.nativeLibraryDir = "/data/app/atr/lib/arm64";
		assertEquals(new File("target/app.apk").getAbsolutePath(), activity.GetPackageCodePath());
		assertEquals("/data/app/atr/lib/arm64", activity.GetNativeLibraryDir());
	}

	@Test
	public void checksBothStoragePermissions() {
		ShadowActivity shadow = shadowOf(activity);
		// Expected codes in order: 1 before any request, 2 after a request when no rationale is
		// due, 1 once a rationale is due, 1 with only READ granted, and 0 only when both
		// permissions are granted.
		assertEquals(1, activity.CheckPermission());
		activity.ShowPermissionPopup();
		assertEquals(2, activity.CheckPermission());
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
		assertEquals(1, activity.CheckPermission());
		shadow.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		assertEquals(1, activity.CheckPermission());
		shadow.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		assertEquals(0, activity.CheckPermission());
	}

	@Test
	public void requestsBothStoragePermissions() {
		activity.ShowPermissionPopup();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// The request code must stay 130805, and both storage permissions must be asked for in a
		// single request.
		assertEquals(130805, request.requestCode);
		assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
				request.requestedPermissions);
	}

	@Test
	public void opensTheAppsSettings() {
		activity.ShowApplicationSettingWindow();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
		assertEquals("package:" + APP, intent.getDataString());
		assertTrue(intent.hasCategory(Intent.CATEGORY_DEFAULT));
		// The flags must match exactly, so any extra flag makes this test fail.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
				intent.getFlags());
	}

	/**
	 * Sends the broadcast as sticky, so the newest values stay available after sending; each call
	 * replaces the earlier battery state.
	 */
	private void battery(int status, int level, int scale) {
		activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_STATUS, status)
				.putExtra(BatteryManager.EXTRA_LEVEL, level)
				.putExtra(BatteryManager.EXTRA_SCALE, scale));
	}

	@Test
	public void givesSystemInformation() {
		shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkOperatorName("KT");
		battery(BatteryManager.BATTERY_STATUS_CHARGING, 45, 100);
		// ShadowStatFs uses 4096-byte blocks: 786432 × 4096 is 3 GiB of total space, shown as
		// "3GB", and 256 × 4096 is 1 MiB of available space, shown as "1MB".
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 786432, 0, 256);
		assertEquals("KT", activity.GetSystemInformation(0));
		assertEquals("CHARGING", activity.GetSystemInformation(1));
		assertEquals("45.0", activity.GetSystemInformation(2));
		assertEquals("3GB", activity.GetSystemInformation(3));
		assertEquals("1MB", activity.GetSystemInformation(4));
		// Any index outside 0 to 4 returns an empty string rather than throwing.
		assertEquals("", activity.GetSystemInformation(5));
		assertEquals("", activity.GetSystemInformation(-1));
	}

	@Test
	public void countsAFullBatteryAsCharging() {
		// FULL counts as charging, while NOT_CHARGING counts as discharging; the percentage is
		// level × 100 / scale as a float, so 1 of 4 gives "25.0".
		battery(BatteryManager.BATTERY_STATUS_FULL, 100, 100);
		assertEquals("CHARGING", activity.GetSystemInformation(1));
		battery(BatteryManager.BATTERY_STATUS_NOT_CHARGING, 80, 100);
		assertEquals("DISCHARGING", activity.GetSystemInformation(1));
		battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 1, 4);
		assertEquals("DISCHARGING", activity.GetSystemInformation(1));
		assertEquals("25.0", activity.GetSystemInformation(2));
	}

	@Test
	public void formatsSizes() {
		// Sizes under 1024 stay in bytes with grouping commas, and 1536 gives "1KB" because the
		// division truncates. GB is the largest unit, so 2^50 bytes gives 1,048,576GB.
		assertEquals("512", activity.formatSize(512));
		assertEquals("1,000", activity.formatSize(1000));
		assertEquals("1KB", activity.formatSize(1536));
		assertEquals("1,023KB", activity.formatSize(1023L * 1024));
		assertEquals("5MB", activity.formatSize(5L << 20));
		assertEquals("3GB", activity.formatSize(3L << 30));
		assertEquals("1,500GB", activity.formatSize(1500L << 30));
		assertEquals("1,048,576GB", activity.formatSize(1L << 50));
	}

	@Test
	public void returnsTheInstalledCheatApp() {
		assertEquals("OK", activity.CheckCheatApps());
		// The installed name only contains the list entry, and the result is that entry rather
		// than the installed name.
		install("com.example.cc.cz.madkite.freedom.pro");
		assertEquals("cc.cz.madkite.freedom", activity.CheckCheatApps());
	}

	@Test
	public void reportsTheEntryThatComesFirstInTheList() {
		// This name matches more than one entry, and the assertion requires that the entry earlier
		// in the list is the one reported.
		install("com.cih.gamecih2");
		assertEquals("com.cih.gamecih", activity.CheckCheatApps());
	}

	@Test
	public void sendsTheCheatAppToTheGame() {
		// The first call, with nothing installed, sends "no"; after the install, the second call
		// sends the matched entry.
		activity.EnsureNoCheatApp();
		install("org.aqua.gg.helper");
		activity.EnsureNoCheatApp();
		assertEquals(List.of("OtherNativeHelper.OnReceivedEnsureNoCheatAppResult: no",
				"OtherNativeHelper.OnReceivedEnsureNoCheatAppResult: org.aqua.gg"), logs("Unity"));
	}

	@Test
	public void reportsNoDebugger() {
		assertFalse(activity.IsDebuggerConnected());
		// The game receives true when no debugger is attached.
		activity.EnsureAppIsNotDebuggerConnected();
		assertEquals(List.of("OtherNativeHelper.OnEnsureAppIsNotDebuggerConnected: true"), logs("Unity"));
	}

	@Test
	public void logsEachSignature() {
		// Each signature logs three lines: its hashCode, its hex characters, and its byte array's
		// default toString. Only the "[B@" prefix of the third line is checked, because the rest
		// changes from run to run.
		Signature signature = new Signature("0a1b");
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(APP).signatures = new Signature[] {signature};
		activity.EnsureSignature();
		List<String> lines = logs("UnityNative");
		assertEquals(3, lines.size());
		assertEquals("Signature hashCode: " + signature.hashCode(), lines.get(0));
		assertEquals("Signature toCharsString: 0a1b", lines.get(1));
		assertTrue(lines.get(2).startsWith("Signature toByteArray : [B@"));
	}
}
