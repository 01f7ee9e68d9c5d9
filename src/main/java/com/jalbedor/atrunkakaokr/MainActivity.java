/*
 * A Unity activity that offers native helpers to the Unity side: storage permission checks and
 * requests, a shortcut to the app's settings page, and device readings such as carrier, battery
 * and internal storage. It also checks installed packages against a fixed list, checks for an
 * attached debugger, and logs the signing signatures. Some helpers return a value directly. Others
 * reply through UnityPlayer.UnitySendMessage to the PlatformHelper or OtherNativeHelper objects,
 * so the Unity scene must hold objects with those names and matching method names. CheckPermission
 * and ShowPermissionPopup share a PermissionRequested flag in this activity's private preferences,
 * which lets CheckPermission tell a first denial from a permanent one.
 */
package com.jalbedor.atrunkakaokr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.util.List;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Result codes of CheckPermission, returned as bare ints with no shared enum, so their numeric
	 * values are the contract with the caller.
	 */
	private int CHECK_PERMISSION_RESULT_OK = 0;
	private int CHECK_PERMISSION_RESULT_DENIED = 1;
	private int CHECK_PERMISSION_RESULT_NEVER_ASK_AGAIN = 2;

	/**
	 * Selector codes for GetSystemInformation. They are final with constant initializers so the
	 * switch can use them as case labels, and any other value yields an empty string.
	 */
	private final int NETWORK_OPERATOR_NAME = 0;
	private final int BATTERY_STATUS = 1;
	private final int BATTERY_LEVEL = 2;
	private final int TOTAL_INTERNAL_SPACE = 3;
	private final int FREE_INTERNAL_SPACE = 4;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Static, so it can be called without an activity instance. The text is delivered as the
	 * string argument to the AndroidNativeLog method of the PlatformHelper object in the Unity
	 * scene.
	 */
	public static void AndroidNativeLog(String msg) {
		UnityPlayer.UnitySendMessage("PlatformHelper", "AndroidNativeLog", msg);
	}

	/**
	 * Path of this app's APK file as reported by the application context.
	 */
	public String GetPackageCodePath() {
		return getApplicationContext().getPackageCodePath();
	}

	/**
	 * Directory where the platform placed this app's extracted native libraries.
	 */
	public String GetNativeLibraryDir() {
		return getApplicationInfo().nativeLibraryDir;
	}

	/**
	 * Returns 0 when granted, 1 when denied but a rationale may be shown or the popup has never
	 * been shown, and 2 otherwise. Below API 23 permissions are granted at install, so the result
	 * is always OK there. A missing grant for either storage permission counts as not granted.
	 */
	public int CheckPermission() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return CHECK_PERMISSION_RESULT_OK;
		} else {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
				checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

				// The rationale flag is true only after the user has denied at least once without
				// choosing never ask again. It is false both before the first request and after a
				// permanent denial, and the preference below separates those two cases.
				boolean IsShouldShowPermissionRationale = (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
														   shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE));

				// No rationale to show while denied, once the popup has been shown, means the user
				// chose "never ask again"; before the first request it is plainly denied.
				if (!IsShouldShowPermissionRationale && getPreferences(MODE_PRIVATE).getBoolean("PermissionRequested", false)) {
					return CHECK_PERMISSION_RESULT_NEVER_ASK_AGAIN;
				} else {
					return CHECK_PERMISSION_RESULT_DENIED;
				}
			} else {
				return CHECK_PERMISSION_RESULT_OK;
			}
		}
	}

	public void ShowPermissionPopup() {
		// Does nothing below API 23, where CheckPermission already reports OK.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
			// The flag is written before the request so that a later CheckPermission can treat a
			// missing rationale as never ask again. apply updates the in-memory preferences at
			// once and writes to disk in the background.
			getPreferences(MODE_PRIVATE).edit().putBoolean("PermissionRequested", true).apply();
			// The dialog is asynchronous and the grant arrives through the activity's permission
			// callback tagged with this request code, so the current state must be read with
			// CheckPermission afterwards.
			requestPermissions(permissions, 130805);
		}
	}

	public void ShowApplicationSettingWindow() {
		// Launching from the application context rather than the activity is why
		// FLAG_ACTIVITY_NEW_TASK is required below.
		Context context = getApplicationContext();

		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// The package URI selects this app's own details page in the system settings.
		intent.setData(Uri.parse("package:" + context.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
		// the recents list once the user leaves it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		context.startActivity(intent);
	}

	public String GetSystemInformation(int InfoNum) {
		// Every source is set up before the switch, whatever InfoNum asks for, so each call
		// queries telephony, the battery broadcast and the data partition.
		TelephonyManager phoneMgr =(TelephonyManager)getSystemService(TELEPHONY_SERVICE);

		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// A null receiver registers nothing. The call just returns the last sticky
		// ACTION_BATTERY_CHANGED intent, which gives the current battery state.
		Intent batteryStatus = getApplicationContext().registerReceiver(null, ifilter);

		// Sizes are measured on the partition that holds the data directory, that is, internal
		// storage.
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());

		String res = "";

		switch (InfoNum) {
			case NETWORK_OPERATOR_NAME:
				res = phoneMgr.getNetworkOperatorName();
				break;

			case BATTERY_STATUS:
				int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
				// Only charging or full counts as CHARGING. Discharging, not charging and unknown
				// all report DISCHARGING.
				boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
									 status == BatteryManager.BATTERY_STATUS_FULL;
				if (isCharging) {
					res = "CHARGING";
				} else {
					res = "DISCHARGING";
				}
				break;

			case BATTERY_LEVEL:
				int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
				int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

				// Casting scale to float avoids integer division. For level 57 and scale 100 this
				// gives 57.0, returned as "57.0".
				float batteryPct = level / (float)scale * 100;
				res = String.valueOf(batteryPct);
				break;

			case TOTAL_INTERNAL_SPACE:
				// Block size times block count gives the partition's total bytes, and long
				// arithmetic keeps large partitions from overflowing.
				long totalSpace = stat.getBlockSizeLong() * stat.getBlockCountLong();

				res = formatSize(totalSpace);
				break;

			case FREE_INTERNAL_SPACE:
				long blockSize = stat.getBlockSizeLong();
				// Available blocks count only the space usable by apps, which can be less than the
				// partition's free blocks.
				long availableBlocks = stat.getAvailableBlocksLong();
				long freeSpace = blockSize * availableBlocks;

				res = formatSize(freeSpace);
				break;

			default:
				break;
		}

		return res;
	}

	/**
	 * Divides by 1024 for each unit step up to GB, truncating each time, then adds thousands
	 * separators and appends the unit with no space. For 5,000,000,000 bytes the steps are
	 * 4,882,812 KB, then 4,768 MB, then 4 GB, giving "4GB". A value of 1,023 bytes stays below the
	 * first step and gives "1,023" with no suffix. Below GB a suffixed value is under 1024, so
	 * commas appear only for 1000 to 1023 or for large GB counts.
	 */
	public String formatSize(long size) {
		String suffix = null;

		if (size >= 1024) {
			suffix = "KB";
			size /= 1024;
			if (size >= 1024) {
				suffix = "MB";
				size /= 1024;
				if (size >= 1024) {
					suffix = "GB";
					size /= 1024;
				}
			}
		}

		StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

		// Insert thousands separators
		int commaOffset = resultBuffer.length() - 3;
		// Commas go in from the right every three digits. For "5000" the offset starts at 1,
		// giving "5,000". An offset of 0 or less means three digits or fewer, so no comma is
		// added.
		while (commaOffset > 0) {
			resultBuffer.insert(commaOffset, ',');
			commaOffset -= 3;
		}

		if (suffix != null) resultBuffer.append(suffix);
		return resultBuffer.toString();
	}

	/**
	 * Returns the first listed entry found inside any installed package name, or "OK" when none
	 * match.
	 */
	public String CheckCheatApps() {
		String[] cheatApps = { "lyout.fire.kk",
				"dodo.spo.kkkk",
				"ggma.skdml.djflsdo",
				"lg.min.alex","na2g1e.aqua.qq",
				"n2a0ge.aqua.qq",
				"na1g9e.aqua.qq",
				"doll.coll.aoll",
				"alex2.moon2.samsung2",
				"maozhu3.aqua.gg",
				"sinnanahiihi.code.all",
				"qkd.rhkd.wnl",
				"mcksie.aqua.gg",
				"m.b.c5",
				"maozhu7.aque.gg",
				"yjy.aqua.gg",
				"love88.love.qq",
				"hp20121118.aqua.qq",
				"ab20121208.aqua.qq",
				"hp20121206.aqua.qq",
				"xy20121127.aqua.qq",
				"sa30121125.aqua.qq",
				"love.for.you","qorehf01.dnrpa730.Wkd19",
				"nagne5.aqua.qq",
				"nagne4.aqua.qq",
				"nagne3.aqua.qq",
				"n1a7ge.aqua.qq",
				"na12gne.aqua.qq" ,
				"n11agne.aqua.qq" ,
				"nagne10.aqua.qq" ,
				"nagn9e.aqua.qq" ,
				"nag8ne.aqua.qq" ,
				"na7gne.aqua.qq" ,
				"n6agne.aqua.qq" ,
				"gor47.zet.zizp",
				"nagne.aqua.qq" ,
				"wmr05237w.ffree2.gg",
				"cc.cz.madkite.freedom",
				"tiger20121110.aqua.gg" ,
				"rmeodu.skdml.djflsdo" ,
				"alex.moon.samsung",
				"bc20121129.aqua.qq" ,
				"sub.love.in",
				"nagn14e.aqua.qq",
				"eun.jung.jjang",
				"love.alex.moon",
				"present.for.u",
				"kirino.oreimo.guardian",
				"lf.cafe.forum",
				"sksms.wkdus.dlsdlek",
				"tree.cross.lott",
				"mr.sai.stuff",
				"mr.big.stuff",
				"wmr05237.free2.gg",
				"wmr05237.free.gg",
				"devv.codee.alll",
				"ss20121122.aqua.qq",
				"feel.aqua.gg",
				"sjfmfgi.code.all",
				"sinnayooyo.code.all",
				"arc12.sjw.arc",
				"duly.make.cheat",
				"qkd2.rhkd2.wnl2",
				"maozhu4.aqub.gg",
				"tqtweqr.aqua.gg",
				"sinnandagolyo.code.all",
				"stroydc.code.all",
				"lIlI11lllIIllIII.code.all",
				"mbc.g.j",
				"asc2rf12ss.code.all",
				"DPCross.code.all",
				"stzortws03ab.aqua.gg",
				"sgk.aqua.gg",
				"sinna.code.all",
				"test.aqua.gg",
				"stzortws01.aqua.gg",
				"stzortws02a.aqua.gg",
				"ckdssa.code.all",
				"han.seo.yun",
				"dev.code.all",
				"alen.aqua.gg",
				"kkarz12.aqua.gg",
				"jhuytgg1233.aqua.gg",
				"star1764.aqua.gg",
				"rhr.aqua.gg",
				"gamebil.fuck.you",
				"you.so.good",
				"hi.you.sexy",
				"vs20121111.aqua.gg",
				"ss20121112.aqua.gg",
				"xy20121113.aqua.gg",
				"com.google.android.gg",
				"cat03apk.aqua.gg",
				"cat04moapk.aqua.gg",
				"cat051apmok.aqua.gg",
				"mommom.pusan.korea",
				"jhuytgg1233.aqua.gg",
				"Brownie0.aqua.gg",
				"bro.wnie.all",
				"brom.wniem.all",
				"sddwer12338.aqua.gg",
				"bc20121105.aqua.gg",
				"cbb20121105.aqua.gg",
				"xyz20121106.aqua.gg",
				"ace20121107.aqua.gg",
				"bp1108.fuq.gg",
				"com.duly.game_cih",
				"cn.mc.aaa",
				"koalra.aqua.gg",
				"kimjjhh.ss.dd",
				"zab211.aqua.gg",
				"wjrhfl.aqua.gg",
				"tw3k1as.aqua.gg",
				"zaa111.aqua.gg",
				"abc20121103.aqua.gg",
				"c20121103.aqua.gg",
				"jhkkgk1233.aqua.gg",
				"gamewhot.aqua.gg",
				"soulk.ss.dd",
				"a20121102.aqua.gg",
				"gamevil.aqua.gg",
				"soul.ss.dd",
				"distro.aqua.gg",
				"cn.maocai.gameki11er",
				"An.dro.meda",
				"A1.aqua.gg",
				"S020121031.aqua.gg",
				"aa.ss.dd",
				"S0.aqua.gg",
				"so.aqua.gg",
				"co.kr.fuckingdetect",
				"mon.blue.warcat320",
				"com.android.xxx",
				"org.aqua.gg",
				"com.bluestacks.home",
				"cn.mc.sq",
				"com.android.ggjb",
				"mon.blue.warcat340",
				"mon.blue.warcat521",
				"mon.blue.warcat520",
				"mon.blue.warcat510",
				"mon.blue.warcat500",
				"mon.blue.warcat400",
				"mon.blue.warcat331",
				"mon.blue.warcat310",
				"mon.blue.warcat203",
				"mon.blue.warcat332",
				"com.google.android.xyz",
				"idv.aqua.bulldog",
				"com.google.android.kkk",
				"com.cih.game_cih",
				"com.cih.gamecih",
				"cn.maocai.gamekiller",
				"cn.luomao.gamekiller",
				"cn.maocai.game",
				"com.cih.gamecih2",
				"com.cih.game",
				"idv.aqua.bull",
				"kakao.cafe.coffee",
				"com.formyhm.hideroot",
				"sky.aqua.gg",
				"wo1al3djqt5ek7.ekdjqt.alw",
				"rme.odu.skdml.djflsdo",
				"regular.aqua.gg",
		};

		PackageManager pm = getPackageManager();
		// Flag 0 fetches basic info for each installed application, and only packageName is used
		// from it.
		List<ApplicationInfo> appList = pm.getInstalledApplications(0);

		// Matches any installed package whose name contains a listed entry
		int nSize = appList.size();
		// The installed list drives the outer loop, so the entry returned belongs to the earliest
		// matching package in the package manager's order, not the first entry in the array.
		// Matching is case sensitive, and the cost is one substring search per package per entry.
		for (int i = 0; i < nSize; ++i) {
			for (String s : cheatApps) {
				int nPos = appList.get(i).packageName.indexOf(s);
				if (nPos != -1) {
					return s;
				}
			}
		}

		// No listed entry equals "OK", so a caller can compare against it to detect the no-match
		// case.
		return "OK";
	}

	/**
	 * Reports whether a debugger is attached at this moment; a debugger attached later is not
	 * seen.
	 */
	public boolean IsDebuggerConnected() {
		return Debug.isDebuggerConnected();
	}

	/**
	 * Runs the same scan as CheckCheatApps but reports through Unity instead of returning.
	 * OnReceivedEnsureNoCheatAppResult on OtherNativeHelper receives the matched entry or "no".
	 * The array here is a separate copy, so an entry added to only one array is checked only by
	 * that method.
	 */
	public void EnsureNoCheatApp() {
		String[] cheatApps = { "lyout.fire.kk",
				"dodo.spo.kkkk",
				"ggma.skdml.djflsdo",
				"lg.min.alex","na2g1e.aqua.qq",
				"n2a0ge.aqua.qq",
				"na1g9e.aqua.qq",
				"doll.coll.aoll",
				"alex2.moon2.samsung2",
				"maozhu3.aqua.gg",
				"sinnanahiihi.code.all",
				"qkd.rhkd.wnl",
				"mcksie.aqua.gg",
				"m.b.c5",
				"maozhu7.aque.gg",
				"yjy.aqua.gg",
				"love88.love.qq",
				"hp20121118.aqua.qq",
				"ab20121208.aqua.qq",
				"hp20121206.aqua.qq",
				"xy20121127.aqua.qq",
				"sa30121125.aqua.qq",
				"love.for.you","qorehf01.dnrpa730.Wkd19",
				"nagne5.aqua.qq",
				"nagne4.aqua.qq",
				"nagne3.aqua.qq",
				"n1a7ge.aqua.qq",
				"na12gne.aqua.qq" ,
				"n11agne.aqua.qq" ,
				"nagne10.aqua.qq" ,
				"nagn9e.aqua.qq" ,
				"nag8ne.aqua.qq" ,
				"na7gne.aqua.qq" ,
				"n6agne.aqua.qq" ,
				"gor47.zet.zizp",
				"nagne.aqua.qq" ,
				"wmr05237w.ffree2.gg",
				"cc.cz.madkite.freedom",
				"tiger20121110.aqua.gg" ,
				"rmeodu.skdml.djflsdo" ,
				"alex.moon.samsung",
				"bc20121129.aqua.qq" ,
				"sub.love.in",
				"nagn14e.aqua.qq",
				"eun.jung.jjang",
				"love.alex.moon",
				"present.for.u",
				"kirino.oreimo.guardian",
				"lf.cafe.forum",
				"sksms.wkdus.dlsdlek",
				"tree.cross.lott",
				"mr.sai.stuff",
				"mr.big.stuff",
				"wmr05237.free2.gg",
				"wmr05237.free.gg",
				"devv.codee.alll",
				"ss20121122.aqua.qq",
				"feel.aqua.gg",
				"sjfmfgi.code.all",
				"sinnayooyo.code.all",
				"arc12.sjw.arc",
				"duly.make.cheat",
				"qkd2.rhkd2.wnl2",
				"maozhu4.aqub.gg",
				"tqtweqr.aqua.gg",
				"sinnandagolyo.code.all",
				"stroydc.code.all",
				"lIlI11lllIIllIII.code.all",
				"mbc.g.j",
				"asc2rf12ss.code.all",
				"DPCross.code.all",
				"stzortws03ab.aqua.gg",
				"sgk.aqua.gg",
				"sinna.code.all",
				"test.aqua.gg",
				"stzortws01.aqua.gg",
				"stzortws02a.aqua.gg",
				"ckdssa.code.all",
				"han.seo.yun",
				"dev.code.all",
				"alen.aqua.gg",
				"kkarz12.aqua.gg",
				"jhuytgg1233.aqua.gg",
				"star1764.aqua.gg",
				"rhr.aqua.gg",
				"gamebil.fuck.you",
				"you.so.good",
				"hi.you.sexy",
				"vs20121111.aqua.gg",
				"ss20121112.aqua.gg",
				"xy20121113.aqua.gg",
				"com.google.android.gg",
				"cat03apk.aqua.gg",
				"cat04moapk.aqua.gg",
				"cat051apmok.aqua.gg",
				"mommom.pusan.korea",
				"jhuytgg1233.aqua.gg",
				"Brownie0.aqua.gg",
				"bro.wnie.all",
				"brom.wniem.all",
				"sddwer12338.aqua.gg",
				"bc20121105.aqua.gg",
				"cbb20121105.aqua.gg",
				"xyz20121106.aqua.gg",
				"ace20121107.aqua.gg",
				"bp1108.fuq.gg",
				"com.duly.game_cih",
				"cn.mc.aaa",
				"koalra.aqua.gg",
				"kimjjhh.ss.dd",
				"zab211.aqua.gg",
				"wjrhfl.aqua.gg",
				"tw3k1as.aqua.gg",
				"zaa111.aqua.gg",
				"abc20121103.aqua.gg",
				"c20121103.aqua.gg",
				"jhkkgk1233.aqua.gg",
				"gamewhot.aqua.gg",
				"soulk.ss.dd",
				"a20121102.aqua.gg",
				"gamevil.aqua.gg",
				"soul.ss.dd",
				"distro.aqua.gg",
				"cn.maocai.gameki11er",
				"An.dro.meda",
				"A1.aqua.gg",
				"S020121031.aqua.gg",
				"aa.ss.dd",
				"S0.aqua.gg",
				"so.aqua.gg",
				"co.kr.fuckingdetect",
				"mon.blue.warcat320",
				"com.android.xxx",
				"org.aqua.gg",
				"com.bluestacks.home",
				"cn.mc.sq",
				"com.android.ggjb",
				"mon.blue.warcat340",
				"mon.blue.warcat521",
				"mon.blue.warcat520",
				"mon.blue.warcat510",
				"mon.blue.warcat500",
				"mon.blue.warcat400",
				"mon.blue.warcat331",
				"mon.blue.warcat310",
				"mon.blue.warcat203",
				"mon.blue.warcat332",
				"com.google.android.xyz",
				"idv.aqua.bulldog",
				"com.google.android.kkk",
				"com.cih.game_cih",
				"com.cih.gamecih",
				"cn.maocai.gamekiller",
				"cn.luomao.gamekiller",
				"cn.maocai.game",
				"com.cih.gamecih2",
				"com.cih.game",
				"idv.aqua.bull",
				"kakao.cafe.coffee",
				"com.formyhm.hideroot",
				"sky.aqua.gg",
				"wo1al3djqt5ek7.ekdjqt.alw",
				"rme.odu.skdml.djflsdo",
				"regular.aqua.gg",
		};

		PackageManager pm = getPackageManager();
		List<ApplicationInfo> appList = pm.getInstalledApplications(0);

		int nSize = appList.size();
		for (int i = 0; i < nSize; ++i) {
			for (String e : cheatApps) {
				int nPos = appList.get(i).packageName.indexOf(e);
				if (nPos != -1) {
					UnityPlayer.UnitySendMessage("OtherNativeHelper", "OnReceivedEnsureNoCheatAppResult", e);
					// Returning right after the first match means each call sends exactly one
					// message.
					return;
				}
			}
		}

		// Here "no" marks the no-match case, unlike "OK" in CheckCheatApps, and no listed entry
		// equals "no".
		UnityPlayer.UnitySendMessage("OtherNativeHelper", "OnReceivedEnsureNoCheatAppResult", "no");
	}

	/**
	 * The string sent is "true" when no debugger is attached and "false" when one is, so it
	 * answers whether the app is free of a debugger.
	 */
	public void EnsureAppIsNotDebuggerConnected() {
		if (Debug.isDebuggerConnected()) {
			UnityPlayer.UnitySendMessage("OtherNativeHelper", "OnEnsureAppIsNotDebuggerConnected", "false");
		} else {
			UnityPlayer.UnitySendMessage("OtherNativeHelper", "OnEnsureAppIsNotDebuggerConnected", "true");
		}
	}

	/**
	 * Reads this app's signing signatures and only writes them to the log under the UnityNative
	 * tag. Nothing is compared or sent back to Unity.
	 */
	public void EnsureSignature() {
		final Context context = this.getApplicationContext();
		Signature[] sigs;
		try {
			sigs = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			for (Signature sig : sigs) {
				Log.i("UnityNative", "Signature hashCode: " + sig.hashCode());
				Log.i("UnityNative", "Signature toCharsString: " + sig.toCharsString());
				Log.i("UnityNative", "Signature toByteArray : " + sig.toByteArray());
			}
		} catch (PackageManager.NameNotFoundException e) {
			// If looking up the app's own package throws, only a stack trace is printed and no
			// signature is logged.
			e.printStackTrace();
		}
	}
}
