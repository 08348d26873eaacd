package com.galvedex.android.util;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import javax.inject.Inject;

/**
 * Names the store the app was installed from and builds the store links (app page and its web
 * page) for this app's package. The static forms take the context to read the package from.
 */
public class AppMarketUtil {
    private static final String MARKET_URL = "market://details?id=";
    private static final String MARKET_HTTP_URL = "https://play.google.com/store/apps/details?id=";

    private final Application application;

    @Inject
    public AppMarketUtil(Application application) {
        this.application = application;
    }

    public String getInstallerPackageName() {
        return getInstallerPackageName(application);
    }

    public Uri getAppMarketUrl() {
        return getAppMarketUrl(application);
    }

    public Uri getAppMarketHttpUrl() {
        return getAppMarketHttpUrl(application);
    }

    /**
     * Null when the installer is unknown (e.g. a sideloaded build) or cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static String getInstallerPackageName(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Uri getAppMarketUrl(Context context) {
        return Uri.parse(MARKET_URL + context.getPackageName());
    }

    public static Uri getAppMarketHttpUrl(Context context) {
        return Uri.parse(MARKET_HTTP_URL + context.getPackageName());
    }
}
