package com.galvedex.android.ui.base.analytics;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

/**
 * Event actions of the UI analytics: the "Permissions" event names each permission the app asks
 * for by what it gives access to.
 */
public class UiAnalyticsTraits {

    public static final Map<String, String> EVENT_PERMISSION = new HashMap<>();

    static {
        EVENT_PERMISSION.put(Manifest.permission.ACCESS_FINE_LOCATION, "Location");
        EVENT_PERMISSION.put(Manifest.permission.ACCESS_COARSE_LOCATION, "Location");
        EVENT_PERMISSION.put(Manifest.permission.POST_NOTIFICATIONS, "Notifications");
        EVENT_PERMISSION.put(Manifest.permission.CAMERA, "Camera");
        EVENT_PERMISSION.put(Manifest.permission.READ_PHONE_STATE, "Phone");
        EVENT_PERMISSION.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage");
    }
}
