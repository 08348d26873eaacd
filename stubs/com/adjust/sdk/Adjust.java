// Stand-in for com.adjust.sdk.Adjust (Adjust SDK v4; not served): sessions, events and their parameters go nowhere; attribution needs Adjust's servers and never arrives.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Adjust's static API. Sessions, events and deep links are reported to Adjust's servers, which
 * are not reachable here, so they are accepted and dropped; no attribution or Adjust id (adid) is
 * ever issued, so {@link #getAdid()} stays null. The Google advertising id is read from Google
 * Play services on the device.
 */
public final class Adjust {
    private static volatile boolean enabled;

    private Adjust() {
    }

    /** Starts the SDK with the config; an invalid config is ignored, as the SDK does. */
    public static void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || !adjustConfig.isValid()) {
            return;
        }
        enabled = true;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void appWillOpenUrl(Uri url, Context context) {
    }

    /** Whether the SDK is enabled; false until {@link #onCreate} got a valid config. */
    public static boolean isEnabled() {
        return enabled;
    }

    /** The Adjust device id, which Adjust's servers issue; null here. */
    public static String getAdid() {
        return null;
    }

    public static void addSessionCallbackParameter(String key, String value) {
    }

    public static void removeSessionCallbackParameter(String key) {
    }

    /**
     * Reads the Google advertising id off the main thread and hands it to the callback on the main
     * thread; null when Google Play services cannot provide it.
     */
    public static void getGoogleAdId(final Context context, final OnDeviceIdsRead onDeviceIdsRead) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            String id = null;
            try {
                com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                        com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                if (info != null) {
                    id = info.getId();
                }
            } catch (Exception e) {
                id = null;
            }
            final String result = id;
            new Handler(Looper.getMainLooper()).post(() -> onDeviceIdsRead.onGoogleAdIdRead(result));
        }, "Adjust-GoogleAdId").start();
    }
}
