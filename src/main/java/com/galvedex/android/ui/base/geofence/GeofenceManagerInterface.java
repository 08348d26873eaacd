/*
 * Declares geofence controls: muting and unmuting houses by zuid, a geofencing-enabled query,
 * notification toggles, and checks that classify notification ids.
 */
package com.galvedex.android.ui.base.geofence;

public interface GeofenceManagerInterface {

    boolean addMutedHouse(int zuid);

    boolean removeMutedHouse(int zuid);

    boolean isGeofenceEnabled();

    void setFavoriteNearbyNotificationEnabled(boolean enabled);

    boolean isSavedHomeNotificationId(int notificationId);

    boolean isSavedSearchNotificationId(int notificationId);

    void setOpenHouseNotificationsEnabled(boolean enabled);

}
