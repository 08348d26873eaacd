/*
 * Declares tour location-service switches, a track-once flag with its setter, a trackOnce call
 * taking a TrackOnceCallback, an opt-in-shown query, and methods that post geofence enter and exit
 * notifications on a given channel.
 */
package com.galvedex.android.ui.base.geofencing;

import android.content.Context;

import com.galvedex.android.ui.base.geofence.TrackOnceCallback;

public interface GeofencingManagerInterface {
            void setTourLocationServicesEnabled(boolean enabled);
        boolean tourLocationServicesEnabled();
        boolean shouldTrackOnce();
        void setShouldTrackOnce(boolean shouldTrackOnce);

        void trackOnce(TrackOnceCallback callback);
    boolean hasShownOptIn();

    void sendGeofenceEnterNotification(Context context, String channelId, String notificationTitle, int iconId, String notificationText);
    void sendGeofenceExitNotification(Context context, String channelId, String notificationTitle, int iconId, String notificationText);


}
