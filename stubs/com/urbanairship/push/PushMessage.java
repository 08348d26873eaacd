// Stand-in for Airship's PushMessage (urbanairship-core <=18; not served): reads the Airship fields of a push payload bundle.
package com.urbanairship.push;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A received push, backed by its extras bundle; every getter reads the Airship key of that field. */
public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_LOCAL_ONLY = "com.urbanairship.local_only";
    public static final String EXTRA_ICON_COLOR = "com.urbanairship.icon_color";
    public static final String EXTRA_ICON = "com.urbanairship.icon";
    public static final String EXTRA_PRIORITY = "com.urbanairship.priority";
    public static final String EXTRA_CATEGORY = "com.urbanairship.category";
    public static final String EXTRA_VISIBILITY = "com.urbanairship.visibility";
    public static final String EXTRA_NOTIFICATION_TAG = "com.urbanairship.notification_tag";

    static final int MIN_PRIORITY = -2;
    static final int MAX_PRIORITY = 2;
    static final int MIN_VISIBILITY = -1;
    static final int MAX_VISIBILITY = 1;
    static final int VISIBILITY_PUBLIC = 1;

    private final Bundle pushBundle;

    public PushMessage(@NonNull Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    /** A copy of the push's extras. */
    @NonNull
    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }

    @Nullable
    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    @Nullable
    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    @Nullable
    public String getCategory() {
        return pushBundle.getString(EXTRA_CATEGORY);
    }

    @Nullable
    public String getNotificationTag() {
        return pushBundle.getString(EXTRA_NOTIFICATION_TAG);
    }

    public boolean isLocalOnly() {
        return Boolean.parseBoolean(pushBundle.getString(EXTRA_LOCAL_ONLY));
    }

    /** The notification priority, clamped to -2..2; 0 when absent or not a number. */
    public int getPriority() {
        return clamp(parseInt(pushBundle.getString(EXTRA_PRIORITY), 0), MIN_PRIORITY, MAX_PRIORITY);
    }

    /** The lock-screen visibility, clamped to -1..1; public (1) when absent or not a number. */
    public int getVisibility() {
        return clamp(parseInt(pushBundle.getString(EXTRA_VISIBILITY), VISIBILITY_PUBLIC), MIN_VISIBILITY, MAX_VISIBILITY);
    }

    /** The payload's icon colour (a colour string such as "#ff0000"), or {@code defaultColor}. */
    public int getIconColor(int defaultColor) {
        String color = pushBundle.getString(EXTRA_ICON_COLOR);
        if (color != null) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // fall through to the default
            }
        }
        return defaultColor;
    }

    /** The drawable named by the payload's icon field in the app's resources, or {@code defaultIcon}. */
    public int getIcon(@NonNull Context context, int defaultIcon) {
        String name = pushBundle.getString(EXTRA_ICON);
        if (name != null && !name.isEmpty()) {
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return defaultIcon;
    }

    private static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @NonNull
    @Override
    public String toString() {
        return "PushMessage{" + pushBundle + "}";
    }
}
