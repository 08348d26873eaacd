package com.galvedex.android.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Questions about installed packages: this app's version, which activities handle an intent, and
 * the agents' companion app.
 */
public final class PackageUtil {
    /**
     * Package of the companion app for premier agents.
     */
    private static final String PREMIER_AGENT_PACKAGE = "com.galvedex.android.premieragent";

    private PackageUtil() {
    }

    /**
     * This app's version code, or 0 when the package can't be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.error("Could not read the version code: " + e);
            return 0;
        }
    }

    /**
     * True when any installed app has an activity for the intent.
     */
    public static boolean activityExistsForIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * True when one of this app's own activities handles the intent, so it can be opened in-app.
     */
    public static boolean zillowActivityExistsForIntent(Context context, Intent intent) {
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String packageName = context.getPackageName();
        for (ResolveInfo info : activities) {
            if (info.activityInfo != null && packageName.equals(info.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean doesPremierAgentAppExist(Context context) {
        return context != null && context.getPackageManager().getLaunchIntentForPackage(PREMIER_AGENT_PACKAGE) != null;
    }

    public static void openPremierAgentApp(Activity activity) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(PREMIER_AGENT_PACKAGE);
        if (launch != null) {
            activity.startActivity(launch);
        }
    }

    public static void openPremierAgentAppInAppStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PREMIER_AGENT_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            // Without a store app the store's web page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + PREMIER_AGENT_PACKAGE)));
        }
    }
}
