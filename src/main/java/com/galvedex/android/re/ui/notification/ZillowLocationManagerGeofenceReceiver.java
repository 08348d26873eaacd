/*
 * Receives geofence broadcasts and hands the first geofence of each valid transition event to the
 * GeofenceUpdateManager singleton. Nothing runs while the application's geofence manager is null.
 * The intent action chooses ZPID or group-id handling. sendGeofenceNotification then parses the
 * GeofencingEvent, logs a missing or failed event, and calls onHomeGeofence or onGroupIdGeofence
 * with the transition code.
 */
package com.galvedex.android.re.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.util.ZLog;

import java.util.List;

/**
 * The subscriber for triggered geofences.
 */
public class ZillowLocationManagerGeofenceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (REUILibraryApplication.getInstance().geofenceManager() == null) {
            return;
        }

        String action = intent.getAction();
        // Any other action string is ignored without logging.
        if (action.equals("com.galvedex.android.location.geofence.GEOFENCE.Zpid"))
        {
            sendGeofenceNotification(intent, GeofenceUpdateManager.GeofenceIdType.ID_TYPE_ZPID);
        }
        else if (action.equals("com.galvedex.android.location.geofence.GEOFENCE.GroupId"))
        {
            sendGeofenceNotification(intent, GeofenceUpdateManager.GeofenceIdType.ID_TYPE_GROUP_ID);
        }
    }

    private void sendGeofenceNotification(Intent intent, GeofenceUpdateManager.GeofenceIdType idType) {
        // A null result means the intent carried no geofencing data, so the method logs and
        // returns.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            ZLog.error("Empty event from the geofence intent.");
            return;
        }

        // On an error only the error code is logged; the transition and geofence list are not
        // read.
        if (geofencingEvent.hasError()) {
            ZLog.error("LocationClient errorCode = " + geofencingEvent.getErrorCode());
        } else {
            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            // -1 means the event is not a geofence transition
            if (geofenceTransition != -1 &&
                    triggeringGeofences != null) {
                try {
                    // Each branch breaks after its first call, so with three triggering geofences
                    // only the first one is handled.
                    for(Geofence geofence : triggeringGeofences ) {
                        if (idType == GeofenceUpdateManager.GeofenceIdType.ID_TYPE_ZPID) {
                            GeofenceUpdateManager.getInstance().onHomeGeofence(geofence,
                                    geofenceTransition);
                            break;
                        } else if (idType == GeofenceUpdateManager.GeofenceIdType.ID_TYPE_GROUP_ID) {
                            GeofenceUpdateManager.getInstance().onGroupIdGeofence(geofence,
                                    geofenceTransition);
                            break;
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException thrown by either handler is logged and
                    // swallowed, so onReceive still returns normally.
                    ZLog.error("The geofence id type was not set for this geofence. Make sure to add the type to the broadcast intent");
                }
            }
        }
    }
}
