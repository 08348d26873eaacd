/*
 * Builds a nested map of facts about the app, device, library, OS, screen, locale and time zone,
 * once for each client. Analytics puts this same object into every payload's context.
 */
package com.galvedex.android.zganalytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The facts every event is sent with: app (name, namespace, version, build), device, library, OS,
 * screen, locale and time zone.
 */
public class AnalyticsContext extends ValueMap {

    AnalyticsContext(Map<String, Object> map) {
        super(map);
    }

    /**
     * Deprecation is suppressed because versionCode is still read here as the build number.
     */
    @SuppressWarnings("deprecation")
    static AnalyticsContext create(Context context) {
        AnalyticsContext analyticsContext = new AnalyticsContext(new LinkedHashMap<String, Object>());

        ValueMap app = new ValueMap();
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The label is converted to a String because loadLabel returns a CharSequence.
            app.putValue("name", String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager)));
            app.putValue("version", packageInfo.versionName);
            app.putValue("build", String.valueOf(packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            // The app facts stay out when the package can't be read.
        }
        // The namespace is added outside the try, so it is present even when the other app facts
        // are missing.
        app.putValue("namespace", context.getPackageName());
        analyticsContext.put("app", app);

        analyticsContext.put("device", new ValueMap()
                .putValue("manufacturer", Build.MANUFACTURER)
                .putValue("model", Build.MODEL)
                .putValue("name", Build.DEVICE));
        analyticsContext.put("library", new ValueMap()
                .putValue("name", "analytics-android")
                .putValue("version", Analytics.LIBRARY_VERSION));
        analyticsContext.put("os", new ValueMap()
                .putValue("name", "Android")
                .putValue("version", Build.VERSION.RELEASE));

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height are raw pixels from the display metrics, and density is the scale
        // factor, for example 2.0 on a screen at twice the baseline density.
        analyticsContext.put("screen", new ValueMap()
                .putValue("density", metrics.density)
                .putValue("width", metrics.widthPixels)
                .putValue("height", metrics.heightPixels));

        Locale locale = Locale.getDefault();
        // Language and country are joined by a hyphen, for example en-US; with an empty country
        // the result ends in a bare hyphen.
        analyticsContext.put("locale", locale.getLanguage() + "-" + locale.getCountry());
        // The default time zone id, such as America/New_York, read once when the context is built.
        analyticsContext.put("timezone", TimeZone.getDefault().getID());
        return analyticsContext;
    }
}
