package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the NotificationCenterCategorySettings clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class NotificationCenterCategorySettings {
    @Override
    public String toString() {
        return "NotificationCenterCategorySettings{}";
    }
}
